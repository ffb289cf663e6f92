// Stand-in for the Facebook SDK's feed dialog: shows the story it was given with Post and Cancel, posts nowhere.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog extends Dialog
{
	public interface OnCompleteListener
	{
		void onComplete(Bundle values, FacebookException error);
	}

	// numbers the posts made in this run, for their post ids
	private static int _postCount = 0;

	private OnCompleteListener _listener;

	/**
	 * Post reports a Bundle with "post_id"; Cancel, back or touching outside reports a
	 * FacebookOperationCanceledException.
	 */
	private WebDialog(Context context, Bundle params, OnCompleteListener listener)
	{
		super(context);
		_listener = listener;
		setTitle("Facebook");

		LinearLayout story = new LinearLayout(context);
		story.setOrientation(LinearLayout.VERTICAL);
		for (String key : new String[] { "name", "caption", "description", "link" })
		{
			if (params.getString(key) != null)
			{
				TextView txt = new TextView(context);
				txt.setText(params.getString(key));
				story.addView(txt);
			}
		}

		Button cmdPost = new Button(context);
		cmdPost.setText("Post");
		cmdPost.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Bundle values = new Bundle();
				// The post id is a local count, post_1 then post_2 and so on, not an id from
				// Facebook, since nothing is sent.
				values.putString("post_id", "post_" + (++_postCount));
				dismiss();
				if (_listener != null)
					_listener.onComplete(values, null);
			}
		});
		Button cmdCancel = new Button(context);
		cmdCancel.setText("Cancel");
		cmdCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				cancel();
			}
		});
		setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			public void onCancel(DialogInterface dialog)
			{
				if (_listener != null)
					_listener.onComplete(null, new FacebookOperationCanceledException("Post cancelled"));
			}
		});

		LinearLayout buttons = new LinearLayout(context);
		buttons.addView(cmdPost);
		buttons.addView(cmdCancel);
		story.addView(buttons);
		setContentView(story);
	}

	public static class FeedDialogBuilder
	{
		private Context _context;
		private Bundle _params;
		private OnCompleteListener _listener;

		public FeedDialogBuilder(Context context, Session session, Bundle params)
		{
			_context = context;
			_params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener)
		{
			_listener = listener;
			return this;
		}

		public WebDialog build()
		{
			return new WebDialog(_context, _params, _listener);
		}
	}
}
