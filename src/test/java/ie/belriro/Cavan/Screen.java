package ie.belriro.Cavan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belriro.tga.shared.activities.Saltash_Web;
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.activities.Home;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/**
 * The host's part of a run: the phone Home starts on, and what a screen shows (a PNG under
 * target/screens and the texts a user can read). Tests and the README start command share it.
 */
public class Screen {

	/**
	 * Opens the app as a user does on a phone with an SD card, location on and a network (the stub
	 * server standing in for the servers), and returns Home once its startup task has loaded the
	 * database and taken the splash down.
	 */
	public static Home startHome() throws Exception {
		// Storage, location and network are set before Home is built: setup() runs onCreate, which
		// checks the storage state at once (a removed card gives its dialog there).
		StubServer.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Context app = RuntimeEnvironment.getApplication();
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A start is a new process, where clsShared's statics begin empty; Robolectric keeps them
		// between tests, and Home shows its splash only while HomeClass is unset.
		clsShared.HomeClass = null;
		Home home = Robolectric.buildActivity(Home.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		// Home loads on a java.util.Timer 4 s after onCreate, in real time, and then posts to the
		// main looper, which runs only when idled here.
		View splash = home.findViewById(R.id.splash);
		// After 30 s this returns Home with the splash still up instead of hanging; callers check
		// the splash themselves.
		long end = System.currentTimeMillis() + 30000;
		while (splash.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
			// The sleep lets Home's Timer thread run in real time; idle() then runs whatever it
			// has posted to the main looper.
			Thread.sleep(200);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return home;
	}

	/** Draws the activity's window as the screen shows it into target/screens/NAME.png. */
	public static File shot(Activity activity, String name) throws IOException {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		View decor = activity.getWindow().getDecorView();
		// Measured and laid out at the display's exact size so the bitmap gets the full screen,
		// whatever size an earlier layout pass left.
		decor.measure(MeasureSpec.makeMeasureSpec(dm.widthPixels, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(dm.heightPixels, MeasureSpec.EXACTLY));
		decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
		Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/screens", name + ".png");
		// The first shot creates the folder; after that mkdirs has nothing to do.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			// The stream is closed even when compress throws.
			out.close();
		}
		return file;
	}

	/** The texts of the visible TextViews (buttons included) under view, top to bottom. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE view is
		// listed.
		if (view.getVisibility() != View.VISIBLE) return texts;
		// Empty texts are skipped so blank labels do not shift the indexes that tests read.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Depth first in child order, which reads top to bottom for vertical layouts.
			for (int i = 0; i < group.getChildCount(); i++) {
				texts.addAll(texts(group.getChildAt(i)));
			}
		}
		return texts;
	}

	/** Builds the screen that from last started, as the system would. */
	public static Activity next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each start can be built once;
		// with nothing started it returns null and this call throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The address the in-app browser was asked to open, by the screen that from last started. */
	public static String web(Activity from) {
		// This also removes the started intent, so call it once per click.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Saltash_Web.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra(clsShared.PackageName + ".url");
	}

	/**
	 * As below, searching the activity's whole window.
	 */
	public static void click(Activity act, int parent, String text) {
		click(act.getWindow().getDecorView(), parent, text);
	}

	/** Clicks the child of parent (under root) that shows text. */
	public static void click(View root, int parent, String text) {
		ViewGroup rows = (ViewGroup) root.findViewById(parent);
		for (int i = 0; i < rows.getChildCount(); i++) {
			// A row matches when any text anywhere inside it equals text; the first such row is
			// clicked.
			if (texts(rows.getChildAt(i)).contains(text)) {
				rows.getChildAt(i).performClick();
				return;
			}
		}
		// The message lists every text the table had, to show what was there instead.
		throw new AssertionError(text + " not in " + texts(rows));
	}
}
