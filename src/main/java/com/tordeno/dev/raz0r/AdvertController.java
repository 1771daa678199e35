/*
 * Keeps a registry of ad providers keyed by request strings and manages a single banner view. The
 * Enable* methods build provider objects and store them under keys. Activity lifecycle calls are
 * passed on to every stored provider. CacheAd, ShowAd, CanDoAd and SetCustomID look a provider up
 * by key and act only after onStart has marked adverts ready. CreateBannerLayer must run before
 * EnableBannerProvider, because the banner is added into that layer. Provider events hide the
 * banner while a video or interstitial plays, show it again afterwards, and pass the result on to
 * RazorNativeActivity.
 */
package com.tordeno.dev.raz0r;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMLog;
import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;

import java.util.GregorianCalendar;
import java.util.HashMap;

public class AdvertController
{
	// adverts started ok?
	private boolean AdvertsReady = false;
	/**
	 * AdMob banner view, created only by the "AM" branch of EnableBannerProvider and cleared by
	 * RemoveBanner.
	 */
	private AdView adView = null;
	private Activity ctx = null;
	/**
	 * Frame layout that holds the banner layer; RemoveBanner detaches the layer from it.
	 */
	private FrameLayout				parent=null;
	/**
	 * Container for the banner view; null until CreateBannerLayer runs and again after
	 * RemoveBanner.
	 */
	private LinearLayout  			bannerlayer=null;
	private InlineAd				mmbanner=null;
	/**
	 * Provider code and the two ids of the last banner enabled, kept so ReSizeBanner can rebuild
	 * the same banner; a non-null BannerProvider also gates SetBannerVisibility.
	 */
	private String					BannerProvider=null;
	private String					AdAppID=null;
	private String					ZoneID=null;
	/**
	 * Lets InitMMSDK be reached from both EnableMM and the "MM" banner branch while initialising
	 * the SDK only once.
	 */
	private boolean					MMSDKInitialised=false;
	
	// different providers async load
	private HashMap<String, AdvertBase> AdvertProviders = new HashMap<String, AdvertBase>();
	
	// for async provider (any new ones should implement this)
	interface AdvertBase
	{		
		/**
		 * The boolean results of CacheAd, ShowAd, CanDoAd and SetCustomID are returned unchanged
		 * to the controller's caller; onBackPressed returns true when the provider acted on the
		 * key.
		 */
		boolean CacheAd(Activity ctx);
		boolean ShowAd(Activity ctx);
		boolean CanDoAd(Activity ctx);
		boolean SetCustomID(Activity ctx, String ID);
		void onPause(Activity activity);
		void onResume(Activity activity);
		void onStart(Activity activity);
		void onStop(Activity activity);
		boolean onBackPressed();
		void onDestroy(Activity activity);
	};

	/**
	 * Empty constructor: providers and the banner arrive through later Enable* and
	 * CreateBannerLayer calls.
	 */
	AdvertController()
	{
	}

	/**
	 * If MMSDK.initialize throws IllegalStateException, the flag stays false and the next call
	 * tries again; failures of the two setters are only logged.
	 */
	public void InitMMSDK(Activity ctx, String id)
	{
		try
		{
			if (!MMSDKInitialised)
			{
				MMSDK.initialize(ctx);
				MMLog.setLogLevel(Log.VERBOSE);
				UserData ud = new UserData().setAge(50).setGender(UserData.Gender.FEMALE);
				try
				{
					MMSDK.setUserData(ud);
				} catch (MMException e)
				{
					RazorNativeActivity.Debug("Failed to init MM");
				}
				AppInfo appInfo = new AppInfo();
				appInfo.setSiteId(id);
				try
				{
					MMSDK.setAppInfo(appInfo);
				} catch (MMException e)
				{
					RazorNativeActivity.Debug("Failed to set app info MM");
				}
				RazorNativeActivity.Debug("MM DCN IS : %s", id);
				// Set even when setUserData or setAppInfo failed, so those setters are not retried
				// on later calls.
				MMSDKInitialised = true;
			}
		} catch (IllegalStateException e)
		{
			RazorNativeActivity.Debug("FAILED TO INIT MM");
		}

	}
	
	public void EnableMM(Activity activity, String appid, String interid, String videoid )
	{
		// The SDK is initialised with appid before any provider is built; a null interid or
		// videoid skips that kind of advert.
		InitMMSDK(activity, appid);
		
		if (interid!=null)
		{
			AdvertBase MMInter = new Ads_MM(activity, interid, false);
			AdvertProviders.put("eAD_INTEReAD_MM", MMInter);
		}
		if (videoid!=null)
		{
			AdvertBase MMVideo = new Ads_MM(activity, videoid, true);
			AdvertProviders.put("eAD_VIDEOeAD_MM", MMVideo);
		}
	}

	//
	// ADMOB
	//
	@SuppressLint("NewApi")
	public void EnableAdMob(Activity parent, String adunit, String advid )
	{
		// require api 13+ else just ignore
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
		{
			// Below API 13 nothing is registered, so IsSupported returns false for both AdMob
			// keys.
			if (adunit!=null)
			{
				AdvertBase adsAdMob = new Ads_AdMob_INTER(parent,adunit,false);
				AdvertProviders.put("eAD_INTEReAD_ADMOB", adsAdMob);
			}
			if (advid!=null)
			{
				AdvertBase adsvid = new Ads_AdMob_INTER(parent, advid,true);
				AdvertProviders.put("eAD_VIDEOeAD_ADMOB", adsvid);
			}
		}
	}

	//
	// Amazon
	// 
	public void EnableAmazon(Activity parent, String appid)
	{
	}
	
	//
	// ADCOLONY
	//
	@SuppressLint("NewApi")
	public void EnableAdColony(Activity parent, String AdColonyAppID,String  AdColonyZoneID,String newCustomID)
	{
		// require api14+ else just ignore
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			// Below API 14 the AdColony key stays unregistered.
			AdvertBase adsAdColony = new Ads_AdColony(parent, AdColonyAppID, AdColonyZoneID, newCustomID);
			AdvertProviders.put("eAD_VIDEOeAD_ADCOLONY", adsAdColony);
		}
	}
	
	//
	// VUNGLE
	//
	public void EnableVungle(Activity parent, String AppID)
	{
		AdvertBase adsVungle = new Ads_Vungle(parent, AppID);
		AdvertProviders.put("eAD_VIDEOeAD_VUNGLE", adsVungle);
	}

	//
	// ChartBoost
	//
	public void EnableChartBoost(Activity parent, String ChartBoostAppId, String ChartBoostSignature)
	{
		// One ChartBoost object answers the interstitial key, and its VideoAdverts member answers
		// the video key, so lifecycle fan-out reaches both.
		Ads_ChartBoost adsChartBoost= new Ads_ChartBoost(parent, ChartBoostAppId, ChartBoostSignature);
		AdvertProviders.put("eAD_INTEReAD_CHARTBOOST", adsChartBoost);
		AdvertProviders.put("eAD_VIDEOeAD_CHARTBOOST", adsChartBoost.VideoAdverts);
	}

	//
	// AppLovin
	//
	public void EnableAppLovin(Activity parent)
	{
		try
		{
			// Any exception is logged; if it comes from the video constructor, the interstitial
			// provider is already registered.
			AppLovinSdk.initializeSdk(parent);

			AdvertBase adsAppLovin_INTER = new Ads_AppLovin_INTER(parent);
			AdvertProviders.put("eAD_INTEReAD_APPLOVIN", adsAppLovin_INTER);

			AdvertBase adsAppLovin_VIDEO = new Ads_AppLovin_VIDEO(parent);
			AdvertProviders.put("eAD_VIDEOeAD_APPLOVIN", adsAppLovin_VIDEO);
		}
		catch (Exception ex)
		{
			RazorNativeActivity.Debug("App lovin failed to start " + ex.getMessage());
		}
	}

	//
	// Activity life cycle notifications
	//
	void onPause(Activity parent)
	{
		// HashMap iteration order is unspecified, so providers receive notifications in no fixed
		// order.
		for( AdvertBase ad : AdvertProviders.values())
			ad.onPause(parent);
	}

	void onResume(Activity parent)
	{
		for( AdvertBase ad : AdvertProviders.values())
			ad.onResume(parent);
	}
	
	void onStart(Activity parent)
	{
		for( AdvertBase ad : AdvertProviders.values())
			ad.onStart(parent);
		// Set after the first onStart and never cleared here, so requests still work after onStop.
		AdvertsReady = true;
	}

	void onStop(Activity parent)
	{
		for( AdvertBase ad : AdvertProviders.values())
			ad.onStop(parent);
	}

	void onDestroy(Activity parent)
	{
		for( AdvertBase ad : AdvertProviders.values())
			ad.onDestroy(parent);
	}
	
	// back pressed? return true if any system did anything
	boolean onBackPressed()
	{
		// The loop does not stop at the first provider that handles the key, so every provider
		// sees the back press.
		boolean handled=false;
		
		for( AdvertBase ad : AdvertProviders.values())
		{
			if (ad.onBackPressed())
				handled=true;
		}

		return handled;
	}
	
	// is an advert type even supported?
	boolean IsSupported(String Who)
	{
		// Unlike the request methods, this does not depend on AdvertsReady, so it answers before
		// onStart.
		return (FindAdvertProvider(Who) != null);
	}
	
	// cache an advert
	boolean CacheAd(Activity parent, String Who)
	{
		boolean rv=false;

		// Before onStart this returns false without logging.
		if (AdvertsReady)
		{
			AdvertBase ad = FindAdvertProvider(Who);
			if (ad != null)
			{
				RazorNativeActivity.Debug("AdvertController.CacheAd(%s)", Who);
				// The provider's result is returned as is; an unknown key gives false.
				rv = ad.CacheAd(parent);
			}
		}
		
		return rv;
	}
	
	// show a cached advert
	boolean ShowAd(Activity parent, String Who)
	{
		boolean rv=false;
		
		if (AdvertsReady)
		{
			AdvertBase ad = FindAdvertProvider(Who);
			if (ad != null)
			{
				RazorNativeActivity.Debug("AdvertController.ShowAd(%s)", Who);
				rv=ad.ShowAd(parent);
			}
		}
		else
		{
			RazorNativeActivity.Debug("AdvertController.ShowAd(%s) - Adverts not ready", Who);
		}
		
		return rv;
	}
	
	// set the custom id for an advert
	boolean SetCustomID(Activity parent, String Who, String ID)
	{
		boolean rv=false;
		
		if (AdvertsReady)
		{
			AdvertBase ad = FindAdvertProvider(Who);
			if (ad != null)
			{
				RazorNativeActivity.Debug("AdvertController.SetCustomID(%s,%s)", Who, ID);
				rv=ad.SetCustomID(parent, ID);
			}
		}
		else
		{
			RazorNativeActivity.Debug("AdvertController.SetCustomID(%s,%s) - Adverts not ready", Who, ID);
		}
		
		return rv;
	}
		
	// Is an advert ready to get?
	boolean CanDoAd(Activity parent, String Who)
	{
		boolean rv=false;
		
		if (AdvertsReady)
		{
			AdvertBase ad = FindAdvertProvider(Who);
			if (ad != null)
			{
				// No log on success here, unlike CacheAd and ShowAd.
				rv=ad.CanDoAd(parent);
			}
		}
		else
		{
			RazorNativeActivity.Debug("AdvertController.CanDoAd(%s) - Adverts not ready", Who);
		}
		
		return rv;
	}
		
	// get requested advert provider
	private AdvertBase FindAdvertProvider(String Who)
	{
		// Null for an unknown key; every caller treats that as false.
		AdvertBase ad= AdvertProviders.get(Who);
		if (ad==null)
		{
			RazorNativeActivity.Debug("FindAdvertProvider(%s) failed", Who);
		}
		return ad;
	}
	
	// events from advert providers
	public void VideoStarted(int result)
	{
		// Hides the banner while the full-screen video plays; uses the current activity rather
		// than one passed in.
		SetBannerVisibility(RazorNativeActivity.CurrentActivity,false);
		RazorNativeActivity.Adverts_VideoStarted(result);
	}

	public void VideoFinished(int result)
	{
		// Shows the banner again once the video ends.
		SetBannerVisibility(RazorNativeActivity.CurrentActivity,true);
		RazorNativeActivity.Adverts_VideoFinished(result);		
	}

	public void InterstitialStarted(int result)
	{
		SetBannerVisibility(RazorNativeActivity.CurrentActivity,false);
		RazorNativeActivity.Adverts_InterstitialStarted(result);
	}

	public void InterstitialFinished(int result)
	{
		SetBannerVisibility(RazorNativeActivity.CurrentActivity,true);
		RazorNativeActivity.Adverts_InterstitialFinished(result);
	}

	@SuppressLint("NewApi")
	public int GetBannerHeight(Activity ctx)
	{
		int r=0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
		{
			if (bannerlayer!=null)
			{
				// Returns 0 below API 13 or with no banner layer; otherwise the smart-banner
				// height for ctx, whether or not an ad has loaded.
				r=AdSize.SMART_BANNER.getHeightInPixels(ctx);
			}
		}
		return r;
	}

	@SuppressLint("NewApi")
	public boolean EnableBannerProvider(String prov,String realappid,String zoneid)
	{
		// Stays true unless a branch fails; false means unknown provider, an API level too low, or
		// no MM banner was created.
		boolean res=true;
		RazorNativeActivity.Debug("Adding banner %s",prov);
		Activity ctx=RazorNativeActivity.CurrentActivity;
		if (prov.equals("AM"))
		{
			// require api 13+ else just ignore
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
			{
				RazorNativeActivity.Debug("Adding ADMOB banner with ID %s",zoneid);
				// Stored before the view is built so ReSizeBanner can replay this call with the
				// same values.
				BannerProvider = prov;
				AdAppID = realappid;
				ZoneID = zoneid;
				// Builds a new AdView on every call; ReSizeBanner removes the previous one from
				// the layer before calling back here.
				adView = new AdView(ctx);
				adView.setAdSize( AdSize.SMART_BANNER );			
				adView.setAdUnitId(zoneid);
				AdRequest adRequest = new AdRequest.Builder()
				.setGender(AdRequest.GENDER_FEMALE)
				.setBirthday(new GregorianCalendar(1970,1,1).getTime())
				.build();
				adView.loadAd(adRequest);
				// The banner fills the banner layer, whose size CreateBannerLayer or ReSizeBanner
				// set.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				bannerlayer.addView(adView, params);	
				adView.setVisibility(View.VISIBLE);
			}
			else
			{
				res=false;
			}
		}
		else
		{
			if (prov.equals("MM"))
			{
				// The MM banner needs API 16 or newer.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				{
					RazorNativeActivity.Debug("Adding MM banner");
					BannerProvider = prov;
					AdAppID = realappid;
					ZoneID = zoneid;
					InitMMSDK(ctx, realappid);
					try
					{
						mmbanner = InlineAd.createInstance(zoneid, bannerlayer);
					} catch (MMException e)
					{
						// BannerProvider, AdAppID and ZoneID were already stored above, so they
						// stay set after this early return.
						return false;
					}
					if (mmbanner != null)
					{					
						// The listener only logs; none of these events changes banner visibility.
						mmbanner.setListener(new InlineAd.InlineListener()
						{
							@Override
							public void onRequestSucceeded(InlineAd inlineAd)
							{
								RazorNativeActivity.Debug("Inline Ad loaded");
							}
		
							@Override
							public void onRequestFailed(InlineAd inlineAd,InlineAd.InlineErrorStatus errorStatus)
							{
								RazorNativeActivity.Debug("%s",errorStatus.toString());
							}
		
							@Override
							public void onClicked(InlineAd inlineAd)
							{
								RazorNativeActivity.Debug("Inline Ad clicked.");
							}
		
							@Override
							public void onResize(InlineAd inlineAd, int width, int height)
							{
								RazorNativeActivity.Debug("Inline Ad starting resize.");
							}
		
							@Override
							public void onResized(InlineAd inlineAd, int width, int height,boolean toOriginalSize)
							{
								RazorNativeActivity.Debug("Inline Ad resized.");
							}
		
							@Override
							public void onExpanded(InlineAd inlineAd)
							{
								RazorNativeActivity.Debug("Inline Ad expanded.");
							}
		
							@Override
							public void onCollapsed(InlineAd inlineAd)
							{
								RazorNativeActivity.Debug("Inline Ad collapsed.");
							}
		
							@Override
							public void onAdLeftApplication(InlineAd inlineAd)
							{
								RazorNativeActivity.Debug("Inline Ad left application.");
							}
						});
		
						// Indicate the refresh rate for the ad.
						mmbanner.setRefreshInterval(60000);
		
						// Request an ad for a smart sized banner.
						InlineAd.InlineAdMetadata inlineAdMetadata = new InlineAd.InlineAdMetadata().setAdSize(InlineAd.AdSize.SMART_BANNER);
		
						// Starts the request; success or failure arrives later on the listener
						// above.
						mmbanner.request(inlineAdMetadata);
					}
					else
					{
						res=false;
					}
				}
				else
				{
					res = false;
				}
			}
			else
			{
				RazorNativeActivity.Debug("Ew! Unknown banner provider! %s",prov);
				res=false;
			}
		}
		return res;
	}
	
	/**
	 * Replaces the stored parent and layer references; the new layer is sized to the smart-banner
	 * size for ctx.
	 */
	public void CreateBannerLayer(Activity ctx,FrameLayout frameLayout)
	{
		parent=frameLayout;
		bannerlayer=new LinearLayout(ctx);
		bannerlayer.setBackgroundColor(0x00ff);
		bannerlayer.setOrientation(LinearLayout.VERTICAL);
		// Width and height in pixels come from the AdMob smart-banner size for the current screen.
		ViewGroup.LayoutParams bannerlayerparams = new ViewGroup.LayoutParams(AdSize.SMART_BANNER.getWidthInPixels(ctx), AdSize.SMART_BANNER.getHeightInPixels(ctx));
		parent.addView(bannerlayer,bannerlayerparams);
	}
	
	
	public void ReSizeBanner()
	{
		final Activity ctx=RazorNativeActivity.CurrentActivity;
		// This runs on the UI thread because it changes views. The old AdMob view is detached and
		// the layer is resized to the smart-banner size. Then, if a provider is set, EnableBannerProvider
		// runs again with the stored provider and ids, which creates a fresh ad.
		ctx.runOnUiThread(new Runnable()
							{
								public void run()
								{
									if (bannerlayer!=null)
									{
										bannerlayer.removeView(adView);
										ViewGroup.LayoutParams bannerlayerparams = bannerlayer.getLayoutParams();
										// Both sizes are read again from AdSize so the layer
										// matches the current screen.
										bannerlayerparams.width=AdSize.SMART_BANNER.getWidthInPixels(ctx);
										bannerlayerparams.height=AdSize.SMART_BANNER.getHeightInPixels(ctx);
										bannerlayer.setLayoutParams(bannerlayerparams);
										if (BannerProvider!=null)
											EnableBannerProvider(BannerProvider,AdAppID,ZoneID);
									}
								}
							}
						);
	}
	
	/**
	 * Runs on the UI thread only when a banner provider is set; GONE, unlike INVISIBLE, also frees
	 * the layer's layout space.
	 */
	public void SetBannerVisibility(Activity ctx,final boolean v)
	{
		if (v)
		{
			RazorNativeActivity.Debug("Setting banner to VISIBLE.");
		}
		else
		{
			RazorNativeActivity.Debug("Setting banner to HIDDEN.");
		}
		if (BannerProvider!=null)
		{
			ctx.runOnUiThread(new Runnable()
								{
									public void run()
									{
										if (v)
										{
											bannerlayer.setVisibility(View.VISIBLE);
										}
										else
										{
											bannerlayer.setVisibility(View.GONE);
										}
									}
								}
							);
		}
	}

	/**
	 * On the UI thread, hides and detaches an AdMob view, then detaches the layer; clearing
	 * BannerProvider stops later visibility changes and the rebuild in ReSizeBanner.
	 */
	public void RemoveBanner(Activity ctx)
	{
		RazorNativeActivity.Debug("Removing ad.");
		ctx.runOnUiThread(new Runnable()
							{
								public void run()
								{
									if ("AM".equals(BannerProvider) && adView!=null)
									{
										adView.setVisibility(View.GONE);
										bannerlayer.removeView(adView);
										adView=null;
									}
									parent.removeView(bannerlayer);
									// With the layer null, GetBannerHeight returns 0 and
									// ReSizeBanner does nothing.
									bannerlayer=null;
									BannerProvider=null;
								}
							}
		                 );
	}
};
