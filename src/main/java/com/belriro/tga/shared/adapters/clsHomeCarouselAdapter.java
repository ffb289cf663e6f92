/*
 * Builds the home screen carousel cards from title, image and tag entries. The call order matters:
 * addItem queues the entries, then renderCarousel inflates one fixed-size card per entry. getView
 * returns the prebuilt card for a position, so renderCarousel must run before the carousel asks
 * for views, or getView will index an empty list. On narrow screens the images are decoded in a
 * lower-memory format and shrunk before display.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belriro.tga.shared.classes.clsHomeCarouselItem;
import com.belriro.tga.shared.classes.clsShared;

import java.util.ArrayList;

public class clsHomeCarouselAdapter extends BaseAdapter { 
	private Context _mContext;
	private int _height;
	private int _width;
	private ArrayList<clsHomeCarouselItem> _items = new ArrayList<clsHomeCarouselItem>();
	private ArrayList<RelativeLayout> _theseViews = new ArrayList<RelativeLayout>();
	private int currentposition;
	public int currentIndex = 0;
	
	public clsHomeCarouselAdapter(Context mContext){
		_mContext = mContext;
		
		// Each card is 80% of the screen width, and its height keeps a 440:540 aspect. For
		// example, a screen width of 1000 gives a width of 800, a ratio of about 1.818 and a
		// height of (int)981.8 = 981.
		_width = (int) (clsShared.ScreenWidth * .8);
		float ratio  = (float)_width / 440;
		_height = (int) (540 * ratio);
		
    }
	
	public void addItem(String title, String image, String tag){
		_items.add(new clsHomeCarouselItem(title,image,tag));
	}
	
	public void renderCarousel(){
		int nCount = 0;
        boolean sScreen = false;
        
        // Screens narrower than 500 px take the reduced-memory image path below.
        if(clsShared.ScreenWidth < 500){ sScreen = true; }
		
		for(clsHomeCarouselItem item : _items){
			LayoutInflater inflater = (LayoutInflater) _mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        RelativeLayout layout = (RelativeLayout)inflater.inflate(clsShared.getResourceID(_mContext, "homecarousel", "layout"),null);
	        Gallery.LayoutParams parms = new Gallery.LayoutParams(_width, _height);
	         
	        layout.setLayoutParams(parms);
	        
	        // This item tag is later replaced by 0 or 50 at the end of the loop. Only the
	        // ImageView keeps the item's tag.
	        layout.setTag(item.get_tag());
			
			ImageView image = (ImageView) layout.findViewWithTag("lbImage");
			
			if(sScreen)
			{
				//In the case of the small screen we are going to try to hit memory efficiency hard
				Bitmap bmpSmall;
				System.gc();
				BitmapFactory.Options opts = new BitmapFactory.Options();
	        	// RGB_565 uses two bytes per pixel instead of four. Scaling the decoded bitmap to
	        	// 200x245 then bounds its size regardless of the source resource.
	        	opts.inPreferredConfig = Bitmap.Config.RGB_565;
	        	bmpSmall= BitmapFactory.decodeResource(_mContext.getResources(), clsShared.getResourceID(_mContext, item.get_imageName(), "drawable"), opts);
	        	
	        	bmpSmall = Bitmap.createScaledBitmap(bmpSmall, 200, 245, false);
				
				image.setImageBitmap(bmpSmall);
			}
			else
			{
				image.setImageResource(clsShared.getResourceID(_mContext, item.get_imageName(), "drawable"));
			}
			image.setTag(item.get_tag());
			
			TextView lblTitle = (TextView) layout.findViewWithTag("lblTitle");
			lblTitle.setText(item.get_title());
			
			if(nCount > 0){
				layout.setTag(50);
	        } else { layout.setTag(0); }
			
			layout.setId(nCount);
			_theseViews.add(layout);
			nCount++;
	    }
	}
	
	public int getCount() {
		return _items.size();
	}
 
	public Object getItem(int position) {
		return _items.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
 
	/**
	 * convertView is ignored. Each position always gets the same card built by renderCarousel.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		RelativeLayout retVal = _theseViews.get(position);
		currentposition = position;
		
		return retVal;
	}

}
