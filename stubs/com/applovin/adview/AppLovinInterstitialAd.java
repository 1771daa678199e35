// Stand-in for AppLovin's interstitial factory.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd
{
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context ctx)
	{
		return new AppLovinInterstitialAdDialog();
	}

	/**
	 * Here, initialised SDK; AppLovin wants a loaded ad.
	 */
	public static boolean isAdReadyToDisplay(Context ctx)
	{
		return AppLovinSdk.isInitialized();
	}
}
