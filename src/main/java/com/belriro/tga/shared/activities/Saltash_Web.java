/*
 * Shows one web page, or a string of inline HTML, inside a WebView, with a navigation bar where
 * only Home and Back stay active. onCreate reads the intent's action string and uses it as the key
 * into the intent extras to fetch the content, then chooses a desktop-style or mobile-style user
 * agent and either a URL load or an HTML load. A single shared ProgDialog is opened when a page
 * starts. It is cleared on page finish, on load or SSL errors, on the first new picture and on
 * pause. picListener keeps the Back button's enabled state and image in step with the WebView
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

import java.util.ArrayList;

public class Saltash_Web extends Activity {
	private WebView _webView;
	public ProgressDialog ProgDialog = null;
	private ArrayList<String> _lstOfUrls = new ArrayList<String>();
	public ImageButton CmdGoBack = null;
	private android.view.View.OnClickListener home_click=new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A short 40 ms vibration gives touch feedback before the activity closes.
			clsShared.Vib.vibrate(40);
			finish();
		}
	};
	private android.view.View.OnClickListener cmdGoBack_click=new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			clsShared.Vib.vibrate(40);
			// This steps back through the WebView history. When there is none left, the button is
			// disabled and shown with the disabled drawable. picListener re-enables it on a later
			// render.
			if(_webView.canGoBack())
				_webView.goBack();
			else {
				CmdGoBack.setEnabled(false);
				CmdGoBack.setBackgroundResource(clsShared.getResourceID(Saltash_Web.this, "goback_dis","drawable"));
			}
		}
	};

	WebViewClient wvClient = new WebViewClient(){
		@Override
		 public void onPageStarted(WebView view, String url, Bitmap favIcon) {
			// The null check keeps one dialog at a time, even when onPageStarted fires again, such
			// as on a redirect, before the earlier page finishes.
			if(ProgDialog==null)
				ProgDialog = ProgressDialog.show(Saltash_Web.this, "", "One moment please...", true);
			// _lstOfUrls holds URLs that have started but not finished; onPageFinished removes the
			// first entry equal to the finished URL.
			_lstOfUrls.add(url);
		 }		
		@Override
		public void onPageFinished(WebView view, String url) {
			if(ProgDialog!=null){
				ProgDialog.dismiss();
				// Nulling the field lets the next onPageStarted open a fresh dialog.
				ProgDialog=null;
			}
			_lstOfUrls.remove(url);
		}
		@Override
		public void onReceivedError(WebView view, int errorCode, String description,String failingUrl) 
		{
			if(ProgDialog!=null){
				ProgDialog.dismiss();
				ProgDialog=null;
			}
		}
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			if(ProgDialog!=null){
				ProgDialog.dismiss();
				ProgDialog=null;
			}			
		}
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web); 

		// Views are found by resource name through clsShared.getResourceID. Each nav button after
		// the bar itself is null-checked, so a layout without that button is tolerated.
		TableLayout navBar = (TableLayout)findViewById(clsShared.getResourceID(this,"llNavBar","id"));
		ImageButton cmdHome=(ImageButton)navBar.findViewById(clsShared.getResourceID(this,"cmdHome","id"));
		if(cmdHome!=null){
			cmdHome.setTag(this);
			cmdHome.setOnClickListener(home_click);
		}
		EditText txtSearch =(EditText)navBar.findViewById(clsShared.getResourceID(this,"txtSearch","id"));
		if(txtSearch!=null)
			txtSearch.setVisibility(View.INVISIBLE);
		
		ImageButton cmdSearch=(ImageButton)navBar.findViewById(clsShared.getResourceID(this,"cmdSearch","id"));
		if(cmdSearch!=null)
			cmdSearch.setVisibility(View.GONE);

		ImageButton cmdRefresh=(ImageButton)navBar.findViewById(clsShared.getResourceID(this,"cmdRefresh","id"));
		if(cmdRefresh!=null)
			cmdRefresh.setVisibility(View.GONE);

		CmdGoBack=(ImageButton)navBar.findViewById(clsShared.getResourceID(this,"cmdGoBack","id"));
		if(CmdGoBack!=null){
			CmdGoBack.setVisibility(View.VISIBLE);
			CmdGoBack.setOnClickListener(cmdGoBack_click);
		}
		
		// The action string is both the extras key and the HTML flag. The extras must be present
		// and hold that key, or strUrl is null and endsWith throws.
		String strGetName=getIntent().getAction();
		Bundle ex = getIntent().getExtras();
		String strUrl=ex.getString(strGetName);
		
		boolean bMobileWeb=true;
		boolean bHTML=false;
		if(strUrl.endsWith("#desktop")){
			bMobileWeb=false;
			strUrl=strUrl.replace("#desktop", "");
		}
		// If the action name ends in ".html", the extra's value is loaded as HTML markup rather
		// than fetched as a URL.
		if(strGetName.endsWith(".html"))
			bHTML=true;
		
		_webView = (WebView)findViewById(clsShared.getResourceID(this,"webMain","id"));
		_webView.getSettings().setJavaScriptEnabled(true);
		if(!bMobileWeb)
			_webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
		else
			_webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
		_webView.getSettings().setDomStorageEnabled(true);
		_webView.getSettings().setBuiltInZoomControls(true);
		_webView.getSettings().setSupportZoom(true);

		_webView.getSettings().setLoadWithOverviewMode(true);
		_webView.getSettings().setUseWideViewPort(true);		
		
		_webView.setPictureListener(new picListener(this));
		_webView.setWebViewClient(wvClient);
		
		if(!bHTML)
			_webView.loadUrl(strUrl);
		else{
		       // Inline HTML starts zoomed to 145 percent and is loaded against a fixed base URL,
		       // so relative links in it resolve against that site.
		       _webView.setInitialScale(145); 
		       _webView.loadDataWithBaseURL("https://twitter.com", strUrl, "text/html", "utf-8", null);
		}
    }

	@Override
    public void onStart()
    {
    	super.onStart();
    	// The analytics session key comes from a string resource looked up by name. onStop ends
    	// the session it opens.
    	FlurryAgent.onStartSession(this,getString(clsShared.getResourceID(this,"flurryKey","string")));
    }

    @Override
    public void onStop()
    {
       super.onStop();
       FlurryAgent.onEndSession(this);
    }

    @Override
    public void onPause()
    {
       super.onPause();
       // The dialog is closed only if it is still showing. It is then nulled so that a page
       // started after resume can open a new one.
       if(ProgDialog!=null){
    	   if(ProgDialog.isShowing()){
	    		ProgDialog.dismiss();
	    		ProgDialog=null;
			}		
    	}
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Landscape changes are not passed on to the activity.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
          super.onConfigurationChanged(newConfig);   
        }  
    }
    
    /**
     * Fires on each WebView render. It closes any open progress dialog and syncs the Back button
     * with canGoBack(). It dereferences CmdGoBack without a null check, so the layout must provide
     * cmdGoBack.
     */
    class picListener implements WebView.PictureListener{
    	private Saltash_Web _parent;
    	public picListener(Saltash_Web parent){
    		_parent=parent;
    	}
		@Override
		public void onNewPicture(WebView view, Picture picture) {
			if(_parent.ProgDialog!=null){
				_parent.ProgDialog.dismiss();
				_parent.ProgDialog=null;
			}
			if(view.canGoBack()){
				_parent.CmdGoBack.setEnabled(true);
				_parent.CmdGoBack.setImageResource(clsShared.getResourceID(_parent, "goback", "drawable"));
			}else{
				_parent.CmdGoBack.setEnabled(false);
				_parent.CmdGoBack.setImageResource(clsShared.getResourceID(_parent, "goback_dis", "drawable"));
			}
		}    	
    }

}
