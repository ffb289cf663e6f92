/*
 * Builds one A-to-Z info card for a town item, for use as a pager page. newInstance records the
 * item on the new page, and onCreateView fills in the underlined name, the category, the image and
 * two buttons that carry the item in their tags. The map button uses the shared
 * clsShared.infoBox_Map listener; the info button opens either an info box or a text dialog. The
 * activity and the item being drawn are held in static fields, so they reflect the latest
 * newInstance and onCreateView calls across all pages.
 */
package com.belriro.tga.shared.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.io.File;

public class AtoZFrag extends Fragment {
	/**
	 * Set by newInstance for this page only: a pager builds several pages before it creates their
	 * views, so a shared value would show the last one built on each of them.
	 */
	private clsTownItem bidness = null;
	private clsTownItem first_bidness = null;
	private static clsTownItem temp = null;
	private static Activity _mContext = null;
    public static Fragment newInstance(Context context, clsTownItem business, Boolean isFirst) {
    	AtoZFrag f = new AtoZFrag();
    	f.bidness = business;
        if(isFirst)
        	f.first_bidness = business;
        // Static, so every page uses the activity from the last newInstance call; the cast
        // requires the context to be an Activity.
        _mContext = (Activity)context;
        
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
    	// first_bidness wins only on the first view creation. It is cleared at the end, so a
    	// recreated view falls back to bidness.
    	temp = bidness;
    	if(first_bidness!=null)
    		temp = first_bidness;
    	
    	ViewGroup layout1 = (ViewGroup)inflater.inflate(R.layout.infoboxazv2, null);
    		    	
    		TextView txtName = (TextView)layout1.findViewWithTag("lblName");
			SpannableString uStr = new SpannableString(temp.get_name());
			  uStr.setSpan(new UnderlineSpan(), 0, uStr.length(), 0);
			  txtName.setText(uStr);
    		TextView txtCat = (TextView)layout1.findViewWithTag("lblCategory");
    		txtCat.setText("(" + temp.get_categoryName() + ")");
			ImageView imgItem = (ImageView)layout1.findViewWithTag("imgItem");
			// An empty image name hides the image but keeps its space. A name with neither a
			// drawable nor a jpg file leaves the view blank.
			if(!temp.get_imageName().equals("")){
				// bundled drawable first, otherwise a downloaded jpg in the data folder
				int rID = clsShared.getResourceID(_mContext, temp.get_imageName(),"drawable");
				if(rID==0){
					String filePath = clsShared.dataPath + temp.get_imageName() + ".jpg";
					File docFile = new File(filePath);
					if(docFile.exists()){
						
						Bitmap bitmap = BitmapFactory.decodeFile(filePath);
						
						imgItem.setImageBitmap(bitmap);
						imgItem.setTag(bitmap);
					}
				}else
				{
					imgItem.setImageResource(rID);
					imgItem.setTag(rID);
				}
			}else
				imgItem.setVisibility(View.INVISIBLE);
			
    		Button cmdMap = (Button)layout1.findViewWithTag("cmdShowOnMap");
    		cmdMap.setTag(temp);
    		cmdMap.setOnClickListener(clsShared.infoBox_Map);
    		Button cmdInfo = (Button)layout1.findViewWithTag("cmdInfo");
    		cmdInfo.setTag(temp);
    		cmdInfo.setOnClickListener(info_Click);
    	
			// Both coordinates at -1 together with an empty address means there is nothing to
			// place on a map.
			if(temp.get_latitude()==-1 && temp.get_longitude()==-1 && temp.isAddressEmpty()){
				cmdMap.setEnabled(false);
			}
    	
    	first_bidness = null;
    	return layout1;
    }

	private View.OnClickListener info_Click = new View.OnClickListener() {
		public void onClick(View v) {
			
			// The item is taken from the button tag, which holds the item this card shows.
			bidness = (clsTownItem)v.getTag();
			// Items flagged as info open a text dialog; all others open the info box.
			if(!bidness.get_isInfo()){
				clsShared.showInfoBox(_mContext, bidness, false);	
				}else{
				clsShared.showTextDialog(_mContext, bidness, false);
			}
					}
			
		
	};}
