// Stand-in for the Maps v2 LatLngBounds: the smallest box holding the points given to its Builder.
package com.google.android.gms.maps.model;

public class LatLngBounds
{
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast)
	{
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static class Builder
	{
		private double _south = Double.POSITIVE_INFINITY;
		private double _west = Double.POSITIVE_INFINITY;
		private double _north = Double.NEGATIVE_INFINITY;
		private double _east = Double.NEGATIVE_INFINITY;

		public Builder include(LatLng point)
		{
			_south = Math.min(_south, point.latitude);
			_north = Math.max(_north, point.latitude);
			_west = Math.min(_west, point.longitude);
			_east = Math.max(_east, point.longitude);
			return this;
		}

		public LatLngBounds build()
		{
			// With no point included this gives infinite corners, unlike Maps, which throws
			// IllegalStateException.
			return new LatLngBounds(new LatLng(_south, _west), new LatLng(_north, _east));
		}
	}
}
