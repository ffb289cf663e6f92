/*
 * Holds one special offer read from a SOAP response: its identity, the section and item it belongs
 * to, a start and end date, an image, a background colour, three text lines each with its own
 * alignment and colour, and a free-form extra field. The constructor copies every field from a
 * named SOAP property through clsSoap. The getters and setters then read or overwrite single
 * fields with no checks. Being Serializable, an instance can be passed or stored with Java
 * serialization.
 */
package com.belriro.tga.shared.classes;

import android.view.Gravity;

import java.io.Serializable;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class clsSpecialOffer implements Serializable {

	/**
	 * Fixed so that Java serialization does not derive an ID from the class shape; a serialized
	 * instance only reads back into a class that declares the same value.
	 */
	private static final long serialVersionUID = 4109638443209035846L;
	
	/**
	 * The only constructor reassigns every field below from the SOAP source, so these initial
	 * values are replaced whenever an object is built.
	 */
	private int _id 					= -1;
	private String _section 			= "";
	private int _itemID				= -1;
	private Date _startDate, _endDate;
	private String _imagePath		= "";
	private String _bgColour 		= "";
	private String _text1			= "";
	/**
	 * The alignment defaults are Android Gravity constants (left, centred horizontally, right).
	 * The constructor overwrites them with the integer served under each TextNAlignment key as is,
	 * with no mapping or range check.
	 */
	private int _textAlignment1		= Gravity.LEFT;
	private String _textColour1		= "";
	private String _text2			= "";
	private int _textAlignment2		= Gravity.CENTER_HORIZONTAL;
	private String _textColour2		= "";
	private String _text3			= "";
	private int _textAlignment3		= Gravity.RIGHT;
	private String _textColour3 	= "";
	private String _xInfo			= "";
	
	/**
	 * Reads each property by its exact key. What lands in a field when a key is absent is decided
	 * by clsSoap, not here.
	 */
	public clsSpecialOffer(SoapObject source) {
		
		_id = clsSoap.GetSoapInt(source, "ID");
		_section = clsSoap.GetSoapString(source, "Section");
		_itemID = clsSoap.GetSoapInt(source, "ItemID");
		_startDate = clsSoap.GetSoapDate(source, "StartDate");
		_endDate = clsSoap.GetSoapDate(source, "EndDate");
		_imagePath = clsSoap.GetSoapString(source, "ImagePath");
		_bgColour = clsSoap.GetSoapString(source, "BGColour");
		_text1 = clsSoap.GetSoapString(source, "Text1");
		_textAlignment1 = clsSoap.GetSoapInt(source, "Text1Alignment");
		_textColour1 = clsSoap.GetSoapString(source, "Text1Colour");
		_text2 = clsSoap.GetSoapString(source, "Text2");
		_textAlignment2 = clsSoap.GetSoapInt(source, "Text2Alignment");
		_textColour2 = clsSoap.GetSoapString(source, "Text2Colour");
		_text3 = clsSoap.GetSoapString(source, "Text3");
		_textAlignment3 = clsSoap.GetSoapInt(source, "Text3Alignment");
		_textColour3 = clsSoap.GetSoapString(source, "Text3Colour");
		_xInfo = clsSoap.GetSoapString(source, "XInfo");
	}

	public void set_id(int value) {
		_id = value;
	}
	public int get_id() {
		return _id;
	}

	public void set_section(String value) {
		_section = value;
	}
	public String get_section() {
		return _section;
	}

	public void set_itemID(int value) {
		_itemID = value;
	}
	public int get_itemID() {
		return _itemID;
	}

	public void set_startDate(Date value) {
		_startDate = value;
	}
	public Date get_startDate() {
		return _startDate;
	}
	
	public void set_endDate(Date value) {
		_endDate = value;
	}
	public Date get_endDate() {
		return _endDate;
	}
	
	
	public void set_imagePath(String value) {
		_imagePath = value;
	}
	public String get_imagePath() {
		return _imagePath;
	}

	
	public void set_bgColour(String value) {
		_bgColour = value;
	}
	public String get_bgColour() {
		return _bgColour;
	}
	
	
	public void set_text1(String value) {
		_text1 = value;
	}
	public String get_text1() {
		return _text1;
	}
	
	
	public void set_textAlignment1(int value) {
		_textAlignment1 = value;
	}
	public int get_textAlignment1() {
		return _textAlignment1;
	}
	
	
	public void set_textColour1(String value) {
		_textColour1 = value;
	}
	public String get_textColour1() {
		return _textColour1;
	}
	

	public void set_text2(String value) {
		_text2 = value;
	}
	public String get_text2() {
		return _text2;
	}
	
	
	public void set_textAlignment2(int value) {
		_textAlignment2 = value;
	}
	public int get_textAlignment2() {
		return _textAlignment2;
	}
	
	
	public void set_textColour2(String value) {
		_textColour2 = value;
	}
	public String get_textColour2() {
		return _textColour2;
	}
	

	public void set_text3(String value) {
		_text3 = value;
	}
	public String get_text3() {
		return _text3;
	}
	
	
	public void set_textAlignment3(int value) {
		_textAlignment3 = value;
	}
	public int get_textAlignment3() {
		return _textAlignment3;
	}
	
	
	public void set_textColour3(String value) {
		_textColour3 = value;
	}
	public String get_textColour3() {
		return _textColour3;
	}
	
	
	public void set_xInfo(String value) {
		_xInfo = value;
	}
	public String get_xInfo() {
		return _xInfo;
	}

	
}
