package com.belriro.tga.shared.extenders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belriro.tga.shared.classes.clsShared;

/**
 * Base of the screens with the top bar (cmdHome, txtSearch and cmdSearch, cmdLayers, cmdRefresh) and
 * the background image layers (layerBottom, layerMiddle, layerTop, each in its own scroll view
 * scrollBottom, scrollMiddle, scrollTop) behind the main scroll view scrlMain. A screen without one
 * of these views just does without it.
 */
public class exActivity extends Activity {

	/**
	 * The order sets each layer's speed: index + 1 quarters of the content's scroll.
	 */
	private static final String[] LAYERS = { "Bottom", "Middle", "Top" };

	private View.OnClickListener home_click = new View.OnClickListener() {
		public void onClick(View v) {
			if (clsShared.Sounds) clsShared.Vib.vibrate(40);
			finish();
		}
	};

	private View.OnClickListener refresh_click = new View.OnClickListener() {
		public void onClick(View v) {
			if (clsShared.Sounds) clsShared.Vib.vibrate(40);
			doRefresh(v);
		}
	};

	/**
	 * Home closes the screen and refresh calls doRefresh. Search and layers are only shown or
	 * hidden: a screen that shows them wires them itself.
	 */
	public void setupHomeAndSearch(boolean showSearch, boolean showLayers, boolean showRefresh) {
		setupBarView("cmdHome", true, home_click);
		setupBarView("txtSearch", showSearch, null);
		setupBarView("cmdSearch", showSearch, null);
		setupBarView("cmdLayers", showLayers, null);
		setupBarView("cmdRefresh", showRefresh, refresh_click);
	}

	private void setupBarView(String name, boolean show, View.OnClickListener listener) {
		View v = findViewById(clsShared.getResourceID(this, name, "id"));
		if (v == null) return;
		// INVISIBLE rather than GONE keeps the view's space, so the rest of the bar stays in
		// place.
		v.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		// A null listener leaves any listener the screen has set.
		if (listener != null) v.setOnClickListener(listener);
	}

	/**
	 * The layers follow the content as it scrolls, the farther back the slower (1/4, 2/4 and 3/4
	 * of its speed), which gives the screen its depth.
	 */
	public void setupLayers() {
		final View main = findViewById(clsShared.getResourceID(this, "scrlMain", "id"));
		if (main == null) return;
		main.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			public void onScrollChanged() {
				for (int i = 0; i < LAYERS.length; i++) {
					View layer = findViewById(clsShared.getResourceID(exActivity.this, "scroll" + LAYERS[i], "id"));
					// For example, content scrolled 400 px moves Bottom 100, Middle 200 and Top
					// 300.
					if (layer != null) layer.scrollTo(0, main.getScrollY() * (i + 1) / 4);
				}
			}
		});
	}

	/**
	 * Gives the layers the content's height, so they cover it all while they scroll behind it.
	 */
	public void resizeRegions(int height) {
		for (String name : LAYERS) {
			View layer = findViewById(clsShared.getResourceID(this, "layer" + name, "id"));
			if (layer != null) {
				// The layer's layout parameters come from the layout it was inflated in.
				layer.getLayoutParams().height = height;
				layer.requestLayout();
			}
		}
	}

	/**
	 * The refresh button's action; a screen that shows the button reloads its content here.
	 */
	public void doRefresh(View v) {
	}

	/**
	 * clsShared.showWebPage marks a page for the outside browser (WebExt) with a "###" prefix, which
	 * comes off here before the start.
	 */
	@Override
	public void startActivity(Intent intent) {
		String data = intent.getDataString();
		if (data != null && data.startsWith("###")) {
			// "###x" becomes "x".
			intent.setData(Uri.parse(data.substring(3)));
		}
		// Every start from these screens passes through here, including intents with no data.
		super.startActivity(intent);
	}
}
