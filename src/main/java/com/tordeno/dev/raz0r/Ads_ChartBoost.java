/*
 * Drives Chartboost at its one default location for two kinds of ad: this object handles
 * interstitials and the nested VideoAdverts handles rewarded video. One delegate, set in the
 * constructor, sends each SDK callback to the started or finished event of the matching object.
 * VideoCompleted carries a video's completion from its complete callback to its dismiss, so a
 * video dismissed without completing finishes with 0. Only this outer object passes the lifecycle
 * calls and the back key to the SDK.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

// Chartboost interstitial; VideoAdverts answers rewarded video. Only this outer provider hands the
// lifecycle and the back key to Chartboost.
public class Ads_ChartBoost extends Ads_Base
{
	private static final String Location = "Default";
	private boolean VideoCompleted;

	/**
	 * Its own Ads_Base flag is true, so its Started and Finished send video events, while it
	 * shares Location with the interstitial.
	 */
	final Ads_Base VideoAdverts = new Ads_Base(true)
	{
		public boolean CacheAd(Activity ctx)
		{
			Chartboost.cacheRewardedVideo(Location);
			return true;
		}

		public boolean CanDoAd(Activity ctx)
		{
			return Chartboost.hasRewardedVideo(Location);
		}

		void Show(Activity ctx)
		{
			Chartboost.showRewardedVideo(Location);
		}
	};

	Ads_ChartBoost(Activity ctx, String appId, String signature)
	{
		super(false);
		Chartboost.startWithAppId(ctx, appId, signature);
		Chartboost.setDelegate(new ChartboostDelegate()
		{
			public void didDisplayInterstitial(String location)
			{
				Started();
			}

			public void didDismissInterstitial(String location)
			{
				Finished(true);
			}

			public void didDisplayRewardedVideo(String location)
			{
				VideoCompleted = false;
				VideoAdverts.Started();
			}

			public void didCompleteRewardedVideo(String location, int reward)
			{
				VideoCompleted = true;
			}

			public void didDismissRewardedVideo(String location)
			{
				VideoAdverts.Finished(VideoCompleted);
			}
		});
		Chartboost.onCreate(ctx);
	}

	public boolean CacheAd(Activity ctx)
	{
		Chartboost.cacheInterstitial(Location);
		return true;
	}

	public boolean CanDoAd(Activity ctx)
	{
		return Chartboost.hasInterstitial(Location);
	}

	void Show(Activity ctx)
	{
		Chartboost.showInterstitial(Location);
	}

	public void onStart(Activity activity)
	{
		Chartboost.onStart(activity);
	}

	public void onResume(Activity activity)
	{
		Chartboost.onResume(activity);
	}

	public void onPause(Activity activity)
	{
		Chartboost.onPause(activity);
	}

	public void onStop(Activity activity)
	{
		Chartboost.onStop(activity);
	}

	public void onDestroy(Activity activity)
	{
		Chartboost.onDestroy(activity);
	}

	public boolean onBackPressed()
	{
		return Chartboost.onBackPressed();
	}
}
