/*
 * Shows either a fetched web page or a passed block of HTML in a WebView, under a nav bar whose
 * home, refresh and back buttons are wired up in onCreate. The intent's action string is used as
 * the key into its extras. An action ending in .html means the stored value is HTML markup, which
 * is rendered directly instead of being fetched. One ProgressDialog field is shared by all the
 * page callbacks: onPageStarted creates it only while the field is null, and each of the finish,
 * error, redraw and dismiss paths dismisses it and sets the field back to null. After each redraw
 * the picture listener shows or hides the back button according to the WebView's history.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

import java.util.ArrayList;

public class Web extends Activity {
	/**
	 * Assigned in onCreate and used by the refresh and back listeners, so those clicks depend on
	 * onCreate having already run.
	 */
	private WebView _webView;
	
	public View view;
	public ProgressDialog ProgDialog=null;
	private ArrayList<String> _lstOfUrls = new ArrayList<String>();
    /**
     * The picture listener calls this field directly, so the layout must contain a cmdGoBack view
     * for redraws to work.
     */
    public ImageButton CmdGoBack=null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout
        setContentView(R.layout.web);
        
        // Tweak NavBar for this
        TableLayout ll = (TableLayout)findViewById(clsShared.getResourceID(this,"llNavBar","id"));
        
        // Home button to return back to menu
        ImageButton cmd = (ImageButton)ll.findViewById(clsShared.getResourceID(this,"cmdHome","id"));
    	// Each nav bar lookup may return null, and a missing control is simply left unconfigured.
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
    	CmdGoBack = (ImageButton)ll.findViewById(clsShared.getResourceID(this,"cmdGoBack","id"));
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
    	// For example, action "feed.html" reads extras.getString("feed.html"), and because of the
    	// suffix check below that value is treated as HTML rather than as a URL.
    	strUrl = extras.getString(strGetName);
    	
    	// The marker is removed before loading so that it is not sent as part of the address;
    	// replace strips every occurrence, not only the trailing one.
    	if(strUrl.endsWith("#desktop")){bDesktop=true;strUrl=strUrl.replace("#desktop", "");}
    	if(strGetName.endsWith(".html")) bTwitterFeed=true;
    	
    	_webView = (WebView)findViewById(clsShared.getResourceID(Web.this,"webMain","id"));
    	_webView.getSettings().setJavaScriptEnabled(true);
    	_webView.getSettings().setDomStorageEnabled(true);  
    	_webView.getSettings().setBuiltInZoomControls(true);
    	_webView.getSettings().setSupportZoom(true);
    	_webView.getSettings().setLoadWithOverviewMode(true);
    	_webView.getSettings().setUseWideViewPort(true); 
    	 
    	// The listener is given this activity so that it can reach ProgDialog and CmdGoBack.
    	_webView.setPictureListener(new picListener(this));
    	
    	// Client
    	_webView.setWebViewClient(wvClient);

    	// Load up the URL, or render the passed content as HTML
		if(!bTwitterFeed){
        	_webView.loadUrl(strUrl); 
		}else{
			_webView.setInitialScale(145);
			// The twitter.com base lets relative links and scripts in the HTML resolve against
			// that host; the null last argument means no history URL is recorded.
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
    	// The analytics key comes from the string resource named flurryKey, and this session is
    	// closed in onStop.
    	FlurryAgent.onStartSession(this,getString(clsShared.getResourceID(this,"flurryKey","string")));
    }             
    
	public void onStop() {
		super.onStop();FlurryAgent.onEndSession(this);
	}
    
	// End dialog
	public void onPause(){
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
    		if(ProgDialog==null) ProgDialog=ProgressDialog.show(Web.this,"","One moment please...",true);
    		
    		// Maintain our list of urls to ensure they are all recived
    		_lstOfUrls.add(url);
    	}
    	
        @Override
        public void onPageFinished(WebView view, String url) { 
        	// Stop dialog
        	if(ProgDialog!=null){ProgDialog.dismiss();ProgDialog=null;}
        	
        	// ArrayList.remove drops only the first equal entry, so a URL that was started twice
        	// stays in the list once.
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
    	private Web _parent;  
    	
    	public picListener(Web parent) { _parent = parent; } 
    	
		@Override
		public void onNewPicture(WebView view, Picture picture) { 
	        // Redraws can arrive before onPageFinished, so the dialog may close as soon as content
	        // first appears.
	        if(_parent.ProgDialog!=null){_parent.ProgDialog.dismiss();_parent.ProgDialog=null;}  
	        
			// This is re-checked on every new picture, so the button follows the history after
			// each navigation.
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
				_webView.goBack(); 
			}else{
				// With no history left, the button is disabled and switched to the goback_dis
				// drawable.
				CmdGoBack.setEnabled(false);
				CmdGoBack.setBackgroundResource(clsShared.getResourceID(Web.this,"goback_dis","drawable"));
			}
        }  
    };
}
