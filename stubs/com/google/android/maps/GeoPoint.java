// Stand-in for the Maps v1 GeoPoint: a latitude and longitude in microdegrees (degrees * 1E6).
package com.google.android.maps;

public class GeoPoint
{
	private int _latE6;
	private int _lonE6;

	public GeoPoint(int latitudeE6, int longitudeE6)
	{
		_latE6 = latitudeE6;
		_lonE6 = longitudeE6;
	}

	public int getLatitudeE6()
	{
		return _latE6;
	}

	public int getLongitudeE6()
	{
		return _lonE6;
	}
}
