package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Home;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AtoZv3Test {

	/**
	 * Home's "Search (A-Z)" lists every item; typing narrows the list and its letters, a
	 * letter jumps to its first match and a row opens the item detail. The filter works on a copy,
	 * so the database's list (the map's) and the next visit still hold every item.
	 */
	@Test
	public void search() throws Exception {
		Home home = Screen.startHome();
		// Counted before opening, to check later that the search left the list whole.
		int all = clsShared.TGA_DBase.allItems.size();
		AtoZv3 atoz = open(home);
		ListView list = (ListView) atoz.findViewById(R.id.listview);
		LinearLayout index = (LinearLayout) atoz.findViewById(R.id.sideIndex);
		System.out.println("A-Z: " + Screen.shot(atoz, "atoz") + "\n" + Screen.texts(atoz.getWindow().getDecorView()));
		assertEquals(all, list.getCount());

		// names with a "b" start with these letters (src/main/sql/TownGuideApps.sql)
		((EditText) atoz.findViewById(R.id.search)).setText("B");
		// Lets the text watcher's posted work run, so the filter applies.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("A", "B", "C", "D", "H", "K", "M", "O", "R", "S", "T"), Screen.texts(index));
		// Child 3 is "D" in the letters above.
		index.getChildAt(3).performClick();
		System.out.println("A-Z, b: " + Screen.shot(atoz, "atoz_search") + "\n" + Screen.texts(list));
		clsTownItem first = (clsTownItem) list.getItemAtPosition(list.getFirstVisiblePosition());
		// The first match under "D" heads the visible list.
		assertEquals("Dublin Road Lodge", first.get_name());

		list.getChildAt(0).performClick();
		assertEquals(AlternateItemView.class.getName(), shadowOf(atoz).getNextStartedActivity().getComponent().getClassName());
		assertSame(first, clsShared.CurrentTownItem);

		// Finishing and reopening checks that the filter did not shrink the shared list.
		atoz.finish();
		assertEquals(all, clsShared.TGA_DBase.allItems.size());
		assertEquals(all, ((ListView) open(home).findViewById(R.id.listview)).getCount());
	}

	private static AtoZv3 open(Home home) {
		// The Search (A-Z) row carries tag 7.
		home.findViewById(R.id.tlSections).findViewWithTag(7).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		AtoZv3 atoz = Robolectric.buildActivity(AtoZv3.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return atoz;
	}
}
