/*
 * Mutable holder for one carousel entry: a title, an image name and a tag, all given to the
 * constructor and replaceable through setters.
 */
package com.belriro.tga.shared.classes;

public class clsHomeCarouselItem {

	// Private data
	private String _title = "";
	private String _imageName = "";
	private String _tag = "";
	
	public clsHomeCarouselItem(String title, String imageName, String tag)
	{
		_title = title;
		_imageName = imageName;
		_tag = tag;	
	}
	
	public void set_title(String value)
	{
		_title = value;
	}
	
	public String get_title()
	{
		return _title;
	}
	
	public void set_imageName(String value)
	{
		_imageName = value;
	}
	
	public String get_imageName()
	{
		return _imageName;
	}
	
	public void set_tag(String value)
	{
		_tag = value;
	}
	
	public String get_tag()
	{
		return _tag;
	}
}
