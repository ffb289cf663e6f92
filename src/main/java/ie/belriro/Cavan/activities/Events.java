package ie.belriro.Cavan.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.extenders.exActivity;

import ie.belriro.Cavan.R;
import ie.belriro.Cavan.classes.clsEventItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * This class handles the display of the Events Page. Events loads the article
 * feed, parses, and displays each item in the feed.
 */

public class Events extends exActivity {
    /***********************************************************************************************************************************************
     * Runtime Variables
     **********************************************************************************************************************************************/
    private LinearLayout _llMain;
    private ArrayList<String> _items;
    private ProgressDialog _progDialog;
    private int _lastHeight = 0;
    private LayoutInflater _inflater;

    /***********************************************************************************************************************************************
     * Class Methods
     **********************************************************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.events);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Get a reference to the main view for this screen
        _llMain = (LinearLayout) findViewById(R.id.llMain);
        _inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Setup the header
        setupHomeAndSearch(false, false, true);

        // Setup Image Layers
        setupLayers();

        // and reload
        doRefresh(null);

        // Now setup a listener that gets fired when the overall container in the ScrollView is laid out. We use this to resize the layers based
        // on the container height.
        ViewTreeObserver observer = _llMain.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int height = _llMain.getHeight();

                if (height > 0) {
                    // The container height is never taken as smaller than the screen height, so
                    // the layers always cover at least one screen.
                    height = Math.max(height, clsShared.ScreenHeight);
                    // Resizing triggers another layout pass. Acting only on a changed height keeps
                    // this listener from looping.
                    if (height != _lastHeight) {
                        _lastHeight = height;
                        resizeContainer(height);
                    }
                }

            }
        });
    }

    private void resizeContainer(int height) {

        // We have been asked to resize the height of the main container
        super.resizeRegions(height);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The analytics session is opened and closed in step with onStart and onStop.
        FlurryAgent.onStartSession(this, getString(R.string.flurryKey));
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void startActivity(Intent intent) {

        // Make sure this is a view URL request
        try {
            // Links tapped in the detail dialog come through here. A null action or data string
            // throws, is swallowed, and the intent then goes to the normal startActivity.
            if (intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
                // Ok, this is a URI so lets have a look at it; only the prefix checks read the
                // lower-cased copy, as paths and queries may depend on case.
                String strData = intent.getDataString().toLowerCase();

                // Web links open in the in-app browser and never reach the normal startActivity.
                if (strData.startsWith("http") || strData.startsWith("https") || strData.startsWith("www")) {
                    // It is a web page. Lets load it in our internal web browser.
                    clsShared.showWebPage(this, intent.getDataString(), "Events");
                    return;
                } else if (strData.startsWith("###")) {
                    // Strip the ### prefix before passing the URI on
                    Uri u = Uri.parse(intent.getDataString().replace("###", ""));
                    intent.setData(u);
                }
            }
        } catch (Exception e) {

        }
        super.startActivity(intent);
    }

    private void loadEvents() {

        // Grab the raw feed form the URL
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpContext localContext = new BasicHttpContext();
            HttpGet httpGet = new HttpGet("https://data.events.example/feeds/events.xml");
            // The fetch runs on the timer thread started by doRefresh, so the blocking network
            // call stays off the UI thread.
            HttpResponse response = httpClient.execute(httpGet, localContext);

            String result = "";
            String line = "";

            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            int counter = 0;
            while ((line = reader.readLine()) != null) {
                // Each line is re-appended with a newline, so the tag searches later on work on
                // the whole feed rather than on single lines.
                result += line + "\n";
                if (line.toLowerCase().contains("</item>")) {
                    counter++;
                }
                // Reading stops once 75 lines containing a closing item tag have been seen, which
                // caps the list at about 75 events. A line holding several closing tags still
                // counts as one.
                if (counter == 75){
                    break;
                }
            }

            // Now we have the raw feed, we need to break it up into individual articles.
            getItems(result);

            // Now we can cycle through the arrayList and create a message item for each one
            for (String row : _items) {
                // Create the msg class
                createFeedItem(row);
            }

            // The connection goes back, read to the end or not.
            httpClient.getConnectionManager().shutdown();

        } catch (Throwable t) {
            // Any failure is logged and shows the connection error. The timer task still sends
            // message 3 afterwards, which finds the progress dialog already dismissed. If the
            // fetch fails before getItems runs on the first load, _items is still null, and the
            // resulting exception is caught here too.
            Log.e("Jobby", t.getMessage(), t);
            eventHandler.sendEmptyMessage(99);
        }
    }

    private void createFeedItem(String source) {
        // Try to create our event item from the raw source
        clsEventItem fmsg = new clsEventItem();

        // Set the title
        int start = source.toLowerCase().indexOf("<title>");
        // Adding 7 skips the length of the opening title tag. If the tag is missing, start is -1
        // and the substring either throws or yields junk. A throw is caught below, and the title
        // is then left unset.
        int end = source.toLowerCase().indexOf("</title>", start + 3);

        try {
            String strTitle = source.substring(start + 7, end).trim().replace("<![CDATA[", "").replace("]]>", "");
            strTitle = cleanString(strTitle);
            fmsg.setTitle(strTitle);
        } catch (Exception e) {
        }

        // Set the link
        start = source.toLowerCase().indexOf("<link>");
        // Same pattern as the title. The opening link tag is 6 characters long.
        end = source.toLowerCase().indexOf("</link>", start + 5);

        try {
            String strLink = source.substring(start + 6, end).trim();
            fmsg.setLink(strLink);
        } catch (Exception e) {
        }

        // Set the desciption
        start = source.toLowerCase().indexOf("<description>");
        // This closing tag is searched from the start of the item, not from start. The opening
        // description tag is 13 characters long.
        end = source.toLowerCase().indexOf("</description>");

        try {
            String strDescription = source.substring(start + 13, end).trim().replace("<![CDATA[", "").replace("]]>", "");
            strDescription = cleanString(strDescription);
            fmsg.setDetails(strDescription);
        } catch (Exception e) {
        }

        // Get the Pubdate
        start = source.toLowerCase().indexOf("<pubdate>");
        // The opening pubdate tag is 9 characters long. It is matched lower-case because the
        // search string is lower-cased.
        end = source.toLowerCase().indexOf("</pubdate>", start + 3);
        try {
            // A zero time and a UTC offset are removed, so "Fri, 05 Jun 2015 00:00:00 +0000"
            // becomes "Fri, 05 Jun 2015". Other times are left as they are.
            String strDate = source.substring(start + 9, end).trim().replace(" 00:00:00", "").replace(" +0000", "");
            fmsg.setDate(strDate);
        } catch (Exception e) {
        }
        // The feed has no separate time, so the time stays empty.
        fmsg.setTime("");

        Message msg = new Message();
        msg.what = 1;
        msg.obj = fmsg;
        // The item is built on the timer thread but handed to the handler, because views may only
        // be added on the UI thread.
        eventHandler.sendMessage(msg);
    }

    private void getItems(String source) {
        _items = new ArrayList<String>();
        String newSource = source;
        // Tag searches run on a lower-cased copy, so "<ITEM>" also matches. The indices are then
        // applied to the original string, which relies on lower-casing keeping the length
        // unchanged.
        int start = newSource.toLowerCase().indexOf("<item>");

        // A feed with no item at all shows the connection error, and _items stays empty so no rows
        // are built.
        if (start == -1) {
            Message msg = new Message();
            msg.what = 99;
            eventHandler.sendMessage(msg);
            return;
        }

        while (start != -1) {
            if (newSource.equals(""))
                return;

            int end = newSource.toLowerCase().indexOf("</item>", start + 3);
            // An item with no closing tag, for example in a feed cut short by the 75-item limit,
            // ends the scan. Items already collected are kept.
            if (end == -1)
                return;

            // Adding 6 skips the six characters of the opening item tag. The row holds only the
            // inner markup.
            String row = newSource.substring(start + 6, end);
            _items.add(row);

            // Cutting at end keeps the closing tag at the front of the remainder. The next search
            // then starts past the item just taken, so each item is added once.
            newSource = newSource.substring(end);
            start = newSource.toLowerCase().indexOf("<item>");

        }
    }

    @Override
    public void doRefresh(View v) {
        // Show a progress dialog
        _progDialog = ProgressDialog.show(Events.this, "", "One moment please...", true);

        // Clear out the existing items
        _llMain.removeAllViews();

        // and reload the Events definitions
        Timer tmrEvents = new Timer();
        // A 1 ms delay runs loadEvents almost immediately, but on the Timer's own thread.
        tmrEvents.schedule(new tmrLoadEvents(), 1);
    }

    private String cleanString(String source) {
        String retVal = source;

        // Remove HTML Tags
        retVal = retVal.replace("<p>", "");
        retVal = retVal.replace("</p>", "\n");
        retVal = retVal.replace("<br/>", "\n");
        retVal = retVal.replace("<br />", "\n");
        retVal = retVal.replace("</br>", "\n");
        retVal = retVal.replace("<br>", "");

        // Fix Escape Characters
        retVal = retVal.replace("&amp;", "&");
        retVal = retVal.replace("&ndash;", "-");
        retVal = retVal.replace("&quot;", "\"");
        retVal = retVal.replace("&apos;", "'");
        retVal = retVal.replace("&lt;", "<");
        retVal = retVal.replace("&gt;", ">");
        retVal = retVal.replace("&nbsp;", " ");
        retVal = retVal.replace("&#32;", " ");
        retVal = retVal.replace("&#8220;", "\"");
        retVal = retVal.replace("&#8221;", "\"");
        retVal = retVal.replace("&#8217;", "'");
        retVal = retVal.replace("&#38;", "&");
        retVal = retVal.replace("&#8230;", "...");

        // Trimming removes the newline left by a trailing closing paragraph tag.
        return retVal.trim();
    }

    /***********************************************************************************************************************************************
     * Class Timer
     **********************************************************************************************************************************************/
    // Loads the events feed in the background.
    class tmrLoadEvents extends TimerTask {
        @Override
        public void run() {

            loadEvents();

            // Tell UI thread to dismiss the progress dialog
            eventHandler.sendEmptyMessage(3);
        }
    }

    /***********************************************************************************************************************************************
     * Message Handler (USED BY TIMER THREADS TO UPDATE UI)
     **********************************************************************************************************************************************/
    Handler eventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1: {
                // We have a event item item to add to the main view
                clsEventItem fMsg = (clsEventItem) msg.obj;

                // Inflate the view for this item
                LinearLayout eventItem = (LinearLayout) _inflater.inflate(R.layout.event_list_item, null);

                // Set the margins for this item.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 5, 10, 5);
                eventItem.setLayoutParams(lp);

                // Set the event title and date
                TextView txtTitle = (TextView) eventItem.findViewById(R.id.txtTitle);
                txtTitle.setText(fMsg.getTitle());

                TextView txtDate = (TextView) eventItem.findViewById(R.id.txtDateInfo);
                // The feed has no separate time (any time of day stays in the date), so the line is the date alone.
                txtDate.setText(fMsg.getDate());

                Button cmdMore = (Button) eventItem.findViewById(R.id.cmdMore);
                // The item travels in the button tag, so one listener shape serves every row.
                cmdMore.setTag(fMsg);
                cmdMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clsEventItem event = (clsEventItem) v.getTag();

                        // Create a new dialog with the specified theme
                        final Dialog infoBox = new Dialog(Events.this, clsShared.getResourceID(Events.this, "sc_dialog", "style"));

                        // Get rid of the title bar
                        infoBox.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        // Now reduce the size of this to 85% of the screen
                        int iPadding = (int) (clsShared.ScreenWidth * 0.15);

                        final View rootLayout;
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        rootLayout = inflater.inflate(clsShared.getResourceID(Events.this, "textbox", "layout"), (ViewGroup) findViewById(clsShared
                                .getResourceID(Events.this, "lbRoot", "id")));
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(clsShared.ScreenWidth - iPadding, FrameLayout.LayoutParams.WRAP_CONTENT);
                        infoBox.setContentView(rootLayout, lp);

                        final ImageView imgView = (ImageView) rootLayout.findViewById(clsShared.getResourceID(Events.this, "lbImage", "id"));
                        imgView.setVisibility(View.GONE);

                        // Hide the name label
                        final TextView lblName = (TextView) infoBox.findViewById(clsShared.getResourceID(Events.this, "lblName", "id"));
                        lblName.setVisibility(View.GONE);

                        // Add a margin to the scroll view
                        final ScrollView scrlMain = (ScrollView) infoBox.findViewById(clsShared.getResourceID(Events.this, "scrlTBMain", "id"));
                        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins(20, 20, 20, 20);
                        scrlMain.setLayoutParams(lp2);

                        // Now handle the text that goes in here
                        TextView tv = (TextView) infoBox.findViewById(clsShared.getResourceID(Events.this, "lblTBInfo", "id"));
                        String strSource = event.getDetails();
                        // Literal backslash-n sequences in the details become real newlines before
                        // the HTML is parsed.
                        strSource = strSource.replace("\\n", "\n");
                        // Runs of four breaks collapse to one, then remaining pairs collapse to
                        // one, which limits blank gaps in the dialog.
                        strSource = strSource.replace("<br /><br /><br /><br />", "<br />");
                        SpannableString spanSource = SpannableString.valueOf(Html.fromHtml(strSource.replace("<br /><br />", "<br />")));

                        // Linkify makes bare URLs tappable. Taps are routed through the
                        // startActivity override above.
                        Linkify.addLinks(spanSource, Linkify.ALL);
                        tv.setText(spanSource);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());

                        ImageButton cmdFavorites = (ImageButton) infoBox.findViewById(clsShared.getResourceID(Events.this, "cmd_Favorites", "id"));
                        cmdFavorites.setVisibility(View.GONE);

                        ImageButton cmdClose = (ImageButton) infoBox.findViewById((clsShared.getResourceID(Events.this, "cmd_TB_Close", "id")));
                        cmdClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (infoBox != null) {
                                    if (clsShared.Sounds) {
                                        // A 40 ms vibration gives feedback, but only when sounds
                                        // are enabled.
                                        clsShared.Vib.vibrate(40);
                                    }
                                    infoBox.dismiss();
                                }
                            }
                        });

                        // Now we need to work out the maximum height and width of the dialog.
                        // We need to wait for the entire screen layout to be laid out before grabbing these values.
                        ViewTreeObserver observer = rootLayout.getViewTreeObserver();
                        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                int height = rootLayout.getHeight();

                                Log.d("Jobby", rootLayout.toString());

                                if (height > 0) {
                                    // make the height up to 75% of the screen
                                    height = Math.min(height, clsShared.ScreenHeight - (int) (clsShared.ScreenHeight * 0.25));

                                    int width = clsShared.ScreenWidth - (int) (clsShared.ScreenWidth * 0.15);

                                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                                    rootLayout.setLayoutParams(lp);
                                    // Once sized, it is done: new params mean another layout pass,
                                    // which would size it again, and so on without end.
                                    rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }

                            }
                        });

                        infoBox.show();
                    }
                });

                // Add it into the holder
                _llMain.addView(eventItem);
            }
                break;

            // This is sent after every load attempt, including after case 99 has already dismissed
            // the dialog. The null check avoids dismissing twice.
            case 3:
                if (_progDialog != null) {
                    _progDialog.dismiss();
                    _progDialog = null;
                }
                break;

            case 99: {
                // Shows a error message

                _progDialog.dismiss();
                _progDialog = null;
                clsShared.showOKMessage(Events.this, "Could Not Connect",
                        "Unfortunately there appears to be a problem connecting to the cavan Events Information at this time. Please check that you have a valid internet connection and then try again.", closeEvents);
            }
                break;

            default:
                // Do nothing
                break;
            }
        }
    };

    // Closes the events screen
    DialogInterface.OnClickListener closeEvents = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing the connection error leaves the Events screen.
            finish();
        }
    };
}
