/*
 * Shows one web page in a WebView under a navigation bar with home and back buttons, with a
 * progress dialog while pages load. The intent's action names the extra that holds either a URL
 * or, when the action ends in ".html", HTML markup to render directly. A "#desktop" suffix on the
 * URL picks a desktop browser user agent instead of a mobile one. ProgDialog is shared by the page
 * callbacks, the picture listener and onPause: any of them may dismiss it, and each nulls it so
 * the next page start can show a new one.
 */
package ie.belriro.Cavan.activities;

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
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.R;

import java.util.ArrayList;

public class Cavan_Web extends Activity {
    
	private WebView _webView;
	public ProgressDialog ProgDialog = null;
	/**
	 * Holds URLs whose loading has started but not yet finished.
	 */
	private ArrayList<String> _lstOfUrls = new ArrayList<String>();
	public ImageButton CmdGoBack = null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);			
		
		
		// Layout IDs are looked up by name at run time through clsShared.getResourceID.
		TableLayout navBar = (TableLayout)findViewById(clsShared.getResourceID(this, "llNavBar", "id"));
		
		ImageButton cmdHome = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdHome", "id"));
		if (cmdHome != null){
			cmdHome.setTag(this);
			cmdHome.setOnClickListener(home_click);
		}
			
		EditText txtSearch = (EditText)navBar.findViewById(clsShared.getResourceID(this, "txtSearch", "id"));
		// The search box is made invisible but still takes its space; the search and refresh
		// buttons are set to GONE and take none.
		if (txtSearch != null){txtSearch.setVisibility(View.INVISIBLE);}
			
		ImageButton cmdSearch = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdSearch", "id"));
		if (cmdSearch != null){cmdSearch.setVisibility(View.GONE);}			
		
		ImageButton cmdRefresh = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdRefresh", "id"));
		if (cmdRefresh != null){cmdRefresh.setVisibility(View.GONE);}
		
		CmdGoBack = (ImageButton)navBar.findViewById(clsShared.getResourceID(this, "cmdGoBack", "id"));
		if (CmdGoBack != null){
			CmdGoBack.setVisibility(View.VISIBLE);
			CmdGoBack.setOnClickListener(cmdGoBack_click); 
		}		
		
		boolean desktopVersion = false;
		boolean html = false;
		String strGetName = getIntent().getAction();
		Bundle bundle = this.getIntent().getExtras(); 
		// Assumes the intent carries extras with a string under the action's name; without them
		// this throws.
		String url = bundle.getString(strGetName);
		
		
		
		if (url.endsWith("#desktop")){
			desktopVersion = true;
			// The marker is stripped before loading, e.g. "page#desktop" loads "page".
			url = url.replace("#desktop", "");
		}
		// Tests the action, not the URL.
		if (strGetName.endsWith(".html")){
			html = true;	
		}
	
	    
		_webView = (WebView) findViewById(clsShared.getResourceID(this, "webMain", "id"));
	        
	    _webView.getSettings().setJavaScriptEnabled(true);
	    
	    if (desktopVersion){
	    	_webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
	    }
	    else{
		    _webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
	    }
	    
	    _webView.getSettings().setDomStorageEnabled(true);
	    
	    
		_webView.getSettings().setBuiltInZoomControls(true); 
		_webView.getSettings().setSupportZoom(true);
		_webView.getSettings().setLoadWithOverviewMode(true);
	    _webView.getSettings().setUseWideViewPort(true);
	    
	    _webView.setPictureListener(new picListener(this));
	    _webView.setWebViewClient(wvClient);
	    	
	    if (html == false)
	    {
	    	_webView.loadUrl(url);
	    
	    }
	    else
	    {
	    	// The markup is loaded as data with a fixed base URL so relative links resolve against
	    	// it, at 145 percent scale.
	    	_webView.setInitialScale(145);
			_webView.loadDataWithBaseURL("https://twitter.com",url,"text/html","utf-8", null);
	    
	    }
	}
	
	
	@Override
	public void onStart(){
		super.onStart();
		// The analytics session starts with a key read from string resources and ends in onStop.
		FlurryAgent.onStartSession(this, getString(clsShared.getResourceID(this, "flurryKey", "string"))); 
	}
	
		
	
	@Override
	public void onStop(){
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	
	@Override
	public void onPause(){
		super.onPause();
		
		// On leaving the screen, the dialog is closed only if it is still showing.
		if (ProgDialog != null){
			if (ProgDialog.isShowing()){
				ProgDialog.dismiss();
				ProgDialog = null;
			}
		}
	}
	
	

	/**
	 * Runs each time the WebView renders new content; it closes any load dialog and shows the back
	 * button only while there is history to go back to.
	 */
	class picListener implements WebView.PictureListener{
		private Cavan_Web _parent;
			
		public picListener(Cavan_Web parent){
			_parent = parent;
		}
			
		@Override
		public void onNewPicture(WebView view, Picture picture) {
			if (_parent.ProgDialog != null){					
				_parent.ProgDialog.dismiss();
				_parent.ProgDialog = null;
			}
			if (view.canGoBack()){
				_parent.CmdGoBack.setEnabled(true);
				_parent.CmdGoBack.setVisibility(android.view.View.VISIBLE);
			}
			else{
				_parent.CmdGoBack.setEnabled(false);
				_parent.CmdGoBack.setVisibility(android.view.View.GONE);
			}				
		}			
	}
			
	@Override
		public void onConfigurationChanged(Configuration newConfig) {
			// Configuration changes into landscape skip the superclass handling entirely.
			if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
		        super.onConfigurationChanged(newConfig);
		}
	
	
	
	
WebViewClient wvClient = new WebViewClient(){
		
		public void onPageStarted(WebView view, String url, Bitmap favIcon) {
			// A dialog is shown only if none is up, so a page start during another load reuses the
			// one already showing.
			if (ProgDialog == null){
				ProgDialog = ProgressDialog.show(Cavan_Web.this, "", "One moment please...", true);
			}
			_lstOfUrls.add(url);
			
		}
		public void onPageFinished(WebView view, String url){
			if (ProgDialog != null){
				ProgDialog.dismiss();
				ProgDialog = null;
			}
			_lstOfUrls.remove(url);
		}
		
		// A failed load or a certificate error only closes the dialog, so the spinner does not
		// stay up.
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
			if (ProgDialog != null){
				ProgDialog.dismiss();
				ProgDialog = null;
			}
		}
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
			if (ProgDialog != null){
				ProgDialog.dismiss();
				ProgDialog = null;
			}
		}	
	};
	
	private View.OnClickListener home_click = new View.OnClickListener(){
	    public void onClick(View v) {
    		
	    	clsShared.Vib.vibrate(40);
	    	
	    	finish();			
	   		
	  	}
	};
	
	/**
	 * Goes back through WebView history; with none left, the back button is disabled and shows its
	 * disabled image.
	 */
	private View.OnClickListener cmdGoBack_click = new View.OnClickListener(){
	    public void onClick(View v) {
	    	clsShared.Vib.vibrate(40);
	    	
	    	if (_webView.canGoBack()){
    			_webView.goBack();
    		}
    		else{
    			CmdGoBack.setEnabled(false);
    			CmdGoBack.setBackgroundResource(clsShared.getResourceID(Cavan_Web.this, "goback_dis", "drawable"));
    		}
   		
	  	}
	};
}
