// Stand-in for Tapjoy's log switch, which is not rebuilt here: whether the Tapjoy stand-in logs.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog
{
	private static boolean enabled;

	public static void enableLogging(boolean enable)
	{
		enabled = enable;
	}

	static void i(String message)
	{
		if (enabled)
		{
			Log.i("TapjoyConnect", message);
		}
	}
}
