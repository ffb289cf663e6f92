// Replacement for ksoap2's SoapObject: a named element holding its child elements as ordered, named properties.
package org.ksoap2.serialization;

import java.util.ArrayList;

public class SoapObject
{
	public String namespace;

	public String name;

	private ArrayList<PropertyInfo> _properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public void addProperty(String name, Object value)
	{
		PropertyInfo pInfo = new PropertyInfo();
		pInfo.name = name;
		pInfo.value = value;
		_properties.add(pInfo);
	}

	public int getPropertyCount()
	{
		return _properties.size();
	}

	public Object getProperty(int index)
	{
		return _properties.get(index).value;
	}

	public void getPropertyInfo(int index, PropertyInfo info)
	{
		info.name = _properties.get(index).name;
		info.value = _properties.get(index).value;
	}

	/**
	 * Objects carry no type here, so all print as "anyType{name=value; ...}"; an empty answer
	 * element prints "anyType{}", which clsSoap reads as an empty string.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder("anyType{");
		for (PropertyInfo pInfo : _properties)
		{
			sb.append(pInfo.name).append('=').append(pInfo.value).append("; ");
		}
		return sb.append('}').toString();
	}
}
