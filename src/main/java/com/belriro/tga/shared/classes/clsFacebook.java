/*
 * Opens the Facebook feed dialog prefilled from one town item and reports the outcome in a toast.
 * Name, caption and description are set only when non-empty, and the link only when non-null. A
 * placeholder picture is used when the item has no image name, and a null item opens the dialog
 * with no parameters. The completion listener tells apart a post that returns an ID, a close
 * without one, a cancel exception and any other error.
 */
package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

public class clsFacebook {
	
	public static void publishStory(clsTownItem bidness, Activity activity) {
		Bundle params = new Bundle();
		if (bidness != null) {
			if (!bidness.get_name().equals("")) params.putString("name", bidness.get_name());
			if (!bidness.get_categoryName().equals("")) params.putString("caption", bidness.get_categoryName());
			// The description joins the address with comma separators, then a dash and the phone
			// number.
			if (!bidness.isAddressEmpty()) params.putString("description", bidness.getAddress(", ") + " - " + bidness.get_phone());
			if (bidness.get_web() != null) params.putString("link", bidness.get_web());
			// The picture address is built from the image name plus .jpg; when there is no name, a
			// fixed placeholder image is used instead.
			if (!bidness.get_imageName().equals(""))
				params.putString("picture", "http://www.towninfo.example/data/images/items/" + bidness.get_imageName() + ".jpg");
			else {
				params.putString("picture", "http://www.sfhmmy.gr/en/img/coming-soon.jpg");
			}
		}
		// The dialog uses the currently active Facebook session.
		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
				Session.getActiveSession(),
				params)).setOnCompleteListener(new WebDialog.OnCompleteListener() {
					@Override
					public void onComplete(Bundle values,
							FacebookException error) {
						if (error == null) {
							// When the story is posted, confirm the success
							final String postId = values.getString("post_id");
							if (postId != null) {
								Toast.makeText(activity,
										"Posted Successful",
										Toast.LENGTH_SHORT).show();
							} else {
								// User clicked the Cancel button
								Toast.makeText(activity.getApplicationContext(), 
										"Publish Cancelled",
										Toast.LENGTH_SHORT).show();
							}
						} else if (error instanceof FacebookOperationCanceledException) {
							// User clicked the "x" button
							Toast.makeText(activity.getApplicationContext(), 
									"Publish Cancelled",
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
