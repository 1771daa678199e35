package com.tordeno.dev.raz0r;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: `mvn -q test -Dtest=Launch` launches the activity under Robolectric with the log on
// stdout, then plays the engine's part in a few calls.
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start()
	{
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(RazorNativeActivity.class).setup().get();
		AdvertController ads = RazorNativeActivity.Adverts;
		System.out.println("AM banner: " + ads.EnableBannerProvider("AM", "app", "banner-unit") + ", "
				+ ads.GetBannerHeight(activity) + " px high");
		ads.EnableAdMob(activity, "inter-unit", null);
		System.out.println("CacheAd: " + ads.CacheAd(activity, "eAD_INTEReAD_ADMOB") + ", ShowAd: "
				+ ads.ShowAd(activity, "eAD_INTEReAD_ADMOB"));
		RazorNativeActivity.Prefs.Write("level", 3);
		System.out.println("Setting level: " + RazorNativeActivity.Prefs.ReadInt("level", 0));
	}
}
