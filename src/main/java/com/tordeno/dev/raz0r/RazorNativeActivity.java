/*
 * Hosts the game. onCreate publishes the activity, the advert controller and the preferences in
 * static fields, which the ad providers use to send their events. It gives the controller a
 * full-screen frame layout for its banner layer. Each later lifecycle call goes to the controller
 * after the superclass runs. The back key reaches the activity only when the controller does not
 * consume it.
 */
package com.tordeno.dev.raz0r;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

// The engine's activity. The C++ engine is not part of this project: the Adverts_* entry points,
// where it takes the ad events, log them.
public class RazorNativeActivity extends Activity
{
	static Activity CurrentActivity;
	static AdvertController Adverts;
	static GamePrefs Prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CurrentActivity = this;
		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);
		Adverts = new AdvertController();
		Adverts.CreateBannerLayer(this, layout);
		Prefs = new GamePrefs(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		Adverts.onStart(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Adverts.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Adverts.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Adverts.onStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Adverts.onDestroy(this);
	}

	@Override
	public void onBackPressed()
	{
		if (!Adverts.onBackPressed())
			super.onBackPressed();
	}

	/**
	 * Formats only when arguments are given, so a bare message holding a percent sign logs
	 * unchanged. Every line goes under the tag Razor, which the tests read back.
	 */
	static void Debug(String format, Object... args)
	{
		Log.d("Razor", args.length == 0 ? format : String.format(format, args));
	}

	static void Adverts_VideoStarted(int result)
	{
		Debug("Adverts_VideoStarted(%d)", result);
	}

	static void Adverts_VideoFinished(int result)
	{
		Debug("Adverts_VideoFinished(%d)", result);
	}

	static void Adverts_InterstitialStarted(int result)
	{
		Debug("Adverts_InterstitialStarted(%d)", result);
	}

	static void Adverts_InterstitialFinished(int result)
	{
		Debug("Adverts_InterstitialFinished(%d)", result);
	}
}
