// Stand-in for AppLovin's interstitial dialog: a show of a ready ad displays and hides it at once.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog
{
	private AppLovinAdDisplayListener listener;

	public void setAdDisplayListener(AppLovinAdDisplayListener l)
	{
		listener = l;
	}

	public void show()
	{
		if (AppLovinInterstitialAd.isAdReadyToDisplay(null))
		{
			AppLovinAd ad = new AppLovinAd();
			listener.adDisplayed(ad);
			listener.adHidden(ad);
		}
	}
}
