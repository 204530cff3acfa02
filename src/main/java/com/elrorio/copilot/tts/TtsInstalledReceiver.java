package com.elrorio.copilot.tts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.NativeApp;
import com.elrorio.copilot.util.NativeEnumMask;

public class TtsInstalledReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Only a successful install notifies native code and unregisters; otherwise, or without a
		// native app, the receiver stays registered.
		int status = intent.getExtras().getInt("dataInstalled");
		if (status == TextToSpeech.SUCCESS)
		{
			// Tell native code that the voice data is installed
			final NativeApp nativeApp = NativeApp.getNativeApp();
			if (nativeApp != null)
			{
				nativeApp.sendEvent(NativeEnumMask.EVENT_UNPACK_COMPLETE.getNativeValue(), NativeEnumMask.CODE_ANDROID_PICO.getNativeValue(), 0, 0, 0, 0);
				
				//Installation finished successfully, so the receiver is no longer needed.
				nativeApp.unregisterTtsInstalledReceiver();
			}
		}
	}
}
