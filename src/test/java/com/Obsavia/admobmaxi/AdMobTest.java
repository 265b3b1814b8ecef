/*
 * Drives MainActivity's static ad calls the way a Unity script would, then checks what they leave
 * behind: the banner's visibility, clickability, scale and shift, the gravity of the overlay
 * holding it, and the lines the AdMob stubs log under the "Ads" tag. Each test starts from a
 * freshly set-up activity made in launch(). Every static call goes through call(), which drains
 * the main looper so that any UI work the call posts has run before the asserts. The banner is
 * read from the static MainActivity.adView rather than through the activity.
 */
package com.Obsavia.admobmaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest
{
	private ActivityController<MainActivity> controller;

	@Before
	public void launch()
	{
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// content view has a size by the time a test asserts on layout.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Runs one of MainActivity's static calls as a Unity script does, then lets the UI thread work. */
	static void call(Runnable staticCall)
	{
		staticCall.run();
		// Without idling, work the call posts to the main thread would still be queued, and the
		// view asserts would see the old state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int adLogs(String what)
	{
		// Counts "Ads" log lines that end in what; the AdView stub ends its destroy line with
		// "destroyed" and the InterstitialAd stub ends its show line with "shown".
		return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.endsWith(what)).count();
	}

	@Test
	public void bannerShowsHidesAndIsRemoved()
	{
		call(MainActivity::setupAdsStatic);
		AdView banner = MainActivity.adView;
		LinearLayout overlay = (LinearLayout) banner.getParent();
		View content = controller.get().findViewById(android.R.id.content);
		assertEquals(content.getHeight(), overlay.getHeight());
		assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(overlay.getHeight(), banner.getBottom());
		// The stub measures BANNER as 50 dp times the density; at the default density of 1 that is
		// 50 px.
		assertEquals(50, banner.getHeight());
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(banner.isClickable());

		call(MainActivity::HideAds);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertFalse(banner.isClickable());
		call(MainActivity::ShowAds);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(banner.isClickable());

		call(MainActivity::RemoveAds);
		// After RemoveAds the static field is null and the stub has logged one destroy. The kept
		// reference shows that the calls below leave the old banner alone (visible, unshifted and
		// at the bottom) and do not throw.
		assertNull(MainActivity.adView);
		assertEquals(1, adLogs("destroyed"));
		call(MainActivity::HideAds);
		call(MainActivity::ScalePhone);
		call(MainActivity::TopAds);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(0f, banner.getTranslationY(), 0f);
		assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
	}

	@Test
	public void onDestroyDestroysTheBanner()
	{
		call(MainActivity::setupAdsStatic);
		// Tearing down the activity on its own, with no RemoveAds, must still destroy the banner
		// exactly once.
		controller.pause().stop().destroy();
		assertEquals(1, adLogs("destroyed"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void scalePhoneHalvesTheBannerAtDensityTwo()
	{
		call(MainActivity::setupAdsStatic);
		call(MainActivity::ScalePhone);
		// At xhdpi, where the density is 2, the banner is scaled to half and shifted 15 px down,
		// toward the bottom edge it sits at.
		assertEquals(0.5f, MainActivity.adView.getScaleX(), 0f);
		assertEquals(0.5f, MainActivity.adView.getScaleY(), 0f);
		assertEquals(15f, MainActivity.adView.getTranslationY(), 0f);
	}

	@Test
	public void scalePhoneKeepsTheBannerAtDensityOne()
	{
		call(MainActivity::setupAdsStatic);
		call(MainActivity::ScalePhone);
		// At density 1 nothing is scaled or shifted.
		assertEquals(1f, MainActivity.adView.getScaleX(), 0f);
		assertEquals(0f, MainActivity.adView.getTranslationY(), 0f);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void topAndBottomMoveTheBannerOncePerSwitch()
	{
		call(MainActivity::setupAdsStatic);
		LinearLayout overlay = (LinearLayout) MainActivity.adView.getParent();
		call(MainActivity::ScalePhone);
		call(MainActivity::TopAds);
		assertEquals(Gravity.TOP, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(-15f, MainActivity.adView.getTranslationY(), 0f);
		// A repeated TopAds keeps -15 instead of doubling it, so the shift follows the side and
		// not the number of calls.
		call(MainActivity::TopAds);
		assertEquals(-15f, MainActivity.adView.getTranslationY(), 0f);
		call(MainActivity::BottomAds);
		assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(15f, MainActivity.adView.getTranslationY(), 0f);
	}

	@Test
	public void interstitialIsShownOncePerLoad()
	{
		call(MainActivity::ShowAdsFull);
		// Before any getAdsFull there is nothing to show, and isShowAdsFull reports 0.
		assertEquals(0, MainActivity.isShowAdsFull());
		call(MainActivity::getAdsFull);
		assertEquals(3, MainActivity.isShowAdsFull());
		call(MainActivity::getAdsFull);
		// The second getAdsFull must not show the interstitial again, so only one "shown" line is
		// logged.
		assertEquals(1, adLogs("shown"));
	}

	@Test
	public void getOsAndroidGivesTheSdkLevel()
	{
		// The test expects 35, the API level Robolectric runs it at here, and GetOsAndroid must
		// hand that level back unchanged.
		assertEquals(35, MainActivity.GetOsAndroid());
	}
}
