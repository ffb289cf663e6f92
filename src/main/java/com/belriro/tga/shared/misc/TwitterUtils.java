package com.belriro.tga.shared.misc;

import android.app.Activity;
import android.content.SharedPreferences;

import com.belriro.tga.shared.classes.clsTwitter;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Twitter sign-in state and tweeting. The access token that PrepareRequestTokenActivity stores in
 * the default preferences is the whole sign-in.
 */
public class TwitterUtils {

	public static boolean isSignedIn(SharedPreferences prefs) {
		// Signed in only when both the token and the secret are stored and non-empty.
		return !prefs.getString("oauth_token", "").equals("") && !prefs.getString("oauth_token_secret", "").equals("");
	}

	/**
	 * Network call: run it off the UI thread. Throws when Twitter refuses the tweet or cannot be
	 * reached.
	 */
	public static void sendTweet(SharedPreferences prefs, String msg, Activity act) throws Exception {
		Twitter twitter = getTwitter();
		// Each tweet builds a new Twitter instance and gives it the stored token.
		twitter.setOAuthAccessToken(new AccessToken(prefs.getString("oauth_token", ""), prefs.getString(
				"oauth_token_secret", "")));
		twitter.updateStatus(msg);
	}

	/**
	 * Sign-in and tweeting share one set-up: the app's consumer key and clsTwitter's OAuth
	 * addresses.
	 */
	static Twitter getTwitter() {
		ConfigurationBuilder cb = new ConfigurationBuilder();
		cb.setOAuthConsumerKey(clsTwitter.CONSUMER_KEY);
		cb.setOAuthConsumerSecret(clsTwitter.CONSUMER_SECRET);
		cb.setOAuthRequestTokenURL(clsTwitter.REQUEST_URL);
		cb.setOAuthAuthorizationURL(clsTwitter.AUTHORIZE_URL);
		cb.setOAuthAccessTokenURL(clsTwitter.ACCESS_URL);
		// A new instance per call, so sign-in and tweeting never share token state.
		return new TwitterFactory(cb.build()).getInstance();
	}
}
