/*
 * Lists vouchers fetched from a web service as tappable tiles and reloads them on demand. onCreate
 * sets up the nav bar, reads an optional town ID from the launching intent and calls doRefresh.
 * doRefresh clears the list, shows a progress dialog and starts a worker thread through
 * startThread. The worker's threadHelper picks a getVouchers query by townID and posts the list in
 * a Message to tHandler, which runs on the main thread, builds the tiles with addVouchers and
 * dismisses the dialog. Tapping a tile opens VoucherInfo through showVoucher, and the overridden
 * startActivity sends web links to an in-app page.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.adapters.wsAdapter;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsVoucher;

import ie.elementsoftware.ElementWave;

import java.util.ArrayList;
import java.util.Date;

public class VouchersList extends Activity {
	
	/**
	 * Tiles in display order; addVouchers fills it and doRefresh empties it before each reload, so
	 * it never mixes tiles from two loads.
	 */
	private ArrayList<LinearLayout> _arrOfVoucherViews = new ArrayList<LinearLayout>();
	/**
	 * Tile most recently tapped. voucher_click restores its background if it is still set when
	 * another tap arrives, and showVoucher sets it back to null right after requesting the detail
	 * screen.
	 */
	private LinearLayout _lastItem;
	private ProgressDialog _progDialog = null;
	/**
	 * Worker references replaced by startThread and nulled by killThread when tHandler receives
	 * the result.
	 */
	private threadHelper _threadHelper = null;
	private Thread _thread = null;
	private LinearLayout _vouchersLayout;
	/**
	 * Chooses the query in threadHelper.run: any value above 0 queries that town, -1 and
	 * everything else use the two other getVouchers overloads; it stays 0 when the intent carries
	 * no action.
	 */
	private int townID = 0;	 

	
	private View.OnClickListener home_click = new View.OnClickListener() {
		public void onClick(View v) {
			clsShared.Vib.vibrate(40);
			finish();
			
			
		}
	};
	
	private View.OnClickListener cmdRefresh_click = new View.OnClickListener() {

		public void onClick(View v) {
			clsShared.Vib.vibrate(40);
			doRefresh();
		}
	};
		
	private View.OnClickListener voucher_click = new View.OnClickListener() {

		public void onClick(View v) {
			clsShared.Vib.vibrate(40);
			
			//reset last selected voucher view
			if (_lastItem!=null){
				simpleVoucherItem svi = (simpleVoucherItem)_lastItem.getTag();
				// The drawable name stored in the tile's tag gives back the same top, middle or
				// bottom background that addVouchers chose.
				_lastItem.setBackgroundResource(clsShared.getResourceID(VouchersList.this, svi.get_imageID(), "drawable"));
			}
			
			// addVouchers tags every tile with a simpleVoucherItem, so this cast yields the
			// voucher behind the tapped tile.
			simpleVoucherItem svi = (simpleVoucherItem)v.getTag();
			_lastItem = (LinearLayout)v;
			showVoucher(svi.get_voucher());
			
		}
	};

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		try{
			 // The layout is looked up by name through clsShared.getResourceID; if this throws,
			 // the exception is only logged and onCreate carries on.
			 setContentView(clsShared.getResourceID(this, "vouchers_list", "layout"));
		}catch (Exception e){
			Log.d("sdsad", "dsfdsf");
		}
		
		//Get layout containers
		_vouchersLayout = (LinearLayout)findViewById(clsShared.getResourceID(this, "llVouchersMain","id"));
				
		//Set lock screen orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		TextView txtTitle = (TextView)findViewById(clsShared.getResourceID(this, "txtSpecialTitle","id"));
		String strTitle = getString(R.string.strSpecialTitle);		
		txtTitle.setText(strTitle);
		
		//Check for incoming town ID
		String strGetName = getIntent().getAction();
		
		// The extra's key is the action string itself, so a caller stores the town ID with
		// putExtra(action, id); Bundle.getInt returns 0 for an absent key, which selects the
		// default query.
		if(strGetName != null){
			Bundle bundle = getIntent().getExtras();
			townID = bundle.getInt(strGetName);
		}
		
		clsShared.initGlobalToolbar(this, 3);
		
		//Get navbar
		TableLayout navBar = (TableLayout) findViewById(clsShared.getResourceID(this, "llNavBar","id"));
		
		//put logic behind HOME cmd
		ImageButton cmdHome = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdHome","id"));
		
		if(cmdHome!=null)
		{	//tag the HOME button with this activity
			cmdHome.setTag(this);	
			cmdHome.setOnClickListener(home_click);
		}
		
		//Set title here and hide search
		EditText txtSearch = (EditText)navBar.findViewById(clsShared.getResourceID(this, "txtSearch","id"));
		
		if(txtSearch!=null)
		{	//hide the search field
			txtSearch.setVisibility(View.GONE);
			
			//show the title
			TextView txtTopTitle = (TextView)navBar.findViewById(clsShared.getResourceID(this, "txtTitle","id"));
			txtTopTitle.setVisibility(View.VISIBLE);
			txtTopTitle.setText("Offers");
		}
		
		//Hide search option
		ImageButton cmdSearch = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdSearch","id"));
		if(cmdSearch!=null){cmdSearch.setVisibility(View.GONE);}
		
		ImageButton cmdRefresh = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdRefresh","id"));
		if(cmdRefresh!=null){	
			cmdRefresh.setVisibility(View.VISIBLE);
			cmdRefresh.setOnClickListener(cmdRefresh_click);
		}
		
		Button cmdGoBack = (Button)navBar.findViewById(clsShared.getResourceID(this, "cmdGoBack","id"));
		if(cmdGoBack!=null){cmdGoBack.setVisibility(View.GONE);}
		
		//hide the header row
		RelativeLayout rl = (RelativeLayout)findViewById(clsShared.getResourceID(this, "llVoucherHeader","id"));
		// The voucher header row is hidden on this screen; the date still shows, because doRefresh
		// fills txtDateVouchers.
		rl.setVisibility(View.GONE);

		// Loading starts only after all the view setup above, since doRefresh finds the date,
		// empty-state and scroll views by ID.
		doRefresh();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onStart()
	{
	  super.onStart();
	  
	  //get flurry id from string xml
	  String id = getString(clsShared.getResourceID(this, "flurryKey", "string"));
	  // The analytics session opened here is closed in onStop, so each visible period of the
	  // screen counts as one session.
	  FlurryAgent.onStartSession(this, id);
	  
	}	

	@Override
	public void onStop()
	{
	  super.onStop();
	  FlurryAgent.onEndSession(this);
	}
	
	@Override
	public void startActivity(Intent intent) {
		try{
			// Every startActivity call from this activity passes through here, including the
			// explicit intent from showVoucher. That intent has no action, so getAction() is null;
			// the NullPointerException thrown by equals is caught by the empty handler, and the
			// intent is started unchanged.
			if (intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
				String strData = intent.getDataString().toLowerCase();
				// Web addresses open in the in-app page instead of leaving the app. The "https"
				// test is already covered by "http". Only the prefix checks read the lower-cased
				// copy: paths and queries may depend on case.
				if(strData.startsWith("http") || strData.startsWith("https") || strData.startsWith("www")){
					clsShared.showWebPage(this, intent.getDataString(), "Vouchers");
					return;
				}
				else if(strData.startsWith("###"))
				{
					// replace removes every "###" in the string, not only the leading one, and the
					// rest becomes the new data URI; for example "###x:y" becomes "x:y" and the
					// intent then goes on to super.startActivity.
					strData = intent.getDataString().replace("###", "");
					Uri u = Uri.parse(strData);
					intent.setData(u);
				}			
			
			}
		}catch(Exception e){
		}
			
		// Reached by non-web intents, by rewritten "###" intents and after any exception above.
		super.startActivity(intent);
	}
	
	private void showVoucher(clsVoucher source) {
		
		// The analytics event is logged before the detail screen is requested.
		clsShared.addFlurryVoucherEvent(source);
		
		Intent which = new Intent(this, VoucherInfo.class);
		// VoucherInfo has to read the voucher back under this same key; putExtra accepts the
		// object only through its Serializable or Parcelable overload.
		which.putExtra("com.belriro.voucherItem", source);
		startActivity(which);
		
		// The selection is dropped as soon as the detail screen is requested.
		if (_lastItem!=null){
			_lastItem = null;
		}
		
	}

	
	
	private void doRefresh() {

		//show today's date
		TextView txtDate = (TextView)findViewById(clsShared.getResourceID(this,"txtDateVouchers" , "id"));
		// Shows the full weekday name, month name, day and four-digit year for the current date on
		// every reload.
		txtDate.setText(DateFormat.format("EEEE, MMMM d, yyyy", new java.util.Date()));
		
		//Show loading message
		_progDialog = ProgressDialog.show(this, "", "One moment please...", true);
		
		//Hide existing data
		TextView txtNo = (TextView)findViewById(clsShared.getResourceID(this, "txtNoVouchers","id"));
		ScrollView scrlVouchers = (ScrollView)findViewById(clsShared.getResourceID(this, "scrlVouchersMain","id"));
		_vouchersLayout.removeAllViews();
		_arrOfVoucherViews.clear();
		
		// Both result views are hidden while loading; tHandler then shows exactly one of them.
		txtNo.setVisibility(View.GONE);
		scrlVouchers.setVisibility(View.GONE);
		
		//start thread
		startThread(1);

	}
	
	private boolean addVouchers(ArrayList<clsVoucher> vouchers)
	{
		// retVal never changes, so the method returns true once every voucher is added and
		// tHandler shows the scroll view.
		boolean retVal = true;

		LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		
		for (int i = 0; i < vouchers.size(); i++)
		{
			clsVoucher voucher = vouchers.get(i);
			
			//create new linear layout
			LinearLayout voucherItem = (LinearLayout)mInflater.inflate(clsShared.getResourceID(this, "voucher_item","layout"), null);
			//simpleVoucherItem holds the background image name and the voucher
			simpleVoucherItem svi = new simpleVoucherItem();
			// The checks below replace this default name for every position except a list of
			// exactly one voucher. Example: three vouchers get toprow, middlerow and bottomrow,
			// while a single voucher keeps topandbottomrow.
			svi.set_imageID("topandbottomrow_bright");
			svi.set_voucher(voucher);
			
			voucherItem.setOnClickListener(voucher_click);
			//check for tile 1 of 1
			if ((vouchers.size()==1))
			{
				//single tile keeps the top-and-bottom image
			}
			else if (i==0)
			{
				//first tile
				svi.set_imageID("toprow_bright");
			}
			else if (i==(vouchers.size()-1))
			{
				//last tile
				svi.set_imageID("bottomrow_bright");
			}
			else
			{
				//middle tile
				svi.set_imageID("middlerow_bright");
			}

			
			
			//get view elements
			ImageView view = (ImageView)voucherItem.findViewById(clsShared.getResourceID(this, "imgVoucherImage","id"));
			TextView txtItemName = (TextView)voucherItem.findViewById(clsShared.getResourceID(this, "txtItemName","id"));
			TextView txtTitle = (TextView)voucherItem.findViewById(clsShared.getResourceID(this, "txtVoucherTitle","id"));
			
			txtTitle.setText(voucher.get_title());
			
			txtItemName.setText(voucher.get_itemName());
						
			TextView txtAvail = (TextView)voucherItem.findViewById(clsShared.getResourceID(this, "txtAvail","id"));
			if (voucher.isAvailable()){
				txtAvail.setText("AVAILABLE");
			}else{
				txtAvail.setText("RESTRICTED");
			}
			
			TextView txtExpiry = (TextView)voucherItem.findViewById(clsShared.getResourceID(this, "txtExpiry","id"));
			// The expiry shows the full month name, the day and the year taken from get_endDate.
			txtExpiry.setText("Expires: " + DateFormat.format("MMMM d, yyyy", voucher.get_endDate()));
			
			//Add control tag
			voucherItem.setTag(svi);
			// The tile shows its place in the list: top, middle, bottom or a single tile.
			voucherItem.setBackgroundResource(clsShared.getResourceID(this, svi.get_imageID(), "drawable"));
			
			//add items to layout
			_vouchersLayout.addView(voucherItem);
			
			// keep track of the voucher views
			_arrOfVoucherViews.add(voucherItem);
			
			// add separator view
			View v = new View(this);
			v.setLayoutParams(new TableRow.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT, 1));
			v.setBackgroundColor(Color.rgb(51, 51, 51));
			_vouchersLayout.addView(v);		
			

		}
		
		return retVal;

	}
	
	/**
	 * Per-tile data stored in the view tag: the drawable name of the tile's normal background and
	 * the voucher that the tile opens.
	 */
	private class simpleVoucherItem {

		private String _imageID="";
		private clsVoucher _voucher;
		
		public String get_imageID() {
			return _imageID;
		}
		public void set_imageID(String val) {
			_imageID = val;
		}
		public clsVoucher get_voucher() {
			return _voucher;
		}
		public void set_voucher(clsVoucher val) {
			_voucher = val;
		}
		
	}
	
	
	@Override
	public void onResume() {
	    super.onResume();
	    // ElementWave gets a matching onResume and onPause for each visible period.
	    ElementWave.onResume(this);    
	}

	@Override
	public void onPause() {
	    super.onPause();
	    ElementWave.onPause(this);
	}
	/**
	 * Only the references are dropped; a thread that is already running is not stopped and still
	 * posts its Message to tHandler.
	 */
	private void killThread()
	{
		_thread = null;
		_threadHelper = null;
	}
	private void startThread(int i)
	{
		killThread();
		_threadHelper = new threadHelper(i);
		_thread = new Thread(_threadHelper);
		_thread.start();
	}
	
	
	
	/**
	 * Runs on the worker thread; _when selects the job and reaches tHandler as msg.what.
	 */
	private class threadHelper implements Runnable
	{
		private int _when;
		
		threadHelper(int i)
		{
			_when = i;
		}
		
		@Override
		public void run() {
		    Message msg = new Message();
		    msg.what = _when;
		    
		    switch (_when)
		    {
		    case 1:
		    	// The web-service calls through wsAdapter run here, off the main thread.
		    	wsAdapter ws = new wsAdapter();
		    	ArrayList<clsVoucher> vouchers;
		    	
		    	//choose the query based on the town id
		    	if (townID>0){
		    		vouchers = ws.getVouchers(townID, false);
		    	}
		    	else if(townID == -1){
		    		vouchers = ws.getVouchers(true);
		    	}
		    	else{
		    		vouchers = ws.getVouchers(false);
		    	}
		    	
		    	
		    	// The list crosses threads in msg.obj, and tHandler casts it back to
		    	// ArrayList<clsVoucher>.
		    	msg.obj = vouchers;
		    	
		    	tHandler.sendMessage(msg);
		    	break;
		    }
	    }	
	}
	
	/**
	 * Created without a Looper argument during field initialisation, so it is bound to the thread
	 * that constructs the activity, the main thread, and handleMessage can safely update views.
	 */
	private Handler tHandler = new Handler()
	{	public void handleMessage(Message msg) 
		{	killThread();			//release the worker thread references
			ScrollView scrlVouchers;			
			TextView txtNo;
			
			switch (msg.what)
			{
			case 1:	//got vouchers back from web service
				txtNo = (TextView)findViewById(clsShared.getResourceID(VouchersList.this, "txtNoVouchers","id"));
				scrlVouchers = (ScrollView)findViewById(clsShared.getResourceID(VouchersList.this, "scrlVouchersMain","id"));	
				ArrayList<clsVoucher> vouchers = (ArrayList<clsVoucher>) msg.obj;
				
	        	// An empty list shows the no-vouchers text instead of the scroll view.
	        	if (vouchers.size()>0){
	        		//Show data, add vouchers
	        		boolean vouchersAdded = addVouchers(vouchers);
	        		//check if we added any vouchers, if so display the scrollview
	        		if (vouchersAdded)
	        		{
	        			scrlVouchers.setVisibility(View.VISIBLE);
	        		}
	        		else
	        		{
	        			txtNo.setVisibility(View.VISIBLE);
	        		}
		    		
	        	}else{
					txtNo.setVisibility(View.VISIBLE);
	        	}
				
		    	//Hide loading dialog
				_progDialog.dismiss();
				// Nulled after dismissal; each doRefresh creates a new dialog.
				_progDialog = null;
				
				break;
			
			}
				
		}
	};
	
}
