// Stand-in for Tapjoy's TapjoyVideoNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

public interface TapjoyVideoNotifier
{
	void videoStart();
	void videoComplete();
	void videoError(int statusCode);
}
