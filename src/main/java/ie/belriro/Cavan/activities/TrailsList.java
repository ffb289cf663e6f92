/*
 * Shows a screen that lists two trail sections in a table. Tapping a row stores its index in
 * shared state and opens the shared map activity with a trail type and a town value of -1.
 * onCreate inflates the layout, sets up the shared toolbar and title, and wires the done button to
 * close the screen, then builds the rows through setupHome. Each row carries its position as a
 * tag, which sectionClicked reads back as a string to pick the trail type. initToolbars wires the
 * settings, home, weather, offers and about buttons, and each one vibrates briefly when shared
 * sounds are on before it starts its activity.
 */
package ie.belriro.Cavan.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.activities.AboutThisApp;
import com.belriro.tga.shared.activities.Preferences;
import com.belriro.tga.shared.activities.VouchersList;
import com.belriro.tga.shared.activities.Weather;
import com.belriro.tga.shared.adapters.HomeViewPagerAdapter;
import com.belriro.tga.shared.adapters.clsHomeCarouselAdapter;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsUpdater;
import com.belriro.tga.shared.extenders.exActivity;
import com.belriro.tga.shared.extenders.exViewPager;

import ie.belriro.Cavan.R;

import java.util.ArrayList;

public class TrailsList extends exActivity
{
        private static clsUpdater _updater;
        private HomeViewPagerAdapter _adapter;
        private ImageButton _cmdGalBack;
        private ImageButton _cmdGalForward;
        private ProgressDialog _dlgProg;
        private Gallery _galHome;
        private clsHomeCarouselAdapter _galHomeAdapter;
        private exViewPager _mViewPager;
        private ImageView _splash;
        private Boolean blnautoupdate;
        private Integer currentItem;

        /** Called when the activity is first created. */
        @Override
        public void onCreate(Bundle savedInstanceState)
        {
                // super.onCreate must run before setContentView so the activity is set up before
                // its views are inflated.
                super.onCreate(savedInstanceState);
                // A failure to inflate the layout is logged and passed on: the views below need it.
                try {
                		setContentView(R.layout.trails_list); 
                } catch (Exception ex) {
                	Log.d("sdsad", "dsfdsf");
                	throw ex;
                }
       
                clsShared.initGlobalToolbar(this, 0);
                
                // Set title
                TextView title = (TextView) findViewById(clsShared.getResourceID(this, "top_title", "id"));
                // The title view is found by its resource name at run time through
                // clsShared.getResourceID, not by a generated id.
                title.setText(R.string.trails);
                
              //setup buttons
                ImageButton cmdDone = (ImageButton)findViewById(R.id.btnDone);
                cmdDone.setVisibility(View.VISIBLE);
                
                if (cmdDone != null) {
                	// Tapping done finishes this activity and returns to whichever screen started
                	// it.
                	cmdDone.setOnClickListener(closeWindow);
                }
           
                // setupHome looks up the table with findViewById, so it has to run after
                // setContentView, or the lookup returns null.
                setupHome();
        }
        
        /**
         * Reads the row's tag, an Integer set in setupHome, as a string. "0" opens the map with
         * type "history trail" and "1" opens it with type "cavan people". Any other tag only
         * updates clsShared.currentSection and opens nothing.
         */
        private View.OnClickListener sectionClicked = new View.OnClickListener() {
                public void onClick(View v) {

                        // The chosen index goes into static shared state and stays there after
                        // this activity finishes.
                        clsShared.currentSection = v.getTag().toString();
                        
                        if (clsShared.currentSection.equals("0")) {
                        	 Intent myIntent = new Intent(TrailsList.this, clsShared.MapClass);

                        	 Bundle b = new Bundle();
                             b.putString("type", "history trail");
                              
                             // Both sections pass a town value of -1 to the map activity, and that
                             // activity decides what the value selects.
                             b.putInt("town", -1);
                             myIntent.putExtras(b);
                             TrailsList.this.startActivity(myIntent);
                             
                        } else if (clsShared.currentSection.equals("1")) {
                        	Intent myIntent = new Intent(TrailsList.this, clsShared.MapClass);

                       	 	Bundle b = new Bundle();
                            b.putString("type", "cavan people");
                             
                            b.putInt("town", -1);
                            myIntent.putExtras(b);
                            TrailsList.this.startActivity(myIntent);
                        }

                }
        };

        

        /**
         * Vibrates for 40 ms when shared sounds are enabled, then finishes the activity.
         */
        private View.OnClickListener closeWindow = new View.OnClickListener() {
       		public void onClick(View v) {
       		    if (clsShared.Sounds) clsShared.Vib.vibrate(40);
       		 	TrailsList.this.finish();
       		 
       		}
        };

        /**
         * Inflates one row per item and follows each row with a 1-pixel divider view, so rows and
         * dividers alternate in the table. The counter i holds the item's position and becomes the
         * row tag. For example, "History Trail" gets tag 0 and "cavan People" gets tag 1, which
         * match the "0" and "1" branches of sectionClicked.
         */
        private void setupHome() {
                TableLayout home = (TableLayout) findViewById(R.id.tlSections);
                ArrayList<String> items = new ArrayList<String>();

                int i = 0;

                // The order of these adds fixes each label's tag, so reordering them changes which
                // map type a label opens.
                items.add(0, "History Trail");
                items.add(1, "cavan People");

                for (String item : items) {
                        TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.section_row, null);
                        ((TextView) row.findViewById(R.id.SectionName)).setText(item);
                        // The section image is hidden, so each row shows only its name.
                        row.findViewById(R.id.SectionImage).setVisibility(View.GONE);

                        row.setTag(i);
                        row.setOnClickListener(sectionClicked);
                        home.addView(row);

                        View line = new View(this);
                        // FILL_PARENT width with a height of 1 draws a full-width 1-pixel line,
                        // and rgb 51,51,51 makes it dark grey.
                        line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 1));
                        line.setBackgroundColor(Color.rgb(51, 51, 51));
                        home.addView(line);

                        i++;
                }
        }
        
        /**
         * Each toolbar button is found by its resource name through clsShared.getResourceID. Each
         * listener vibrates for 40 ms when shared sounds are on, then starts its target activity.
         */
        private void initToolbars() {
			
        	Button cmdSettings = (Button)findViewById(clsShared.getResourceID(this, "btnSettings", "id"));
        	cmdSettings.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	if (clsShared.Sounds) clsShared.Vib.vibrate(40);
                	Intent myIntent = new Intent(TrailsList.this, Preferences.class);
                        TrailsList.this.startActivity(myIntent);
                }
        	});
        	
        	// set home button compound image
    		Button btnHome = (Button)findViewById(clsShared.getResourceID(this, "btnHome", "id"));
    		// The home button gets the blue home icon above its text and blue text, set apart from
    		// the other toolbar buttons.
    		Drawable newImage = getResources().getDrawable(R.drawable.ic_tab_home_blue);
    		btnHome.setCompoundDrawablesWithIntrinsicBounds(null, newImage, null, null);
    		btnHome.setTextColor(Color.parseColor("#FF00AEEF"));

    		btnHome.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	if (clsShared.Sounds) clsShared.Vib.vibrate(40);
                	Intent myIntent = new Intent(TrailsList.this, Home.class);
                        TrailsList.this.startActivity(myIntent);
                }
        	});

        	Button cmdWeather = (Button)findViewById(clsShared.getResourceID(this, "btnWeather", "id"));
        	cmdWeather.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	if (clsShared.Sounds) clsShared.Vib.vibrate(40);
                	FlurryAgent.logEvent("Weather");
                	Intent myIntent = new Intent(TrailsList.this, Weather.class);
                        TrailsList.this.startActivity(myIntent);
                }
        	});
        	
        	Button cmdOffers = (Button)findViewById(clsShared.getResourceID(this, "btnOffers", "id"));
        	cmdOffers.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	if (clsShared.Sounds) clsShared.Vib.vibrate(40);
                	// When clsShared.amIOnline reports no connection, clsShared.requestNetwork is
                	// called instead of opening the offers list, and no analytics event is logged.
                	if (clsShared.amIOnline(TrailsList.this) == false) {
                		clsShared.requestNetwork(TrailsList.this, true);
                	} else {
                		FlurryAgent.logEvent("Offers");
                    	Intent myIntent = new Intent(TrailsList.this, VouchersList.class);
                            TrailsList.this.startActivity(myIntent);	
                	}
                }
        	});
        	
        	Button cmdAbout = (Button)findViewById(clsShared.getResourceID(this, "btnAbout", "id"));
        	cmdAbout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	if (clsShared.Sounds) clsShared.Vib.vibrate(40);
                	FlurryAgent.logEvent("About");
                	Intent myIntent = new Intent(TrailsList.this, AboutThisApp.class);
                        TrailsList.this.startActivity(myIntent);
                }
        	});
		}

        
}
