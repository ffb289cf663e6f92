package com.belriro.tga.shared.misc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a working connection before a screen that needs the internet
 * starts loading.
 */
public class ConnectionDetector {

	private Context _context;

	public ConnectionDetector(Context context) {
		_context = context;
	}

	/**
	 * True only when the active network is connected; no network at all counts as offline.
	 */
	public boolean isConnectingToInternet() {
		// Reading the network state needs the ACCESS_NETWORK_STATE permission.
		ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is null when no network is active, hence the check before isConnected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
