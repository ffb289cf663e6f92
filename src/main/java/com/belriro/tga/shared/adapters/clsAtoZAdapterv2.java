/*
 * Pages through the A-to-Z town items, one fragment per item. Each fragment is created lazily from
 * the shared item list and told whether it is the first page.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.belriro.tga.shared.classes.clsDBase;
import com.belriro.tga.shared.classes.clsTownItem;
import com.belriro.tga.shared.fragments.AtoZFrag;

import java.util.ArrayList;

public class clsAtoZAdapterv2 extends FragmentStatePagerAdapter {

	private Context _context;
	private clsDBase _tgaDBase;
	public int currentIndex = 0;
	private ArrayList<ViewGroup> _theseViews = new ArrayList<ViewGroup>();

	public clsAtoZAdapterv2(Context mContext, View.OnClickListener infoClick,
			View.OnClickListener infoMap, clsDBase dBase, FragmentManager fm) {
		super(fm);
		_context = mContext;
		_tgaDBase = dBase;
	}

	@Override
	public Fragment getItem(int position) {
		// Reads allAZItems live, so the position must be below its current size.
		clsTownItem bidness = _tgaDBase.allAZItems.get(position);
		Boolean isFirst = false;
		if (position == 0) {
			// Only position 0 is flagged as first.
			isFirst = true;
		}

		return AtoZFrag.newInstance(_context, bidness, isFirst);
	}

	@Override
	public int getCount() {
		return _tgaDBase.allAZItems.size();
	}

}
