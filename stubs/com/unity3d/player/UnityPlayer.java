// Stand-in for the Unity engine, which is not rebuilt here: just the field that the plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	/** The activity that hosts the game, set when it is created. */
	public static Activity currentActivity;
}
