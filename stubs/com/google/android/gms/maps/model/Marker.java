// Stand-in for the Maps v2 Marker: a marker the map was given; its info window is the view the map's InfoWindowAdapter gives.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public class Marker
{
	private GoogleMap _map;
	private MarkerOptions _options;
	private boolean _infoWindowShown;
	private View _infoWindow;

	// stand-in: GoogleMap.addMarker makes it
	public Marker(GoogleMap map, MarkerOptions options)
	{
		_map = map;
		_options = options;
	}

	public LatLng getPosition()
	{
		return _options._position;
	}

	public String getTitle()
	{
		return _options._title;
	}

	public String getSnippet()
	{
		return _options._snippet;
	}

	/**
	 * Hides any other window (a map shows one at a time), then asks the adapter for the whole
	 * window and, failing that, for its contents. The view is measured and laid out at its own
	 * size, as a renderer would before drawing it; with no adapter or view the window counts as
	 * shown but there is no view.
	 */
	public void showInfoWindow()
	{
		for (Marker m : _map.getMarkers())
		{
			if (m != this)
				m.hideInfoWindow();
		}
		GoogleMap.InfoWindowAdapter adapter = _map.getInfoWindowAdapter();
		View v = null;
		if (adapter != null)
		{
			v = adapter.getInfoWindow(this);
			if (v == null)
				v = adapter.getInfoContents(this);
		}
		if (v != null)
		{
			int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			v.measure(unspecified, unspecified);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		}
		_infoWindow = v;
		_infoWindowShown = true;
	}

	public void hideInfoWindow()
	{
		_infoWindowShown = false;
		_infoWindow = null;
	}

	public boolean isInfoWindowShown()
	{
		return _infoWindowShown;
	}

	/**
	 * Stand-in accessor (not in the real API): the info window's view while it is shown, else null.
	 */
	public View getInfoWindowView()
	{
		return _infoWindow;
	}
}
