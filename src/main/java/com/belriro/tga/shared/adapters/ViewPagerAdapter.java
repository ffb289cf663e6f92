/*
 * Supplies Social's pager with its fragments, each built with the context given at construction:
 * position 0 gives Facebook and any other position gives Twitter.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belriro.tga.shared.fragments.Facebook;
import com.belriro.tga.shared.fragments.Twitter;

/**
 * Social's two pages, in the order of its tabs: Facebook, then Twitter.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

	private Context _context;

	public ViewPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		_context = context;
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0)
			return Facebook.newInstance(_context);
		return Twitter.newInstance(_context);
	}

	@Override
	public int getCount() {
		// The count is fixed at two, so the pager asks getItem only for positions 0 and 1.
		return 2;
	}
}
