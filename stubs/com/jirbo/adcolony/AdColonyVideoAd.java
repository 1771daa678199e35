// Stand-in for AdColony 2's video ad: ready in a configured zone; a show plays it through at once.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd
{
	private final String zone;
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId)
	{
		zone = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener l)
	{
		listener = l;
		return this;
	}

	public boolean isReady()
	{
		return AdColony.zones.contains(zone);
	}

	public void show()
	{
		shown = isReady();
		if (shown)
			listener.onAdColonyAdStarted(this);
		listener.onAdColonyAdAttemptFinished(this);
	}
}
