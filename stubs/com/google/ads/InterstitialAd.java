// Stand-in for AdMob's interstitial, which is not rebuilt here: loading makes it ready at once, as
// there is no network to load from, and showing it logs one line.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd
{
	private final String adUnitId;
	private boolean ready;

	/**
	 * The activity is ignored here; AdMob's interstitial needs it to show.
	 */
	public InterstitialAd(Activity activity, String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest)
	{
		ready = true;
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		Log.i("Ads", "Interstitial " + adUnitId + " shown");
		ready = false;
	}
}
