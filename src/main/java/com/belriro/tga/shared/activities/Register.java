/*
 * A registration form that creates or edits the user profile held in clsShared.consumer. When the
 * user is already registered, onCreate fills the fields from the stored profile. The OK button
 * checks the fields in a fixed order and stops at the first failure: it shows a message, focuses
 * the field and scrolls to it. After every check passes, the user confirms reading the terms; on
 * yes the values go into the consumer, it is saved locally, it is posted on a background thread
 * when online, and the screen closes. The terms checkbox turns the OK button on and off. The terms
 * button opens a scrollable dialog. Lifecycle hooks start and stop analytics and ElementWave
 * sessions.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.classes.clsConsumer;
import com.belriro.tga.shared.classes.clsShared;

import ie.elementsoftware.ElementWave;

public class Register extends Activity{

	/**
	 * A new dialog replaces this one on every tap of the terms button; the close listener
	 * dismisses whichever dialog was built last.
	 */
	private Dialog _termsDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(clsShared.getResourceID(this, "register", "layout"));

		//See if we are updating.
		if (clsShared.hasRegistered()) {
			//Populate the fields.
			EditText txtUser = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegUName", "id"));
			txtUser.setText(clsShared.consumer.get_userName());

			EditText txtRegPWord1 = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegPWord1", "id"));
			// Only the first password box is filled, so an editing user must retype the password
			// in the confirm box to pass the checks.
			txtRegPWord1.setText(clsShared.consumer.get_password());

			EditText txtRegFName = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegFName", "id"));
			txtRegFName.setText(clsShared.consumer.get_fName());

			EditText txtRegLName = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegLName", "id"));
			txtRegLName.setText(clsShared.consumer.get_lName());

			EditText txtRegEmail = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegEmail", "id"));
			txtRegEmail.setText(clsShared.consumer.get_email());

			CheckBox chkReceive = (CheckBox)findViewById(clsShared.getResourceID(Register.this, "chkRegEmails", "id"));
			chkReceive.setChecked(clsShared.consumer.get_receiveEmails());

			Spinner spinRegGender = (Spinner)findViewById(clsShared.getResourceID(Register.this, "spinRegGender", "id"));
			// Gender and age are stored as spinner positions, so restoring them is a plain
			// setSelection with the same index that OK saves.
			spinRegGender.setSelection(clsShared.consumer.get_gender());

			Spinner spinRegAge = (Spinner)findViewById(clsShared.getResourceID(Register.this, "spinRegAge", "id"));
			spinRegAge.setSelection(clsShared.consumer.get_ageRange());
		}

		Button cmdCancel = (Button)findViewById(clsShared.getResourceID(Register.this, "cmdRegCancel", "id"));
		cmdCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes without saving anything the user typed.
				finish();
			}

		});

		//Set the button to show the terms dialog
		Button cmdTerms = (Button)findViewById(clsShared.getResourceID(this, "cmdRegTerms", "id"));
		cmdTerms.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//Terms dialog must be scrollable.
				_termsDialog = new Dialog(Register.this, clsShared.getResourceID(Register.this, "sc_info", "style"));
				_termsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// The dialog is 10% narrower than the screen: a width of 1080 gives 108 padding
				// and a 972-wide dialog.
				int iPadding = (int)(clsShared.ScreenWidth * .10);

				//Load the view
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
				View layout = inflater.inflate(clsShared.getResourceID(Register.this, "moreinfobox", "layout"), null);

				//Initialize an initial dialog.
				LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
						clsShared.ScreenWidth - iPadding,LinearLayout.LayoutParams.FILL_PARENT);
				_termsDialog.setContentView(layout, lp1);

				//Set the MoreInfo text
				TextView txtMore = (TextView)_termsDialog.findViewById(clsShared.getResourceID(Register.this, "txtMore", "id"));
				//Use a smaller font for the terms text
				txtMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

				//Get the terms text
				String strTerms = getResources().getString(clsShared.getResourceID(Register.this, "strTerms", "string")).replace("\\n", "\n");
				txtMore.setText(strTerms);

				ImageButton cmdClose = (ImageButton)layout.findViewById(clsShared.getResourceID(Register.this, "cmd_MIB_Close", "id"));
				// The close button belongs to the inflated layout, so it is looked up there rather
				// than on the activity.
				cmdClose.setOnClickListener(termsDialog_Close);

				_termsDialog.show();
			}

		});

		//Get the agree checkbox.
		final CheckBox chkAgree = (CheckBox)findViewById(clsShared.getResourceID(this, "chkRegTerms", "id"));

		//Now we hookup the OK button to do the magic.
		final Button cmdOK = (Button)findViewById(clsShared.getResourceID(this, "cmdRegOK", "id"));
		cmdOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//Get the scroller.
				final ScrollView scrlReg = (ScrollView)findViewById(clsShared.getResourceID(Register.this, "scrollRegister", "id"));

				//Get the data and validate.
				EditText txtUser = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegUName", "id"));
				// The empty test runs first so a blank name gets its own message; "abc" fails the
				// second test instead.
				if (txtUser.getText().toString().equals("")) {
					//Show error.
					clsShared.showOKMessage(Register.this, 
							"Invalid User Name", 
							"You must enter a value into the User Name field.", 
							null);
					txtUser.requestFocus();
					scrlReg.scrollTo(0, txtUser.getTop());
					return;
				} else if (txtUser.getText().toString().length() < 8) {
					//Show error.
					clsShared.showOKMessage(Register.this, 
							"Invalid User Name", 
							"Your user name must be at least 8 characters in length.", 
							null);
					txtUser.requestFocus();
					scrlReg.scrollTo(0, txtUser.getTop());
					return;
				}

				final String strUName = txtUser.getText().toString();

				//Validate the password fields.
				EditText txtRegPWord1 = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegPWord1", "id"));
				EditText txtRegPWord2 = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegPWord2", "id"));
				// The order is first-box length, confirm-box length, then equality; a mismatch
				// clears only the confirm box.
				if (txtRegPWord1.getText().toString().length() < 8) {
					//Show Error
					clsShared.showOKMessage(Register.this, 
							"Invalid Password", 
							"You must enter a password that is at least 8 characters long.",
							null);
					txtRegPWord1.requestFocus();
					scrlReg.scrollTo(0, txtRegPWord1.getTop());
					return;
				} else if (txtRegPWord2.getText().toString().length() < 8) {
					//Show Error
					clsShared.showOKMessage(Register.this, 
							"Confirm Password", 
							"You must confirm your password by typing it into the 'Confirm' field.",
							null);
					txtRegPWord2.requestFocus();
					scrlReg.scrollTo(0, txtRegPWord2.getTop());
					return;
				} else if (!txtRegPWord1.getText().toString().equals(txtRegPWord2.getText().toString())) {
					//Show error
					clsShared.showOKMessage(Register.this, 
							"Passwords Do Not Match", 
							"The passwords you specified do not match. Please try again.",
							null);
					txtRegPWord2.setText("");
					txtRegPWord2.requestFocus();
					scrlReg.scrollTo(0, txtRegPWord2.getTop());
					return;
				}

				// Taken from the first box, which at this point equals the second.
				final String strPWord = txtRegPWord1.getText().toString();

				//Validate the first name.
				EditText txtRegFName = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegFName", "id"));
				// Only an empty string is rejected here, so a value of spaces alone passes.
				if (txtRegFName.getText().toString().equals("")) {
					//Show Error
					clsShared.showOKMessage(Register.this, 
							"Must Enter First Name",
							"You must enter a value into the 'First name' field.", 
							null);
					txtRegFName.requestFocus();
					scrlReg.scrollTo(0, txtRegFName.getTop());
					return;
				}

				final String strFName = txtRegFName.getText().toString();

				//Validate the last name.
				EditText txtRegLName = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegLName", "id"));
				if (txtRegLName.getText().toString().equals("")) {
					//Show Error
					clsShared.showOKMessage(Register.this, 
							"Must Enter Last Name",
							"You must enter a value into the 'Last name' field.", 
							null);
					txtRegLName.requestFocus();
					scrlReg.scrollTo(0, txtRegLName.getTop());
					return;
				}

				final String strLName= txtRegLName.getText().toString();

				//Validate the email.
				EditText txtRegEmail = (EditText)findViewById(clsShared.getResourceID(Register.this, "txtRegEmail", "id"));
				// Only emptiness is checked; the address format is not checked.
				if (txtRegEmail.getText().toString().equals("")) {
					//Show Error
					clsShared.showOKMessage(Register.this, 
							"Must Enter Email Address",
							"You must enter a valid email address into the 'Email' field.", 
							null);
					txtRegEmail.requestFocus();
					scrlReg.scrollTo(0, txtRegEmail.getTop());
					return;
				}

				final String strEmail = txtRegEmail.getText().toString();

				//Validate the age range.
				Spinner spinRegAge = (Spinner)findViewById(clsShared.getResourceID(Register.this, "spinRegAge", "id"));
				// Position 0 counts as "nothing chosen", so a saved age range is always a position
				// of 1 or more; the gender check below works the same way.
				if (spinRegAge.getSelectedItemPosition() == 0) {
					//Show Error message
					clsShared.showOKMessage(Register.this, 
							"Must Enter Age Range",
							"You must select a value from the 'Age Range' field.", 
							null);
					spinRegAge.requestFocus();
					scrlReg.scrollTo(0, spinRegAge.getTop());
					return;
				}

				final int intAge = spinRegAge.getSelectedItemPosition();

				Spinner spinRegGender = (Spinner)findViewById(clsShared.getResourceID(Register.this, "spinRegGender", "id"));
				if (spinRegGender.getSelectedItemPosition() == 0) {
					//Show error message
					clsShared.showOKMessage(Register.this, 
							"Must Enter Gender",
							"You must select a value from the 'Gender' field.", 
							null);
					spinRegGender.requestFocus();
					scrlReg.scrollTo(0, spinRegGender.getTop());	
					return;
				}

				final int intGender = spinRegGender.getSelectedItemPosition();

				CheckBox chkReceive = (CheckBox)findViewById(clsShared.getResourceID(Register.this, "chkRegEmails", "id"));
				// The newsletter choice is optional and not checked.
				final boolean boolReceive = chkReceive.isChecked();

				//Ask user if they have read and accepted terms and conditions
				clsShared.showYesNoMessage(
						Register.this,
						"Confirm",
						"Have you read the Terms & Conditions?",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {

								//Save all the data.					
								if (clsShared.consumer == null) {
									// A first registration builds a new consumer. Editing keeps
									// the existing object, sets its requiresupdate flag and
									// overwrites every field.
									clsShared.consumer = new clsConsumer();
								} else {
									clsShared.consumer.requiresupdate = true;
								}

								clsShared.consumer.set_userName(strUName);
								clsShared.consumer.set_password(strPWord);
								clsShared.consumer.set_fName(strFName);
								clsShared.consumer.set_lName(strLName);
								clsShared.consumer.set_email(strEmail);
								clsShared.consumer.set_receiveEmails(boolReceive);					
								clsShared.consumer.set_gender(intGender);
								clsShared.consumer.set_ageRange(intAge);

								// Saved locally before any network attempt, so the profile is kept
								// even when offline.
								clsShared.saveConsumer(Register.this);

								//See if online
								if (clsShared.amIOnline(Register.this)) {
									//Post thread
									Thread thread = new Thread(new Runnable() {
										// The post runs off the UI thread; any exception is
										// printed and dropped, and the activity does not wait for
										// the post to finish.
										public void run(){
											try {
												clsShared.postConsumer(Register.this);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									});

									thread.start();
								}

								// Closes the form whether or not a post was started.
								finish();
							}
						}, 
						new DialogInterface.OnClickListener() {
							// A No answer keeps the form open and scrolls to 10 pixels below the
							// terms checkbox so it can be seen.
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								//Scroll so that read terms is visible.
								scrlReg.scrollTo(0, chkAgree.getBottom() + 10);						
							}
						});
			}

		});

		chkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// OK is enabled exactly while the terms box is checked; unchecking it disables OK
				// again.
				if (chkAgree.isChecked()) {
					cmdOK.setEnabled(true);
				} else {
					cmdOK.setEnabled(false);
				}					
			}

		});

	}

	@Override
	public void onBackPressed() {
		// Runs the default Back behaviour, which closes the activity, before the extra finish
		// call.
		super.onBackPressed();
		finish();
	}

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

	@Override
	public void onResume() {
		// ElementWave is notified here and in onPause below, so each resume is paired with a
		// pause.
		super.onResume();
		//Call Element Wave on resume event
		ElementWave.onResume(this);
	}
	@Override
	public void onPause() {		
		super.onPause();
		//Call Element Wave on pause event
		ElementWave.onPause(this);
	}

	//****************** Events ******************//
	//More Info dialog close button event
	private View.OnClickListener termsDialog_Close = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The guard covers a close event when no terms dialog exists; vibration happens only
			// when sounds are enabled.
			if (_termsDialog != null) {
				//Vibrate if sounds are enabled
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);

				_termsDialog.dismiss();
			} 

		}

	};

}
