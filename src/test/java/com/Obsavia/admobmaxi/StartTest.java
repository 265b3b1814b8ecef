/*
 * Checks the app's wiring through Robolectric. The merged manifest must make MainActivity the
 * launcher, and launching it must register it as UnityPlayer.currentActivity. Both C2D_MESSAGE
 * permissions must be declared with signature protection.
 */
package com.Obsavia.admobmaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherActivityBecomesUnitysCurrentActivity()
	{
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the manifest's launcher entry; if there were none, it
		// would be null and the next line would throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertSame(activity, UnityPlayer.currentActivity);
	}

	@Test
	public void c2dMessagePermissionIsDeclaredWithSignatureProtection() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		for (String name : new String[] { com.Obsavia.PushTheBox_Free.Manifest.permission.C2D_MESSAGE,
			com.adcolony.unityplugin.Manifest.permission.C2D_MESSAGE })
		{
			// getPermissionInfo throws NameNotFoundException for an undeclared permission, which
			// fails the test through throws Exception.
			PermissionInfo info = context.getPackageManager().getPermissionInfo(name, 0);
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		}
	}
}
