/*
 * Runs a subclass's four startup hooks on a worker thread, so preparation and library loading stay
 * off the main thread. Each hook returns true on success, and run() calls them in a fixed order.
 * Before the post-startup hook, the thread blocks on a latch that a task posted to the main looper
 * releases.
 */
package com.elrorio.startup;

import android.os.Handler;
import android.os.Looper;

import com.elrorio.log.ALKLog;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the native app's startup steps in order: prepare (e.g. extract assets), load the startup
 * library, then the post-startup work. The steps report their own errors to the user; this class
 * logs each failure and stops only when preparation failed, so the post-startup step always
 * runs once the library load was attempted.
 */
public abstract class AlkNativeAppStartupThread extends Thread
{
	private static final String TAG = "AlkNativeAppStartupThread";

	protected final AlkNativeFragment m_NativeFragment;

	public AlkNativeAppStartupThread(AlkNativeFragment nativeFragment, String sThreadName)
	{
		super(sThreadName);
		m_NativeFragment = nativeFragment;
	}

	protected abstract boolean prepareForNativeStartupLibLoading();

	protected abstract boolean loadNativeStartupLibrary(String sLibName);

	protected abstract boolean doPostStartup();

	protected abstract String getStartupLibraryName();

	@Override
	public void run()
	{
		if (!prepareForNativeStartupLibLoading())
		{
			ALKLog.e(TAG, "Preparing for the native startup library failed; startup stopped.");
			return;
		}

		// The name is fetched again for the log text, so the subclass should return the same name
		// on every call.
		if (!loadNativeStartupLibrary(getStartupLibraryName()))
			ALKLog.e(TAG, "Loading the native startup library " + getStartupLibraryName() + " failed.");

		// The host starts this thread before it builds its views on the main thread; the post
		// startup work reads those views, so it waits until the main thread has finished that work.
		if (!waitForMainThread())
			return;

		if (!doPostStartup())
			ALKLog.e(TAG, "Post startup failed.");
	}

	/**
	 * Returns true once the posted task has run; the main looper handles messages in order, so
	 * everything queued ahead of that task has finished too. Called on the main thread itself, it
	 * would wait forever.
	 */
	private boolean waitForMainThread()
	{
		final CountDownLatch mainThreadDone = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run()
			{
				mainThreadDone.countDown();
			}
		});

		try
		{
			mainThreadDone.await();
			return true;
		}
		catch (InterruptedException e)
		{
			ALKLog.e(TAG, "Interrupted while waiting for the main thread; startup stopped.");
			return false;
		}
	}
}
