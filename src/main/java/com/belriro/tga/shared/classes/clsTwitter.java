/*
 * Shows a full-screen dialog for writing a tweet about one business and sends it on a background
 * thread. tweet() must run first: it stores the dialog, activity, preferences and views in static
 * fields that the text watcher and the close and send listeners read later, so each call replaces
 * the previous call's state. The business name and web address form a suffix whose length lowers
 * the character limit shown in the counter. Send appends that suffix and a hashtag, then posts a
 * success or failure toast through a shared Handler.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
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

import com.belriro.tga.shared.misc.TwitterUtils;

public class clsTwitter
{
	private static Dialog _tweet;
	private static Activity mActivity;
	private static SharedPreferences mPrefs;
	private static TextView mTextView;
	private static EditText mEditText;
	/**
	 * Typing limit for the message box, 125 minus the suffix length, set again by each tweet()
	 * call.
	 */
	private static Integer mMaxLength;
	/**
	 * Suffix placed after " at " in every sent tweet.
	 */
	private static String mAddedText;
	private static final TextWatcher mTextEditWatcher = new TextWatcher()
	{
		public void afterTextChanged(Editable s)
		{
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{

		}

		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			// Shows the typed length against the limit, e.g. 12 characters with a limit of 113
			// shows "12/113".
			mTextView.setText(String.valueOf(s.length()) + "/" + String.valueOf(mMaxLength));
		}
	};
	private final static Handler mTwitterHandler = new Handler();
	final static Runnable mUpdateTwitterNotification = new Runnable()
	{
		public void run()
		{
			Toast.makeText(mActivity.getBaseContext(), "Tweet sent !", Toast.LENGTH_LONG).show();
		}
	};
	final static Runnable mTweetFailedNotification = new Runnable()
	{
		public void run()
		{
			Toast.makeText(mActivity.getBaseContext(), "Tweet not sent !", Toast.LENGTH_LONG).show();
		}
	};

	/* TWITTER CODES */
	public static final String CONSUMER_KEY = "aaa";
	public static final String CONSUMER_SECRET = "bbb";
	public static final String REQUEST_URL = "https://api.twitter.com/oauth/request_token";
	public static final String ACCESS_URL = "https://api.twitter.com/oauth/access_token";
	public static final String AUTHORIZE_URL = "https://api.twitter.com/oauth/authorize";
	public static final String CALLBACK_URL = "x-oauthflow-twitter://callback";
	public static final String CALLBACK_SCHEME = "x-oauthflow-twitter";

	/* TWITTER POPUP CODES */
	private static View.OnClickListener tweet_Close = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			_tweet.dismiss();
		}
	};

	private static View.OnClickListener tweet_Send = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Thread t = new Thread()
			{
				public void run()
				{
					try
					{
						// An empty box sends the hint instead, e.g. "What is on your mind? at Cafe
						// (x.com) #TownGuideApps".
						if (!mEditText.getText().toString().equals(""))
						{
							TwitterUtils.sendTweet(mPrefs, mEditText.getText().toString() + " at " + mAddedText
									+ " #TownGuideApps", mActivity);
						}
						else
						{
							TwitterUtils.sendTweet(mPrefs, mEditText.getHint().toString() + " at " + mAddedText
									+ " #TownGuideApps", mActivity);
						}
						// Reached only if sendTweet returns without throwing; the toast goes
						// through the Handler because this worker thread has no looper to show it.
						mTwitterHandler.post(mUpdateTwitterNotification);
						_tweet.dismiss();
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
						// The dialog stays open with the text, so the user can try again.
						mTwitterHandler.post(mTweetFailedNotification);
					}
				}
			};
			t.start();
		}
	};

	/* PUBLIC METHODS */

	public static void tweet(Activity activity, SharedPreferences preferences, clsTownItem bidness)
	{
		// The style, layout and view ids are looked up by name through clsShared.getResourceID, so
		// the twitter_tweet layout must hold the four named views cast below.
		_tweet = new Dialog(activity, clsShared.getResourceID(activity, "sc_dialog", "style"));
		_tweet.requestWindowFeature(Window.FEATURE_NO_TITLE);

		mActivity = activity;
		mPrefs = preferences;

		LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
		View layout = inflater.inflate(clsShared.getResourceID(activity, "twitter_tweet", "layout"), null);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(clsShared.ScreenWidth,
				LinearLayout.LayoutParams.FILL_PARENT);
		_tweet.setContentView(layout, lp1);

		mEditText = ((EditText) layout.findViewById(clsShared.getResourceID(activity, "tweet_message", "id")));
		mEditText.addTextChangedListener(mTextEditWatcher);
		mTextView = ((TextView) layout.findViewById(clsShared.getResourceID(activity, "tweet_charcount", "id")));

		ImageButton cmdClose = ((ImageButton) layout.findViewById(clsShared.getResourceID(activity, "cmd_tweet_close", "id")));
		cmdClose.setOnClickListener(tweet_Close);

		Button cmdTweet = ((Button) layout.findViewById(clsShared.getResourceID(activity, "cmd_tweet_send", "id")));
		cmdTweet.setOnClickListener(tweet_Send);

		// Top gravity with fill-parent width and height makes the dialog cover the screen from the
		// top.
		WindowManager.LayoutParams wmlp = _tweet.getWindow().getAttributes();
		wmlp.gravity = Gravity.TOP;
		wmlp.width = WindowManager.LayoutParams.FILL_PARENT;
		wmlp.height = WindowManager.LayoutParams.FILL_PARENT;

		// The listener is attached before requestFocus so that the very first focus already forces
		// the soft keyboard open.
		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (hasFocus)
				{
					_tweet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
			}
		});
		mEditText.requestFocus();

		// Reset on each call, because the static value would otherwise still hold the previous
		// business.
		mAddedText = "";
		if (!bidness.get_name().equals(""))
		{
			mAddedText = bidness.get_name();

			if (!bidness.get_web().equals(""))
			{
				mAddedText = bidness.get_name() + " (" + bidness.get_web() + ")";
			}
		}
		else if (!bidness.get_web().equals(""))
		{
			mAddedText = "(" + bidness.get_web() + ")";
		}

		// Example: name "Cafe" and web "x.com" give "Cafe (x.com)", 12 characters, so the limit is
		// 113; with neither, the suffix is empty and the limit is 125.
		mMaxLength = 125 - mAddedText.length();

		mTextView.setText("0/" + mMaxLength);
		// Enforces the same limit the counter shows, refusing input beyond mMaxLength characters.
		mEditText.setFilters(new InputFilter[]
		{
		new InputFilter.LengthFilter(mMaxLength)
		});
		mEditText.setHint("What is on your mind?");

		_tweet.show();
	}
}
