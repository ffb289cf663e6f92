// Stand-in for the Maps v2 Projection: a flat projection of the camera at the moment it was asked for.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class Projection
{
	private CameraPosition _camera;
	private int _width;
	private int _height;

	Projection(CameraPosition camera, int width, int height)
	{
		_camera = camera;
		_width = width;
		_height = height;
	}

	/**
	 * A world 256 pixels wide at zoom 0, doubling with each level, laid out flat.
	 */
	static double pixelsPerDegree(double zoom)
	{
		return 256 * Math.pow(2, zoom) / 360;
	}

	/**
	 * The camera's target is the middle of the map's view; north is up.
	 */
	public Point toScreenLocation(LatLng location)
	{
		// Latitude scales linearly here; the SDK projects with Mercator.
		double scale = pixelsPerDegree(_camera.zoom);
		return new Point(
				_width / 2 + (int) Math.round((location.longitude - _camera.target.longitude) * scale),
				_height / 2 - (int) Math.round((location.latitude - _camera.target.latitude) * scale));
	}
}
