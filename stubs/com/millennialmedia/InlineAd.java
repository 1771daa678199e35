// Stand-in for Millennial Media's inline banner: a request puts a plain view in its container and
// reports success.
package com.millennialmedia;

import android.view.View;
import android.view.ViewGroup;

public class InlineAd
{
	public interface InlineListener
	{
		void onRequestSucceeded(InlineAd ad);
		void onRequestFailed(InlineAd ad, InlineErrorStatus status);
		void onClicked(InlineAd ad);
		void onResize(InlineAd ad, int width, int height);
		void onResized(InlineAd ad, int width, int height, boolean toOriginalSize);
		void onExpanded(InlineAd ad);
		void onCollapsed(InlineAd ad);
		void onAdLeftApplication(InlineAd ad);
	}

	public static class InlineErrorStatus
	{
	}

	public enum AdSize { SMART_BANNER }

	public static class InlineAdMetadata
	{
		public InlineAdMetadata setAdSize(AdSize size)
		{
			return this;
		}
	}

	private ViewGroup container;
	private InlineListener listener;

	public static InlineAd createInstance(String placementId, ViewGroup container) throws MMException
	{
		MMSDK.check();
		InlineAd ad = new InlineAd();
		ad.container = container;
		return ad;
	}

	public void setListener(InlineListener l)
	{
		listener = l;
	}

	public void setRefreshInterval(int millis)
	{
	}

	/**
	 * Here a request adds a blank view and succeeds at once; Millennial Media fetches over the
	 * network and can fail.
	 */
	public void request(InlineAdMetadata metadata)
	{
		container.addView(new View(container.getContext()));
		listener.onRequestSucceeded(this);
	}
}
