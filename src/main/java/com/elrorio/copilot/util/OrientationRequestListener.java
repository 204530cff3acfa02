package com.elrorio.copilot.util;

/**
 * Carries out the engine's request for a screen orientation.
 */
public interface OrientationRequestListener
{
	/**
	 * @param orientation One of the ActivityInfo.SCREEN_ORIENTATION_ values
	 * @param macro True to wait until the engine has taken the new orientation
	 * @return The orientation requested afterwards
	 */
	public int setOrientation(int orientation, boolean macro);
}
