// Replacement for ksoap2's SoapPrimitive: the text of an answer element that has no child elements.
package org.ksoap2.serialization;

public class SoapPrimitive
{
	private String _value;

	public SoapPrimitive(String value)
	{
		_value = value;
	}

	public String toString()
	{
		return _value;
	}
}
