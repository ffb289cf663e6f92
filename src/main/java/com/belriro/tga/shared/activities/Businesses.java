/*
 * Lists the businesses of the current category, taken from the shared section list that
 * clsShared.currentSection selects. A first pass adds Gold items in list order, each followed by a
 * 40-pixel divider. A second pass sorts a copy of the list by distance and adds every other
 * matching item, with a 1-pixel divider. Each row carries its item as a tag. Tapping a row stores
 * that item in clsShared.CurrentTownItem and opens AlternateItemView. The map button opens a
 * category map when the device is online.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.pkmmte.view.CircularImageView;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Businesses extends Activity {

	ArrayList<clsTownItem> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.businesses);
		} catch (Exception ex) {
			Log.d("sdsad", "dsfdsf");
		}

		TextView tvTitle = (TextView) findViewById(R.id.top_title);
		tvTitle.setText(clsShared.currentCategory);

		ImageButton btnDone = (ImageButton) findViewById(R.id.btnDone);
		if (btnDone != null)
			btnDone.setOnClickListener(closeWindow);

		clsShared.initGlobalToolbar( this,0);

		TableLayout tableLayout = (TableLayout) findViewById(R.id.tlBusinesses);

		items = new ArrayList<clsTownItem>();
		// An unrecognised section code leaves `items` empty, so the screen shows no rows.
		if (clsShared.currentSection.equals("2"))
			items = clsShared.TGA_DBase.allAbouts;
		else if (clsShared.currentSection.equals("3"))
			items = clsShared.TGA_DBase.allFoods;
		else if (clsShared.currentSection.equals("4"))
			items = clsShared.TGA_DBase.allShops;
		else if (clsShared.currentSection.equals("5"))
			items = clsShared.TGA_DBase.allTransports;
		else if (clsShared.currentSection.equals("6"))
			items = clsShared.TGA_DBase.allServices;

		// Gold listings are shown first
		for (clsTownItem itemTest : items) {
			// Category names must match exactly, including case.
			if (itemTest.get_categoryName().equals(clsShared.currentCategory)) {
				Log.e("SERVICE LEVEL", "" + itemTest.get_serviceLevels());
				if (itemTest.get_serviceLevels().equals("Gold")) {

					TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.business_row, null);

					TextView txtBusinessName = (TextView) row.findViewById(R.id.BusinessName);
					txtBusinessName.setText(itemTest.get_name());
					TextView txtBusinessAddress = (TextView) row.findViewById(R.id .BusinessAddress);
					txtBusinessAddress.setText(itemTest.getAddress("\n"));

					CircularImageView img = (CircularImageView) row.findViewById(R.id.BusinessImage);
					
					// Images are looked up first as a drawable resource of that name, where 0
					// means none exists. The fallback is a .jpg of the same name under
					// clsShared.dataPath. If neither is found, the layout's default image stays.
					int rID = clsShared.getResourceID(Businesses.this,itemTest.get_imageName(), "drawable");
					if (rID == 0) {
						String sFileName = clsShared.dataPath + itemTest.get_imageName() + ".jpg";
						File docFile = new File(sFileName);
						if (docFile.exists()) {
							Bitmap b = BitmapFactory.decodeFile(sFileName);
							
							img.setImageBitmap(b);
							// The tag holds the decoded bitmap, or in the resource case below, the
							// resource id.
							img.setTag(b);
						}
					} else {
						img.setImageResource(rID);
						img.setTag(rID);
					}

					TextView txtDistance = (TextView) row.findViewById(R.id.BusinessDistance);
					
					// getDistanceBetween is handed the row's distance view and writes into it.
					// UseMiles is passed along with it.
					clsGeoStuff.getDistanceBetween(Businesses.this, itemTest,txtDistance, clsShared.UseMiles);
					
					row.setTag(itemTest);

					row.setOnClickListener(businessClicked);
					txtDistance.setVisibility(View.VISIBLE);
					tableLayout.addView(row);
					
					View divider = new View(this);
					// Gold rows are set apart by a 40-pixel grey bar, against the 1-pixel bar used
					// for the rest.
					divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 40));
					divider.setBackgroundColor(Color.rgb(128, 128, 128));
					tableLayout.addView(divider);

				}
			}
		}

		
		// Orders items by the values that clsGeoStuff.getDistances returns, in compareTo order.
		// The values are recomputed for both items on every comparison.
		class distanceComparator implements Comparator<clsTownItem> {

			@Override
			public int compare(clsTownItem lhs, clsTownItem rhs) {

				return clsGeoStuff.getDistances(Businesses.this,lhs).compareTo(clsGeoStuff.getDistances(Businesses.this,rhs));
			}

		}

		// Sorts a copy, so the shared section list keeps its order for every other screen that
		// reads it.
		items = new ArrayList<clsTownItem>(items);
		Collections.sort(items, new distanceComparator());
		
		

		for (clsTownItem item : items) {

			if (item.get_categoryName().equals(clsShared.currentCategory)) {

				TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.business_row, null);

				TextView txtBusinessName = (TextView) row.findViewById(R.id.BusinessName);
				txtBusinessName.setText(item.get_name());
				TextView txtBusinessAddress = (TextView) row.findViewById(R.id.BusinessAddress);
				txtBusinessAddress.setText(item.getAddress("\n"));

				CircularImageView img = (CircularImageView) row.findViewById(R.id.BusinessImage);
				
				// Basic listings always get the placeholder and skip the image lookup entirely.
				if (item.get_serviceLevels().equals("Basic")) {
					img.setImageResource(R.drawable.placeholder);
				}

				else {

					int rID = clsShared.getResourceID(Businesses.this, item.get_imageName(), "drawable");
					if (rID == 0) {
						String sFileName = clsShared.dataPath + item.get_imageName() + ".jpg";
						File docFile = new File(sFileName);
						if (docFile.exists()) {
							Bitmap b = BitmapFactory.decodeFile(sFileName);
							img.setImageBitmap(b);
							img.setTag(b);
						}
					} else {
						img.setImageResource(rID);
						img.setTag(rID);
					}

				}

				TextView txtDistance = (TextView) row.findViewById(R.id.BusinessDistance);
				
				clsGeoStuff.getDistanceBetween(Businesses.this, item,txtDistance, clsShared.UseMiles);
				row.setTag(item);

				row.setOnClickListener(businessClicked);
				// Gold items are still built here but not added, since the first pass already
				// placed them at the top.
				if (!item.get_serviceLevels().equals("Gold"))
					tableLayout.addView(row);
				
				View divider = new View(this);
				divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
				divider.setBackgroundColor(Color.rgb(51, 51, 51));
				// Skipped Gold items already have their divider from the first pass.
				if (!item.get_serviceLevels().equals("Gold"))
					tableLayout.addView(divider);
				
			}
		}
		Button btnMap = (Button) findViewById(R.id.btnMap);
		btnMap.setVisibility(View.VISIBLE);
		if (btnMap != null)
			btnMap.setOnClickListener(showMap);

	}

	private View.OnClickListener closeWindow = new View.OnClickListener() {
		public void onClick(View v) {

			if (clsShared.Sounds)
				clsShared.Vib.vibrate(40);
			Businesses.this.finish();
		}
	};
	private View.OnClickListener businessClicked = new View.OnClickListener() {
		public void onClick(View v) {
			FlurryAgent.logEvent("View Business");
			clsShared.CurrentTownItem = (clsTownItem) v.getTag();

			Intent which = new Intent(Businesses.this, AlternateItemView.class);
			Businesses.this.startActivity(which);
		}
	};


	/**
	 * Static, so any screen can attach it. The activity is taken from the clicked view's context,
	 * which must therefore be an Activity.
	 */
	public static View.OnClickListener showMap = new View.OnClickListener() {
		public void onClick(View v) {

			FlurryAgent.logEvent("Show Map Multiple");
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			Activity act = (Activity) v.getContext();

			// When offline, the network request is shown instead and no map opens.
			if (!clsShared.amIOnline(act))
				clsShared.requestNetwork(act, false);
			else {
				Intent iMap = new Intent(act, clsShared.MapClass);

				Bundle bundle = new Bundle();
				// The map screen receives the "allInCat" type, town -1 and the category
				// lower-cased.
				bundle.putString("type", "allInCat");
				bundle.putInt("town", -1);
				bundle.putString("category", clsShared.currentCategory.toLowerCase());
				iMap.putExtras(bundle);
				act.startActivity(iMap);
			}

		}
	};

}
