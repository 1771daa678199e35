/*
 * Plays AppLovin rewarded video and reports video events. CacheAd preloads without a listener, and
 * CanDoAd asks whether that preload is ready. Show passes this object only as the playback
 * listener, so playback begin and end become started and finished, seen only when fully watched.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

// AppLovin rewarded video
public class Ads_AppLovin_VIDEO extends Ads_Base implements AppLovinAdVideoPlaybackListener
{
	private final AppLovinIncentivizedInterstitial video;

	Ads_AppLovin_VIDEO(Activity ctx)
	{
		super(true);
		video = AppLovinIncentivizedInterstitial.create(ctx);
	}

	public boolean CacheAd(Activity ctx)
	{
		video.preload(null);
		return true;
	}

	public boolean CanDoAd(Activity ctx)
	{
		return video.isAdReadyToDisplay();
	}

	void Show(Activity ctx)
	{
		video.show(ctx, null, this, null);
	}

	public void videoPlaybackBegan(AppLovinAd ad)
	{
		Started();
	}

	public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
	{
		Finished(fullyWatched);
	}
}
