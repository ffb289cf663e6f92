package ie.belriro.Cavan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Events, started by the host on a phone where Home has run, reads the events feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EventsTest {

	/** The feed's events from today on, one row each with its day; "More" shows an event's details. */
	@Test
	public void listsFeed() throws Exception {
		Screen.startHome();
		Events events = Robolectric.buildActivity(Events.class).setup().get();
		ViewGroup llMain = (ViewGroup) events.findViewById(R.id.llMain);
		long end = System.currentTimeMillis() + 30000;
		// The feed is read off the main thread; rows appear only after their post is idled in, so
		// this waits for all five.
		while (llMain.getChildCount() < 5 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		File png = Screen.shot(events, "events");
		List<String> texts = Screen.texts(llMain);
		System.out.println("Events: " + png + "\n" + texts);
		SimpleDateFormat day = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
		day.setTimeZone(TimeZone.getTimeZone("UTC"));
		assertEquals(5, llMain.getChildCount());
		assertEquals("Farmers' Market", texts.get(0));
		// The row's day is in US English and UTC, e.g. a weekday abbreviation, two-digit day,
		// month abbreviation and year.
		assertEquals(day.format(new Date()), texts.get(1));
		// texts is flat across rows and each row gives several texts, so index 12 falls in a later
		// row.
		assertEquals("Lough Oughter Angling Day", texts.get(12));

		// The second row's More; its event's details are checked below.
		llMain.getChildAt(1).findViewById(R.id.cmdMore).performClick();
		Dialog more = ShadowDialog.getLatestDialog();
		// Sized once to the screen, after which its layout passes end.
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// At most 1000 tasks: a layout that kept posting itself would leave the looper busy and
		// fail the next assertion rather than hang.
		for (int i = 0; i < 1000 && !looper.isIdle(); i++) looper.runOneTask();
		assertTrue(looper.isIdle());
		TextView info = (TextView) more.findViewById(R.id.lblTBInfo);
		assertEquals("An evening of traditional music with local players. Tickets & times: http://www.cavanevents.example/trad",
				info.getText().toString());
		// The address in the text is turned into a link.
		assertEquals("http://www.cavanevents.example/trad", info.getUrls()[0].getURL());
		more.findViewById(R.id.cmd_TB_Close).performClick();
		assertFalse(more.isShowing());
	}

	/** A feed with no events says it could not connect, and OK leaves the screen. */
	@Test
	public void emptyFeed() throws Exception {
		Screen.startHome();
		// The stub server reads its data folder at each request: one whose events are all past gives an empty feed.
		File data = Files.createTempDirectory("events").toFile();
		Files.write(new File(data, "events.txt").toPath(), "-1|Past|http://x.example/|Over.\n".getBytes("UTF-8"));
		// Cleared in finally so later tests get the stub server's usual data.
		System.setProperty("stubserver.data", data.getPath());
		try {
			Events events = Robolectric.buildActivity(Events.class).setup().get();
			long end = System.currentTimeMillis() + 30000;
			// The progress dialog is an AlertDialog too; the message comes after it.
			while (ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog && System.currentTimeMillis() < end) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Could Not Connect", shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// OK finishes Events.
			assertTrue(events.isFinishing());
		} finally {
			System.clearProperty("stubserver.data");
		}
	}
}
