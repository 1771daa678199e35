// Stand-in for Millennial Media's log settings.
package com.millennialmedia;

public class MMLog
{
	public static void setLogLevel(int level)
	{
	}
}
