package com.belriro.tga.shared.classes;

/**
 * Tag of a category row: the category name and how many entries it has.
 */
public class clsCategoryBusinessItem {

	/**
	 * The defaults mean a fresh tag reads as an unnamed category with no entries rather than as
	 * null.
	 */
	private String _categoryName = "";
	private int _count = 0;

	public void setCategoryName(String value) { this._categoryName = value; }
	public String getCategoryName() { return this._categoryName; }

	public void setCount(int value) { this._count = value; }
	public int getCount() { return this._count; }
}
