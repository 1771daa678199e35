// Stand-in for Chartboost's SDK: a cache makes an ad ready at a location; a shown ad stays up until
// the back key closes it, and a rewarded video closed that way counts as completed.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost
{
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> videos = new HashSet<String>();
	private static ChartboostDelegate delegate;
	private static String shownLocation;
	private static boolean shownVideo;

	/**
	 * Empty here; Chartboost starts its SDK with these credentials.
	 */
	public static void startWithAppId(Activity activity, String appId, String signature)
	{
	}

	public static void setDelegate(ChartboostDelegate d)
	{
		delegate = d;
	}

	public static void onCreate(Activity activity)
	{
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}

	public static boolean onBackPressed()
	{
		String location = shownLocation;
		if (location == null)
			return false;
		shownLocation = null;
		if (shownVideo)
		{
			// Here a video closed by back always counts as completed; Chartboost reports
			// completion only for a video watched through.
			delegate.didCompleteRewardedVideo(location, 1);
			delegate.didDismissRewardedVideo(location);
		}
		else
		{
			delegate.didDismissInterstitial(location);
		}
		return true;
	}

	/**
	 * Ready at once here; Chartboost downloads the ad first.
	 */
	public static void cacheInterstitial(String location)
	{
		interstitials.add(location);
	}

	public static boolean hasInterstitial(String location)
	{
		return interstitials.contains(location);
	}

	public static void showInterstitial(String location)
	{
		show(interstitials, location, false);
	}

	public static void cacheRewardedVideo(String location)
	{
		videos.add(location);
	}

	public static boolean hasRewardedVideo(String location)
	{
		return videos.contains(location);
	}

	public static void showRewardedVideo(String location)
	{
		show(videos, location, true);
	}

	private static void show(Set<String> cached, String location, boolean video)
	{
		if (cached.remove(location))
		{
			shownLocation = location;
			shownVideo = video;
			if (video)
				delegate.didDisplayRewardedVideo(location);
			else
				delegate.didDisplayInterstitial(location);
		}
	}
}
