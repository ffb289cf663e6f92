package com.belriro.tga.shared.misc;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds the map fragment (map_relative_layout) and lets the buttons of a marker's info window be
 * pressed. The map draws the info window as a picture, so touches on it never reach its views:
 * this layout passes them on itself, moved into the window's coordinates.
 */
public class MapWrapper extends RelativeLayout {

	private GoogleMap _map;
	// Height in pixels from the marker's position up to the bottom of its info window.
	private int _bottomOffsetPixels;
	private Marker _marker;
	private View _infoWindow;

	public MapWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(GoogleMap map, int bottomOffsetPixels) {
		_map = map;
		_bottomOffsetPixels = bottomOffsetPixels;
	}

	/**
	 * Called with each info window the map asks for, so touches go to the one showing.
	 */
	public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
		_marker = marker;
		_infoWindow = infoWindow;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// Until init and setMarkerWithInfoWindow have run, touches go to the map only.
		if (_marker != null && _marker.isInfoWindowShown() && _map != null && _infoWindow != null) {
			// The window sits centred above the marker, its bottom _bottomOffsetPixels above it.
			Point point = _map.getProjection().toScreenLocation(_marker.getPosition());
			// The window gets a moved copy, since the map below still needs the original
			// coordinates.
			MotionEvent copy = MotionEvent.obtain(ev);
			// For example, with the marker at (300, 500), a 200 by 100 window and an offset of 50,
			// the window's top left is (200, 350). A touch at (300, 420) then arrives at (100,
			// 70).
			copy.offsetLocation(-point.x + (_infoWindow.getWidth() / 2),
					-point.y + _infoWindow.getHeight() + _bottomOffsetPixels);
			ret = _infoWindow.dispatchTouchEvent(copy);
			copy.recycle();
		}
		// A touch the info window took does not also move the map.
		return ret || super.dispatchTouchEvent(ev);
	}
}
