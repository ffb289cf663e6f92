/*
 * Drives one shared GoogleMap through static state. createNewMapView must run first, because every
 * other method uses the stored activity and map without checking them. The zoomTo overloads move
 * the camera and can draw a single item's marker. The refreshLayers overloads apply the map type
 * from saved preferences, recentre the camera or redraw markers for the chosen categories into
 * shownItems. getInfo answers a tapped marker with a trail screen or an item's info box. Items
 * without usable coordinates are geocoded from their address on a worker thread that the caller
 * waits for, and any coordinates found are written back to the item and the database.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.maps.GeoPoint;
import com.belriro.tga.shared.activities.MapMainv2;

import java.io.File;
import java.util.ArrayList;

public class clsGeoStuffv2 {
 
 /**
  * Set by createNewMapView; supplies drawable lookups, the settings preferences and the context
  * for the trail and info dialogs.
  */
 private static FragmentActivity _activity;
 /**
  * Fallback map source, used only when the fragment passed to createNewMapView yields no map; this
  * class never assigns it.
  */
 public static SupportMapFragment mMapFragment;
 public static GoogleMap gmap;
 /**
  * Hand-off slot between a geocoding thread and the caller waiting on it; Thread.join makes the
  * thread's write visible to the caller before it reads this.
  */
 private static GeoPoint ll;
 public static ArrayList<String> resumeCats;
 /**
  * Items matched by the last category redraw; getInfo finds a tapped marker's item here by its
  * title.
  */
 public static ArrayList<clsTownItem> shownItems;


 /**
  * Replaces shownItems with an empty list on each call. The my-location layer, its button and the
  * normal map type are set only when some map was obtained. Later methods use gmap without a null
  * check, so they need a map from this call.
  */
 public static void createNewMapView(FragmentActivity activity, SupportMapFragment mapfrag) {
  _activity = activity;
  shownItems = new ArrayList<clsTownItem>();
  gmap = mapfrag.getMap();

  
  if (gmap == null)
   {
    gmap = mMapFragment.getMap();
   }
  if (gmap != null)
   {
    gmap.setMyLocationEnabled(true);
    UiSettings us = gmap.getUiSettings();
    us.setMyLocationButtonEnabled(true);
    gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
   }

 }

 /**
  * The label only picks the zoom level: 15 for the two named labels and 9 for anything else,
  * including the string "null" that the other methods pass. It must not be null, because equals is
  * called on it. The camera animates rather than jumps.
  */
 public static void zoomTo(double latitude, double longitude, String which) {
  if (which.equals("history trail")) {
   CameraPosition cameraPosition = new CameraPosition.Builder()
     .target(new LatLng(latitude, longitude)) // Sets the center of the map
     .zoom(15)      // Sets the zoom
     .build();      // Creates a CameraPosition from the builder
   gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  } else if (which.equals("cavan people")) {
   CameraPosition cameraPosition = new CameraPosition.Builder()
     .target(new LatLng(latitude, longitude)) // Sets the center of the map
     .zoom(15)      // Sets the zoom
     .build();      // Creates a CameraPosition from the builder
   gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  } else {
   CameraPosition cameraPosition = new CameraPosition.Builder()
     .target(new LatLng(latitude, longitude)) // Sets the center of the map
     .zoom(9)      // Sets the zoom
     .build();      // Creates a CameraPosition from the builder
   gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  }
 }

 /**
  * Treats -1/-1 or 0/0 as unknown coordinates. An unknown item with no address draws nothing.
  * Otherwise its address is geocoded first. A located item is centred at zoom 9, gets its own
  * marker, and is then passed to refreshLayers.
  */
 public static void zoomTo(final clsTownItem centerOn, boolean allLayers, boolean withDirections) {
  boolean goDo = true;

  if ((centerOn.get_latitude() == -1 && centerOn.get_longitude() == -1)
    || (centerOn.get_latitude() == 0 && centerOn.get_longitude() == 0)) {
   if (centerOn.getAddress(",").equals("")) {
    goDo = false;
   } else {
    // Geocode the address on a worker thread and wait for the result
    Thread thread = new Thread(new Runnable() { 
     public void run() { 
      try {
       ll = clsShared.getLLFromAddress(centerOn.getAddress(","));
      } catch (Exception e) {
       e.printStackTrace();
       ll = new GeoPoint(-1, -1); // a failed lookup, not the previous item's result
      } 
     }
    });
    thread.start();
    try {
     // Blocks the calling thread until the lookup ends, so ll is never read while the lookup is
     // still running.
     thread.join();
    } catch (InterruptedException e) {
     e.printStackTrace();
    }

    // ll is a shared static; a lookup that threw leaves it at -1/-1, as one that found nothing.
    if (ll.getLatitudeE6() == -1 && ll.getLongitudeE6() == -1) {
     goDo = false;
    } else {
     // GeoPoint holds microdegrees as ints, so 52541234 / 1e6 gives 52.541234 degrees. Saving the
     // result through updateItemLatLng means a later call finds real coordinates and skips the
     // lookup.
     centerOn.set_latitude(ll.getLatitudeE6() / 1e6);
     centerOn.set_longitude(ll.getLongitudeE6() / 1e6);
     clsShared.TGA_DBase.updateItemLatLng(centerOn);
    }
   }
  }
  if (goDo) {
   zoomTo(centerOn.get_latitude(), centerOn.get_longitude(), "null");
   
   LatLng latLng = new LatLng(centerOn.get_latitude(), centerOn.get_longitude());
   String address;
   // An item without an address shows its category name as the marker snippet.
   if (centerOn.getAddress("\n").equals("")) {
    address = centerOn.get_categoryName();
   } else {
    address = centerOn.getAddress("\n");
   }
   // A drawable id of 0 counts as having no built-in icon. The code then tries a PNG named after
   // the category image under clsShared.dataPath and scales it to 60x60 pixels. If that file is
   // missing, the resource descriptor is kept.
   int rID = clsShared.getResourceID(_activity, centerOn.get_categoryImageName(), "drawable");
   BitmapDescriptor catIcon = BitmapDescriptorFactory.fromResource(rID);
   if (rID == 0) {
    String filePath = clsShared.dataPath + centerOn.get_categoryImageName() + ".png";
    File docFile = new File(filePath);
    if (docFile.exists()) {
     Bitmap bitmap = BitmapFactory.decodeFile(filePath); 
     Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, 60, 60, false);//Scale your image
     catIcon = BitmapDescriptorFactory.fromBitmap(bitmapScaled);//Insert your bitmap      
    } 

   }

   gmap.addMarker(new MarkerOptions()
   .position(latLng)
   .title(centerOn.get_name())
   .snippet(address)
   .icon(catIcon));

   // refreshLayers returns false on every path, so the oneItem=true call always runs and leaves
   // the camera on this item at zoom 9. With allLayers set, the first call briefly recentres on
   // the town centre.
   boolean isVis = false;
   if (allLayers)
    {isVis = refreshLayers(centerOn, false, withDirections);}
   if (!isVis) {
    refreshLayers(centerOn, true, withDirections);
   }
  }
 }

 public static void zoomTo(clsTownItem searchItem) {
  CameraPosition cameraPosition = new CameraPosition.Builder()
  .target(new LatLng(searchItem.get_latitude(), searchItem.get_longitude())) // Sets the center of the map
  .zoom(19)      // Sets the zoom
  .build();      // Creates a CameraPosition from the builder
  gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
 }

 /**
  * Redraws the given categories without a focused item; the town id is only passed along.
  */
 public static void refreshLayers(int TownID, ArrayList<String> checkedCats) {
  refreshLayers(null, false, false, TownID, checkedCats);
 }

 /**
  * Reapplies the map type and recentres on clsShared's town centre.
  */
 public static void refreshLayers() {
  refreshLayers(null, false, false);
 }

 /**
  * Passes -1 as the town id.
  */
 public static boolean refreshLayers(clsTownItem amIVisible, boolean oneItem, boolean withDirections) {
  return refreshLayers(amIVisible, oneItem, withDirections, -1);
 }
 
 public static boolean refreshLayers(clsTownItem amIVisible, boolean oneItem, boolean withDirections, int TownID) {
  boolean isVisible = false;
  SharedPreferences pref = _activity.getSharedPreferences(clsShared.SettingsID, 0);
  
  // Checks the keys in this order: "roads" (default false), then "hybrid", then "satellite" (both
  // default true). With nothing saved the map is hybrid. If all three are saved as false, the
  // current type is kept.
  if (pref.getBoolean("roads", false)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
  } else if (pref.getBoolean("hybrid", true)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
  } else if (pref.getBoolean("satellite", true)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
  }

  // With oneItem the camera goes to the given item, otherwise to the town centre; both use zoom 9.
  if (oneItem) {
   zoomTo(amIVisible.get_latitude(), amIVisible.get_longitude(), "null");
  } else {
   zoomTo(clsShared.CenterLatitude, clsShared.CenterLongitude, "null");
  }
  return isVisible;
 }

 /**
  * With a null or empty category list only the map type changes: no markers are cleared and the
  * camera stays put. Otherwise every marker is cleared, including one added by zoomTo, and markers
  * are rebuilt from all database items whose category is listed.
  */
 public static boolean refreshLayers(clsTownItem amIVisible, boolean oneItem, boolean withDirections, int TownID, ArrayList<String> checkedCats) {
  boolean isVisible = false;
  SharedPreferences pref = _activity.getSharedPreferences(clsShared.SettingsID, 0);
  if (pref.getBoolean("roads", false)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
  } else if (pref.getBoolean("hybrid", true)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
  } else if (pref.getBoolean("satellite", true)) {
   gmap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
  }
  
  if (checkedCats != null && checkedCats.size() != 0) {
   ArrayList<clsTownItem> businesses = clsShared.TGA_DBase.allItems;
   gmap.clear();
   shownItems = new ArrayList<clsTownItem>();
   for (String catname : checkedCats){
    for (final clsTownItem bidness : businesses){
     // Only the item's category is lower-cased, so the list entries must already be lower case to
     // match. A category listed twice adds its items to shownItems twice.
     if (bidness.get_categoryName().toLowerCase().equals(catname)){
      // Added before the location check, so shownItems can hold items that end up with no marker.
      shownItems.add(bidness);
      String address;
      if (bidness.getAddress("\n").equals("")) {
       address = bidness.get_categoryName();
      } else {
       address = bidness.getAddress("\n");
      }
      boolean goDo = true;
      // Only -1/-1 triggers a lookup here. An item stored at 0/0 is drawn at latitude 0, longitude
      // 0.
      if ((bidness.get_latitude() == -1 && bidness.get_longitude() == -1)) {
       if (bidness.getAddress(",").equals("")) {
        goDo = false;
       } else {
        // Geocode the address on a worker thread and wait for the result
        Thread thread = new Thread(new Runnable() { 
         public void run() { 
          try {
           ll = clsShared.getLLFromAddress(bidness.getAddress(","));
          } catch (Exception e) {
           e.printStackTrace();
           ll = new GeoPoint(-1, -1); // a failed lookup, not the previous item's result
          } 
         }
        });
        thread.start();
        try {
         // The loop waits for one geocode per item without coordinates, so redraw time grows with
         // the number of such items.
         thread.join();
        } catch (InterruptedException e) {
         e.printStackTrace();
        }

        if (ll.getLatitudeE6() == -1 && ll.getLongitudeE6() == -1) {
         goDo = false;
        } else {
         bidness.set_latitude(ll.getLatitudeE6() / 1e6);
         bidness.set_longitude(ll.getLongitudeE6() / 1e6);
         clsShared.TGA_DBase.updateItemLatLng(bidness);
        }
       }
      }

      int rID = clsShared.getResourceID(_activity, bidness.get_categoryImageName(), "drawable");
      BitmapDescriptor catIcon = BitmapDescriptorFactory.fromResource(rID);
      if (rID == 0) {
       String filePath = clsShared.dataPath + bidness.get_categoryImageName() + ".png";
       File docFile = new File(filePath);
       if (docFile.exists()) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath); 
        // The file bitmap is used at its own size here, whereas zoomTo scales it to 60x60.
        catIcon = BitmapDescriptorFactory.fromBitmap(bitmap);//Insert your bitmap      
       } 

      }
      if (goDo) {
       LatLng latLng = new LatLng(bidness.get_latitude(), bidness.get_longitude());
       gmap.addMarker(new MarkerOptions()
       .position(latLng)
       .title(bidness.get_name())
       .snippet(address)
       .icon(catIcon));
      }
     }        
    }
   }
  }

  return isVisible;
 }

 /**
  * Marker titles are compared exactly and case-sensitively against a fixed set of titles, each
  * opening trail entry 1 to 40. Any other title opens the info box for an item.
  */
 public static void getInfo(Marker marker) {
  if (marker.getTitle().equals("Moat and Bailey Castle")) {
   clsShared.showTrails(_activity, 1);
  } else if (marker.getTitle().equals("Argents Mead")) {
   clsShared.showTrails(_activity, 2);
  } else if (marker.getTitle().equals("St.Mary's Churchyard")) {
   clsShared.showTrails(_activity, 3);
  } else if (marker.getTitle().equals("St.Mary's Church")) {
   clsShared.showTrails(_activity, 4);
  } else if (marker.getTitle().equals("St. Mary`s C. of E. School")) {
   clsShared.showTrails(_activity, 5);
  } else if (marker.getTitle().equals("Constitutional Club")) {
   clsShared.showTrails(_activity, 6);
  } else if (marker.getTitle().equals("Flutters Bingo")) {
   clsShared.showTrails(_activity, 7);
  } else if (marker.getTitle().equals("Blue Boar Yard")) {
   clsShared.showTrails(_activity, 8);
  } else if (marker.getTitle().equals("Edwards Centre")) {
   clsShared.showTrails(_activity, 9);
  } else if (marker.getTitle().equals("Market Place")) {
   clsShared.showTrails(_activity, 10);
  } else if (marker.getTitle().equals("The Bounty")) {
   clsShared.showTrails(_activity, 11);
  } else if (marker.getTitle().equals("Barclays Bank")) {
   clsShared.showTrails(_activity, 12);
  } else if (marker.getTitle().equals("Castle Street")) {
   clsShared.showTrails(_activity, 13);
  } else if (marker.getTitle().equals("Castle Restaurant")) {
   clsShared.showTrails(_activity, 14);
  } else if (marker.getTitle().equals("United Reformed Church")) {
   clsShared.showTrails(_activity, 15);
  } else if (marker.getTitle().equals("Hansom Court")) {
   clsShared.showTrails(_activity, 16);
  } else if (marker.getTitle().equals("Number 7 Stockwell Head")) {
   clsShared.showTrails(_activity, 17);
  } else if (marker.getTitle().equals("Union Hotel")) {
   clsShared.showTrails(_activity, 18);
  } else if (marker.getTitle().equals("Framework Knittters Cottages")) {
   clsShared.showTrails(_activity, 19);
  } else if (marker.getTitle().equals("Hollybush Inn")) {
   clsShared.showTrails(_activity, 20);
  } else if (marker.getTitle().equals("North Warwickshire and cavan College")) {
   clsShared.showTrails(_activity, 21);
  } else if (marker.getTitle().equals("The Atkins Building")) {
   clsShared.showTrails(_activity, 22);
  } else if (marker.getTitle().equals("Great Meeting Chapel")) {
   clsShared.showTrails(_activity, 23);
  } else if (marker.getTitle().equals("Working Mens Club")) {
   clsShared.showTrails(_activity, 24);
  } else if (marker.getTitle().equals("Baptist Chapel")) {
   clsShared.showTrails(_activity, 25);
  } else if (marker.getTitle().equals("Concordia Theatre")) {
   clsShared.showTrails(_activity, 26);
  } else if (marker.getTitle().equals("Wesley House")) {
   clsShared.showTrails(_activity, 27);
  } else if (marker.getTitle().equals("Lilleys Yard")) {
   clsShared.showTrails(_activity, 28);
  } else if (marker.getTitle().equals("Upper Castle Street")) {
   clsShared.showTrails(_activity, 29);
  } else if (marker.getTitle().equals("Bell Entry")) {
   clsShared.showTrails(_activity, 30);
  } else if (marker.getTitle().equals("Nat Langham")) {
   clsShared.showTrails(_activity, 31);
  } else if (marker.getTitle().equals("Arthur Kimbrell")) {
   clsShared.showTrails(_activity, 32);
  } else if (marker.getTitle().equals("Joseph Aloysius Hansom")) {
   clsShared.showTrails(_activity, 33);
  } else if (marker.getTitle().equals("A.J. Pickering")) {
   clsShared.showTrails(_activity, 34);
  } else if (marker.getTitle().equals("The Hanson Cab")) {
   clsShared.showTrails(_activity, 35);
  } else if (marker.getTitle().equals("Dr. Robert Chessher")) {
   clsShared.showTrails(_activity, 36);
  } else if (marker.getTitle().equals("Father Matthew Thomas Norton")) {
   clsShared.showTrails(_activity, 37);
  } else if (marker.getTitle().equals("William Iliffe")) {
   clsShared.showTrails(_activity, 38);
  } else if (marker.getTitle().equals("Charlotte Mary Brame")) {
   clsShared.showTrails(_activity, 39);
  } else if (marker.getTitle().equals("Jon Baker")) {
   clsShared.showTrails(_activity, 40);
  } else {
   clsTownItem bidness;
   // When the map was opened for a single item, that current item is shown whatever the tapped
   // title.
   if (MapMainv2.fromItem) {
       bidness = clsShared.CurrentTownItem;
    } else {
     // The index returned for the title is used directly to fetch from shownItems, which the last
     // category redraw filled.
     int retVal = clsShared.findInList(shownItems, 0, marker.getTitle(), null, true);
     bidness = shownItems.get(retVal);
    }
   
   clsShared.showInfoBox(_activity, bidness, true);
  }
 }
 /**
  * Removes every marker but leaves shownItems as it is, so getInfo can still find items by title.
  */
 public static void clearMap(Activity activity) {
  gmap.clear();
 }
 
}
