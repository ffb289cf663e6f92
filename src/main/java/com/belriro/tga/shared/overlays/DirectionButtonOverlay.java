/*
 * Draws a toggle button in the top-right corner of a map and, when it is switched on, fetches
 * route overlays between a start and an end given either as points or as text. Switching on shows
 * a progress dialog and starts a worker thread that calls clsShared.setDirections and posts the
 * result to tHandler. The handler adds the returned overlays to the map, zooms to fit both ends
 * and closes the dialog. Switching off removes those overlays and clears the shared list
 * clsShared.DirectionOverlays.
 */
package com.belriro.tga.shared.overlays;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsShared;

import java.util.ArrayList;

public class DirectionButtonOverlay extends Overlay {


	private Activity _activity; 
	/**
	 * Keeps its -1,-1 default when the text constructor is used; both the point pair and the text
	 * pair are passed to setDirections.
	 */
	private GeoPoint _fromPoint = new GeoPoint(-1, -1);
	private GeoPoint _toPoint = new GeoPoint(-1, -1);
	private String _fromString = "";
	private String _toString = "";
	private Vibrator _vib;
	private boolean _isOn = false;
	private RectF _bRect;
	private MapView _mapView;
	private ProgressDialog _dlgProg;
	
	private threadHelper _threadHelper = null;
	private Thread _thread = null;
	/**
	 * Built when the overlay is constructed, so it delivers messages on the thread that built the
	 * overlay rather than on the worker.
	 */
	private Handler tHandler = new Handler(){
        public void handleMessage(Message msg) {
        	killThread();
            
            switch(msg.what){
            case 1:
            	
            	// Only what 1 is handled; the worker's result list becomes the shared list that
            	// switching off later removes from the map.
            	clsShared.DirectionOverlays = (ArrayList) msg.obj;
        		// Relies on _mapView having been set by the tap that started the worker.
        		_mapView.getOverlays().addAll(clsShared.DirectionOverlays);
        		clsGeoStuff.zoomToIncludeBoth(_fromPoint, _toPoint);
        		if (_dlgProg != null){
        			_dlgProg.dismiss();
        		}
        		
            	break;                
                
            }

        }
	};
	
	public DirectionButtonOverlay(Activity activity, GeoPoint fromPoint, GeoPoint toPoint)
	{
		_fromPoint = fromPoint;	
		_toPoint = toPoint;
		_activity = activity;				
		_vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);		
		
	}
	
	public DirectionButtonOverlay(Activity activity, String from, String to)
	{
		_fromString = from;	
		_toString = to;
		_activity = activity;				
		_vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);		
		
	}
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
      	
		Bitmap bmp;
		if (_isOn){
			// While on, the button shows the "dir_off" image.
			bmp = BitmapFactory.decodeResource(_activity.getResources(), clsShared.getResourceID(_activity, "dir_off", "drawable"));
		
		}
		else
		{
			bmp = BitmapFactory.decodeResource(_activity.getResources(), clsShared.getResourceID(_activity, "dir_button", "drawable"));
		}
    
		// Placing it 56 pixels in from the right edge leaves an 8-pixel margin for a 48-pixel
		// button.
		canvas.drawBitmap(bmp, canvas.getWidth() - 56, 8, null);
      
		
		// The hit area matches the drawn button, e.g. on a 480-wide canvas x runs 424 to 472 and y
		// 8 to 56; it is null until the first draw, so draw must run before a touch is tested.
		_bRect = new RectF(canvas.getWidth() - 56, 8, canvas.getWidth() - 8, 56);
				
	}
	
    public boolean onTouchEvent(MotionEvent event, MapView mapView) 
    {
    	
    	// A tap toggles once on release.
    	if (event.getAction() == MotionEvent.ACTION_UP) {	
		
    		_mapView = mapView;
	    	if (_bRect.contains(event.getX(),event.getY()))
			{
	    		_vib.vibrate(40);
			
				_isOn = !_isOn;
				
				
				if (_isOn){
					_dlgProg = ProgressDialog.show(_activity, "", "One moment please...", true);
					startThread(1);
					
				}
				else
				{
					mapView.getOverlays().removeAll(clsShared.DirectionOverlays);
					clsShared.DirectionOverlays.clear();
					clsShared.DirectionOverlays = null;
				}
			}
    	}
    	// Returns false so the map and other overlays still receive the touch.
    	return false;
    }
    
    /**
     * Only drops references; a thread already running is not stopped and still posts its message.
     */
    private void killThread() {
        _thread = null;
        _threadHelper = null;
    }
    
    // index 1 = directions
    private void startThread(int index) {
        killThread();

        _threadHelper = new threadHelper(index);
        _thread = new Thread(_threadHelper);
        _thread.start();
    }
    
    /**
     * Runs on the worker thread; the message's what carries the index so the handler can pick the
     * matching case.
     */
    private class threadHelper implements Runnable {
    	private int _when;
        threadHelper(int index) {
        	_when = index;
        }
        
        public void run() {
        	Message msg = new Message();
            
            msg.what = _when;
            switch(_when){
            case 1:
            	msg.obj = clsShared.setDirections(_activity, _fromPoint, _toPoint, _fromString, _toString);
            	
                tHandler.sendMessage(msg);
            	break;                
                
            }

        }
    }
}
