/*
 * Read-only section and category record filled from one SOAP object by field name. Missing ids
 * come back as -1 from GetSoapInt, and null strings become "".
 */
package com.belriro.tga.shared.classes;

import org.ksoap2.serialization.SoapObject;

public class clsSCat {
	
	// Private variables
	private int _sectionID;
	private String _sectionAbbreviation = "";
	private String _sectionName = "";
	
	private int _categoryID;
	private String _categoryName = "";
	private String _categoryImage = "";
	
	// Public properties
	
	public int get_sectionID() {
		return _sectionID;
	}

	public clsSCat(SoapObject source)
	{
		_sectionID = clsSoap.GetSoapInt(source, "SectionID");
		_sectionName = getSafeString(clsSoap.GetSoapString(source, "SectionName"));
		_sectionAbbreviation = getSafeString(clsSoap.GetSoapString(source, "SectionAbbreviation"));
		
		_categoryID = clsSoap.GetSoapInt(source, "CategoryID");		
		_categoryName = getSafeString(clsSoap.GetSoapString(source, "CategoryName"));
		_categoryImage = getSafeString(clsSoap.GetSoapString(source, "CategoryImage"));
	}
	
	public String get_sectionAbbreviation() {
		return _sectionAbbreviation;
	}
	
	public String get_sectionName() {
		return _sectionName;
	}
	
	public int get_categoryID() {
		return _categoryID;
	}
	
	public String get_categoryName() {
		return _categoryName;
	}
	
	public String get_categoryImage() {
		return _categoryImage;
	}
	
	/**
	 * Maps null to "" so the getters never return null.
	 */
	private String getSafeString(String source)
	{
		if (source == null)
		{
			return "";
		}
		else
		{
			return source;
		}
	}
}
