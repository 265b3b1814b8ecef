/*
 * Walks Tapjoy through one session in order. ShowBannerTapjoy and CallAdsFull run before any
 * connection and must show nothing. RequestJoyTap runs twice and must leave one connection. After
 * that, each show call adds one "shown" line under the TapjoyConnect tag.
 */
package com.Obsavia.admobmaxi;

import static com.Obsavia.admobmaxi.AdMobTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapjoyTest
{
	private static int shownAds()
	{
		// The TapjoyLog stub writes only while logging is enabled, so nonzero counts also require
		// that enableLogging(true) ran.
		return (int) ShadowLog.getLogsForTag("TapjoyConnect").stream().filter(log -> log.msg.endsWith("shown")).count();
	}

	/** One test, as connecting happens once in the whole sandbox. */
	@Test
	public void connectsOnceThenShowsFullScreenAds()
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(TapjoyConnect.getTapjoyConnectInstance());
		call(MainActivity::ShowBannerTapjoy);
		call(MainActivity::CallAdsFull);
		assertEquals(0, shownAds());

		call(MainActivity::RequestJoyTap);
		TapjoyConnect connection = TapjoyConnect.getTapjoyConnectInstance();
		assertNotNull(connection);
		call(MainActivity::RequestJoyTap);
		// The stub's requestTapjoyConnect replaces the instance on every call, so the same
		// instance here shows that the second RequestJoyTap did not connect again.
		assertSame(connection, TapjoyConnect.getTapjoyConnectInstance());

		call(MainActivity::ShowBannerTapjoy);
		assertEquals("Displaying Full Screen Ad..", ShadowLog.getLogsForTag("EASY_APP").get(0).msg);
		assertEquals(1, shownAds());
		call(MainActivity::CallAdsFull);
		assertEquals(2, shownAds());
	}
}
