// Stand-in for Tapjoy's TapjoySpendPointsNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoySpendPointsNotifier
{
	void getSpendPointsResponse(String currencyName, int pointTotal);
	void getSpendPointsResponseFailed(String error);
}
