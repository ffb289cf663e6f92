package com.belriro.tga.shared.misc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.belriro.tga.shared.classes.clsTwitter;

import twitter4j.Twitter;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitter sign-in (OAuth 1): gets a request token, sends the user to Twitter's authorize page in
 * the browser, and on the x-oauthflow-twitter://callback return trades the verifier for an access
 * token, which it keeps in the default preferences as "oauth_token" and "oauth_token_secret".
 */
public class PrepareRequestTokenActivity extends Activity {

	// Static: the browser round trip may re-create this activity before the callback arrives.
	private static Twitter _twitter;
	private static RequestToken _requestToken;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Started by the callback itself when the first instance is gone: onResume handles it.
		if (!isCallback(getIntent()))
			new Thread() {
				public void run() {
					try {
						_twitter = TwitterUtils.getTwitter();
						_requestToken = _twitter.getOAuthRequestToken(clsTwitter.CALLBACK_URL);
						final Intent auth = new Intent(Intent.ACTION_VIEW, Uri.parse(_requestToken.getAuthorizationURL()));
						// The browser page leaves the back stack once the callback moves away from
						// it.
						auth.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						// Activities start from the UI thread.
						runOnUiThread(new Runnable() {
							public void run() {
								startActivity(auth);
							}
						});
					} catch (Exception e) {
						failed(e);
					}
				}
			}.start();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// singleTask: the callback comes back here, and onResume follows.
		setIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A callback without a pending request token (the app was restarted) fails below.
		if (!isCallback(getIntent()))
			return;
		// Read before the intent is replaced just below.
		final String verifier = getIntent().getData().getQueryParameter("oauth_verifier");
		// Handled once, even if onResume runs again before the token arrives.
		setIntent(new Intent());
		new Thread() {
			public void run() {
				try {
					AccessToken token = _twitter.getOAuthAccessToken(_requestToken, verifier);
					PreferenceManager.getDefaultSharedPreferences(PrepareRequestTokenActivity.this).edit()
							.putString("oauth_token", token.getToken())
							.putString("oauth_token_secret", token.getTokenSecret()).commit();
					// A request token serves one exchange; clearing it means a later callback
					// finds none.
					_requestToken = null;
					finish();
				} catch (Exception e) {
					failed(e);
				}
			}
		}.start();
	}

	private boolean isCallback(Intent intent) {
		// Matched by prefix, since the callback carries its values as a query.
		return intent.getData() != null && intent.getData().toString().startsWith(clsTwitter.CALLBACK_URL);
	}

	private void failed(final Exception e) {
		Log.e("PrepareRequestToken", "Twitter sign-in failed: " + e);
		// failed is called from worker threads, but the toast and finish need the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(PrepareRequestTokenActivity.this, "Twitter sign-in failed", Toast.LENGTH_LONG).show();
				finish();
			}
		});
	}
}
