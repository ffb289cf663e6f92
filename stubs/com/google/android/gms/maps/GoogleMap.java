// Stand-in for the Google Maps Android API v2 renderer: keeps the markers, polylines and camera it is given; draws nothing.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap
{
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_HYBRID = 4;

	public interface InfoWindowAdapter
	{
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	// the SupportMapFragment's view, once made
	View _view;

	private ArrayList<Marker> _markers = new ArrayList<Marker>();
	private ArrayList<Polyline> _polylines = new ArrayList<Polyline>();
	private CameraPosition _camera = new CameraPosition(new LatLng(0, 0), 2);
	private InfoWindowAdapter _infoWindowAdapter;
	private UiSettings _uiSettings = new UiSettings();

	GoogleMap()
	{
	}

	public Marker addMarker(MarkerOptions options)
	{
		Marker marker = new Marker(this, options);
		_markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options)
	{
		Polyline polyline = new Polyline(options);
		_polylines.add(polyline);
		return polyline;
	}

	public void clear()
	{
		for (Marker m : _markers)
			m.hideInfoWindow();
		_markers.clear();
		_polylines.clear();
	}

	/**
	 * Moves at once. Bounds are centred and, once the view has a size, fitted inside it less the
	 * padding at the highest zoom up to 21; before that the zoom is kept.
	 */
	public void animateCamera(CameraUpdate update)
	{
		if (update._position != null)
		{
			_camera = update._position;
			return;
		}
		LatLngBounds b = update._bounds;
		LatLng center = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
		// Before the view has a size, the zoom is kept; the SDK throws IllegalStateException for
		// bounds there.
		float zoom = _camera.zoom;
		if (_view != null && _view.getWidth() > 0 && _view.getHeight() > 0)
		{
			double fitWidth = Math.max(1, _view.getWidth() - 2 * update._padding) / (b.northeast.longitude - b.southwest.longitude);
			double fitHeight = Math.max(1, _view.getHeight() - 2 * update._padding) / (b.northeast.latitude - b.southwest.latitude);
			zoom = 21;
			while (zoom > 0 && Projection.pixelsPerDegree(zoom) > Math.min(fitWidth, fitHeight))
				zoom--;
		}
		_camera = new CameraPosition(center, zoom);
	}

	public CameraPosition getCameraPosition()
	{
		return _camera;
	}

	public Projection getProjection()
	{
		return new Projection(_camera, _view == null ? 0 : _view.getWidth(), _view == null ? 0 : _view.getHeight());
	}

	/**
	 * Ignored here; the SDK switches the map's tiles.
	 */
	public void setMapType(int type)
	{
	}

	public void setMyLocationEnabled(boolean enabled)
	{
	}

	public UiSettings getUiSettings()
	{
		return _uiSettings;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter)
	{
		_infoWindowAdapter = adapter;
	}

	/**
	 * Stand-in accessor (not in the real API): the adapter Marker.showInfoWindow asks.
	 */
	public InfoWindowAdapter getInfoWindowAdapter()
	{
		return _infoWindowAdapter;
	}

	/**
	 * Stand-in accessor (not in the real API): the markers added since the last clear(), in order.
	 */
	public List<Marker> getMarkers()
	{
		return _markers;
	}

	/**
	 * Stand-in accessor (not in the real API): the polylines added since the last clear(), in order.
	 */
	public List<Polyline> getPolylines()
	{
		return _polylines;
	}
}
