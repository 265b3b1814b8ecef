// Stand-in for AdMob's banner view, which is not rebuilt here: an empty view of the banner's size
// that logs what it is asked to do.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private final AdSize adSize;
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
			resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
	}

	/**
	 * Only logs, whereas AdMob's loadAd fetches an ad over the network and shows it.
	 */
	public void loadAd(AdRequest adRequest)
	{
		Log.i("Ads", "Banner " + adUnitId + " loaded");
	}

	public void destroy()
	{
		Log.i("Ads", "Banner " + adUnitId + " destroyed");
	}
}
