// Stand-in for the Maps v2 BitmapDescriptorFactory: gives icons for markers; any resource id, 0 too, is accepted.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory
{
	public static BitmapDescriptor fromResource(int resourceId)
	{
		return new BitmapDescriptor();
	}

	public static BitmapDescriptor fromBitmap(Bitmap image)
	{
		return new BitmapDescriptor();
	}
}
