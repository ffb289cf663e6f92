/*
 * Holds one town listing built from a SOAP response, plus map and layout state that callers attach
 * later. The constructor first gives every field a default, then overwrites most of them from
 * named SOAP properties, passing text fields through getSafeString so a null becomes an empty
 * string. After construction, callers can attach a map point (which also derives a hit rectangle),
 * a touch zone and a parent table; until then those getters return null.
 */
package com.belriro.tga.shared.classes;

import android.graphics.PointF;
import android.graphics.RectF;

import com.belriro.tga.shared.extenders.exTableLayout;

import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class clsTownItem_v2
{
	/**
	 * Only shopping is used in the shown code, as the default for _type.
	 */
	public enum enumBusinessType
	{
		about,
		shopping,
		services,
		food,
		transport,
		travel,
		hair
	}

	private int _id;
	private int _appID;
	private String _guid;
	private enumBusinessType _type;
	private boolean _isInfo;
	private int _orderIndex;
	/**
	 * One clsSCat per child of the SectionCategoryCombos property, in SOAP order; get_sCats hands
	 * out this same list, so a caller's changes alter the item itself.
	 */
	private ArrayList<clsSCat> _sCats;
	private String _name;
	private String _imageName;
	private String _imageName2;
	private String _imageName3;
	private String _imageName4;
	private String _imageName5;
	private String _smallInfo;
	private String _infoString;
	private String _tags;

	private String _address1;
	private String _address2;
	private String _address3;
	private String _town;
	private String _county;
	private String _country;
	private String _postCode;
	private String _phone;
	private String _mobile;
	private String _email;
	private String _web;
	private String _facebook;
	private String _twitter;

	/**
	 * Gets no value in the constructor's default block, but is always assigned from ServiceLevel
	 * through getSafeString, so it is never null once construction finishes.
	 */
	private String _serviceLevels;
	
	private double _latitude;
	private double _longitude;

	private exTableLayout _tableParent;

	/**
	 * _mapPoint and _mapRect change together, and only through set_mapPoint; _touchZone is set on
	 * its own.
	 */
	private PointF _mapPoint;
	private RectF _mapRect;
	private RectF _touchZone;
	
	private boolean _isActive;
	
	private Date _lastUpdated;
	
	public clsTownItem_v2 (SoapObject soapData)
	{
		// Defaults are assigned before any SOAP read; most are overwritten below, but nothing here
		// reassigns _type or _tableParent, so they keep these values.
		_id = -1;
		_appID = -1;
		_guid = "";
		_type = enumBusinessType.shopping;
		_isInfo = false;
		_orderIndex = 1;
		_sCats = new ArrayList<clsSCat>();
		_name = "";
		_imageName = "";
		_imageName2 = "";
		_imageName3 = "";
		_imageName4 = "";
		_imageName5 = "";
		_smallInfo = "";
		_infoString = "";
		_tags = "";

		_address1 = "";
		_address2 = "";
		_address3 = "";
		_town = "";
		_county = "";
		_country = "";
		_postCode = "";
		_phone = "";
		_mobile = "";
		_email = "";
		_web = "";
		_facebook = "";
		_twitter = "";
		
		_latitude = -1;
		_longitude = -1;

		_tableParent = null;

		_isActive = true;
		
		// The ints take GetSoapInt's result as is, so its result for a missing property replaces
		// the -1 defaults.
		_id = clsSoap.GetSoapInt(soapData, "ID");
		_appID = clsSoap.GetSoapInt(soapData, "AppID");
		_guid = getSafeString(clsSoap.GetSoapString(soapData, "GUID"));
		
		// Compared case-insensitively: "True" or "TRUE" gives true, while any other text, such as
		// "1" or "yes", gives false.
		String sIsInfo = clsSoap.GetSoapString(soapData, "IsInfo");
		if (sIsInfo.toLowerCase().equals("true"))
		{
			_isInfo = true;
		}
		else
		{
			_isInfo = false;
		}
		_orderIndex = clsSoap.GetSoapInt(soapData, "OrderIndex");
		
		// Each child is cast to SoapObject, so a child of another type throws ClassCastException;
		// an element with no children leaves _sCats empty.
		SoapObject sCats = clsSoap.GetSoapObject(soapData, "SectionCategoryCombos");
		for (int pCount = 0; pCount < sCats.getPropertyCount(); pCount++)
		{
			SoapObject sItem = (SoapObject)sCats.getProperty(pCount);
			clsSCat sCat = new clsSCat(sItem);
			this._sCats.add(sCat);
		}
		
		_name = getSafeString(clsSoap.GetSoapString(soapData, "Name"));

		// The five image names, and SmallInfo and InfoString further down, are stored as returned,
		// without the null-to-empty mapping the other text fields get.
		_imageName = clsSoap.GetSoapString(soapData, "ImageName");
		_imageName2 = clsSoap.GetSoapString(soapData, "ImageName2");
		_imageName3 = clsSoap.GetSoapString(soapData, "ImageName3");
		_imageName4 = clsSoap.GetSoapString(soapData, "ImageName4");
		_imageName5 = clsSoap.GetSoapString(soapData, "ImageName5");

		_address1 = getSafeString(clsSoap.GetSoapString(soapData, "Address1"));
		_address2 = getSafeString(clsSoap.GetSoapString(soapData, "Address2"));
		_address3 = getSafeString(clsSoap.GetSoapString(soapData, "Address3"));
		_town = getSafeString(clsSoap.GetSoapString(soapData, "Town"));
		_county = getSafeString(clsSoap.GetSoapString(soapData, "County"));
		_country = getSafeString(clsSoap.GetSoapString(soapData, "Country"));
		_postCode = getSafeString(clsSoap.GetSoapString(soapData, "PostCode"));
		_phone = getSafeString(clsSoap.GetSoapString(soapData, "Phone"));
		_mobile = getSafeString(clsSoap.GetSoapString(soapData, "Mobile"));
		_email = getSafeString(clsSoap.GetSoapString(soapData, "Email"));
		_web = getSafeString(clsSoap.GetSoapString(soapData, "Web"));
		_facebook = getSafeString(clsSoap.GetSoapString(soapData, "Facebook"));
		_twitter = getSafeString(clsSoap.GetSoapString(soapData, "Twitter"));
		_serviceLevels = getSafeString(clsSoap.GetSoapString(soapData, "ServiceLevel"));
		
		// These replace the -1 defaults; set_latitude and set_longitude can change them later.
		_latitude = clsSoap.GetSoapDouble(soapData, "Latitude");
		_longitude = clsSoap.GetSoapDouble(soapData, "Longitude");
		
		_smallInfo = clsSoap.GetSoapString(soapData, "SmallInfo");
		_infoString = clsSoap.GetSoapString(soapData, "InfoString");
		
		_tags = getSafeString(clsSoap.GetSoapString(soapData, "Tags"));
		
		_lastUpdated = clsSoap.GetSoapDate(soapData, "LastUpdated");
		
		// Parsed like IsInfo, so only a case-insensitive "true" keeps the item active and any
		// other value turns it off.
		String sActive = clsSoap.GetSoapString(soapData, "Active");
		if (sActive.toLowerCase().equals("true"))
		{
			_isActive = true;
		}
		else
		{
			_isActive = false;
		}
	}
	
	public int get_ID()
	{
		return _id;
	}

	public void set_ID(int value)
	{
		_id = value;
	}

	public int get_appID()
	{
		return _appID;
	}
	
	public void set_appID(int value)
	{
		_appID = value;
	}
	
	public String get_guid()
	{
		return _guid;
	}

	public enumBusinessType get_type()
	{
		return _type;
	}
	
	public boolean get_isInfo()
	{
		return _isInfo;
	}
	
	public int get_orderIndex()
	{
		return _orderIndex;
	}
	
	public ArrayList<clsSCat> get_sCats()
	{
		return _sCats;
	}
	
	public String get_name()
	{
		return _name;
	}

	public String get_imageName()
	{
		return _imageName;
	}

	public String get_imageName2()
	{
		return _imageName2;
	}

	public String get_imageName3()
	{
		return _imageName3;
	}
	
	public String get_imageName4()
	{
		return _imageName4;
	}

	public String get_imageName5()
	{
		return _imageName5;
	}
	
	public String get_smallInfo()
	{
		return _smallInfo;
	}

	public String get_infoString()
	{
		return _infoString;
	}

	public String get_tags()
	{
		return _tags;
	}

	public String get_address1()
	{
		return _address1;
	}

	public String get_address2()
	{
		return _address2;
	}

	public String get_address3()
	{
		return _address3;
	}

	public String get_town()
	{
		return _town;
	}

	public String get_county()
	{
		return _county;
	}

	public String get_country()
	{
		return _country;
	}

	public String get_postCode()
	{
		return _postCode;
	}

	public String get_phone()
	{
		return _phone;
	}
	
	public String get_mobile()
	{
		return _mobile;
	}
	
	public String get_email()
	{
		return _email;
	}
	
	public String get_web()
	{
		return _web;
	}
	
	public String get_facebook()
	{
		return _facebook;
	}
	
	public String get_twitter()
	{
		return _twitter;
	}
	
	public String get_serviceLevels()
	{
		return _serviceLevels;
	}
	
	public double get_latitude()
	{
		return _latitude;
	}
	
	public void set_latitude(double value)
	{
		_latitude = value;
	}
	
	public double get_longitude()
	{
		return _longitude;
	}

	public void set_longitude(double value)
	{
		_longitude = value;
	}
	
	public exTableLayout get_tableParent()
	{
		return _tableParent;
	}

	public void set_tableParent(exTableLayout value)
	{
		_tableParent = value;
	}

	public PointF get_mapPoint()
	{
		return _mapPoint;
	}

	/**
	 * Builds a 24-by-24 square centred on the point, e.g. (100, 50) gives left 88, top 38, right
	 * 112, bottom 62; a null value is stored first and the next line then throws
	 * NullPointerException.
	 */
	public void set_mapPoint(PointF value)
	{
		_mapPoint = value;
		_mapRect = new RectF(value.x - 12, value.y - 12, value.x + 12, value.y + 12);
	}

	/**
	 * Null until set_mapPoint runs, and not recomputed if the PointF passed in is mutated
	 * afterwards.
	 */
	public RectF get_mapRect()
	{
		return _mapRect;
	}

	public RectF get_touchZone()
	{
		return _touchZone;
	}

	public void set_touchZone(RectF value)
	{
		_touchZone = value;
	}
	
	public Date get_lastUpdated()
	{
		return _lastUpdated;
	}
	
	public boolean get_isActive()
	{
		return _isActive;
	}
	
	/**
	 * Maps null to an empty string and returns any other value unchanged, including blank or
	 * whitespace text.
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
