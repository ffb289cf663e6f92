/*
 * Shows one About text picked by the intent's extra, under a fixed "About" title, with the shared
 * bottom toolbar and a done button that closes the screen.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

/**
 * One section of About, opened from AboutThisApp: "About_ID" "1" to "4" shows string about_1 to
 * about_4.
 */
public class AboutItem extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.aboutitem);
		} catch (Exception ex) {
			Log.d("sdsad", "dsfdsf");
		}

		TextView text_view_title = (TextView) findViewById(R.id.top_title);
		text_view_title.setText("About");

		ImageButton done = (ImageButton) findViewById(R.id.btnDone);
		// The done button is wired only when the layout has one.
		if (done != null)
			done.setOnClickListener(closeWindow);

		// Tab 5 is About, so this screen's own button is drawn blue and a tap on it only vibrates.
		clsShared.initGlobalToolbar(AboutItem.this, 5);

		// getText keeps any styling in the string.
		String id = getIntent().getStringExtra("About_ID");
		TextView aboutText = (TextView) findViewById(R.id.aboutText);
		// The string is looked up by name at run time, so an id outside 1 to 4 finds no resource
		// and the lookup gives 0.
		aboutText.setText(getText(clsShared.getResourceID(this, "about_" + id, "string")));
	}

	private OnClickListener closeWindow = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (clsShared.Sounds) clsShared.Vib.vibrate(40);
			AboutItem.this.finish();
		}
	};
}
