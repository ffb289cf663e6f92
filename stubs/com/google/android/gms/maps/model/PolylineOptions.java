// Stand-in for the Maps v2 PolylineOptions: the points of a line to add (its colour and width are not kept: nothing is drawn).
package com.google.android.gms.maps.model;

import java.util.ArrayList;

public class PolylineOptions
{
	ArrayList<LatLng> _points = new ArrayList<LatLng>();

	public PolylineOptions add(LatLng point)
	{
		_points.add(point);
		return this;
	}

	public PolylineOptions color(int color)
	{
		return this;
	}

	public PolylineOptions width(float width)
	{
		return this;
	}
}
