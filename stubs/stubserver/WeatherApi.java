/*
 * Stand-in for OpenWeatherMap's daily forecast API
 * (http://api.openweathermap.org/data/2.5/forecast/daily?q=<city>&mode=json&cnt=<days>&APPID=...).
 * It answers the API's JSON for the city and number of days asked, one entry a day from today, with
 * values worked out from the climate table in data/weather.txt (the month's averages, varied by the
 * day of the year). Temperatures are in Kelvin and speeds in m/s, the API's default units.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

class WeatherApi
{
	static void handle(HttpExchange ex) throws Exception
	{
		// APPID, units and lang are never read here, so any key is accepted and values stay in
		// Kelvin and m/s. OpenWeatherMap rejects a missing key and honours units=metric.
		Map<String, String> q = StubServer.query(ex);
		if (!ex.getRequestURI().getPath().equals("/data/2.5/forecast/daily"))
		{
			StubServer.reply(ex, 404, "application/json", "{\"cod\":\"404\",\"message\":\"Internal error\"}");
			return;
		}
		String wanted = q.containsKey("q") ? q.get("q").split(",")[0].trim() : "";
		String[] city = null;
		Map<Integer, String[]> months = new HashMap<Integer, String[]>();
		Map<String, String[]> conds = new HashMap<String, String[]>();
		for (String line : Files.readAllLines(StubServer.dataFile("weather.txt").toPath()))
		{
			String[] f = line.trim().split("\\s+", line.startsWith("cond") ? 5 : 0);
			if (f[0].equals("city") && f[1].equalsIgnoreCase(wanted))
			{
				city = f;
			}
			else if (f[0].equals("month"))
			{
				months.put(Integer.parseInt(f[1]), f);
			}
			else if (f[0].equals("cond"))
			{
				conds.put(f[1], f);
			}
		}
		if (city == null)
		{
			StubServer.reply(ex, 404, "application/json", "{\"cod\":\"404\",\"message\":\"city not found\"}");
			return;
		}
		int cnt = Math.max(1, Math.min(16, q.containsKey("cnt") ? Integer.parseInt(q.get("cnt")) : 7));

		// One entry a day at noon UTC, starting today.
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		day.set(Calendar.HOUR_OF_DAY, 12);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < cnt; i++, day.add(Calendar.DAY_OF_MONTH, 1))
		{
			String[] m = months.get(day.get(Calendar.MONTH) + 1);
			int doy = day.get(Calendar.DAY_OF_YEAR);
			double max = Double.parseDouble(m[2]) + (doy * 7 % 5) - 2;
			double min = Double.parseDouble(m[3]) + (doy % 3) - 1;
			double speed = Double.parseDouble(m[4]) + (doy % 3) * 0.8;
			int deg = (Integer.parseInt(m[5]) + doy * 37 % 90 - 45 + 360) % 360;
			String[] c = conds.get(m[6 + doy % (m.length - 6)]);
			list.append(i > 0 ? "," : "").append(String.format(Locale.US,
					"{\"dt\":%d,\"temp\":{\"day\":%s,\"min\":%s,\"max\":%s,\"night\":%s,\"eve\":%s,\"morn\":%s},"
					+ "\"pressure\":%d,\"humidity\":%d,\"weather\":[{\"id\":%s,\"main\":%s,\"description\":%s,\"icon\":%s}],"
					+ "\"speed\":%.2f,\"deg\":%d,\"clouds\":%d}",
					day.getTimeInMillis() / 1000, t(max - 1), t(min), t(max), t(min + 0.5),
					t(max - 1.5), t(min + 1), 1000 + doy % 25, 70 + doy % 20, c[2], StubServer.json(c[3]),
					StubServer.json(c[4]), StubServer.json(c[1]), speed, deg,
					Integer.parseInt(c[2]) == 800 ? 0 : 20 + doy % 70));
		}
		StubServer.reply(ex, 200, "application/json", String.format(Locale.US,
				"{\"city\":{\"id\":%s,\"name\":%s,\"coord\":{\"lon\":%s,\"lat\":%s},\"country\":%s,\"population\":0},"
				+ "\"cod\":\"200\",\"message\":0,\"cnt\":%d,\"list\":[%s]}",
				city[3], StubServer.json(city[1]), city[5], city[4], StubServer.json(city[2]), cnt, list));
	}

	/** A Celsius value in Kelvin. */
	private static String t(double celsius)
	{
		return String.format(Locale.US, "%.2f", celsius + 273.15);
	}
}
