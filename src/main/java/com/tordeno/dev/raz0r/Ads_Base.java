package com.tordeno.dev.raz0r;

import android.app.Activity;

// Shared base of the ad providers: no-op lifecycle calls, a show guarded by CanDoAd, and the
// events sent to the controller as video or interstitial ones.
abstract class Ads_Base implements AdvertController.AdvertBase
{
	private final boolean Video;

	Ads_Base(boolean video)
	{
		Video = video;
	}

	abstract void Show(Activity ctx) throws Exception;

	// An SDK that caches by itself only answers whether its ad is ready.
	public boolean CacheAd(Activity ctx)
	{
		return CanDoAd(ctx);
	}

	public boolean ShowAd(Activity ctx)
	{
		try
		{
			if (CanDoAd(ctx))
			{
				Show(ctx);
				return true;
			}
		}
		catch (Exception ex)
		{
			RazorNativeActivity.Debug("ShowAd failed: %s", ex);
		}
		return false;
	}

	public boolean SetCustomID(Activity ctx, String ID)
	{
		return false;
	}

	public void onPause(Activity activity)
	{
	}

	public void onResume(Activity activity)
	{
	}

	public void onStart(Activity activity)
	{
	}

	public void onStop(Activity activity)
	{
	}

	public boolean onBackPressed()
	{
		return false;
	}

	public void onDestroy(Activity activity)
	{
	}

	void Started()
	{
		if (Video)
			RazorNativeActivity.Adverts.VideoStarted(1);
		else
			RazorNativeActivity.Adverts.InterstitialStarted(1);
	}

	// seen: the ad was watched through, or the interstitial closed
	void Finished(boolean seen)
	{
		int result = seen ? 1 : 0;
		if (Video)
			RazorNativeActivity.Adverts.VideoFinished(result);
		else
			RazorNativeActivity.Adverts.InterstitialFinished(result);
	}
}
