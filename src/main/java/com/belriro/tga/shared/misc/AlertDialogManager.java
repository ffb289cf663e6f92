package com.belriro.tga.shared.misc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One-button message box; the status picks an info (true) or warning (false) icon.
 */
public class AlertDialogManager {

	/**
	 * A null status shows no icon. The icons are the platform's, since the app ships none for
	 * this.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		if (status != null)
			builder.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
		// The button only dismisses the box; nothing is reported back to the caller.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// show returns at once; the caller does not wait for OK.
		builder.show();
	}
}
