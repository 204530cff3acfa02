/*
 * Resolves resource names to ids and text at run time through the application context;
 * getResourceText falls back to the name itself whenever getResourceID reports 0.
 */
package com.elrorio.copilot;

import android.content.Context;

/**
 * Looks resources up by name in the app's own package, so code shared between products need not
 * compile against one product's R.
 */
public class ALKResource
{
	/**
	 * @return The id of the resource, or 0 when the package has no resource of that name and type.
	 */
	public static int getResourceID(String sName, String sType)
	{
		final Context context = CopilotApplication.getContext();
		// getIdentifier searches only the running package's name, so a name defined in no resource
		// of this package yields 0.
		return context.getResources().getIdentifier(sName, sType, context.getPackageName());
	}

	/**
	 * @return The text of the string resource, or the name itself when there is no such string.
	 */
	public static CharSequence getResourceText(String sName)
	{
		final int id = getResourceID(sName, "string");
		return (id == 0) ? sName : CopilotApplication.getContext().getResources().getText(id);
	}
}
