package com.belriro.tga.shared.homeview;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;

import com.belriro.tga.shared.activities.Events;

/**
 * Home pager page for What's On (Home's row 0). Events are not in the database, so the page has
 * one row that opens the events screen.
 */
public class FWhatsOn extends FSection {

	public static Fragment newInstance(Context context) {
		return new FWhatsOn();
	}

	@Override
	protected String getSection() {
		return "0";
	}

	@Override
	protected void addRows(LayoutInflater inflater, TableLayout table) {
		// The row has a null tag, an empty count and its own listener, so categoryClicked's cast
		// never sees it.
		addRow(inflater, table, "What's On", "", null, new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), Events.class));
			}
		});
	}
}
