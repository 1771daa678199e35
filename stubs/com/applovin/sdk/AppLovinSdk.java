// Stand-in for AppLovin's SDK: its interstitials are ready once it is initialised.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk
{
	private static boolean initialized;

	public static void initializeSdk(Context ctx)
	{
		initialized = true;
	}

	public static AppLovinSdk getInstance(Context ctx)
	{
		return new AppLovinSdk();
	}

	public static boolean isInitialized()
	{
		return initialized;
	}
}
