// Stand-in for the Facebook SDK's error type, as reported to a feed dialog's listener.
package com.facebook;

public class FacebookException extends RuntimeException
{
	public FacebookException(String message)
	{
		super(message);
	}
}
