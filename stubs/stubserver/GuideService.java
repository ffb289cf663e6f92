/*
 * Stand-in for the guide web service, an ASMX SOAP 1.1 service at
 * https://www.guideservice.example/webserv2/ws_tga.asmx. It reads the method and its parameters from
 * the request envelope and answers in the .NET shape the app's wsAdapter reads:
 * <XResponse xmlns="http://www.guideservice.example/"><XResult>...</XResult></XResponse>, with no
 * xsi:type and empty elements for empty values. Vouchers come from data/vouchers.xml, changed items
 * from data/updates.xml; consumers are kept in memory (StubServer.consumers()).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class GuideService
{
	private static final String NAMESPACE = "http://www.guideservice.example/";
	private static final long DAY = 24L * 60 * 60 * 1000;

	static final List<Map<String, String>> consumers = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	static void handle(HttpExchange ex) throws Exception
	{
		if (!ex.getRequestURI().getPath().equalsIgnoreCase("/webserv2/ws_tga.asmx") || !ex.getRequestMethod().equals("POST"))
		{
			StubServer.reply(ex, 404, "text/plain", "Not found");
			return;
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Element envelope = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(StubServer.body(ex).getBytes("UTF-8"))).getDocumentElement();
		Element call = children(children(envelope).stream()
				.filter(e -> e.getLocalName().equals("Body")).findFirst().get()).get(0);
		String method = call.getLocalName();
		Map<String, String> p = new LinkedHashMap<String, String>();
		for (Element param : children(call))
		{
			p.put(param.getLocalName(), param.getTextContent());
		}

		String result;
		try
		{
			switch (method)
			{
			case "GetTodaysVouchersByApp":
				result = vouchers(Integer.parseInt(p.get("AppID")));
				break;
			case "CheckForUpdate":
				result = "OK#" + changedItems(p).size();
				break;
			case "GetUpdateData_V2":
				StringBuilder sb = new StringBuilder();
				for (Element item : changedItems(p))
				{
					write(sb, item);
				}
				result = sb.toString();
				break;
			case "AddConsumerWithValues":
			case "UpdateConsumerWithValues":
				// kept with the record: whether the details came over https
				p.put("Scheme", ex instanceof HttpsExchange ? "https" : "http");
				result = saveConsumer(method.startsWith("Add"), p);
				break;
			default:
				throw new IllegalArgumentException("Server did not recognize the value of HTTP Header SOAPAction: " + NAMESPACE + method);
			}
		}
		catch (Exception e)
		{
			// ASMX reports a failed call as a SOAP fault with HTTP 500.
			StubServer.reply(ex, 500, "text/xml", envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
					+ StubServer.xml(String.valueOf(e)) + "</faultstring><detail /></soap:Fault>"));
			return;
		}
		StubServer.reply(ex, 200, "text/xml", envelope("<" + method + "Response xmlns=\"" + NAMESPACE + "\"><" + method + "Result>"
				+ result + "</" + method + "Result></" + method + "Response>"));
	}

	private static String envelope(String body)
	{
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>";
	}

	/** The app's vouchers whose validity (days from the server's start, in the data file) covers today. */
	private static String vouchers(int appID) throws Exception
	{
		StringBuilder sb = new StringBuilder();
		Date now = new Date();
		for (Element v : children(load("vouchers.xml")))
		{
			Date from = daysFromStart(Integer.parseInt(v.getAttribute("from")));
			Date to = daysFromStart(Integer.parseInt(v.getAttribute("to")));
			if (Integer.parseInt(v.getAttribute("app")) == appID && !now.before(from) && !now.after(to))
			{
				setChild(v, "StartDate", dotNetDate(from));
				setChild(v, "EndDate", dotNetDate(to));
				write(sb, v);
			}
		}
		return sb.toString();
	}

	/**
	 * The app's items changed after the request's DateString (the app's "dd/MM/yyyy kk:mm" in UTC);
	 * each item's change date is its daysAgo before the server's start.
	 */
	private static List<Element> changedItems(Map<String, String> p) throws Exception
	{
		SimpleDateFormat appFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
		appFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		appFormat.setLenient(false);
		Date since = appFormat.parse(p.get("DateString"));
		int appID = Integer.parseInt(p.get("AppID"));
		List<Element> changed = new ArrayList<Element>();
		for (Element item : children(load("updates.xml")))
		{
			Date when = daysFromStart(-Integer.parseInt(item.getAttribute("daysAgo")));
			if (child(item, "AppID").equals(String.valueOf(appID)) && when.after(since))
			{
				setChild(item, "LastUpdated", dotNetDate(when));
				changed.add(item);
			}
		}
		return changed;
	}

	/** Stores the consumer; an add (or an update with no GUID yet) gets a new GUID. Answers the GUID. */
	private static String saveConsumer(boolean isAdd, Map<String, String> p)
	{
		String guid = p.get("GUID");
		if (isAdd || guid == null || guid.equals("") || guid.equals("-1"))
		{
			guid = UUID.randomUUID().toString();
		}
		p.put("GUID", guid);
		synchronized (consumers)
		{
			for (int i = 0; i < consumers.size(); i++)
			{
				if (consumers.get(i).get("GUID").equals(guid))
				{
					consumers.set(i, p);
					return guid;
				}
			}
			consumers.add(p);
		}
		return guid;
	}

	// ---- the XML data files ----

	private static Element load(String name) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(StubServer.dataFile(name)).getDocumentElement();
	}

	private static List<Element> children(Element parent)
	{
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				list.add((Element) n);
			}
		}
		return list;
	}

	private static String child(Element parent, String name)
	{
		for (Element e : children(parent))
		{
			if (e.getTagName().equals(name))
			{
				return e.getTextContent();
			}
		}
		return "";
	}

	private static void setChild(Element parent, String name, String value)
	{
		for (Element e : children(parent))
		{
			if (e.getTagName().equals(name))
			{
				e.setTextContent(value);
				return;
			}
		}
		parent.appendChild(parent.getOwnerDocument().createElement(name)).setTextContent(value);
	}

	/** An element as .NET writes it: children or text, no attributes, <Name /> when empty. */
	private static void write(StringBuilder sb, Element e)
	{
		List<Element> kids = children(e);
		String text = e.getTextContent().trim();
		if (kids.isEmpty() && text.isEmpty())
		{
			sb.append('<').append(e.getTagName()).append(" />");
			return;
		}
		sb.append('<').append(e.getTagName()).append('>');
		if (kids.isEmpty())
		{
			sb.append(StubServer.xml(text));
		}
		for (Element k : kids)
		{
			write(sb, k);
		}
		sb.append("</").append(e.getTagName()).append('>');
	}

	private static Date daysFromStart(int days)
	{
		return new Date(StubServer.started.getTime() + days * DAY);
	}

	private static String dotNetDate(Date d)
	{
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(d);
	}
}
