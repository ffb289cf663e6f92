/*
 * Works the same way as the plain web screen but inflates the web_parking layout, where the back
 * control is a plain Button. The intent action is the extras key for the content, and an action
 * ending in .html means that content is HTML shown under a twitter.com base. A shared
 * ProgressDialog is opened on page start only while the field is null. The finish, error and
 * redraw callbacks and onPause close it and reset the field so that the next page start can open a
 * new one. Each redraw also sets the back button's enabled state and visibility from the WebView
 * history.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

import java.util.ArrayList;

public class WebParking extends Activity {
	/**
	 * The refresh and back listeners use this field, so it must be set in onCreate before any
	 * click arrives.
	 */
	private WebView _webView;
	
	public View view;
	public ProgressDialog ProgDialog=null;
	private ArrayList<String> _lstOfUrls = new ArrayList<String>();
    /**
     * Declared as a Button, so the cast in onCreate requires the layout's cmdGoBack view to be a
     * Button; the picture listener uses it without a null check.
     */
    public Button CmdGoBack=null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout
        setContentView(R.layout.web_parking);
        
        // Tweak NavBar for this
        TableLayout ll = (TableLayout)findViewById(clsShared.getResourceID(this,"llNavBar","id"));
        
        // Home button to return back to menu
        ImageButton cmd = (ImageButton)ll.findViewById(clsShared.getResourceID(this,"cmdHome","id"));
    	// Every nav bar control is optional here, and a null lookup just skips that control's
    	// setup.
    	if(cmd!=null){ cmd.setTag(this); cmd.setOnClickListener(home_click); } 

    	// Search not visible in this activity
    	EditText el = (EditText)ll.findViewById(clsShared.getResourceID(this,"txtSearch","id"));
    	if(el!=null){ el.setVisibility(View.INVISIBLE); } 
    	
    	// Search button is hidden
    	cmd = (ImageButton)ll.findViewById(clsShared.getResourceID(this,"cmdSearch","id"));
    	if(cmd!=null){ cmd.setVisibility(View.GONE); } 
    	
    	// This is the refresh button on the NavBar
    	cmd = (ImageButton)ll.findViewById(clsShared.getResourceID(this,"cmdRefresh","id"));
    	if(cmd!=null){ 
    		cmd.setVisibility(View.VISIBLE);
    		cmd.setOnClickListener(refresh);
    	}
    	
    	// GoBack button creation
    	CmdGoBack = (Button)ll.findViewById(clsShared.getResourceID(this,"cmdGoBack","id"));
    	if(CmdGoBack!=null){ 
    		CmdGoBack.setVisibility(View.VISIBLE);
    		CmdGoBack.setOnClickListener(cmdGoBack_click); 
    	} 
    	
    	boolean bDesktop=false;
    	boolean bTwitterFeed=false;
    	String strUrl="";
    	
    	// Parameters
    	String strGetName = getIntent().getAction();
    	Bundle extras = getIntent().getExtras();
    	// The action string doubles as the extras key; for example, action "lot.html" fetches
    	// extras.getString("lot.html"), and the value is rendered as HTML.
    	strUrl = extras.getString(strGetName);
    	
    	// The "#desktop" suffix is stripped before the address is loaded, and every occurrence is
    	// removed by replace.
    	if(strUrl.endsWith("#desktop")){bDesktop=true;strUrl=strUrl.replace("#desktop", "");}
    	if(strGetName.endsWith(".html")) bTwitterFeed=true;
    	
    	_webView = (WebView)findViewById(clsShared.getResourceID(WebParking.this,"webMain","id"));
    	_webView.getSettings().setJavaScriptEnabled(true);
    	_webView.getSettings().setDomStorageEnabled(true);  
    	_webView.getSettings().setBuiltInZoomControls(true);
    	_webView.getSettings().setSupportZoom(true);
    	_webView.getSettings().setLoadWithOverviewMode(true);
    	_webView.getSettings().setUseWideViewPort(true); 
    	 
    	// An inner listener bound to this activity, so that it can clear the dialog and update the
    	// back button.
    	_webView.setPictureListener(new picListener(this));
    	
    	// Client
    	_webView.setWebViewClient(wvClient);

    	// Load up the URL, or render the passed content as HTML
		if(!bTwitterFeed){
        	_webView.loadUrl(strUrl); 
		}else{
			_webView.setInitialScale(145);
			// Relative references in the supplied HTML resolve against the twitter.com base, and
			// the null history URL leaves nothing to return to for this content.
			_webView.loadDataWithBaseURL("https://twitter.com", strUrl, "text/html", "utf-8", null);
		}
    } 
    
    // Refresh existing webpage
    private View.OnClickListener refresh = new View.OnClickListener() {
        public void onClick(View v) {
        	_webView.reload();
        } 
    };  

    public View getView(){ return view; }
    
    public void onStart() {
    	super.onStart();
    	// Opens an analytics session keyed by the flurryKey string resource, which onStop ends.
    	FlurryAgent.onStartSession(this,getString(clsShared.getResourceID(this,"flurryKey","string")));
    }             
    
	public void onStop() {
		super.onStop();FlurryAgent.onEndSession(this);
	}
    
	// End dialog
	public void onPause(){
    	// The dialog is dismissed here only if it is showing, so that it does not outlive the
    	// paused screen.
    	super.onPause();if(ProgDialog!=null && ProgDialog.isShowing()){ProgDialog.dismiss();ProgDialog=null;};
	}
    
	// Change Config
	public void onConfigurationChanged(Configuration newConfig){
		if(newConfig.orientation!=Configuration.ORIENTATION_LANDSCAPE) super.onConfigurationChanged(newConfig);
	}	

	// WebViewClient interface
    WebViewClient wvClient = new WebViewClient(){
    	@Override
    	public void onPageStarted(WebView view, String url, Bitmap favIcon){
    		// Start dialog
    		if(ProgDialog==null) ProgDialog=ProgressDialog.show(WebParking.this,"","One moment please...",true);
    		
    		// Maintain our list of urls to ensure they are all recived
    		_lstOfUrls.add(url);
    	}
    	
        @Override
        public void onPageFinished(WebView view, String url) { 
        	// Stop dialog
        	if(ProgDialog!=null){ProgDialog.dismiss();ProgDialog=null;}
        	
        	// Only the first matching entry is removed, so a URL recorded twice leaves one copy
        	// behind.
        	_lstOfUrls.remove(url); 
        }
        
       @Override
       public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { 
    	   // Stop dialog
    	   if(ProgDialog!=null){ProgDialog.dismiss();ProgDialog=null;}
       }
       
       @Override 
       public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
    	   // Stop dialog
    	   if(ProgDialog!=null){ProgDialog.dismiss();ProgDialog=null;}
       } 
    };

    class picListener implements WebView.PictureListener{
    	private WebParking _parent;  
    	
    	public picListener(WebParking parent) { _parent = parent; } 
    	
		@Override
		public void onNewPicture(WebView view, Picture picture) { 
	        // The first redraw of new content closes the dialog, which can happen before the page
	        // finishes loading.
	        if(_parent.ProgDialog!=null){_parent.ProgDialog.dismiss();_parent.ProgDialog=null;}  
	        
			// canGoBack is read on every picture, so the button appears only when there is history
			// to return to.
			if (view.canGoBack()){ 
				// Enable the GoBack button
				_parent.CmdGoBack.setEnabled(true);
				_parent.CmdGoBack.setVisibility(View.VISIBLE);
			}else{
				_parent.CmdGoBack.setEnabled(false);
				_parent.CmdGoBack.setVisibility(View.GONE);
			}
		}
    } 
    
    // Home button to take back to main menu
    private View.OnClickListener home_click = new View.OnClickListener() {
        public void onClick(View v) {  
        	clsShared.Vib.vibrate(40);
        	
        	// Kill this activity
        	finish();
        }  
    };  
    
    // Clicks the onscreen GO BACK button
    private View.OnClickListener cmdGoBack_click = new View.OnClickListener() {
        public void onClick(View v) {  
        	clsShared.Vib.vibrate(40);
        	
        	// It is the same as a real world BACK button press
			if (_webView.canGoBack()) { 
				// Moves one step back through the WebView history, the same way the hardware back
				// key does.
				_webView.goBack(); 
			}else{
				// With no history, the button is disabled and given the goback_dis background
				// drawable.
				CmdGoBack.setEnabled(false);
				CmdGoBack.setBackgroundResource(clsShared.getResourceID(WebParking.this,"goback_dis","drawable"));
			}
        }  
    };
}
