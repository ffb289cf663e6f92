/*
 * Drives the shared Categories, Businesses and item detail screens from Home's section rows, with
 * a GPS last-known fix set before each test's Home starts. The section helper taps a row by its
 * tag and builds the Categories it started. Screen.click and Screen.next carry each later step, so
 * every screen is built from the Intent the one before it started. Tests check visible texts, PNGs
 * under target/screens, and the Intents screens start. Some tests first change shared state, such
 * as the database file or clsGeoStuff.MyLocation.
 */
package ie.belriro.Cavan.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.activities.AlternateItemView;
import com.belriro.tga.shared.activities.Businesses;
import com.belriro.tga.shared.activities.Categories;
import com.belriro.tga.shared.activities.MapMainv2;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.Screen;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home's section rows -> Categories -> Businesses -> item detail, as a user goes, on a phone whose
 * location is in Cavan town centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SectionsTest {

	/**
	 * Built by startHome before each test; section starts every walk from it.
	 */
	private Home home;
	/**
	 * Kept so noLocationFix can clear the same provider's fix that start set.
	 */
	private LocationManager lm;

	@Before
	public void start() throws Exception {
		// The fix is put on the shadow LocationManager before startHome, so it is already the GPS
		// provider's last known location when Home is created.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(53.9908);
		fix.setLongitude(-7.3606);
		lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		home = Screen.startHome();
	}

	/** Every section lists its categories with counts; a category lists Gold items first; a row opens the detail. */
	@Test
	public void sectionsToDetail() throws Exception {
		// Each row holds the section's row tag, the title Categories shows, a category to open,
		// and the item expected first in that category's Businesses list, which then opens as the
		// detail.
		String[][] sections = { { "2", "What to Do", "Activities", "Breffni Leisure Centre" },
				{ "3", "Where to Eat", "Cafes", "Crusty Loaf Bakery Cafe" },
				{ "4", "Where to Shop", "Fashion", "Bella Boutique" },
				{ "5", "Where to Stay", "Hotels", "Breffni Arms Hotel" },
				{ "6", "Services", "Pharmacists", "Main Street Pharmacy" } };
		for (String[] s : sections) {
			// Each pass taps Home again, so every section gets a newly built Categories.
			Categories cats = (Categories) section(Integer.parseInt(s[0]));
			Screen.shot(cats, "categories_" + s[0]);
			assertEquals(s[1], text(cats, R.id.top_title));
			Screen.click(cats, R.id.tlCategories, s[2]);
			Businesses bus = (Businesses) Screen.next(cats);
			Screen.shot(bus, "businesses_" + s[0]);
			// get(0) is the first text of the table, which must be the top row's name.
			assertEquals(s[3], Screen.texts(bus.findViewById(R.id.tlBusinesses)).get(0));
			Screen.click(bus, R.id.tlBusinesses, s[3]);
			AlternateItemView detail = (AlternateItemView) Screen.next(bus);
			Screen.shot(detail, "detail_" + s[0]);
			assertEquals(s[3], text(detail, R.id.lblAItemName));
		}
		// Tag 2 is What to Do, as in the first row above. subList(0, 9) is the title, then each
		// category followed by its count, with "entry" for a count of 1 and "entries" otherwise.
		Categories cats = (Categories) section(2);
		assertEquals(Arrays.asList("What to Do", "Activities", "3 entries", "Attractions", "4 entries", "Parks & Walks",
				"3 entries", "Tourist Information", "1 entry"), Screen.texts(cats.getWindow().getDecorView()).subList(0, 9));
		// The same Categories is clicked again; each click queues a new Intent, which Screen.next
		// takes off the queue.
		Screen.click(cats, R.id.tlCategories, "Attractions");
		Businesses bus = (Businesses) Screen.next(cats);
		// Gold (with address and distance) first, then Basic by distance; the gallery has no coordinates.
		assertEquals(Arrays.asList("Cathedral of St Patrick and St Felim", "Farnham Street", "401 m", "Farnham Street Gallery",
				"27 Farnham Street", "(unknown)", "Abbey Graveyard and Bell Tower", "Abbey Street", "66 m", "Cavan Courthouse",
				"Farnham Street", "273 m"), Screen.texts(bus.findViewById(R.id.tlBusinesses)));
		// A category with one entry opens its detail straight away, here with every link.
		Screen.click(cats, R.id.tlCategories, "Tourist Information");
		// Here the Intent started by the click names AlternateItemView, not Businesses.
		AlternateItemView detail = (AlternateItemView) Screen.next(cats);
		Screen.shot(detail, "detail_tourist_information");
		assertEquals(Arrays.asList("Cavan Tourist Information", "Phone: 049 433 1942", "Email: tourism@cavantown.example",
				"Visit Website", "Phone lines open Monday to Friday, 9am - 5pm"), Screen.texts(detail.getWindow().getDecorView()).subList(0, 5));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ibFB).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ibTW).getVisibility());
	}

	/**
	 * Website, Facebook and Twitter open the in-app browser on their address, its case kept; a PDF
	 * is downloaded and handed to a PDF viewer.
	 */
	@Test
	public void links() throws Exception {
		// The database file under clsShared.dataPath is changed directly. getAllItems is then
		// called on clsShared.TGA_DBase before any screen opens, and the asserts below expect the
		// new values.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(clsShared.dataPath + "TownGuideApps.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("UPDATE items_NEW SET web = ?, facebook = ?, twitter = ? WHERE name = ?", new Object[] {
				"www.visitcavan.example/Whats-On?Day=Sat", "www.facebook.com/VisitCavanTown", "twitter.com/VisitCavanTown",
				"Cavan Tourist Information" });
		db.close();
		clsShared.TGA_DBase.getAllItems();
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Tourist Information");
		AlternateItemView detail = (AlternateItemView) Screen.next(cats);
		// Screen.web takes this click's Intent off the queue and checks that it opens Saltash_Web,
		// so each of the three checks sees only its own Intent.
		detail.findViewById(R.id.lblWebsite).performClick();
		assertEquals("http://www.visitcavan.example/Whats-On?Day=Sat", Screen.web(detail));
		detail.findViewById(R.id.ibFB).performClick();
		assertEquals("http://www.facebook.com/VisitCavanTown", Screen.web(detail));
		detail.findViewById(R.id.ibTW).performClick();
		assertEquals("http://twitter.com/VisitCavanTown", Screen.web(detail));

		// cats is reused; opening the detail did not finish it.
		Screen.click(cats, R.id.tlCategories, "Activities");
		Businesses bus = (Businesses) Screen.next(cats);
		Screen.click(bus, R.id.tlBusinesses, "Cavan Heritage Walking Trail");
		detail = (AlternateItemView) Screen.next(bus);
		detail.findViewById(R.id.lblWebsite).performClick();
		Intent pdf = null;
		// The viewer Intent arrives later, so the loop sleeps and idles the main looper for up to
		// 10 s. If nothing comes, pdf stays null and the next line throws NullPointerException.
		for (long end = System.currentTimeMillis() + 10000; pdf == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			pdf = shadowOf(detail).getNextStartedActivity();
		}
		assertEquals("application/pdf", pdf.getType());
		File file = new File(pdf.getData().getPath());
		// The file must be named after the PDF and sit directly in clsShared.dataPath.
		assertEquals(new File(clsShared.dataPath, "cavan_heritage_trail.pdf"), file);
		assertTrue(file.length() > 0);
	}

	/** A Businesses visit leaves the section's list, and so the Categories order, as it was. */
	@Test
	public void categoryOrderKeptAfterBusinesses() {
		// Tag 3 is Where to Eat.
		Categories cats = (Categories) section(3);
		List<String> before = Screen.texts(cats.findViewById(R.id.tlCategories));
		Screen.click(cats, R.id.tlCategories, "Restaurants");
		Screen.next(cats);
		// section(3) builds a new Categories from Home, so the first screen's rows are compared
		// with a freshly built one's.
		assertEquals(before, Screen.texts(section(3).findViewById(R.id.tlCategories)));
	}

	/** With location on but no fix yet, a category still lists its items, without distances. */
	@Test
	public void noLocationFix() {
		// Both sources of a fix are cleared: the shadow's last known location set in start, and
		// the static clsGeoStuff.MyLocation, which may already hold a fix from Home's start.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		clsGeoStuff.MyLocation = null;
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Activities");
		// "location unavailable" must appear among the row texts.
		assertTrue(Screen.texts(Screen.next(cats).findViewById(R.id.tlBusinesses)).contains("location unavailable"));
	}

	/** Each row has one divider after it: Gold rows the tall one, the rest the thin one. */
	@Test
	public void oneDividerPerRow() {
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Activities");
		ViewGroup table = (ViewGroup) Screen.next(cats).findViewById(R.id.tlBusinesses);
		// Activities has 3 entries (as sectionsToDetail checks), so 6 children means one divider
		// after each of the three rows. Child 5 is the last divider, and height 1 is the thin one,
		// so the last row is not Gold.
		assertEquals(6, table.getChildCount());
		assertEquals(1, table.getChildAt(5).getLayoutParams().height);
	}

	/** The gallery's pages come back with their images when the detail screen is recreated (as on rotation). */
	@Test
	public void galleryRecreated() {
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Activities");
		Businesses bus = (Businesses) Screen.next(cats);
		Screen.click(bus, R.id.tlBusinesses, "Breffni Leisure Centre");
		// The Intent is taken directly, not through Screen.next, so the ActivityController stays
		// at hand for recreate.
		Intent intent = shadowOf(bus).getNextStartedActivity();
		ActivityController<AlternateItemView> controller = Robolectric.buildActivity(AlternateItemView.class, intent).setup();
		// recreate destroys the activity and builds a new one, as on a configuration change;
		// controller.get() below returns the new instance.
		controller.recreate();
		View pager = controller.get().findViewById(R.id.imgPager);
		// Pages are found by their tag, which must equal the image's drawable resource ID looked
		// up by name.
		assertNotNull(pager.findViewWithTag(clsShared.getResourceID(bus, "item_ajbszgtpft", "drawable")));
		assertNotNull(pager.findViewWithTag(clsShared.getResourceID(bus, "item_emoonismgl_2", "drawable")));
	}

	/** Show on map leaves the detail its item: Email afterwards still writes to the item's address. */
	@Test
	public void showOnMapKeepsItem() {
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Tourist Information");
		AlternateItemView detail = (AlternateItemView) Screen.next(cats);
		detail.findViewById(R.id.cmdShowOnMap).performClick();
		// Taking the MapMainv2 Intent off the queue means the next getNextStartedActivity returns
		// the one Email starts.
		assertEquals(MapMainv2.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		detail.findViewById(R.id.lblEmail).performClick();
		// The started Intent carries the mail Intent as EXTRA_INTENT, as a chooser does.
		Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "tourism@cavantown.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	/** The gallery's page timer ends with its detail screen. */
	@Test
	public void galleryTimerEndsWithScreen() throws Exception {
		Categories cats = (Categories) section(2);
		Screen.click(cats, R.id.tlCategories, "Activities");
		Businesses bus = (Businesses) Screen.next(cats);
		Screen.click(bus, R.id.tlBusinesses, "Breffni Leisure Centre");
		// Threads alive before setup are recorded, so only Timer threads that setup adds are
		// counted; java.util.Timer names its threads starting with "Timer-".
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<AlternateItemView> controller = Robolectric.buildActivity(AlternateItemView.class,
				shadowOf(bus).getNextStartedActivity()).setup();
		List<Thread> timers = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) timers.add(thread);
		}
		assertEquals(1, timers.size());
		// join waits at most 5 s, and the next assert fails if the timer thread still runs after
		// destroy.
		controller.pause().stop().destroy();
		timers.get(0).join(5000);
		assertFalse(timers.get(0).isAlive());
	}

	/** Taps Home's section row (tag = its index) and returns the Categories it opens. */
	private Activity section(int index) {
		// R in this file is com.belriro.tga.shared.R, so Home's own layout id needs the app's R
		// written in full.
		home.findViewById(ie.belriro.Cavan.R.id.tlSections).findViewWithTag(index).performClick();
		return Screen.next(home);
	}

	private static String text(Activity act, int id) {
		// The cast is unchecked: id must name a TextView on act.
		return ((TextView) act.findViewById(id)).getText().toString();
	}
}
