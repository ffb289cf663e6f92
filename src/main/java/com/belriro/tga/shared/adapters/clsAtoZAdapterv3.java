/*
 * Lists town items by name and category in a recycled list view and filters them by name. The
 * adapter keeps a full snapshot of the items taken at construction. The caller's list is the one
 * displayed, and filter rebuilds it from that snapshot.
 */
package com.belriro.tga.shared.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.activities.AlternateItemView;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class clsAtoZAdapterv3 extends BaseAdapter {
	Context mContext;
	LayoutInflater inflater;
	/**
	 * The same list object the caller passed in. filter clears and refills it, so the caller sees
	 * those changes.
	 */
	private List<clsTownItem> townitemlist = null;
	/**
	 * A copy taken once at construction. filter always restores or searches from this copy, not
	 * from the current filtered contents.
	 */
	private ArrayList<clsTownItem> arraylist; 
	public clsAtoZAdapterv3(Context context,
			List<clsTownItem> townitemlist) {
		mContext = context;
		this.townitemlist = townitemlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<clsTownItem>();
		this.arraylist.addAll(townitemlist);
	}

	public class ViewHolder {
		TextView businessName;
		TextView category;
	}

	@Override
	public int getCount() {
		return townitemlist.size();
	}

	@Override
	public clsTownItem getItem(int position) {
		return townitemlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A new row is inflated only when there is no recycled view. Its TextViews are cached in a
		// holder that is stored as the view's tag, so reused rows skip the lookups.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.atoz_row, null);
			holder.businessName = (TextView) view.findViewById(R.id.BusinessName);
			holder.category = (TextView) view.findViewById(R.id.CategoryName);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.businessName.setText(townitemlist.get(position).get_name());
		holder.category.setText(townitemlist.get(position).get_categoryName());

		// Listen for ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Open the selected item in AlternateItemView
				clsShared.CurrentTownItem = townitemlist.get(position);
				Intent intent = new Intent(mContext, AlternateItemView.class);
				mContext.startActivity(intent);
			}
		});

		return view;
	}

	// Filters the list by item name
	public void filter(String charText) {
		// The search text is lowercased, as is each name below, so matching ignores case. For
		// example, "caf" matches "Café Rio".
		charText = charText.toLowerCase(Locale.getDefault());
		townitemlist.clear();
		// Empty text restores every item from the snapshot.
		if (charText.length() == 0) {
			townitemlist.addAll(arraylist);
		} else {
			for (clsTownItem wp : arraylist) {
				if (wp.get_name().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					townitemlist.add(wp);
				}
			}
		}
		// Tells the list to redraw with the refilled townitemlist.
		notifyDataSetChanged();
	}

}
