package ie.belriro.Cavan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.belriro.tga.shared.classes.clsDBase;
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * Home, the launcher screen, started as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {

	/**
	 * The start (README): Home loads, shows its eight sections and the toolbar with every section's
	 * list filled, and the screen goes to target/screens/home.png with its texts printed.
	 */
	@Test
	public void start() throws Exception {
		Home home = Screen.startHome();
		// A gone splash shows startup finished within startHome's 30 s wait.
		assertEquals(View.GONE, home.findViewById(R.id.splash).getVisibility());
		File png = Screen.shot(home, "home");
		List<String> texts = Screen.texts(home.getWindow().getDecorView());
		System.out.println("Home: " + png + "\n" + texts);
		assertTrue(texts.containsAll(Arrays.asList("What's On", "Local News", "What to Do", "Where to Eat",
				"Where to Shop", "Where to Stay", "Services", "Search (A-Z)",
				"Home", "Weather", "Offers", "Settings", "About")));
		clsDBase db = clsShared.TGA_DBase;
		// Each list is filled in clsShared.TGA_DBase by the startup load.
		for (List<?> list : Arrays.asList(db.allItems, db.allAbouts, db.allFoods, db.allShops, db.allTransports, db.allServices)) {
			assertFalse(list.isEmpty());
		}
	}

	/** An exception nothing catches still reaches the handler that was there before Home's, which ends the app. */
	@Test
	public void uncaughtExceptionPassedOn() throws Exception {
		final List<Throwable> reported = new CopyOnWriteArrayList<Throwable>();
		// Restored in finally so later tests keep the runner's handler.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Installed before startHome, so Home's own handler finds this one as the handler that was
		// there before it.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable throwable) {
				reported.add(throwable);
			}
		});
		try {
			Screen.startHome();
			final IllegalStateException lost = new IllegalStateException("lost");
			Thread worker = new Thread(new Runnable() {
				public void run() {
					throw lost;
				}
			});
			worker.start();
			// The handler runs on the dying thread before it ends, so after join the report is
			// already recorded.
			worker.join();
			assertTrue(reported.contains(lost));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	/** Without an SD card Home says so, and OK ends the app. */
	@Test
	public void noSdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// startHome is not used here: storage must already be removed when Home's onCreate runs.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// Found by its title: an earlier test's update check may still show its own dialog.
		AlertDialog dialog = null;
		// The last matching dialog wins if more than one is shown.
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown instanceof AlertDialog && "NO SD Card".equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle()))) dialog = (AlertDialog) shown;
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
		// OK also kills the process; Robolectric records that rather than ending the run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
