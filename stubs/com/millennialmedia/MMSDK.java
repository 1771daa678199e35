// Stand-in for Millennial Media's SDK entry point: user data, app info and ads need it initialised.
package com.millennialmedia;

import android.content.Context;

public class MMSDK
{
	static boolean initialized;

	public static void initialize(Context ctx)
	{
		initialized = true;
	}

	static void check() throws MMException
	{
		if (!initialized)
			throw new MMException("MMSDK is not initialized");
	}

	public static void setUserData(UserData data) throws MMException
	{
		check();
	}

	public static void setAppInfo(AppInfo info) throws MMException
	{
		check();
	}
}
