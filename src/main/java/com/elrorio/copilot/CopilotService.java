/*
 * Bound service that owns the CopilotApplication instance for as long as it lives. It creates that
 * instance in onCreate with its binder, hands the same binder to clients, and shuts the instance
 * down in onDestroy. Through the binder, clients start and stop foreground mode and get the
 * application context.
 */
package com.elrorio.copilot;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class CopilotService extends Service {
	private static CopilotApplication m_copilot = null; 
	
	/**
	 * Clearing the field makes repeated calls do nothing.
	 */
	private void shutdown() { 
		if (m_copilot != null) {
			m_copilot.shutdown();
			m_copilot = null;
		}
	}
		
	public class CopilotBinder extends Binder {
		public Context getContext() { return CopilotService.this.getApplicationContext(); }		
		public void startForeground(int id, Notification notification){
			CopilotService.this.startForeground(id, notification);
		}
		
		public void stopForeground(boolean removeNotification){
			CopilotService.this.stopForeground(removeNotification);
		}

	}
	
	private final CopilotBinder mBinder = new CopilotBinder();
	
	@Override
	public void onCreate() {		
		super.onCreate();		
		m_copilot = new CopilotApplication(mBinder);
	}	
		
	@Override public IBinder onBind(Intent intent) {
		return mBinder;
	}	
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (m_copilot != null)
			m_copilot.onLowMemory();
	}

	@Override 
	public void onDestroy() {
		super.onDestroy();
		shutdown();
	};
}
