// Stand-in for AdMob's banner view: a plain view that holds its size and unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private String unitId;

	public AdView(Context ctx)
	{
		super(ctx);
	}

	public void setAdSize(AdSize size)
	{
	}

	public void setAdUnitId(String id)
	{
		unitId = id;
	}

	public String getAdUnitId()
	{
		return unitId;
	}

	public void loadAd(AdRequest request)
	{
	}
}
