// Stand-in for the Flurry analytics agent: sends nothing, only logs what the app reports.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent
{
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey)
	{
		Log.d(TAG, "session start");
	}

	public static void onEndSession(Context context)
	{
		Log.d(TAG, "session end");
	}

	public static void logEvent(String eventId)
	{
		Log.d(TAG, "event " + eventId);
	}

	public static void endTimedEvent(String eventId)
	{
		Log.d(TAG, "end of event " + eventId);
	}
}
