/*
 * Shows a map screen whose content depends on the "type" string in the launching intent: a
 * searchable, layer-filtered general map, one of two fixed sets of numbered markers, a single
 * item, or every item of one category. onCreate builds the map through clsGeoStuffv2, installs a
 * custom info window whose two image buttons lead through MapClickListener to item info or to
 * directions, then shows a progress dialog that a Handler message, posted later by a one-second
 * TimerTask, dismisses after refreshing layers or zooming. Directions go from findDirections into
 * GetDirectionsAsyncTask, and handleGetDirectionsResult draws a list of points as a polyline.
 * State is shared with the rest of the app through static fields of clsShared, clsGeoStuff and
 * clsGeoStuffv2. Location updates are requested in onResume and removed in onPause and onStop.
 */
package com.belriro.tga.shared.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsGeoStuffv2;
import com.belriro.tga.shared.classes.clsLocListener;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsSimpleCategory;
import com.belriro.tga.shared.classes.clsTownItem;
import com.belriro.tga.shared.misc.GetDirectionsAsyncTask;
import com.belriro.tga.shared.misc.MapClickListener;
import com.belriro.tga.shared.misc.MapWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity holding the info-window views and the per-screen search, layer and trail state;
 * currentMarker, _locMan, _dlgProg and fromItem are static, so every instance of this activity
 * shares them.
 */
public class MapMainv2 extends FragmentActivity {
	
	/**
	 * Inflated once in onCreate and returned by the adapter for every marker, so opening a new
	 * window overwrites the title and snippet of the previous one.
	 */
	private ViewGroup infoWindow;
	private TextView infoTitle;
	private TextView infoSnippet;
	private ImageButton infoButton_info;
	private ImageButton infoButton_dir;
	private MapClickListener dirButtonListener;
	private MapClickListener infoButtonListener;
	/**
	 * Set by getInfoContents to the marker whose window was last built; both info-window buttons
	 * act on this marker, not on the marker handed to onClickConfirmed.
	 */
	private static Marker currentMarker = null;
	private SharedPreferences prefs;
	/**
	 * Stays -1 until onCreate reads the "town" extra; the layers dialog lists town categories only
	 * when this is greater than zero.
	 */
	private int townID = -1;
	/**
	 * Previous search text in lower case; a different query restarts the search at index 0.
	 */
	private String _lastSearch = "";
	/**
	 * Index in clsGeoStuffv2.shownItems of the last match; doSearch starts one past it so repeated
	 * searches step through the matches.
	 */
	private int _lastIndex = 0;
	/**
	 * Assigned only when a directions path has to fall back to last-known locations.
	 */
	private static LocationManager _locMan;
	/**
	 * Shown in onCreate; mapProgressHandler dismisses it and sets it to null.
	 */
	private static ProgressDialog _dlgProg;
	/**
	 * Lower-case category names whose layers are drawn; null until "allInCat" mode or the layers
	 * dialog fills it, and handed as is to refreshLayers.
	 */
	private ArrayList<String> checkedCats;
	
	/**
	 * Destination the cmdGetDir listener uses on a trail map when clsShared.currentTrail is 1.
	 */
	private double castle_lat = 53.4230842;
	private double castle_lon = -7.9449167;
	/**
	 * True for "history trail" and "cavan people"; makes markerGetDirections route to coordinates
	 * looked up from the marker title.
	 */
	private boolean trail = false;
	/**
	 * True only after "info" mode, so markerGetDirections routes to clsShared.CurrentTownItem
	 * instead of searching shownItems by title.
	 */
	public static Boolean fromItem = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A failure here is only logged, so the findViewById calls that follow would then return
		// null.
		try {
			setContentView(R.layout.mapfragment);
		} catch (Exception e) {
			Log.d("ERROR", "ContentView");
		}

		// The location listener is created lazily and shared through clsShared; onResume repeats
		// the same check before registering it.
		if (clsShared.LocListener == null)
			clsShared.LocListener = new clsLocListener();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Wires the home, search and layer buttons first; the mode branches below then only change
		// visibility.
		setupHomeAndSearch(true, true, false);
		
		SupportMapFragment mapfrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		final MapWrapper mapwrapper = (MapWrapper) findViewById(R.id.map_relative_layout);
		
		// clsGeoStuffv2.gmap is used on the following lines, so this call has to come before them.
		clsGeoStuffv2.createNewMapView(this, mapfrag);
		
		infoWindow = (ViewGroup)getLayoutInflater().inflate(R.layout.map_info, null);
		infoTitle = (TextView)infoWindow.findViewById(R.id.title);
		infoSnippet = (TextView)infoWindow.findViewById(R.id.snippet);
		infoButton_info = (ImageButton)infoWindow.findViewById(R.id.btn_info);
		
		// The 59 dp value is converted to pixels first; at density 2.0 it becomes (int)(59 * 2.0 +
		// 0.5) = 118.
		mapwrapper.init(clsGeoStuffv2.gmap, getPixelsFromDp(this, 59));
		
		// onClickConfirmed ignores its marker argument and uses currentMarker, which
		// getInfoContents set when the window opened.
		infoButtonListener = new MapClickListener(infoButton_info)
		{
			@Override
			protected void onClickConfirmed(View v, Marker marker) {
				clsGeoStuffv2.getInfo(currentMarker);
			}
		};
		// MapClickListener is attached as a touch listener, not a click listener.
		infoButton_info.setOnTouchListener(infoButtonListener);
		
		infoButton_dir = (ImageButton)infoWindow.findViewById(R.id.btn_directions);
		
		dirButtonListener = new MapClickListener(infoButton_dir)
		{
			@Override
			protected void onClickConfirmed(View v, Marker marker) {
				markerGetDirections(currentMarker);
			}
		};
		infoButton_dir.setOnTouchListener(dirButtonListener);
				
		// this provides the ability to replace the content in the standard
		// Google Map info window
		clsGeoStuffv2.gmap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			// Returning null keeps the default window frame, so the map then asks getInfoContents
			// for the inner view.
			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				// The shared views are filled per marker, and the marker is stored so both buttons
				// know which one was tapped.
				infoTitle.setText(marker.getTitle());
				infoSnippet.setText(marker.getSnippet());
									
				currentMarker = marker;
				mapwrapper.setMarkerWithInfoWindow(marker, infoWindow);
				return infoWindow;
			}
		});

		// This zooms/positions the map starting point to the current town
		// Centres on the town first. A later zoomTo with the real type may move the camera again.
		clsGeoStuffv2.zoomTo(clsShared.CenterLatitude,
				clsShared.CenterLongitude, "null");
		
		Button cmdGetDir = (Button)findViewById(clsShared
				.getResourceID(this, "cmdGetDir", "id"));
		cmdGetDir.setOnClickListener(getDirections);

		// The intent must carry a "type" string, because equals is called on it with no null
		// check.
		Bundle bundle = getIntent().getExtras();
		final String which = bundle.getString("type");
		
		if (which.equals("history trail") || which.equals("cavan people"))
			trail = true;
		else
			trail = false;

		// Bundle.getInt returns 0 when "town" is absent, which makes the layers dialog use
		// clsShared.Categories.
		townID = bundle.getInt("town");

		// Show a progress dialog while the map loads.
		_dlgProg = ProgressDialog
				.show(this,
						"",
						"One moment please...\nLoading the map can sometimes take time.\nPlease be patient.",
						true);

		// General mode: search box, search button and layer button are shown.
		if (which.equals("main")) {
			EditText txtSearch = (EditText)this
					.findViewById(clsShared.getResourceID(
							this, "txtSearch", "id"));

			ImageButton cmdSearch = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdSearch", "id"));
			txtSearch.setVisibility(View.VISIBLE);
			cmdSearch.setVisibility(View.VISIBLE);

			ImageButton cmdLayers = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdLayers", "id"));
			cmdLayers.setVisibility(View.VISIBLE);
			// Without a known location, the directions button in the info window is hidden.
			// Either way a layer refresh is scheduled, which takes the progress dialog down.
			if (clsGeoStuff.MyLocation == null) 
			{
				infoButton_dir.setVisibility(View.GONE);
			}
			else
			{
				Button cmdGetDir3 = (Button)MapMainv2.this.findViewById(clsShared.getResourceID(this, "cmdGetDir", "id"));
				cmdGetDir3.setTag(null);
				cmdGetDir3.setVisibility(View.GONE);
			}
			fromItem = false;
			// The one-second task runs on a timer thread, so it only posts a message; the map work
			// happens in mapProgressHandler on the main thread.
			Timer tmrMap = new Timer();
			tmrMap.schedule(new refLayers(),1000);

			// Second zoom with the real type string after the earlier call that passed "null".
			clsGeoStuffv2.zoomTo(clsShared.CenterLatitude, clsShared.CenterLongitude, which);
		} else if (which.equals("history trail")) {
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541082, -1.369375))
			.title("Moat and Bailey Castle")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_one)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540847, -1.370212))
			.title("Argents Mead")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_two)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540580, -1.371703))
			.title("St.Mary's Church")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_four)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540652, -1.371124))
			.title("St.Mary's Churchyard")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_three)));

			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540632, -1.372744))
			.title("St. Mary`s C. of E. School")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_five)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540169, -1.372988))
			.title("Constitutional Club")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_six)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.539789, -1.375013))
			.title("Flutters Bingo")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_seven)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540609, -1.374962))
			.title("Blue Boar Yard")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_eight)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540635, -1.374093))
			.title("Edwards Centre")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_nine)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540810, -1.372744))
			.title("Market Place")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_ten)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540940, -1.373514))
			.title("The Bounty")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_eleven)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541159, -1.373060))
			.title("Barclays Bank")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twelve)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541642, -1.370923))
			.title("Castle Street")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_thirteen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541342, -1.372924))
			.title("Castle Restaurant")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_fourteen)));

			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541505, -1.373597))
			.title("United Reformed Church")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_fifteen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541875, -1.373219))
			.title("Hansom Court")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_sixteen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542228, -1.373060))
			.title("Number 7 Stockwell Head")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_seventeen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542244, -1.373369))
			.title("Union Hotel")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_eighteen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543294, -1.373836))
			.title("Framework Knittters Cottages")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_nineteen)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543978, -1.373755))
			.title("Hollybush Inn")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twenty)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543787, -1.373701))
			.title("North Warwickshire and cavan College")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentyone)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543389, -1.373565))
			.title("The Atkins Building")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentytwo)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543121, -1.372824))
			.title("Great Meeting Chapel")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentythree)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543412, -1.371100))
			.title("Working Mens Club")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentyfour)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543229, -1.370451))
			.title("Baptist Chapel")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentyfive)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542782, -1.371569))
			.title("Concordia Theatre")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentysix)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542427, -1.370437))
			.title("Wesley House")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentyseven)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542448, -1.370075))
			.title("Lilleys Yard")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentyeight)));

			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542014,-1.366229))
			.title("Upper Castle Street")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_twentynine)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541417, -1.371515))
			.title("Bell Entry")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.blue_thirty)));
			
			// Trail maps offer no search and no layer choice.
			EditText txtSearch1 = (EditText)this.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
			txtSearch1.setVisibility(View.GONE);
			ImageButton cmdSearch1 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdSearch", "id"));
			cmdSearch1.setVisibility(View.GONE);
			ImageButton cmdLayers1 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdLayers", "id"));
			cmdLayers1.setVisibility(View.GONE);
			
			// Both branches hide cmdGetDir and schedule a layer refresh; only the branch without a
			// location also hides the info window's directions button.
			if (clsGeoStuff.MyLocation == null) 
			{
				infoButton_dir.setVisibility(View.GONE);
				
				Button cmdGetDir3 = (Button)MapMainv2.this.findViewById(clsShared.getResourceID(this, "cmdGetDir", "id"));
				cmdGetDir3.setTag(null);
				cmdGetDir3.setVisibility(View.GONE);
				fromItem = false;
				Timer tmrMap = new Timer();
				tmrMap.schedule(new refLayers(),1000);
			}
			else
			{
				Button cmdGetDir4 = (Button)MapMainv2.this.findViewById(clsShared.getResourceID(this, "cmdGetDir", "id"));
				cmdGetDir4.setTag(null);
				cmdGetDir4.setVisibility(View.GONE);
				fromItem = false;
				Timer tmrMap = new Timer();
				tmrMap.schedule(new refLayers(),1000);
			}
			
			// Centres on the position given to the first marker above.
			clsGeoStuffv2.zoomTo(52.541082, -1.369375, which);			
		} else if (which.equals("cavan people")) {
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542058, -1.367345))
			.title("Nat Langham")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_one)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540438, -1.373543))
			.title("Arthur Kimbrell")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_two)));

			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541836, -1.373170))
			.title("Joseph Aloysius Hansom")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_three)));		
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541919, -1.373194))
			.title("A.J. Pickering")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_four)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540640, -1.374139))
			.title("The Hanson Cab")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_five)));	
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.540890, -1.364172))
			.title("Dr. Robert Chessher")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_six)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542430, -1.366194))
			.title("Father Matthew Thomas Norton")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_seven)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.543360, -1.373833))
			.title("William Iliffe")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_eight)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.541640, -1.370727))
			.title("Charlotte Mary Brame")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_nine)));
			
			clsGeoStuffv2.gmap.addMarker(new MarkerOptions()
			.position(new LatLng(52.542146, -1.369305))
			.title("Jon Baker")
			.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.purple_ten)));
			
			EditText txtSearch2 = (EditText)this.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
			txtSearch2.setVisibility(View.GONE);
			ImageButton cmdSearch2 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdSearch", "id"));
			cmdSearch2.setVisibility(View.GONE);
			ImageButton cmdLayers2 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdLayers", "id"));
			cmdLayers2.setVisibility(View.GONE);
			
			if (clsGeoStuff.MyLocation == null) 
			{
				infoButton_dir.setVisibility(View.GONE);
				
				Button cmdGetDir3 = (Button)MapMainv2.this.findViewById(clsShared.getResourceID(this, "cmdGetDir", "id"));
				cmdGetDir3.setTag(null);
				cmdGetDir3.setVisibility(View.GONE);
				fromItem = false;
				Timer tmrMap = new Timer();
				tmrMap.schedule(new refLayers(),1000);
			}
			else
			{
				Button cmdGetDir4 = (Button)MapMainv2.this.findViewById(clsShared.getResourceID(this, "cmdGetDir", "id"));
				cmdGetDir4.setTag(null);
				cmdGetDir4.setVisibility(View.GONE);
				fromItem = false;
				Timer tmrMap = new Timer();
				tmrMap.schedule(new refLayers(),1000);
			}
			
			// Centres on the position given to the first marker of this set.
			clsGeoStuffv2.zoomTo(52.542058, -1.367345, which);
		} else if (which.equals("info")) {
			EditText txtSearch3 = (EditText)this.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
			txtSearch3.setVisibility(View.INVISIBLE);
			
			ImageButton cmdSearch3 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdSearch", "id"));
			cmdSearch3.setVisibility(View.GONE);
			ImageButton cmdLayers3 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdLayers", "id"));
			cmdLayers3.setVisibility(View.GONE);
			
			// Without a location both directions controls stay out of view; with one, cmdGetDir
			// becomes visible.
			if (clsGeoStuff.MyLocation == null) 
			{
				infoButton_dir.setVisibility(View.GONE);
				
				Button cmdGetDir3 = (Button)findViewById(clsShared
						.getResourceID(MapMainv2.this, "cmdGetDir",
								"id"));
				cmdGetDir3.setVisibility(View.INVISIBLE);
				cmdGetDir3.setTag(clsShared.CurrentTownItem);
				// Makes later info-window directions use CurrentTownItem rather than a title
				// lookup.
				fromItem = true;
				
				Timer tmrMap = new Timer();
				tmrMap.schedule(new zoomTo(),1000);
			}
			else
			{
				Button cmdGetDir4 = (Button)findViewById(clsShared
						.getResourceID(MapMainv2.this, "cmdGetDir",
								"id"));
				cmdGetDir4.setVisibility(View.VISIBLE);
				cmdGetDir4.setTag(clsShared.CurrentTownItem);
				fromItem = true;
				Timer tmrMap = new Timer();
				tmrMap.schedule(new zoomTo(),1000);
			}
			
		} else if (which.equals("allInCat")) {
			EditText txtSearch4 = (EditText)this.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
			txtSearch4.setVisibility(View.INVISIBLE);
			ImageButton cmdSearch4 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdSearch", "id"));
			cmdSearch4.setVisibility(View.GONE);
			ImageButton cmdLayers4 = (ImageButton)this
					.findViewById(clsShared.getResourceID(
							this, "cmdLayers", "id"));
			cmdLayers4.setVisibility(View.GONE);
			Button cmdGetDir5 = (Button)findViewById(clsShared
					.getResourceID(MapMainv2.this, "cmdGetDir",
							"id"));
			cmdGetDir5.setVisibility(View.INVISIBLE);
			// Directions start from the location fix, so without one the info window offers none.
			if (clsGeoStuff.MyLocation == null)
				infoButton_dir.setVisibility(View.GONE);
			fromItem = false;
			String category = bundle.getString("category");
			
			// The list is reused when it already exists; clearing it keeps earlier categories from
			// being drawn.
			if (checkedCats == null)
				checkedCats = new ArrayList<String>();
			else
				checkedCats.clear();

			checkedCats.add(category);
			Timer tmrMap = new Timer();
			tmrMap.schedule(new refLayers(),1000);
		}
	}
    
    /**
     * Routes from the device to a destination and animates the camera so both ends fit on screen.
     */
    public View.OnClickListener getDirections = new View.OnClickListener() {
		@Override
		public void onClick(View v) 
		{
				if (clsGeoStuff.MyLocation == null) 
				{
					// The GPS last-known fix is tried first, then the network fix below, before
					// any coordinate is read.
					_locMan = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
					clsGeoStuff.MyLocation = _locMan
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				}

				if (clsGeoStuff.MyLocation == null) 
				{
					clsGeoStuff.MyLocation = _locMan
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
				
				// clsShared.UseDriving picks between the two mode strings passed to the directions
				// request.
				String mode = "";
				if (clsShared.UseDriving)
					mode = "driving";
				else
					mode = "walking";
				
				// On a trail map whose stop is 1, the destination is the fixed castle_lat/castle_lon
				// pair; any other map routes to the current town item (currentTrail outlives its trail).
				if (trail && clsShared.currentTrail == 1) 
				{
					findDirections(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude(),
							castle_lat, castle_lon, mode);
					
					LatLng fromPosition = new LatLng(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude());
					LatLng toPosition = new LatLng(castle_lat, castle_lon);

					// A bounds object built from both points lets newLatLngBounds frame the whole
					// route.
					LatLngBounds.Builder b = new LatLngBounds.Builder();
					b.include(fromPosition);
					b.include(toPosition);
					LatLngBounds bounds = b.build();

					int padding = 100; // offset from edges of the map in pixels
					DisplayMetrics metrics = getResources()
							.getDisplayMetrics();
					// The 100 is divided by xdpi / 160; at xdpi 320 the padding becomes 100 / 2.0
					// = 50, and at xdpi 160 it stays 100.
					int apadding = Math.round(padding
							/ (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

					CameraUpdate cu = CameraUpdateFactory
					        .newLatLngBounds(bounds, apadding);
					clsGeoStuffv2.gmap.animateCamera(cu);
				}
				else
				{
					// Any other map uses the current town item as the destination.
					findDirections(clsGeoStuff.MyLocation.getLatitude(),
							clsGeoStuff.MyLocation.getLongitude(),
							clsShared.CurrentTownItem.get_latitude(),
							clsShared.CurrentTownItem.get_longitude(), mode);

					LatLng fromPosition = new LatLng(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude());
					LatLng toPosition = new LatLng(clsShared.CurrentTownItem.get_latitude(), clsShared.CurrentTownItem.get_longitude());

					LatLngBounds.Builder b = new LatLngBounds.Builder();
					b.include(fromPosition);
					b.include(toPosition);
					LatLngBounds bounds = b.build();

					int padding = 100; // offset from edges of the map in pixels
					DisplayMetrics metrics = getResources()
							.getDisplayMetrics();
					int apadding = Math.round(padding
							/ (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

					CameraUpdate cu = CameraUpdateFactory
					        .newLatLngBounds(bounds, apadding);
					clsGeoStuffv2.gmap.animateCamera(cu);
				}
		}
	};
	
	// these handle what to do when the buttons above the map are clicked
	private View.OnClickListener home_click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			clsShared.Vib.vibrate(40);
			finish();
		}
	};

	/**
	 * Any editor action on the search field presses cmdSearch; returning false leaves the default
	 * handling in place.
	 */
	private TextView.OnEditorActionListener txtSearch_OEAL = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			ImageButton cmdSearch = (ImageButton)MapMainv2.this.findViewById(clsShared.getResourceID(
							MapMainv2.this, "cmdSearch", "id"));
			cmdSearch.performClick();
			return false;
		}
	};

	/**
	 * Vibrates only when clsShared.Sounds is set, then runs doSearch.
	 */
	private View.OnClickListener search_click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if (clsShared.Sounds)
				clsShared.Vib.vibrate(40);

			MapMainv2.this.doSearch(v);
		}
	};

	/**
	 * Builds the layer dialog from the current settings; nothing is stored or redrawn until OK is
	 * pressed.
	 */
	private View.OnClickListener layers_click = new View.OnClickListener() {
		@Override
		public void onClick(View v) 
		{
			if (clsShared.Sounds)
				clsShared.Vib.vibrate(40);

			Context ctx = v.getContext();
			// Layer settings live in the private preferences file named by clsShared.SettingsID,
			// not in the default preferences held in prefs.
			final SharedPreferences pref = MapMainv2.this.getSharedPreferences(clsShared.SettingsID, MODE_PRIVATE);

			final Dialog idg = new Dialog(ctx, clsShared.getResourceID(ctx, "sc_dialog", "style"));
			idg.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// The dialog is 10% narrower than the screen and 15% shorter; a 1080 px width gives
			// 1080 - 108 = 972 px.
			int iPadding = (int) (clsShared.ScreenWidth * 0.10);
			LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(clsShared.getResourceID(ctx, "dlg_layers", "layout"), (ViewGroup) MapMainv2.this.findViewById(clsShared.getResourceID(ctx, "lbRoot", "id")));
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(clsShared.ScreenWidth - iPadding, clsShared.ScreenHeight - (int) (clsShared.ScreenHeight * 0.15));
			idg.setContentView(layout, lp1);

			TextView lblName = (TextView) idg.findViewById(clsShared.getResourceID(ctx, "lblName", "id"));
			SpannableString uStr = new SpannableString("Choose Map Layers");
			uStr.setSpan(new UnderlineSpan(), 0, uStr.length(), 0);
			lblName.setText(uStr);

			// this handles the map view types on the Map Settings menu
			final RadioButton optRoads = (RadioButton) idg.findViewById(clsShared.getResourceID(ctx, "optRoads", "id"));
			// With nothing stored, only hybrid starts checked.
			optRoads.setChecked(pref.getBoolean("roads", false));
			final RadioButton optSatellite = (RadioButton) idg.findViewById(clsShared.getResourceID(ctx, "optSatellite", "id"));
			optSatellite.setChecked(pref.getBoolean("satellite", false));
			final RadioButton optHybrid = (RadioButton) idg.findViewById(clsShared.getResourceID(ctx, "optHybrid", "id"));
			optHybrid.setChecked(pref.getBoolean("hybrid", true));

			final LinearLayout llTownItems = (LinearLayout) idg.findViewById(clsShared.getResourceID(ctx, "llTownItems", "id"));
			boolean first = true;
			ArrayList<clsSimpleCategory> lst;
			// Town categories are used when townID is positive; otherwise the full category list.
			if (townID > 0)
				lst = clsShared.TownCategories;
			else
				lst = clsShared.Categories;

			// One check box per category; its lower-case name is both its preference key and the
			// value added to checkedCats.
			for (clsSimpleCategory ci : lst) {
				CheckBox cb = new CheckBox(ctx);
				
				cb.setText(ci.get_name());
				String strName = ci.get_name().toLowerCase();

				// remove padding between the check mark and the text.
				int px = 150;
				DisplayMetrics displayMetrics = getResources()
						.getDisplayMetrics();
				// 150 divided by xdpi / 160; at xdpi 240 this is 150 / 1.5 = 100.
				int dp1 = Math
						.round(px
								/ (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
				cb.setPadding(dp1, 0, dp1, 0);

				// remove vertical space between the check boxes.
				LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// The first box gets a -5 top margin and each later one -15.
				if (!first)
					lp2.topMargin = -15;
				else
					lp2.topMargin = -5;
				cb.setLayoutParams(lp2);
				cb.setTag(strName);
				// Each box starts from its stored state and is unchecked when nothing is stored.
				cb.setChecked(pref.getBoolean(strName, false));
				llTownItems.addView(cb);
				first = false;
			}
			
			// this is the reference the button that clears all check marks from the check boxes
			Button cmdClear = (Button) idg.findViewById(clsShared.getResourceID(ctx, "cmdLayersClear", "id"));
			Button cmdOK = (Button) idg.findViewById(clsShared.getResourceID(ctx, "cmdLayersOK", "id"));
			Button cmdCancel = (Button) idg.findViewById(clsShared.getResourceID(ctx, "cmdLayersCancel", "id"));

			// Only unchecks the boxes; the change is saved only when OK is pressed.
			cmdClear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					for (int iCount = 0; iCount < llTownItems.getChildCount(); iCount++) {
						if (llTownItems.getChildAt(iCount) instanceof CheckBox) {
							((CheckBox) llTownItems.getChildAt(iCount)).setChecked(false);
						}
					}
				}
			});

			// Stores the map type and every category state, rebuilds checkedCats from scratch,
			// then closes the dialog and redraws.
			cmdOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences.Editor editor = pref.edit();

					editor.putBoolean("roads", optRoads.isChecked());
					editor.putBoolean("hybrid", optHybrid.isChecked());
					editor.putBoolean("satellite", optSatellite.isChecked());

					checkedCats = new ArrayList<String>();
					for (int cCount = 0; cCount < llTownItems.getChildCount(); cCount++) {
						// Casts every child to CheckBox, so llTownItems must hold only the boxes
						// added above.
						CheckBox cb = ((CheckBox) llTownItems.getChildAt(cCount));
						String strName = (String) cb.getTag();
						editor.putBoolean(strName, cb.isChecked());

						if (cb.isChecked())
							checkedCats.add(strName);
					}

					// commit writes synchronously before the refresh reads the settings.
					editor.commit();

					// With no category chosen the map is cleared before the refresh.
					if (checkedCats.size() == 0)
						clsGeoStuffv2.gmap.clear();

					idg.dismiss();
					clsGeoStuffv2.refreshLayers(townID, checkedCats);
				}
			});

			// Closes without saving, so the stored layer state is unchanged.
			cmdCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					idg.dismiss();
				}
			});
			idg.show();
		}
	};

    /**
     * Closes the screen after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
	// search the array for the item matching the search text
	// this handles what happens when someone has searched for times and there are no more results
	private void doSearch(View v) {
		TextView txtSearch = (TextView)this.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
		String toSearch = txtSearch.getText().toString().toLowerCase();

		// Hides the keyboard so the map is visible when the camera moves.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtSearch.getWindowToken(), 0);

		// Blank or whitespace-only text shows a prompt and changes no search state.
		if (toSearch.trim().equals("")) 
		{
			Toast.makeText(this, "Please enter some text into the 'Search' field.",Toast.LENGTH_LONG).show();
		} else 
		{
			boolean found = false;

			// Past the end of shownItems the index resets to 0; with an empty list, size - 1 is
			// -1, so this also gives 0.
			_lastIndex = _lastIndex + 1;
			if (_lastIndex > clsGeoStuffv2.shownItems.size() - 1)
				_lastIndex = 0;
			else {
				// A new query starts at the beginning rather than after the previous hit.
				if (!toSearch.toLowerCase().equals(_lastSearch.toLowerCase()))
					_lastIndex = 0;
			}

			_lastSearch = toSearch;
			// A return of -1 is treated as no match from the start index onward.
			int retVal = clsShared.findInList(clsGeoStuffv2.shownItems,
					_lastIndex, toSearch, null, true);
			if (retVal != -1) 
			{
				found = true;
				_lastIndex = retVal;
				clsGeoStuffv2.zoomTo(clsGeoStuffv2.shownItems.get(retVal));
			} 
			else 
			{
				// Second pass from index 0 catches matches before the start index.
				_lastIndex = 0;
				retVal = clsShared.findInList(clsGeoStuffv2.shownItems,
						_lastIndex, toSearch, null, true);
				if (retVal != -1) 
				{
					found = true;
					_lastIndex = retVal;
					clsGeoStuffv2.zoomTo(clsGeoStuffv2.shownItems
							.get(retVal));
				}
			}

			if (!found) 
			{
				String msg = "Sorry, no items found containing the text you specified.\n\n";
				msg += "The map search will only find items marked on the map. Use the 'Layers' button to add searchable items to the map.";
				
				Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * Attaches handlers to the home, search and layer controls; each lookup except cmdSearch is
	 * null-checked before use.
	 */
	private void setupHomeAndSearch(boolean showSearch, boolean showLayers,
			boolean showRefresh) {
		// Absolute Basic stuff
		ImageButton cmdHome = (ImageButton) findViewById(clsShared
				.getResourceID(this, "cmdHome", "id"));
		if (cmdHome != null) {
			cmdHome.setTag(this);
			cmdHome.setOnClickListener(home_click);
		}

		EditText txtSearch = (EditText) findViewById(clsShared.getResourceID(
				this, "txtSearch", "id"));
		if (txtSearch != null) {
			txtSearch.setTag(this);
			txtSearch.setOnEditorActionListener(txtSearch_OEAL);

			ImageButton cmdSearch = (ImageButton) findViewById(clsShared
					.getResourceID(this, "cmdSearch", "id"));
			// When search is off, the field and button are hidden but keep their space.
			if (showSearch) {
				cmdSearch.setTag(this);
				cmdSearch.setOnClickListener(search_click);
			} else {
				txtSearch.setVisibility(View.INVISIBLE);
				cmdSearch.setVisibility(View.INVISIBLE);
			}
		}

		ImageButton cmdLayers = (ImageButton) findViewById(clsShared
				.getResourceID(this, "cmdLayers", "id"));
		// The layer button is shown and wired only when it exists and showLayers is true.
		if (cmdLayers != null && showLayers) {
			cmdLayers.setTag(this);
			cmdLayers.setOnClickListener(layers_click);
			cmdLayers.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Stops location updates and ends the analytics session when the screen is no longer visible.
	 */
	@Override
	protected void onStop() {
		clsShared.LocListener.locMan.removeUpdates(clsShared.LocListener);
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Location updates stop while paused, and the chosen categories are copied into a new list in
	 * clsGeoStuffv2.resumeCats.
	 */
	@Override
	public void onPause() {
		clsShared.LocListener.locMan.removeUpdates(clsShared.LocListener);
		
		// When checkedCats is null, resumeCats keeps whatever value it had before.
		if (checkedCats != null)
		{
			clsGeoStuffv2.resumeCats = new ArrayList<String>();
			clsGeoStuffv2.resumeCats.addAll(checkedCats);
		}
		
		super.onPause();
	}

	/**
	 * Registers the shared listener with both the network and GPS providers, using the same time
	 * and distance intervals from the listener.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (clsShared.LocListener == null)
			clsShared.LocListener = new clsLocListener();

		clsShared.LocListener.locMan
				.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER,
						clsShared.LocListener.gpsUpdateInterval,
						clsShared.LocListener.gpsMoveInterval,
						clsShared.LocListener);
		clsShared.LocListener.locMan
				.requestLocationUpdates(
						LocationManager.GPS_PROVIDER,
						clsShared.LocListener.gpsUpdateInterval,
						clsShared.LocListener.gpsMoveInterval,
						clsShared.LocListener);
	}
	
	/**
	 * Finds directions for a tapped marker; on trail maps the destination comes from the title
	 * table below, otherwise from a town item.
	 */
	public void markerGetDirections(Marker m)
	{
		double dblLatitude = 0;
		double dblLongitude =0;
		
		// Titles are matched exactly against those given to markers in onCreate; an unmatched
		// title leaves the destination at 0, 0.
		if (m.getTitle().equals("Moat and Bailey Castle"))
		{
			dblLatitude = 52.541082;
			dblLongitude =-1.369375;
		}
		else if (m.getTitle().equals("Argents Mead"))
		{
			dblLatitude = 52.540847;
			dblLongitude =-1.370212;
		}
		else if (m.getTitle().equals("St.Mary's Church"))
		{
			dblLatitude = 52.540580;
			dblLongitude =-1.371703;
		}
		else if (m.getTitle().equals("St.Mary's Churchyard"))
		{
			dblLatitude = 52.540652;
			dblLongitude =-1.371124;
		}
		else if (m.getTitle().equals("St. Mary`s C. of E. School"))
		{
			dblLatitude = 52.540632;
			dblLongitude =-1.372744;
		}
		else if (m.getTitle().equals("Constitutional Club"))
		{
			dblLatitude = 52.540169;
			dblLongitude =-1.372988;
		}
		else if (m.getTitle().equals("Flutters Bingo"))
		{
			dblLatitude = 52.539789;
			dblLongitude =-1.375013;
		}
		else if (m.getTitle().equals("Blue Boar Yard"))
		{
			dblLatitude = 52.540609;
			dblLongitude =-1.374962;
		}
		else if (m.getTitle().equals("Edwards Centre"))
		{
			dblLatitude = 52.540635;
			dblLongitude =-1.374093;
		}
		else if (m.getTitle().equals("Market Place"))
		{
			dblLatitude = 52.540810;
			dblLongitude =-1.372744;
		}
		else if (m.getTitle().equals("The Bounty"))
		{
			dblLatitude = 52.540940;
			dblLongitude =-1.373514;
		}
		else if (m.getTitle().equals("Barclays Bank"))
		{
			dblLatitude = 52.541159;
			dblLongitude =-1.373060;
		}
		else if (m.getTitle().equals("Castle Street"))
		{
			dblLatitude = 52.541642;
			dblLongitude =-1.370923;
		}
		else if (m.getTitle().equals("Castle Restaurant"))
		{
			dblLatitude = 52.541342;
			dblLongitude =-1.372924;
		}
		else if (m.getTitle().equals("United Reformed Church"))
		{
			dblLatitude = 52.541505;
			dblLongitude =-1.373597;
		}
		else if (m.getTitle().equals("Hansom Court"))
		{
			dblLatitude = 52.541875;
			dblLongitude =-1.373219;
		}
		else if (m.getTitle().equals("Number 7 Stockwell Head"))
		{
			dblLatitude = 52.542228;
			dblLongitude =-1.373060;
		}
		else if (m.getTitle().equals("Union Hotel"))
		{
			dblLatitude = 52.542244;
			dblLongitude =-1.373369;
		}
		else if (m.getTitle().equals("Framework Knittters Cottages"))
		{
			dblLatitude = 52.543294;
			dblLongitude =-1.373836;
		}
		else if (m.getTitle().equals("Hollybush Inn"))
		{
			dblLatitude = 52.543978;
			dblLongitude =-1.373755;
		}
		else if (m.getTitle().equals("North Warwickshire and cavan College"))
		{
			dblLatitude = 52.543787;
			dblLongitude =-1.373701;
		}
		else if (m.getTitle().equals("The Atkins Building"))
		{
			dblLatitude = 52.543389;
			dblLongitude =-1.373565;
		}
		else if (m.getTitle().equals("Great Meeting Chapel"))
		{
			dblLatitude = 52.543121;
			dblLongitude =-1.372824;
		}
		else if (m.getTitle().equals("Working Mens Club"))
		{
			dblLatitude = 52.543412;
			dblLongitude =-1.371100;
		}
		else if (m.getTitle().equals("Baptist Chapel"))
		{
			dblLatitude = 52.543229;
			dblLongitude =-1.370451;
		}
		else if (m.getTitle().equals("Concordia Theatre"))
		{
			dblLatitude = 52.542782;
			dblLongitude =-1.371569;
		}
		else if (m.getTitle().equals("Wesley House"))
		{
			dblLatitude = 52.542427;
			dblLongitude =-1.370437;
		}
		else if (m.getTitle().equals("Lilleys Yard"))
		{
			dblLatitude = 52.542448;
			dblLongitude =-1.370075;
		}
		else if (m.getTitle().equals("Upper Castle Street"))
		{
			dblLatitude = 52.542014;
			dblLongitude =-1.366229;
		}
		else if (m.getTitle().equals("Bell Entry"))
		{
			dblLatitude = 52.541417;
			dblLongitude =-1.371515;
		}
		else if (m.getTitle().equals("Nat Langham"))
		{
			dblLatitude = 52.542058;
			dblLongitude =-1.367345;
		}
		else if (m.getTitle().equals("Arthur Kimbrell"))
		{
			dblLatitude = 52.540438;
			dblLongitude =-1.373543;
		}
		else if (m.getTitle().equals("Joseph Aloysius Hansom"))
		{
			dblLatitude = 52.541836;
			dblLongitude =-1.373170;
		} 
		else if (m.getTitle().equals("A.J. Pickering"))
		{
			dblLatitude = 52.541919;
			dblLongitude =-1.373194;
		} 
		else if (m.getTitle().equals("The Hanson Cab"))
		{
			dblLatitude = 52.540640;
			dblLongitude =-1.374139;
		} 
		else if (m.getTitle().equals("Dr. Robert Chessher"))
		{
			dblLatitude = 52.540890;
			dblLongitude =-1.364172;
		}
		else if (m.getTitle().equals("Father Matthew Thomas Norton"))
		{
			dblLatitude = 52.542430;
			dblLongitude =-1.366194;
		} 
		else if (m.getTitle().equals("William Iliffe"))
		{
			dblLatitude = 52.543360;
			dblLongitude =-1.373833;
		} 
		else if (m.getTitle().equals("Charlotte Mary Brame"))
		{
			dblLatitude = 52.541640;
			dblLongitude =-1.370727;
		} 
		else if (m.getTitle().equals("Jon Baker"))
		{
			dblLatitude = 52.542146;
			dblLongitude =-1.369305;
		}
		
		// The trail branch reads clsGeoStuff.MyLocation directly; only the other branch falls back
		// to last-known fixes.
		if (trail)
		{
			String mode = "";
			if (clsShared.UseDriving)
				mode = "driving";
			else
				mode = "walking";
			
			findDirections(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude(), dblLatitude, dblLongitude, mode);
			
			LatLng fromPosition = new LatLng(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude());
			LatLng toPosition = new LatLng(dblLatitude, dblLongitude);

			LatLngBounds.Builder b = new LatLngBounds.Builder();
			b.include(fromPosition);
			b.include(toPosition);
			LatLngBounds bounds = b.build();

			int padding = 100; // offset from edges of the map in pixels
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			int apadding = Math.round(padding / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

			CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, apadding);
			clsGeoStuffv2.gmap.animateCamera(cu);
		}
		else
		{
			clsTownItem bidness;
			// In "info" mode the item comes from clsShared; otherwise the marker title is searched
			// in shownItems from index 0.
			if (fromItem == true)
				bidness = clsShared.CurrentTownItem;
			else
			{
				int retVal = clsShared.findInList(clsGeoStuffv2.shownItems,	0, m.getTitle(), null, true);
				bidness = clsGeoStuffv2.shownItems.get(retVal);
			}
			
			
			// Same GPS-then-network fallback as the cmdGetDir listener.
			if (clsGeoStuff.MyLocation == null) {
				_locMan = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
				clsGeoStuff.MyLocation = _locMan
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (clsGeoStuff.MyLocation == null) {
				clsGeoStuff.MyLocation = _locMan
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
				String mode = "";
				if (clsShared.UseDriving)
					mode = "driving";
				else
					mode = "walking";
				findDirections(clsGeoStuff.MyLocation.getLatitude(),
						clsGeoStuff.MyLocation.getLongitude(),
						bidness.get_latitude(), bidness.get_longitude(), mode);

				LatLng fromPosition = new LatLng(clsGeoStuff.MyLocation.getLatitude(), clsGeoStuff.MyLocation.getLongitude());
				LatLng toPosition = new LatLng(bidness.get_latitude(), bidness.get_longitude());

				LatLngBounds.Builder b = new LatLngBounds.Builder();
				b.include(fromPosition);
				b.include(toPosition);
				LatLngBounds bounds = b.build();

				// Same padding arithmetic as the listener: at xdpi 320 it is 50 px.
				int padding = 100; // offset from edges of the map in pixels
				DisplayMetrics metrics = getResources()
						.getDisplayMetrics();
				int apadding = Math.round(padding
						/ (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

				CameraUpdate cu = CameraUpdateFactory
				        .newLatLngBounds(bounds, apadding);
				clsGeoStuffv2.gmap.animateCamera(cu);
		}
	}
	
    /**
     * Joins the points in list order into a 7 px blue line and adds it to the map; earlier lines
     * are not removed here.
     */
    public void handleGetDirectionsResult(ArrayList<LatLng> directionPoints){
        PolylineOptions rectLine = new PolylineOptions().width(7).color(
                Color.BLUE);

        for(int i = 0 ; i < directionPoints.size() ; i++) {          
            rectLine.add(directionPoints.get(i));
        }
        clsGeoStuffv2.gmap.addPolyline(rectLine);
    }

    /**
     * Packs both coordinates, converted with String.valueOf, and the mode into a string map and
     * starts GetDirectionsAsyncTask with this activity.
     */
    public void findDirections(double fromPositionDoubleLat, double fromPositionDoubleLong, double toPositionDoubleLat, double toPositionDoubleLong, String mode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_current_lat", String.valueOf(fromPositionDoubleLat));
        map.put("user_current_long", String.valueOf(fromPositionDoubleLong));
        map.put("destination_lat", String.valueOf(toPositionDoubleLat));
        map.put("destination_long", String.valueOf(toPositionDoubleLong));
        map.put("directions_mode", mode);

        GetDirectionsAsyncTask asyncTask = new GetDirectionsAsyncTask(this);
        asyncTask.execute(map);
    }
    
    /**
     * Posts message 2 so mapProgressHandler zooms to the current item on the main thread.
     */
    class zoomTo extends TimerTask
    {

		@Override
		public void run() {
			mapProgressHandler.sendEmptyMessage(2);
		}
    	
    }
    
    /**
     * Posts message 1 so mapProgressHandler redraws the layers on the main thread.
     */
    class refLayers extends TimerTask
    {

		@Override
		public void run() {
			mapProgressHandler.sendEmptyMessage(1);
		}
    	
    }
    
    /**
     * Created with the activity on the main thread, so its handleMessage runs there; each case
     * also dismisses the progress dialog and clears the field.
     */
    Handler mapProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message mess) {
        	switch(mess.what) { 
        	case 1: // refresh layers
        		// Redraws the chosen category layers for townID.
        		clsGeoStuffv2.refreshLayers(townID, checkedCats);
                _dlgProg.dismiss();
                _dlgProg = null;
        		break;
        	case 2: // zoom to item
        		clsGeoStuffv2.zoomTo(clsShared.CurrentTownItem, false, true);
                _dlgProg.dismiss();
                _dlgProg = null;
        		break;
        	}
        }            
    };
    
    /**
     * Adding 0.5 before the int cast rounds to nearest: 59 dp at density 1.5 gives 88.5 + 0.5 = 89
     * px.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
