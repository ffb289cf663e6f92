/*
 * Pairs an image file name and description with a Bitmap for one gallery entry; all three come
 * from the constructor and can be replaced by setters.
 */
package com.belriro.tga.shared.classes;

import android.graphics.Bitmap;

public class galleryItem {

	private String _fileName = "";
	private String _description = "";
	/**
	 * May be null; nothing here loads or frees it.
	 */
	private Bitmap _image = null;
	
	public galleryItem(String fName, String desc, Bitmap img){
		this._fileName = fName;
		this._description = desc;
		this._image = img;
	}

	//Get and Set
	//_fileName
	public void set_fileName(String value){ this._fileName = value; }
	public String get_fileName(){ return this._fileName; }
	//_description
	public void set_description(String value){ this._description = value; }
	public String get_description(){ return this._description; }
	//_image
	public void set_image(Bitmap value){ this._image = value; }
	public Bitmap get_image(){ return this._image; }
	
}
