// Stand-in for Tapjoy's TapjoyDisplayAdNotifier, which is not rebuilt here: the callbacks that the plug-in writes.
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier
{
	void getDisplayAdResponse(View view);
	void getDisplayAdResponseFailed(String error);
}
