// Stand-in for AdMob's AdListener: the callbacks of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public abstract void onAdOpened();
	public abstract void onAdClosed();
}
