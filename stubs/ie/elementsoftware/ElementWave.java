// Stand-in for the ElementWave SDK: does nothing when the app's screens resume and pause.
package ie.elementsoftware;

import android.app.Activity;

public class ElementWave
{
	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}
}
