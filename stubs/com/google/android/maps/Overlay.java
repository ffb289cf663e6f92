// Stand-in for the Maps v1 Overlay: the base of the app's overlays; draws nothing and takes no touches itself.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class Overlay
{
	public void draw(Canvas canvas, MapView mapView, boolean shadow)
	{
	}

	public boolean onTouchEvent(MotionEvent e, MapView mapView)
	{
		return false;
	}
}
