// Stand-in for the Maps v2 PolylineOptions: the points, colour and width of a line to add.
package com.google.android.gms.maps.model;

import java.util.ArrayList;

public class PolylineOptions
{
	ArrayList<LatLng> _points = new ArrayList<LatLng>();
	int _color;
	float _width;

	public PolylineOptions add(LatLng point)
	{
		_points.add(point);
		return this;
	}

	public PolylineOptions color(int color)
	{
		_color = color;
		return this;
	}

	public PolylineOptions width(float width)
	{
		_width = width;
		return this;
	}
}
