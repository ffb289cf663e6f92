/*
 * Holds one event's title, date, time, details and link, either parsed from a delimited string or
 * filled through setters that trim each value.
 */
package ie.belriro.Cavan.classes;

public class clsEventItem {
	private String title, date, time, details, link;

	public String getTitle() {
			return this.title;
	}
	public void setTitle(String value) {
			this.title = value.trim();
	}
	
	public String getDate() {
		return this.date;
	}
	public void setDate(String value) {
			this.date = value.trim();
	}
	
	public String getTime() {
		return this.time;
	}
	public void setTime(String value) {
			this.time = value.trim();
	}
	
	public String getDetails() {
		return this.details;
	}
	public void setDetails(String value) {
			this.details = value.trim();
	}
	
	public String getLink() {
		return this.link;
	}
	public void setLink(String value) {
			this.link = value.trim();
	}
	
	public clsEventItem(String item) {
		// Expects at least four "!#!"-separated parts in the order date, time, title, details, and
		// fewer parts throw ArrayIndexOutOfBoundsException. Unlike the setters, this path does not
		// trim the parts, and link starts empty.
		String[] list = item.split("!#!");
		
		this.date = list[0];
		this.time = list[1];
		this.title = list[2];
		this.details = list[3];
		this.link = "";
	}
	
	public clsEventItem() {
		
	}
	
}
