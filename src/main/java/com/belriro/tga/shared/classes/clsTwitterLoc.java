/*
 * Shows the same tweet dialog but links the user's last known location instead of a business.
 * tweet() stores the dialog, activity, preferences, views and a maps link in static fields that
 * the watcher and listeners read later, and takes the location from clsGeoStuff's cache, then GPS,
 * then the network provider. Send runs on a background thread: when signed in it posts the text
 * plus the link and a hashtag, and clears the stored draft on success; when signed out it keeps
 * the typed text in clsShared.TwitterMessage and asks whether to open the Social screen. The next
 * tweet() call puts that draft back in the box.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.belriro.tga.shared.activities.Social;
import com.belriro.tga.shared.misc.TwitterUtils;

public class clsTwitterLoc {
	private static Dialog _tweet = null;
	private static Activity mActivity;
	private static SharedPreferences mPrefs;
	private static TextView mTextView;
	private static EditText mEditText;
	private static LocationManager _locMan;
	/**
	 * Link to the current location, rebuilt by each tweet() call that finds a location and
	 * appended to every sent tweet.
	 */
	private static String mapsURL;
	private static final TextWatcher mTextEditWatcher = new TextWatcher() {

		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The 105 here must match maxLength in tweet(), because the counter does not read that
			// value.
			mTextView.setText(String.valueOf(s.length()) + "/105");
		}

	};

	private final static Handler mTwitterHandler = new Handler();
	final static Runnable mUpdateTwitterNotification = new Runnable() {
		public void run() {
			Toast.makeText(mActivity.getBaseContext(), "Tweet sent !",
					Toast.LENGTH_LONG).show();
		}
	};

	final static Runnable mTweetFailedNotification = new Runnable() {
		public void run() {
			Toast.makeText(mActivity.getBaseContext(), "Tweet not sent !",
					Toast.LENGTH_LONG).show();
		}
	};

	/* TWITTER POPUP CODES */
	private static View.OnClickListener tweet_Close = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			_tweet.dismiss();
		}
	};

	private static View.OnClickListener tweet_Send = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Thread t = new Thread() {
				public void run() {
					// Sign-in is checked against the stored preferences on each send, on the
					// worker thread.
					if (TwitterUtils.isSignedIn(mPrefs)) {
						try {
							if (!mEditText.getText().toString().equals("")) {
								TwitterUtils.sendTweet(mPrefs,
										mEditText.getText().toString() + " "
												+ mapsURL + " #TownGuideApps",
										mActivity);
							} else {
								TwitterUtils.sendTweet(mPrefs,
										mEditText.getHint().toString() + " "
												+ mapsURL + " #TownGuideApps",
										mActivity);
							}
							mTwitterHandler.post(mUpdateTwitterNotification);
							// The draft is cleared only after a successful send, so a failed send
							// or a cancel keeps it for the next dialog.
							clsShared.TwitterMessage = "";
							_tweet.dismiss();
						} catch (Exception ex) {
							ex.printStackTrace();
							// The dialog stays open with the text, so the user can try again.
							mTwitterHandler.post(mTweetFailedNotification);
						}
					} else {
						// An empty box leaves any earlier stored draft as it was instead of
						// erasing it.
						if (!mEditText.getText().toString().equals("")) {
							clsShared.TwitterMessage = mEditText.getText()
									.toString();
						}
						// Dialogs have to be built on the UI thread
						mActivity.runOnUiThread(new Runnable() {
							public void run() {
								AlertDialog.Builder builder = new AlertDialog.Builder(
										mActivity);
								builder.setTitle("You are not logged in to Twitter!");
								builder.setMessage("This feature requires you to be logged in to Twitter. You're message has been stored. Would you like to be taken to the log in page?");
								builder.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialogInterface,
													int i) {
												// OK opens the Social screen on top; the tweet
												// dialog is not dismissed here.
												Intent connectIntent = new Intent(
														mActivity, Social.class);
												mActivity.startActivity(connectIntent);
											}
										});
								builder.setNegativeButton("Cancel",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialogInterface,
													int i) {
												// Cancel also closes the tweet dialog, but the
												// stored draft stays for the next call.
												_tweet.dismiss();
											}
										});

								Dialog alertDialog = builder.create();
								// Touching outside closes only the alert; neither button handler
								// runs, so the tweet dialog stays open.
								alertDialog.setCanceledOnTouchOutside(true);
								alertDialog.show();
							}
						});
					}
				}
			};
			t.start();
		}
	};

	/* PUBLIC METHODS */
	public static void tweet(Activity activity, SharedPreferences preferences) {
		_tweet = new Dialog(activity, clsShared.getResourceID(activity,
				"sc_dialog", "style"));
		_tweet.requestWindowFeature(Window.FEATURE_NO_TITLE);

		mActivity = activity;
		mPrefs = preferences;

		LayoutInflater inflater = (LayoutInflater) (activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
		View layout = inflater.inflate(clsShared.getResourceID(activity,
				"twitter_tweet", "layout"), null);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				clsShared.ScreenWidth, LinearLayout.LayoutParams.FILL_PARENT);
		_tweet.setContentView(layout, lp1);

		mEditText = ((EditText) layout.findViewById(clsShared
				.getResourceID(activity, "tweet_message", "id")));
		mEditText.addTextChangedListener(mTextEditWatcher);
		mTextView = ((TextView) layout.findViewById(clsShared
				.getResourceID(activity, "tweet_charcount", "id")));

		// Restores text saved by an earlier send that found the user signed out.
		if (!clsShared.TwitterMessage.equals("")) {
			mEditText.setText(clsShared.TwitterMessage);
		}

		ImageButton cmdClose = ((ImageButton) layout.findViewById(clsShared
				.getResourceID(activity, "cmd_tweet_close", "id")));
		cmdClose.setOnClickListener(tweet_Close);

		Button cmdTweet = ((Button) layout.findViewById(clsShared
				.getResourceID(activity, "cmd_tweet_send", "id")));
		cmdTweet.setOnClickListener(tweet_Send);

		WindowManager.LayoutParams wmlp = _tweet.getWindow().getAttributes();
		wmlp.gravity = Gravity.TOP;
		wmlp.width = WindowManager.LayoutParams.FILL_PARENT;
		wmlp.height = WindowManager.LayoutParams.FILL_PARENT;

		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					_tweet.getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
			}
		});
		mEditText.requestFocus();

		// A cached location is reused, and a lookup runs only when none is cached; the network
		// check below can only be reached after this block has run, so _locMan is always set by
		// then.
		if (clsGeoStuff.MyLocation == null) {
			_locMan = (LocationManager) activity.getApplicationContext()
					.getSystemService(Context.LOCATION_SERVICE);
			clsGeoStuff.MyLocation = _locMan
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if (clsGeoStuff.MyLocation == null) {
			clsGeoStuff.MyLocation = _locMan
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		// Both providers may return null; then there is no place to tweet and the dialog stays
		// closed.
		if (clsGeoStuff.MyLocation == null) {
			Toast.makeText(activity, "Location unavailable", Toast.LENGTH_SHORT).show();
			return;
		}
		// Degrees are scaled to the integer micro-degree units GeoPoint expects, e.g. 51.5 becomes
		// 51500000.
		int latE6 = (int) (clsGeoStuff.MyLocation.getLatitude() * 1000000);
		int lonE6 = (int) (clsGeoStuff.MyLocation.getLongitude() * 1000000);
		GeoPoint point = new GeoPoint(latE6, lonE6);

		// Dividing the E6 values restores degrees with at most six decimals; the int cast
		// truncates toward zero, so -0.1234567 becomes -123456 and is written as -0.123456.
		mapsURL = "https://maps.google.com/maps?z=19&t=h&q=loc:"
				+ (point.getLatitudeE6() / 1E6) + "+"
				+ (point.getLongitudeE6() / 1E6);

		// Counts a restored draft too.
		mTextView.setText(String.valueOf(mEditText.getText().length()) + "/105");
		// Must stay equal to the 105 hard-coded in the text watcher's counter.
		int maxLength = 105;
		mEditText
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						maxLength) });
		mEditText.setHint("This is where I am right now...");

		_tweet.show();
	}
}
