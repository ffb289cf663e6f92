// Stand-in for the Maps v2 CameraUpdate: a camera position to move to, or bounds to fit with a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate
{
	CameraPosition _position;
	LatLngBounds _bounds;
	int _padding;
}
