// Stand-in for AdMob's InterstitialAd: a load makes it ready; a show opens and closes it at once and
// uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context ctx)
	{
	}

	public void setAdUnitId(String id)
	{
	}

	public void setAdListener(AdListener l)
	{
		listener = l;
	}

	public void loadAd(AdRequest request)
	{
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if (loaded)
		{
			loaded = false;
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
