// Stand-in for the Maps v2 CameraPosition: the point the map is centred on and its zoom level.
package com.google.android.gms.maps.model;

public class CameraPosition
{
	public final LatLng target;
	public final float zoom;

	public CameraPosition(LatLng target, float zoom)
	{
		this.target = target;
		this.zoom = zoom;
	}

	public static class Builder
	{
		private LatLng _target = new LatLng(0, 0);
		private float _zoom;

		public Builder target(LatLng target)
		{
			_target = target;
			return this;
		}

		public Builder zoom(float zoom)
		{
			_zoom = zoom;
			return this;
		}

		public CameraPosition build()
		{
			return new CameraPosition(_target, _zoom);
		}
	}
}
