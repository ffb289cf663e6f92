// Stand-in for the Maps v1 MapView: an empty view that keeps its overlays and controller; draws no map.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout
{
	private MapController _controller = new MapController(this);
	private List<Overlay> _overlays = new ArrayList<Overlay>();

	public MapView(Context context, String apiKey)
	{
		super(context);
	}

	/**
	 * A world 256 pixels wide at zoom 0, doubling with each level, laid out flat.
	 */
	static double pixelsPerE6(int zoom)
	{
		return 256 * Math.pow(2, zoom) / 360E6;
	}

	public void setBuiltInZoomControls(boolean on)
	{
	}

	public void displayZoomControls(boolean takeFocus)
	{
	}

	public MapController getController()
	{
		return _controller;
	}

	public List<Overlay> getOverlays()
	{
		return _overlays;
	}

	public void setSatellite(boolean on)
	{
	}

	/**
	 * The controller's centre is the middle of the view.
	 */
	public Projection getProjection()
	{
		return new Projection()
		{
			public Point toPixels(GeoPoint in, Point out)
			{
				// Latitude scales linearly, unlike the library's Mercator projection.
				double scale = pixelsPerE6(_controller._zoom);
				out.x = getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - _controller._center.getLongitudeE6()) * scale);
				out.y = getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - _controller._center.getLatitudeE6()) * scale);
				return out;
			}
		};
	}
}
