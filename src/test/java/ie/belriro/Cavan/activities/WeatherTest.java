package ie.belriro.Cavan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TextView;

import com.belriro.tga.shared.activities.Saltash_Web;
import com.belriro.tga.shared.activities.Weather;
import com.belriro.tga.shared.classes.JsonParser;
import com.belriro.tga.shared.classes.clsShared;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.Screen;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class WeatherTest {

	/**
	 * Home's Weather button shows a row a day, first in the default units (F, km), then, after
	 * Settings is set to C and miles, in those: the API's Kelvin and m/s converted each time.
	 */
	@Test
	public void forecastInEachUnitSetting() throws Exception {
		Home home = Screen.startHome();
		// what the API answers Weather: its figures, before Weather converts them
		JSONArray days = new JsonParser().getJSONFromUrl("http://api.openweathermap.org/data/2.5/forecast/"
				+ "daily?q=Cavan,IRE&mode=json&cnt=7&APPID=YOUR_OPENWEATHERMAP_APP_ID").getJSONArray("list");
		checkRows(openWeather(home), days, false, false);

		Activity settings = start(home, R.id.btnSettings);
		settings.findViewById(R.id.btnC).performClick();
		settings.findViewById(R.id.btnMiles).performClick();
		settings.onBackPressed();
		checkRows(openWeather(home), days, true, true);
	}

	/** Taps a button of from and opens the screen it starts. */
	private static Activity start(Activity from, int button) {
		from.findViewById(button).performClick();
		return Screen.next(from);
	}

	/** Opens Weather from Home and waits for its download to fill the table. */
	private static Weather openWeather(Home home) throws Exception {
		Weather weather = (Weather) start(home, R.id.btnWeather);
		TableLayout table = (TableLayout) weather.findViewById(R.id.tlWeather);
		// Waits up to 20 s, sleeping 100 ms and then running what was posted to the main looper.
		// If the table is still empty by then, the row count in checkRows fails.
		long end = System.currentTimeMillis() + 20000;
		while (table.getChildCount() == 0 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return weather;
	}

	private static void checkRows(Weather weather, JSONArray days, boolean celsius, boolean miles) throws Exception {
		System.out.println("Weather: " + Screen.shot(weather, celsius ? "weather_c_miles" : "weather_f_km") + "\n"
				+ Screen.texts(weather.getWindow().getDecorView()));
		TableLayout table = (TableLayout) weather.findViewById(R.id.tlWeather);
		// a row and a separator a day
		assertEquals(7 * 2, table.getChildCount());
		for (int i = 0; i < 7; i++) {
			JSONObject day = days.getJSONObject(i);
			// Kelvin to Celsius. For example, 290 K gives 16.85, shown as 17 C; in Fahrenheit that
			// is 16.85 * 1.8 + 32 = 62.33, shown as 62.
			double max = day.getJSONObject("temp").getDouble("max") - 273.15;
			// m/s to km/h: 5 m/s is 18 km/h. For miles this is divided by 1.61, so 18 / 1.61 =
			// 11.2, shown as 11 m/h.
			double kmh = day.getDouble("speed") * 3.6;
			// dt is in seconds; Date takes milliseconds.
			assertEquals(new SimpleDateFormat("EEE, dd/MM/yyyy").format(new Date(day.getLong("dt") * 1000)),
					text(table, i, R.id.WeatherDate));
			assertEquals(celsius ? Math.round(max) + "\u2103" : Math.round(max * 1.8 + 32) + "\u2109",
					text(table, i, R.id.WeatherMax));
			assertEquals(miles ? Math.round(kmh / 1.61) + " m/h" : Math.round(kmh) + " km/h",
					text(table, i, R.id.WindSpeed));
		}
	}

	private static String text(TableLayout table, int day, int id) {
		// Rows sit at even indexes and separators at odd ones, so day 2 is child 4.
		return ((TextView) table.getChildAt(day * 2).findViewById(id)).getText().toString();
	}

	/**
	 * Cavan_Weather (host-started) opens the radar page in the in-app browser and closes; with
	 * WebExt, in the phone's browser.
	 */
	@Test
	public void radarPage() {
		String radar = "http://www.met.ie/latest/rainfall_radar.asp";
		Cavan_Weather screen = Robolectric.buildActivity(Cavan_Weather.class).setup().get();
		// setup() has run the screen up to resume, and by then it has already called finish().
		assertTrue(screen.isFinishing());
		Intent web = shadowOf(screen).getNextStartedActivity();
		assertEquals(Saltash_Web.class.getName(), web.getComponent().getClassName());
		// The URL travels as an extra keyed by the intent's own action string.
		assertEquals(radar, web.getStringExtra(web.getAction()));

		// WebExt is static, so finally resets it to keep later tests on the in-app browser.
		clsShared.WebExt = true;
		try {
			screen = Robolectric.buildActivity(Cavan_Weather.class).setup().get();
			web = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, web.getAction());
			assertEquals(radar, web.getDataString());
		} finally {
			clsShared.WebExt = false;
		}
	}
}
