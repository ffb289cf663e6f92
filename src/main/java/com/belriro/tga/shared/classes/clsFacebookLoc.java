/*
 * Shares the device's current position as a post through the Facebook feed dialog. It reuses the
 * shared fix in clsGeoStuff.MyLocation, or fills it from the last known GPS fix and then the
 * network fix. When neither provider has a fix, it stops with a short message. The coordinates
 * become the post's title and a Google Maps link. The dialog's completion listener reports
 * success, cancellation or failure with a toast.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.google.android.maps.GeoPoint;

public class clsFacebookLoc {

	/**
	 * Assigned only when no shared fix exists yet, and kept apart from clsGeoStuff._locMan.
	 */
	private static LocationManager _locMan;

	public static void publishStory(clsTownItem bidness, final Activity activity) {
			Bundle params = new Bundle();
			if (clsGeoStuff.MyLocation == null) {
				_locMan = (LocationManager)  activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
				// Writing the fix back into the shared field lets later map and distance code
				// reuse it without asking the system again.
				clsGeoStuff.MyLocation = _locMan.getLastKnownLocation(LocationManager.GPS_PROVIDER);		 
			}
			if (clsGeoStuff.MyLocation == null)
				clsGeoStuff.MyLocation = _locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			// With no fix from either provider there is no place to share.
			if (clsGeoStuff.MyLocation == null) {
				Toast.makeText(activity, "Location unavailable", Toast.LENGTH_SHORT).show();
				return;
			}

			// Coordinates pass through microdegree integers and are truncated to six decimals, so
			// latitude 51.5074512 becomes 51507451 and prints as 51.507451 in both the title and
			// the link.
			final int lat = (int) (clsGeoStuff.MyLocation.getLatitude() * 1E6);
			final int lng = (int) (clsGeoStuff.MyLocation.getLongitude() * 1E6);
			final GeoPoint point = new GeoPoint(lat, lng);

			params.putString("name", String.valueOf(point.getLatitudeE6() / 1E6) + ", " + 
					String.valueOf(point.getLongitudeE6() / 1E6)   );
			params.putString("description", "Click here to see where I am on Google Maps...");
			params.putString("link", "https://maps.google.com/maps?z=19&t=h&q=loc:" + 
					String.valueOf(point.getLatitudeE6() / 1E6) + "+" + 
					String.valueOf(point.getLongitudeE6() / 1E6)
					);

			WebDialog feedDialog = (
					new WebDialog.FeedDialogBuilder(activity, Session.getActiveSession(), params))
					.setOnCompleteListener(new WebDialog.OnCompleteListener() {
						@Override
						public void onComplete(Bundle values, FacebookException error) {
							if (error == null) {
								// A returned post id means the story was posted
								final String postId = values.getString("post_id");
								if (postId != null) {
									Toast.makeText(activity, "Post Successful", Toast.LENGTH_SHORT).show();
								} else {
									// User clicked the Cancel button
									Toast.makeText(activity.getApplicationContext(),
											"Post Cancelled", 
											Toast.LENGTH_SHORT).show();
								}
							} else if (error instanceof FacebookOperationCanceledException) {
								// User clicked the "x" button
								Toast.makeText(activity.getApplicationContext(), 
										"Post Cancelled", 
										Toast.LENGTH_SHORT).show();
							} else {
								// Generic, ex: network error
								Toast.makeText(activity.getApplicationContext(), 
										"Error Posting Story",
										Toast.LENGTH_SHORT).show();
							}
						}
					}).build();

			feedDialog.show();
	}
	
}
