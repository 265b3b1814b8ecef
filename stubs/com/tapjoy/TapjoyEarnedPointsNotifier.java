// Stand-in for Tapjoy's TapjoyEarnedPointsNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier
{
	void earnedTapPoints(int amount);
}
