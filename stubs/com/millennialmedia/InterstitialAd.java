// Stand-in for Millennial Media's interstitial: a load makes it ready; a show reports it shown and
// closed at once and uses it up.
package com.millennialmedia;

import android.content.Context;

public class InterstitialAd
{
	public interface InterstitialListener
	{
		void onShown(InterstitialAd ad);
		void onClosed(InterstitialAd ad);
	}

	public static class InterstitialAdMetadata
	{
	}

	private InterstitialListener listener;
	private boolean ready;

	public static InterstitialAd createInstance(String placementId) throws MMException
	{
		MMSDK.check();
		return new InterstitialAd();
	}

	public void setListener(InterstitialListener l)
	{
		listener = l;
	}

	public void load(Context ctx, InterstitialAdMetadata metadata)
	{
		ready = true;
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show(Context ctx) throws MMException
	{
		if (!ready)
			throw new MMException("no ad loaded");
		ready = false;
		listener.onShown(this);
		listener.onClosed(this);
	}
}
