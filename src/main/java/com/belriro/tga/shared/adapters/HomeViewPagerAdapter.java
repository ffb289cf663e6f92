/*
 * Supplies the home screen's swipeable pager with six category fragments in a fixed order: food,
 * travel, shopping, attractions, what's on and services. Each page is built on demand from its
 * position, and each fragment factory receives the stored context.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belriro.tga.shared.homeview.FAttractions;
import com.belriro.tga.shared.homeview.FFood;
import com.belriro.tga.shared.homeview.FServices;
import com.belriro.tga.shared.homeview.FShopping;
import com.belriro.tga.shared.homeview.FTravel;
import com.belriro.tga.shared.homeview.FWhatsOn;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

	private Context _context;

	public HomeViewPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		_context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// Positions outside 0–5 match no case and return this plain, empty Fragment. getCount
		// keeps the pager inside that range.
		Fragment f = new Fragment();
		switch(position){
			case 0 : f = FFood.newInstance(_context); break;
			case 1 : f = FTravel.newInstance(_context); break;
			case 2 : f = FShopping.newInstance(_context); break;
			case 3 : f = FAttractions.newInstance(_context); break;
			case 4 : f = FWhatsOn.newInstance(_context); break;
			case 5 : f = FServices.newInstance(_context); break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		// Must equal the number of switch cases in getItem. Raising it without adding a case would
		// show blank pages.
		return 6;
	}

}
