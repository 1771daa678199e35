/*
 * Wraps one Millennial Media interstitial placement and reports it as video or interstitial, as
 * the caller says. If creating the ad throws, the failure is only logged and ad stays null.
 * CacheAd and CanDoAd then answer false, so Show is never reached.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;

// Millennial Media interstitial, or video when the placement is a video one
public class Ads_MM extends Ads_Base
{
	private InterstitialAd ad;

	Ads_MM(Activity ctx, String placement, boolean video)
	{
		super(video);
		try
		{
			ad = InterstitialAd.createInstance(placement);
			ad.setListener(new InterstitialAd.InterstitialListener()
			{
				public void onShown(InterstitialAd ad)
				{
					Started();
				}

				public void onClosed(InterstitialAd ad)
				{
					Finished(true);
				}
			});
		}
		catch (MMException e)
		{
			RazorNativeActivity.Debug("MM failed to create %s", placement);
		}
	}

	public boolean CacheAd(Activity ctx)
	{
		if (ad == null)
			return false;
		ad.load(ctx, new InterstitialAd.InterstitialAdMetadata());
		return true;
	}

	public boolean CanDoAd(Activity ctx)
	{
		return ad != null && ad.isReady();
	}

	void Show(Activity ctx) throws MMException
	{
		// An MMException here is caught and logged by Ads_Base.ShowAd, which then returns false.
		ad.show(ctx);
	}
}
