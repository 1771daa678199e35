// Stand-in for AdMob's AdSize: the smart banner, as wide as the screen and 32, 50 or 90 dp high by
// the screen's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();

	public int getWidthInPixels(Context ctx)
	{
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeightInPixels(Context ctx)
	{
		DisplayMetrics m = ctx.getResources().getDisplayMetrics();
		float dp = m.heightPixels / m.density;
		return Math.round((dp <= 400 ? 32 : dp <= 720 ? 50 : 90) * m.density);
	}
}
