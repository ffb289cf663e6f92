/*
 * Serves the pages of a town item's image gallery. Each page is an ItemGallery fragment built from
 * the item and its position. The page count comes from which extra image names are filled in, and
 * images 4 and 5 count only for the "Gold" service level.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belriro.tga.shared.classes.clsTownItem;
import com.belriro.tga.shared.fragments.ItemGallery;

public class clsItemGalleryAdapter extends FragmentPagerAdapter {
	
	private Context _context;
	private clsTownItem _bidness;
	
	public clsItemGalleryAdapter(Context context, FragmentManager  fm, clsTownItem bidness){
		super(fm);
		_context = context;
		_bidness = bidness;
	}

	@Override
	public Fragment getItem(int position) {
		// The FragmentPagerAdapter keeps created pages in its FragmentManager. This method runs
		// only the first time a position is needed.
		return new ItemGallery(_bidness, position, _context);
	}
	
	@Override
	public int getCount() {
		int nReturn = 0;
		
		// A second image adds two pages at once, while each later image adds one. For example,
		// images 2 and 3 on a non-Gold item give 3 pages, a Gold item with all of them gives 5,
		// and an item with only image 3 gives 1.
		if(!_bidness.get_imageName2().equals("")){ nReturn +=2; }
		if(!_bidness.get_imageName3().equals("")){ nReturn +=1; }
		if(_bidness.get_serviceLevels().equals("Gold")){
			if(!_bidness.get_imageName4().equals("")){ nReturn +=1; }
			if(!_bidness.get_imageName5().equals("")){ nReturn +=1; }
		}
		return nReturn;
	}
    

}
