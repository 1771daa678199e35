// Stand-in for AdMob's AdRequest: an ad request; the stand-in ads need nothing from it.
package com.google.android.gms.ads;

import java.util.Date;

public class AdRequest
{
	public static final int GENDER_FEMALE = 2;

	public static class Builder
	{
		public Builder setGender(int gender)
		{
			return this;
		}

		public Builder setBirthday(Date birthday)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
