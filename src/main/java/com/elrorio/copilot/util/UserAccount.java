/*
 * Scans the device's accounts of type com.google in the order AccountManager returns them and
 * keeps the first name that matches Patterns.EMAIL_ADDRESS. The lookup runs once, in the
 * constructor.
 */
package com.elrorio.copilot.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Patterns;

import com.elrorio.copilot.CopilotApplication;

/**
 * The user's e-mail address: the first Google account on the device named by one, else "".
 */
public class UserAccount
{
	public String EmailID = "";

	public UserAccount()
	{
		for (Account account : AccountManager.get(CopilotApplication.getContext()).getAccountsByType("com.google"))
		{
			if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches())
			{
				EmailID = account.name;
				break;
			}
		}
	}
}
