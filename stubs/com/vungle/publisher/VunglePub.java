// Stand-in for Vungle's publisher SDK: an ad is playable once initialised; a play runs it through at
// once.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub
{
	private static final VunglePub instance = new VunglePub();
	private EventListener listener;
	private boolean initialized;

	public static VunglePub getInstance()
	{
		return instance;
	}

	public void init(Context ctx, String appId)
	{
		initialized = true;
	}

	public void setEventListeners(EventListener... l)
	{
		listener = l[0];
	}

	public boolean isAdPlayable()
	{
		return initialized;
	}

	public void playAd()
	{
		listener.onAdStart();
		listener.onAdEnd(true, false);
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
