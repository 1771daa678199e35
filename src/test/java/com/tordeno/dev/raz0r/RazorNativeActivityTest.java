/*
 * Runs the activity under Robolectric and drives each ad provider through the controller's string
 * keys. Here ads display and finish within the show call, except Chartboost's, which close on the
 * back key. Each test reads back the events the activity logged under the Razor tag, joined by
 * spaces, and compares them with INTER or VIDEO. Field initialisers give every test a new activity
 * and controller.
 */
package com.tordeno.dev.raz0r;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RazorNativeActivityTest
{
	/**
	 * Each pair is the two events, both with result 1, that Ads_Base sends for an ad that started
	 * and was then seen.
	 */
	static final String INTER = "Adverts_InterstitialStarted(1) Adverts_InterstitialFinished(1)";
	static final String VIDEO = "Adverts_VideoStarted(1) Adverts_VideoFinished(1)";

	/**
	 * setup() runs create, start and resume, so Adverts has already had its onStart before any
	 * test uses it.
	 */
	private final Activity activity = Robolectric.buildActivity(RazorNativeActivity.class).setup().get();
	private final AdvertController ads = RazorNativeActivity.Adverts;

	// what the activity logged that starts with prefix
	private static String log(String prefix)
	{
		// Joins, with single spaces, the Razor entries since the last ShadowLog.clear() that start
		// with the prefix, giving an empty string when none match.
		return ShadowLog.getLogsForTag("Razor").stream().map(item -> item.msg)
				.filter(msg -> msg.startsWith(prefix)).collect(Collectors.joining(" "));
	}

	// caches and shows the ad under key, and gives the events that reached the engine
	private String show(String key)
	{
		// Clearing first keeps events from earlier shows out of the result; the asserts require
		// the key to cache, be ready and show.
		ShadowLog.clear();
		assertTrue(ads.CacheAd(activity, key));
		assertTrue(ads.CanDoAd(activity, key));
		assertTrue(ads.ShowAd(activity, key));
		return log("Adverts_");
	}

	private ViewGroup layer()
	{
		// The content view's first child is the activity's FrameLayout, and that layout's first
		// child is the banner layer, so this gives null once the layer is removed.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void launcherStartsTheActivityWithABannerLayerAndBackFinishesIt()
	{
		// The launcher entry must name this activity; with no ad up, the controller does not
		// consume back, so the activity finishes.
		Context app = RuntimeEnvironment.getApplication();
		assertEquals("com.tordeno.dev.raz0r", app.getPackageName());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(RazorNativeActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(layer() instanceof LinearLayout);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsRoundTripAndFallBackToTheDefault()
	{
		GamePrefs prefs = RazorNativeActivity.Prefs;
		prefs.Write("name", "razor");
		prefs.Write("sound", true);
		prefs.Write("level", 7);
		prefs.Write("speed", 1.5f);
		assertEquals("razor", prefs.ReadString("name", null));
		assertTrue(prefs.ReadBool("sound", false));
		assertEquals(7, prefs.ReadInt("level", 0));
		assertEquals(1.5f, prefs.ReadFloat("speed", 0), 0);
		// A key that holds a string, read as an int, gives the default 3 instead of throwing.
		assertEquals(3, prefs.ReadInt("name", 3));
		assertEquals("none", prefs.ReadString("missing", "none"));
		prefs.Remove("level");
		// A removed key falls back to the given default.
		assertEquals(-1, prefs.ReadInt("level", -1));
	}

	@Test
	public void keysAnswerFalseBeforeStartAndWhenUnknown()
	{
		// This controller never got onStart, so even an enabled AdMob key answers false until
		// onStart runs. After that the same key caches, while the unknown NONE provider still
		// answers false to every call.
		AdvertController early = new AdvertController();
		String key = "eAD_INTEReAD_ADMOB";
		early.EnableAdMob(activity, "inter-unit", null);
		assertFalse(early.CacheAd(activity, key) || early.CanDoAd(activity, key) || early.ShowAd(activity, key)
				|| early.SetCustomID(activity, key, "id"));
		early.onStart(activity);
		assertTrue(early.CacheAd(activity, key));
		key = "eAD_INTEReAD_NONE";
		assertFalse(early.IsSupported(key) || early.CacheAd(activity, key) || early.CanDoAd(activity, key)
				|| early.ShowAd(activity, key) || early.SetCustomID(activity, key, "id"));
	}

	@Test
	public void adMobShowsEachKindOnce()
	{
		ads.EnableAdMob(activity, "inter-unit", "video-unit");
		assertEquals(INTER, show("eAD_INTEReAD_ADMOB"));
		// The show used up the loaded interstitial, so it is not ready again until the next
		// CacheAd.
		assertFalse(ads.CanDoAd(activity, "eAD_INTEReAD_ADMOB"));
		assertEquals(VIDEO, show("eAD_VIDEOeAD_ADMOB"));
	}

	@Test
	public void millennialMediaShowsEachKindAndSkipsANullId()
	{
		// A null id enables no ad of that kind; after the second call, with another site id, only
		// the first site id appears in the log.
		ads.EnableMM(activity, "site-id", "inter-id", null);
		assertFalse(ads.IsSupported("eAD_VIDEOeAD_MM"));
		ads.EnableMM(activity, "other-site", null, "video-id");
		assertEquals("MM DCN IS : site-id", log("MM DCN"));
		assertEquals(INTER, show("eAD_INTEReAD_MM"));
		assertEquals(VIDEO, show("eAD_VIDEOeAD_MM"));
	}

	@Test
	public void adColonyPlaysVideoAndTakesTheCustomId()
	{
		ads.EnableAdColony(activity, "app", "zone", "first-id");
		// The custom id given at enable reaches the SDK, and SetCustomID answers true because
		// Ads_AdColony overrides it.
		assertEquals("first-id", AdColony.getCustomID());
		assertEquals(VIDEO, show("eAD_VIDEOeAD_ADCOLONY"));
		assertTrue(ads.SetCustomID(activity, "eAD_VIDEOeAD_ADCOLONY", "second-id"));
		assertEquals("second-id", AdColony.getCustomID());
	}

	@Test
	public void vunglePlaysVideo()
	{
		ads.EnableVungle(activity, "app");
		assertEquals(VIDEO, show("eAD_VIDEOeAD_VUNGLE"));
	}

	@Test
	public void chartBoostAdsStayUpUntilTheBackKey()
	{
		ads.EnableBannerProvider("AM", "app", "zone");
		ads.EnableChartBoost(activity, "app", "signature");
		// The Chartboost interstitial stays up, so only its start has arrived and the banner layer
		// is hidden meanwhile. Back closes it, sends the finish and shows the banner again.
		assertEquals("Adverts_InterstitialStarted(1)", show("eAD_INTEReAD_CHARTBOOST"));
		assertEquals(View.GONE, layer().getVisibility());
		activity.onBackPressed();
		assertEquals(INTER, log("Adverts_"));
		assertEquals(View.VISIBLE, layer().getVisibility());
		// The video also closes on back and finishes with 1; with no ad up, a third back is not
		// consumed and finishes the activity.
		show("eAD_VIDEOeAD_CHARTBOOST");
		activity.onBackPressed();
		assertEquals(VIDEO, log("Adverts_"));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void appLovinShowsInterstitialAndVideoOnce()
	{
		ads.EnableAppLovin(activity);
		// Before any CacheAd there is no preload, so the video is not ready; each show uses its
		// preload up again.
		assertFalse(ads.CanDoAd(activity, "eAD_VIDEOeAD_APPLOVIN"));
		assertEquals(INTER, show("eAD_INTEReAD_APPLOVIN"));
		assertEquals(VIDEO, show("eAD_VIDEOeAD_APPLOVIN"));
		assertFalse(ads.CanDoAd(activity, "eAD_VIDEOeAD_APPLOVIN"));
	}

	@Test
	public void adMobBannerShowsHidesResizesAndGoes()
	{
		// Resizing before any banner exists must not throw.
		ads.ReSizeBanner();
		assertTrue(ads.EnableBannerProvider("AM", "app", "zone"));
		View banner = layer().getChildAt(0);
		assertEquals("zone", ((AdView) banner).getAdUnitId());
		// Robolectric's default screen is about 470 dp high at density 1, which
		// AdSize.SMART_BANNER maps to 50 dp, that is 50 px.
		assertEquals(50, ads.GetBannerHeight(activity));
		ads.SetBannerVisibility(activity, false);
		assertEquals(View.GONE, layer().getVisibility());
		ads.SetBannerVisibility(activity, true);
		assertEquals(View.VISIBLE, layer().getVisibility());
		// Resizing replaces the banner view instead of adding a second one.
		ads.ReSizeBanner();
		assertEquals(1, layer().getChildCount());
		assertNotSame(banner, layer().getChildAt(0));
		// RemoveBanner takes the whole layer out of the frame, and the height then reads 0.
		ads.RemoveBanner(activity);
		assertNull(layer());
		assertEquals(0, ads.GetBannerHeight(activity));
	}

	@Test
	public void mmBannerFillsTheLayerAndAnUnknownProviderFails()
	{
		// The MM banner request puts its view in the layer at once; an unrecognised provider code
		// returns false.
		assertTrue(ads.EnableBannerProvider("MM", "site", "zone"));
		assertEquals(1, layer().getChildCount());
		assertFalse(ads.EnableBannerProvider("XX", "site", "zone"));
	}
}
