package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Home;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Settings from the toolbar: the units, and the update check against the stub guide service
 * (stubs/stubserver/data/updates.xml: items 1 and 2 changed, 3 withdrawn, 901 and 902 new, one a
 * day from 5 to 1 days ago).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PreferencesTest {

	/**
	 * Item GUIDs in the stub data share this prefix; item() appends the id, so item("901") looks
	 * up GUID + "901".
	 */
	private static final String GUID = "b3d1c7a0-5e2f-4a8c-9d41-000000000";

	private SharedPreferences _prefs;

	@Before
	public void setUp() throws Exception {
		// The stub guide service must be running before Home or an update check asks it for data.
		StubServer.start();
		// Same file name as the app's settings, with mode 0 (MODE_PRIVATE), so the test reads what
		// Preferences writes and sets what Home reads.
		_prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CavanTG", 0);
	}

	/** Done saves the units; Home reads them back when the user returns to it. */
	@Test
	public void unitsSavedAndReadBack() throws Exception {
		Home home = startHomeWithoutPolling();
		Preferences settings = openSettings(home);
		// Kilometres are checked before anything has been chosen.
		assertTrue(((RadioButton) settings.findViewById(R.id.btnKms)).isChecked());
		settings.findViewById(R.id.btnMiles).performClick();
		settings.findViewById(R.id.btnC).performClick();
		settings.findViewById(R.id.btnDone).performClick();
		assertTrue(settings.isFinishing());
		assertEquals("M", _prefs.getString("Distances", null));
		assertEquals("C", _prefs.getString("Temperatures", null));

		// Clearing the statics first makes the asserts below prove that onResume reloaded them
		// from the preferences.
		clsShared.UseMiles = false;
		clsShared.UseDegreesC = false;
		// Calls onResume directly, as a return from Settings would.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
		assertTrue(clsShared.UseMiles);
		assertTrue(clsShared.UseDegreesC);
	}

	/**
	 * Update offers the 5 changed items; Yes adds 901 and 902 (and 902's new category), changes 1
	 * and 2, deletes 3, stores the images (901's second from the town's folder) and the check
	 * date, after which the check finds nothing.
	 */
	@Test
	public void updateAppliesChangedItems() throws Exception {
		Preferences settings = openSettings(startHomeWithoutPolling());
		Screen.shot(settings, "settings");
		settings.findViewById(R.id.cmdUpdate).performClick();
		AlertDialog ask = awaitDialog(settings, "Updates Available");
		// Five is items 1, 2, 3, 901 and 902 of the stub data.
		assertTrue(shadowOf(ask).getMessage().toString().startsWith("There are 5 items"));
		awaitUpdateEnd(yes(ask));

		assertEquals("Now open seven days, 12pm - 10pm", item("001").get_smallInfo());
		assertEquals("Restaurants", item("001").get_categoryName());
		assertEquals("Open daily from 8am, Fridays until 9pm", item("002").get_smallInfo());
		assertNull(item("003"));
		assertEquals("Cafes", item("901").get_categoryName());
		assertEquals("Farm Shops", item("902").get_categoryName());
		for (String file : new String[] { "upd_bistro.jpg", "upd_lakeview.jpg", "upd_lakeview2.jpg", "upd_farmshop.jpg", "cat_farmshop.png" }) {
			// Length above zero, not just existence, so an image file created but left empty
			// fails.
			assertTrue(file, new File(clsShared.dataPath + file).length() > 0);
		}
		assertTrue(_prefs.contains("lastUpdateCheck"));

		// The check date is now saved and the stub has nothing newer, so the check must answer "No
		// Updates".
		settings.findViewById(R.id.cmdUpdate).performClick();
		awaitDialog(settings, "No Updates");
	}

	/** Cancel on the update dialog ends the update with a message, and the date is not saved. */
	@Test
	public void cancelUpdate() throws Exception {
		Preferences settings = openSettings(startHomeWithoutPolling());
		settings.findViewById(R.id.cmdUpdate).performClick();
		// Cancel is on clsUpdater's dialog, which yes takes before the update can end and close
		// it.
		AlertDialog progress = yes(awaitDialog(settings, "Updates Available"));
		progress.findViewById(R.id.cmdCancelUpdate).performClick();
		awaitUpdateEnd(progress);
		awaitDialog(settings, "Update Cancelled");
		// A cancelled update must leave the date unset so that the next check offers the items
		// again.
		assertFalse(_prefs.contains("lastUpdateCheck"));
	}

	/**
	 * An item the database cannot take (its id is held by another) fails the update; an image
	 * found only in the town's folder afterwards must not hide that, so the date is not saved and
	 * the next check asks again.
	 */
	@Test
	public void failedItemKeepsCheckDate() throws Exception {
		Preferences settings = openSettings(startHomeWithoutPolling());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(clsShared.dataPath + "TownGuideApps.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
		// Holds id 901 before the update, so adding item 901 fails.
		db.execSQL("INSERT INTO items_NEW (_id, _guid, name) VALUES (?, ?, ?)", new Object[] { 901, "local-901", "Local" });
		db.close();
		settings.findViewById(R.id.cmdUpdate).performClick();
		awaitUpdateEnd(yes(awaitDialog(settings, "Updates Available")));
		// The image is fetched all the same, yet the date must stay unsaved.
		assertTrue(new File(clsShared.dataPath + "upd_lakeview2.jpg").exists());
		assertFalse(_prefs.contains("lastUpdateCheck"));
	}

	/** Home's own check, 4 s after the load, offers a single changed item too. */
	@Test
	public void homeOffersOneUpdate() throws Exception {
		Home home = startHomeWithoutPolling();
		// kk gives hours 1 to 24, not 0 to 23; in UTC, 36 h before 12:00 on a day is 00:00 on the
		// day before.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy kk:mm");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Between the changes of 2 and 1 days ago: only item 902 is newer.
		_prefs.edit().putBoolean("AutoUpdate", true)
				.putString("lastUpdateCheck", sdf.format(new Date(System.currentTimeMillis() - 36 * 3600000L))).commit();
		// A new process starts with no update offer open (earlier tests leave the static set).
		clsShared.isAutoUpdateOpen = false;
		// Home's own check shows its offer on home; the 15 s wait in awaitDialog covers its 4 s
		// delay.
		awaitUpdateEnd(yes(awaitDialog(home, "Updates Available")));
		assertEquals("Farm Shops", item("902").get_categoryName());
	}

	/**
	 * Home with automatic updates off, which its own check and those of Homes from earlier tests
	 * (still running, and reading this test's settings) read.
	 */
	private Home startHomeWithoutPolling() throws Exception {
		// commit, not apply, so the value is written before Home starts reading it.
		_prefs.edit().putBoolean("AutoUpdate", false).commit();
		return Screen.startHome();
	}

	private static Preferences openSettings(Home home) {
		home.findViewById(R.id.btnSettings).performClick();
		// Robolectric does not launch the started activity, so Settings is built from the intent
		// Home sent.
		return Robolectric.buildActivity(Preferences.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static clsTownItem item(String id) {
		// Null when no row has that GUID, which the withdrawn-item assert relies on.
		return clsShared.TGA_DBase.getTGItem(GUID + id);
	}

	/** The activity's showing dialog with this title (null: clsUpdater's update dialog), or null. */
	private static AlertDialog shown(Context owner, String title) {
		// The shown list keeps dialogs already dismissed, hence isShowing; the owner check skips
		// dialogs of Homes from earlier tests.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Without a title, the update dialog is found by its Cancel button.
			if (owner(dialog) == owner && dialog.isShowing() && (title == null
					? dialog.findViewById(R.id.cmdCancelUpdate) != null
					: title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())))) return (AlertDialog) dialog;
		}
		return null;
	}

	/**
	 * The dialog, once it shows: the checks run on their own threads (and those of Homes from
	 * earlier tests may still show theirs, on those Homes).
	 */
	private static AlertDialog awaitDialog(Context owner, String title) throws InterruptedException {
		// 150 rounds of 100 ms give up to about 15 s.
		for (int i = 0; i < 150; i++) {
			// Idling the main looper lets the check threads' posted work run, so the dialog can
			// show.
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = shown(owner, title);
			if (dialog != null) return dialog;
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog " + title);
	}

	/** Yes, whose listener starts clsUpdater: its dialog, taken before the update's end can close it. */
	private static AlertDialog yes(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (shown(owner(dialog), null) == null && !looper.isIdle()) looper.runOneTask();
		AlertDialog progress = shown(owner(dialog), null);
		assertNotNull(progress);
		return progress;
	}

	/** The activity a dialog was built on (its context wraps it in the dialog's theme). */
	private static Context owner(Dialog dialog) {
		Context context = dialog.getContext();
		while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
		return context;
	}

	/** clsUpdater's dialog shows while it works and goes when it ends. */
	private static void awaitUpdateEnd(AlertDialog progress) throws InterruptedException {
		// Up to about 15 s; the sleep comes before each idle so the update thread gets time to
		// post its work.
		for (int i = 0; i < 150 && progress.isShowing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
	}
}
