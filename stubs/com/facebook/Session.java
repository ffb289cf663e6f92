// Stand-in for the Facebook SDK's sign-in session: one session, signed in and out here, nothing is signed in remotely.
package com.facebook;

import android.app.Activity;

public class Session
{
	private static Session _active;
	private boolean _opened;

	public static Session getActiveSession()
	{
		if (_active == null)
			_active = new Session();
		return _active;
	}

	/** Signs in at once (no Facebook page here); the callback is not used by the app. */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, Object callback)
	{
		getActiveSession()._opened = true;
		return _active;
	}

	public boolean isOpened()
	{
		return _opened;
	}

	public void closeAndClearTokenInformation()
	{
		_opened = false;
	}
}
