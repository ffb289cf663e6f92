/*
 * Shows the Twitter sign-in state and a single button whose label and listener switch between sign
 * in and sign out. The state comes from the default shared preferences through
 * TwitterUtils.isSignedIn. Signing in hands off to PrepareRequestTokenActivity, and signing out
 * removes the two stored OAuth token keys. onResume repeats the check, so the screen shows a
 * sign-in completed in that activity once the user returns.
 */
package com.belriro.tga.shared.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.misc.PrepareRequestTokenActivity;
import com.belriro.tga.shared.misc.TwitterUtils;

public class Twitter extends Fragment {
	private Activity activity;
	private SharedPreferences prefs;
	private ImageView userpic;
	public static String twitter_username = "";
	public static String twitter_picURL = "";
	private Button login;
	private TextView name;
	private Bitmap profilepicture;
	/**
	 * The context argument is not used; each call returns a new fragment.
	 */
	public static Fragment newInstance(Context context) {
		return new Twitter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.twitter, null);

		activity = getActivity();
		// prefs, login and name are set here and used by onResume and both listeners. This works
		// because onCreateView runs before onResume.
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);

		login = (Button) root.findViewById(R.id.btnTwitterLogin);
		name = (TextView) root.findViewById(R.id.twitterstatus);
		userpic = (ImageView)root.findViewById(R.id.userpic);
		if (TwitterUtils.isSignedIn(prefs)) {
			name.setText("Signed In");
			login.setOnClickListener(twitter_logout);
			login.setText("Sign out");
		} else {
			
			login.setOnClickListener(twitter_login);
			login.setText("Sign in");
		}
		return root;
	}

	private View.OnClickListener twitter_login = new View.OnClickListener() {


		public void onClick(View v) {
			Intent i = new Intent(activity.getApplicationContext(),
					PrepareRequestTokenActivity.class);
			startActivity(i);
		}
	};

	private View.OnClickListener twitter_logout = new View.OnClickListener() {

		 @Override
		    public void onClick(View v) {
		        
		        SharedPreferences.Editor edit = prefs.edit();
		        
		        edit.remove("oauth_token");
		        edit.remove("oauth_token_secret");
		        // commit applies the removal before returning, so the next isSignedIn check sees
		        // the user as signed out.
		        edit.commit();

		        login.setOnClickListener(twitter_login);
		        login.setText("Sign in");
		        name.setText("Not Signed In");
		        userpic.setVisibility(View.INVISIBLE);
		    }
	};
	
	@Override
	public void onResume() {
		
		super.onResume();
		if (TwitterUtils.isSignedIn(prefs)) {
			name.setText("Signed In");
			login.setOnClickListener(twitter_logout);
			login.setText("Sign out");
		} else {
			
			login.setOnClickListener(twitter_login);
			login.setText("Sign in");
		}
	}
}
