/*
 * Builds one inflated row for every A-to-Z town item up front and hands those rows to a
 * gallery-style widget. The A-to-Z rows animate around a shared centre index. Each row's tag holds
 * its current rotation angle as an Integer. getView reads that angle, rotates the row toward -50
 * or 50, depending on which side of currentIndex it sits, and stores the new angle back. The
 * buttons in each row carry their town item as their tag, so the shared click listeners can tell
 * which item was pressed.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belriro.tga.shared.animation.clsAnimator;
import com.belriro.tga.shared.classes.clsDBase;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class clsAtoZAdapter extends BaseAdapter { 
	private Context _mContext;
	private clsDBase _tgaDBase;
	/**
	 * The centre position is set from outside. Rows before it swing to -50 and rows after it to
	 * 50.
	 */
	public int currentIndex = 0;
	/**
	 * Rows are indexed by position and built only once, in the constructor. allAZItems must not
	 * grow afterwards, or getView will index past this list.
	 */
	private ArrayList<LinearLayout> _theseViews = new ArrayList<LinearLayout>();
	
	public clsAtoZAdapter(Context mContext, View.OnClickListener infoClick, View.OnClickListener infoMap, clsDBase dBase){
		_mContext = mContext;
		_tgaDBase = dBase;
		int nCount = 0;
        for(clsTownItem bidness : _tgaDBase.allAZItems){
        
	        LayoutInflater inflater = (LayoutInflater) _mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout)inflater.inflate(clsShared.getResourceID(mContext, "infoboxaz", "layout"),null);
	        
	        TextView txtName  = (TextView) layout.findViewWithTag("lblName");
	        SpannableString uStr = new SpannableString(bidness.get_name());
	        uStr.setSpan(new UnderlineSpan(),0, uStr.length(), 0);
	        txtName.setText(uStr);
	        
	        TextView txtCat  = (TextView) layout.findViewWithTag("lblCategory");
	        txtCat.setText("(" + bidness.get_categoryName() + ")");
	        
	        Button cmdMap = (Button) layout.findViewWithTag("cmdShowOnMap");
	        cmdMap.setTag(bidness);
	        cmdMap.setOnClickListener(infoMap);
	        
	        Button cmdInfo = (Button) layout.findViewWithTag("cmdInfo");
	        cmdInfo.setTag(bidness);
	        cmdInfo.setOnClickListener(infoClick);
	              
	        // The map button is disabled only when there is no location at all: both coordinates
	        // are the -1 marker and the address is empty.
	        if (bidness.get_latitude() ==-1 && bidness.get_longitude()==-1 && bidness.isAddressEmpty()){ cmdMap.setEnabled(false);}
	        
	        // Every row except the first starts rotated to 50. The tag records that angle so the
	        // first getView call can animate from it.
	        if(nCount > 0){
	        	clsAnimator.galleryRotation(layout, 0, 50, false, true);
	        	layout.setTag(50);
	        } else { layout.setTag(0); }
			
			layout.setId(nCount);
			_theseViews.add(layout);
			nCount++;
        }
	}
	
	public int getCount() {
		return _tgaDBase.allAZItems.size();
	}
 
	public Object getItem(int position) {
		return _tgaDBase.allAZItems.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
 
	/**
	 * convertView is ignored. The prebuilt row for the position is returned, so each position
	 * always gets the same view object.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		
	    LinearLayout retVal = _theseViews.get(position);
	    
	    // The rotation starts from the row's stored angle. For example, a row tagged 50 that now
	    // lies before currentIndex animates from 50 to -50. The row at currentIndex itself is
	    // returned without any rotation.
	    if(position <  currentIndex){
	    	//Animate in
	    	clsAnimator.galleryRotation(retVal,(Integer) retVal.getTag(), -50, false, true);
	    	retVal.setTag(-50);
	    } else if (position >  currentIndex){
	    	//Animate out
	    	clsAnimator.galleryRotation(retVal,(Integer) retVal.getTag(), 50, false, true);
	    	retVal.setTag(50);
	    }
	    return retVal;
	}

 
}
