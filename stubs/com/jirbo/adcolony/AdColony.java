// Stand-in for AdColony 2's entry point: the configured zones have a video ready.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony
{
	static final Set<String> zones = new HashSet<String>();
	private static String customId;

	public static void configure(Activity activity, String options, String appId, String... zoneIds)
	{
		zones.addAll(Arrays.asList(zoneIds));
	}

	public static void setCustomID(String id)
	{
		customId = id;
	}

	public static String getCustomID()
	{
		return customId;
	}

	public static void pause()
	{
	}

	public static void resume(Activity activity)
	{
	}
}
