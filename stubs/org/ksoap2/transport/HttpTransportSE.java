// Replacement for ksoap2's HttpTransportSE: POSTs the SOAP 1.1 envelope to the service URL and reads the answer into it.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE
{
	private String _url;

	public HttpTransportSE(String url)
	{
		_url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException
	{
		HttpURLConnection con = (HttpURLConnection) new URL(_url).openConnection();
		try
		{
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", soapAction);
			OutputStream out = con.getOutputStream();
			envelope.writeRequest(out);
			out.close();

			// a SOAP fault comes with status 500 and is thrown by readResponse; any other status
			// but 200 is a failure
			int status = con.getResponseCode();
			if (status == HttpURLConnection.HTTP_OK)
				envelope.readResponse(con.getInputStream());
			else if (status == HttpURLConnection.HTTP_INTERNAL_ERROR)
				envelope.readResponse(con.getErrorStream());
			if (status != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + status + " from " + _url);
		}
		finally
		{
			con.disconnect();
		}
	}
}
