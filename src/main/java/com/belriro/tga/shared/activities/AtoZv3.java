/*
 * Shows every item from the shared database in a searchable list, with a column of tappable first
 * letters down the side. onCreate copies the shared items into `items` and hands that same list to
 * the adapter. After the layout is measured, getIndexList maps each first letter to its first
 * position and displayIndex draws one letter view per key. Each search edit filters the adapter,
 * then rebuilds the map and the letter column from `items`. Tapping a letter scrolls the list to
 * the position stored for it.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.adapters.clsAtoZAdapterv3;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AtoZv3 extends Activity {

	ListView list;
	LinearLayout indexLayout;
	/**
	 * Keyed by upper-cased first letter, valued by the list position of the first item with that
	 * letter. It is replaced wholesale on every rebuild.
	 */
	Map<String, Integer> mapIndex;
	
	EditText editsearch;
	clsAtoZAdapterv3 adapter;
	ArrayList<clsTownItem> items;
	
	private List<Object[]> alphabet = new ArrayList<Object[]>();
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        try {
	            setContentView(R.layout.atozv3);
	        }
	        catch(Exception ex)
	        {
	        	Log.d("sdsad","dsfdsf");
	        }
	        
	        TextView tvTitle=(TextView) findViewById(R.id.top_title);
	        tvTitle.setText("Search (A-Z)");

			ImageButton btnDone=(ImageButton)findViewById(R.id.btnDone);
			// The layout may lack this button, so the listener is attached only when it exists.
			if(btnDone!=null)
				btnDone.setOnClickListener(closeWindow);
			
			clsShared.initGlobalToolbar(this,0);

	        mGestureDetector = new GestureDetector(this, new SideIndexGestureListener());

	        list = (ListView)findViewById(R.id.listview); 
	        items = new  ArrayList<clsTownItem>();
	        // A copy of the shared database list, since the adapter's filter clears and refills the
	        // list it is given and the rest of the app still needs every item.
	        items.addAll(clsShared.TGA_DBase.allItems);         
	        adapter = new clsAtoZAdapterv3(AtoZv3.this,items);
	                       
	        // Binds the Adapter to the ListView
	        list.setAdapter(adapter);

	        
	       
	        indexLayout = (LinearLayout) findViewById(R.id.sideIndex);

	        // The side index can only be sized once the layout has been measured
	        indexLayout.post(new Runnable() {

	            @Override
	            public void run() {
	                // Read here because the view has no height until layout. displayIndex divides
	                // this value among the letters.
	                height = indexLayout.getHeight();
	                getIndexList();
	                displayIndex();                
	            }
	        });
	         
	        
	        editsearch = (EditText) findViewById(R.id.search);
	        
	        editsearch.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					 
					// The query is lower-cased with the device locale before it reaches the
					// adapter.
					String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
	                adapter.filter(text);
	                // The letters and their positions follow the filtered list
	                getIndexList();
	                // Old letter views must go first, or each edit would stack a second column
	                // under the first. The initial run in onCreate needs no clear because the
	                // column starts empty.
	                indexLayout.removeAllViews();
	                displayIndex();
				}
			});

	    }

	    GestureDetector mGestureDetector;

	    int height;
	    int indexListSize;

	    /**
	     * Static, so the accumulated offsets are shared by every instance of this screen and
	     * outlive it.
	     */
	    static float sideIndexX;
	    static float sideIndexY;
	            
	     @Override
	     public boolean onTouchEvent(MotionEvent event) {        
	         // Receives only touches that no child view consumed. They are handed to the
	         // side-index gesture listener.
	         return mGestureDetector.onTouchEvent(event);
	     }

	    class SideIndexGestureListener extends GestureDetector.SimpleOnGestureListener {

	        @Override
	        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
	            // distanceX and distanceY are the previous position minus the current one.
	            // Subtracting them therefore adds the finger's movement to the running offsets.
	            sideIndexX = sideIndexX - distanceX;
	            sideIndexY = sideIndexY - distanceY;

	            if  (sideIndexX >= 0 && sideIndexY >= 0) {
	            }
	             
	            return super.onScroll(e1, e2, distanceX, distanceY);
	        }
	    }

	    // Maps each first letter to the position of the first item starting with it
	    private void getIndexList() {           
	         
	        mapIndex = new LinkedHashMap<String, Integer>();
	        for (int i = 0; i < items.size(); i++) {
	            // Each name needs at least one character, since substring(0, 1) throws on an empty
	            // string. Upper-casing uses the default locale.
	            String index = items.get(i).get_name().substring(0, 1).toUpperCase();
	             
	            // Only the first occurrence of a letter is kept. For "Abbey, Bakery, Arcade" the
	            // map becomes A→0, B→1. Letters appear in the order first met, not alphabetically.
	            if (mapIndex.get(index) == null)
	                mapIndex.put(index, i);
	        }
	    }

	    private void displayIndex() {
	        
	        // LinkedHashMap keeps insertion order, so letters are drawn in the order getIndexList
	        // met them.
	        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
	        // An empty filter result draws no letters. It also avoids a division by zero just
	        // below.
	        if (indexList.isEmpty())
	            return;
	         
	        // Integer division spreads the measured height evenly. A height of 520 with 26 letters
	        // gives 20-pixel rows, and 500 with 26 gives 19, leaving 6 pixels unused.
	        int alphatbetHeight= height/indexList.size();
	        
	        for (String index : indexList) {
	            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
	            // The size is in pixels, so the text is half the row height, 10 pixels in the
	            // example above.
	            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,alphatbetHeight/2);
	            
	            
	            textView.setHeight(alphatbetHeight);
	            textView.setText(index);
	            textView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						TextView selectedIndex = (TextView) arg0;
		                // The lookup happens at tap time, so it uses the map from the latest
		                // rebuild. The key is the letter text shown in the tapped view.
		                list.setSelection(mapIndex.get(selectedIndex.getText()));
		                
					}
				});
	            indexLayout.addView(textView);
	        }
	    }
	    

		
	    
	    private View.OnClickListener businessClicked = new View.OnClickListener() {
			public void onClick(View v) {
				 clsShared.CurrentTownItem = (clsTownItem) v.getTag();
				
				Intent which = new Intent(AtoZv3.this, AlternateItemView.class); 
				AtoZv3. this.startActivity(which);  
			}
		};
		
		
	    private View.OnClickListener closeWindow = new View.OnClickListener(){
			// Vibrates for 40 ms only when the shared Sounds flag is on, then closes the screen.
			public void onClick(View v){
				
				if(clsShared.Sounds)
					clsShared.Vib.vibrate(40);
				AtoZv3.this.finish();
			}
		};	


}
