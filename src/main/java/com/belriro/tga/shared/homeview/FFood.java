package com.belriro.tga.shared.homeview;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Home pager page: the categories of Where to Eat.
 */
public class FFood extends FSection {

	public static Fragment newInstance(Context context) {
		return new FFood();
	}

	@Override
	protected String getSection() {
		// Must stay the code FSection.getItems maps to allFoods.
		return "3";
	}
}
