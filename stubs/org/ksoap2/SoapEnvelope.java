// Replacement for ksoap2's SOAP 1.1 envelope: holds the request object and writes it, then reads the answer.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SoapEnvelope
{
	public static final int VER11 = 110;

	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public int version;

	// the request's body element; HttpTransportSE sends it
	public Object bodyOut;

	public SoapEnvelope(int version)
	{
		this.version = version;
	}

	public void setOutputSoapObject(Object soapObject)
	{
		bodyOut = soapObject;
	}

	// HttpTransportSE hands the connection's streams to these two
	public abstract void writeRequest(OutputStream out) throws IOException;

	public abstract void readResponse(InputStream in) throws IOException;
}
