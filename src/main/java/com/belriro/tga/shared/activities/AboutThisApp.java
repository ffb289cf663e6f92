/*
 * Builds an About screen that lists four sections as table rows, each followed by a thin grey
 * divider. Tapping a row opens AboutItem and passes the row's number. The Done button closes the
 * screen and gives a short vibration when sounds are enabled. Both click listeners are fields, so
 * they exist before onCreate assigns them to views.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

public class AboutThisApp extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
        	setContentView(R.layout.aboutthisapp);
        }catch(Exception ex){
        	Log.d("sdsad", "dsfdsf");
        	throw ex; // the screen needs its views; the real cause is reported, not a later null
        }
        
        TextView text_view_title = (TextView) findViewById(R.id.top_title);
        text_view_title.setText("About");
        
        ImageButton done = (ImageButton) findViewById(R.id.btnDone);
        // The layout may lack a Done button, so the listener is attached only when the view is
        // found.
        if (done != null) 
        	done.setOnClickListener(closeWindow);
        
        clsShared.initGlobalToolbar(AboutThisApp.this, 5);
        
        TableLayout t = (TableLayout) findViewById(R.id.tlAbouts);
        
        // Inflating with a null parent returns the bare row; it only joins the table through
        // addView below.
        TableRow tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.about_row, null);
        
        ((TextView)tr.findViewById(R.id.AboutName)).setText("About the App");
        // The tags 1 to 4 identify each section; sectionClicked forwards them, so they must stay
        // unique and in step with AboutItem.
        tr.setTag(1);
        tr.setOnClickListener(sectionClicked);
        t.addView(tr);
        
        // The divider is a full-width view 1 pixel tall. One follows every row, including the
        // last.
        View v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 1));
        v.setBackgroundColor(Color.rgb(51, 51, 51));
        t.addView(v);
        
        tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.about_row, null);
        
        ((TextView)tr.findViewById(R.id.AboutName)).setText("About BelriRo");
        tr.setTag(2);
        tr.setOnClickListener(sectionClicked);
        t.addView(tr);
        
        v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 1));
        v.setBackgroundColor(Color.rgb(51, 51, 51));
        t.addView(v);
        
        tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.about_row, null);
        
        ((TextView)tr.findViewById(R.id.AboutName)).setText("Contact Us");
        tr.setTag(3);
        tr.setOnClickListener(sectionClicked);
        t.addView(tr);
        
        v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 1));
        v.setBackgroundColor(Color.rgb(51, 51, 51));
        t.addView(v);
        
        tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.about_row, null);
        
        ((TextView)tr.findViewById(R.id.AboutName)).setText("Privacy Policy");
        tr.setTag(4);
        tr.setOnClickListener(sectionClicked);
        t.addView(tr);
        
        v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 1));
        v.setBackgroundColor(Color.rgb(51, 51, 51));
        t.addView(v);
	}
	
	private OnClickListener closeWindow = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Vibrates for 40 ms, but only when clsShared.Sounds is true; the screen closes either
			// way.
			if (clsShared.Sounds) clsShared.Vib.vibrate(40);
			AboutThisApp.this.finish();
		}
	};
	
	private OnClickListener sectionClicked = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag is the Integer set in onCreate. For example, tapping "Contact Us" turns 3
			// into "3", which is sent as a String extra, so AboutItem must read About_ID as a
			// string.
			String id = v.getTag().toString();
			Intent intent = new Intent(AboutThisApp.this, AboutItem.class);
            intent.putExtra("About_ID", id);
            startActivity(intent);
		}
	};
}
