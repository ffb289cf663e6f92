package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsGeoStuffv2;
import com.belriro.tga.shared.classes.clsShared;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Home;
import ie.belriro.Cavan.activities.TrailsList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MapsTest {

	/**
	 * A category's Map (Businesses) marks every item of the category, the one with only an
	 * address placed by the geocoder and saved; a marker's info button opens the item's info box.
	 */
	@Test
	public void categoryMapShowsItsItems() throws Exception {
		Home home = Screen.startHome();
		// The fix comes before the map opens, since directions need a start.
		fix(home, 53.9849, -7.3360);
		Activity map = categoryMapOf(home, "Attractions");
		System.out.println("Map: " + Screen.shot(map, "map_category") + "\n" + Screen.texts(map.getWindow().getDecorView()));
		// The four Attractions items each get one marker.
		assertEquals(4, clsGeoStuffv2.gmap.getMarkers().size());
		// item 5 has only its address, "27 Farnham Street" (stubs/stubserver/data/places.txt)
		Marker gallery = marker("Farnham Street Gallery");
		assertNear(new LatLng(53.9935, -7.3585), gallery.getPosition());
		// The geocoded position is saved on the item itself, not only on the marker.
		assertEquals(53.9935, clsShared.TGA_DBase.getTGItem("b3d1c7a0-5e2f-4a8c-9d41-000000000005").get_latitude(), 1e-6);
		gallery.showInfoWindow();
		tap(map, gallery, R.id.btn_info);
		assertEquals("Farnham Street Gallery", infoBoxShown());
	}

	/**
	 * With a location fix, an item's map routes from the phone to the item, also after the
	 * trail page of stop 1 was seen (that once sent the route to the trail's castle).
	 */
	@Test
	public void itemMapRoutesToTheItem() throws Exception {
		Home home = Screen.startHome();
		fix(home, 53.9849, -7.3360);
		// Left set, as stop 1's trail page leaves it.
		clsShared.currentTrail = 1;
		Activity map = itemMapOf(home, "Cavan Courthouse");
		// The route should end at the courthouse's own coordinates.
		assertRoute(map, new LatLng(53.9849, -7.3360), new LatLng(53.99288, -7.36283));
	}

	/** The History Trail's markers; a stop's info button opens its trail page. */
	@Test
	public void trailStopOpensItsPage() throws Exception {
		Screen.startHome();
		TrailsList trails = Robolectric.buildActivity(TrailsList.class).setup().get();
		Screen.click(trails, R.id.tlSections, "History Trail");
		MapMainv2 map = open(shadowOf(trails).getNextStartedActivity());
		assertEquals(30, clsGeoStuffv2.gmap.getMarkers().size());
		Marker castle = marker("Moat and Bailey Castle");
		castle.showInfoWindow();
		tap(map, castle, R.id.btn_info);
		TrailsInfo info = Robolectric.buildActivity(TrailsInfo.class, shadowOf(map).getNextStartedActivity()).setup().get();
		System.out.println("Trail: " + Screen.shot(info, "trail_stop") + "\n" + Screen.texts(info.getWindow().getDecorView()));
		assertEquals("Moat and Bailey Castle", ((TextView) info.findViewById(R.id.lblAItemName)).getText().toString());
	}

	/**
	 * The search and layers map with no fix takes its loading message down (it waited for a layer
	 * refresh that only a fix scheduled); Layers shows the chosen category, search finds a marker,
	 * and its info is its own item even after an item map.
	 */
	@Test
	public void mainMapWithoutFix() throws Exception {
		Screen.startHome();
		clsGeoStuff.MyLocation = null;
		// as an item's map leaves them
		MapMainv2.fromItem = true;
		clsShared.CurrentTownItem = clsShared.TGA_DBase.allItems.get(0);
		MapMainv2 map = open(new Intent().putExtra("type", "main").putExtra("town", -1));
		// No progress dialog may still be showing; the map must not wait for a fix that never
		// comes.
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertFalse(d instanceof ProgressDialog && d.isShowing());
		map.findViewById(R.id.cmdLayers).performClick();
		Dialog layers = ShadowDialog.getLatestDialog();
		Screen.click(layers.getWindow().getDecorView(), R.id.llTownItems, "Attractions");
		layers.findViewById(R.id.cmdLayersOK).performClick();
		assertEquals(4, clsGeoStuffv2.gmap.getMarkers().size());
		((TextView) map.findViewById(R.id.txtSearch)).setText("gallery");
		map.findViewById(R.id.cmdSearch).performClick();
		// The search centres the camera on the match.
		assertNear(new LatLng(53.9935, -7.3585), clsGeoStuffv2.gmap.getCameraPosition().target);
		Marker gallery = marker("Farnham Street Gallery");
		gallery.showInfoWindow();
		tap(map, gallery, R.id.btn_info);
		assertEquals("Farnham Street Gallery", infoBoxShown());
	}

	/** With no fix a category map offers no directions, which would have nowhere to start. */
	@Test
	public void categoryMapWithoutFix() throws Exception {
		Home home = Screen.startHome();
		clsGeoStuff.MyLocation = null;
		categoryMapOf(home, "Attractions");
		Marker gallery = marker("Farnham Street Gallery");
		gallery.showInfoWindow();
		// GONE, not INVISIBLE: the button leaves no gap in the window.
		assertEquals(View.GONE, gallery.getInfoWindowView().findViewById(R.id.btn_directions).getVisibility());
	}

	/** The phone's location: a fix from GPS. */
	private static void fix(Activity act, double lat, double lng) {
		// MyLocation is static, so it is cleared and only the simulated fix below is used.
		clsGeoStuff.MyLocation = null;
		Location loc = new Location(LocationManager.GPS_PROVIDER);
		loc.setLatitude(lat);
		loc.setLongitude(lng);
		loc.setTime(System.currentTimeMillis());
		// The shadow hands the location to registered listeners; idling the looper delivers it.
		shadowOf((LocationManager) act.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(loc);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home > What to Do > the category's businesses. */
	private static Activity businessesOf(Home home, String category) {
		Screen.click(home, R.id.tlSections, "What to Do");
		// Each step builds the next activity from the intent the previous one recorded.
		Activity cats = Robolectric.buildActivity(Categories.class, shadowOf(home).getNextStartedActivity()).setup().get();
		Screen.click(cats, R.id.tlCategories, category);
		return Robolectric.buildActivity(Businesses.class, shadowOf(cats).getNextStartedActivity()).setup().get();
	}

	private static MapMainv2 categoryMapOf(Home home, String category) throws Exception {
		Activity list = businessesOf(home, category);
		list.findViewById(R.id.btnMap).performClick();
		return open(shadowOf(list).getNextStartedActivity());
	}

	/** An Attractions item's detail, then its map. */
	private static MapMainv2 itemMapOf(Home home, String name) throws Exception {
		Activity list = businessesOf(home, "Attractions");
		Screen.click(list, R.id.tlBusinesses, name);
		Activity item = Robolectric.buildActivity(AlternateItemView.class, shadowOf(list).getNextStartedActivity()).setup().get();
		item.findViewById(R.id.llAIMap).performClick();
		return open(shadowOf(item).getNextStartedActivity());
	}

	/** The name in the item info box on screen (Home's update offer may show over the map too). */
	private static String infoBoxShown() {
		// Shown dialogs may include the update offer; only the info box has cmd_IB_Close.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(R.id.cmd_IB_Close) != null)
				return ((TextView) d.findViewById(R.id.lblName)).getText().toString();
		// Null makes the caller's assertEquals fail.
		return null;
	}

	/** Get Directions draws one route, from the fix to the destination. */
	private static void assertRoute(Activity map, LatLng from, LatLng to) throws Exception {
		View getDir = map.findViewById(R.id.cmdGetDir);
		assertEquals(View.VISIBLE, getDir.getVisibility());
		getDir.performClick();
		List<Polyline> lines = clsGeoStuffv2.gmap.getPolylines();
		// The route comes from a background task. This polls for up to 20 s, idling the main
		// looper so onPostExecute runs.
		for (long end = System.currentTimeMillis() + 20000; lines.isEmpty() && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After the timeout an empty list makes get(0) throw, which fails the test.
		List<LatLng> points = lines.get(0).getPoints();
		assertNear(from, points.get(0));
		assertNear(to, points.get(points.size() - 1));
	}

	// the route's encoding keeps five decimals
	private static void assertNear(LatLng expected, LatLng actual) {
		// 1e-5 degrees is one unit of the route's encoding.
		assertEquals(expected.latitude, actual.latitude, 1e-5);
		assertEquals(expected.longitude, actual.longitude, 1e-5);
	}

	/** Opens the map and waits out its 1 s timer. */
	private static MapMainv2 open(Intent intent) throws Exception {
		MapMainv2 map = Robolectric.buildActivity(MapMainv2.class, intent).setup().get();
		// 1.5 s leaves a margin over the timer; idling then runs what it posted.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		return map;
	}

	private static Marker marker(String title) {
		for (Marker m : clsGeoStuffv2.gmap.getMarkers())
			if (m.getTitle().equals(title))
				return m;
		// The test fails, naming the missing title.
		throw new AssertionError(title);
	}

	/** A finger on a button of the marker's shown info window, as the map's wrapper passes it on. */
	private static void tap(Activity map, Marker m, int button) {
		View wrapper = map.findViewById(R.id.map_relative_layout);
		View window = m.getInfoWindowView();
		View btn = window.findViewById(button);
		Point p = clsGeoStuffv2.gmap.getProjection().toScreenLocation(m.getPosition());
		// The window's left edge is p.x minus half its width; the button's centre is added to
		// that.
		float x = p.x - window.getWidth() / 2 + btn.getWidth() / 2;
		// This mirrors MapWrapper's shift, so 59 dp must equal the offset the map passes to init.
		float y = p.y - window.getHeight() - MapMainv2.getPixelsFromDp(map, 59) + btn.getHeight() / 2;
		// Adds each parent's offset up to the window, giving the button's position inside it.
		for (View v = btn; v != window; v = (View) v.getParent()) {
			x += v.getLeft();
			y += v.getTop();
		}
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			wrapper.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
