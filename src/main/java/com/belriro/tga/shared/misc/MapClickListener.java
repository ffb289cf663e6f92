package com.belriro.tga.shared.misc;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a button inside a map info window (the touches come through MapWrapper). A
 * press that starts and ends on the button is a click, reported to onClickConfirmed.
 */
public abstract class MapClickListener implements View.OnTouchListener {

	private View _view;
	private boolean _pressed = false;

	public MapClickListener(View view) {
		_view = view;
	}

	/**
	 * Returns false so the button still shows its own pressed state.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The bounds are those of _view, from 0 to its width and 0 to its height.
		boolean inside = event.getX() >= 0 && event.getX() <= _view.getWidth() && event.getY() >= 0
				&& event.getY() <= _view.getHeight();
		if (!inside) {
			// Sliding off the button cancels the press.
			_pressed = false;
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A press counts only when it starts on the button.
			_pressed = true;
			break;
		case MotionEvent.ACTION_UP:
			if (_pressed) {
				// Cleared before reporting, so a repeated UP cannot give a second click.
				_pressed = false;
				// The marker is not known here: MapMainv2 keeps its own (currentMarker).
				onClickConfirmed(_view, null);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			_pressed = false;
			break;
		}
		return false;
	}

	protected abstract void onClickConfirmed(View v, Marker marker);
}
