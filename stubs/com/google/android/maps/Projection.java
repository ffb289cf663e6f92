// Stand-in for the Maps v1 Projection: turns a GeoPoint into a pixel on the MapView.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection
{
	Point toPixels(GeoPoint in, Point out);
}
