// Replacement for ksoap2's SoapSerializationEnvelope: writes a SoapObject request as a SOAP 1.1 envelope and reads the
// answer's body into SoapObjects and SoapPrimitives.
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * .NET services want the parameters in the method's namespace; otherwise they are written
	 * without one.
	 */
	public boolean dotNet;

	/**
	 * The answer's body element, e.g. <CheckForUpdateResponse>.
	 */
	public SoapObject bodyIn;

	/**
	 * The version is ignored; SOAP 1.1 is always written.
	 */
	public SoapSerializationEnvelope(int version)
	{
	}

	/**
	 * The first child of the answer's body element (the <...Result>), or null when it has none.
	 */
	public Object getResponse() throws IOException
	{
		if (bodyIn == null || bodyIn.getPropertyCount() == 0)
			return null;
		return bodyIn.getProperty(0);
	}

	public void writeRequest(OutputStream out) throws IOException
	{
		SoapObject request = (SoapObject) bodyOut;
		String propNS = dotNet ? request.namespace : "";
		XmlSerializer xs = Xml.newSerializer();
		xs.setOutput(out, "UTF-8");
		xs.setPrefix("xsi", XSI);
		xs.setPrefix("xsd", XSD);
		xs.setPrefix("soap", ENV);
		xs.startTag(ENV, "Envelope");
		xs.startTag(ENV, "Body");
		xs.setPrefix("", request.namespace);
		xs.startTag(request.namespace, request.name);

		PropertyInfo pInfo = new PropertyInfo();
		for (int i = 0; i < request.getPropertyCount(); i++)
		{
			request.getPropertyInfo(i, pInfo);
			xs.startTag(propNS, pInfo.name);
			if (pInfo.value == null)
				xs.attribute(XSI, "nil", "true");
			else
			{
				// the callers pass String, int and boolean values
				String type = pInfo.value instanceof Integer ? "int" : pInfo.value instanceof Boolean ? "boolean" : "string";
				xs.attribute(XSI, "type", "xsd:" + type);
				xs.text(pInfo.value.toString());
			}
			xs.endTag(propNS, pInfo.name);
		}

		xs.endTag(request.namespace, request.name);
		xs.endTag(ENV, "Body");
		xs.endTag(ENV, "Envelope");
		xs.endDocument();
	}

	/**
	 * Reads the envelope's Body; a SOAP Fault there is thrown as an IOException.
	 */
	public void readResponse(InputStream in) throws IOException
	{
		try
		{
			XmlPullParser xp = Xml.newPullParser();
			xp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			xp.setInput(in, null);
			xp.nextTag();
			xp.require(XmlPullParser.START_TAG, ENV, "Envelope");
			// a Header, if any, is read and dropped
			while (xp.nextTag() == XmlPullParser.START_TAG && !xp.getName().equals("Body"))
				readElement(xp);
			xp.require(XmlPullParser.START_TAG, ENV, "Body");
			xp.nextTag();
			boolean fault = ENV.equals(xp.getNamespace()) && xp.getName().equals("Fault");
			Object body = readElement(xp);
			// ksoap2 keeps the fault as bodyIn and throws it from getResponse as a SoapFault,
			// which is an IOException.
			if (fault)
				throw new IOException("SOAP fault: " + body);
			bodyIn = (SoapObject) body;
		}
		catch (XmlPullParserException e)
		{
			throw new IOException(e);
		}
	}

	/**
	 * An element with child elements becomes a SoapObject of them, named by their local names in
	 * order; one with text a SoapPrimitive; an empty one an empty SoapObject (it prints
	 * "anyType{}"); xsi:nil="true" gives null.
	 */
	private Object readElement(XmlPullParser xp) throws IOException, XmlPullParserException
	{
		SoapObject so = new SoapObject(xp.getNamespace(), xp.getName());
		boolean nil = "true".equals(xp.getAttributeValue(XSI, "nil"));
		StringBuilder text = new StringBuilder();
		int type;
		while ((type = xp.next()) != XmlPullParser.END_TAG)
		{
			// the parser gives END_DOCUMENT over and over on a cut-off answer
			if (type == XmlPullParser.END_DOCUMENT)
				throw new IOException("answer ends inside <" + so.name + ">");
			if (type == XmlPullParser.START_TAG)
			{
				String name = xp.getName();
				so.addProperty(name, readElement(xp));
			}
			else if (type == XmlPullParser.TEXT)
				text.append(xp.getText());
		}
		if (nil)
			return null;
		if (so.getPropertyCount() == 0 && text.length() > 0)
			return new SoapPrimitive(text.toString());
		return so;
	}
}
