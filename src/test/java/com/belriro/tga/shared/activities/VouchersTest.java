/*
 * Drives the offers, voucher and registration screens under Robolectric against the stub service,
 * and checks how the consumer is saved to and reloaded from shared preferences. The first test
 * walks from Home to the voucher list, a voucher's details, registration and back. Each screen is
 * built from the intent the previous screen started. The static clsShared.consumer carries state
 * between screens and tests, so two tests set it before relying on it. Helpers fill the
 * registration form and pick the voucher tiles out of the list.
 */
package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belriro.tga.shared.classes.clsConsumer;
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Home;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Fixes the screen at 360 by 640 dp with native graphics, so Screen.shot renders the same layout
 * on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VouchersTest {

	/**
	 * Offers lists the service's vouchers valid today as tiles, marked by today's day; a tile
	 * opens its details, where the code waits until the user has registered, and the registration
	 * is posted and kept with the GUID the service gives it.
	 */
	@Test
	public void offersToVoucherCode() throws Exception {
		Home home = Screen.startHome();
		home.findViewById(R.id.btnOffers).performClick();
		VouchersList list = Robolectric.buildActivity(VouchersList.class, shadowOf(home).getNextStartedActivity()).setup().get();
		View scroll = list.findViewById(R.id.scrlVouchersMain);
		// Polls for up to 20 s, idling the main looper each round so work posted from the
		// background load reaches the views. If the list never shows, the loop just ends and the
		// tile assertions below fail.
		for (long end = System.currentTimeMillis() + 20000; scroll.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("Offers: " + Screen.shot(list, "vouchers") + "\n" + Screen.texts(list.getWindow().getDecorView()));

		// the days each of the data file's current vouchers may be used (stubs/stubserver/data/vouchers.xml)
		String[][] expected = { { "10% off your meal", "Monday Tuesday Wednesday Thursday Friday Saturday Sunday" },
				{ "Free gift wrapping", "Saturday Sunday" }, { "Two for one bike hire", "Tuesday Thursday Saturday" } };
		// Today's full day name in the default locale. For example, on a Tuesday, "Two for one
		// bike hire" expects AVAILABLE and "Free gift wrapping" RESTRICTED.
		String today = DateFormat.format("EEEE", new Date()).toString();
		// The tiles must come in the same order as the expected rows.
		List<View> tiles = tiles((ViewGroup) list.findViewById(R.id.llVouchersMain));
		assertEquals(expected.length, tiles.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], ((TextView) tiles.get(i).findViewById(R.id.txtVoucherTitle)).getText().toString());
			assertEquals(expected[i][1].contains(today) ? "AVAILABLE" : "RESTRICTED",
					((TextView) tiles.get(i).findViewById(R.id.txtAvail)).getText().toString());
			assertNotNull(tiles.get(i).getBackground());
		}

		tiles.get(0).performClick();
		ActivityController<VoucherInfo> info = Robolectric.buildActivity(VoucherInfo.class, shadowOf(list).getNextStartedActivity()).setup();
		// The code stays hidden while no registered consumer exists.
		assertEquals(View.GONE, info.get().findViewById(R.id.lblVCode).getVisibility());
		info.get().findViewById(R.id.cmdVoucherCode).performClick();
		// The dialog opened by the code button offers registration, and its button starts
		// Register.
		ShadowDialog.getLatestDialog().findViewById(R.id.cmdRegisterNow).performClick();
		Register register = Robolectric.buildActivity(Register.class, shadowOf(info.get()).getNextStartedActivity()).setup().get();
		// The form differs between the two tests only in the user name: passwords match and the
		// other fields are valid, so only the name decides acceptance.
		fill(register, "cavanuser1");
		((Spinner) register.findViewById(R.id.spinRegAge)).setSelection(2);
		((Spinner) register.findViewById(R.id.spinRegGender)).setSelection(1);
		((CheckBox) register.findViewById(R.id.chkRegTerms)).setChecked(true);
		register.findViewById(R.id.cmdRegOK).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm", shadowOf(confirm).getTitle().toString());
		// Confirming posts the registration. Idling runs the queued main-thread work that finishes
		// the Register screen.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(register.isFinishing());

		// The GUID arrives from the background post, so this waits up to 20 s without idling the
		// looper.
		for (long end = System.currentTimeMillis() + 20000; !clsShared.consumer.has_guid() && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
		}
		// The most recent consumer the stub service received is taken as this registration.
		Map<String, String> posted = StubServer.consumers().get(StubServer.consumers().size() - 1);
		assertEquals("cavanuser1", posted.get("UName"));
		assertEquals("1", posted.get("Age"));
		assertEquals("https", posted.get("Scheme"));
		assertEquals(posted.get("GUID"), clsShared.consumer.get_guid());
		// Reloading from preferences shows the GUID was saved, not only held in memory.
		clsShared.refreshConsumer(home.getSharedPreferences(clsShared.SettingsID, 0));
		assertEquals(posted.get("GUID"), clsShared.consumer.get_guid());

		// Pausing and resuming makes VoucherInfo read the now-registered consumer and reveal the
		// first voucher's code.
		info.pause().resume();
		TextView code = (TextView) info.get().findViewById(R.id.lblVCode);
		assertEquals(View.VISIBLE, code.getVisibility());
		assertEquals("CAV-MEAL-10", code.getText().toString());
	}

	/** A registration a check refuses says why and keeps the form open, with nothing saved. */
	@Test
	public void shortUserNameRefused() {
		// Cleared first, so that the null check at the end proves the refused form saved no
		// consumer.
		clsShared.consumer = null;
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		// The ten-letter "cavanuser1" is accepted in the first test; the five-letter "cavan" is
		// refused here.
		fill(register, "cavan");
		register.findViewById(R.id.cmdRegOK).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Invalid User Name", shadowOf(refused).getTitle().toString());
		assertFalse(register.isFinishing());
		assertNull(clsShared.consumer);
	}

	/** A saved consumer reads back as it was, its pending update included (as after a restart). */
	@Test
	public void consumerSurvivesSaveAndReload() throws Exception {
		Home home = Screen.startHome();
		clsConsumer consumer = new clsConsumer();
		consumer.set_userName("cavanuser1");
		consumer.set_guid("guid-1");
		consumer.set_ageRange(3);
		consumer.requiresupdate = true;
		clsShared.consumer = consumer;
		// A save followed by a refresh from preferences, as a restart would do. requiresupdate is
		// asserted on its own after the toString comparison.
		clsShared.saveConsumer(home);
		clsShared.refreshConsumer(home.getSharedPreferences(clsShared.SettingsID, 0));
		assertEquals(consumer.toString(), clsShared.consumer.toString());
		assertTrue(clsShared.consumer.requiresupdate);
	}

	private static void fill(Register register, String user) {
		((EditText) register.findViewById(R.id.txtRegUName)).setText(user);
		((EditText) register.findViewById(R.id.txtRegPWord1)).setText("password1");
		((EditText) register.findViewById(R.id.txtRegPWord2)).setText("password1");
		((EditText) register.findViewById(R.id.txtRegFName)).setText("Aoife");
		((EditText) register.findViewById(R.id.txtRegLName)).setText("Brady");
		((EditText) register.findViewById(R.id.txtRegEmail)).setText("aoife@example.com");
	}

	/** The voucher tiles of the list, without the dividers between them. */
	private static List<View> tiles(ViewGroup list) {
		List<View> tiles = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Only tiles carry a tag, so the untagged dividers are skipped.
			if (list.getChildAt(i).getTag() != null) tiles.add(list.getChildAt(i));
		}
		return tiles;
	}
}
