// Stand-in for Tapjoy's TapjoyAwardPointsNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoyAwardPointsNotifier
{
	void getAwardPointsResponse(String currencyName, int pointTotal);
	void getAwardPointsResponseFailed(String error);
}
