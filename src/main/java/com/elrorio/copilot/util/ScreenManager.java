/*
 * Holds two static wake locks and an orientation listener. initPowerLocks creates both locks once
 * and takes them; the activity then pairs acquirePowerLocks with releasePowerLocks as CoPilot is
 * shown or hidden. setOrientation reads the listener without the class lock and passes engine
 * requests to whichever listener setListener stored last.
 */
package com.elrorio.copilot.util;

import android.content.Context;
import android.os.PowerManager;

import com.elrorio.copilot.CopilotApplication;

/**
 * Keeps the screen on while CoPilot is shown and the CPU running while it navigates in the
 * background, and hands the engine's orientation requests to the activity's listener.
 */
public class ScreenManager
{
	/**
	 * Both locks are created together, so a non-null screen lock means the CPU lock exists as
	 * well.
	 */
	private static PowerManager.WakeLock m_ScreenLock = null;
	private static PowerManager.WakeLock m_CpuLock = null;
	private static OrientationRequestListener m_Listener = null;

	/**
	 * Creates the locks and takes them: the activity is showing CoPilot when its service connects.
	 */
	public static synchronized void initPowerLocks()
	{
		if (m_ScreenLock == null)
		{
			final PowerManager pm = (PowerManager)CopilotApplication.getContext().getSystemService(Context.POWER_SERVICE);
			// ON_AFTER_RELEASE keeps the screen lit a little longer after the lock is released.
			m_ScreenLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "CoPilot:screen");
			// Not reference counted: one release frees the lock however many acquires came before,
			// so acquiring twice needs no second release.
			m_ScreenLock.setReferenceCounted(false);
			m_CpuLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CoPilot:cpu");
			m_CpuLock.setReferenceCounted(false);
		}
		acquirePowerLocks();
	}

	/**
	 * Does nothing before initPowerLocks.
	 */
	public static synchronized void acquirePowerLocks()
	{
		if (m_ScreenLock != null)
		{
			m_ScreenLock.acquire();
			m_CpuLock.acquire();
		}
	}

	/**
	 * @param bReleaseAll False releases only the screen lock, so navigation goes on with the
	 *            screen off; true also lets the CPU sleep.
	 */
	public static synchronized void releasePowerLocks(boolean bReleaseAll)
	{
		if (m_ScreenLock != null)
		{
			m_ScreenLock.release();
			if (bReleaseAll)
				m_CpuLock.release();
		}
	}

	public static synchronized void setListener(OrientationRequestListener listener)
	{
		m_Listener = listener;
	}

	/**
	 * Called by the engine.
	 * 
	 * @return The orientation requested afterwards, or -1 when no listener is set.
	 */
	public static int setOrientation(int orientation, boolean macro)
	{
		final OrientationRequestListener listener = m_Listener;
		return (listener == null) ? -1 : listener.setOrientation(orientation, macro);
	}
}
