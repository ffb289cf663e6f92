// Replacement for ksoap2's SOAP 1.1 envelope: holds the request object and writes it, then reads the answer.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SoapEnvelope
{
	// the app passes only this back to the envelope; SOAP 1.1 is the one version written
	public static final int VER11 = 11;

	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	// the request's body element; HttpTransportSE sends it
	public Object bodyOut;

	public void setOutputSoapObject(Object soapObject)
	{
		bodyOut = soapObject;
	}

	// HttpTransportSE hands the connection's streams to these two
	public abstract void writeRequest(OutputStream out) throws IOException;

	public abstract void readResponse(InputStream in) throws IOException;
}
