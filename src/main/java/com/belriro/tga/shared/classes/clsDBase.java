/*
 * Keeps a bundled SQLite file in the app's external storage folder and serves the town listing
 * from it. openDatabase must run first: it copies the asset over any older copy on disk, comparing
 * the version table against the dbVersion string resource, then opens the file read-write into
 * tgaDBase, which every later query and write uses. getAllItems fills allItems and splits it into
 * the per-type lists, and getAllAZItems works only from allItems, so it must come after
 * getAllItems. The insert, update and delete methods edit items_NEW and its lnk_ISC link rows, and
 * set clsShared.updateFailed on an SQL error.
 */
package com.belriro.tga.shared.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class clsDBase extends SQLiteOpenHelper {

	/**
	 * The same name is used for the asset inside the app and for the file written under DB_PATH.
	 */
	private static String DB_NAME = "TownGuideApps.sqlite";
    private SQLiteDatabase tgaDBase;
    private final Context _context;
    /**
     * Holds one entry per item-section-category link row, so an item filed under two categories
     * appears twice.
     */
    public ArrayList<clsTownItem> allItems = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allAZItems = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allAbouts = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allShops = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allServices = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allFoods = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allTransports = new ArrayList<clsTownItem>();
    public ArrayList<clsTownItem> allBeauties = new ArrayList<clsTownItem>();
    /**
     * After the constructor runs, this always ends with a slash, so DB_PATH + DB_NAME forms a full
     * file path.
     */
    private String DB_PATH = "";

    public clsDBase(Context context) {
    	// Version 1 with empty onCreate and onUpgrade means the helper never builds or migrates a
    	// schema; copyDatabase supplies the whole file instead.
    	super(context, DB_NAME, null, 1);
        _context = context;
        try {
        	// getExternalFilesDir can return null, and then getPath throws, so the catch falls
        	// back to the root of shared external storage.
        	DB_PATH = context.getExternalFilesDir(null).getPath();
        } catch (Exception e) {
        	DB_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if (!DB_PATH.endsWith("/")) {
        	DB_PATH += "/";
        }
        // Other code reads the data folder from clsShared.dataPath.
        clsShared.dataPath = DB_PATH;
    }	
	
	@Override public void onCreate(SQLiteDatabase db) {}
	@Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	@Override
	public synchronized void close() {
		// tgaDBase is opened directly rather than through the helper, so it has to be closed here
		// as well as whatever super.close() closes.
		if (tgaDBase != null) {
			tgaDBase.close();
		}
		super.close();
	}

/**
 * A failure in either the copy or the open surfaces as java.lang.Error with a fixed message, not
 * as SQLException.
 */
public void openDatabase(Handler progHandler) throws SQLException {
		try {
			// The copy has to finish first, because it may delete the file on disk and write a new
			// one in its place.
			copyDatabase(progHandler);
			try {
				tgaDBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
			} catch (Exception e) {
				throw new Error("Error opening database");
			}
		} catch (IOException e) {
			throw new Error("Error copying database");
		}
	} 

public void getAllItems() {
	allItems.clear();
	allAbouts.clear();
	allShops.clear();
	allServices.clear();
	allFoods.clear();
	allTransports.clear();
	allBeauties.clear();
	try {
		// Each item row joins to every one of its link rows. The ORDER BY sorts by section
		// abbreviation, category name, orderIndex and name, but sortAll at the end reorders
		// allItems by name alone.
		String sql = "SELECT ";
		sql += "section.abbreviation AS sectionAbbr, ";
		sql += "section._id AS sectionID, ";
		sql += "cat.value AS catName, ";
		sql += "cat.imageName AS catImage, ";
		sql += "cat._id AS catID, ";
		sql += "items._id AS itemID, ";
		sql += "items.* ";
		sql += "FROM ";
		sql += "items_NEW AS items ";
		sql += "JOIN lnk_ISC AS lnk ON items._id=lnk._itemID ";
		sql += "JOIN sections AS section ON lnk._sectionID = section._id ";
		sql += "JOIN categories AS cat ON lnk._categoryID = cat._id ";
		sql += "ORDER BY ";
		sql += "LOWER(sectionAbbr), LOWER(catName), items.orderIndex, LOWER(items.name);";
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the isAfterLast
		// check skips the loop.
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			do {
				clsTownItem tgi = new clsTownItem(cursor);
				allItems.add(tgi);
			} while(cursor.moveToNext());
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();
	}
	// transport and travel both go to allTransports. The switch has no default, so any other type
	// stays only in allItems.
	for (clsTownItem tgi : allItems) {
		switch (tgi.get_type()) {
		case about:
			allAbouts.add(tgi);
			break;
		case shopping:
			allShops.add(tgi);
			break;
		case services:
			allServices.add(tgi);
			break;
		case food:
			allFoods.add(tgi);
			break;
		case transport:
		case travel:
			allTransports.add(tgi);
			break;
		case hair:
			allBeauties.add(tgi);
			break;
		}
	}
	// Only allItems is re-sorted by name; the per-type lists keep the SQL order.
	sortAll(allItems);
}

/**
 * Collapses the rows of allItems that share an item ID into the first one met, attaching the later
 * rows to it as sub-items. A townID of 0 or less keeps every town. For example, item 7 filed under
 * two categories becomes one entry with one sub-item.
 */
public void getAllAZItems(int townID) {
	Map<Integer, clsTownItem> items = new HashMap<Integer, clsTownItem>();
	for (clsTownItem bidness : allItems) {
		boolean go = true;
		if (townID > 0) {
			go = (bidness.get_appID() == townID);
		}
		if (go) {
			int id = bidness.get_ID();
			clsTownItem tgi = items.get(id);
			if (tgi != null) {
				tgi.addSubItem(bidness);
			} else {
				// allItems objects are reused on each call, so sub-items left from an earlier call
				// are cleared before the item becomes a group head.
				bidness.removeAllSubItems();
				items.put(bidness.get_ID(), bidness);
			}
		}
	}
	allAZItems.clear();
	// HashMap iteration order is unspecified, so the sortAll that follows sets the final order.
	for (clsTownItem tgi: items.values()) {
		allAZItems.add(tgi);
	}
	sortAll(allAZItems);
}

/**
 * Falls back to the current time formatted as dd/MM/yyyy kk:mm (kk is the hour, 1 to 24) when the
 * version table is empty or the query fails.
 */
public String getDateCreated() {
	String retVal;
	try {
		String sql = "SELECT ";
		sql += "dateCreated ";
		sql += "FROM ";
		sql += "version ";
		sql += "LIMIT 1";	
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			retVal = cursor.getString(cursor.getColumnIndex("dateCreated"));
		} else {
			retVal = (String) DateFormat.format("dd/MM/yyyy kk:mm", new Date());
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();
		retVal = (String) DateFormat.format("dd/MM/yyyy kk:mm", new Date());		
	}
	return retVal;
}

/**
 * Returns null when no row matches. LIMIT 1 keeps a single link row, so the section and category
 * come from whichever joined row SQLite returns first.
 */
public clsTownItem getTGItem(String guid) {
	clsTownItem retVal = null;
	try {
		String sql = "SELECT ";
		sql += "section.abbreviation AS sectionAbbr, ";
		sql += "section._id AS sectionID, ";
		sql += "cat.value AS catName, ";
		sql += "cat.imageName AS catImage, ";
		sql += "cat._id AS catID, ";
		sql += "items._id AS itemID, ";
		sql += "items.* ";
		sql += "FROM ";
		sql += "items_NEW AS items ";
		sql += "JOIN lnk_ISC AS lnk ON items._id=lnk._itemID ";
		sql += "JOIN sections AS section ON lnk._sectionID = section._id ";
		sql += "JOIN categories AS cat ON lnk._categoryID = cat._id ";
		// getDBString doubles single quotes so the value fits inside the SQL literal; O'Neil
		// becomes O''Neil.
		sql += "WHERE _guid='" + getDBString(guid) + "' LIMIT 1";
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			retVal = new clsTownItem(cursor);
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();
	}
	return retVal;
}

/**
 * Inserts the item with the source's own _id, then one lnk_ISC row per section and category pair.
 * The statements run one at a time, so an error partway leaves the earlier rows in place and only
 * sets clsShared.updateFailed.
 */
public void addNewItem(clsTownItem_v2 source) {
	try {
		String sql = "INSERT INTO items_NEW ";
		sql += "(";
		sql += "_id, _appID, _guid, isInfo, orderIndex, name, imageName, imageName2, imageName3, imageName4, imageName5, address1, ";
		sql += "address2, address3, town, county, country, postCode, phone, mobile, email, ";
		sql += "web, facebook, twitter, latitude, longitude, smallInfo, infoString, tags, serviceLevel";
		sql += ") ";
		sql += "VALUES";
		sql += "(";
		sql += source.get_ID() + ", ";
		sql += source.get_appID() + ", '";
		sql += getDBString(source.get_guid()) + "', ";
		// isInfo is stored as 1 or 0.
		sql += source.get_isInfo()?"1, ":"0, ";
		sql += source.get_orderIndex() + ", '";
		sql += getDBString(source.get_name()) + "', ";
		sql += "'" + getDBString(source.get_imageName()) + "', ";
		sql += "'" + getDBString(source.get_imageName2()) + "', ";
		sql += "'" + getDBString(source.get_imageName3()) + "', ";
		sql += "'" + getDBString(source.get_imageName4()) + "', ";
		sql += "'" + getDBString(source.get_imageName5()) + "', ";
		sql += "'" + getDBString(source.get_address1()) + "', ";
		sql += "'" + getDBString(source.get_address2()) + "', ";
		sql += "'" + getDBString(source.get_address3()) + "', ";
		sql += "'" + getDBString(source.get_town()) + "', ";
		sql += "'" + getDBString(source.get_county()) + "', ";
		sql += "'" + getDBString(source.get_country()) + "', ";
		sql += "'" + getDBString(source.get_postCode()) + "', ";
		sql += "'" + getDBString(source.get_phone()) + "', ";
		sql += "'" + getDBString(source.get_mobile()) + "', ";
		sql += "'" + getDBString(source.get_email()) + "', ";
		sql += "'" + getDBString(source.get_web()) + "', ";
		sql += "'" + getDBString(source.get_facebook()) + "', ";
		sql += "'" + getDBString(source.get_twitter()) + "', ";
		// Latitude and longitude are written unquoted, as numbers.
		sql += source.get_latitude() + ", ";
		sql += source.get_longitude() + ", '";
		sql += getDBString(source.get_smallInfo()) + "', '";
		sql += getDBString(source.get_infoString()) + "', ";
		sql += "'" + getDBString(source.get_tags()) + "', ";
		sql += "'" + getDBString(source.get_serviceLevels()) + "'";
		sql += ")";
		tgaDBase.execSQL(sql);
		for (clsSCat sCat : source.get_sCats()) {
			sql = "INSERT INTO lnk_ISC ";
			sql += "(";
			sql += "_itemID, ";
			sql += "_sectionID, ";
			sql += "_categoryID";
			sql += ") ";
			sql += "VALUES";
			sql += "(";
			sql += source.get_ID() + ", ";
			sql += sCat.get_sectionID() + ",";
			sql += sCat.get_categoryID();
			sql += ")";
			tgaDBase.execSQL(sql);
		}
	} catch (SQLException e) {
		e.printStackTrace();
		clsShared.updateFailed = true;
	}
}

/**
 * Reads the _id first because lnk_ISC is keyed by item ID, not by guid. When no row has the guid,
 * nothing is deleted.
 */
public void removeItem(clsTownItem_v2 source) {
	try {
		int id;
		String sql = "SELECT ";
		sql += "_id ";
		sql += "FROM ";
		sql += "items_NEW ";
		sql += "WHERE _guid='" + getDBString(source.get_guid()) + "'";
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			id = cursor.getInt(cursor.getColumnIndex("_id"));
			sql = "DELETE FROM items_NEW WHERE _guid='" + getDBString(source.get_guid()) + "'";
			tgaDBase.execSQL(sql);
			sql = "DELETE FROM lnk_ISC WHERE _itemID=" + id;
			tgaDBase.execSQL(sql);
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();	
		clsShared.updateFailed = true;
	}
}

/**
 * Rewrites every column except _id, _appID and _guid, then replaces the item's link rows. When no
 * row has the guid, nothing changes.
 */
public void updateItem(clsTownItem_v2 source) {
	try {
		String sql;
		int id;
		sql = "SELECT ";
		sql += "_id ";
		sql += "FROM ";
		sql += "items_NEW ";
		sql += "WHERE _guid='" + getDBString(source.get_guid()) + "'";
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			id = cursor.getInt(cursor.getColumnIndex("_id"));
			sql = "UPDATE items_NEW SET ";
			sql += "isInfo=" + (source.get_isInfo()?"1, ":"0, ");
			sql += "orderIndex=" + source.get_orderIndex() + ", ";
			sql += "name='" + getDBString(source.get_name()) + "', ";	
			sql += "imageName='" + getDBString(source.get_imageName()) + "', ";
			sql += "imageName2='" + getDBString(source.get_imageName2()) + "', ";
			sql += "imageName3='" + getDBString(source.get_imageName3()) + "', ";
			sql += "imageName4='" + getDBString(source.get_imageName4()) + "', ";
			sql += "imageName5='" + getDBString(source.get_imageName5()) + "', ";
			sql += "address1='" + getDBString(source.get_address1()) + "', ";
			sql += "address2='" + getDBString(source.get_address2()) + "', ";
			sql += "address3='" + getDBString(source.get_address3()) + "', ";
			sql += "town='" + getDBString(source.get_town()) + "', ";
			sql += "county='" + getDBString(source.get_county()) + "', ";
			sql += "country='" + getDBString(source.get_country()) + "', ";
			sql += "postCode='" + getDBString(source.get_postCode()) + "', ";
			sql += "phone='" + getDBString(source.get_phone()) + "', ";
			sql += "mobile='" + getDBString(source.get_mobile()) + "', ";
			sql += "email='" + getDBString(source.get_email()) + "', ";
			sql += "web='" + getDBString(source.get_web()) + "', ";
			sql += "facebook='" + getDBString(source.get_facebook()) + "', ";
			sql += "twitter='" + getDBString(source.get_twitter()) + "', ";
			sql += "latitude=" + source.get_latitude() + ", ";
			sql += "longitude=" + source.get_longitude() + ", ";
			sql += "smallInfo='" + getDBString(source.get_smallInfo()) + "', ";
			sql += "infoString='" + getDBString(source.get_infoString()) + "', ";
			sql += "tags='" + getDBString(source.get_tags()) + "', ";
			sql += "serviceLevel='" + getDBString(source.get_serviceLevels()) + "' ";
			sql += "WHERE _guid='" + getDBString(source.get_guid()) + "'";
			tgaDBase.execSQL(sql);
			// The old links are cleared before the current set is inserted, so categories dropped
			// from the item do not linger.
			sql = "DELETE FROM lnk_ISC WHERE _itemID=" + id;
			tgaDBase.execSQL(sql);
			for (clsSCat sCat : source.get_sCats()) {
				sql = "INSERT INTO lnk_ISC ";
				sql += "(";
				sql += "_itemID, ";
				sql += "_sectionID, ";
				sql += "_categoryID";
				sql += ") ";
				sql += "VALUES";
				sql += "(";
				sql += id + ", ";
				sql += sCat.get_sectionID() + ",";
				sql += sCat.get_categoryID();
				sql += ")";
				tgaDBase.execSQL(sql);
			}
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();
		clsShared.updateFailed = true;
	}
}

/**
 * Returns false both when no category has that ID and when the query fails.
 */
public boolean categoryExists(clsSCat source) {
	boolean retVal = false;
	try {
		String sql = "SELECT * FROM categories WHERE _id=" + source.get_categoryID();
		Cursor cursor = tgaDBase.rawQuery(sql, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			retVal = true;
		}
		cursor.close();
	} catch (SQLException e) {
		e.printStackTrace();
	}
	return retVal;
}

/**
 * The category ID from the source becomes the row's _id.
 */
public void addNewCategory(clsSCat source) {
	try {
		String sql = "INSERT INTO categories ";
		sql += "(";
		sql += "_id, value, imageName";
		sql += ") ";
		sql += "VALUES";
		sql += "(";
		sql += source.get_categoryID() + ", '";
		sql += getDBString(source.get_categoryName()) + "', '";
		sql += getDBString(source.get_categoryImage()) + "'";
		sql += ")";
		tgaDBase.execSQL(sql);
	} catch (SQLException e) {
		e.printStackTrace();
		clsShared.updateFailed = true;
	}
}

/**
 * Runs one query per favourite in clsShared.myFavourites, limited to townID when it is above 0,
 * matching the exact item, section and category. Results are grouped by category name, and keys
 * keep the order in which they were first met. Favourites with no matching row are skipped.
 */
public LinkedHashMap<String, ArrayList<clsTownItem>> getFavouriteItems(int townID) {
	LinkedHashMap<String, ArrayList<clsTownItem>> retVal = new LinkedHashMap<String, ArrayList<clsTownItem>>();
	for (clsFavItem favItem : clsShared.myFavourites) {
		boolean go = true;
		if (townID > 0) {
			go = (favItem.get_appID() == townID);
		}
		if (go) {
			try {
				String sql = "SELECT ";
				sql += "section.abbreviation AS sectionAbbr, ";
				sql += "section._id AS sectionID, ";
				sql += "cat.value AS catName, ";
				sql += "cat.imageName AS catImage, ";
				sql += "cat._id AS catID, ";
				sql += "items._id AS itemID, ";
				sql += "items.* ";
				sql += "FROM ";
				sql += "items_NEW AS items ";
				sql += "JOIN lnk_ISC AS lnk ON items._id=lnk._itemID ";
				sql += "JOIN sections AS section ON lnk._sectionID = section._id ";
				sql += "JOIN categories AS cat ON lnk._categoryID = cat._id ";
				// itemID is the alias for items._id from the select list.
				sql += "WHERE itemID=" + favItem.get_itemID() + " AND ";
				sql += "lnk._sectionID=" + favItem.get_sectionID() + " AND ";
				sql += "lnk._categoryID=" + favItem.get_categoryID() + " LIMIT 1";
				Cursor cursor = tgaDBase.rawQuery(sql, null);
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					ArrayList<clsTownItem> arr;
					clsTownItem tgi = new clsTownItem(cursor);
					arr = retVal.get(tgi.get_categoryName());
					if (arr == null) {
						arr = new ArrayList<clsTownItem>();
						retVal.put(tgi.get_categoryName(), arr);
					}
					arr.add(tgi);
				}
				cursor.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	return retVal;
}

/**
 * Changes only the coordinates of the row matched by guid.
 */
public void updateItemLatLng(clsTownItem source) {
	try {
		String sql = "UPDATE items_NEW SET ";
		sql += "latitude=" + source.get_latitude() + ", ";
		sql += "longitude=" + source.get_longitude() + " ";
		sql += "WHERE _guid='" + getDBString(source.get_guid()) + "'";
		tgaDBase.execSQL(sql);
	} catch (SQLException e) {
		e.printStackTrace();
		clsShared.updateFailed = true;
	}
}
/**
 * Copies when no file exists or the version on disk is below the dbVersion resource. With version
 * 3 on disk and a resource value of "4", the file is deleted and replaced; with 4 on disk it is
 * kept. A version of -1, returned when it can't be read, always triggers the copy.
 */
private void copyDatabase(Handler progHandler) throws IOException {
		boolean doCopy = true;
		int currVersion;
		int newVersion;
		File dbFile = new File(DB_PATH + DB_NAME);
		if (dbFile.exists()) {
			newVersion = Integer.parseInt(_context.getString(clsShared.getResourceID(_context, "dbVersion", "string")));
			currVersion = getDatabaseVersion();
			if (currVersion >= newVersion) {
				doCopy = false;
			} else {
				dbFile.delete();
			}
		}
		if (doCopy) {
			InputStream iStream = _context.getAssets().open(DB_NAME);
			String outFileName = DB_PATH + DB_NAME;
			OutputStream oStream = null;
			// Both streams are closed whether or not the copy gets through.
			try {
				oStream = new FileOutputStream(outFileName);
				// Copies in 1024-byte chunks.
				byte buffer[] = new byte[1024];
				int length;
				// The bytes available at the start count as the total. After each chunk the
				// percent done is 100 minus the percent still available, sent in tenths as arg1
				// with what = 2. With 10000 bytes in total and 2500 left, pbPerc is 25, msgPerc is
				// 75 and arg1 is 7.
				int pbMax = iStream.available();
				int pbPerc, msgPerc;
				while((length = iStream.read(buffer))>0){
					oStream.write(buffer, 0, length);
					if (progHandler != null) {
						pbPerc = (int) (((double) iStream.available() / pbMax) * 100);
						msgPerc = 100 - pbPerc;
						Message msg = new Message();
						msg.what = 2;
						msg.arg1 = msgPerc/10;
						progHandler.sendMessage(msg);					
					}
				}
				oStream.flush();
			} finally {
				if (oStream != null)
					oStream.close();
				iStream.close();
			}
		}
	}
	
	/**
	 * Opens its own read-only connection and closes it before returning, so copyDatabase can then
	 * delete the file. It returns -1 when _id in row 1 is null or the query throws SQLException.
	 */
	private int getDatabaseVersion() {
		int retVal = -1;
		SQLiteDatabase testDBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
			try {
				String sql = "SELECT _id FROM version WHERE rowid=1;";
				Cursor cursor = testDBase.rawQuery(sql, null);
				cursor.moveToFirst();
				if (!cursor.isNull(cursor.getColumnIndex("_id"))) {		
					retVal = cursor.getInt(cursor.getColumnIndex("_id"));
				}
				cursor.close();
			} catch (SQLException e) {}
		testDBase.close();
		SQLiteDatabase.releaseMemory();
		return retVal;
	}
	
	private void sortAll(ArrayList<clsTownItem> source) {
		// Names starting with a digit are sorted after the alphabetic ones
		Collections.sort(source, new Comparator<clsTownItem>() {
			@Override
			public int compare(clsTownItem item1, clsTownItem item2) {
				String name1 = item1.get_name();
				String name2 = item2.get_name();
				if (!name1.isEmpty() && Character.isDigit(name1.charAt(0))) {
					name1 = "zzzz" + name1;
				}
				if (!name2.isEmpty() && Character.isDigit(name2.charAt(0))) {
					name2 = "zzzz" + name2;
				}
				return name1.compareToIgnoreCase(name2);
			}
		});		
	}
	
	/**
	 * null becomes an empty string, and every single quote is doubled so the result can sit
	 * between quotes in SQL.
	 */
	private String getDBString(String source) {
		String retVal = source;
		if (retVal == null) {
			retVal = "";
		}
		return retVal.replace("'", "''");
	}
}
