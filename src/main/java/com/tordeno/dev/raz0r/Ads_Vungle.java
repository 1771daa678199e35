/*
 * Plays Vungle video through the shared VunglePub instance, initialised with the app id and with
 * this object as its listener. There is no separate cache; readiness means an ad is playable.
 * Pause and resume go to the SDK, and the end reports seen only for a successful view.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

// Vungle video
public class Ads_Vungle extends Ads_Base implements EventListener
{
	private final VunglePub vungle = VunglePub.getInstance();

	Ads_Vungle(Activity ctx, String appId)
	{
		super(true);
		vungle.init(ctx, appId);
		vungle.setEventListeners(this);
	}

	public boolean CanDoAd(Activity ctx)
	{
		return vungle.isAdPlayable();
	}

	void Show(Activity ctx)
	{
		vungle.playAd();
	}

	public void onPause(Activity activity)
	{
		vungle.onPause();
	}

	public void onResume(Activity activity)
	{
		vungle.onResume();
	}

	public void onAdStart()
	{
		Started();
	}

	public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked)
	{
		Finished(wasSuccessfulView);
	}
}
