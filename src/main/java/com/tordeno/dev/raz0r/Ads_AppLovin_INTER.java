/*
 * Shows AppLovin interstitials through one dialog made for the activity's SDK instance, and always
 * reports interstitial events. It has no CacheAd of its own, so the one in Ads_Base falls back to
 * the readiness check. Display becomes started, and hiding becomes a finish counted as seen.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

// AppLovin interstitial
public class Ads_AppLovin_INTER extends Ads_Base implements AppLovinAdDisplayListener
{
	private final AppLovinInterstitialAdDialog dialog;

	Ads_AppLovin_INTER(Activity ctx)
	{
		super(false);
		dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(ctx), ctx);
		dialog.setAdDisplayListener(this);
	}

	public boolean CanDoAd(Activity ctx)
	{
		return AppLovinInterstitialAd.isAdReadyToDisplay(ctx);
	}

	void Show(Activity ctx)
	{
		dialog.show();
	}

	public void adDisplayed(AppLovinAd ad)
	{
		Started();
	}

	public void adHidden(AppLovinAd ad)
	{
		Finished(true);
	}
}
