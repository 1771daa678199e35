/*
 * Presents one AdColony zone as a video provider. The constructor configures the SDK with that
 * zone and sets a custom id. Each readiness check or show builds a new video ad for the zone, and
 * the SDK's callbacks become the video events of Ads_Base.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

// AdColony video in one zone
public class Ads_AdColony extends Ads_Base implements AdColonyAdListener
{
	private final String ZoneID;

	Ads_AdColony(Activity ctx, String appId, String zoneId, String customId)
	{
		super(true);
		ZoneID = zoneId;
		AdColony.configure(ctx, "version:1.0,store:google", appId, zoneId);
		AdColony.setCustomID(customId);
	}

	public boolean CanDoAd(Activity ctx)
	{
		return new AdColonyVideoAd(ZoneID).isReady();
	}

	void Show(Activity ctx)
	{
		new AdColonyVideoAd(ZoneID).withListener(this).show();
	}

	public boolean SetCustomID(Activity ctx, String ID)
	{
		AdColony.setCustomID(ID);
		return true;
	}

	public void onPause(Activity activity)
	{
		AdColony.pause();
	}

	public void onResume(Activity activity)
	{
		AdColony.resume(activity);
	}

	public void onAdColonyAdStarted(AdColonyAd ad)
	{
		Started();
	}

	public void onAdColonyAdAttemptFinished(AdColonyAd ad)
	{
		// Reports 0 when the attempt ended without the ad being shown.
		Finished(ad.shown());
	}
}
