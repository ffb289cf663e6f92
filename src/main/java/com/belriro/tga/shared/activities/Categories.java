/*
 * Lists the distinct category names found in the current section's shared list, each with its
 * entry count, in order of first appearance. The section code also picks the title and the
 * analytics event. Tapping a category with more than one entry stores its name in
 * clsShared.currentCategory and opens Businesses. A category with one entry opens that item
 * directly in AlternateItemView. The static showWebPage opens an address either externally or in
 * the app's own web screen.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsCategoryBusinessItem;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;

public class Categories extends Activity {

	ArrayList<clsTownItem> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.categories);
		} catch (Exception ex) {
			Log.d("sdsad", "dsfdsf");
		}

		ImageButton btnDone = (ImageButton) findViewById(clsShared.getResourceID(this, "btnDone", "id"));
		if (btnDone != null)
			btnDone.setOnClickListener(closeWindow);

		clsShared.initGlobalToolbar(this,0);

		TableLayout tableLayout = (TableLayout) findViewById(R.id.tlCategories);

		items = new ArrayList<clsTownItem>();
		String strTitle = "";

		if (clsShared.currentSection.equals("2")) {
			items = clsShared.TGA_DBase.allAbouts;
			strTitle = "What to Do";
			FlurryAgent.logEvent("What to do");
		} else if (clsShared.currentSection.equals("3")) {
			items = clsShared.TGA_DBase.allFoods;
			strTitle = "Where to Eat";
			FlurryAgent.logEvent("Where to eat");
		} else if (clsShared.currentSection.equals("4")) {
			items = clsShared.TGA_DBase.allShops;
			strTitle = "Where to Shop";
			FlurryAgent.logEvent("Where to shop");
		} else if (clsShared.currentSection.equals("5")) {
			items = clsShared.TGA_DBase.allTransports;
			strTitle = "Where to Stay";
			FlurryAgent.logEvent("Where to stay");
		} else if (clsShared.currentSection.equals("6")) {
			items = clsShared.TGA_DBase.allServices;
			strTitle = "Services";
			FlurryAgent.logEvent("Services");
		}

		TextView tvTitle = (TextView) findViewById(clsShared.getResourceID(this, "top_title", "id"));
		tvTitle.setText(strTitle);

		ArrayList<String> catNames = new ArrayList<String>();

		// A name is added only when clsShared.catNameNotAdded approves it for the names gathered
		// so far.
		for (clsTownItem item : items)
			if (clsShared.catNameNotAdded(catNames, item.get_categoryName()))
				catNames.add(item.get_categoryName());

		for (String cat : catNames) {
			// Counts are recomputed per category by a full scan, so the cost grows with categories
			// times items.
			int size = getCatSize(cat, items);

			TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.category_row, null);

			TextView txtCatName = (TextView) row.findViewById(R.id.CategoryName);
			txtCatName.setText(cat);

			String sEntry = "";
			// Three entries read "3 entries" and one reads "1 entry". A count of 0 cannot occur,
			// since every name came from an item.
			if (size > 1)
				sEntry = "entries";
			else
				sEntry = "entry";
			TextView txtCount = (TextView) row.findViewById(R.id.CategoryCount);
			txtCount.setText(size + " " + sEntry);

			clsCategoryBusinessItem cbItem = new clsCategoryBusinessItem();
			cbItem.setCategoryName(cat);
			cbItem.setCount(size);
			// The tag carries both name and count, so the click handler needs no new scan to
			// choose a route.
			row.setTag(cbItem);

			row.setOnClickListener(categoryClicked);
			tableLayout.addView(row);

			View divider = new View(this);
			divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
			divider.setBackgroundColor(Color.rgb(51, 51, 51));
			tableLayout.addView(divider);
		}

	}

	// Categories with several entries open the listing, single entries open the item directly
	private View.OnClickListener categoryClicked = new View.OnClickListener() {
		public void onClick(View v) {
			clsCategoryBusinessItem cbItem = (clsCategoryBusinessItem) v.getTag();
			if (cbItem.getCount() > 1) {
				FlurryAgent.logEvent("Business listings");
				clsShared.currentCategory = cbItem.getCategoryName();
				Intent intent = new Intent(Categories.this, Businesses.class);
				Categories.this.startActivity(intent);
			} else {
				// Starts AlternateItemView for every item in the category. With a count of 1, that
				// is exactly one launch.
				for (clsTownItem item : items) {
					if (item.get_categoryName().equals(cbItem.getCategoryName())) {
						FlurryAgent.logEvent("1 Business listings");
						clsShared.CurrentTownItem = item;

						Intent which = new Intent(Categories.this, AlternateItemView.class);
						Categories.this.startActivity(which);
					}
				}
			}
		}
	};

	private View.OnClickListener closeWindow = new View.OnClickListener() {
		public void onClick(View v) {

			if (clsShared.Sounds)
				clsShared.Vib.vibrate(40);
			Categories.this.finish();
		}
	};

	public static void showWebPage(Activity act, String address, String title) {

		// The shared WebExt flag chooses an external view intent, with a fixed prefix joined
		// before the address. Otherwise the in-app web screen opens.
		if (clsShared.WebExt) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri u = Uri.parse("###" + address);
			i.setData(u);
			act.startActivity(i);
		}

		else {
			Intent web = new Intent(act, Saltash_Web.class);
			// NEW_TASK lets the launch work when act is not the current foreground task.
			web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			web.setAction(clsShared.PackageName + ".url");
			// The action and the extra key are both the package name plus ".url".
			web.putExtra(clsShared.PackageName + ".url", address);
			
			// The title is set in shared state before the web screen starts.
			clsShared.currentWebTitle=title;
			
			act.startActivity(web);
		}

	}

	/**
	 * Counts exact, case-sensitive name matches. For items in Cafes, Pubs and Cafes, "Cafes" gives
	 * 2.
	 */
	public int getCatSize(String catName, ArrayList<clsTownItem> items) {
		int catSize = 0;

		for (clsTownItem item : items) {
			if (item.get_categoryName().equals(catName))
				catSize++;
		}

		return catSize;
	}

}
