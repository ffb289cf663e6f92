/*
 * Stand-in for Google's directions and geocoding web APIs on maps.googleapis.com:
 * /maps/api/geocode/json?address=... places the address by the gazetteer in data/places.txt;
 * /maps/api/directions/json?origin=...&destination=...&mode=... (each end "lat,lng" or an address)
 * works out a route as a few legs of straight line between them, timed at the mode's speed, with the
 * steps' and the overview's encoded polylines. Both answer the APIs' JSON and status codes.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

class MapsApi
{
	private static final int STEPS = 4;

	static void handle(HttpExchange ex) throws Exception
	{
		Map<String, String> q = StubServer.query(ex);
		String path = ex.getRequestURI().getPath();
		if (path.equals("/maps/api/geocode/json"))
		{
			String[] place = place(q.get("address"));
			StubServer.reply(ex, 200, "application/json", place == null ? "{\"results\":[],\"status\":\"ZERO_RESULTS\"}"
					: "{\"results\":[{\"address_components\":[],\"formatted_address\":" + StubServer.json(place[4])
					+ ",\"geometry\":{\"location\":" + latLng(place) + ",\"location_type\":\"APPROXIMATE\"},\"types\":[\""
					+ place[2] + "\"]}],\"status\":\"OK\"}");
		}
		else if (path.equals("/maps/api/directions/json"))
		{
			StubServer.reply(ex, 200, "application/json", directions(q));
		}
		else
		{
			StubServer.reply(ex, 404, "text/plain", "Not found");
		}
	}

	private static String directions(Map<String, String> q) throws Exception
	{
		String[] from = end(q.get("origin"));
		String[] to = end(q.get("destination"));
		if (from == null || to == null)
		{
			return "{\"routes\":[],\"status\":\"NOT_FOUND\"}";
		}
		double lat0 = Double.parseDouble(from[0]), lng0 = Double.parseDouble(from[1]);
		double lat1 = Double.parseDouble(to[0]), lng1 = Double.parseDouble(to[1]);
		double metres = distance(lat0, lng0, lat1, lng1);
		// No road crosses a sea: a route further than the island is long has no answer.
		if (metres > 1000000)
		{
			return "{\"routes\":[],\"status\":\"ZERO_RESULTS\"}";
		}
		String mode = q.containsKey("mode") ? q.get("mode").toLowerCase() : "driving";
		double speed = mode.equals("walking") ? 1.4 : 13.9;
		String heading = heading(lat0, lng0, lat1, lng1);

		StringBuilder steps = new StringBuilder();
		StringBuilder overview = new StringBuilder();
		encode(overview, lat0, 0);
		encode(overview, lng0, 0);
		for (int i = 0; i < STEPS; i++)
		{
			double aLat = lat0 + (lat1 - lat0) * i / STEPS, aLng = lng0 + (lng1 - lng0) * i / STEPS;
			double bLat = lat0 + (lat1 - lat0) * (i + 1) / STEPS, bLng = lng0 + (lng1 - lng0) * (i + 1) / STEPS;
			StringBuilder line = new StringBuilder();
			encode(line, aLat, 0);
			encode(line, aLng, 0);
			encode(line, bLat, aLat);
			encode(line, bLng, aLng);
			encode(overview, bLat, aLat);
			encode(overview, bLng, aLng);
			steps.append(i > 0 ? "," : "").append("{").append(span(metres / STEPS, speed))
					.append(",\"start_location\":").append(latLng(aLat, aLng)).append(",\"end_location\":").append(latLng(bLat, bLng))
					.append(",\"html_instructions\":").append(StubServer.json((i == 0 ? "Head <b>" : "Continue <b>") + heading + "</b>"))
					.append(",\"polyline\":{\"points\":").append(StubServer.json(line.toString()))
					.append("},\"travel_mode\":\"").append(mode.toUpperCase()).append("\"}");
		}
		return "{\"routes\":[{\"bounds\":{\"northeast\":" + latLng(Math.max(lat0, lat1), Math.max(lng0, lng1))
				+ ",\"southwest\":" + latLng(Math.min(lat0, lat1), Math.min(lng0, lng1)) + "},\"copyrights\":\"Stub data\","
				+ "\"legs\":[{" + span(metres, speed) + ",\"start_address\":" + StubServer.json(from[4])
				+ ",\"start_location\":" + latLng(lat0, lng0) + ",\"end_address\":" + StubServer.json(to[4])
				+ ",\"end_location\":" + latLng(lat1, lng1) + ",\"steps\":[" + steps + "],\"via_waypoint\":[]}],"
				+ "\"overview_polyline\":{\"points\":" + StubServer.json(overview.toString()) + "},\"summary\":\"\","
				+ "\"warnings\":[],\"waypoint_order\":[]}],\"status\":\"OK\"}";
	}

	/** A route end: "lat,lng" as given, or an address placed by the gazetteer; null when neither. */
	private static String[] end(String text) throws Exception
	{
		if (text != null && text.matches("\\s*-?[\\d.]+\\s*,\\s*-?[\\d.]+\\s*"))
		{
			String[] ll = text.split(",");
			return new String[] { ll[0].trim(), ll[1].trim(), "", "", text.trim() };
		}
		return place(text);
	}

	/** The first gazetteer entry whose name the address contains: lat, lng, type, name, formatted address. */
	private static String[] place(String address) throws Exception
	{
		if (address == null)
		{
			return null;
		}
		for (String line : Files.readAllLines(StubServer.dataFile("places.txt").toPath()))
		{
			String[] f = line.split("\\|");
			if (!line.startsWith("#") && f.length == 5 && address.toLowerCase().contains(f[3].toLowerCase()))
			{
				return f;
			}
		}
		return null;
	}

	private static String latLng(String[] place)
	{
		return latLng(Double.parseDouble(place[0]), Double.parseDouble(place[1]));
	}

	private static String latLng(double lat, double lng)
	{
		return String.format(Locale.US, "{\"lat\":%.7f,\"lng\":%.7f}", lat, lng);
	}

	/** The API's distance and duration pair for so many metres at so many metres a second. */
	private static String span(double metres, double speed)
	{
		long secs = Math.round(metres / speed);
		return String.format(Locale.US, "\"distance\":{\"text\":\"%s\",\"value\":%d},\"duration\":{\"text\":\"%d mins\",\"value\":%d}",
				metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.US, "%.1f km", metres / 1000), Math.round(metres),
				Math.max(1, Math.round(secs / 60.0)), secs);
	}

	private static double distance(double lat0, double lng0, double lat1, double lng1)
	{
		double dLat = Math.toRadians(lat1 - lat0), dLng = Math.toRadians(lng1 - lng0);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat0)) * Math.cos(Math.toRadians(lat1)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static String heading(double lat0, double lng0, double lat1, double lng1)
	{
		double bearing = Math.toDegrees(Math.atan2(lng1 - lng0, (lat1 - lat0) / Math.cos(Math.toRadians(lat0))));
		String[] names = { "north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest" };
		return names[(int) Math.round((bearing + 360) / 45) % 8];
	}

	/** Google's encoded polyline: one coordinate as the difference from the previous one. */
	private static void encode(StringBuilder sb, double value, double previous)
	{
		int d = (int) (Math.round(value * 1e5) - Math.round(previous * 1e5));
		d = d < 0 ? ~(d << 1) : d << 1;
		while (d >= 0x20)
		{
			sb.append((char) ((0x20 | (d & 0x1f)) + 63));
			d >>= 5;
		}
		sb.append((char) (d + 63));
	}
}
