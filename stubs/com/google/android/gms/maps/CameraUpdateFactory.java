// Stand-in for the Maps v2 CameraUpdateFactory: makes the camera updates GoogleMap.animateCamera applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory
{
	public static CameraUpdate newCameraPosition(CameraPosition cameraPosition)
	{
		CameraUpdate cu = new CameraUpdate();
		cu._position = cameraPosition;
		return cu;
	}

	public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding)
	{
		CameraUpdate cu = new CameraUpdate();
		cu._bounds = bounds;
		cu._padding = padding;
		return cu;
	}
}
