package com.belriro.tga.shared.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belriro.tga.shared.R;
import com.facebook.Session;

/**
 * Facebook page of the Social screen: the signed-in part (facebookauth, with sign-out) or the
 * signed-out part (facebooknonauth, with sign-in), after the state of the active session.
 */
public class Facebook extends Fragment {
	private ViewGroup _content;

	public static Fragment newInstance(Context context) {
		return new Facebook();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.facebook, null);
		_content = (ViewGroup) root.findViewById(R.id.container);
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every return, since signing in may leave this screen for Facebook's own.
		showState();
	}

	private void showState() {
		Session session = Session.getActiveSession();
		// Both branches inflate into _content, so it is emptied first; otherwise each resume would
		// stack another page.
		_content.removeAllViews();
		if (session != null && session.isOpened()) {
			// With a parent given, inflate attaches the page and returns _content itself, so the
			// lookup searches the container.
			View page = LayoutInflater.from(getActivity()).inflate(R.layout.facebookauth, _content);
			page.findViewById(R.id.facebookLogout).setOnClickListener(facebook_logout);
		} else {
			View page = LayoutInflater.from(getActivity()).inflate(R.layout.facebooknonauth, _content);
			page.findViewById(R.id.login_button).setOnClickListener(facebook_login);
		}
	}

	private View.OnClickListener facebook_login = new View.OnClickListener() {
		public void onClick(View v) {
			Session.openActiveSession(getActivity(), true, null);
			// The session may not be open yet when this returns; onResume shows the state again on
			// return.
			showState();
		}
	};

	private View.OnClickListener facebook_logout = new View.OnClickListener() {
		public void onClick(View v) {
			// Only reachable from the signed-in page, which shows only while a session is open.
			Session.getActiveSession().closeAndClearTokenInformation();
			showState();
		}
	};
}
