package com.belriro.tga.shared.classes;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON object over HTTP GET. Call it off the UI thread.
 */
public class JsonParser {

	/**
	 * Never null: a failed download or a body that is not a JSON object gives an empty object, so
	 * callers read missing keys rather than a null.
	 */
	public JSONObject getJSONFromUrl(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				StringBuilder body = new StringBuilder();
				String line;
				// readLine drops the line ends, so a newline is added back after each line. JSON
				// text does not depend on them.
				while ((line = reader.readLine()) != null)
					body.append(line).append('\n');
				return new JSONObject(body.toString());
			} finally {
				// The connection is released in finally, even when reading or parsing throws.
				conn.disconnect();
			}
		} catch (Exception e) {
			Log.e("JsonParser", "GET " + url + " failed: " + e);
			return new JSONObject();
		}
	}
}
