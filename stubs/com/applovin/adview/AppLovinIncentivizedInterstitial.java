// Stand-in for AppLovin's rewarded video: a preload makes it ready; a show plays it through at once
// and uses it up.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial
{
	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context ctx)
	{
		return new AppLovinIncentivizedInterstitial();
	}

	public void preload(Object loadListener)
	{
		ad = new AppLovinAd();
	}

	public boolean isAdReadyToDisplay()
	{
		return ad != null;
	}

	public void show(Activity activity, Object rewardListener, AppLovinAdVideoPlaybackListener playback,
			AppLovinAdDisplayListener display)
	{
		AppLovinAd shown = ad;
		ad = null;
		if (shown != null)
		{
			playback.videoPlaybackBegan(shown);
			playback.videoPlaybackEnded(shown, 100, true);
		}
	}
}
