package com.belriro.tga.shared.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.activities.Businesses;
import com.belriro.tga.shared.activities.MapMainv2;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import ie.belriro.Cavan.Screen;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library pieces no screen of the app builds, given to a plain support-v4 host the way a caller
 * would, after Home has loaded the database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LibraryTest {

	private FragmentActivity host;

	@Before
	public void start() throws Exception {
		// Home loads the database and the shared state the adapters read.
		Screen.startHome();
		// A plain FragmentActivity host, as a library caller would give.
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	}

	/** Each home page lists its section's categories with counts (What's On one row); a row opens the listing. */
	@Test
	public void homePagesShowTheirSections() throws Exception {
		HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(host, host.getSupportFragmentManager());
		ViewPager pager = pager(adapter);
		View food = show(adapter, pager, 0, "homepage_0");
		assertEquals(Arrays.asList("Cafes", "3 entries", "Pubs", "4 entries"), Screen.texts(food).subList(0, 4));
		((ViewGroup) food.findViewById(R.id.tlCategories)).getChildAt(2).performClick();
		assertEquals(Businesses.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Pubs", clsShared.currentCategory);
		String[] first = { "Caravan & Camping", "Fashion", "Activities", "What's On", "Car Parks" };
		// Pages 1 to 5, whose first text is the section's first category.
		for (int i = 1; i <= first.length; i++) {
			assertEquals(first[i - 1], Screen.texts(show(adapter, pager, i, "homepage_" + i)).get(0));
		}
	}

	/** Jumping to an item's card shows that item; its map button opens the map on it, info its info box. */
	@Test
	public void atozCardActs() throws Exception {
		// Fills allAZItems, which the adapters and the asserts below read.
		clsShared.TGA_DBase.getAllAZItems(-1);
		clsTownItem item = clsShared.TGA_DBase.allAZItems.get(5);
		clsAtoZAdapterv2 adapter = new clsAtoZAdapterv2(host, null, null, clsShared.TGA_DBase, host.getSupportFragmentManager());
		ViewPager pager = pager(adapter);
		// Position 5 matches allAZItems.get(5) above.
		View card = show(adapter, pager, 5, "atoz_card");
		assertEquals(Arrays.asList("Breffni Crafts", "(" + item.get_categoryName() + ")", "Map", "Info"), Screen.texts(card));

		button(card, "Map").performClick();
		Intent map = shadowOf(host).getNextStartedActivity();
		assertEquals(MapMainv2.class.getName(), map.getComponent().getClassName());
		// assertSame: the button sets the item object itself as current.
		assertSame(item, clsShared.CurrentTownItem);

		button(card, "Info").performClick();
		// Idling lets the info dialog show.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Breffni Crafts", Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
	}

	/** The older A to Z gallery builds a card per item on the UI thread; a card's map button opens the map on it. */
	@Test
	public void atozGallery() {
		clsShared.TGA_DBase.getAllAZItems(-1);
		Gallery gallery = new Gallery(host);
		gallery.setAdapter(new clsAtoZAdapter(host, null, clsShared.infoBox_Map, clsShared.TGA_DBase));
		host.setContentView(gallery);
		// getView is called directly, on the test thread, which serves as Robolectric's UI thread.
		View card = gallery.getAdapter().getView(1, null, gallery);
		button(card, "Map").performClick();
		assertEquals(MapMainv2.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertSame(clsShared.TGA_DBase.allAZItems.get(1), clsShared.CurrentTownItem);
	}

	private ViewPager pager(PagerAdapter adapter) {
		ViewPager pager = new ViewPager(host);
		// fragment pages are added to the pager by its id
		pager.setId(1);
		host.setContentView(pager);
		pager.setAdapter(adapter);
		return pager;
	}

	/** Turns the pager to position and returns that page's view, saving the screen as name. */
	private View show(FragmentStatePagerAdapter adapter, ViewPager pager, int position, String name)
			throws Exception {
		// No smooth scroll, so the page is current at once.
		pager.setCurrentItem(position, false);
		// Idling commits the fragment transaction so the page's view exists.
		shadowOf(Looper.getMainLooper()).idle();
		Screen.shot(host, name);
		// the adapter hands back the page it already holds
		return ((Fragment) adapter.instantiateItem(pager, position)).getView();
	}

	/** The card's button with the text (the card tags its buttons with the item). */
	private static View button(View card, String text) {
		ArrayList<View> found = new ArrayList<View>();
		card.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// The first view with that text; an IndexOutOfBoundsException if there is none.
		return found.get(0);
	}
}
