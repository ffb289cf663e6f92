// Stand-in for the Maps v1 MapController: keeps the centre and zoom level the app sets; nothing moves on screen.
package com.google.android.maps;

public class MapController
{
	GeoPoint _center = new GeoPoint(0, 0);
	int _zoom = 1;
	private MapView _mapView;

	MapController(MapView mapView)
	{
		_mapView = mapView;
	}

	public void animateTo(GeoPoint point)
	{
		_center = point;
	}

	public int setZoom(int zoomLevel)
	{
		// Not clamped to 1..21 as the library does.
		_zoom = zoomLevel;
		return _zoom;
	}

	/**
	 * Takes the highest zoom at which both spans fit the view; an unmeasured view keeps the zoom.
	 */
	public void zoomToSpan(int latSpanE6, int lonSpanE6)
	{
		int size = Math.min(_mapView.getWidth(), _mapView.getHeight());
		if (size == 0)
			return;
		int zoom = 21;
		while (zoom > 1 && Math.max(latSpanE6, lonSpanE6) * MapView.pixelsPerE6(zoom) > size)
			zoom--;
		_zoom = zoom;
	}
}
