/*
 * Holds the ids of a favourite and converts them to and from a '#'-separated string, in the order
 * item#section#category#app for both toString and the parsing constructor.
 */
package com.belriro.tga.shared.classes;

public class clsFavItem {
	
	private int _itemID = -1;
	private int _appID = -1;
	private int _sectionID = -1;
	private int _categoryID = -1;
	
	public clsFavItem(int id, int sid, int cid, int aid) {
		_itemID = id;
		_sectionID = sid;
		_categoryID = cid;
		_appID = aid;
	}
	
	public clsFavItem(String source) {
		String[] ids = source.split("#");
		_itemID = Integer.parseInt(ids[0]);
		_sectionID = Integer.parseInt(ids[1]);
		_categoryID = Integer.parseInt(ids[2]);

		// A three-field string takes clsShared.AppID, so "12#3#4" gives item 12, section 3,
		// category 4.
		if (ids.length > 3) {
			_appID = Integer.parseInt(ids[3]);
		}
		else {
			_appID = clsShared.AppID;
		}
	}
	
	public int get_itemID() {
		return _itemID;
	}
	
	public int get_appID() {
		return _appID;
	}
	
	public int get_sectionID() {
		return _sectionID;
	}
	
	public int get_categoryID() {
		return _categoryID;
	}
	
	public String toString() {
		return _itemID + "#" + _sectionID + "#" + _categoryID + "#" + _appID;
	}

}
