/*
 * Shows a portrait screen of two swipeable pages with a tab strip whose two indicators, first_tab
 * and second_tab, mark the current page. onCreate checks for an Internet connection first. Without
 * one, it only shows an alert, and the pager and tabs are never wired. With one, setUpView
 * attaches the ViewPagerAdapter, and setTab then adds the page-change listener. setTab must run
 * second because it uses _mViewPager. Tapping a tab and swiping both set the indicators: page 0
 * shows first_tab, and page 1 shows second_tab.
 */
package com.belriro.tga.shared.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.adapters.ViewPagerAdapter;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.extenders.exViewPager;
import com.belriro.tga.shared.misc.AlertDialogManager;
import com.belriro.tga.shared.misc.ConnectionDetector;

public class Social extends FragmentActivity {
	
    private ViewPagerAdapter _adapter;
    private exViewPager _mViewPager;
    
    private ConnectionDetector cd;
    
    AlertDialogManager alert = new AlertDialogManager();
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// The layout is looked up by the name "social" at run time rather than through a
			// generated R constant.
			setContentView(clsShared.getResourceID(this, "social","layout"));
		} catch (Exception e) {
			Log.d("sdsad", "dsfdsf");
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The application context is passed, so the detector does not hold onto this activity.
		cd=new ConnectionDetector(this.getApplicationContext());
		
		// Check if Internet present
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			alert.showAlertDialog(Social.this, "Internet Connection Error",
					"Please connect to a working Internet Connection", false);
		} else {
			setUpView();
			setTab();
			LinearLayout fbtab = (LinearLayout)findViewById(R.id.facebooktab);
			fbtab.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Tapping this tab smooth-scrolls to page 0 and sets the indicators at once.
					// onPageSelected then applies the same visibility again, so the two paths
					// agree.
					_mViewPager.setCurrentItem(0, true);
					findViewById(R.id.first_tab).setVisibility(View.VISIBLE);
					findViewById(R.id.second_tab).setVisibility(View.INVISIBLE);
				}
			});
			
			LinearLayout twitab = (LinearLayout)findViewById(R.id.twittertab);
			twitab.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The second tab maps to page 1. Its indicators are the mirror of the first
					// tab's.
					_mViewPager.setCurrentItem(1, true);
					findViewById(R.id.first_tab).setVisibility(View.INVISIBLE);
					findViewById(R.id.second_tab).setVisibility(View.VISIBLE);
				}
			});
		}
	}
	

	private void setUpView(){
        _mViewPager = (exViewPager) findViewById(R.id.viewPager);
        _adapter = new ViewPagerAdapter(getApplicationContext(), getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        // Page 0 is selected before setTab attaches its listener, so the first selection triggers
        // no indicator change from the listener.
        _mViewPager.setCurrentItem(0);
        
	}
	private void setTab(){
		_mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Positions other than 0 and 1 leave the indicators unchanged.
				switch (position) {
				case 0:
					findViewById(R.id.first_tab).setVisibility(View.VISIBLE);
					findViewById(R.id.second_tab).setVisibility(View.INVISIBLE);
					break;
				case 1:
					findViewById(R.id.first_tab).setVisibility(View.INVISIBLE);
					findViewById(R.id.second_tab).setVisibility(View.VISIBLE);
					break;				
				default:
					break;
				}
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

}
