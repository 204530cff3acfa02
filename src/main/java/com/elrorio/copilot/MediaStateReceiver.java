/*
 * Keeps the one receiver, and the context it was registered with, in static fields. Registration
 * therefore happens once, and unregistering uses the same context. Each broadcast first sends
 * Environment's storage state to NativeApp, then asks MediaState for a key and value to hand to
 * CopilotApplication's UI listener.
 */
package com.elrorio.copilot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.elrorio.copilot.util.IUIMessageListener;
import com.elrorio.copilot.util.MediaState;

/**
 * Watches the external storage being mounted, unmounted, shared or removed: the engine gets the
 * new storage state, and the UI listener a message when the storage is no longer usable.
 */
public class MediaStateReceiver extends BroadcastReceiver
{
	private static MediaStateReceiver m_receiver = null;
	private static Context m_context = null;

	public static void initializeMediaStateReceiver(Context context)
	{
		if (m_receiver == null)
		{
			IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
			filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
			filter.addAction(Intent.ACTION_MEDIA_SHARED);
			filter.addAction(Intent.ACTION_MEDIA_REMOVED);
			filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
			filter.addAction(Intent.ACTION_MEDIA_EJECT);
			// Media broadcasts carry a file: URI, so without this data scheme the filter would
			// match none of them.
			filter.addDataScheme("file");

			m_receiver = new MediaStateReceiver();
			m_context = context;
			context.registerReceiver(m_receiver, filter);
		}
	}

	public static void unregisterMediaStateReceiver()
	{
		if (m_receiver != null)
		{
			m_context.unregisterReceiver(m_receiver);
			// Both statics are cleared, so a later initialize call registers afresh.
			m_receiver = null;
			m_context = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		final NativeApp nativeApp = NativeApp.getNativeApp();
		// The state is read at delivery rather than taken from the intent's action.
		if (nativeApp != null)
			nativeApp.sdCardStateChanged(Environment.getExternalStorageState());

		// Null while the storage is mounted and usable.
		final CharSequence[] msg = MediaState.getExternalStorageState(context);
		final IUIMessageListener uiInterface = CopilotApplication.getUiMessageInterface();
		// msg[0] and msg[1] go out as the key and the value.
		if (msg != null && uiInterface != null)
			uiInterface.onMediaStateChange(msg[0], msg[1]);
	}
}
