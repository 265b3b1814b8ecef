// Stand-in for Tapjoy's TapjoyFullScreenAdNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoyFullScreenAdNotifier
{
	void getFullScreenAdResponse();
	void getFullScreenAdResponseFailed(int error);
}
