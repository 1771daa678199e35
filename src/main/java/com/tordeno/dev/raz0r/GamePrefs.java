/*
 * Stores typed game settings as key/value pairs in the app's private shared preferences. Each read
 * returns the given default when the key is missing or the read throws. Each write or remove opens
 * its own editor and commits right away, and any exception is swallowed, so a failed write is
 * silent.
 */
package com.tordeno.dev.raz0r;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePrefs
{
	private SharedPreferences prefs;
	
	public GamePrefs(Context context)
	{
		// One preferences file per app, named after the package and private to the app.
		prefs = context.getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	}
	
	public String ReadString(String keyName, String DefaultValue)
	{
		String r=DefaultValue;
		try
		{
			// getString throws ClassCastException when the key holds another type; the catch then
			// leaves the default.
			r=prefs.getString(keyName, DefaultValue);
		}
		catch (Exception ex)
		{
		}
		return r;
	}

	public boolean ReadBool(String keyName, boolean DefaultValue)
	{
		boolean r=DefaultValue;
		try
		{
			r=prefs.getBoolean(keyName, DefaultValue);
		}
		catch (Exception ex)
		{
		}
		return r;
	}
	
	public int ReadInt(String keyName, int DefaultValue)
	{
		int r=DefaultValue;
		try
		{
			r = prefs.getInt(keyName, DefaultValue);
		}
		catch (Exception ex)
		{
		}
		return r;
	}

	public float ReadFloat(String keyName, float DefaultValue)
	{
		float r=DefaultValue;
		try
		{
			r=prefs.getFloat(keyName, DefaultValue);
		}
		catch (Exception ex)
		{
		}
		return r;
	}
	
	
	public void Write(String keyName, String keyValue)
	{
		try
		{
			// commit writes synchronously, so each call blocks until the value is stored or the
			// write fails.
			prefs.edit().putString(keyName, keyValue).commit();
		}
		catch (Exception ex)
		{
		}
	}

	public void Write(String keyName, boolean keyValue)
	{
		try
		{
			prefs.edit().putBoolean(keyName, keyValue).commit();
		}
		catch (Exception ex)
		{
		}
	}
	
	public void Write(String keyName, int keyValue)
	{
		try
		{
			prefs.edit().putInt(keyName, keyValue).commit();
		}
		catch (Exception ex)
		{
		}
	}
	
	public void Write(String keyName, float keyValue)
	{
		try
		{
			prefs.edit().putFloat(keyName, keyValue).commit();
		}
		catch (Exception ex)
		{
		}
	}
	
	public void Remove(String keyName)
	{
		try {
			prefs.edit().remove(keyName).commit();
		}
		catch (Exception ex)
		{
		}
	}

};
