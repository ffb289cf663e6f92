package com.belriro.tga.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;
import ie.belriro.Cavan.activities.Cavan_Web;
import ie.belriro.Cavan.activities.Events;
import ie.belriro.Cavan.activities.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class WebTest {

	/**
	 * What's On opens the in-app browser on its page; after the user follows a link, back
	 * returns to it, then has no history left and greys; Home closes the browser. Robolectric's
	 * WebView loads nothing, so the page is the URL it was asked for.
	 */
	@Test
	public void whatsOnBackAndHome() throws Exception {
		Home home = Screen.startHome();
		// What's On is the section tile tagged 0.
		home.findViewById(R.id.tlSections).findViewWithTag(0).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Saltash_Web.class.getName(), intent.getComponent().getClassName());
		Saltash_Web web = Robolectric.buildActivity(Saltash_Web.class, intent).setup().get();
		WebView page = (WebView) web.findViewById(R.id.webMain);
		String whatsOn = "http://appmaker.example/events/cavan.php";
		// Robolectric's WebView loads nothing, so the URL it was asked for is what gets checked.
		assertEquals(whatsOn, shadowOf(page).getLastLoadedUrl());
		System.out.println("What's On: " + Screen.shot(web, "web") + "\n" + Screen.texts(web.getWindow().getDecorView()));

		// Robolectric's WebView keeps no history of its own: the page and the link the user follows
		shadowOf(page).pushEntryToHistory(whatsOn);
		// Two entries: back from the second returns to whatsOn, and back again leaves no history.
		shadowOf(page).pushEntryToHistory("http://appmaker.example/events/cavan-market.php");
		View back = web.findViewById(R.id.cmdGoBack);
		back.performClick();
		assertEquals(whatsOn, page.getUrl());
		back.performClick();
		// With no history left, the back button greys.
		assertFalse(back.isEnabled());
		web.findViewById(R.id.cmdHome).performClick();
		assertTrue(web.isFinishing());
	}

	/** A link followed on a screen keeps the case of its path and query on the way to the in-app browser. */
	@Test
	public void linksKeepTheirCase() throws Exception {
		Home home = Screen.startHome();
		// Mixed case in the path and the query makes any lowercasing on the way fail.
		String link = "http://www.visitcavan.example/Offers?Code=CAV10";
		home.findViewById(R.id.btnOffers).performClick();
		Activity offers = Screen.next(home);
		// The same link is sent from Offers, Home and Events; each must reach the in-app browser
		// unchanged.
		offers.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		assertEquals(link, Screen.web(offers));
		home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		assertEquals(link, Screen.web(home));
		Activity events = Robolectric.buildActivity(Events.class).setup().get();
		events.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		assertEquals(link, Screen.web(events));
	}

	/** The host-started browsers and ComingSoon open with the intent their code reads. */
	@Test
	public void hostStartedScreens() throws Exception {
		Screen.startHome();
		String url = "http://www.anglocelt.ie/";
		for (Class<? extends Activity> screen : new Class[] { Web.class, WebParking.class, Cavan_Web.class }) {
			// The URL goes in an extra; these screens read it from there.
			Intent intent = new Intent("ie.belriro.Cavan.url").putExtra("ie.belriro.Cavan.url", url);
			Activity web = Robolectric.buildActivity(screen, intent).setup().get();
			assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webMain)).getLastLoadedUrl());
			// Back with no history is pressed before Home closes the screen.
			web.findViewById(R.id.cmdGoBack).performClick();
			web.findViewById(R.id.cmdHome).performClick();
			assertTrue(web.isFinishing());
		}
		ComingSoon soon = Robolectric.buildActivity(ComingSoon.class).setup().get();
		soon.findViewById(R.id.cmd_Done).performClick();
		assertTrue(soon.isFinishing());
	}
}
