/*
 * Shows a daily weather forecast as a table of rows. onCreate sets the title and Done button, sets
 * up the shared toolbar, and starts AsyncTaskParseJson. On a worker thread the task fetches JSON
 * through JsonParser, and convertResult rewrites it in place: temperatures become rounded strings
 * with a unit sign and Unix "dt" values become date text. onPostExecute then adds one row per
 * "list" entry with max and min temperature, wind speed, a weather icon and a wind-direction
 * arrow, followed by a separator. The clsShared flags UseDegreesC and UseMiles choose the units.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.JsonParser;
import com.belriro.tga.shared.classes.clsShared;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends Activity {
	
	private View.OnClickListener closeWindow = new View.OnClickListener() {
		public void onClick(View v) {
			// Vibrates only when clsShared.Sounds is set, then closes the screen.
			if (clsShared.Sounds){clsShared.Vib.vibrate(40); }			
			finish();
		}
	}; 

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try{
			 setContentView(R.layout.weather);
		}catch (Exception e){
			Log.d("sdsad", "dsfdsf");
		}
       
        TextView title = (TextView)findViewById(clsShared.getResourceID(this, "top_title", "id"));
        if(title!=null)
        {
        	title.setText("Weather");
        }  
        
        ImageButton btnDone = (ImageButton)findViewById(R.id.btnDone);
        if(btnDone!=null)
        {	
        	btnDone.setOnClickListener(closeWindow);
        }
        
		
		clsShared.initGlobalToolbar(this, 2);
		// The fetch starts only after the views exist, because onPostExecute adds rows to
		// tlWeather on the main thread.
		new AsyncTaskParseJson().execute();
	}
	
	/**
	 * Wires the settings, home and weather buttons; the weather button gets a blue icon and blue
	 * text, and clicking it only vibrates.
	 */
	private void initToolbars()
	{
		//initialize the settings button
        Button cmdSettings = (Button)findViewById(clsShared.getResourceID(this, "btnSettings", "id"));
        cmdSettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (clsShared.Sounds){clsShared.Vib.vibrate(40); }
				
				Intent prefIntent = new Intent(Weather.this, Preferences.class);
				startActivity(prefIntent);
				
			} 				
		});
        
        Button btnHome = (Button)findViewById(clsShared.getResourceID(this, "btnHome", "id"));
        btnHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (clsShared.Sounds){clsShared.Vib.vibrate(40); }
				Intent which = new Intent(Weather.this, clsShared.HomeClass);
				startActivity(which);
			}
		});
        
        Button cmdWeather = (Button)findViewById(clsShared.getResourceID(this, "btnWeather", "id"));
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_tab_weather_blue);
        cmdWeather.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);						
        cmdWeather.setTextColor(Color.parseColor("#FF00AEEF"));
        cmdWeather.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {			
				if (clsShared.Sounds){clsShared.Vib.vibrate(40); }
			}
		});
		

	}

	/**
	 * doInBackground fetches and converts on a worker thread; onPostExecute receives the converted
	 * object and builds rows on the main thread.
	 */
	public class AsyncTaskParseJson extends AsyncTask<JSONObject, String, JSONObject> { 
		  
	    final String TAG = "AsyncTaskParseJson.java";
	    /**
	     * Asks for a daily forecast in JSON with seven entries (cnt=7).
	     */
	    String yourJsonStringUrl = "http://api.openweathermap.org/data/2.5/forecast/daily?q=Cavan,IRE&mode=json&cnt=7&APPID=YOUR_OPENWEATHERMAP_APP_ID"; 

		@Override
		protected void onPreExecute() { } 
	  
	 @Override 
	protected JSONObject doInBackground(JSONObject... arg0) { 
		 JsonParser jParser = new JsonParser();
	        JSONObject json = jParser.getJSONFromUrl(yourJsonStringUrl);
	        
	        // Conversion happens before the result reaches onPostExecute, so rows read finished
	        // strings rather than raw Kelvin values and seconds.
	        json = convertResult(json);        
	        
	        return json;

	} 
	  
	@Override 
	protected void onPostExecute(JSONObject jsonObject) { 
	  
		 
	        try {
				
				    // A missing key anywhere in the loop throws JSONException, caught below, which
				    // stops adding rows and keeps those already added.
				    JSONArray dataJsonArr = jsonObject.getJSONArray("list");
				    
	        		TableLayout table = (TableLayout) findViewById(R.id.tlWeather);
	            
			        // one row per forecast day
			        for (int i = 0; i < dataJsonArr.length(); i++) {
			            JSONObject c = dataJsonArr.getJSONObject(i);
			            JSONObject temp = c.getJSONObject("temp");
			            JSONArray weather = c.getJSONArray("weather");
			            
			            
			        	TableRow row = (TableRow) LayoutInflater.from(Weather.this).inflate(R.layout.weather_row, null);
			        	TextView weatherDate = (TextView) row.findViewById(R.id.WeatherDate);
			        	// "dt" already holds convertDate output: abbreviated weekday, then
			        	// day/month/year.
			        	weatherDate.setText(c.getString("dt"));
			        	TextView weatherTempMax = (TextView) row.findViewById(R.id.WeatherMax);
			        	// max and min are already converted by convertTemp, so text such as "20℃"
			        	// is shown as is.
			        	weatherTempMax.setText(temp.getString("max"));
			        	TextView weatherTempMin = (TextView) row.findViewById(R.id.WeatherMin);
			        	weatherTempMin.setText(temp.getString("min"));
			        	
			        	
			        	if (clsShared.UseMiles) {
				        	TextView weatherSpeedMiles = (TextView) row.findViewById(R.id.WindSpeed);
				        	String speedString = c.getString("speed");
				        	// "speed" is in m/s (no units= is sent); 3.6 makes it km/h.
				        	Double speedDouble = Double.parseDouble(speedString) * 3.6;
				        	// Example: 5 m/s × 3.6 = 18 km/h, and 18 / 1.61 ≈ 11.18, which rounds
				        	// to "11 m/h".
				        	speedDouble = speedDouble / 1.61;
				        	weatherSpeedMiles.setText(String.valueOf(Math.round(speedDouble))+" m/h");
			        	} else {
				        	TextView weatherSpeedKms = (TextView) row.findViewById(R.id.WindSpeed);
				        	String speedString = c.getString("speed");
				        	Double speedDouble = Double.parseDouble(speedString) * 3.6;
			        		weatherSpeedKms.setText(String.valueOf(Math.round(speedDouble))+" km/h");
			        	}
			        	ImageView weatherImage = (ImageView) row.findViewById(R.id.WeatherImage);
			        	int rID = 0;
			        	// The drawable name is "w" plus the icon code of the first entry in
			        	// "weather"; any later entries are ignored.
			        	String Icon = weather.getJSONObject(0).getString("icon");
			        	Icon = "w" + Icon;
			        	rID = clsShared.getResourceID(Weather.this, Icon, "drawable");
			        	weatherImage.setImageResource(rID);
			        	
			        	// map the wind direction in degrees to one of eight arrow images
			        	ImageView windImage = (ImageView) row.findViewById(R.id.WindDirection);
			        	String windString = c.getString("deg");
			        	Double windDouble = Double.parseDouble(windString);
			        	// Adding 22.5 centres each 45° sector on its arrow. Example: 100° gives
			        	// 122.5 / 45 = 2.72, truncated to 2, so "arrow2"; 350° gives 8.28,
			        	// truncated to 8, and %8 wraps it to "arrow0", the same arrow as 0–22.4°.
			        	windDouble = (windDouble + 22.5) / 45;
			        	int x = (int)windDouble.doubleValue();
			        	Icon = String.valueOf(x%8);
			        	
			        	Icon = "arrow"+Icon;
			        	rID = clsShared.getResourceID(Weather.this, Icon, "drawable");
			        	windImage.setImageResource(rID);
                    
			            table.addView(row);
                    
                    // add separator view
                    View v = new View(Weather.this);
                    v.setLayoutParams(new TableRow.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT, 1));
                    v.setBackgroundColor(Color.rgb(51, 51, 51));
                    table.addView(v);					                
			                
			        }
	        
				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

} 

	/**
	 * Recursively converts known keys in place: the three "main" temperatures, the six "temp"
	 * day-part temperatures, each "list" entry and "dt". It returns the same object. A
	 * JSONException, for example from a missing temperature key, is caught and stops the
	 * conversion of this object at that point, leaving its later keys raw.
	 */
	private JSONObject convertResult(JSONObject jsonObject) {
		try{
			if(jsonObject.has("main"))
			{
				JSONObject main = jsonObject.getJSONObject("main");
				main.put("temp", convertTemp(main.getString("temp")));
				main.put("temp_min", convertTemp(main.getString("temp_min")));
				main.put("temp_max", convertTemp(main.getString("temp_max")));
			}
			
			if(jsonObject.has("temp"))
			{
				JSONObject temp = jsonObject.getJSONObject("temp");
				temp.put("day", convertTemp(temp.getString("day")));
				temp.put("eve", convertTemp(temp.getString("eve")));
				temp.put("max", convertTemp(temp.getString("max")));
				temp.put("min", convertTemp(temp.getString("min")));
				temp.put("morn", convertTemp(temp.getString("morn")));
				temp.put("night", convertTemp(temp.getString("night")));
			}
			
			if(jsonObject.has("list"))
			{
				JSONArray jsonArray = jsonObject.getJSONArray("list");
				for(int i=0; i < jsonArray.length(); i++)
				{
						JSONObject c = jsonArray.getJSONObject(i);
						// The recursive call changes c in place and returns it, so put stores the
						// same object back at index i.
						jsonArray.put(i, convertResult(c));
				}
			}
			
			if(jsonObject.has("dt"))
			{
				String date = jsonObject.getString("dt");
				jsonObject.put("dt", convertDate(date));
			}
		}catch (JSONException e) {
            e.printStackTrace();
        }
		return jsonObject;
	}
	
	// converts a Kelvin temperature to Celsius or Fahrenheit
	private String convertTemp(String temp)
	{
		String tempString;
		
		
		if (clsShared.UseDegreesC) {
			// Kelvin minus 273.15, rounded: 293.15 K gives "20℃"; in Fahrenheit, 20 × 1.8 + 32
			// gives "68℉".
			tempString = String.valueOf(Math.round(Double.parseDouble(temp) - 273.15))+"\u2103";
		} else {
			double tempLong = Double.parseDouble(temp) - 273.15;
			tempString = String.valueOf(Math.round((tempLong * 1.8) + 32))+"\u2109";
		}
		
		return tempString;
	}
	
	private String convertDate(String dateString)
	{
		Long unixSeconds = Long.parseLong(dateString);
		// "dt" is in Unix seconds, while Date takes milliseconds.
		Date date = new Date(unixSeconds*1000L); // *1000 is to convert seconds to milliseconds
		// Formatted in the device's default time zone and locale, as an abbreviated weekday
		// followed by a two-digit day, a two-digit month and a four-digit year.
		SimpleDateFormat df = new SimpleDateFormat("EEE, dd/MM/yyyy");
		String formattedDate = df.format(date);
		return formattedDate;
	}
		
}
}
