/*
 * Robolectric test of Home's About screen. It opens AboutThisApp through Home's button and checks
 * the four row names in order. It then clicks each row and confirms that the row starts AboutItem
 * with a 1-based About_ID and that the item screen shows a known phrase of its text.
 */
package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics let Screen.shot draw real pixels, and the fixed 360x640 dp screen keeps layouts
 * and shots alike between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AboutTest {

	/**
	 * Home's About lists the four sections, and each row opens AboutItem with its number,
	 * which shows that section's text.
	 */
	@Test
	public void aboutRowsOpenTheirTexts() throws Exception {
		Home home = Screen.startHome();
		home.findViewById(R.id.btnAbout).performClick();
		// Robolectric only records started intents, so the test builds the recorded activity
		// itself.
		AboutThisApp about = Robolectric.buildActivity(AboutThisApp.class, shadowOf(home).getNextStartedActivity()).setup().get();
		System.out.println("About: " + Screen.shot(about, "about") + "\n" + Screen.texts(about.getWindow().getDecorView()));

		// each row's name, and a phrase of the text it opens (values/about.xml)
		String[][] expected = { { "About the App", "things to do" }, { "About BelriRo", "town guides" },
				{ "Contact Us", "info@guide.example" }, { "Privacy Policy", "Your location" } };
		TableLayout rows = (TableLayout) about.findViewById(R.id.tlAbouts);
		// a divider follows every row
		assertEquals(expected.length * 2, rows.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			// Rows sit at even indexes, each followed by its divider: row i is child 2i.
			TableRow row = (TableRow) rows.getChildAt(i * 2);
			assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.AboutName)).getText().toString());
			row.performClick();
			Intent intent = shadowOf(about).getNextStartedActivity();
			assertEquals(AboutItem.class.getName(), intent.getComponent().getClassName());
			// Row 0 sends "1" and row 3 sends "4".
			assertEquals(String.valueOf(i + 1), intent.getStringExtra("About_ID"));
			AboutItem item = Robolectric.buildActivity(AboutItem.class, intent).setup().get();
			if (i == 0) System.out.println("About item: " + Screen.shot(item, "aboutitem") + "\n" + Screen.texts(item.getWindow().getDecorView()));
			String text = ((TextView) item.findViewById(R.id.aboutText)).getText().toString();
			// The shown text is the failure message, so a miss prints what the screen held.
			assertTrue(text, text.contains(expected[i][1]));
		}
	}
}
