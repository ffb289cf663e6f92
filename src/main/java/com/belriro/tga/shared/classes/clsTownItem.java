/*
 * Represents one business or information listing, built either from a local database row through a
 * Cursor or from a SOAP response. Both constructors first fill text fields with empty strings and
 * coordinates with -1, then read the source. After loading, map code can attach a screen point,
 * which also sets a fixed-size hit rectangle, plus a touch zone and an owning table layout. A
 * listing can hold child listings in a list shared by reference. The address helpers join
 * non-empty parts into display strings, and hasLatLong uses the -1 sentinel to tell whether a
 * location exists.
 */
package com.belriro.tga.shared.classes;

import android.database.Cursor;
import android.graphics.PointF;
import android.graphics.RectF;

import com.belriro.tga.shared.extenders.exTableLayout;

import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class clsTownItem {
	
	/**
	 * Constant names are lower case and are matched by Enum.valueOf against the section
	 * abbreviation, case-sensitively: "food" gives food, while "Food" throws
	 * IllegalArgumentException.
	 */
	public enum enumBusinessType {about, shopping, services, food, transport, travel, hair};
	
	private int _id, _appID, _orderIndex, _categoryID, _sectionID;
	private String _guid;
	private enumBusinessType _type;
	private String _categoryName, _categoryImageName;
	private boolean _isInfo;
	private String _name, _imageName, _imageName2, _imageName3, _imageName4, _imageName5, _smallInfo, _infoString, _tags;
	private String _address1, _address2, _address3, _town, _county, _country, _postCode;
	private String _phone, _mobile, _email, _web, _facebook, _twitter, _serviceLevels;
	/**
	 * -1 in both fields marks a listing with no location; hasLatLong tests for exactly that pair.
	 */
	private double _latitude, _longitude;
	private PointF _mapPoint;
	/**
	 * _mapRect is derived from _mapPoint in set_mapPoint and has no setter of its own; _touchZone
	 * is set independently.
	 */
	private RectF _mapRect, _touchZone;
	private exTableLayout _tableParent;
	private Date _lastUpdated;
	private boolean _isActive;
	private ArrayList<clsTownItem> _subItems;

	/**
	 * Expects a cursor positioned on a row whose query exposes the column names read below;
	 * getColumnIndex gives -1 for an absent column. This path never sets _lastUpdated, so it stays
	 * null for such items, and _isActive stays true.
	 */
	public clsTownItem(Cursor source) {
		
		_id = -1;
		_appID = -1;
		_orderIndex = 1;
		_guid = "";
		_type = enumBusinessType.shopping;
		_categoryName = "";
		_categoryImageName = "";
		_isInfo = false;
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
		_subItems = new ArrayList<clsTownItem>();
		
		// valueOf throws if the text is not an exact enum name, and also on null, so a row with an
		// unknown section abbreviation aborts construction.
		_type = enumBusinessType.valueOf(source.getString(source.getColumnIndex("sectionAbbr")));
		_id = source.getInt(source.getColumnIndex("itemID"));
		_appID = source.getInt(source.getColumnIndex("_appID"));
		_sectionID = source.getInt(source.getColumnIndex("sectionID"));
		_categoryID = source.getInt(source.getColumnIndex("catID"));
		_orderIndex = source.getInt(source.getColumnIndex("orderIndex"));
		// getSafeString turns a null read into "", so the address fields that getAddress and
		// getTopAddressBit compare with equals are never null from this path.
		_guid = getSafeString(source.getString(source.getColumnIndex("_guid")));
		// Any positive integer counts as true: 1 gives true, while 0 or a negative value gives
		// false.
		_isInfo = (source.getInt(source.getColumnIndex("isInfo")) > 0? true: false);
		_categoryName = getSafeString(source.getString(source.getColumnIndex("catName")));
		_categoryImageName = getSafeString(source.getString(source.getColumnIndex("catImage")));
		_name = getSafeString(source.getString(source.getColumnIndex("name")));
		_imageName = getSafeString(source.getString(source.getColumnIndex("imageName")));
		_imageName2 = getSafeString(source.getString(source.getColumnIndex("imageName2")));
		_imageName3 = getSafeString(source.getString(source.getColumnIndex("imageName3")));
		_imageName4 = getSafeString(source.getString(source.getColumnIndex("imageName4")));
		_imageName5 = getSafeString(source.getString(source.getColumnIndex("imageName5")));
		// If reading smallInfo throws, for example when the query has no such column, the
		// exception is swallowed and _smallInfo keeps its empty default.
		try {
			_smallInfo = getSafeString(source.getString(source.getColumnIndex("smallInfo")));
		} catch (Exception ex) {
			// ignored
		}
		_infoString = getSafeString(source.getString(source.getColumnIndex("infoString")));
		_tags = getSafeString(source.getString(source.getColumnIndex("tags")));
		_address1 = getSafeString(source.getString(source.getColumnIndex("address1")));
		_address2 = getSafeString(source.getString(source.getColumnIndex("address2")));
		_address3 = getSafeString(source.getString(source.getColumnIndex("address3")));
		_town = getSafeString(source.getString(source.getColumnIndex("town")));
		_county = getSafeString(source.getString(source.getColumnIndex("county")));
		_country = getSafeString(source.getString(source.getColumnIndex("country")));
		_postCode = getSafeString(source.getString(source.getColumnIndex("postCode")));
		_phone = getSafeString(source.getString(source.getColumnIndex("phone")));
		_mobile = getSafeString(source.getString(source.getColumnIndex("mobile")));
		_email = getSafeString(source.getString(source.getColumnIndex("email")));
		_web = getSafeString(source.getString(source.getColumnIndex("web")));
		_facebook = getSafeString(source.getString(source.getColumnIndex("facebook")));
		_twitter = getSafeString(source.getString(source.getColumnIndex("twitter")));
		_serviceLevels = getSafeString(source.getString(source.getColumnIndex("serviceLevel")));
		// Coordinates are kept only as a pair. A latitude of 51.2 with a NULL longitude resets
		// latitude to -1, leaving both at -1 so hasLatLong returns false. A NULL latitude skips
		// both reads.
		if (!source.isNull(source.getColumnIndex("latitude"))) {
			_latitude = source.getDouble(source.getColumnIndex("latitude"));
			if (!source.isNull(source.getColumnIndex("longitude"))) {
				_longitude = source.getDouble(source.getColumnIndex("longitude"));
			} else {
				_latitude = -1;
			}
		}
	}
	
	/**
	 * Uses the same defaults as the Cursor constructor, then reads named SOAP properties through
	 * clsSoap. _categoryImageName is never read here and stays "". _lastUpdated is read only on
	 * this path.
	 */
	public clsTownItem(SoapObject source) {
		
		_id = -1;
		_appID = -1;
		_orderIndex = 1;
		_guid = "";
		_type = enumBusinessType.shopping;
		_categoryName = "";
		_categoryImageName = "";
		_isInfo = false;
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
		_subItems = new ArrayList<clsTownItem>();
		
		_id = clsSoap.GetSoapInt(source, "ID");
		_appID = clsSoap.GetSoapInt(source, "AppID");
		_guid = getSafeString(clsSoap.GetSoapString(source, "GUID"));
		String temp = clsSoap.GetSoapString(source, "IsInfo");
		// The match ignores case: "True" or "TRUE" gives true, and any other text, including "1",
		// gives false.
		if (temp.toLowerCase().equals("true")) {
			_isInfo = true;
		} else {
			_isInfo = false;
		}
		
		_orderIndex = clsSoap.GetSoapInt(source, "OrderIndex");
		_sectionID = clsSoap.GetSoapInt(source, "SectionID");
		// Follows the same exact-name rule as the Cursor path; an unknown abbreviation throws and
		// no object is built.
		_type = enumBusinessType.valueOf(clsSoap.GetSoapString(source, "SectionAbbr"));
		_categoryID = clsSoap.GetSoapInt(source, "CategoryID");
		_categoryName = getSafeString(clsSoap.GetSoapString(source, "CategoryName"));
		_name = getSafeString(clsSoap.GetSoapString(source, "Name"));
		_imageName = clsSoap.GetSoapString(source, "ImageName");
		_imageName2 = clsSoap.GetSoapString(source, "ImageName2");
		_imageName3 = clsSoap.GetSoapString(source, "ImageName3");
		_imageName4 = clsSoap.GetSoapString(source, "ImageName4");
		_imageName5 = clsSoap.GetSoapString(source, "ImageName5");
		_address1 = getSafeString(clsSoap.GetSoapString(source, "Address1"));
		_address2 = getSafeString(clsSoap.GetSoapString(source, "Address2"));
		_address3 = getSafeString(clsSoap.GetSoapString(source, "Address3"));
		_town = getSafeString(clsSoap.GetSoapString(source, "Town"));
		_county = getSafeString(clsSoap.GetSoapString(source, "County"));
		_country = getSafeString(clsSoap.GetSoapString(source, "Country"));
		_postCode = getSafeString(clsSoap.GetSoapString(source, "PostCode"));
		_phone = getSafeString(clsSoap.GetSoapString(source, "Phone"));
		_mobile = getSafeString(clsSoap.GetSoapString(source, "Mobile"));
		_email = getSafeString(clsSoap.GetSoapString(source, "Email"));
		_web = getSafeString(clsSoap.GetSoapString(source, "Web"));
		_facebook = getSafeString(clsSoap.GetSoapString(source, "Facebook"));
		_twitter = getSafeString(clsSoap.GetSoapString(source, "Twitter"));
		_serviceLevels = getSafeString(clsSoap.GetSoapString(source, "ServiceLevel"));
		// Latitude and longitude are stored as returned, without the pairing step the Cursor
		// constructor applies.
		_latitude = clsSoap.GetSoapDouble(source, "Latitude");
		_longitude = clsSoap.GetSoapDouble(source, "Longitude");
		try {
			_smallInfo = clsSoap.GetSoapString(source, "SmallInfo");
		} catch (Exception ex) {
			// ignored
		}
		_infoString = clsSoap.GetSoapString(source, "InfoString");
		_tags = getSafeString(clsSoap.GetSoapString(source, "Tags"));
		_lastUpdated = clsSoap.GetSoapDate(source, "LastUpdated");
		// Only the text "true", in any case, marks the listing active; any other text makes it
		// inactive.
		if (clsSoap.GetSoapString(source, "Active").toLowerCase().equals("true")) {
			_isActive = true;
		} else {
			_isActive = false;
		}
	}
	
	public int get_ID() {
		return _id;
	}
	public void set_ID(int value) {
		_id = value;
	}
	
	public int get_appID() {
		return _appID;
	}
	public void set_appID(int value) {
		_appID = value;
	}
	
	public int get_orderIndex() {
		return _orderIndex;
	}
	

	public String get_guid() {
		return _guid;
	}
	
	public int get_sectionID() {
		return _sectionID;
	}
	
	public enumBusinessType get_type() {
		return _type;
	}
	
	public int get_categoryID() {
		return _categoryID;
	}
	
	public String get_categoryName() {
		return _categoryName;
	}

	public String get_categoryImageName() {
		return _categoryImageName;
	}
	
	public boolean get_isInfo() {
		return _isInfo;
	}
	
	public String get_name() {
		return _name;
	}
	
	public String get_imageName() {
		return _imageName;
	}
	public String get_imageName2() {
		return _imageName2;
	}
	public String get_imageName3() {
		return _imageName3;
	}
	
	public String get_imageName4() {
		return _imageName4;
	}
	
	public String get_imageName5() {
		return _imageName5;
	}

	public String get_smallInfo() {
		return _smallInfo;
	}
	
	public String get_infoString() {
		return _infoString;
	}
	
	public String get_tags() {
		return _tags;
	}
	
	public String get_address1() {
		return _address1;
	}
	public String get_address2() {
		return _address2;
	}
	public String get_address3() {
		return _address3;
	}

	public String get_town() {
		return _town;
	}
	
	public String get_county() {
		return _county;
	}
	
	public String get_country() {
		return _country;
	}

	public String get_postCode() {
		return _postCode;
	}
	
	public String get_phone() {
		return _phone;
	}
	
	public String get_mobile() {
		return _mobile;
	}

	public String get_email() {
		return _email;
	}
	
	public String get_web() {
		return _web;
	}

	public String get_facebook() {
		return _facebook;
	}

	public String get_twitter() {
		return _twitter;
	}
	
	public double get_latitude() {
		return _latitude;
	}
	public void set_latitude(double value) {
		_latitude = value;
	}
	
	public double get_longitude() {
		return _longitude;
	}
	public void set_longitude(double value) {
		_longitude = value;
	}
	
	public exTableLayout get_tableParent() {
		return _tableParent;
	}
	public void set_tableParent(exTableLayout value) {
		_tableParent = value;
	}
	
	public PointF get_mapPoint() {
		return _mapPoint;
	}
	/**
	 * Also rebuilds _mapRect as a 24-by-24 square centred on the point: (100, 50) gives left 88,
	 * top 38, right 112, bottom 62. value must be non-null because its coordinates are read, and
	 * _mapRect stays null until this is first called.
	 */
	public void set_mapPoint(PointF value) {
		_mapPoint = value;
		_mapRect = new RectF(value.x - 12, value.y - 12, value.x + 12, value.y + 12);
	}

	public RectF get_mapRect() {
		return _mapRect;
	}
	
	public RectF get_touchZone() {
		return _touchZone;
	}
	public void set_touchZone(RectF value) {
		_touchZone = value;
	}

	public Date get_lastUpdated() {
		return _lastUpdated;
	}
	
	public boolean get_isActive() {
		return _isActive;
	}
	
	public String get_serviceLevels() {
		return _serviceLevels;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it, through addSubItem or through
	 * removeAllSubItems all affect the same list; set_subItems likewise keeps the caller's list
	 * itself.
	 */
	public ArrayList<clsTownItem> get_subItems() {
		return _subItems;
	}
	public void set_subItems(ArrayList<clsTownItem> value) {
		_subItems = value;
	}
	public void addSubItem(clsTownItem source) {
		_subItems.add(source);
	}

	/**
	 * Returns false only when both coordinates equal the -1 sentinel. A single -1 still counts as
	 * a location, and 0, 0 is treated as a real position.
	 */
	public boolean hasLatLong() {
		boolean retVal = true;
		if (_latitude == -1 && _longitude == -1) {
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * Each non-empty part is followed by seperator, and one trailing seperator is cut at the end.
	 * Repeats are detected by exact, case-sensitive equality. Example with ", ": address1 "A",
	 * town "T", county "T", postCode "P" gives "A, T, P".
	 */
	public String getAddress(String seperator) {
		// Returns the full address (not social details), skipping town and county when they repeat an earlier field
		String retVal = "";
		
		if (!_address1.equals("")) {
			retVal += _address1 + seperator;
		}
		if (!_address2.equals("")) {
			retVal += _address2 + seperator;
		}
		if (!_address3.equals("")) {
			retVal += _address3 + seperator;
		}		
		// clsShared.showTown is read at call time, so the same item can format differently as that
		// flag changes.
		if (clsShared.showTown) {
			if (!_town.equals("")) {
				if (_address1.equals(_town) || _address2.equals(_town) || _address3.equals(_town)) {
					retVal = "" + retVal;
				} else {
					retVal +=  _town + seperator;
				}
			}		
			if (!_county.equals("")) {
				if (_address1.equals(_county) || _address2.equals(_county) || _address3.equals(_county) || _town.equals(_county)) {
					retVal = "" + retVal;
				} else {
					retVal += _county + seperator;
				}
			}			
		}
		
		if (!_postCode.equals("")) {
			retVal += _postCode + seperator;
		}
		
		// Strips only the last seperator. With an empty seperator, endsWith is true and nothing is
		// removed.
		if (retVal.endsWith(seperator)) {
			retVal = retVal.substring(0, retVal.length() - seperator.length());
		}
				
		return retVal;
	}
	
	/**
	 * Only the three address lines count, while town and postcode are ignored. Lines holding only
	 * spaces count as empty because the joined text is trimmed.
	 */
	public boolean isAddressEmpty() {
		String addr = _address1 + _address2 + _address3;
		return addr.trim().equals("");
	}
	
	/**
	 * Joins only the non-empty address lines with ", ", whatever showTown holds: "A", "", "C"
	 * gives "A, C".
	 */
	public String getTopAddressBit() {
		String retVal = "";
		
		if (!_address1.equals("")) {
			retVal += _address1 + ", ";
		}
		if (!_address2.equals("")) {
			retVal += _address2 + ", ";
		}
		if (!_address3.equals("")) {
			retVal += _address3 + ", ";
		}
		
		if (retVal.endsWith(", ")) {
			retVal = retVal.substring(0, retVal.length() - 2);
		}
		return retVal;
	}
	
	/**
	 * Builds a new clsFavItem from this item's id, section id, category id and app id, in that
	 * argument order.
	 */
	public clsFavItem getFavItem() {
		return new clsFavItem(_id, _sectionID, _categoryID, _appID);
	}
	
	public void removeAllSubItems() {
		_subItems.clear();
	}
	
	/**
	 * Maps null to "" and returns any other string unchanged.
	 */
	private String getSafeString(String source) {
		return (source == null? "" : source);
	}

}
