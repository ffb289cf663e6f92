package com.belriro.tga.shared.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.io.File;

public class ItemGallery extends Fragment {

	 clsTownItem _bidness;
	 int imageNumber;
	 Context _context;
	
	 /**
	  * The system rebuilds a page through this constructor when the detail screen is recreated; the
	  * item is the one that screen shows, and onCreate takes the image index back from the saved state.
	  */
	 public ItemGallery() {
	     _bidness = clsShared.CurrentTownItem;
	 }

	 public ItemGallery(clsTownItem bidness, int imgNumber,Context context) {
	     _bidness = bidness;
	     imageNumber = imgNumber;
	     _context = context;
	 }
	
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);
	     if (savedInstanceState != null) {
	         imageNumber = savedInstanceState.getInt("imageNumber");
	         _context = getActivity().getApplicationContext();
	     }
	 }

	 // The saved index is also what the support library needs: it fails to save a page that is not
	 // the visible one when that page saves nothing.
	 @Override
	 public void onSaveInstanceState(Bundle outState) {
	     super.onSaveInstanceState(outState);
	     outState.putInt("imageNumber", imageNumber);
	 }
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
		 // imageNumber 0 is the main image, 1-4 the extra ones
		 String imageName = _bidness.get_imageName();
		 // Indexes 1 to 4 map to imageName2 to imageName5; any other value falls back to the main
		 // image.
		 switch (imageNumber) {
		case 1:
			imageName = _bidness.get_imageName2();
			break;
		case 2:
			imageName = _bidness.get_imageName3();
			break;
		case 3:
			imageName = _bidness.get_imageName4();
			break;
		case 4:
			imageName = _bidness.get_imageName5();
			break;
		default:
			break;
		}
		 ImageView image = new ImageView(getActivity());
			
			// A bundled drawable with this name wins; otherwise a jpg of the same name under
			// clsShared.dataPath is tried, and if neither exists the view stays empty.
			int rID = clsShared.getResourceID(_context,imageName,"drawable");
			if(rID==0){
				String filePath = clsShared.dataPath + imageName + ".jpg";
				File docFile = new File(filePath);
				if(docFile.exists()){
					Bitmap bitmap = BitmapFactory.decodeFile(filePath);
					image.setImageBitmap(bitmap);
					image.setTag(bitmap);
				}
			}else
			{
				image.setImageResource(rID);
				image.setTag(rID);
			}
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);  
		// 50dp side margins keep the image clear of the pager edges; CENTER_INSIDE only shrinks it
		// to fit, never enlarges it.
		lp.setMargins(clsShared.dpToPx(50, _context), 0, clsShared.dpToPx(50, _context), 0);
		image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		image.setLayoutParams(lp); 
		LinearLayout layout = new LinearLayout(getActivity());
		ViewPager.LayoutParams vgLayout = new ViewPager.LayoutParams();
		layout.setLayoutParams(vgLayout);
		layout.setGravity(Gravity.CENTER);
		layout.addView(image);
	     return layout;
	 }
	}
