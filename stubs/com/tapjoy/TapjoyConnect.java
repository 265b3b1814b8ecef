// Stand-in for Tapjoy's connection, which is not rebuilt here: there is no network, so a
// full-screen ad is ready as soon as it is asked for, and showing it logs one line.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect
{
	private static TapjoyConnect instance;

	private final String appId;

	private TapjoyConnect(String appId)
	{
		this.appId = appId;
	}

	/**
	 * Ignores the context and secret key and sends nothing, unlike Tapjoy, which connects to its
	 * servers.
	 */
	public static void requestTapjoyConnect(Context context, String appId, String secretKey)
	{
		instance = new TapjoyConnect(appId);
		TapjoyLog.i("Connected as " + appId);
	}

	/** Null until requestTapjoyConnect has run. */
	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return instance;
	}

	public void getFullScreenAd(TapjoyFullScreenAdNotifier notifier)
	{
		notifier.getFullScreenAdResponse();
	}

	public void showFullScreenAd()
	{
		TapjoyLog.i("Full-screen ad of " + appId + " shown");
	}
}
