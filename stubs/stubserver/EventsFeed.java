/*
 * Stand-in for the events feed https://data.events.example/feeds/events.xml: an RSS 2.0 feed built
 * from data/events.txt, the events from today on, soonest first, each dated today plus its days.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class EventsFeed
{
	static void handle(HttpExchange ex) throws Exception
	{
		if (!ex.getRequestURI().getPath().equals("/feeds/events.xml"))
		{
			StubServer.reply(ex, 404, "text/plain", "Not found");
			return;
		}
		List<String[]> events = new ArrayList<String[]>();
		for (String line : Files.readAllLines(StubServer.dataFile("events.txt").toPath()))
		{
			String[] f = line.split("\\|", 4);
			if (!line.startsWith("#") && f.length == 4 && Integer.parseInt(f[0]) >= 0)
			{
				events.add(f);
			}
		}
		events.sort(Comparator.comparingInt(f -> Integer.parseInt(f[0])));

		SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
		rfc822.setTimeZone(TimeZone.getTimeZone("UTC"));
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n<channel>\n"
				+ "<title>Cavan Events</title>\n<link>https://data.events.example/</link>\n<description>What's on in Cavan</description>\n");
		for (String[] f : events)
		{
			Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			day.set(Calendar.HOUR_OF_DAY, 0);
			day.set(Calendar.MINUTE, 0);
			day.set(Calendar.SECOND, 0);
			day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(f[0]));
			sb.append("<item>\n<title>").append(StubServer.xml(f[1])).append("</title>\n<link>").append(StubServer.xml(f[2]))
					.append("</link>\n<description><![CDATA[").append(f[3]).append("]]></description>\n<pubDate>")
					.append(rfc822.format(day.getTime())).append("</pubDate>\n</item>\n");
		}
		StubServer.reply(ex, 200, "application/rss+xml", sb.append("</channel>\n</rss>\n").toString());
	}
}
