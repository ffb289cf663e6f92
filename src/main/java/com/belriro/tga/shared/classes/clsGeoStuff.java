/*
 * Keeps one shared map view and the device's last fix in static fields, and uses them to zoom the
 * map, rebuild overlays, compare location fixes, prompt for location settings and format distances
 * to town items. createNewMapView must run first, because it stores the activity and map
 * controller that the zoom and refresh methods use, and ctx must be set before testLocationService
 * is called. refreshLayers clears every overlay and rebuilds the town items layer and, when wanted
 * and possible, a my-location layer. Overlays added elsewhere are therefore lost on each refresh.
 * MyLocation is read and filled both here and in clsFacebookLoc, and null means no fix is known
 * yet.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.belriro.tga.shared.overlays.LayersOverlay;

import java.math.BigDecimal;

public class clsGeoStuff {

	public static MapView mapView;
	
	public static volatile Context ctx;

	/**
	 * Filled by the distance methods only when no fix is cached.
	 */
	public static LocationManager _locMan;

	private static MapController _mapController;
	
	private static Activity _activity;
	
	/**
	 * Shared last fix, filled lazily from the last known GPS location and then the network
	 * location; isBetterLocation compares new fixes against it but never assigns it.
	 */
	public static Location MyLocation;
	
	/**
	 * Non-null only while a my-location overlay is on the map, which lets zoomToMe avoid adding a
	 * second one.
	 */
	private static MyLocationOverlay _meLocOverlay = null;

	/**
	 * Replaced with a new LayersOverlay on each refreshLayers call.
	 */
	public static LayersOverlay TownItemsOverlay = null;

	public static void createNewMapView(Activity activity) {
		
		_activity = activity;
		
	    mapView = new MapView( activity, "YOUR_MAPS_API_KEY" );

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT );
		mapView.setLayoutParams( lp );
		mapView.setEnabled( true );
		mapView.setClickable( true );
		mapView.setBuiltInZoomControls( true );
		mapView.displayZoomControls( true );
	
		// Kept so the zoom methods can move this map; a later call replaces both the map and the
		// controller.
		_mapController = mapView.getController();
	}
	
	public static void zoomTo(double latitude, double longitude) {
		
		// Degrees become microdegrees by truncation, so 40.5 becomes 40500000; every zoom method
		// here uses a fixed zoom level of 19.
		final int lat = (int) (latitude * 1000000);
		final int lng = (int) (longitude * 1000000);
		GeoPoint gPoint = new GeoPoint(lat, lng);
		_mapController.animateTo(gPoint);
		_mapController.setZoom(19);
		mapView.invalidate();
	}

	
	public static void zoomTo(clsTownItem centerOn, boolean allLayers, boolean withDirections) {
		boolean goDo = true;
		// -1, -1 marks an item with no stored coordinates. The item is then geocoded from its
		// comma-joined address, and the result is saved on it so that later calls skip the lookup.
		if (centerOn.get_latitude() == -1 && centerOn.get_longitude() == -1) {
			
			if (centerOn.getAddress(",").equals("")) {
				goDo = false;
			}
			else {
				GeoPoint ll = clsShared.getLLFromAddress(centerOn.getAddress(","));
				// The geocoder signals failure with -1, -1 microdegrees, and then, as with an
				// empty address, the map is not moved.
				if (ll.getLatitudeE6() == -1 && ll.getLongitudeE6() == -1)
					goDo = false;
				else {
					centerOn.set_latitude(ll.getLatitudeE6() / 1E6);
					centerOn.set_longitude(ll.getLongitudeE6() / 1E6);
				}
			}
		}
		
		if (goDo) {
			
			final int lat = (int) (centerOn.get_latitude() * 1000000);
			final int lng = (int) (centerOn.get_longitude() * 1000000);
			
			GeoPoint gPoint = new GeoPoint(lat, lng);
			_mapController.animateTo(gPoint);
			_mapController.setZoom(19);
			
			boolean isVis=false;
			// With allLayers set, every item is drawn first; when refreshLayers does not report
			// the item as visible, the layers are rebuilt with only this item.
			if (allLayers)
				isVis = refreshLayers(centerOn, false, withDirections);
			
			if (!isVis)
				refreshLayers(centerOn, true, withDirections);
		}
	}

	public static void zoomTo(clsTownItem searchItem) {
		
		final int lat = (int) (searchItem.get_latitude() * 1000000);
		final int lng = (int) (searchItem.get_longitude() * 1000000);
		GeoPoint gPoint = new GeoPoint(lat, lng);
		_mapController.animateTo(gPoint);
		_mapController.setZoom(19);
		mapView.invalidate();

	}

	public static void zoomToMe() {
		
		// MyLocation can still be null when GPS is enabled but no fix has arrived yet; there is
		// then nowhere to zoom to.
		if (!testLocationService())
			requestGPS();
		else if (MyLocation != null) {
			
			final int lat = (int) (MyLocation.getLatitude() * 1000000);
			final int lng = (int) (MyLocation.getLongitude() * 1000000);
			GeoPoint gPoint = new GeoPoint(lat, lng);
			_mapController.animateTo(gPoint);
			_mapController.setZoom(19);
			
			// The overlay is created once, but refreshLayers clears it and resets the field, so
			// the next call here adds a fresh one.
			if (_meLocOverlay == null) {
				_meLocOverlay = new MyLocationOverlay(_activity, mapView);
		        _meLocOverlay.enableCompass();
		        _meLocOverlay.enableMyLocation();
				mapView.getOverlays().add(_meLocOverlay);
			}
		}

	}
	
	public static void refreshLayers(int TownID){
		refreshLayers(null, false, false, TownID);
	}

	public static void refreshLayers() {
		refreshLayers(null, false, false);
	}

	public static boolean refreshLayers(clsTownItem amIVisible, boolean oneItem, boolean withDirections){
		return refreshLayers(amIVisible, oneItem, withDirections, -1);
	}
	
	/**
	 * The map mode comes from settings: roads on gives the street map, otherwise hybrid (default
	 * true) gives satellite, and with both off the current mode is left unchanged.
	 */
	public static boolean refreshLayers(clsTownItem amIVisible, boolean oneItem, boolean withDirections, int TownID) {
		
		boolean isVisible = false;
		SharedPreferences pref = _activity.getSharedPreferences(clsShared.SettingsID, Context.MODE_PRIVATE);
				
		if (pref.getBoolean("roads", false))
			mapView.setSatellite(false);
		else {
			if (pref.getBoolean("hybrid", true))
				mapView.setSatellite(true);
		}
		
		// All overlays are dropped and rebuilt on every refresh, so references to old overlays
		// must not be reused; the old location overlay stops its location and compass updates.
		if (_meLocOverlay != null) {
			_meLocOverlay.disableMyLocation();
			_meLocOverlay.disableCompass();
		}
		TownItemsOverlay = null;
		_meLocOverlay = null;

		mapView.getOverlays().clear();
		// oneItem limits the layer to amIVisible; TownID is -1 when called from the shorter
		// overloads and is passed through to LayersOverlay.
		if (oneItem)
			TownItemsOverlay = new LayersOverlay(_activity, amIVisible, TownID);
		else
			TownItemsOverlay = new LayersOverlay(_activity, null, TownID);
		
		mapView.getOverlays().add(TownItemsOverlay);		
		
		// A location layer is added when the myloc setting is on or directions are wanted, but
		// only if a fix is cached or GPS is enabled; otherwise the settings prompt appears.
		if (pref.getBoolean("myloc", false) || withDirections) {
			
			if (!testLocationService())
				requestGPS();
			else {	
				_meLocOverlay = new MyLocationOverlay(_activity, mapView);
		        _meLocOverlay.enableCompass();
		        _meLocOverlay.enableMyLocation();
				mapView.getOverlays().add(_meLocOverlay);
			}
		}
		
		if (withDirections && MyLocation != null) {
		}
		
		mapView.invalidate();
		
		return isVisible;
	}

	/**
	 * Fits both points in view and centres on their midpoint. For microdegree points (10,20) and
	 * (30,5), the spans are 20 and 15 and the centre is (20,12), using integer division. The
	 * MAX/MIN start values are replaced by the first point, so only the two points decide the box.
	 */
	public static void zoomToIncludeBoth(GeoPoint point1, GeoPoint point2) {

		int minLatitude = Integer.MAX_VALUE;
		int maxLatitude = Integer.MIN_VALUE;
		int minLongitude = Integer.MAX_VALUE;
		int maxLongitude = Integer.MIN_VALUE;

		maxLatitude = Math.max(point1.getLatitudeE6(), maxLatitude);
		minLatitude = Math.min(point1.getLatitudeE6(), minLatitude);
		maxLongitude = Math.max(point1.getLongitudeE6(), maxLongitude);
		minLongitude = Math.min(point1.getLongitudeE6(), minLongitude);

		maxLatitude = Math.max(point2.getLatitudeE6(), maxLatitude);
		minLatitude = Math.min(point2.getLatitudeE6(), minLatitude);
		maxLongitude = Math.max(point2.getLongitudeE6(), maxLongitude);
		minLongitude = Math.min(point2.getLongitudeE6(), minLongitude);

		_mapController.zoomToSpan(Math.abs(maxLatitude - minLatitude), Math.abs(maxLongitude - minLongitude));
		_mapController.animateTo(new GeoPoint((maxLatitude + minLatitude) / 2,(maxLongitude + minLongitude) / 2));
		mapView.invalidate();
	}
	
	/**
	 * Decides whether a new fix should replace MyLocation. Any fix wins when none is stored, a fix
	 * more than 30 s newer wins, and one more than 30 s older loses. Within that window, a more
	 * accurate fix wins, a newer one wins if it is not less accurate, and a newer one from the
	 * same provider wins if it is at most 200 m less accurate.
	 */
	public static boolean isBetterLocation(Location location) {
		  
		  boolean res = false;
		  
		  if (MyLocation == null) {
			  res = true;
		  }
		  else {
		  
			  // Check whether the new location fix is newer or older
			  final int THIRTY_SECONDS = 1000 * 30;
			  long timeDelta = location.getTime() - MyLocation.getTime();
			  boolean isSignificantlyNewer = timeDelta > THIRTY_SECONDS;
			  boolean isSignificantlyOlder = timeDelta < -THIRTY_SECONDS;
			  boolean isNewer = timeDelta > 0;
		
			  // If the new location is more than thirty seconds newer, use it
			  if (isSignificantlyNewer) {
			      res = true;
			  // If the new location is more than thirty seconds older, treat it as worse
			  } else if (isSignificantlyOlder) {
			      res = false;
			  }
			  else {
			  
				  // Check whether the new location fix is more or less accurate
				  int accuracyDelta = (int) (location.getAccuracy() - MyLocation.getAccuracy());
				  // The float difference is truncated, so accuracies 10.0 and 10.6 give a delta of
				  // 0 and count as equal. A fix 10 s newer with accuracy 50 against 20 has a delta
				  // of 30, so it wins only if it comes from the same provider.
				  boolean isLessAccurate = accuracyDelta > 0;
				  boolean isMoreAccurate = accuracyDelta < 0;
				  boolean isSignificantlyLessAccurate = accuracyDelta > 200;
		
				  // Check if the old and new location are from the same provider
				  boolean isFromSameProvider = isSameProvider(location.getProvider(), MyLocation.getProvider());
		
				  // Determine location quality using a combination of timeliness and accuracy
				  if (isMoreAccurate) {
				      res = true;
				  } else if (isNewer && !isLessAccurate) {
				      res = true;
				  } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
				      res = true;
				  }
			  }
		  }
		  
		  return res;
	}
	
	/** Checks whether two providers are the same */
	private static boolean isSameProvider(String provider1, String provider2) {
	  if (provider1 == null) {
	    return provider2 == null;
	  }
	  return provider1.equals(provider2);
	}
	
	/**
	 * True when a fix is already cached even if GPS is now off; otherwise only the GPS provider is
	 * checked, not the network one.
	 */
	public static boolean testLocationService() {
		return (MyLocation != null || ((LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled( LocationManager.GPS_PROVIDER ));
	}
	
	/**
	 * Shows the prompt on the activity stored by createNewMapView; Yes opens the system location
	 * settings and No just closes it.
	 */
	public static void requestGPS() {
		
		AlertDialog.Builder msgDialog = new AlertDialog.Builder(_activity);
		msgDialog.setTitle("Requires Location Services");
		msgDialog.setMessage("To see your current location or to get directions to a location, one or more of your phones 'Location Services' must be enabled.\n\n" +
							  "Would you like to turn on one of your 'Location Services'?");
		
		msgDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				
				Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS); 
				_activity.startActivity(myIntent);  		
				return;
			}
		});
		
		msgDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
			
		msgDialog.show();

		return;
	}

    /**
     * The same kind of prompt for a caller-supplied activity; Cancel or a touch outside dismisses
     * it.
     */
    public static void requestLocationService(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Location Services Not Active");
        builder.setMessage("Please enable Location Services and GPS");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Show location settings when the user acknowledges the alert dialog
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }
	
	/**
	 * Returns the straight-line distance in whole metres, truncated, from the cached or last known
	 * fix to the item. The result is 0 unless both the GPS and network providers are enabled and
	 * some fix exists, so 0 also means unknown.
	 */
	public static Integer getDistances(Activity activity, clsTownItem bidness) {
		
		Integer distanceint = 0;
		
		LocationManager lm = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
		
		if (!lm.isProviderEnabled( LocationManager.GPS_PROVIDER ) || !lm.isProviderEnabled( LocationManager.NETWORK_PROVIDER )) {

		}
		else {
			
			if (MyLocation == null) {
				_locMan = (LocationManager)  activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
				MyLocation = _locMan.getLastKnownLocation(LocationManager.GPS_PROVIDER);		 
			}
			if (MyLocation == null)
				MyLocation = _locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			// With no last fix from either provider the result stays 0, as with the providers off.
			if (MyLocation == null)
				return distanceint;
				
			final double lat = MyLocation.getLatitude();
			final double lng = MyLocation.getLongitude();
			final double itemLat = bidness.get_latitude();
			final double itemLng = bidness.get_longitude();
			
			Location currentLocation = new Location("point A");
			currentLocation.setLatitude(lat);
			currentLocation.setLongitude(lng);

			Location itemLocation = new Location("point B");
			itemLocation.setLatitude(itemLat);
			itemLocation.setLongitude(itemLng);

			Float distancefloat = currentLocation.distanceTo(itemLocation);
			distanceint = distancefloat.intValue();

		}

		return distanceint;
	}
	
	
	/**
	 * Writes a formatted distance to txtDistance. It shows "location unavailable" unless both
	 * providers are enabled and a fix exists. An item with no coordinates, or at 0,0, shows
	 * nothing if it is an info item and "(unknown)" otherwise.
	 */
	public static void getDistanceBetween(Activity activity, clsTownItem bidness, TextView txtDistance, Boolean useMiles) {
		
		LocationManager lm = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
		
		if (!lm.isProviderEnabled( LocationManager.GPS_PROVIDER ) || !lm.isProviderEnabled( LocationManager.NETWORK_PROVIDER )) {

			txtDistance.setText( "location unavailable" );
		}
		else {
			
			if (MyLocation == null) {
				_locMan = (LocationManager)  activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
				MyLocation = _locMan.getLastKnownLocation(LocationManager.GPS_PROVIDER);		 
				if (MyLocation == null)
					MyLocation = _locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			
			if (MyLocation == null) {
				txtDistance.setText( "location unavailable" );
			}
			else {
				
				final double lat = MyLocation.getLatitude();
				final double lng = MyLocation.getLongitude();
	
				final double itemLat = bidness.get_latitude();
				final double itemLng = bidness.get_longitude();
				
				if (!bidness.hasLatLong()) {
					if (bidness.get_isInfo())
						txtDistance.setText("");
					else
						txtDistance.setText("(unknown)");
				}
				else {
					if (bidness.get_latitude() == 0.0 && bidness.get_longitude() == 0.0) {
						if (bidness.get_isInfo())
							txtDistance.setText("");
						else
							txtDistance.setText("(unknown)");
					}
					else {
						Location currentLocation = new Location("point A");
						currentLocation.setLatitude(lat);
						currentLocation.setLongitude(lng);
		
						Location itemLocation = new Location("point B");
						itemLocation.setLatitude(itemLat);
						itemLocation.setLongitude(itemLng);
		
						Float distancefloat = currentLocation.distanceTo(itemLocation);
						int distanceint = distancefloat.intValue();
						double distancedbl = distancefloat.doubleValue();
						
						// Kilometres are rounded half up to two places, and doubleValue drops
						// trailing zeros, so 1200 m prints as 1.2 km.
						BigDecimal bd = new BigDecimal(distancedbl / 1000.0);
						bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
						
						if (useMiles) {
							// Above 402.336 m the distance shows in miles, so 500 m / 1.6 / 1000
							// rounds to 0.31 miles. At or below that, metres become yards, so 300
							// m gives 328.08 yards.
							if (distancedbl > 402.336) {
								
								double distancedblm = (distancedbl / 1.6);
								BigDecimal bdm = new BigDecimal(distancedblm / 1000.0);
								bdm = bdm.setScale(2, BigDecimal.ROUND_HALF_UP);
								
								txtDistance.setText(bdm.doubleValue() + " miles");
							}
							else {
								double distancedbly = distancedbl * 1.0936133;

								BigDecimal bdy = new BigDecimal(distancedbly);
								bdy = bdy.setScale(2, BigDecimal.ROUND_HALF_UP);

								txtDistance.setText(bdy.doubleValue() + " yards");
							}
						}
						else {
							
							// Metric output shows whole metres up to 500, such as 300 m, and
							// kilometres above that, so 1234 m gives 1.23 km.
							if (distanceint > 500) {
								txtDistance.setText(bd.doubleValue() + " km");
							}
							else 
								txtDistance.setText(distanceint + " m");
						}
					}
				}
			}
		}

	}

}
