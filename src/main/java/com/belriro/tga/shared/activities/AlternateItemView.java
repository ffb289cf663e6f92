/*
 * Shows the details of one town item, taken from clsShared.CurrentTownItem, and links each detail
 * to an action. onCreate picks one of two layouts by whether the item has a second image name. It
 * then fills the labels, the single image or the auto-advancing gallery, and hides rows: empty
 * values are removed with GONE, while details of an item whose service level is "Basic" keep their
 * space but are made INVISIBLE. Every click handler is a static listener that may vibrate, checks
 * connectivity through clsShared and then opens a web page, document, map, dialer, mail chooser,
 * social share or favourites save. The listeners share the static bidness and prefs fields, so
 * onCreate must run before any of them, and most refresh bidness from the clicked view's tag.
 */
package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.R;
import com.belriro.tga.shared.adapters.clsItemGalleryAdapter;
import com.belriro.tga.shared.classes.clsFacebook;
import com.belriro.tga.shared.classes.clsFacebookLoc;
import com.belriro.tga.shared.classes.clsFavItem;
import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsTownItem;
import com.belriro.tga.shared.classes.clsTwitter;
import com.belriro.tga.shared.classes.clsTwitterLoc;
import com.belriro.tga.shared.download.clsDocManager;
import com.belriro.tga.shared.extenders.exViewPager;
import com.belriro.tga.shared.misc.ConnectionDetector;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class AlternateItemView extends FragmentActivity {

	private ConnectionDetector cd;
	/**
	 * The item on screen, shared by onCreate and every static listener; because it is static,
	 * opening another instance of this activity replaces it for all listeners.
	 */
	private static clsTownItem bidness;
	private View tweet, tweetloc, post, postloc;
	private static TextView lblAIInfo, lblAISmall;
	private int textColour;
	/**
	 * Set in onCreate and read by the tweet listeners, which get no preferences of their own.
	 */
	private static SharedPreferences prefs;
	private static LinearLayout contactInfo;

	private static Animation animSlideUp;

	/**
	 * Stores the tagged item in bidness, then opens the Social activity; when offline it only asks
	 * clsShared for a network instead.
	 */
	private static View.OnClickListener infoBox_SocialConnect = new View.OnClickListener() {
		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			// Each social listener closes the timed analytics event named by
			// clsShared.currentFlurryID before leaving this screen.
			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				
				bidness = (clsTownItem) view.getTag();
				Intent connectIntent = new Intent(parent, Social.class);
				parent.startActivity(connectIntent);
			}
		}
	};

	private static View.OnClickListener infoBox_SocialTweet = new View.OnClickListener() {
		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				bidness = (clsTownItem) view.getTag();
				clsTwitter.tweet(parent, prefs, bidness);
			}
		}
	};

	/**
	 * Location sharing needs both the GPS and the network provider enabled; only then is
	 * connectivity checked, so a device with location off is sent to the location settings prompt
	 * even when offline.
	 */
	private static View.OnClickListener infoBox_SocialTweetLocation = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();
			LocationManager lm = (LocationManager) parent.getSystemService(Context.LOCATION_SERVICE);

			if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				if (!clsShared.amIOnline(parent)) {
					clsShared.requestNetwork(parent, true);
				} else {
					bidness = (clsTownItem) view.getTag();
					// Only the activity and prefs are passed here; the item just stored in bidness
					// is not an argument.
					clsTwitterLoc.tweet(parent, prefs);
				}
			} else {
				clsGeoStuff.requestLocationService(parent);
			}
		}
	};

	private static View.OnClickListener infoBox_SocialPost = new View.OnClickListener() {
		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				bidness = (clsTownItem) view.getTag();
				clsFacebook.publishStory(bidness, parent);
			}

		}
	};

	private static View.OnClickListener infoBox_SocialPostLocation = new View.OnClickListener() {
		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();
			LocationManager lm = (LocationManager) parent.getSystemService(Context.LOCATION_SERVICE);

			if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				if (!clsShared.amIOnline(parent)) {
					clsShared.requestNetwork(parent, true);
				} else {
					bidness = (clsTownItem) view.getTag();
					clsFacebookLoc.publishStory(bidness, parent);
				}
			} else {
				clsGeoStuff.requestLocationService(parent);
			}
		}
	};

	/**
	 * Adds the tagged item's favourite entry only when clsShared.favExists reports it missing, yet
	 * the confirmation and the save run either way, so a repeat tap shows the same message and
	 * rewrites the same list.
	 */
	private static View.OnClickListener favs_clicked = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			clsTownItem ti = (clsTownItem) view.getTag();
			clsFavItem favItem = ti.getFavItem();

			if (!clsShared.favExists(favItem)) {
				clsShared.myFavourites.add(favItem);
			}


			clsShared.showOKMessage((Activity) view.getContext(), "Added to Favourites", "This item has been added to your favourites list.\n\nYou can view your favourites by clicking on the 'Favourites' button on the home screen.",null);
			clsShared.saveFavourites((Activity) view.getContext());
		}
	};

	/**
	 * Public and used by both map controls; it passes the type "info" and town -1 in the extras,
	 * and the map activity class comes from clsShared.MapClass. Unlike the other listeners it
	 * never vibrates.
	 */
	public static View.OnClickListener infoBox_Map = new View.OnClickListener() {

		public void onClick(View view) {
			FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, false);
			} else {
				bidness = (clsTownItem) view.getTag();
				Intent which = new Intent(parent, clsShared.MapClass);
				Bundle bundle = new Bundle();
				bundle.putString("type", "info");
				bundle.putInt("town", -1);
				which.putExtras(bundle);
				parent.startActivity(which);
			}
		}
	};

	private static View.OnClickListener web_click = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			Activity parent = (Activity) view.getContext();
			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				bidness = (clsTownItem) view.getTag();
				// The scheme is tested in lower case; the address keeps its own, as paths and
				// queries may depend on it.
				String url = bidness.get_web();
				if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
					url = "http://" + url;
				}

				if (url.toLowerCase().endsWith(".pdf")) {
					clsDocManager.getDocument(url, parent);
				} else {
					clsShared.showWebPage(parent, url, "Web Site");
				}
			}
		}

	};

	private static View.OnClickListener email_click = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				// The subject and body are fixed strings; the chooser lets the user pick among
				// installed apps that accept the send intent.
				emailIntent.setType("plain/text");
				// The address is passed as the String[] mail apps read, taken from the shared item,
				// not from the clicked view.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { bidness.get_email() });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Text");
				parent.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		}
	};

	/**
	 * Builds a tel: URI from the shared item's phone number and hands it to ACTION_VIEW, which
	 * opens a dialer showing the number rather than placing the call; the tap is still gated on
	 * the online check.
	 */
	private static View.OnClickListener phone_click = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			Activity parent = (Activity) view.getContext();
			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				Intent callIntent = new Intent(Intent.ACTION_VIEW);
				String p = "tel:" + bidness.get_phone();
				callIntent.setData(Uri.parse(p));
				parent.startActivity(callIntent);
			}
		}

	};

	/**
	 * Same as phone_click but with the mobile number, again read from bidness rather than the
	 * view's tag.
	 */
	private static View.OnClickListener mobile_click = new View.OnClickListener() {

		public void onClick(View view) {
			if (clsShared.Sounds) {
				clsShared.Vib.vibrate(40);
			}

			Activity parent = (Activity) view.getContext();

			if (!clsShared.amIOnline(parent)) {
				clsShared.requestNetwork(parent, true);
			} else {
				Intent callIntent = new Intent(Intent.ACTION_VIEW);
				String m = "tel:" + bidness.get_mobile();
				callIntent.setData(Uri.parse(m));
				parent.startActivity(callIntent);
			}
		}

	};
	
	/**
	 * Public; normalises the stored Facebook address the same way web_click does and always shows
	 * it in the in-app web page, with no PDF branch.
	 */
	public static View.OnClickListener infoBox_ShowFacebook = new View.OnClickListener() {
        public void onClick(View view) {
            if (clsShared.Sounds) {
                clsShared.Vib.vibrate(40);
            }

            FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

            Activity parent = (Activity) view.getContext();

            if (!clsShared.amIOnline(parent)) {
                clsShared.requestNetwork(parent, false);
            } else {
                bidness = (clsTownItem) view.getTag();
                String url = bidness.get_facebook();
                if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
                    url = "http://" + url;
                }

                clsShared.showWebPage(parent, url, "Facebook");
            }
        }
    };

    /**
     * Public twin of infoBox_ShowFacebook for the stored Twitter address, shown under the title
     * "Twitter".
     */
    public static View.OnClickListener infoBox_ShowTwitter = new View.OnClickListener() {
        public void onClick(View view) {
            if (clsShared.Sounds) {
                clsShared.Vib.vibrate(40);
            }

            FlurryAgent.endTimedEvent(clsShared.currentFlurryID);

            Activity parent = (Activity) view.getContext();

            if (!clsShared.amIOnline(parent)) {
                clsShared.requestNetwork(parent, false);
            } else {
                bidness = (clsTownItem) view.getTag();
                String url = bidness.get_twitter();
                if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
                    url = "http://" + url;
                }

                clsShared.showWebPage(parent, url, "Twitter");
            }
        }
    };
	
	private String social_enabled;
	
	private exViewPager _imagePager;
	/**
	 * Created only when the gallery layout is used, so it stays null otherwise; onDestroy relies
	 * on that.
	 */
	private Timer tmr;
	private clsItemGalleryAdapter pagerAdapter;
	
	private int topImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every field read below comes from this one item, so clsShared.CurrentTownItem must be
		// set before the activity starts.
		bidness = clsShared.CurrentTownItem;
        
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        boolean hasGallery;
        
        Log.e("Image 2", bidness.get_imageName2().toString());
        
        // A non-empty second image name is what selects the gallery layout and, further down, the
        // pager instead of the single ImageView.
        if (bidness.get_imageName2().equals("")) {
        	hasGallery = false;
        } else {
        	hasGallery = true;
        }
        
        textColour = 0xFFE65151;
        
        try {
			if (hasGallery == true) {
				// Layouts are looked up by name through clsShared.getResourceID rather than by R
				// constants.
				this.setContentView(clsShared.getResourceID(this, "alternate_item_view_v2", "layout"));
			} else {
				this.setContentView(clsShared.getResourceID(this, "alternate_item_view", "layout"));
			}
		} catch (Exception e) {
			Log.d("Error", "There is an error with the view");
		}
		
		// This button is null-checked, so a layout may leave it out; AIView_Close is an instance
		// field initialised before onCreate runs, so it is already set here.
		ImageButton cmd_Done = (ImageButton) this.findViewById(clsShared.getResourceID(this, "cmd_Done", "id"));
		if (cmd_Done != null) {
			cmd_Done.setTag(this);
			cmd_Done.setOnClickListener(AIView_Close);
		}

		ImageButton cmdFavorites = (ImageButton) this.findViewById(clsShared.getResourceID(this, "cmd_Favorites", "id"));
		// Hidden, yet still given the item and the favourites listener, so making it visible is
		// enough to enable it.
		cmdFavorites.setVisibility(View.GONE);
		cmdFavorites.setTag(bidness);
		cmdFavorites.setOnClickListener(favs_clicked);

		TextView lblAItemName = (TextView) this.findViewById(clsShared.getResourceID(this, "lblAItemName", "id"));
		lblAItemName.setText(bidness.get_name());
		
        FlurryAgent.logEvent(bidness.get_name());
        
		// The address is built with newline separators; an address of only whitespace, such as "
		// \n ", trims to empty and the label is removed.
		boolean doAddress = true;
		TextView lblAIAddress = (TextView) this.findViewById(clsShared.getResourceID(this, "lblAIAddress", "id"));

		if (bidness.getAddress("\n").equals("")) {
			doAddress = false;
		} else {
			String addr = bidness.getAddress("\n");
			if (addr.trim().equals("")) {
				doAddress = false;
			}
		}

		if (doAddress == true) {
			lblAIAddress.setText(bidness.getAddress("\n"));
		} else {
			lblAIAddress.setVisibility(View.GONE);
		}

		lblAIInfo = (TextView) this.findViewById(clsShared.getResourceID(this, "lblAIInfo", "id"));
		if (!bidness.get_infoString().trim().equals("")) {
			if (bidness.get_serviceLevels().equals("Basic")) {
				lblAIInfo.setVisibility(View.INVISIBLE);
			} else {
				lblAIInfo.setVisibility(View.VISIBLE);
				String strSource = bidness.get_infoString();
				// Stored text holds backslash-n as two literal characters; they become real line
				// breaks, so "Open\\nDaily" shows on two lines, and Linkify then turns any web
				// address, e-mail, phone number or map address in it into a tappable link.
				SpannableString spanSource = SpannableString.valueOf(strSource.replace("\\n", "\n"));
				Linkify.addLinks(spanSource, Linkify.ALL);
				lblAIInfo.setText(spanSource);
			}
		} else {
			lblAIInfo.setVisibility(View.GONE);
		}

		lblAISmall = (TextView) this.findViewById(clsShared.getResourceID(this, "lblAISmall", "id"));
		if (!bidness.get_smallInfo().trim().equals("")) {
			if (bidness.get_serviceLevels().equals("Basic")) {
				lblAISmall.setVisibility(View.INVISIBLE);
			} else {
				lblAISmall.setVisibility(View.VISIBLE);
				String strSource = bidness.get_smallInfo();
				SpannableString spanSource = SpannableString.valueOf(strSource.replace("\\n", "\n"));
				Linkify.addLinks(spanSource, Linkify.ALL);
				lblAISmall.setText(spanSource);
			}
		} else {
			lblAISmall.setVisibility(View.GONE);
		}
		
		if (hasGallery) {
			// Initialise imgGalery.
			_imagePager = (exViewPager) findViewById(R.id.imgPager);
			pagerAdapter = new clsItemGalleryAdapter(getApplicationContext(), getSupportFragmentManager(), bidness);
			_imagePager.setAdapter(pagerAdapter);
			// Auto-advance the gallery every three seconds, until the screen goes
			tmr = new Timer();
			tmr.scheduleAtFixedRate(new switchImage(), 3000L, 3000L);
		} else {
			ImageView imgItem = (ImageView) this.findViewById(clsShared.getResourceID(this, "imgItem", "id"));

			// For a non-Basic item, a bundled drawable with the image name wins; getResourceID
			// returning 0 means none exists, so the file clsShared.dataPath + name + ".jpg" is
			// tried instead. If that file is missing too, the ImageView keeps whatever the layout
			// gave it.
			if (!bidness.get_imageName().equals("")) {

				if (bidness.get_serviceLevels().equals("Basic")) {
					imgItem.setVisibility(View.GONE);

				} else {
					int rID = clsShared.getResourceID(this, bidness.get_imageName(), "drawable");
					if (rID == 0) {
						String filePath = clsShared.dataPath + bidness.get_imageName() + ".jpg";
						File docFile = new File(filePath);
						if (docFile.exists()) {
							Bitmap bitmap = BitmapFactory.decodeFile(filePath);
							imgItem.setImageBitmap(bitmap);
							// The tag holds either the Bitmap or the Integer resource id,
							// depending on where the image came from.
							imgItem.setTag(bitmap);
						}
					} else {
						imgItem.setImageResource(rID);
						imgItem.setTag(rID);
					}
				}
			} else {
				imgItem.setVisibility(View.GONE);
			}
		}

		ImageButton cmdShowOnMap = (ImageButton) this.findViewById(clsShared.getResourceID(this, "cmdShowOnMap", "id"));
		cmdShowOnMap.setTag(bidness);
		cmdShowOnMap.setOnClickListener(infoBox_Map);
		// For Basic items only this button is hidden; the llAIMap row below still gets the same
		// listener.
		if (bidness.get_serviceLevels().equals("Basic")) {
			cmdShowOnMap.setVisibility(View.INVISIBLE);
		}

		LinearLayout cmdMap = (LinearLayout) this.findViewById(clsShared.getResourceID(this, "llAIMap", "id"));
		cmdMap.setTag(bidness);
		cmdMap.setOnClickListener(infoBox_Map);
		
		//Hide Map button if necessary
		if (bidness.get_latitude() == -1 && bidness.get_longitude() == -1) {
			if (bidness.getAddress(",").equals("")) {
				cmdMap.setEnabled(false);
				cmdMap.setVisibility(View.GONE);
			} else if (bidness.get_isInfo() == true) {
				cmdMap.setEnabled(false);
				cmdMap.setVisibility(View.GONE);
			}
		}
		if (bidness.get_latitude() == 0 && bidness.get_longitude() == 0) {
			if (bidness.getAddress(",").equals("")) {
				cmdMap.setEnabled(false);
				cmdMap.setVisibility(View.GONE);
			} else if (bidness.get_isInfo() == true) {
				cmdMap.setEnabled(false);
				cmdMap.setVisibility(View.GONE);
			}
		}
		
		animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup);
		
		TextView lblWebsite = (TextView) findViewById(clsShared.getResourceID(this, "lblWebsite", "id"));

        ImageView view = (ImageView) this.findViewById(clsShared.getResourceID(this, "lblcmdDisk4", "id"));

        LinearLayout layout = (LinearLayout) findViewById(clsShared.getResourceID(this, "llAIMap2", "id"));

        // The website row's visibility is only changed when a web address exists; with none, it
        // keeps the layout's own visibility. Basic items keep the space but get no click listener.
        if (!bidness.get_web().equals("")) {
            if (bidness.get_serviceLevels().equals("Basic")) {
                layout.setVisibility(View.INVISIBLE);
                lblWebsite.setTag(bidness);
            } else {
                layout.setVisibility(View.VISIBLE);
                lblWebsite.setTag(bidness);
                lblWebsite.setOnClickListener(web_click);
                lblWebsite.setText("Visit Website");
            }
        }

        TextView lblPhone = (TextView) findViewById(clsShared.getResourceID(this, "lblPhone", "id"));
        // The listener is attached before the empty check; an empty number removes the label, so
        // it cannot be tapped. Phone and mobile rows ignore the service level.
        lblPhone.setOnClickListener(phone_click);
        if (!bidness.get_phone().equals("")) {
            lblPhone.setVisibility(View.VISIBLE);
            lblPhone.setText("Phone: " + bidness.get_phone());
        } else {
            lblPhone.setVisibility(View.GONE);
        }

        TextView lblMobile = (TextView) findViewById(clsShared.getResourceID(this, "lblMobile", "id"));
        lblMobile.setOnClickListener(mobile_click);
        if (!bidness.get_mobile().equals("")) {
            lblMobile.setVisibility(View.VISIBLE);
            lblMobile.setText("Mobile: " + bidness.get_mobile());
        } else {
            lblMobile.setVisibility(View.GONE);
        }

        TextView lblEmail = (TextView) findViewById(clsShared.getResourceID(this, "lblEmail", "id"));
        lblEmail.setOnClickListener(email_click);
        if (!bidness.get_email().equals("")) {
            if (bidness.get_serviceLevels().equals("Basic")) {
                lblEmail.setVisibility(View.INVISIBLE);
            } else {
                lblEmail.setVisibility(View.VISIBLE);
                lblEmail.setText("Email: " + bidness.get_email());
            }
        } else {
            lblEmail.setVisibility(View.GONE);
        }
        
        ImageButton ibFacebook = (ImageButton) findViewById(R.id.ibFB);
        
        // Like the website row, the Facebook and Twitter buttons keep the layout's visibility when
        // no address is stored.
        if (!bidness.get_facebook().trim().equals("")) {
        	if (bidness.get_serviceLevels().equals("Basic")) {
        		ibFacebook.setVisibility(View.INVISIBLE);
        	} else {
        		ibFacebook.setVisibility(View.VISIBLE);
        		ibFacebook.setTag(bidness);
        		ibFacebook.setOnClickListener(infoBox_ShowFacebook);
        	}
        }
        
        ImageButton ibTwitter = (ImageButton) findViewById(R.id.ibTW);
        
        if (!bidness.get_twitter().trim().equals("")) {
        	if (bidness.get_serviceLevels().equals("Basic")) {
        		ibTwitter.setVisibility(View.INVISIBLE);
        	} else {
        		ibTwitter.setVisibility(View.VISIBLE);
        		ibTwitter.setTag(bidness);
        		ibTwitter.setOnClickListener(infoBox_ShowTwitter);
        	}
        }

        // The share buttons; each listener reads the item from its view's tag.
        tweet = findViewById(R.id.Tweet);
        tweetloc = findViewById(R.id.TweetLocation);
        post = findViewById(R.id.Post);
        postloc = findViewById(R.id.PostLocation);
        // Views and listeners are paired by index, so both arrays must keep the same order and
        // length; the Connect view is looked up inline and not kept in a field.
        View[] share = { tweet, tweetloc, post, postloc, findViewById(R.id.Connect) };
        View.OnClickListener[] shareClick = { infoBox_SocialTweet, infoBox_SocialTweetLocation, infoBox_SocialPost,
        		infoBox_SocialPostLocation, infoBox_SocialConnect };
        for (int i = 0; i < share.length; i++) {
        	share[i].setTag(bidness);
        	share[i].setOnClickListener(shareClick[i]);
        }
	}
	
	@Override
    public void onResume() {
        super.onResume();

    }
	
	@Override
    public void onPause() {
        super.onPause();

    }

	@Override
    public void onDestroy() {
        // Cancelling stops switchImage from posting further page changes once the activity is
        // gone.
        if (tmr != null)
        	tmr.cancel();
        super.onDestroy();
    }
	
	/**
	 * Direction flag for the gallery's back-and-forth scrolling; true means the next tick moves
	 * forward.
	 */
	private Boolean isAdd = true;
	
	/**
	 * An instance listener, unlike the others, because it calls this activity's finish().
	 */
	private View.OnClickListener AIView_Close = new View.OnClickListener() {

	public void onClick(View view) {
		if (clsShared.Sounds) {
			clsShared.Vib.vibrate(40);
		}
		finish();
	}
};
	
	
	/**
	 * Runs on the Timer's background thread and so posts its work through runOnUiThread, where the
	 * pager may be changed. The pager bounces between the ends: with 3 pages the index goes 0, 1,
	 * 2, then back 1, 0, then forward again, the flag flipping at index 2 and at 0.
	 */
	class switchImage extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                	// Index of the last page; the checks below compare the current index against
                	// this and 0 before each step.
                	int size = pagerAdapter.getCount() - 1;
                    //Check for the highest index reached. If so set isAdd = false
                    if (_imagePager.getCurrentItem() == size) {
                        isAdd = false;
                    }

                    //Check whether i=0 is reached. If yes set isAdd = true
                    if (_imagePager.getCurrentItem() == 0) {
                        isAdd = true;
                    }

                    //Scroll either one step ahead or one step back depending on the value bool isAdd
                    if (isAdd) {
                    	_imagePager.setCurrentItem(_imagePager.getCurrentItem() + 1, true);
                    } else {
                    	_imagePager.setCurrentItem(_imagePager.getCurrentItem() - 1, true);
                    }
                }
            });
        }
    }
}
