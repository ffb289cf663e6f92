/*
 * Shows a detail screen for one trail, chosen by the trail number held in clsShared.currentTrail,
 * on the shared trails_view layout. onCreate copies that number once, looks up views through
 * clsShared.getResourceID, and hides the favourites, map, phone, mobile, website, email, Facebook,
 * Twitter and small-label controls. It then fills the name, address and description labels and the
 * image from resources picked by a numbered branch for trails 1 to 40. The Done button's listener
 * optionally vibrates, depending on clsShared.Sounds, and then finishes the activity. The resume
 * and pause overrides only call through to Activity, so no state is saved or restored here.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belriro.tga.shared.R;
import com.belriro.tga.shared.classes.clsShared;

/**
 * A plain Activity, so its lifecycle and back-stack handling are the platform defaults apart from
 * the overrides below.
 */
public class TrailsInfo extends Activity{
    
    /**
     * Held in static fields, so the references belong to the class and not to one screen instance;
     * each onCreate overwrites them with the views of the newest TrailsInfo.
     */
    private static TextView lblAItemName;
    private static TextView lblAIAddress;
    private static TextView lblAIInfo;
    /**
     * Hidden in onCreate and never given text, so the small label plays no part in a trail's
     * details.
     */
    private static TextView lblAISmall;
    /**
     * Snapshot of clsShared.currentTrail taken in onCreate; later changes to the shared value do
     * not reach an open screen until it is created again.
     */
    private static int trailNum;
    /**
     * Only assigned inside a matching trail branch, so for a number outside 1 to 40 it keeps
     * whatever an earlier instance stored, or null if none has run.
     */
    private static ImageView imgItem;
    
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        // super.onCreate must run before setContentView and any findViewById call, or the activity
        // is not set up to hold a view tree.
        super.onCreate(savedInstanceState);
        // Every lookup below searches this layout, so each named view has to exist in trails_view.
        setContentView(R.layout.trails_view);
        
        // Read once here; every branch below tests this copy, not the shared field.
        trailNum = clsShared.currentTrail;
        
         ImageButton cmd_Done;
         // The id is resolved by passing the name and the type "id" to clsShared.getResourceID,
         // not through an R.id constant as with the Facebook and Twitter buttons further down.
         cmd_Done = (ImageButton) findViewById(clsShared.getResourceID(this, "cmd_Done", "id"));
         // This is the only lookup guarded against null; if the layout lacks a Done button, the
         // screen simply has no close control other than the system back action.
         if (cmd_Done != null) {
             
             // Stores the activity as the button's tag; the close listener does not read it and
             // reaches the activity through TrailsInfo.this instead.
             cmd_Done.setTag(this);
             // The listener is an instance field, and its initializer has already run by the time
             // onCreate is called, so it is not null here.
             cmd_Done.setOnClickListener(AIView_Close);
         }

         
         
         ImageButton cmdFavorites;
         cmdFavorites = (ImageButton) findViewById(clsShared.getResourceID(this, "cmd_Favorites", "id"));
         // No null check: if the lookup returns null, setVisibility throws a NullPointerException
         // and the screen fails to open. The same holds for each hide below.
         cmdFavorites.setVisibility(View.GONE);         
         
                  
         // The name, address and description labels stay visible and get their text in the trail
         // branches below.
         lblAItemName = (TextView) findViewById(clsShared.getResourceID(this, "lblAItemName", "id"));
        
         lblAIAddress = (TextView) findViewById(clsShared.getResourceID(this, "lblAIAddress", "id"));
         lblAIInfo = (TextView) findViewById(clsShared.getResourceID(this, "lblAIInfo", "id"));
         lblAISmall = (TextView) findViewById(clsShared.getResourceID(this, "lblAISmall", "id"));
         // GONE removes the view from layout as well as hiding it, so the remaining labels close
         // up the space it would take.
         lblAISmall.setVisibility(View.GONE);
         ImageButton cmdShowOnMap;
         cmdShowOnMap = (ImageButton) findViewById(clsShared.getResourceID(this, "cmdShowOnMap", "id"));
         // Map controls are hidden because a trail has no map position on this screen.
         cmdShowOnMap.setVisibility(View.GONE);
         LinearLayout cmdMap;
         // Two statements share this line; the lookup of llAIMap and the call that hides it both
         // run before llAIMap2 is handled.
         cmdMap = (LinearLayout) findViewById(clsShared.getResourceID(this, "llAIMap", "id"));        cmdMap.setVisibility(View.GONE);        
         LinearLayout cmdMap2;
         cmdMap2 = (LinearLayout) findViewById(clsShared.getResourceID(this, "llAIMap2", "id"));        
         cmdMap2.setVisibility(View.GONE);  
         TextView lblPhone;
         lblPhone = (TextView) findViewById(clsShared.getResourceID(this, "lblPhone", "id"));
         // The contact rows (phone, mobile, website, email) are hidden because no branch below
         // fills them for a trail.
         lblPhone.setVisibility(View.GONE);
         TextView lblMobile;
         lblMobile = (TextView) findViewById(clsShared.getResourceID(this, "lblMobile", "id"));
         lblMobile.setVisibility(View.GONE);  
         TextView lblWebsite;
         lblWebsite = (TextView) findViewById(clsShared.getResourceID(this, "lblWebsite", "id"));        
         lblWebsite.setVisibility(View.GONE); 
         TextView lblEmail;
         lblEmail = (TextView) findViewById(clsShared.getResourceID(this, "lblEmail", "id"));        
         lblEmail.setVisibility(View.GONE);
         
         ImageButton ibFacebook;
         // These two buttons use compile-time R.id constants, so a missing id breaks the build
         // instead of returning an unknown id at run time.
         ibFacebook = (ImageButton) findViewById(R.id.ibFB);
         ibFacebook.setVisibility(View.GONE);
         
         ImageButton ibTwitter;
         ibTwitter = (ImageButton) findViewById(R.id.ibTW);
         ibTwitter.setVisibility(View.GONE);        
         
         
         
         

         
           // Selects the trail by exact number. For example, with trailNum 3 only the third branch
           // runs, setting trail_three_title, the shared town string, trail_three_description and
           // drawable trail_three. A value of 0, a negative number or 41 and above matches no
           // branch, so the labels keep their layout text and no image is set.
           if (trailNum == 1){
                lblAItemName.setText(R.string.trail_one_title);
                // Every branch puts the same town string in the address label; only the title,
                // description and image differ between trails.
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_one_description);
              
                // The image view is looked up inside each branch rather than once above, so a
                // number that matches no branch never touches the image at all.
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_one);                
            }else if (trailNum == 2){
                lblAItemName.setText(R.string.trail_two_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_two_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_two);                
            }else if (trailNum == 3){
                lblAItemName.setText(R.string.trail_three_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_three_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_three);                
            }else if (trailNum == 4){
                lblAItemName.setText(R.string.trail_four_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_four_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_four);                
            }else if (trailNum == 5){
                lblAItemName.setText(R.string.trail_five_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_five_description);
              
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_five);                
            }else if (trailNum == 6){
                lblAItemName.setText(R.string.trail_six_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_six_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_six);                
            }else if (trailNum == 7){
                lblAItemName.setText(R.string.trail_seven_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_seven_description);
            
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_seven);                
            }else if (trailNum == 8){
                lblAItemName.setText(R.string.trail_eight_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_eight_description);
        
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_eight);                
            }else if (trailNum == 9){
                lblAItemName.setText(R.string.trail_nine_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_nine_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_nine);                
            }else if (trailNum == 10){
                lblAItemName.setText(R.string.trail_ten_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_ten_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_ten);                
            }else if (trailNum == 11)
            {
                lblAItemName.setText(R.string.trail_eleven_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_eleven_description);                
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_eleven);                
            }else if (trailNum == 12)
            {
                lblAItemName.setText(R.string.trail_twelve_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twelve_description);
              
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twelve);                
            }else if (trailNum == 13)
            {
                lblAItemName.setText(R.string.trail_thirteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirteen_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirteen);                
            }else if (trailNum == 14)
            {
                lblAItemName.setText(R.string.trail_fourteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_fourteen_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_fourteen);                
            }else if (trailNum == 15)
            {
                lblAItemName.setText(R.string.trail_fifteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_fifteen_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_fifteen);                
            }else if (trailNum == 16)
            {
                lblAItemName.setText(R.string.trail_sixteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_sixteen_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_sixteen);                
            }else if (trailNum == 17){
                lblAItemName.setText(R.string.trail_seventeen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_seventeen_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_seventeen);                
            }else if (trailNum == 18){
                lblAItemName.setText(R.string.trail_eighteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_eighteen_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_eighteen);                
            }else if (trailNum == 19)
            {
                lblAItemName.setText(R.string.trail_nineteen_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_nineteen_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_nineteen);                
            }else if (trailNum == 20)
            {
                lblAItemName.setText(R.string.trail_twenty_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twenty_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twenty);                
            }else if (trailNum == 21)
            {
                // Resource names spell out the trail number in words, so trail 21 maps to the
                // twentyone title, description and drawable.
                lblAItemName.setText(R.string.trail_twentyone_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentyone_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentyone);                
            }else if (trailNum == 22)
            {
                lblAItemName.setText(R.string.trail_twentytwo_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentytwo_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentytwo);                
            }else if (trailNum == 23)
            {
                lblAItemName.setText(R.string.trail_twentythree_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentythree_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentythree);                
            }else if (trailNum == 24)
            {
                lblAItemName.setText(R.string.trail_twentyfour_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentyfour_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentyfour);                
            }else if (trailNum == 25)
            {
                lblAItemName.setText(R.string.trail_twentyfive_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentyfive_description);                
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentyfive);                
            }else if (trailNum == 26)
            {
                lblAItemName.setText(R.string.trail_twentysix_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentysix_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentysix);                
            }else if (trailNum == 27)
            {
                lblAItemName.setText(R.string.trail_twentyseven_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentyseven_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentyseven);                
            }else if (trailNum == 28)
            {
                lblAItemName.setText(R.string.trail_twentyeight_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentyeight_description);               
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentyeight);                
            }else if (trailNum == 29)
            {
                lblAItemName.setText(R.string.trail_twentynine_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_twentynine_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_twentynine);                
            }else if (trailNum == 30)
            {
                // Trail 30 follows the same pattern: thirty title, shared town address, thirty
                // description and the thirty drawable.
                lblAItemName.setText(R.string.trail_thirty_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirty_description);               
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirty);                
            }else if (trailNum == 31)
            {
                lblAItemName.setText(R.string.trail_thirtyone_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtyone_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtyone);                
            }else if (trailNum == 32)
            {
                lblAItemName.setText(R.string.trail_thirtytwo_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtytwo_description);
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtytwo);                
            }else if (trailNum == 33)
            {
                lblAItemName.setText(R.string.trail_thirtythree_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtythree_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtythree);                
            }else if (trailNum == 34)
            {
                lblAItemName.setText(R.string.trail_thirtyfour_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtyfour_description);                
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtyfour);                
            }else if (trailNum == 35)
            {
                lblAItemName.setText(R.string.trail_thirtyfive_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtyfive_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtyfive);                
            }else if (trailNum == 36)
            {
                lblAItemName.setText(R.string.trail_thirtysix_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtysix_description);              
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtysix);                
            }else if (trailNum == 37)
            {
                lblAItemName.setText(R.string.trail_thirtyseven_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtyseven_description);
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtyseven);                
            }else if (trailNum == 38)
            {
                lblAItemName.setText(R.string.trail_thirtyeight_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtyeight_description);               
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtyeight);                
            }else if (trailNum == 39)
            {
                lblAItemName.setText(R.string.trail_thirtynine_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_thirtynine_description);               
               
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_thirtynine);                
            }else if (trailNum == 40)
            {
                // Trail 40 is the highest number handled; anything larger falls through every test
                // and leaves the screen with its layout defaults.
                lblAItemName.setText(R.string.trail_forty_title);
                lblAIAddress.setText(R.string.town);
                lblAIInfo.setText(R.string.trail_forty_description);               
                
                imgItem = (ImageView) findViewById(clsShared.getResourceID(this, "imgItem", "id"));
                imgItem.setImageResource(R.drawable.trail_forty);                
            }         
            
            
           
         
        
    }
    
    /**
     * A static listener shared by the whole class. It vibrates when clsShared.Sounds is true and
     * then casts the clicked view's context to Activity, which throws a ClassCastException if the
     * view was inflated with a context that is not an Activity.
     */
    private static OnClickListener web_click = new OnClickListener() {
        
        
        public void onClick(View v) {
             // The feedback is tied to the shared Sounds flag, so one setting controls it for
             // every button that tests the same flag.
             if (clsShared.Sounds == true) {
                 clsShared.Vib.vibrate(40);
              
             } 
             Activity context = (Activity) v.getContext();             
            
        }
    
    };
    
    /**
     * An instance listener, unlike the static one above, so it holds a reference to this activity
     * and can close exactly this screen.
     */
    private OnClickListener AIView_Close = new OnClickListener()

    {
        public void onClick(View v) {
            
            // The feedback runs only when clsShared.Sounds is true; with it off the click just
            // closes the screen.
            if (clsShared.Sounds == true) {
                clsShared.Vib.vibrate(40);
               
            } 
            // finish removes this screen and returns to the previous activity on the back stack;
            // the static view fields still point at the closed screen's views until another
            // onCreate replaces them.
            TrailsInfo.this.finish();
        }
    };
     
    
    

    
    
    /**
     * Only passes through to Activity.onResume, which Android requires be called from an override;
     * there is no refresh, so returning to the screen shows the same trail even if
     * clsShared.currentTrail changed meanwhile.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        
    }
    
    /**
     * Only passes through to Activity.onPause, which Android also requires; nothing about the
     * shown trail is persisted, so a recreated activity shows the trail from the shared value at
     * that time.
     */
    @Override
    public void onPause()
    {
        super.onPause();        
    }


   
    
     
}
