/*
 * Runs startup work off the UI thread: checks the TTS engine, extracts the assets and the nomedia
 * file, creates the native app, then posts INITIALIZE_COPILOT_APP to the activity's handler.
 */
package com.elrorio.copilot;

import android.os.Message;

import com.elrorio.copilot.log.ALKLog;
import com.elrorio.copilot.util.AssetExtraction;

import java.io.IOException;

public class StartupThread extends Thread {

	private final Copilot activity;


	public StartupThread(Copilot cas){
		setName("Copilot StartUp Thread");
		activity = cas;
		AssetExtraction.setupUIThread(activity);
	}
	
	public void run() {
		
		try {
		
			activity.mTtsHandler.startEngineCheck();
			AssetExtraction.extractAssets(activity);
			AssetExtraction.extractNomediaFile(activity);
			NativeApp.createNativeApp(activity);
		}
		catch (IOException ex) {
			
			ALKLog.e("StartupThread", "IOException running startup thread:", ex);
			
			// On an IOException the init message is never posted.
			return;
		}
		
		Message.obtain(activity.getHandler(), CommonCopilotActivity.CopilotMsg.INITIALIZE_COPILOT_APP.ordinal()).sendToTarget();	
	
	}

}
