/*
 * A progress dialog on the UI thread and a download thread share a static cancel flag. getDocument
 * shows the dialog, then the thread streams the URL into a file named after the URL's last path
 * segment and posts progress to the UI thread after each block. At the end the thread deletes the
 * file unless the download finished. It then closes the dialog on the UI thread and either opens
 * the file with openDocument or, when the download failed and was not cancelled, shows a toast.
 */
package com.belriro.tga.shared.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belriro.tga.shared.classes.clsShared;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an item's PDF into the data folder, showing its progress, then opens it in the
 * device's PDF viewer.
 */
public class clsDocManager {

	// Set by Cancel; the download thread checks it between blocks.
	private static volatile boolean _cancelled;

	public static void getDocument(final String url, final Activity act) {
		final Dialog dlg = new Dialog(act, clsShared.getResourceID(act, "sc_dialog", "style"));
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(clsShared.getResourceID(act, "docdownload", "layout"));
		// The dialog can't be cancelled, so its Cancel button is the only way to stop the download
		// before it ends, and that button sets the flag the thread watches.
		dlg.setCancelable(false);
		final ProgressBar pBar = (ProgressBar) dlg.findViewById(clsShared.getResourceID(act, "docPBar", "id"));
		final TextView lblProg = (TextView) dlg.findViewById(clsShared.getResourceID(act, "lblDocProg", "id"));
		Button cmdCancel = (Button) dlg.findViewById(clsShared.getResourceID(act, "cmdCancelDoc", "id"));
		cmdCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_cancelled = true;
				dlg.dismiss();
			}
		});
		pBar.setMax(100);
		lblProg.setText("Downloading...");
		// The flag is static, so a cancelled earlier download leaves it set; it is cleared here,
		// before the thread starts.
		_cancelled = false;
		dlg.show();

		final File docFile = new File(clsShared.dataPath + Uri.parse(url).getLastPathSegment());
		new Thread() {
			public void run() {
				boolean done = false;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					final int size = conn.getContentLength();
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(docFile);
					byte[] buffer = new byte[8192];
					int total = 0;
					int read;
					while (!_cancelled && (read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
						total += read;
						// Without a length from the server only the bytes so far can be shown.
						final String prog = size > 0 ? (total * 100L / size) + "%" : (total / 1024) + " KB";
						// For example, total 40960 of size 81920 gives 50. The long product keeps
						// total times 100 from overflowing an int once a file is over about 21 MB.
						final int percent = size > 0 ? (int) (total * 100L / size) : 0;
						act.runOnUiThread(new Runnable() {
							public void run() {
								pBar.setProgress(percent);
								lblProg.setText(prog);
							}
						});
					}
					out.close();
					in.close();
					conn.disconnect();
					// A cancel ends the loop just as the end of the stream does, so only the flag
					// tells a finished file from a partial one.
					done = !_cancelled;
				} catch (Exception e) {
					Log.e("clsDocManager", "Download of " + url + " failed: " + e);
				}
				final boolean ok = done;
				// A cancelled or failed download leaves no part file behind.
				if (!ok)
					docFile.delete();
				act.runOnUiThread(new Runnable() {
					public void run() {
						// After a cancel, Cancel has already dismissed the dialog.
						if (dlg.isShowing())
							dlg.dismiss();
						if (ok)
							openDocument(docFile, act);
						else if (!_cancelled)
							Toast.makeText(act, "The document could not be downloaded", Toast.LENGTH_LONG).show();
					}
				});
			}
		}.start();
	}

	private static void openDocument(File docFile, Activity act) {
		Intent view = new Intent(Intent.ACTION_VIEW);
		view.setDataAndType(Uri.fromFile(docFile), "application/pdf");
		try {
			act.startActivity(view);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(act, "No application to show PDF documents is installed", Toast.LENGTH_LONG).show();
		}
	}
}
