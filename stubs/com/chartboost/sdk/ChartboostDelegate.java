// Stand-in for Chartboost's delegate: the callbacks of its full-screen ads.
package com.chartboost.sdk;

public abstract class ChartboostDelegate
{
	public abstract void didDisplayInterstitial(String location);
	public abstract void didDismissInterstitial(String location);
	public abstract void didDisplayRewardedVideo(String location);
	public abstract void didCompleteRewardedVideo(String location, int reward);
	public abstract void didDismissRewardedVideo(String location);
}
