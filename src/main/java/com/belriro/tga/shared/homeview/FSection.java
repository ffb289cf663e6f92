/*
 * Builds one Home pager page: a table with one row per category of the section that getSection
 * names. onCreateView calls addRows, which groups the section's items by category name and adds
 * rows through addRow. Each row is tagged with a clsCategoryBusinessItem, which categoryClicked
 * reads back to open the listing or the single item. Subclasses such as FWhatsOn may replace
 * addRows but still build their rows with addRow.
 */
package com.belriro.tga.shared.homeview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.activities.AlternateItemView;
import com.belriro.tga.shared.activities.Businesses;
import com.belriro.tga.shared.classes.clsCategoryBusinessItem;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;

/**
 * A home pager page: the categories of one Home section with their entry counts, as Categories
 * shows them. Each page class gives only its section code (Home's row index).
 */
public abstract class FSection extends Fragment {

	/**
	 * Must not return null, since getItems calls equals on it.
	 */
	protected abstract String getSection();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fhome, null);
		// Rows are built once per created view, from the database as it stands at that moment.
		addRows(inflater, (TableLayout) root.findViewById(R.id.tlCategories));
		return root;
	}

	protected void addRows(LayoutInflater inflater, TableLayout table) {
		ArrayList<String> catNames = new ArrayList<String>();
		// Category names in first-seen order; catNameNotAdded decides whether a name is already in
		// the list.
		for (clsTownItem item : getItems())
			if (clsShared.catNameNotAdded(catNames, item.get_categoryName()))
				catNames.add(item.get_categoryName());

		for (String cat : catNames) {
			// Each category gets a fresh pass over the items, and every listed category came from
			// at least one item, so size is never 0; three matching items give "3 entries", one
			// gives "1 entry".
			int size = 0;
			for (clsTownItem item : getItems())
				if (item.get_categoryName().equals(cat))
					size++;
			clsCategoryBusinessItem cbItem = new clsCategoryBusinessItem();
			cbItem.setCategoryName(cat);
			cbItem.setCount(size);
			addRow(inflater, table, cat, size + (size > 1 ? " entries" : " entry"), cbItem, categoryClicked);
		}
	}

	/**
	 * One category_row with a 1-pixel divider under it.
	 */
	protected void addRow(LayoutInflater inflater, TableLayout table, String name, String count, Object tag,
			View.OnClickListener click) {
		TableRow row = (TableRow) inflater.inflate(R.layout.category_row, null);
		((TextView) row.findViewById(R.id.CategoryName)).setText(name);
		((TextView) row.findViewById(R.id.CategoryCount)).setText(count);
		// The tag carries the name and count that categoryClicked reads back; it may be null when
		// the listener ignores it, as FWhatsOn's does.
		row.setTag(tag);
		row.setOnClickListener(click);
		table.addView(row);

		// Each row is followed by a full-width divider 1 pixel high, so the table's children
		// alternate row, divider.
		View divider = new View(getActivity());
		divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
		divider.setBackgroundColor(Color.rgb(51, 51, 51));
		table.addView(divider);
	}

	// The section codes of Categories and Businesses; any other code has no items.
	private ArrayList<clsTownItem> getItems() {
		String section = getSection();
		if (section.equals("2"))
			return clsShared.TGA_DBase.allAbouts;
		if (section.equals("3"))
			return clsShared.TGA_DBase.allFoods;
		if (section.equals("4"))
			return clsShared.TGA_DBase.allShops;
		if (section.equals("5"))
			return clsShared.TGA_DBase.allTransports;
		if (section.equals("6"))
			return clsShared.TGA_DBase.allServices;
		return new ArrayList<clsTownItem>();
	}

	// As in Categories: several entries open the listing (Businesses reads the section), one
	// opens the item itself.
	private View.OnClickListener categoryClicked = new View.OnClickListener() {
		public void onClick(View v) {
			clsCategoryBusinessItem cbItem = (clsCategoryBusinessItem) v.getTag();
			// Set before both branches, so whichever screen opens sees this page's section.
			clsShared.currentSection = getSection();
			if (cbItem.getCount() > 1) {
				clsShared.currentCategory = cbItem.getCategoryName();
				startActivity(new Intent(getActivity(), Businesses.class));
				return;
			}
			// With a count of 1 exactly one item matches, so one detail screen opens.
			for (clsTownItem item : getItems())
				if (item.get_categoryName().equals(cbItem.getCategoryName())) {
					clsShared.CurrentTownItem = item;
					startActivity(new Intent(getActivity(), AlternateItemView.class));
				}
		}
	};
}
