package com.belriro.tga.shared.misc;

import android.os.AsyncTask;
import android.util.Log;

import com.belriro.tga.shared.activities.MapMainv2;
import com.belriro.tga.shared.classes.JsonParser;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches a route from Google's directions web API and hands its points to
 * MapMainv2.handleGetDirectionsResult. The parameter map is the one MapMainv2.findDirections
 * builds.
 */
public class GetDirectionsAsyncTask extends AsyncTask<Map<String, String>, Void, ArrayList<LatLng>> {

	private MapMainv2 _activity;

	public GetDirectionsAsyncTask(MapMainv2 activity) {
		_activity = activity;
	}

	/**
	 * No route (no answer, or a status other than OK) gives an empty list, never null.
	 */
	@Override
	protected ArrayList<LatLng> doInBackground(Map<String, String>... params) {
		Map<String, String> p = params[0];
		// The values go into the query as given, without URL encoding.
		String url = "http://maps.googleapis.com/maps/api/directions/json?origin=" + p.get("user_current_lat") + ","
				+ p.get("user_current_long") + "&destination=" + p.get("destination_lat") + ","
				+ p.get("destination_long") + "&sensor=false&mode=" + p.get("directions_mode");
		ArrayList<LatLng> points = new ArrayList<LatLng>();
		JSONObject json = new JsonParser().getJSONFromUrl(url);
		try {
			JSONArray routes = json.optJSONArray("routes");
			// Only the first route is drawn. An empty routes array leaves the list empty.
			if (routes != null && routes.length() > 0)
				points = decodePolyline(routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points"));
		} catch (JSONException e) {
			Log.e("GetDirections", "Bad route: " + e);
		}
		return points;
	}

	@Override
	protected void onPostExecute(ArrayList<LatLng> result) {
		// This runs on the UI thread, so the activity can draw the route directly.
		_activity.handleGetDirectionsResult(result);
	}

	/**
	 * Google's encoded polyline: latitude and longitude pairs, each the change from the previous
	 * point, in units of 1e-5 degrees.
	 */
	private static ArrayList<LatLng> decodePolyline(String encoded) {
		ArrayList<LatLng> points = new ArrayList<LatLng>();
		// A one-element array lets decodeValue advance the read position shared by both calls.
		int[] pos = { 0 };
		int lat = 0;
		int lng = 0;
		// The string holds whole pairs; each pass reads one latitude, then one longitude.
		while (pos[0] < encoded.length()) {
			lat += decodeValue(encoded, pos);
			lng += decodeValue(encoded, pos);
			// For example, a running total of 5398490 becomes 53.98490 degrees.
			points.add(new LatLng(lat / 1E5, lng / 1E5));
		}
		return points;
	}

	/**
	 * One signed value: 5-bit groups, lowest first, each stored as a character 63 higher, with
	 * 0x20 set while more groups follow; the lowest bit of the result is the sign.
	 */
	private static int decodeValue(String encoded, int[] pos) {
		int result = 0;
		int shift = 0;
		int b;
		do {
			b = encoded.charAt(pos[0]++) - 63;
			// For example, "_p~iF" gives groups 0, 17, 31, 10 and 7, which make 7700000. That is
			// even, so the value is 3850000, or 38.5 degrees.
			result |= (b & 0x1f) << shift;
			shift += 5;
		} while (b >= 0x20);
		// An odd result is negative: 3 gives ~1, which is -2.
		return (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
	}
}
