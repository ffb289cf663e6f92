/*
 * Opens a fixed weather radar page and closes itself at once; showWebPage is the shared route for
 * opening any web address.
 */
package ie.belriro.Cavan.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.belriro.tga.shared.activities.Saltash_Web;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.extenders.exActivity;

import ie.belriro.Cavan.R;

public class Cavan_Weather extends exActivity {

    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        try{
        	setContentView(R.layout.weather);
        }catch(Exception ex){
        	Log.d("sdsad","dsfdsf");
        }
       
        		
        		
        	// The activity finishes right after starting the page, so going back from the page
        	// does not return here.
        	showWebPage(this, "http://www.met.ie/latest/rainfall_radar.asp", "Weather");
        	finish();
    
        
    }    
    public static void showWebPage(Activity activity, String address, String title){
    	// When clsShared.WebExt is set, the address goes to whichever app handles ACTION_VIEW;
    	// otherwise it opens in the app's own web activity.
    	if (clsShared.WebExt){
    		Intent i = new Intent(Intent.ACTION_VIEW);
    		  Uri u = Uri.parse("###" + address);
    		  i.setData(u);
    		  activity.startActivity(i);
    	}
    	else{
    		Intent web = new Intent(activity, Saltash_Web.class);
          	web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The action and the extra key are the same string, the package name plus ".url",
            // matching the way Cavan_Web looks up the extra named by its action.
            web.setAction(clsShared.PackageName + ".url");
            web.putExtra(clsShared.PackageName + ".url", address);
            // The title is handed over through shared static state rather than the intent.
            clsShared.currentWebTitle = title;
            activity.startActivity(web);
    	}
    }
}
