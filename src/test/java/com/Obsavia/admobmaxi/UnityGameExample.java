/*
 * Each call() prints one line per static call, giving the banner's visibility, side, scale and
 * shift (or that there is none), the interstitial state, the stored OS version and every log line
 * the call added. It prints rather than asserts. It fails only when something throws, such as a
 * call or the cast of the banner's parent.
 */
package com.Obsavia.admobmaxi;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: launches MainActivity and calls its static methods in the order a game does,
 * printing a line a call with what it left. Run it alone with mvn -B test -Dtest=UnityGameExample.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UnityGameExample
{
	/**
	 * Index into ShadowLog.getLogs() of the first line not yet printed, so each printout carries
	 * only what its own call logged.
	 */
	private int logsSeen;

	private void call(String name, Runnable staticCall)
	{
		AdMobTest.call(staticCall);
		StringBuilder line = new StringBuilder(name);
		View banner = MainActivity.adView;
		if (banner != null)
		{
			// Only the vertical bits of the overlay's gravity tell top from bottom; any other
			// vertical value is reported as bottom.
			int gravity = ((LinearLayout) banner.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
			line.append(": banner ").append(banner.getVisibility() == View.VISIBLE ? "visible" : "invisible")
				.append(gravity == Gravity.TOP ? " at top" : " at bottom")
				.append(", scale ").append(banner.getScaleX())
				.append(", translationY ").append(banner.getTranslationY());
		}
		else
		{
			line.append(": no banner");
		}
		line.append("; isShowAdsFull ").append(MainActivity.isShowAdsFull());
		line.append("; sdkOsVersion ").append(MainActivity.sdkOsVersion);
		for (ShadowLog.LogItem log : ShadowLog.getLogs().subList(logsSeen, ShadowLog.getLogs().size()))
		{
			line.append("; ").append(log.tag).append(": ").append(log.msg);
		}
		logsSeen = ShadowLog.getLogs().size();
		System.out.println(line);
	}

	@Test
	public void playOneGame()
	{
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		// Starting after setup keeps the launch's log lines out of the first printout.
		logsSeen = ShadowLog.getLogs().size();
		call("setupAdsStatic", MainActivity::setupAdsStatic);
		call("ScalePhone", MainActivity::ScalePhone);
		call("TopAds", MainActivity::TopAds);
		call("BottomAds", MainActivity::BottomAds);
		call("HideAds", MainActivity::HideAds);
		call("ShowAds", MainActivity::ShowAds);
		call("ShowAdsFull", MainActivity::ShowAdsFull);
		call("getAdsFull", MainActivity::getAdsFull);
		// isShowAdsFull and GetOsAndroid return ints. Used as a Runnable, their results are
		// dropped, and the printout shows the state instead.
		call("isShowAdsFull", MainActivity::isShowAdsFull);
		call("RequestJoyTap", MainActivity::RequestJoyTap);
		call("ShowBannerTapjoy", MainActivity::ShowBannerTapjoy);
		call("CallAdsFull", MainActivity::CallAdsFull);
		call("GetOsAndroid", MainActivity::GetOsAndroid);
		call("RemoveAds", MainActivity::RemoveAds);
		game.pause().stop().destroy();
	}
}
