/*
 * A TableLayout that serves as one row of a two-level expandable list. Category rows keep a list
 * of child rows, and expanding or collapsing a category shows or hides those children and sets its
 * +/- control text. init must run before setDelegates and updateStuff, because it finds the
 * control and info text views by tag and stores this row in their tags, which lets one click
 * listener reach the row from whichever view was clicked. Selection goes through the static
 * lastSelected, so selecting one row clears the previous one, and the Loc variant also swaps row
 * backgrounds chosen by view id.
 */
package com.belriro.tga.shared.extenders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;

public class exTableLayout extends TableLayout {

	public enum  enumType {CATEGORY, SUBCATEGORY}
	/**
	 * Text shown on the control while the row is collapsed; _exImage is shown while it is
	 * expanded.
	 */
	private static final String _colImage = "+";
	private static final String _exImage  = "-";
	private Context _context;
	private TextView _cmdExpandCollapse;
	private ImageView _imgCat;
	private clsTownItem _business;
	
	public clsTownItem get_business() {
		return _business;
	}

	public void set_business(clsTownItem _business) {
		this._business = _business;
	}
	
	public exTableLayout get_parent() {
		return _parent;
	}
	
	public void set_parent(exTableLayout parent) {
		this._parent = parent;
	}
	/**
	 * Static, so one selection spans every instance in the process; both selection handlers read
	 * and replace it.
	 */
	public static exTableLayout lastSelected;
	private ArrayList<exTableLayout> _children = new ArrayList<exTableLayout>();
	private exTableLayout _parent;
	private enumType _level;
	private boolean _isExpanded = false;
	private boolean _isSelected = false;
	private boolean _isSelectedLoc = false;
	private TextView _txtInfo;
	
	
	public exTableLayout(Context context) {
		super(context);
		_context = context;
		// A view group skips its own drawing by default; turning that off lets the invalidate()
		// after a selection change redraw this row.
		this.setWillNotDraw(false);
	}
	
	public exTableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
		this.setWillNotDraw(false);
	}

	public ArrayList<exTableLayout> get_children() {
		return _children;
	}

	public void set_children(ArrayList<exTableLayout> _children) {
		this._children = _children;
	}
	
	public enumType get_level() {
		return _level;
	}

	public void set_level(enumType _level) {
		this._level = _level;
	}
	
	public boolean get_isExpanded() {
		return _isExpanded;
	}

	public void set_isExpanded(boolean _isExpanded) {
		this._isExpanded = _isExpanded;
		// Setting the flag through this method also updates the control text and child visibility;
		// assigning the field directly would leave the screen out of step.
		handleExpandedState(_isExpanded);
	}
	
	public boolean get_isSelected() {
		return _isSelected;
	}

	public void set_isSelected(boolean _isSelected) {
		this._isSelected = _isSelected;
		handleSelectedState(_isSelected);
	}
	
	public boolean get_isSelectedLoc() {
		return _isSelectedLoc;
	}

	public void set_isSelectedLoc(boolean _isSelectedLoc) {
		this._isSelectedLoc = _isSelectedLoc;
		handleSelectedStateLoc(_isSelectedLoc);
	}

	/**
	 * Only CATEGORY rows look up the tagged control and info text. For other levels both fields
	 * stay null, and handleExpandedState relies on that null control to leave their children as
	 * they are.
	 */
	public void init(enumType level, clsTownItem business, exTableLayout parent, String title) {
		if (level == enumType.CATEGORY) {
			this.setPadding(0, 4, 0, 0);
			_cmdExpandCollapse = (TextView)this.findViewWithTag("imgExCol");
			// The control's tag now points at this row, so a shared click listener can get the row
			// back from the clicked view.
			_cmdExpandCollapse.setTag(this);
		}
		_level = level;
		_business = business;
		_parent = parent;
		if (level == enumType.CATEGORY) {
			_txtInfo = (TextView)this.findViewWithTag("txtInfo");
			_txtInfo.setTag(this);
			_txtInfo.setText(title);
		}
	}

	/**
	 * Stores the item exactly as set_business does.
	 */
	public void getBusinessForLoc(clsTownItem business) {
		_business = business;
	}
	
	public void setDelegates(OnClickListener exColDelegate){
		if(exColDelegate!=null)
		{
		// This if guards only the next statement; the row itself gets the listener whenever it is
		// non-null.
		if (_cmdExpandCollapse != null)
			_cmdExpandCollapse.setOnClickListener(exColDelegate);
			this.setOnClickListener(exColDelegate);
		}
	}
	
	public void addChild(exTableLayout value) {
		_children.add(value);
	}
	
	
public void updateStuff(){
	int textColour = Color.BLACK;
	
	// A non-numeric Background makes parseInt throw NumberFormatException. For example, "4" or "6"
	// gives white text, "2" or "3" light gray, and any other number black.
	int bg = Integer.parseInt(clsShared.Background);
	switch (bg) {
	case 2:
		textColour = Color.LTGRAY;
		break;
	case 3:
		textColour = Color.LTGRAY;
		break;
	case 4:
		textColour = Color.WHITE;
		break;
	case 6:
		textColour = Color.WHITE;
		break;
	default:
		break;
	}

	// Re-syncs the control text with the stored state: "-" when expanded, "+" when collapsed.
	if (get_level() == enumType.CATEGORY)
	{
		if (get_isExpanded())
			_cmdExpandCollapse.setText(_exImage);
		else
			_cmdExpandCollapse.setText(_colImage);
	}
	_txtInfo.setTextColor(textColour);
}

	private void handleExpandedState(boolean value) {

		// Expanding shows each child but sets it collapsed, and that call in turn hides the
		// child's own children, so only one level opens at a time.
		if ((value)) {
			if (_cmdExpandCollapse != null)
				_cmdExpandCollapse.setText(_exImage);
			for (exTableLayout child : _children) {	
				child.set_isExpanded(false);
				child.setVisibility(View.VISIBLE);
				
			}
		}
		else {
			// children are only hidden when this row has an expand/collapse control
			if (_cmdExpandCollapse != null) {
				_cmdExpandCollapse.setText(_colImage);
				for (exTableLayout child : _children) {
					child.setVisibility(View.GONE);
					// Collapsing each child recurses, so every descendant row that has a control
					// hides its children in turn.
					child.set_isExpanded(false);
				}
			}
		}
	}
	
	
	private void handleSelectedState(boolean value) {

		if (value) {
			// View does not override equals, so this is an identity check; selecting the current
			// row again does not deselect it first.
			if (lastSelected != null && !lastSelected.equals(this)) {
						// Deselecting the old row runs this method with false, which only redraws
						// it.
						lastSelected.set_isSelected(false);
			}
			lastSelected = this;
		}
		this.invalidate();
	}
	
	private void handleSelectedStateLoc(boolean value) {

		if (value) {
			// restore the previous selection's normal row background
			if (lastSelected != null && !lastSelected.equals(this)) {
						lastSelected.set_isSelected(false);
						// The view id picks the row shape: 1 top, 2 bottom, 3 middle, 4
						// top-and-bottom. Any other id keeps the current background. For example,
						// moving from a row with id 3 to one with id 1 gives the old row
						// middlerow_item and the new one toprowselected_item.
						int ID = lastSelected.getId();
						if(ID==1){
							Drawable d = getResources().getDrawable(R.drawable.toprow_item);
				   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
				   		 	tablerow.setBackgroundDrawable(d);
						}
						if(ID==2){
							Drawable d = getResources().getDrawable(R.drawable.bottomrow_item);
				   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
				   		 	tablerow.setBackgroundDrawable(d);
						}
						if(ID==3){
							Drawable d = getResources().getDrawable(R.drawable.middlerow_item);
				   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
				   		 	tablerow.setBackgroundDrawable(d);
						}
						if(ID==4){
							Drawable d = getResources().getDrawable(R.drawable.topandbottomrow_item);
				   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
				   		 	tablerow.setBackgroundDrawable(d);
						}
			}
			// Unlike handleSelectedState, a false value changes nothing here; a background changes
			// only when some row becomes selected.
			lastSelected = this;
			int ID = lastSelected.getId();
			
			if(ID==1){
				Drawable d = getResources().getDrawable(R.drawable.toprowselected_item);
	   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
	   		 	tablerow.setBackgroundDrawable(d);
			}
			if(ID==2){
				Drawable d = getResources().getDrawable(R.drawable.bottomrowselected_item);
	   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
	   		 	tablerow.setBackgroundDrawable(d);
			}
			if(ID==3){
				Drawable d = getResources().getDrawable(R.drawable.middlerowselected_item);
	   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
	   		 	tablerow.setBackgroundDrawable(d);
			}
			if(ID==4){
				Drawable d = getResources().getDrawable(R.drawable.topandbottomrowselected_item);
	   		 	TableRow tablerow = (TableRow)lastSelected.findViewById(R.id.itemRow);
	   		 	tablerow.setBackgroundDrawable(d);
			}
		}
	}
}
