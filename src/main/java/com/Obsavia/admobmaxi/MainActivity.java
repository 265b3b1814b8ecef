/*
 * Connects Unity game code to AdMob banner and interstitial ads and Tapjoy full-screen ads through
 * static methods. Each entry point posts its work to the UI thread with runOnUiThread and does not
 * wait for it. The methods share static state: the banner view and its layout, the interstitial,
 * the connection flag and the scale and offset values. setupAdsStatic must run before ShowAds,
 * HideAds, ScalePhone or SetGravityAds, which do nothing while adView is null. RequestJoyTap must
 * run before the Tapjoy methods, and ShowAdsFull must run before getAdsFull.
 */
package com.Obsavia.admobmaxi;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyFullScreenAdNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The activity implements the Tapjoy notifier interfaces so that ShowBannerTapjoy can pass it as
 * the callback for full-screen ads. Most of these callbacks are empty.
 */
public class MainActivity extends UnityPlayerActivity implements TapjoyNotifier,TapjoyFullScreenAdNotifier,
	TapjoySpendPointsNotifier,TapjoyDisplayAdNotifier,TapjoyAwardPointsNotifier,TapjoyEarnedPointsNotifier,
	TapjoyVideoNotifier
{
	private static LinearLayout layout;
	/**
	 * Holds the last gravity for which the phone offset was applied, 0 for top and 1 for bottom.
	 * It starts at 1 because setupAdsStatic lays the banner out at the bottom.
	 */
	private static int prevGravity;
	private static boolean isPhone;
	private static float ScreenScale;
	/**
	 * Vertical pixel offset set by ScalePhone. It is clamped at 0 and used again by SetGravityAds
	 * when the banner moves between top and bottom.
	 */
	private static float calcScale;
	private static float PosYAds;
	public static int sdkOsVersion;
	public static AdView adView;
	public static String BannerScale;
	/**
	 * Interstitial state that Unity reads through isShowAdsFull.
	 */
	public static int ret;
	public static InterstitialAd interstitial;
	public static boolean canScale;
	private int cnt = 0;
	/**
	 * Set in onCreate. ShowBannerTapjoy casts it to the notifier, so onCreate must have run first.
	 */
	private static Activity me;
	private static boolean isConnect;
	private static boolean isfirst =false;
	

	private static TapjoyFullScreenAdNotifier fullScreenAdNotifier;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;

	}
	
	
	public static void RequestJoyTap()
	{
		// isfirst is set on the calling thread before the connect work is posted, so a second call
		// made at once is skipped even though the connect has not yet run.
		if(!isfirst)
		{
			isfirst = true;
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				
					TapjoyLog.enableLogging(true);
					String PTB_AppID = "YOUR_TAPJOY_APP_ID"; 
					String PTB_SecretKey = "YOUR_TAPJOY_SECRET_KEY"; 
					
					TapjoyConnect.requestTapjoyConnect(UnityPlayer.currentActivity.getApplicationContext(), PTB_AppID, PTB_SecretKey);
					// isConnect turns true only when the posted work runs. Until then
					// ShowBannerTapjoy and CallAdsFull do nothing.
					isConnect = true;
				
				}
				
			});
		}
		
	}
	

	public static void ShowBannerTapjoy( )
	{
		
		if(isConnect )
		{
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				
						fullScreenAdNotifier = (TapjoyFullScreenAdNotifier)me;
						TapjoyConnect.getTapjoyConnectInstance().getFullScreenAd(fullScreenAdNotifier);
						
		
				}
				
			});
		}
	}
	public static void CallAdsFull( )
	{
		if(isConnect)
		{	
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
					TapjoyConnect.getTapjoyConnectInstance().showFullScreenAd();				
	
				}
				
			});
		}
	}

	public void getFullScreenAdResponse()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
	
				Log.i("EASY_APP","Displaying Full Screen Ad..");
				TapjoyConnect.getTapjoyConnectInstance().showFullScreenAd();	
			}
		});
	}
	
	public static int isShowAdsFull( )
	{
		return ret ;// 0 after a load request, 3 once shown
	}
	public static void ShowAdsFull( )
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					interstitial = new InterstitialAd(UnityPlayer.currentActivity, "YOUR_ADMOB_PUBLISHER_ID");
					AdRequest adRequest = new AdRequest();
					interstitial.loadAd(adRequest);
					
					// ret is reset as soon as loading starts, not when the ad has loaded. Only
					// getAdsFull moves it to 3.
					ret = 0;
		

			}
			
		});
		
		
		
	}
	
	public static void getAdsFull( )
	{
	
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		
				// interstitial is created by ShowAdsFull, which must run first. If the ad is not
				// ready, nothing is shown and ret keeps its value.
				if (interstitial.isReady()) {
					interstitial.show();
					ret = 3;
				}
			}
		});
		
	
	}
	
	public static void setupAdsStatic()
	{

		// These defaults are reset on every call, including the scale and offset state from an
		// earlier ScalePhone.
		ScreenScale = 1.0f;
		isPhone =false;
		PosYAds =0;
		prevGravity =1;
		BannerScale ="768";
		canScale = false;
		// canScale gates every setScaleX, setScaleY and setY call in ScalePhone and SetGravityAds.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
		{
			canScale = true;
		}

		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		
				adView = new AdView(UnityPlayer.currentActivity, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
				
				layout =  new LinearLayout(UnityPlayer.currentActivity.getApplicationContext());
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setGravity(Gravity.BOTTOM);
				
				// A full-screen vertical layout is laid over the Unity view. Its bottom gravity
				// places the banner at the bottom until SetGravityAds changes it.
				UnityPlayer.currentActivity.addContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				adView.setClickable(true);

				layout.addView(adView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				AdRequest adRequest = new AdRequest();
				adView.loadAd(adRequest);
			

			}
		});
	
	}
	
	public static void ShowAds()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView != null) {
					adView.setVisibility(View.VISIBLE);
					adView.setClickable(true);
				}

			}
		});
	
	
	}
	
	public static void HideAds()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView != null) {
					adView.setVisibility(View.INVISIBLE);
					adView.setClickable(false);
				}

			}
		});
	
	
	}
	
	public static void RemoveAds()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		
				if (adView != null) {
					adView.destroy();
					adView = null;
				}
				
			}
		});
	
	
	}
	
	public static int GetOsAndroid()
	{
		sdkOsVersion = Build.VERSION.SDK_INT;
		return sdkOsVersion;
	}
	public static void ScalePhone()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView != null) {
	        	
		        	float finalscale =1.0f ;

		     	    DisplayMetrics dm;
		     	    dm = new DisplayMetrics();
		       	    UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		     	    finalscale = Float.parseFloat(BannerScale);
		       	    
		     	    
		     	    // The formula reduces to finalscale divided by density. For example, with
		     	    // density 2 and a default density of 160: pix_diff is 160, res_diff is 768/320
		     	    // = 2.4, and fincalc is 768 − 2.4×160 = 384. That gives ScreenScale 0.5 and
		     	    // calcScale 15. With density at or below 1, finalscale stays 768, so
		     	    // ScreenScale is 1 and calcScale is 0.
		     	    if(dm.density > 1)
		     	    {
		        		float pix_diff = ((dm.density * DisplayMetrics.DENSITY_DEFAULT) - DisplayMetrics.DENSITY_DEFAULT) ;
		        		float res_diff = ( finalscale / (dm.density * DisplayMetrics.DENSITY_DEFAULT) );
		        		
		        		float fincalc = finalscale - (res_diff * pix_diff);
		        		
		        		finalscale = fincalc;
		     	    }
			
					ScreenScale = finalscale / 768.0f;
		        	if(canScale)
		        	{
		
						adView.setScaleX(ScreenScale);
						adView.setScaleY(ScreenScale);
					}


					// The offset lowers the shrunk banner by 30 × (1 − ScreenScale) pixels. A
					// scale above 1 would make it negative, hence the clamp.
					calcScale = 30.0f - (30.0f * ScreenScale);
					
					if(calcScale < 0){
						calcScale  = 0.0f;
					}
	

					isPhone = true;
		

					
					if(canScale)
					{
						// The offset is added to the current Y, so each call to ScalePhone lowers
						// the banner again by calcScale.
						float py = adView.getY() + calcScale;
						adView.setY(py);							
						PosYAds = adView.getY();
					}
				}
			}
		});

	
	
	}
	
	public static void TopAds()
	{
		// 0 selects the top, and BottomAds passes 1 for the bottom.
		SetGravityAds(0);
	}
	public static void BottomAds()
	{
		SetGravityAds(1);
	}
	
	public static void SetGravityAds( final int value)
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
        
				
				if (adView != null) {
	
					
					
					// The Y offset is adjusted only when the gravity really changes on a scaled
					// phone. Moving to the top shifts the banner up by twice calcScale, and moving
					// to the bottom shifts it down by the same amount. prevGravity changes only
					// when canScale is true.
					if(value == 0)
					{
						if(isPhone)
						{
							if(prevGravity != value)
							{
								if(canScale)
								{
									float py = adView.getY() - (calcScale * 2.0f);
									adView.setY(py);
									prevGravity = value;
								}
							}
						}
						layout.setGravity(Gravity.TOP);
					}
					else
					{

						layout.setGravity(Gravity.BOTTOM);
						
						if(isPhone)
						{
							if(prevGravity != value)
							{
								if(canScale)
								{
									float py = adView.getY() + (calcScale * 2.0f);
									adView.setY(py);								
									prevGravity = value;
								}
								
								
							}
						}
					}
				
				} 
				
			}
		});
	}
	
	@Override
	public void onDestroy() {
		
	// The banner is released before the Unity activity tears down. The static adView reference is
	// left set here, unlike in RemoveAds.
	if (adView != null) {
		adView.destroy();
	}
		super.onDestroy();
	}


	@Override
	public void earnedTapPoints(int amount) {
		
	}


	@Override
	public void getAwardPointsResponse(String currencyName, int pointTotal) {
		
	}


	@Override
	public void getAwardPointsResponseFailed(String error) {
		
	}


	@Override
	public void getDisplayAdResponse(View view) {
		
	}


	@Override
	public void getDisplayAdResponseFailed(String error) {
		
	}


	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		
	}


	@Override
	public void getSpendPointsResponseFailed(String error) {
		
	}


	@Override
	public void getFullScreenAdResponseFailed(int error) {
		
	}


	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		
	}


	@Override
	public void getUpdatePointsFailed(String error) {
		
	}


	@Override
	public void videoComplete() {
		
	}


	@Override
	public void videoError(int statusCode) {
		
	}


	@Override
	public void videoStart() {
		
	}

}
