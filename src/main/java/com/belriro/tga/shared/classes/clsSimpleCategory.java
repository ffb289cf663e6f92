/*
 * Category holder with two ways in: a table layout and a name, leaving the id 0 and the image name
 * "", or a SOAP object supplying the id, name ("Value") and image name, leaving the parent null.
 */
package com.belriro.tga.shared.classes;

import com.belriro.tga.shared.extenders.exTableLayout;

import org.ksoap2.serialization.SoapObject;

public class clsSimpleCategory {

	// Private variables
  private int _id;
  
  public int get_id() {
    return _id;
  }

  private String _name = "";
	private String _imageName = "";
	
	private exTableLayout _parent = null;
	
	public clsSimpleCategory(exTableLayout parent, String category)
	{
		_parent = parent;
		_name = category;
	}
	   public clsSimpleCategory(SoapObject source)
	    {
	        _id = clsSoap.GetSoapInt(source, "ID");
	        _name = clsSoap.GetSoapString(source, "Value");
	        _imageName = clsSoap.GetSoapString(source, "ImageName");
	    }
	public String get_name()
	{
		return _name;	
	}
	
	public String get_imageName()
	{
		return _imageName;
	}
	
	public exTableLayout get_parent()
	{
		return _parent;
	}
	
	

}
