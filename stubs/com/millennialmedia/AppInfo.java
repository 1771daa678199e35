// Stand-in for Millennial Media's app info.
package com.millennialmedia;

public class AppInfo
{
	public AppInfo setSiteId(String id)
	{
		return this;
	}
}
