/*
 * Holds two process-wide flags behind static getters; because they are static, every host instance
 * and every caller sees the same values, and both read false until a subclass sets them.
 */
package com.elrorio.startup;

/**
 * Base of the object that hosts the native application (CopilotApplication). It is no Android
 * Fragment: the host may be a service, so it keeps only the manifest flags that the startup path
 * and NativeApp read.
 */
public class AlkNativeFragment
{
	/**
	 * Set from the ALK_isCustomFragment meta-data: the app runs inside another app's process, so
	 * exiting must not kill the process.
	 */
	protected static boolean m_bIsCustomFragment = false;

	/**
	 * Set from the ALK_useInternalStorage meta-data: data goes to internal storage instead of the
	 * external files directory.
	 */
	protected static boolean m_bUseInternalStorage = false;

	public static boolean isCustomFragment()
	{
		return m_bIsCustomFragment;
	}

	public static boolean isUsingInternalStorage()
	{
		return m_bUseInternalStorage;
	}
}
