/*
 * Holds one consumer's account details and converts them to and from a single string whose fields
 * are joined by "~#~". The string constructor reads fields in the same order toString writes them,
 * so the two must change together. has_guid treats a null, empty or "-1" GUID as absent.
 */
package com.belriro.tga.shared.classes;

public class clsConsumer {
	private int _id = -1;
	private String _userName = "";
	private String _password = "";
	private String _fName = "";
	private String _lName = "";
	private String _email = "";
	private boolean _receiveEmails = true;
	private int _ageRange = 0;
	private int _gender = 0;
	private String _guid = "-1";
	private String _origGUID = "-1";
	public boolean requiresupdate = false;
	
	public clsConsumer() { }	

	// Init from a string
	public clsConsumer(String consumerStr){
		// split drops the trailing empty piece left by toString's final "~#~", so its output
		// yields twelve pieces. Fewer than eleven pieces throws ArrayIndexOutOfBoundsException,
		// and a non-numeric id, age range or gender throws NumberFormatException.
		String[] content = consumerStr.split("~#~");
		_id = Integer.parseInt(content[0]);
		_userName = content[1];
		_password = content[2];
		_fName = content[3];
		_lName = content[4];
		_email = content[5];		
		// Only the exact text "true" sets the flag, so "TRUE" or "yes" gives false.
		_receiveEmails = content[6].equals("true");
		_ageRange = Integer.parseInt(content[7]);
		_gender= Integer.parseInt(content[8]);
		_guid = content[9];
		_origGUID = content[10];
		// The twelfth field is optional, so an eleven-field string still parses and requiresupdate
		// stays false.
		try{
			requiresupdate = content[11].equals("true");
		}catch(Exception e){}
	}
	
	// Getters / Setters
	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String get_userName() {
		return _userName;
	}

	public void set_userName(String _userName) {
		this._userName = _userName;
	}

	public String get_password() {
		return _password;
	}

	public void set_password(String _password) {
		this._password = _password;
	}

	public String get_fName() {
		return _fName;
	}

	public void set_fName(String _fName) {
		this._fName = _fName;
	}

	public String get_lName() {
		return _lName;
	}

	public void set_lName(String _lName) {
		this._lName = _lName;
	}

	public String get_email() {
		return _email;
	}

	public void set_email(String _email) {
		this._email = _email;
	}
	
	public boolean get_receiveEmails() {
		return _receiveEmails;
	}

	public void set_receiveEmails(boolean _receiveEmails) {
		this._receiveEmails = _receiveEmails;
	}

	public int get_ageRange() {
		return _ageRange;
	}

	public void set_ageRange(int _ageRange) {
		this._ageRange = _ageRange;
	}

	public int get_gender() {
		return _gender;
	}

	public void set_gender(int _gender) {
		this._gender = _gender;
	}

	public String get_guid() {
		return _guid;
	}

	public void set_guid(String _guid) {
		this._guid = _guid;
	}

	public String get_origGUID() {
		return _origGUID;
	}

	public void set_origGUID(String _origGUID) {
		this._origGUID = _origGUID;
	}
	
	public boolean has_guid(){
		
		// A new consumer keeps the default "-1", so this returns false until a real GUID is set.
		return !(_guid == null || 
				_guid.equals("") ||
				_guid.equals("-1"));
	}
		
	public String toString()
	{
		String retVal  = _id + "~#~" + _userName + "~#~" + _password + "~#~"; 
		retVal += _fName + "~#~" + _lName + "~#~" + _email + "~#~";
		
		// Writes the literal the constructor compares against, so the flag survives a round trip.
		if(_receiveEmails)
			retVal += "true~#~";
		else
			retVal += "false~#~";
		
		retVal += _ageRange + "~#~" + _gender + "~#~" + _guid + "~#~";
		retVal += _origGUID + "~#~";
		retVal += requiresupdate + "~#~";
		return retVal;
	}
}
