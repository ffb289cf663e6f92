package com.belriro.tga.shared.extenders;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager the layouts name (item gallery imgPager, Social viewPager); it pages as ViewPager does.
 */
public class exViewPager extends ViewPager {

	// Used when the pager is inflated from a layout.
	public exViewPager(Context context, AttributeSet attrs) {
		// Only the layout constructor exists, so the pager cannot be built in code alone.
		super(context, attrs);
	}
}
