// Stand-in for the Maps v2 MarkerOptions: the position, title, snippet and icon of a marker to add.
package com.google.android.gms.maps.model;

public class MarkerOptions
{
	LatLng _position;
	String _title;
	String _snippet;

	public MarkerOptions position(LatLng position)
	{
		_position = position;
		return this;
	}

	public MarkerOptions title(String title)
	{
		_title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet)
	{
		_snippet = snippet;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon)
	{
		// The icon is dropped.
		return this;
	}
}
