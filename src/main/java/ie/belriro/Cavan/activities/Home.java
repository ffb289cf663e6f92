/*
 * Builds and drives the town guide's home screen: onCreate fills the static settings in clsShared,
 * lays out the section list and toolbar, and, if external storage is mounted, starts a 4-second
 * timer whose StartupTask opens and preloads the database off the UI thread. StartupTask then
 * messages startupHandler, which hides the splash image, starts the shared polling timer with an
 * autoUpdate task and prompts for location services. Each autoUpdate run checks a web service on a
 * worker thread and offers a data update through a dialog on the UI thread. The overridden
 * startActivity sends web links to the in-app web page, and onResume reloads user preferences into
 * clsShared each time the screen returns.
 */
package ie.belriro.Cavan.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.activities.AboutThisApp;
import com.belriro.tga.shared.activities.AtoZv3;
import com.belriro.tga.shared.activities.Categories;
import com.belriro.tga.shared.activities.MapMainv2;
import com.belriro.tga.shared.activities.Preferences;
import com.belriro.tga.shared.activities.Register;
import com.belriro.tga.shared.activities.VouchersList;
import com.belriro.tga.shared.activities.Weather;
import com.belriro.tga.shared.adapters.HomeViewPagerAdapter;
import com.belriro.tga.shared.adapters.clsHomeCarouselAdapter;
import com.belriro.tga.shared.adapters.wsAdapter;
import com.belriro.tga.shared.classes.clsDBase;
import com.belriro.tga.shared.classes.clsExceptionHandler;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsLocListener;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsUpdater;
import com.belriro.tga.shared.extenders.exActivity;
import com.belriro.tga.shared.extenders.exViewPager;

import ie.belriro.Cavan.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Home extends exActivity {
	/**
	 * Created during instance initialisation on the main thread, so handleMessage runs on the UI
	 * thread even though message 1 comes from the timer thread of StartupTask.
	 */
	Handler startupHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 1 is sent only after StartupTask has created and loaded clsShared.TGA_DBase,
			// so the polling task started here can read the database creation date.
			case 1:
				_splash.setVisibility(View.GONE);
				clsShared.PollTask = new autoUpdate();
				clsShared.startPolingTimer(Home.this);
				LocationManager lm = (LocationManager) Home.this.getSystemService(Context.LOCATION_SERVICE);
				 
		        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		        // The prompt appears when either provider is off, not only when both are;
		        // cancelling just closes it and the app carries on.
		        if (!gps_enabled || !network_enabled) {
		        	 AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
		        	    builder.setTitle("Location Services Not Active");
		        	    builder.setMessage("This app requires Location Services and GPS for many of it's features. Please enable them so that you can have the best possible experience while using the app.");
		        	    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		        	      public void onClick(DialogInterface dialogInterface, int i) {
		        	        //Show location settings when the user acknowledges the alert dialog
		        	        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		        	        Home.this.startActivity(intent);
		        	      }
		        	    });
		        	    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		        	        @Override
		        	        public void onClick(DialogInterface dialogInterface, int i) {
		        	        	dialogInterface.dismiss();
		        	        }
		        	    });
		        	    Dialog alertDialog = builder.create();
		        	    alertDialog.setCanceledOnTouchOutside(true);
		        	    alertDialog.show();
		        }
				break;
			}
		}
	};

	/**
	 * Used as the OK action of the missing-storage message: it finishes the activity and then
	 * kills the whole process, which also discards all static state in clsShared.
	 */
	DialogInterface.OnClickListener okEnd = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			Home.this.finish();
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
		}
	};

	

	private HomeViewPagerAdapter _adapter;
	private clsHomeCarouselAdapter _galHomeAdapter;
	private Gallery _galHome;
	private ImageButton _cmdGalBack;
	private ImageButton _cmdGalForward;
	private ProgressDialog _dlgProg;
	private exViewPager _mViewPager;
	private ImageView _splash;
	private Integer currentItem;
	/**
	 * Static so that the static cancelUpdate_Click listener can reach the updater that is
	 * currently running.
	 */
	private static clsUpdater _updater;
	/**
	 * Written from the background thread started by autoUpdate; it holds the last value read from
	 * the AutoUpdate preference.
	 */
	private Boolean blnautoupdate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
		setContentView(R.layout.home);
		} catch (Exception e) {
			Log.d("sdsad", "dsfdsf");
		}

		// These statics configure the shared activities for this town, so they must be set before
		// any of them is opened from this screen.
		clsShared.TownName = "Cavan";
		clsShared.SettingsID = "CavanTG";
		clsShared.CenterLatitude = 53.984938;
		clsShared.CenterLongitude = -7.335985;
		clsShared.DefaultTextColour = Color.WHITE;
		clsShared.bottomSpeed = 1f;
		clsShared.DefaultTextShadowColour = Color.BLACK;
		clsShared.requireRegister = true;
		try {
			clsShared.PackageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		clsShared.MapClass = MapMainv2.class;
		clsShared.EventsClass = com.belriro.tga.shared.activities.Events.class;

		_splash = (ImageView) findViewById(R.id.splash);
 
		// HomeClass is still null only on the first creation in a process, so the splash is shown
		// once per launch and not when the activity is recreated.
		if (clsShared.HomeClass == null) {
			_splash.setVisibility(View.VISIBLE);
		}
		clsShared.HomeClass = Home.class;

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		clsShared.ScreenHeight = displaymetrics.heightPixels;
		clsShared.ScreenWidth = displaymetrics.widthPixels;
	

		// The app_id string resource must parse as an integer, otherwise onCreate throws here.
		clsShared.AppID = Integer.parseInt(getString(R.string.app_id));
		clsGeoStuff.ctx = getApplicationContext();
		// The new handler wraps whatever default handler was already installed, so uncaught
		// exceptions can still reach it.
		clsExceptionHandler myHandler = new clsExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
		Thread.setDefaultUncaughtExceptionHandler(myHandler);
		clsShared.LocListener = new clsLocListener();
		clsShared.Vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		setupHome();

		// The section list is already built at this point, but toolbars and database loading
		// happen only when storage is mounted; otherwise the user can only accept the message,
		// which ends the process.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			clsShared.showOKMessage(this, "NO SD Card", "Unfortunately, this app will not run if your phone does not have an installed SD card. Please contact support@appmaker.example for further information.", okEnd);
		} else {
			getAssets();
			initToolbars(); // setup toolbar buttons
			
			
				// The 4000 ms delay keeps the splash up while StartupTask runs on the Timer's own
				// thread, away from the UI thread.
				Timer tmr = new Timer();
				tmr.schedule(new StartupTask(), 4000);
			
		}// if

	}
	
	/**
	 * Back finishes the activity and kills the process instead of returning anywhere, so the next
	 * launch starts with fresh statics and the splash.
	 */
	@Override 
	public void onBackPressed() {
		this.finish();
		int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
	} 

	/**
	 * Preferences are reloaded on every resume, so changes made in the Preferences screen take
	 * effect when the user comes back here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		getSettings(true);
	}

	/**
	 * Runs once on the Timer thread: it opens the database, preloads every item and the map
	 * categories, then hands control back to the UI thread through startupHandler.
	 */
	class StartupTask extends TimerTask {
		@Override
		public void run() {
			clsShared.TGA_DBase = new clsDBase(Home.this);
			clsShared.TGA_DBase.openDatabase(null);
			clsShared.TGA_DBase.getAllItems(); // preload all items
			clsShared.fillCategories(); // the map's layers
			// Must stay the last step, since the handler starts polling that depends on the
			// database being ready.
			startupHandler.sendEmptyMessage(1);
		}

	}

	/**
	 * Scheduled repeatedly by clsShared.startPolingTimer; each run starts a new thread so the
	 * network check never blocks the timer or the UI.
	 */
	class autoUpdate extends TimerTask {
		@Override
		public void run() {
			Thread thread = new Thread(new Runnable() {
				public void run() {
					// Skips the whole check while an update dialog is already open, so repeated
					// polls do not stack dialogs.
					if (!clsShared.isAutoUpdateOpen) {
						try {
							Thread.sleep(4000);
						} catch (InterruptedException e) {
						}
						SharedPreferences sharedPrefs = Home.this.getSharedPreferences(clsShared.SettingsID, 0);
						blnautoupdate = sharedPrefs.getBoolean("AutoUpdate", true);
						if (blnautoupdate) {
							// With no recorded check, the database creation date is used, so the
							// first poll asks for every change since the bundled data was built.
							final String dateLastChecked = sharedPrefs.getString("lastUpdateCheck", clsShared.TGA_DBase.getDateCreated());
							wsAdapter ws = new wsAdapter();
							// Network call on the worker thread; only a positive count leads to
							// the dialog, which must then be built on the UI thread.
							final int num = ws.checkForUpdates(Home.this, dateLastChecked);
							if (num > 0) {
								Home.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Offered for any count above 0, as Settings does.
										if (num >= 1) {   
											String strMsg = "There are data updates available for this app.\n\nWould you like to download and apply these updates?";   
											if (!clsShared.isAutoUpdateOpen) clsShared.showAutoUpdate(Home.this, "Updates Available", strMsg, new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													// A new clsUpdater is created per accepted offer and
													// kept in _updater so cancelUpdate_Click can stop
													// it; it runs from the same date that was checked.
													_updater = new clsUpdater(Home.this, cancelUpdate_Click);
													_updater.execute(dateLastChecked);
													clsShared.isAutoUpdateOpen = false;
												}
											}, new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													// Declining clears the update flag and closes any
													// progress dialog, leaving the next poll free to
													// offer again.
													clsShared.inUpdate = false;
													endUpdate();
													clsShared.isAutoUpdateOpen = false;
												}
											});
										}// if
									}// run
								});

							}// if

						}// if
					}// if
				}// run
			});
			thread.start();

		}// run;
	}// auto update

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getString(R.string.flurryKey));

	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	/**
	 * Every activity start from this screen, including the toolbar and section handlers, passes
	 * through this override.
	 */
	@Override
	public void startActivity(Intent intent) {
		try {
			String strURL;
			// An intent with no action makes getAction() return null, the comparison throws, the
			// catch swallows it and the intent is started unchanged.
			if (intent.getAction().equals(Intent.ACTION_VIEW)) {
				if (intent.getData() != null) {
					// The scheme is checked in lower case, the address itself keeps its case. "http"
					// also matches "https", so such links always open in the in-app web page and are
					// never started as an intent.
					strURL = intent.getDataString().toLowerCase();
					if (strURL.startsWith("http") || strURL.startsWith("https") || strURL.startsWith("www")) {
						clsShared.showWebPage(this, intent.getDataString(), "Info");
						return;
					} else {
						// A "###" prefix is removed before the intent is started, so "###tel:123"
						// becomes "tel:123" and is handled by whatever app claims that URI.
						if (strURL.startsWith("###")) {
							Uri u = Uri.parse(intent.getDataString().replace("###", ""));
							intent.setData(u);
						}
					}
				}
			}
		} catch (Exception e) {
			// not a view intent...
		}
		// Reached for every intent that was not diverted to the web page, including view intents
		// whose data was rewritten above.
		super.startActivity(intent);
	}

	/**
	 * Rows carry their position as an Integer tag from setupHome, so toString gives "0" to "7";
	 * positions 2 to 6 all fall through to the Categories screen.
	 */
	private OnClickListener sectionClicked = new OnClickListener() {
		public void onClick(View v) {
			// The selected section is kept in shared state before navigating, so it still holds
			// the last tapped position after the user returns.
			clsShared.currentSection = v.getTag().toString();

			if (clsShared.currentSection.equals("0")) {
				clsShared.showWebPage(Home.this, "http://appmaker.example/events/cavan.php", "What's On");
				FlurryAgent.logEvent("What's On");

			} else {
				if (clsShared.currentSection.equals("1")) {
					clsShared.showWebPage(Home.this, "http://www.anglocelt.ie/", "Local News");
					FlurryAgent.logEvent("Local News");

				} else {
					if (clsShared.currentSection.equals("7")) {
						Intent intent = new Intent(Home.this, AtoZv3.class);
						Home.this.startActivity(intent);
						FlurryAgent.logEvent("A-Z Search");
					} else {
						Intent intent = new Intent(Home.this, Categories.class);
						Home.this.startActivity(intent);
						FlurryAgent.logEvent("Go to categories");
					}
				}
			}

		}
	};

	/**
	 * Picks a fling velocity from the screen width: 480 px gives 1100, 600 gives 1800, 800 gives
	 * 2300 and 1080 gives 1080 * 3 + 300 = 3540; the later checks override the earlier ones.
	 */
	private View.OnClickListener galFB_Click = new View.OnClickListener() {
		public void onClick(View v) {
			ImageButton tb = (ImageButton) v;
			int sw;
			if (clsShared.ScreenWidth < 500) {
				sw = 1100;
			} else {
				sw = 1800;
			}    
			if (clsShared.ScreenWidth > 750) {
				sw = 2300;
			}
			if (clsShared.ScreenWidth > 1000) {
				sw = clsShared.ScreenWidth * 3 + 300;
			}
			// The back button flings with a positive velocity and any other button with the
			// negative one, moving the gallery in opposite directions.
			if (tb.getId() == clsShared.getResourceID(Home.this, "cmdHomeBack", "id")) {
				_galHome.onFling(null, null, sw, 0);
			} else {
				_galHome.onFling(null, null, -sw, 0);
			}
		}
	}; 

	/**
	 * Adds rows without clearing the table first, so each call appends another full set of
	 * sections and dividers.
	 */
	private void setupHome() {

		TableLayout table = (TableLayout) findViewById(R.id.tlSections);

		ArrayList<String> sections = new ArrayList<String>();
		sections.add(0, "What's On");
		sections.add(1, "Local News");
		sections.add(2, "What to Do");
		sections.add(3, "Where to Eat");
		sections.add(4, "Where to Shop");
		sections.add(5, "Where to Stay");
		sections.add(6, "Services");
		sections.add(7, "Search (A-Z)");

		// The counter i is the list position, the image choice and the row tag at once, so the
		// order of the list must match the numbers tested in sectionClicked.
		int i = 0;
		for (String sectionName : sections) {
			TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.section_row, null);
			TextView section = (TextView) row.findViewById(R.id.SectionName);
			section.setText(sectionName);
			int sectionImage = R.drawable.home_news;
			switch (i) {
			case 0:
				sectionImage = R.drawable.home_whats;
				break;
			case 1:
				sectionImage = R.drawable.home_news;
				break;
			case 2:
				sectionImage = R.drawable.home_thingstodo;
				break;
			case 3:
				sectionImage = R.drawable.home_food;
				break;
			case 4:
				sectionImage = R.drawable.home_shop;
				break;
			case 5:
				sectionImage = R.drawable.home_stay;
				break;
			case 6:
				sectionImage = R.drawable.home_services;
				break;
			case 7:
				sectionImage = R.drawable.home_search;
				break;
			}
			ImageView sectionIamge = (ImageView) row.findViewById(R.id.SectionImage);
			sectionIamge.setImageResource(sectionImage);
			// The tag is an Integer, read back through toString in sectionClicked.
			row.setTag(i);
			row.setOnClickListener(sectionClicked);
			table.addView(row);
			// Each section row is followed by a 1-pixel dark grey divider that fills the table
			// width.
			View v = new View(this);
			v.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 1));
			v.setBackgroundColor(Color.rgb(51, 51, 51));
			table.addView(v);
			i++;
		}

	}

	/**
	 * Copies stored preferences into clsShared statics that the shared screens read; each missing
	 * key falls back to the default given here.
	 */
	private void getSettings(boolean resuming) {
		boolean updateHome;
		updateHome = false;
		SharedPreferences sharedPrefs = getSharedPreferences(clsShared.SettingsID, 0);
		clsShared.NearestMe = sharedPrefs.getBoolean("NearestMe", true);
		clsShared.AIView = sharedPrefs.getBoolean("AIView", true);
		clsShared.Sounds = sharedPrefs.getBoolean("Sounds", true);
		clsShared.WebExt = sharedPrefs.getBoolean("WebExt", false);

		// Each unit flag starts false and becomes true only when the stored value differs from its
		// default letter, so a missing key leaves all three false.
		String dist = sharedPrefs.getString("Distances", "K");
		clsShared.UseMiles = false;
		clsShared.UseDegreesC = false;
		if (!dist.equals("K")) {
			clsShared.UseMiles = true;
		}
		dist = sharedPrefs.getString("Temperatures", "F");
		if (!dist.equals("F")) {
			clsShared.UseDegreesC = true;
		}

		dist = sharedPrefs.getString("Directions", "W");
		clsShared.UseDriving = false;
		if (!dist.equals("W")) {
			clsShared.UseDriving = true;
		}

		// Consumer details, the declined-registration flag and favourites are refreshed from the
		// same preferences file named by SettingsID.
		clsShared.refreshConsumer(sharedPrefs);
		clsShared.declinedRegister = sharedPrefs.getBoolean("DeclinedRegister", false);
		clsShared.refreshFavourites(sharedPrefs);

		if (resuming) {
			if (updateHome) setupHome();
		}
	}

	private void gotoWeather() {
		Intent which = new Intent(this, Cavan_Weather.class);
		startActivity(which);
	}

	private void gotoShopping() {

		Intent which = new Intent(this, Categories.class);
		startActivity(which);
	}

	private void gotoServices() {
		Intent which = new Intent(this, Categories.class);
		startActivity(which);
	}

	private void gotoFood() {

		Intent which = new Intent(this, Categories.class);
		startActivity(which);
	}

	private void gotoTravel() {

		Intent which = new Intent(this, Categories.class);
		startActivity(which);
	}

	private void gotoAtoZ() {
		Intent which = new Intent(this, AtoZv3.class);
		startActivity(which);
	}

	/**
	 * Checks connectivity first and registration second, so an offline user is asked for a network
	 * before being asked to register.
	 */
	private void gotoSpecials() {
		if (!clsShared.amIOnline(this)) {
			clsShared.requestNetwork(this, true);
		} else {
			if (!clsShared.hasRegistered()) {
				clsShared.showRegister(this, false);
			} else {

				Intent which = new Intent(this, VouchersList.class);
				startActivity(which);

			}// if
		}// if
	}

	private void gotoAttractions() {
		Intent which = new Intent(this, Categories.class);
		startActivity(which);
	}

	private void gotoEvents() {
		Intent which = new Intent(this, com.belriro.tga.shared.activities.Events.class);
		startActivity(which);
	}

	/**
	 * Buttons are found by resource name through clsShared.getResourceID, so the layout must
	 * contain ids with exactly these names or the lookups fail.
	 */
	private void initToolbars() {

		Button cmdSettings = ((Button) findViewById(clsShared.getResourceID(this, "btnSettings", "id")));
		cmdSettings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);
				Intent prefIntent = new Intent(Home.this, Preferences.class);
				Home.this.startActivity(prefIntent);

			}
		});

		// Home is drawn in the highlighted blue because this screen is home; its click only gives
		// feedback and opens nothing.
		Button btnHome = (Button) findViewById(clsShared.getResourceID(this, "btnHome", "id"));
		Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_home_blue);
		btnHome.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		btnHome.setTextColor(Color.parseColor("#FF00AEEF"));
		btnHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);
			}
		});
		Button cmdWeather = ((Button) findViewById(clsShared.getResourceID(this, "btnWeather", "id")));
		cmdWeather.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);
				FlurryAgent.logEvent("Weather");
				Intent which = new Intent(Home.this, Weather.class);
				startActivity(which);
			}
		});
		Button cmdOffers = ((Button) findViewById(clsShared.getResourceID(this, "btnOffers", "id")));
		cmdOffers.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);
				if (!clsShared.amIOnline(Home.this)) {
					clsShared.requestNetwork(Home.this, true);
				} else {
					FlurryAgent.logEvent("Offers");
					Intent which = new Intent(Home.this, VouchersList.class);
					startActivity(which);
				}
			}
		});

		Button cmdAbout = ((Button) findViewById(clsShared.getResourceID(this, "btnAbout", "id")));
		cmdAbout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (clsShared.Sounds) clsShared.Vib.vibrate(40);
				FlurryAgent.logEvent("About");
				Intent prefIntent = new Intent(Home.this, AboutThisApp.class);
				startActivity(prefIntent);
			}
		});

	}

	/**
	 * Handler for cancelling a running update.
	 */
	private static OnClickListener cancelUpdate_Click = new OnClickListener() {
		// Vibrates without checking the Sounds preference, then cancels the running updater if one
		// exists.
		public void onClick(View v) {
			clsShared.Vib.vibrate(40);
			if (_updater != null) _updater.cancelMe();
		}
	};

	/**
	 * Dismisses and forgets the progress dialog; calling it again, or when no dialog exists, does
	 * nothing.
	 */
	private void endUpdate() {
		if (_dlgProg != null) {
			_dlgProg.dismiss();
			_dlgProg = null;
		}
	}

	/**
	 * Shows a cancellable dialog with a transparent background anchored to the bottom-right of the
	 * window, whose four rows open settings, registration and the bundled About Us and How to Use
	 * pages.
	 */
	private void openPopupMenu(View v) {
		Dialog dFilter = new Dialog(this);
		LayoutInflater inf = getLayoutInflater();
		View vi = inf.inflate(R.layout.test, null);
		dFilter.setContentView(vi);
		dFilter.setCancelable(true);
		dFilter.setCanceledOnTouchOutside(true);
		dFilter.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// The gravity is set on the window attributes before show(), so the dialog opens at that
		// corner.
		dFilter.getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.RIGHT;

		TableRow trSettings = (TableRow) vi.findViewById(clsShared.getResourceID(this, "trSettings", "id"));

		trSettings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent prefIntent = new Intent(Home.this, Preferences.class);

				startActivity(prefIntent);

			}

		});
		TableRow trRegistration = (TableRow) vi.findViewById(clsShared.getResourceID(this, "trRegistration", "id"));

		trRegistration.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent which = new Intent(Home.this, Register.class);
				startActivity(which);

			}

		});
		TableRow trAboutUs = (TableRow) vi.findViewById(clsShared.getResourceID(this, "trAboutUs", "id"));

		trAboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clsShared.showWebPage(Home.this, "file:///android_asset/AboutUs.htm", "About Us");

			}

		});
		TableRow trHowTo = (TableRow) vi.findViewById(clsShared.getResourceID(this, "trHowTo", "id"));

		trHowTo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clsShared.showWebPage(Home.this, "file:///android_asset/HowToUse.htm", "How to Use this App");

			}

		});

		dFilter.show();

	}

	
}
