// Stand-in for AdColony 2's ad: whether it was shown.
package com.jirbo.adcolony;

public class AdColonyAd
{
	boolean shown;

	public boolean shown()
	{
		return shown;
	}
}
