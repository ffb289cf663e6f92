// Stand-in for the Maps v1 MyLocationOverlay: shows nothing; compass and location cannot be turned on.
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay
{
	public MyLocationOverlay(Context context, MapView mapView)
	{
	}

	public boolean enableCompass()
	{
		return false;
	}

	public boolean enableMyLocation()
	{
		return false;
	}

	public void disableCompass()
	{
	}

	public void disableMyLocation()
	{
	}
}
