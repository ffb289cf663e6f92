/*
 * Shows a fixed placeholder screen whose done button closes it. The button is looked up by its id
 * name through clsShared.getResourceID, and only wired when found. The button's tag is set to this
 * activity.
 */
package com.belriro.tga.shared.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.extenders.exActivity;

public class ComingSoon extends exActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.comingsoon);
		} catch (Exception ex) {
			Log.d("Error", "setting content view");
		}

		ImageButton cmdHome = (ImageButton) findViewById(clsShared.getResourceID(this, "cmd_Done", "id"));
		if (cmdHome != null) {
			cmdHome.setTag(this);
			cmdHome.setOnClickListener(home_click);
		}

	}

	private View.OnClickListener home_click = new View.OnClickListener() {
		public void onClick(View v) {

			ComingSoon.this.finish();

		}
	};

}
