package com.belriro.tga.shared.homeview;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Home pager page: the categories of What to Do.
 */
public class FAttractions extends FSection {

	public static Fragment newInstance(Context context) {
		return new FAttractions();
	}

	@Override
	protected String getSection() {
		// Home's row for What to Do; FSection.getItems maps "2" to allAbouts.
		return "2";
	}
}
