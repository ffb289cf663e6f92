// Stand-in for the Maps v2 SupportMapFragment: an empty view holding a GoogleMap stand-in that is there at once.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment
{
	private GoogleMap _map = new GoogleMap();

	public SupportMapFragment()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// the map's projection takes its size from this view
		_map._view = new FrameLayout(inflater.getContext());
		return _map._view;
	}

	/**
	 * Never null here; the SDK's is null before the view exists.
	 */
	public GoogleMap getMap()
	{
		return _map;
	}
}
