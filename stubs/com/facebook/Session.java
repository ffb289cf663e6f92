// Stand-in for the Facebook SDK's sign-in session: one session, always open, nothing is signed in remotely.
package com.facebook;

public class Session
{
	private static Session _active;

	public static Session getActiveSession()
	{
		if (_active == null)
			_active = new Session();
		return _active;
	}
}
