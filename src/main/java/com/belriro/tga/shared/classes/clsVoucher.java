/*
 * Holds one voucher read from a SOAP response: the constructor copies each named property into a
 * field, and the availability text is lowercased and condensed into a weekday bit mask.
 * isAvailable answers from the text, not from the mask, so both must be kept in step when either
 * setter is used.
 */
package com.belriro.tga.shared.classes;

import android.text.format.DateFormat;

import java.io.Serializable;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class clsVoucher implements Serializable{
	
	/**
	 * Fixes the serialized form's version so saved or passed instances still deserialize after the
	 * class changes.
	 */
	private static final long serialVersionUID = 7466653628142519135L;
	/**
	 * Every default below is replaced by the constructor, the only way to build an instance.
	 */
	private int _id = -1;
	private int _itemID = -1;
	private String _itemGUID = "";
	private String _itemName = "";
	private int _sectionID = -1;
	private String _sectionName = "";
	private String _title = "";
	private String _imagePath = "";
	private String _details = "";
	private String _terms = "";
	/**
	 * Lowercased day names as sent, for example "monday, friday"; isAvailable searches this text.
	 */
	private String _availabilityString = "";
	/**
	 * Weekday bit mask built from the text above, Monday 1 up to Sunday 64, so 0 means no day
	 * named and 127 means all seven.
	 */
	private int _availability = -1;
	private String _code = "";
	private boolean _isInfoType = false;
	private String _xInfo = "";
	private Date _startDate;
	private Date _endDate;
	
	public clsVoucher(SoapObject source){
		_id = clsSoap.GetSoapInt(source, "ID");
		_itemID = clsSoap.GetSoapInt(source, "ItemID");
		_itemGUID = clsSoap.GetSoapString(source, "ItemGUID");
		_itemName = clsSoap.GetSoapString(source, "ItemName");
		_sectionID = clsSoap.GetSoapInt(source, "SectionID");
		_sectionName = clsSoap.GetSoapString(source, "SectionName");
		_title = clsSoap.GetSoapString(source, "Title");
		_imagePath = clsSoap.GetSoapString(source, "ImagePath");
		_details = clsSoap.GetSoapString(source, "Details");
		_startDate = clsSoap.GetSoapDate(source, "StartDate");
		_endDate = clsSoap.GetSoapDate(source, "EndDate");
		_terms = clsSoap.GetSoapString(source, "Terms");
		_code = clsSoap.GetSoapString(source, "Code");
		_isInfoType = clsSoap.GetSoapBool(source, "IsInfoType");
		_xInfo = clsSoap.GetSoapString(source, "XInfo");
		// Lowercasing here lets both the mask and isAvailable match against lowercase day names
		// whatever case the service used.
		_availabilityString = clsSoap.GetSoapString(source, "Availability").toLowerCase();
		// Must run after the line above, since the mask is derived from the stored lowercase
		// string.
		_availability = sortOutAvailability(_availabilityString);
	}
	
	//Get and Set
	//_id
	public void set_id(int value){ this._id = value; }
	public int get_id(){ return this._id; }
	//_itemID
	public void set_itemID(int value){ this._itemID = value; }
	public int get_itemID(){ return this._itemID; }
	//_itemGUID
	public void set_itemGUID(String value){ this._itemGUID = value; }
	public String get_itemGUID(){ return this._itemGUID; }
	//_itemName
	public void set_itemName(String value){ this._itemName = value; }
	public String get_itemName(){ return this._itemName; }
	//_sectionID
	public void set_sectionID(int value){ this._sectionID = value; }
	public int get_sectionID(){ return this._sectionID; }
	//_sectionName
	public void set_sectionName(String value){ this._sectionName = value; }
	public String get_sectionName(){ return this._sectionName; }
	//_title
	public void set_title(String value){ this._title = value; }
	public String get_title(){ return this._title; }
	//_imagePath
	public void set_imagePath(String value){ this._imagePath = value; }
	public String get_imagePath(){ return this._imagePath; }
	//_details
	public void set_details(String value){ this._details = value; }
	public String get_details(){ return this._details; }
	//_startDate
	public void set_startDate(Date value){ this._startDate = value; }
	public Date get_startDate(){ return this._startDate; }
	//_endDate
	public void set_endDate(Date value){ this._endDate = value; }
	public Date get_endDate(){ return this._endDate; }
	//_terms
	public void set_terms(String value){ this._terms = value; }
	public String get_terms(){ return this._terms; }
	//_availabilityString
	public void set_availabilityString(String value){ this._availabilityString = value; }
	public String get_availabilityString(){ return this._availabilityString; }
	//_availability
	public void set_availability(int value){ this._availability = value; }
	public int get_availability(){ return this._availability; }
	//_code
	public void set_code(String value){ this._code = value; }
	public String get_code(){ return this._code; }
	//_isInfoType
	public void set_isInfoType(boolean value){ this._isInfoType = value; }
	public boolean get_isInfoType(){ return this._isInfoType; }
	//_xInfo
	public void set_xInfo(String value){ this._xInfo = value; }
	public String get_xInfo(){ return this._xInfo; }
	
	//Available function
	public boolean isAvailable(){
		boolean retVal = false;
		// "EEEE" gives the full day name in the device's language, for example "Tuesday", lowered
		// next to match the stored text.
		String nowDay = (String)DateFormat.format("EEEE", new Date()); //Day name
		nowDay = nowDay.toLowerCase();
		// A substring test, so "tuesday" is found inside "monday,tuesday"; the _availability mask
		// is not consulted.
		if(this._availabilityString.contains(nowDay)){
			retVal = true;
		}
		return retVal;
	}

	/**
	 * ORs one bit per day name found; "monday, friday" gives 1 | 16 = 17. Substring matching means
	 * word order, separators and repeats make no difference.
	 */
	private int sortOutAvailability(String source){
		int retVal = 0;
		if(source.contains("monday")){ retVal |= 1; }   //m
		if(source.contains("tuesday")){ retVal |= 2; }	//t
		if(source.contains("wednesday")){ retVal |= 4; } //w
		if(source.contains("thursday")){ retVal |= 8; } //t	
		if(source.contains("friday")){ retVal |= 16; } //f
		if(source.contains("saturday")){ retVal |= 32; } //s
		if(source.contains("sunday")){ retVal |= 64; } //s
		return retVal;
	}
}
