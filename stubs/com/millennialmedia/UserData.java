// Stand-in for Millennial Media's user data.
package com.millennialmedia;

public class UserData
{
	public enum Gender { FEMALE }

	public UserData setAge(int age)
	{
		return this;
	}

	public UserData setGender(Gender gender)
	{
		return this;
	}
}
