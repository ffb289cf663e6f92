// Stand-in for the Maps v2 UiSettings: the stand-in map has no on-screen controls, so settings change nothing.
package com.google.android.gms.maps;

public class UiSettings
{
	public void setMyLocationButtonEnabled(boolean enabled)
	{
	}
}
