/*
 * Keeps the service's ongoing foreground notification in step with the set of outstanding service
 * requests. Each onStartForeground adds a request and puts the service in the foreground with the
 * message of the most urgent request. Each onStartBackground removes one request and then either
 * refreshes the text for the new head or, once none remain, asks CopilotActivity to move the
 * service to the background.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.PriorityBlockingQueue;

public class CopilotNotificationListener implements NotificationHandler.NotificationListener
{
	//Requests that keep the service in the foreground; the highest priority one
	//decides the text shown in the ongoing notification
	private static final PriorityBlockingQueue<NotificationHandler.ServiceRequestType> mActiveRequests =
			new PriorityBlockingQueue<NotificationHandler.ServiceRequestType>();
	
	private CopilotService.CopilotBinder mBinder = null;
	private Activity mCopilot = null;
	private static int mNotificationID;
	private static final String mNotificationTitleText = "CoPilot";	
	
	// needs to be indexed by enum ServiceRequestType ordinals
	private static CharSequence[] mMessageStrings;
	
	public CopilotNotificationListener(CopilotService.CopilotBinder binder, Activity copilot)
	{
		mBinder = binder;
		mCopilot = copilot;
		// The status icon's resource ID also serves as the notification ID, so each update
		// replaces the same notification.
		mNotificationID = ALKResource.getResourceID("alk_icon_status", "drawable");
		mMessageStrings = new CharSequence[]{
				ALKResource.getResourceText("ALK_DownloadingData"),
				ALKResource.getResourceText("ALK_PatchingData"),
				ALKResource.getResourceText("ALK_UsingNMEAData"),
				ALKResource.getResourceText("ALK_UsingLocationData"),
				ALKResource.getResourceText("ALK_Error")
				};
				
	}
	
	@Override
	public synchronized void onStartForeground(NotificationHandler.ServiceRequestType type) {
		// The queue uses the enum's natural order, so the lowest ordinal sits at the head and its
		// message is shown; duplicates are kept, so every start needs a matching background call.
		mActiveRequests.add(type);
		startForegroundWithNotification(mActiveRequests.peek());
	}
		
	@Override
	public synchronized void onStartBackground(NotificationHandler.ServiceRequestType type) {
		// remove drops one matching entry, so after two starts of the same type one background
		// call still leaves an entry.
		mActiveRequests.remove(type);
		
		if (mActiveRequests.isEmpty()) {
			NativeApp nativeApp = NativeApp.getNativeApp();						
			// The service leaves the foreground only when the activity is not visible and
			// shouldServiceEnterBackground agrees.
			if (nativeApp != null && ((CopilotActivity)mCopilot).shouldServiceEnterBackground() && !NativeApp.getNativeApp().isActivityVisible()) {							
				((CopilotActivity)mCopilot).putServiceInBackground();
			}
		} else {
			CharSequence msg = mMessageStrings[mActiveRequests.peek().ordinal()];
			updateCopilotOngoingNotification(msg);	
		}
	}
	
	private void updateCopilotOngoingNotification(CharSequence notificationContentText) {
		 Context context = mBinder.getContext();
		 Notification notification = getCopilotOngoingNotification(notificationContentText);
		 NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		 notificationManager.notify(mNotificationID, notification);
	}	
	
	 private Notification getCopilotOngoingNotification(CharSequence notificationContentText) {
		 	Context context = mBinder.getContext();			 
			Notification notification = new Notification(mNotificationID, notificationContentText, System.currentTimeMillis());
			Intent resultIntent = new Intent(mCopilot, CopilotActivity.class);
			// Tapping the notification opens CopilotActivity.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
			notification.setLatestEventInfo(context, mNotificationTitleText, notificationContentText, pendingIntent);
			return notification;
	  }	 
	 
	private synchronized void startForegroundWithNotification(NotificationHandler.ServiceRequestType type) {
		Notification notification = getCopilotOngoingNotification(mMessageStrings[type.ordinal()]);
		mBinder.startForeground(mNotificationID, notification);
	}	
}
