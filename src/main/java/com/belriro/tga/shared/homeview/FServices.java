package com.belriro.tga.shared.homeview;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Home pager page: the categories of Services.
 */
public class FServices extends FSection {

	public static Fragment newInstance(Context context) {
		return new FServices();
	}

	@Override
	protected String getSection() {
		// "6" selects allServices in FSection.getItems.
		return "6";
	}
}
