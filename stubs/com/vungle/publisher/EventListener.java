// Stand-in for Vungle's ad event listener.
package com.vungle.publisher;

public interface EventListener
{
	void onAdStart();
	void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
}
