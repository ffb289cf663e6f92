/*
 * Lets the user choose miles or kilometres and Celsius or Fahrenheit, and check for and start
 * content updates. onCreate sets the two segmented groups from the current clsShared flags, and
 * updateSettings copies the checked buttons back into those flags and into the shared settings
 * when the user taps Done or presses Back. The update button runs a chain of checks (SD card,
 * network, WiFi). It then asks wsAdapter on a background thread how many items changed since the
 * last check, and starts clsUpdater only after a yes on the UI thread. clsShared.inUpdate marks an
 * update in progress, and Back does not leave the screen while it is set.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.adapters.wsAdapter;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsUpdater;

import info.hoang8f.android.segmented.SegmentedGroup;

public class Preferences extends Activity{

	private ListPreference _lstDistances;
	private ListPreference _lstDirections;

	private CheckBoxPreference _chkSounds;
	private CheckBoxPreference _chkPush;
	private CheckBoxPreference _chkWeb;
	private CheckBoxPreference _chkNearestMe;
	private CheckBoxPreference _chkAutoUpdate;

	private Button _cmdUpdate;

	/**
	 * Set when the update check begins and nulled after each dismissal, so endUpdate's null check
	 * stops a second dismiss.
	 */
	private ProgressDialog _dlgProg;

	/**
	 * Static so the static cancel listener can reach it; it stays null until the user accepts an
	 * update.
	 */
	private static clsUpdater _updater;

	//Update Dialog Events
	private static View.OnClickListener cancelUpdate_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Vibrates whether or not sounds are on, unlike the Done button. It is handed to
			// clsUpdater as its cancel listener and does nothing if no updater was created.
			clsShared.Vib.vibrate(40);

			//Cancel the update
			if (_updater != null) _updater.cancelMe();
		}

	};

	//Close Window Button Event
	private View.OnClickListener closeWindow = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			//Vibrate if sounds are enabled
			if (clsShared.Sounds) clsShared.Vib.vibrate(40);

			//Save the settings
			updateSettings();

			//End the activity
			finish();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//Load the view.
		this.setContentView(clsShared.getResourceID(this, "settings", "layout"));

		//Set the title
		TextView txtTitle = (TextView)findViewById(clsShared.getResourceID(this, "top_title", "id"));
		// The null check lets layouts without a title view still load.
		if(txtTitle != null) txtTitle.setText("Updates/Settings");

		//Hook up the events
		ImageButton cmdDone = (ImageButton)findViewById(R.id.btnDone);
		if(cmdDone != null) cmdDone.setOnClickListener(closeWindow);

		//Initialize the toolbar
		clsShared.initGlobalToolbar(this, 4);

		//Setup the distances
		SegmentedGroup segDists = (SegmentedGroup)findViewById(R.id.segDist);
		// Seeding the group from the current flag means updateSettings writes back the same value
		// if the user changes nothing.
		if (clsShared.UseMiles) {
			segDists.check(R.id.btnMiles);
		} else {
			segDists.check(R.id.btnKms);
		}

		//Setup the temperatures
		SegmentedGroup segTemps = (SegmentedGroup)findViewById(R.id.segTemp);
		if (clsShared.UseDegreesC) {
			segTemps.check(R.id.btnC);
		} else {
			segTemps.check(R.id.btnF);
		}

		//Initialize the update button.
		_cmdUpdate = (Button)findViewById(clsShared.getResourceID(this, "cmdUpdate", "id"));
		_cmdUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set before the checks; each early exit below resets it to false so Back works
				// again.
				clsShared.inUpdate = true;
				clsShared.updateFailed= false;

				clsShared.Vib.vibrate(40);

				//See if we have an SD card
				if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					clsShared.showOKMessage(Preferences.this, 
							"NO SD Card", 
							"Unfortunately, this app will not update if your phone does not have an installed SD card. " +
									"Please contact support@company.example for further information.",
									null);
					clsShared.inUpdate = false;
				} else {
					//See if we are online
					if (!clsShared.amIOnline(Preferences.this)) {
						clsShared.requestNetwork(Preferences.this, true);
						clsShared.inUpdate = false;
					} else {
						//Updates require a WiFi connection
						if (!clsShared.isWiFi(Preferences.this)) {

							clsShared.showOKMessage(Preferences.this, 
									"No WiFi Connection", 
									"Sorry but due to the fact that this process can potentially involve the download of large ammounts of data, the update process requires you to have a working WiFi connection." +
											"\nPlease try again once you have a WiFi connection." +
											"\nIf this problem persists, please contact support@company.example for assistance.",
									null);
							clsShared.inUpdate = false;
							// Unlike the other failed checks, this one returns at once rather than
							// falling through to the end of onClick.
							return;
						}

						//Show the progress dialog
						_dlgProg = ProgressDialog.show(Preferences.this, 
								"Checking for Updates",
								"One moment please..."+"\nChecking for updates.\nPlease be patient.");

						//Start the thread.
						Thread thread = new Thread(new Runnable() {
							public void run(){

								//Delay for 2 seconds
								try{Thread.sleep(2000);}catch (InterruptedException e){}

								//Get the last update date from the settings
								SharedPreferences sharedPrefs = Preferences.this.getSharedPreferences(clsShared.SettingsID, 0);
								// With no stored check date, the database creation date is used,
								// so the first check covers everything since the database was
								// built.
								final String dateLastChecked = sharedPrefs.getString("lastUpdateCheck", clsShared.TGA_DBase.getDateCreated());

								//Check for updates.
								wsAdapter ws = new wsAdapter();
								// The web call runs here off the UI thread; a count of zero or
								// less is handled as "no updates".
								final int num = ws.checkForUpdates(Preferences.this, dateLastChecked);
								if (num > 0) {
									//Show a dialog with the number of updates
									runOnUiThread(new Runnable() {
										public void run() {
											String strMsg;
											// With num = 3 the message reads "There are 3 items
											// that can be updated…"; only 1 gets the singular
											// wording.
											if (num == 1) {
												strMsg = "There is 1 item that can be updated at this time.\n\nDo you want to proceed with the update?";
											} else {
												strMsg = "There are " + num + " items that can be updated at this time.\n\nDo you want to proceed with the update?";
											}

											// Dismissed before the yes/no prompt so the two
											// dialogs do not stack.
											_dlgProg.dismiss();
											_dlgProg = null;

											clsShared.showYesNoMessage(Preferences.this, 
													"Updates Available", 
													strMsg, 
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															// Receives the same date that was used for the
															// count, so it fetches the items that were counted.
															_updater = new clsUpdater(Preferences.this, cancelUpdate_Click);
															_updater.execute(dateLastChecked);
														}
													}, 
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															clsShared.inUpdate = false;
															// The progress dialog is already null at this point,
															// so this call has nothing left to dismiss.
															endUpdate();
														}
													});
										}
									});
								} else {
									runOnUiThread(new Runnable() {
										public void run() {
											clsShared.inUpdate = false;
											_dlgProg.dismiss();
											_dlgProg = null;
											clsShared.showOKMessage(Preferences.this, 
													"No Updates", 
													"There are no updates at this time.",
													null);
											endUpdate();
										}
									});
								}
							}}); 

						thread.start();
					}
				}

			} //onClick


		});

	} //onCreate

	@Override
	public void onBackPressed() {

		//Save the settings
		updateSettings();
		// While an update runs, Back saves the units but stays on this screen.
		if (!clsShared.inUpdate) {
			//Re-enable these features in the local settings
			SharedPreferences sharedPrefs = getSharedPreferences(clsShared.SettingsID, 0);
			SharedPreferences.Editor prefEditor = sharedPrefs.edit();
			prefEditor.putBoolean("Sounds", true);
			prefEditor.putBoolean("EnablePush", true);
			prefEditor.putBoolean("NearestMe", true);
			prefEditor.putBoolean("AutoUpdate", true);
			// These four flags are set to true each time Back leaves the screen; leaving through
			// Done does not touch them.
			prefEditor.commit();

			//End the activity
			super.onBackPressed();

		}

	}

	public void updateSettings() {

		SharedPreferences sharedPrefs = getSharedPreferences(clsShared.SettingsID, 0);
		SharedPreferences.Editor prefEditor = sharedPrefs.edit();
		SegmentedGroup segPref = (SegmentedGroup)findViewById(R.id.segDist);

		// Any other state, including no checked button, stores "K" and turns miles off.
		if (segPref.getCheckedRadioButtonId() == R.id.btnMiles) {
			clsShared.UseMiles = true;
			prefEditor.putString("Distances", "M");
		} else {
			clsShared.UseMiles = false;
			prefEditor.putString("Distances", "K");
		}

		segPref = (SegmentedGroup)findViewById(R.id.segTemp);
		if (segPref.getCheckedRadioButtonId() == R.id.btnC) {
			clsShared.UseDegreesC = true;
			prefEditor.putString("Temperatures", "C");
		} else {
			clsShared.UseDegreesC = false;
			prefEditor.putString("Temperatures", "F");
		}

		// One commit writes both unit choices at once.
		prefEditor.commit();

	} //updateSettings

	@Override
	public void onStart(){
		super.onStart();

		//Get the Flurry key out of strings
		String strKey = getString(clsShared.getResourceID(this, "flurryKey", "string"));

		//Call start session with that key
		FlurryAgent.onStartSession(this, strKey);
	}

	@Override
	public void onStop(){
		super.onStop();
		// Ends the analytics session that onStart opened.
		FlurryAgent.onEndSession(this);
	}

	//End the update and dismiss the dialog.
	private void endUpdate() {
		if (_dlgProg != null) {
			_dlgProg.dismiss();
			_dlgProg = null;
		}
	}

}
