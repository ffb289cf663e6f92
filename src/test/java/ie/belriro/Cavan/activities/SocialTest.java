/*
 * Checks sharing from one item's detail, which @Before reaches from Home's What to Do row through
 * its Tourist Information category. The Twitter test builds each started screen from its queued
 * Intent and follows the sign-in through real HTTP requests. It then checks tokens in the default
 * SharedPreferences and the tweets StubServer records. Results that arrive off the main thread are
 * waited for with await, which idles the main looper between polls. The Facebook and no-fix tests
 * check only toasts and the number of shown dialogs.
 */
package ie.belriro.Cavan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.activities.AlternateItemView;
import com.belriro.tga.shared.activities.Social;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.misc.PrepareRequestTokenActivity;

import ie.belriro.Cavan.Screen;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Sharing from an item's detail: Twitter (signing in on the Social screen first) and Facebook. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SocialTest {

	/**
	 * Each test starts from this detail screen, built anew in start.
	 */
	private AlternateItemView detail;

	@Before
	public void start() throws Exception {
		Home home = Screen.startHome();
		home.findViewById(ie.belriro.Cavan.R.id.tlSections).findViewWithTag(2).performClick();
		android.app.Activity cats = Screen.next(home);
		Screen.click(cats, R.id.tlCategories, "Tourist Information");
		detail = (AlternateItemView) Screen.next(cats);
	}

	/** Connect -> Twitter page -> sign in through the browser; tweet the item; sign out. */
	@Test
	public void twitter() throws Exception {
		detail.findViewById(R.id.Connect).performClick();
		// Built through a controller so it can be paused and resumed later to show the new sign-in
		// state.
		ActivityController<Social> social = Robolectric.buildActivity(Social.class, shadowOf(detail).getNextStartedActivity()).setup();
		social.get().findViewById(R.id.twittertab).performClick();
		social.get().findViewById(R.id.btnTwitterLogin).performClick();
		ActivityController<PrepareRequestTokenActivity> signIn = Robolectric.buildActivity(PrepareRequestTokenActivity.class,
				shadowOf(social.get()).getNextStartedActivity()).setup();
		final PrepareRequestTokenActivity act = signIn.get();
		// Polls until the sign-in activity starts the browser; the Intent's data string is the
		// page address opened below.
		Intent browser = await(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(act).getNextStartedActivity();
			}
		});
		// The browser covers the activity; the user authorizes on Twitter's page, which sends the
		// browser to the app's callback, and that brings the activity back with it.
		signIn.pause();
		// "&authorize=1" is added after the existing query. Redirects are not followed, so the
		// 302's Location header, the app's callback address, can be handed to newIntent.
		HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString() + "&authorize=1").openConnection();
		page.setInstanceFollowRedirects(false);
		assertEquals(302, page.getResponseCode());
		signIn.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).resume();
		// await takes null as "not yet", so false is turned into null until the activity is
		// finishing.
		await(new Callable<Boolean>() {
			public Boolean call() {
				return act.isFinishing() ? true : null;
			}
		});
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(detail);
		// Any non-empty token and secret pass.
		assertTrue(prefs.getString("oauth_token", "").length() > 0 && prefs.getString("oauth_token_secret", "").length() > 0);
		// Paused and resumed as when the user comes back, so the status label is checked after
		// sign-in.
		social.pause().resume();
		// lets the tab's page scroll finish before the screen is drawn
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Screen.shot(social.get(), "social_twitter");
		assertEquals("Signed In", ((TextView) social.get().findViewById(R.id.twitterstatus)).getText().toString());

		detail.findViewById(R.id.Tweet).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.tweet_message)).setText("Friendly help");
		// The count before sending, so get(sent) is the first tweet this send adds even if tweets
		// from earlier tests remain.
		final int sent = StubServer.tweets().size();
		dialog.findViewById(R.id.cmd_tweet_send).performClick();
		List<Map<String, String>> tweets = await(new Callable<List<Map<String, String>>>() {
			public List<Map<String, String>> call() throws Exception {
				return StubServer.tweets().size() > sent ? StubServer.tweets() : null;
			}
		});
		assertEquals("Friendly help at Cavan Tourist Information (www.visitcavan.example) #TownGuideApps", tweets.get(sent).get("text"));

		// When signed in, the same button signs out, and both keys must be removed, not just
		// emptied.
		social.get().findViewById(R.id.btnTwitterLogin).performClick();
		assertTrue(!prefs.contains("oauth_token") && !prefs.contains("oauth_token_secret"));
		assertEquals("Not Signed In", ((TextView) social.get().findViewById(R.id.twitterstatus)).getText().toString());
	}

	/** Post -> the Facebook feed dialog -> Post: the detail says it was posted. */
	@Test
	public void facebookPost() {
		detail.findViewById(R.id.Post).performClick();
		ArrayList<View> post = new ArrayList<View>();
		// Finds views whose text contains "Post"; get(0) takes the first and fails if none
		// matched.
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_TEXT);
		post.get(0).performClick();
		assertEquals("Posted Successful", ShadowToast.getTextOfLatestToast());
	}

	/** With location on but no fix yet, Tweet location and Post location say so and open nothing. */
	@Test
	public void locationSharesWithoutFix() {
		clsGeoStuff.MyLocation = null;
		// Counted first, so an equal count at the end means neither click showed a dialog.
		int dialogs = ShadowDialog.getShownDialogs().size();
		for (int id : new int[] { R.id.TweetLocation, R.id.PostLocation }) {
			detail.findViewById(id).performClick();
			assertEquals("Location unavailable", ShadowToast.getTextOfLatestToast());
			// Reset so the second click's toast is checked on its own, not the first's.
			ShadowToast.reset();
		}
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	/** Idles the main looper until the worker's result is there (at most 10 s). */
	private static <T> T await(Callable<T> result) throws Exception {
		// Sleeps 100 ms after each miss. A Callable that throws ends the wait at once with its
		// exception.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			shadowOf(Looper.getMainLooper()).idle();
			T value = result.call();
			if (value != null) return value;
		}
		throw new AssertionError("timed out");
	}
}
