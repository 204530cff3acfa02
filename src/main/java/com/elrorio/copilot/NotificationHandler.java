/*
 * Relays requests to start foreground or background service work to a single static listener.
 * Registering replaces any earlier listener, and while none is registered the requests are
 * dropped. The private int overloads convert a numeric request type with ALKEnum.toEnum before
 * dispatching.
 */
package com.elrorio.copilot;

import com.elrorio.copilot.util.ALKEnum;

public class NotificationHandler
{
	public static interface NotificationListener {
		void onStartForeground(ServiceRequestType requestType);
		void onStartBackground(ServiceRequestType requestType);
	}
		
	public static enum ServiceRequestType {
		DOWNLOAD,
		PATCHING,
		NMEA,
		LOCATION,
		UNKNOWN
	}

	private static NotificationListener mListener = null;
	
	public static void registerListener(NotificationListener listener) {
		mListener = listener;
	}

	public static void unregisterListener() {
		mListener = null;
	}
	
	/**
	 * Synchronized so that dispatches are serialized, although register and unregister do not take
	 * this lock.
	 */
	public static synchronized void startForeground(ServiceRequestType requestType) {
		if( mListener != null ) {
			mListener.onStartForeground(requestType);
		}
	}

	public static synchronized void startBackground(ServiceRequestType requestType) {
		if( mListener != null ) {
			mListener.onStartBackground(requestType);
		}
	}

	
	/***************************** JNI Methods *****************************/
	private static void startForeground(int requestTypeInt) {
		// Reached through the JNI entry points; the conversion of the integer to an enum is left
		// entirely to ALKEnum.
		startForeground(ALKEnum.toEnum(ServiceRequestType.class, requestTypeInt));
	}
	private static void startBackground(int requestTypeInt) {
		startBackground(ALKEnum.toEnum(ServiceRequestType.class, requestTypeInt));
	}

}
