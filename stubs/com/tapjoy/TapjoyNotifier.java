// Stand-in for Tapjoy's TapjoyNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoyNotifier
{
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
