/*
 * Checks that ALKResource resolves names in the app's resources once the host has started: a known
 * name gives its R id and text, an unknown one id 0 and its own name as text.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ALKResourceTest
{
	@Test
	public void namesAreLookedUpInTheAppPackageAndAMissingOneGivesZero()
	{
		CopilotHost.start();

		assertEquals(R.string.ALK_Error, ALKResource.getResourceID("ALK_Error", "string"));
		assertEquals("Error", ALKResource.getResourceText("ALK_Error").toString());

		assertEquals(0, ALKResource.getResourceID("ALK_NoSuchString", "string"));
		assertEquals("ALK_NoSuchString", ALKResource.getResourceText("ALK_NoSuchString").toString());
	}
}
