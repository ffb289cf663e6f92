/*
 * Draws category icons for town items on a map and opens a detail dialog when one is tapped. In
 * one mode it shows a single given item; otherwise it walks clsShared.TGA_DBase.allItems, keeps
 * those of the chosen town, and shows those whose lower-cased category name is switched on in the
 * shared preferences. Each draw projects an item to screen pixels, stores that point on the item,
 * draws its icon and records the item in ShownItems, which onTouchEvent then searches for a hit.
 * Items without coordinates are looked up from their address, and the position found is written
 * back onto the item.
 */
package com.belriro.tga.shared.overlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.io.File;
import java.util.ArrayList;

public class LayersOverlay extends Overlay {


	private Activity _activity; 
	/**
	 * A value of 0 or less shows items of every town.
	 */
	private int _townID;
	/**
	 * When not null, only this item is drawn and the preference filter is skipped.
	 */
	private clsTownItem _oneItem;
	/**
	 * The items the last draw showed; each draw starts it afresh.
	 */
	public ArrayList<clsTownItem> ShownItems;
	
	public LayersOverlay(Activity activity, clsTownItem oneItem, int townID)
	{
		_activity = activity;
		_oneItem = oneItem;
		_townID = townID;				
		ShownItems = new ArrayList<clsTownItem>();
		
		
	}
	
	
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		ShownItems.clear();
      	
		
		
		
		SharedPreferences pref = _activity.getSharedPreferences(
  	    	clsShared.SettingsID, android.content.Context.MODE_PRIVATE);
		
		
		if (_oneItem != null){
			
			int lat, lng;
			
			// Degrees are scaled to micro-degrees as GeoPoint expects, e.g. 53.99 becomes
			// 53990000; the cast truncates toward zero.
			lat = (int)(_oneItem.get_latitude() * 1000000);
			lng = (int)(_oneItem.get_longitude() * 1000000);
			   			   			   		
			GeoPoint gPoint = new GeoPoint(lat, lng);			
			Point pntToLoc = new Point();	    
			mapView.getProjection().toPixels(gPoint, pntToLoc);
			
			_oneItem.set_mapPoint(new PointF(pntToLoc.x, pntToLoc.y));
			
			Bitmap bmp = null;
			
			// A result of 0 means there is no bundled drawable, so a PNG of the same name under
			// clsShared.dataPath is tried instead.
			int rID = clsShared.getResourceID(_activity, _oneItem.get_categoryImageName(), "drawable");
	    	
	    	if (rID == 0){
	    		String filePath = clsShared.dataPath + _oneItem.get_categoryImageName() + ".png";
	    		
	    		File docFile=new File(filePath);  
	    		
	    		if(docFile.exists()){
	    			bmp = BitmapFactory.decodeFile(filePath);
	        	}	        	
	    	}
	    	else{	    	
	    		bmp = BitmapFactory.decodeResource(_activity.getResources(), rID);
	    	}
	    	// Offset by 16 pixels to centre a 32x32 icon on the point; an icon found nowhere is not drawn.
	    	if (bmp != null)
	    		canvas.drawBitmap(bmp, pntToLoc.x-16, pntToLoc.y-16, null);
			
	    	
			
	    	ShownItems.add(_oneItem);

		}
		else{
		
		
			for (clsTownItem ti : clsShared.TGA_DBase.allItems){
				boolean go = true;
				
				// Filtering by town applies only for a positive town ID.
				if (_townID > 0){
					if (ti.get_appID() != _townID) go = false;					
				}
							
				if (go){
					String strCat = ti.get_categoryName().toLowerCase();
					
					// These four categories are turned on in the preferences the first time they
					// are met, so they show by default; a choice already stored is left as it is.
					if (strCat.equals("police") 
							|| strCat.equals("public toilets") 
							|| strCat.equals("car parks") 
							|| strCat.equals("pharmacists")){
						if (!pref.contains(strCat)){
							SharedPreferences.Editor editor = pref.edit();						
							editor.putBoolean(strCat, true);
							editor.commit();						
							// The preferences are fetched again after the commit, before the
							// lookup below.
							pref = _activity.getSharedPreferences(
				    	    		clsShared.SettingsID, android.content.Context.MODE_PRIVATE);
						}
					}
					
					
					// Categories missing from the preferences count as off.
					if (pref.getBoolean(ti.get_categoryName().toLowerCase(), false)){
						boolean godo = true;
						int lat, lng;
						
						lat = (int)(ti.get_latitude() * 1000000);
						lng = (int)(ti.get_longitude() * 1000000);
						
						
						// -1,-1 marks an item with no stored position; info items and items with
						// an empty address are then skipped, and the others are located from their
						// address.
						if (lat / 1E06 == -1.0 & lng / 1E06 == -1.0){
							if (ti.get_isInfo() == false){
								if (!ti.getAddress(",").equals("")){
									GeoPoint ll = clsShared.getLLFromAddress(ti.getAddress(","));
									// A -1,-1 result from the address lookup means it failed, and
									// the item is not drawn.
									if (ll.getLatitudeE6() == -1 && ll.getLongitudeE6() == -1){godo = false;}
									else{
										// The found position is saved onto the item, so later
										// draws skip the lookup.
										ti.set_latitude(ll.getLatitudeE6() / 1E06);
										ti.set_longitude(ll.getLongitudeE6() / 1E06);
										lat = ll.getLatitudeE6();
										lng = ll.getLongitudeE6();
									}
								}
								else{godo = false;}
							}
							else{
								godo = false;
							}
						}
						if (godo){
							
							
							
							
							GeoPoint gPoint = new GeoPoint(lat, lng);
							
							
							Point pntToLoc = new Point();    
							mapView.getProjection().toPixels(gPoint, pntToLoc);				
							   						
							
			    			
			    			ti.set_mapPoint(new PointF(pntToLoc.x, pntToLoc.y));
			    			
							Bitmap bmp = null;
							
			    			int rID = clsShared.getResourceID(_activity, ti.get_categoryImageName(), "drawable");
			    	    		
			    	    	if (rID == 0){
			    	    		String filePath = clsShared.dataPath + ti.get_categoryImageName() + ".png";
			    	    		
			    	    		File docFile=new File(filePath);  
			    	    		
			    	    		if(docFile.exists()){
			    	    			bmp = BitmapFactory.decodeFile(filePath);
			    	        	}	        	
			    	    	}
			    	    	else{	    	
			    	    		bmp = BitmapFactory.decodeResource(_activity.getResources(), rID);
			    	    	}
			    	    	if (bmp != null)
			    	    		canvas.drawBitmap(bmp, pntToLoc.x-16, pntToLoc.y-16, null);
			    			
			    	    	
			    			
			    			// Only items that got a position are recorded, so only they can be
			    			// tapped.
			    			ShownItems.add(ti);

						}
				
					}
				}
			}
		}		
	}
	
		
    public boolean onTouchEvent(MotionEvent event, MapView mapView) 
    {    	
    	// Every release is consumed, whether or not an icon was hit, so the map does not act on
    	// it.
    	if (event.getAction() == MotionEvent.ACTION_UP) {			
    		
    			
    			for (clsTownItem ti : ShownItems){
    			
    				// The first recorded item whose rectangle holds the touch wins.
    				if (ti.get_mapRect().contains(event.getX(), event.getY()))
    				{
    				
    					clsShared.Vib.vibrate(40);
    					
    					// Info items open a text dialog; others open the info box.
    					if (ti.get_isInfo() == false){
    						clsShared.showInfoBox(_activity, ti, true);   	
    					}
    					else{
    						clsShared.showTextDialog(_activity, ti, true);
    					}
    					return true;
			
    				}
	    		}
    			return true;
    		
    	}
    	return false;
    }
	
	
	
	
	
}
