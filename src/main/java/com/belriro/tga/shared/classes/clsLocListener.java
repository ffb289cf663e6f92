/*
 * Records device locations. The constructor gets the LocationManager from clsGeoStuff.ctx, so that
 * context must be set first, and then subscribes this listener to the network and GPS providers.
 * An update replaces clsGeoStuff.MyLocation only when clsGeoStuff.isBetterLocation accepts it. The
 * other provider callbacks do nothing.
 */
package com.belriro.tga.shared.classes;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class clsLocListener implements LocationListener
{
 public LocationManager locMan;
 public long gpsUpdateInterval;
 public float gpsMoveInterval;
 
 public clsLocListener()
 {
  locMan = (LocationManager) clsGeoStuff.ctx.getSystemService(Context.LOCATION_SERVICE);
  initLocListener();
 }
 
 public void initLocListener()
 {
  
  // Minimum time between updates: 1000 * 5 = 5000 ms.
  gpsUpdateInterval = (1000 * 5);
  
  // Minimum movement between updates, in metres.
  gpsMoveInterval = 1;
  
  // Every event case is empty, and the listener is not registered: addGpsStatusListener throws
  // on newer Android (API 31 on), and the listener would change nothing anyway.
  final GpsStatus.Listener onGpsStatusChange = new GpsStatus.Listener() 
  {
    @Override
    public void onGpsStatusChanged(int event) 
    {
      switch (event) 
      {
        case GpsStatus.GPS_EVENT_FIRST_FIX:
        break;
  
        case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
        break;
  
        case GpsStatus.GPS_EVENT_STARTED:
        break;
  
        case GpsStatus.GPS_EVENT_STOPPED:
        break;
      }
    }
  };
  
  // Both providers report to the same onLocationChanged, where the better-location test arbitrates
  // between them. Called without a Looper argument, this needs a thread that has one.
  locMan.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, gpsUpdateInterval, gpsMoveInterval, this);
  locMan.requestLocationUpdates(LocationManager.GPS_PROVIDER, gpsUpdateInterval, gpsMoveInterval, this);
 }
  
  @Override
  public void onLocationChanged(Location location)
  {
    if (clsGeoStuff.isBetterLocation(location))
    {
      clsGeoStuff.MyLocation = location;
    }
  }

  @Override
  public void onProviderDisabled(String provider)
  {
    
  }

  @Override
  public void onProviderEnabled(String provider)
  {
    
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras)
  {
    
  }


}
