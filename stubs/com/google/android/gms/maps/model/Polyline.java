// Stand-in for the Maps v2 Polyline: a line the map was given; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline
{
	private PolylineOptions _options;

	// stand-in: GoogleMap.addPolyline makes it
	public Polyline(PolylineOptions options)
	{
		_options = options;
	}

	public List<LatLng> getPoints()
	{
		return new ArrayList<LatLng>(_options._points);
	}
}
