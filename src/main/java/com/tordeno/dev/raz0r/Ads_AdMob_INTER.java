/*
 * Wraps one AdMob interstitial unit and reports it as video or interstitial, as the caller says.
 * CacheAd starts a load and CanDoAd waits for it. The listener turns opening and closing into
 * started and finished events.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

// AdMob interstitial, or video when the unit is a video one
public class Ads_AdMob_INTER extends Ads_Base
{
	private final InterstitialAd ad;

	Ads_AdMob_INTER(Activity ctx, String unit, boolean video)
	{
		super(video);
		ad = new InterstitialAd(ctx);
		ad.setAdUnitId(unit);
		ad.setAdListener(new AdListener()
		{
			@Override
			public void onAdOpened()
			{
				Started();
			}

			@Override
			public void onAdClosed()
			{
				// Any close counts as seen, however long the ad was up.
				Finished(true);
			}
		});
	}

	public boolean CacheAd(Activity ctx)
	{
		ad.loadAd(new AdRequest.Builder().build());
		return true;
	}

	public boolean CanDoAd(Activity ctx)
	{
		return ad.isLoaded();
	}

	void Show(Activity ctx)
	{
		ad.show();
	}
}
