package com.belriro.tga.shared.homeview;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Home pager page: the categories of Where to Stay (transport and travel items).
 */
public class FTravel extends FSection {

	public static Fragment newInstance(Context context) {
		return new FTravel();
	}

	@Override
	protected String getSection() {
		// "5" selects allTransports in FSection.getItems, the list this page shows.
		return "5";
	}
}
