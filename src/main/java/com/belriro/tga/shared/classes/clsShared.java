package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.belriro.tga.shared.activities.AboutThisApp;
import com.belriro.tga.shared.activities.AlternateItemView;
import com.belriro.tga.shared.activities.Preferences;
import com.belriro.tga.shared.activities.Register;
import com.belriro.tga.shared.activities.TrailsInfo;
import com.belriro.tga.shared.activities.VouchersList;
import com.belriro.tga.shared.activities.Weather;
import com.belriro.tga.shared.adapters.wsAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The state every screen shares, set by the launcher (Home) and read everywhere, and the helpers
 * the screens have in common: resource lookup, messages, the bottom toolbar, the network, the
 * registered user and favourites (kept in the SettingsID preferences) and the item dialogs.
 */
public class clsShared {

	// Set by Home when it starts
	public static String TownName;
	public static String SettingsID;
	public static String PackageName;
	public static double CenterLatitude;
	public static double CenterLongitude;
	public static int DefaultTextColour;
	public static int DefaultTextShadowColour;
	public static float bottomSpeed;
	public static boolean requireRegister;
	public static Class<?> MapClass;
	public static Class<?> EventsClass;
	public static Class<?> HomeClass;
	public static int ScreenHeight;
	public static int ScreenWidth;
	public static int AppID;
	public static clsLocListener LocListener;
	public static Vibrator Vib;
	public static clsDBase TGA_DBase;
	public static String dataPath;

	// Settings, read from the preferences by Home on every resume
	public static boolean NearestMe;
	public static boolean AIView;
	public static boolean Sounds;
	public static boolean WebExt;
	public static boolean UseMiles;
	public static boolean UseDegreesC;
	public static boolean UseDriving;
	public static boolean declinedRegister;
	public static boolean showTown = false;
	// Theme number that exTableLayout picks its text colour by
	public static String Background = "1";

	// What the user is looking at
	public static String currentSection = "";
	public static String currentCategory = "";
	public static clsTownItem CurrentTownItem;
	public static int currentTrail;
	public static String currentWebTitle;
	public static String currentFlurryID;
	public static String TwitterMessage = "";

	// The map's layer lists, filled by fillCategories when the database is loaded
	public static ArrayList<clsSimpleCategory> Categories = new ArrayList<clsSimpleCategory>();
	/**
	 * This starts as the same list object as Categories. fillCategories reassigns both, so they
	 * stay one list.
	 */
	public static ArrayList<clsSimpleCategory> TownCategories = Categories;
	public static ArrayList<Overlay> DirectionOverlays;

	public static clsConsumer consumer;
	public static ArrayList<clsFavItem> myFavourites = new ArrayList<clsFavItem>();

	// Data updates
	public static boolean isAutoUpdateOpen;
	public static boolean inUpdate;
	public static boolean updateFailed;
	// The launcher's update check (Home's autoUpdate), which startPolingTimer runs
	public static TimerTask PollTask;
	private static Timer _pollTimer;

	/**
	 * Both arrays are indexed by tab number and must stay in step. Index 1 is null in both and
	 * skipped. An icon name becomes ic_tab_<name>_blue or ic_tab_<name>_grey.
	 */
	private static final String[] TOOLBAR_BUTTONS = { "btnHome", null, "btnWeather", "btnOffers", "btnSettings", "btnAbout" };
	private static final String[] TOOLBAR_ICONS = { "home", null, "weather", "offer", "update", "about" };

	/**
	 * 0 when the app has no resource of that name and type.
	 */
	public static int getResourceID(Context ctx, String name, String type) {
		// The lookup uses the running app's package, so shared screens find the resources of the
		// app that includes them.
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}

	public static int dpToPx(int dp, Context ctx) {
		// For example, 10 dp at density 1.5 gives 15 px, and 1 dp at density 0.75 rounds up to 1
		// px.
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}

	// (The field Categories hides the activity's name here.)
	public static void showWebPage(Activity act, String url, String title) {
		com.belriro.tga.shared.activities.Categories.showWebPage(act, url, title);
	}

	public static void showOKMessage(Activity act, String title, String msg, DialogInterface.OnClickListener ok) {
		showMessage(act, title, msg, "OK", ok, null, null);
	}

	public static void showYesNoMessage(Activity act, String title, String msg, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
		showMessage(act, title, msg, "Yes", yes, "No", no);
	}

	/**
	 * The flag stays set until one of the two answers clears it, so polling offers the update
	 * only once at a time.
	 */
	public static void showAutoUpdate(Activity act, String title, String msg, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
		// The flag is set before the dialog is posted to the UI thread, so a poll that runs in
		// between already sees it.
		isAutoUpdateOpen = true;
		showYesNoMessage(act, title, msg, yes, no);
	}

	/**
	 * Some callers run on worker threads (wsAdapter.checkForUpdates), so the dialog is built on the
	 * activity's UI thread. It can't be cancelled: the callers carry on in its listeners. A null
	 * noText gives one button.
	 */
	private static void showMessage(final Activity act, final String title, final String msg, final String yesText,
			final DialogInterface.OnClickListener yes, final String noText, final DialogInterface.OnClickListener no) {
		act.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(act).setTitle(title).setMessage(msg).setCancelable(false)
						.setPositiveButton(yesText, yes).setNegativeButton(noText, no).show();
			}
		});
	}

	private static NetworkInfo activeNetwork(Context ctx) {
		return ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	public static boolean amIOnline(Context ctx) {
		NetworkInfo net = activeNetwork(ctx);
		// getActiveNetworkInfo gives null when there is no default network.
		return net != null && net.isConnected();
	}

	public static boolean isWiFi(Context ctx) {
		// amIOnline is checked first, so getType is only read from a network that was present.
		return amIOnline(ctx) && activeNetwork(ctx).getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Offers the wireless settings. Callers pass true or false; the offer is the same for both.
	 */
	public static void requestNetwork(final Activity act, boolean b) {
		// "No" has no listener, so it just closes the dialog.
		showYesNoMessage(act, "No Network Connection",
				"This feature needs an internet connection.\n\nWould you like to open your wireless settings?",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						act.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
					}
				}, null);
	}

	/**
	 * Wires the bottom toolbar as Home does, for every screen that has it: tab 0 Home, 2 Weather,
	 * 3 Offers, 4 Settings, 5 About (1 is not used). The chosen tab is drawn blue and a tap on it
	 * only vibrates; the others are grey and open their screen.
	 */
	public static void initGlobalToolbar(Activity act, int selectedTab) {
		for (int tab = 0; tab < TOOLBAR_BUTTONS.length; tab++) {
			if (TOOLBAR_BUTTONS[tab] == null) continue;
			boolean chosen = (tab == selectedTab);
			// Each named view must be a Button in the screen's layout. Every screen that calls
			// this needs all five.
			Button btn = (Button) act.findViewById(getResourceID(act, TOOLBAR_BUTTONS[tab], "id"));
			int icon = getResourceID(act, "ic_tab_" + TOOLBAR_ICONS[tab] + (chosen ? "_blue" : "_grey"), "drawable");
			btn.setCompoundDrawablesWithIntrinsicBounds(null, act.getResources().getDrawable(icon), null, null);
			// Only the chosen tab's colour is set. The others keep the colour from the layout.
			if (chosen) btn.setTextColor(Color.parseColor("#FF00AEEF"));
			// The tag -1 falls to the default case of toolbar_click, which is how the current tab
			// does nothing.
			btn.setTag(chosen ? -1 : tab);
			btn.setOnClickListener(toolbar_click);
		}
	}

	private static View.OnClickListener toolbar_click = new View.OnClickListener() {
		public void onClick(View v) {
			if (Sounds) Vib.vibrate(40);
			// The button was inflated by its activity, so its context is that activity.
			Activity act = (Activity) v.getContext();
			Class<?> target;
			// The tag is always the Integer that initGlobalToolbar set.
			switch ((Integer) v.getTag()) {
			case 0:
				target = HomeClass;
				break;
			case 2:
				FlurryAgent.logEvent("Weather");
				target = Weather.class;
				break;
			case 3:
				// Offers needs the network. Without it, the user is offered the wireless settings
				// and nothing starts.
				if (!amIOnline(act)) {
					requestNetwork(act, true);
					return;
				}
				FlurryAgent.logEvent("Offers");
				target = VouchersList.class;
				break;
			case 4:
				target = Preferences.class;
				break;
			case 5:
				FlurryAgent.logEvent("About");
				target = AboutThisApp.class;
				break;
			default:
				// the current screen's own tab
				return;
			}
			act.startActivity(new Intent(act, target));
		}
	};

	/**
	 * Every update_timer minutes (the first time at once), the launcher's update check, PollTask,
	 * runs; Home sets it when the database is loaded. A second start replaces the first timer.
	 */
	public static void startPolingTimer(Activity act) {
		// The old timer is cancelled so that only one timer runs the check.
		if (_pollTimer != null) _pollTimer.cancel();
		// update_timer must hold a whole number, or parseLong throws. "30", for example, gives 30
		// * 60000 = 1,800,000 ms between checks.
		long minutes = Long.parseLong(act.getString(getResourceID(act, "update_timer", "string")));
		// The timer thread is a daemon, so it does not keep the process alive.
		_pollTimer = new Timer(true);
		_pollTimer.schedule(PollTask, 0, minutes * 60000);
	}

	/**
	 * The map's layer lists: each category of the loaded items once, by name. The database holds
	 * this town only, so the town's list is the same one.
	 */
	public static void fillCategories() {
		ArrayList<String> names = new ArrayList<String>();
		// Names are compared exactly, so "Pubs" and "pubs" both get a layer.
		for (clsTownItem item : TGA_DBase.allItems)
			if (catNameNotAdded(names, item.get_categoryName()))
				names.add(item.get_categoryName());
		// The sort ignores case, so "bars" comes before "Cafes".
		Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
		// A new list is built instead of clearing the old one, so anything still holding the old
		// list keeps it unchanged.
		Categories = new ArrayList<clsSimpleCategory>();
		for (String name : names)
			Categories.add(new clsSimpleCategory(null, name));
		TownCategories = Categories;
	}

	public static boolean catNameNotAdded(ArrayList<String> names, String name) {
		return !names.contains(name);
	}

	/**
	 * The index of the first item from startIndex on whose name holds the text, in any case; -1
	 * when none does. Every caller passes null and true for the last two, which this search does
	 * not need.
	 */
	public static int findInList(ArrayList<clsTownItem> list, int startIndex, String text, Object notUsed, boolean notUsed2) {
		// startIndex must not be negative. A startIndex at or past the end gives -1. An empty text
		// matches the first item searched, because every name contains "".
		for (int i = startIndex; i < list.size(); i++)
			if (list.get(i).get_name().toLowerCase().contains(text.toLowerCase()))
				return i;
		return -1;
	}

	public static void showTrails(Activity act, int trailNo) {
		currentTrail = trailNo;
		act.startActivity(new Intent(act, TrailsInfo.class));
	}

	// Registration, kept in the preferences in clsConsumer's string form

	public static boolean hasRegistered() {
		return consumer != null;
	}

	public static void refreshConsumer(SharedPreferences prefs) {
		String saved = prefs.getString("Consumer", "");
		// An empty saved string means nobody has registered.
		consumer = saved.equals("") ? null : new clsConsumer(saved);
	}

	public static void saveConsumer(Activity act) {
		// commit writes at once. consumer must not be null here.
		act.getSharedPreferences(SettingsID, 0).edit().putString("Consumer", consumer.toString()).commit();
	}

	/**
	 * Runs on a worker thread. A changed registration updates the one the service has; the guid
	 * the service answers is kept, unless it is wsAdapter's "-1" for a failed post.
	 */
	public static void postConsumer(Activity act) {
		wsAdapter ws = new wsAdapter();
		// requiresupdate chooses between updating the service's record and posting a new one.
		String guid = consumer.requiresupdate ? ws.updateConsumer() : ws.postConsumer();
		// On "-1" the old guid stays, and the registration is still saved locally.
		if (!guid.equals("-1")) consumer.set_guid(guid);
		saveConsumer(act);
	}

	/**
	 * Declining is remembered in the preference "DeclinedRegister", which Home reads back.
	 */
	public static void showRegister(final Activity act, boolean b) {
		final Dialog dlg = new Dialog(act, getResourceID(act, "dlg_register", "style"));
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(getResourceID(act, "registerbox_voucher", "layout"));
		dlg.findViewById(getResourceID(act, "cmdRegisterNow", "id")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dlg.dismiss();
				act.startActivity(new Intent(act, Register.class));
			}
		});
		dlg.findViewById(getResourceID(act, "cmdRegisterLater", "id")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dlg.dismiss();
				// The flag is set both in memory and in the preferences, so this session and
				// Home's next read agree.
				declinedRegister = true;
				act.getSharedPreferences(SettingsID, 0).edit().putBoolean("DeclinedRegister", true).commit();
			}
		});
		dlg.show();
	}

	// Favourites, kept in the preferences as clsFavItem strings separated by commas

	public static void refreshFavourites(SharedPreferences prefs) {
		myFavourites = new ArrayList<clsFavItem>();
		// An empty preference splits to one empty string, which this check skips. The trailing
		// comma saveFavourites writes gives no empty entry, since "a,b," splits to a and b.
		for (String fav : prefs.getString("Favourites", "").split(","))
			if (!fav.equals("")) myFavourites.add(new clsFavItem(fav));
	}

	public static void saveFavourites(Activity act) {
		String favs = "";
		for (clsFavItem fav : myFavourites)
			favs += fav + ",";
		act.getSharedPreferences(SettingsID, 0).edit().putString("Favourites", favs).commit();
	}

	public static boolean favExists(clsFavItem favItem) {
		for (clsFavItem fav : myFavourites)
			if (fav.toString().equals(favItem.toString())) return true;
		return false;
	}

	public static void addFlurryVoucherEvent(clsVoucher voucher) {
		FlurryAgent.logEvent("Voucher: " + voucher.get_itemName() + " - " + voucher.get_title());
	}

	// Item dialogs

	/**
	 * Opens the map on the item in the view's tag; MapMainv2 shows CurrentTownItem.
	 */
	public static View.OnClickListener infoBox_Map = new View.OnClickListener() {
		public void onClick(View view) {
			// This ends the event named by currentFlurryID, which showInfoBox set to the item's
			// name.
			FlurryAgent.endTimedEvent(currentFlurryID);
			Activity parent = (Activity) view.getContext();
			if (!amIOnline(parent)) {
				requestNetwork(parent, false);
			} else {
				// The item is set before the map starts, because the map shows CurrentTownItem.
				CurrentTownItem = (clsTownItem) view.getTag();
				Intent which = new Intent(parent, MapClass);
				which.putExtra("type", "info");
				which.putExtra("town", -1);
				parent.startActivity(which);
			}
		}
	};

	private static View.OnClickListener infoBox_More = new View.OnClickListener() {
		public void onClick(View view) {
			Activity parent = (Activity) view.getContext();
			// The item comes from the tag that setItemButton put on the button.
			CurrentTownItem = (clsTownItem) view.getTag();
			parent.startActivity(new Intent(parent, AlternateItemView.class));
		}
	};

	/**
	 * The item's name, address, text and image, with buttons for its detail screen, the
	 * map (not when the box is opened from the map) and its Facebook and Twitter pages. Basic items
	 * show no text, image or pages, as in the detail screen.
	 */
	public static void showInfoBox(Activity act, clsTownItem item, boolean fromMap) {
		currentFlurryID = item.get_name();
		FlurryAgent.logEvent(currentFlurryID);
		// "Basic" is compared exactly, case included.
		boolean full = !item.get_serviceLevels().equals("Basic");
		Dialog dlg = itemDialog(act, "infobox", "cmd_IB_Close", item, full);
		((TextView) dlg.findViewById(getResourceID(act, "lblAddress", "id"))).setText(item.getAddress("\n"));
		setLinkedText((TextView) dlg.findViewById(getResourceID(act, "lblInfo", "id")), full ? item.get_infoString() : "");
		setItemButton(act, dlg, "cmd_IB_More", item, infoBox_More, true);
		setItemButton(act, dlg, "cmdShowOnMap", item, infoBox_Map, !fromMap);
		// A page name that is blank after trimming counts as none. get_facebook and get_twitter
		// must not give null.
		setItemButton(act, dlg, "ibFB", item, AlternateItemView.infoBox_ShowFacebook, full && !item.get_facebook().trim().equals(""));
		setItemButton(act, dlg, "ibTW", item, AlternateItemView.infoBox_ShowTwitter, full && !item.get_twitter().trim().equals(""));
		dlg.show();
	}

	/**
	 * For information items (isInfo): the name, image and text. The map flag changes nothing here.
	 */
	public static void showTextDialog(Activity act, clsTownItem item, boolean fromMap) {
		Dialog dlg = itemDialog(act, "textbox", "cmd_TB_Close", item, true);
		setLinkedText((TextView) dlg.findViewById(getResourceID(act, "lblTBInfo", "id")), item.get_infoString());
		dlg.show();
	}

	/**
	 * A sc_dialog dialog with the item's name, its image (lbImage, shown only when there is one)
	 * and a close button. The activity inflates
	 * the layout, so the buttons' context is the activity, which their listeners cast to.
	 */
	private static Dialog itemDialog(Activity act, String layout, String closeName, clsTownItem item, boolean showImage) {
		final Dialog dlg = new Dialog(act, getResourceID(act, "sc_dialog", "style"));
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(act.getLayoutInflater().inflate(getResourceID(act, layout, "layout"), null));
		((TextView) dlg.findViewById(getResourceID(act, "lblName", "id"))).setText(item.get_name());
		ImageView img = (ImageView) dlg.findViewById(getResourceID(act, "lbImage", "id"));
		// a bundled drawable first, else the downloaded jpg in the data folder
		int rID = getResourceID(act, item.get_imageName(), "drawable");
		// dataPath is joined to the name without a separator, so dataPath must end with one.
		String filePath = dataPath + item.get_imageName() + ".jpg";
		if (showImage && rID != 0) {
			img.setImageResource(rID);
		} else if (showImage && new File(filePath).exists()) {
			img.setImageBitmap(BitmapFactory.decodeFile(filePath));
		}
		// The image view is hidden when no image was set. A drawable given in the layout would
		// keep it shown.
		img.setVisibility(img.getDrawable() == null ? View.GONE : View.VISIBLE);
		dlg.findViewById(getResourceID(act, closeName, "id")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dlg.dismiss();
			}
		});
		return dlg;
	}

	private static void setLinkedText(TextView tv, String text) {
		// The stored text holds literal "\n" escapes, which become line breaks before linking.
		SpannableString span = SpannableString.valueOf(text.replace("\\n", "\n"));
		// ALL links web addresses, email addresses, phone numbers and map addresses.
		Linkify.addLinks(span, Linkify.ALL);
		tv.setText(span);
		// Without a movement method the links would show but could not be tapped.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	// The button carries the item for its listener.
	private static void setItemButton(Activity act, Dialog dlg, String name, clsTownItem item, View.OnClickListener listener, boolean show) {
		View btn = dlg.findViewById(getResourceID(act, name, "id"));
		btn.setTag(item);
		btn.setOnClickListener(listener);
		// A hidden button still gets its tag and listener.
		btn.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	// Google's web APIs: geocoding and directions. Both are called on worker threads.

	/**
	 * GeoPoint(-1, -1) when the address isn't found or the service can't be reached.
	 */
	public static GeoPoint getLLFromAddress(String address) {
		try {
			// URLEncoder encodes a space as "+". Only the first result is used. An empty result
			// list or JsonParser's empty object makes a lookup throw, and the catch handles it.
			return geoPoint(new JsonParser().getJSONFromUrl("http://maps.googleapis.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8") + "&sensor=false")
					.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location"));
		} catch (Exception e) {
			e.printStackTrace();
			// placeParam reads (-1, -1) as "not found".
			return new GeoPoint(-1, -1);
		}
	}

	/**
	 * The route between the two places (a point, or the address when the point is (-1, -1)) from the
	 * directions service, as one overlay that draws it on a MapView. It goes through the start and
	 * the end of every step; it is empty when the route can't be had.
	 */
	public static ArrayList<Overlay> setDirections(Activity act, GeoPoint from, GeoPoint to, String fromAddress, String toAddress) {
		final ArrayList<GeoPoint> route = new ArrayList<GeoPoint>();
		try {
			JSONArray steps = new JsonParser().getJSONFromUrl("http://maps.googleapis.com/maps/api/directions/json?origin=" + placeParam(from, fromAddress)
					+ "&destination=" + placeParam(to, toAddress) + "&sensor=false&mode=" + (UseDriving ? "driving" : "walking"))
					.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0).getJSONArray("steps");
			// The first step's start comes first, then each step's end. Three steps therefore give
			// four points.
			route.add(geoPoint(steps.getJSONObject(0).getJSONObject("start_location")));
			for (int i = 0; i < steps.length(); i++)
				route.add(geoPoint(steps.getJSONObject(i).getJSONObject("end_location")));
		} catch (Exception e) {
			e.printStackTrace();
			// The route is cleared so that a failure partway through draws no partial route.
			route.clear();
		}
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(6);
		ArrayList<Overlay> overlays = new ArrayList<Overlay>();
		overlays.add(new Overlay() {
			public void draw(Canvas canvas, MapView mapView, boolean shadow) {
				Path path = new Path();
				Point p = new Point();
				for (int i = 0; i < route.size(); i++) {
					// Points are projected on every draw, so the line follows panning and zooming.
					// An empty route draws an empty path.
					mapView.getProjection().toPixels(route.get(i), p);
					if (i == 0) path.moveTo(p.x, p.y);
					else path.lineTo(p.x, p.y);
				}
				canvas.drawPath(path, paint);
			}
		});
		return overlays;
	}

	private static String placeParam(GeoPoint point, String address) throws Exception {
		if (point.getLatitudeE6() == -1 && point.getLongitudeE6() == -1) return URLEncoder.encode(address, "UTF-8");
		// E6 values go back to degrees: 51500000 / 1E6 = 51.5.
		return point.getLatitudeE6() / 1E6 + "," + point.getLongitudeE6() / 1E6;
	}

	// {"lat": degrees, "lng": degrees}
	private static GeoPoint geoPoint(JSONObject location) throws Exception {
		// The cast truncates toward zero, so 51.5000009 degrees becomes 51500000.
		return new GeoPoint((int) (location.getDouble("lat") * 1E6), (int) (location.getDouble("lng") * 1E6));
	}
}
