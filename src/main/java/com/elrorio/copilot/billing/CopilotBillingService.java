/*
 * Connects to the Market in-app billing service (API version 1) over a bound binder and turns
 * purchase, restore and confirmation requests into request bundles. onCreate starts the bind, and
 * onServiceConnected later stores the remote interface, so every send before that returns null.
 * Public calls run checkBillingSupported, makeRequestBundle, sendBillingRequest and then
 * handleResponseCode, which reports purchase and restore failures to NativeApp as events. Market
 * broadcasts handed to onStartCommand confirm notifications, fetch purchase details, verify
 * purchase state changes and match response codes through requestMap. init must run before
 * requestPurchase to enable the reflective startIntentSender launch; otherwise the PendingIntent
 * is sent directly.
 */
package com.elrorio.copilot.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.elrorio.copilot.CopilotFragment;
import com.elrorio.copilot.NativeApp;
import com.elrorio.copilot.util.NativeEnumMask;
import com.elrorio.log.ALKLog;
import com.android.vending.billing.IMarketBillingService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CopilotBillingService extends Service implements ServiceConnection {
	
	private final static String TAG = "CopilotBillingService";
    /**
     * Parameter types of the activity's startIntentSender(IntentSender, Intent, int, int, int),
     * used to find that method by reflection.
     */
    private static final Class[] START_INTENT_SENDER_SIG = new Class[] {
        IntentSender.class, Intent.class, int.class, int.class, int.class
    };

	private final IBinder mBinder = new CopilotBillingServiceBinder(); 
	/**
	 * Set only in onServiceConnected and null until the bind completes, so each sender checks it
	 * before calling.
	 */
	private static IMarketBillingService mMarketBillingService;
    private Method mStartIntentSender;
    /**
     * Reused for every reflective launch and refilled in the same order as
     * START_INTENT_SENDER_SIG.
     */
    private Object[] mStartIntentSenderArgs = new Object[5];
    
    /**
     * Once true it stays true, and checkBillingSupported stops asking the Market.
     */
    private boolean mBillingSupported;
    private long mCurrRequestID;
    /**
     * Set by the last purchase or restore call that got a response; it decides which native event
     * a failed GET_PURCHASE_INFORMATION response is reported as.
     */
    private Consts.RequestType mCurrRequestType;
    
    /**
     * Maps the REQUEST_ID the Market returns to the billing method name, so a later RESPONSE_CODE
     * broadcast can be tied to its request.
     */
    HashMap<Long, String> requestMap = new HashMap<Long,String>();    
    ArrayList<String> processedOrderIDs = new ArrayList<String>();    
    
	@Override
	public void onCreate(){
		// Binding is asynchronous, so the service is usable only after onServiceConnected runs.
		bindToMarketBillingService();
	}
	
	/**
	 * Must be called once an activity exists, because the lookup reads the activity from
	 * CopilotFragment.
	 */
	public void init(IBinder service) {
		initCompatibilityLayer();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every branch returns START_STICKY, so the system restarts the service after it is
		// killed; a null intent does nothing.
		if (intent != null) {
			String action = intent.getAction();
			String requestType;
			ALKLog.v(action, "Message Received");
			if ("CONFIRM_NOTIFICATION".equals(action)){
				String[] notifyIds = intent.getStringArrayExtra("notification_id");
				Bundle request = makeRequestBundle("CONFIRM_NOTIFICATIONS");
				request.putStringArray("NOTIFY_IDS", notifyIds);
				ALKLog.v(action, "CopilotBillingReceiver::onStart CONFIRM_NOTIFICATION");
				try {
					if (mMarketBillingService != null)
						mMarketBillingService.sendBillingRequest(request);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} else if ("GET_PURCHASE_INFORMATION".equals(action)) {
				// NOTIFY_IDS takes an array, so the single id is wrapped; the returned REQUEST_ID
				// is recorded so its RESPONSE_CODE can be matched below.
				String[] notifyIds = new String[1];
				notifyIds[0] = intent.getStringExtra("notification_id");
				long mNonce = Security.generateNonce();
				ALKLog.v(action, "CopilotBillingReceiver::onStart GET_PURCHASE_INFORMATION "+ notifyIds[0]);
				Bundle request = makeRequestBundle("GET_PURCHASE_INFORMATION");
				request.putLong("NONCE", mNonce);
				request.putStringArray("NOTIFY_IDS", notifyIds);
				try {
					Bundle response = null;
					if (mMarketBillingService != null) 
						response = mMarketBillingService.sendBillingRequest(request);

					if (response != null)
						requestMap.put(response.getLong("REQUEST_ID"), "GET_PURCHASE_INFORMATION");
				} catch (RemoteException e) {
					e.printStackTrace();
				}	
				
			} else if("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)){
				ALKLog.v(TAG, "com.android.vending.billing.PURCHASE_STATE_CHANGED");
				String signedData = intent.getStringExtra("inapp_signed_data");
				String signature = intent.getStringExtra("inapp_signature");
				ArrayList<Security.VerifiedPurchase> purchases;
				purchases = Security.verifyPurchase(signedData, signature);
				// A null verification result ends handling of this broadcast without confirming
				// anything.
				if (purchases == null) {
					ALKLog.v(TAG, "purchases is null");
					return START_STICKY;
				}
				ArrayList<String> notifyList = new ArrayList<String>();
				Security.VerifiedPurchase vp;
				for (Iterator<Security.VerifiedPurchase> it = purchases.iterator(); it.hasNext(); ) {
					vp = it.next();
					ALKLog.v(action, "CopilotBillingReceiver::onStart com.android.vending.billing.PURCHASE_STATE_CHANGED");
					if (vp.notificationId != null) {
						ALKLog.v(action, "VerifiedPurchase Notif ID "+ vp.notificationId);
						notifyList.add(vp.notificationId);	
						
						if (vp.productId != null){
							ALKLog.v(action, "VerifiedPurchase Product ID "+ vp.productId);
							// A paid purchase goes to native as a pending transaction and is
							// confirmed later through purchaseComplete; a canceled or refunded one
							// is confirmed at once.
							if (vp.purchaseState == Consts.PurchaseState.PURCHASED) {
								//Notify native that the purchase is paid and awaiting fulfillment
								NativeApp nativeApp = NativeApp.getNativeApp(); 
					        	if (nativeApp != null) {
					        		nativeApp.addPendingTransaction(vp.productId, vp.notificationId); 
								}	
							} else if ((vp.purchaseState == Consts.PurchaseState.CANCELED) ||  
									   (vp.purchaseState == Consts.PurchaseState.REFUNDED)) {
								purchaseComplete(vp.notificationId); //treat as finished
							}
						}
					}
				}
			} else if ("com.android.vending.billing.RESPONSE_CODE".equals(action)) {
				// A missing extra falls back to the RESULT_ERROR ordinal before valueOf maps the
				// index to the enum.
				int responseCodeIndex = intent.getIntExtra("response_code", 
											Consts.ResponseCode.RESULT_ERROR.ordinal());
				Consts.ResponseCode responseCode =  Consts.ResponseCode.valueOf(responseCodeIndex);
				long requestID = intent.getLongExtra("request_id", 0);		
				
				//If it was a GET_PURCHASE_INFORMATION request and the user cancelled the purchase, 
				//send a package to native indicating that the Purchase failed
				requestType = requestMap.get(requestID);
				// Only GET_PURCHASE_INFORMATION requests are reported; RESULT_OK returns early,
				// leaving the map entry in place.
				if (requestType != null && requestType.equalsIgnoreCase("GET_PURCHASE_INFORMATION")){
					int eventCode;				
					ALKLog.v("com.android.vending.billing.RESPONSE_CODE", "responseCode:"+responseCode.toString());
					switch(responseCode) {
						case RESULT_OK:
							return START_STICKY;
						case RESULT_USER_CANCELED:
							eventCode = NativeEnumMask.CODE_CPSTORE_CANCELLED.getNativeValue(); 
							break;
						default:
							eventCode = NativeEnumMask.CODE_CPSTORE_PURCHASE_FAILED.getNativeValue(); 
					}								
					NativeApp nativeApp = NativeApp.getNativeApp(); 
		        	if (nativeApp != null) {
		        		// The event type comes from the last purchase or restore call, not from
		        		// this request ID; if neither has run, nothing is sent but the entry is
		        		// still removed.
		        		if (mCurrRequestType == Consts.RequestType.PURCHASE)
		    				nativeApp.sendEvent(
		    						NativeEnumMask.EVENT_BILLING_PURCHASE_COMPLETE.getNativeValue(), 
		    						eventCode, 0, 0, 0, 0);  //Return Error Code
		        		else if (mCurrRequestType == Consts.RequestType.RESTORE_TRANSACTIONS)
		    				nativeApp.sendEvent(
		    						NativeEnumMask.EVENT_BILLING_RESTORE_COMPLETE.getNativeValue(), 
		    						eventCode, 0, 0, 0, 0);  //Return Error Code
		        			
					}					
					requestMap.remove(requestID);
				}	
			}
		}
		return START_STICKY;
	}
		
	public boolean isBillingSupported() {
		return mBillingSupported;
	}

	private boolean bindToMarketBillingService()
	{
		try {
			// True only means the bind was accepted; the interface arrives later in
			// onServiceConnected.
			boolean bindResult = bindService(
			    new Intent("com.android.vending.billing.MarketBillingService.BIND"), 
					this,
					Context.BIND_AUTO_CREATE);
			if (bindResult) {
				return true;
			} else {
				Log.e(TAG, "Could not bind to service.");
			}

		} catch (SecurityException e) {
			ALKLog.e(TAG, "Security exception!",e);
		}
		return false;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		mMarketBillingService = IMarketBillingService.Stub.asInterface(service);
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
	
	/**
	 * unbindService throws IllegalArgumentException when not bound, and swallowing it makes a
	 * repeated unbind harmless.
	 */
	public void unbind() {
		try {
			this.unbindService(this);
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Checks if in-app billing is supported.
	 * @return true if in-app billing is supported on this device.
	 */
	public boolean checkBillingSupported() {
		// A null response, for example while still unbound, counts as RESULT_ERROR. Because the
		// request type is CHECK_BILLING_SUPPORTED, handleResponseCode only logs and sends no
		// native event.
		if (!mBillingSupported) {
			Bundle requestBundle = makeRequestBundle("CHECK_BILLING_SUPPORTED");
			Bundle response = sendBillingRequest(requestBundle);
			int responseCode = Consts.ResponseCode.RESULT_ERROR.ordinal();
			if (response != null) {
				responseCode = response.getInt("RESPONSE_CODE");
			}
			mBillingSupported = handleResponseCode("CHECK_BILLING_SUPPORTED", responseCode);
		}
		return mBillingSupported;
	}
	
	private void initCompatibilityLayer() {
        try {
			// If the method is denied or missing, the field stays null and requestPurchase falls
			// back to PendingIntent.send.
			mStartIntentSender = CopilotFragment.getActivityRef().getClass().getMethod("startIntentSender", START_INTENT_SENDER_SIG);
        } catch (SecurityException e) {
            mStartIntentSender = null;
        } catch (NoSuchMethodException e) {
        	mStartIntentSender = null;
        }
	}	
	
	public void requestPurchase(String productID, String developerPayload) {
		boolean retval = checkBillingSupported();  //call this to sure we're ready for prime time
		int responseCode;
		
		// Unavailability is reported to native, but the request is still sent afterwards.
		if (retval == false){
			handleResponseCode(
				"REQUEST_PURCHASE", Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE.ordinal());			
		}
		
		Bundle requestBundle = makeRequestBundle("REQUEST_PURCHASE");
		requestBundle.putString("ITEM_ID", productID);
		if (developerPayload != null)
			requestBundle.putString("DEVELOPER_PAYLOAD", developerPayload);
		
		Bundle response = sendBillingRequest(requestBundle);
		// Example: when unbound, the response is null, so the code stays RESULT_ERROR and
		// handleResponseCode sends EVENT_BILLING_PURCHASE_COMPLETE with
		// CODE_CPSTORE_PURCHASE_FAILED.
		responseCode = Consts.ResponseCode.RESULT_ERROR.ordinal(); //default to error
		PendingIntent pendingIntent = null;
		if (response != null) {
			responseCode = response.getInt("RESPONSE_CODE");
			mCurrRequestID = response.getLong("REQUEST_ID");
			mCurrRequestType = Consts.RequestType.PURCHASE;

        	pendingIntent  = response.getParcelable("PURCHASE_INTENT");
		}
			
		handleResponseCode("REQUEST_PURCHASE", responseCode);
		// PURCHASE_INTENT opens the Market checkout UI; the three zero ints are the flag mask,
		// flag values and extra flags.
		if (pendingIntent != null) {
        	Intent intent = new Intent();        	
			if (mStartIntentSender != null) {
				try {
					 mStartIntentSenderArgs[0] = pendingIntent.getIntentSender();
					 mStartIntentSenderArgs[1] = intent;
					 mStartIntentSenderArgs[2] = Integer.valueOf(0);
					 mStartIntentSenderArgs[3] = Integer.valueOf(0);
					 mStartIntentSenderArgs[4] = Integer.valueOf(0);
			     	 mStartIntentSender.invoke(CopilotFragment.getActivityRef(), mStartIntentSenderArgs);
				} catch (Exception e) {
				 	Log.e(TAG, "error starting activity", e);
				}				
			} else {
				// Fall back to sending the pending intent directly
				 try {
					 pendingIntent.send(CopilotFragment.getActivityRef(), 0, intent);
				 } catch (PendingIntent.CanceledException e) {
				 	Log.e(TAG, "error starting activity", e);
				 }
			}
        }
	}

	public void requestRestorePurchases(String developerPayload) {
		boolean retval = checkBillingSupported();  //call this to sure we're ready for prime time
		int responseCode;
		
		if (retval == false){
			handleResponseCode(
				"RESTORE_TRANSACTIONS", Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE.ordinal());	
		}
		
		Bundle requestBundle = makeRequestBundle("RESTORE_TRANSACTIONS");
		// A fresh nonce goes with each restore request.
		long mNonce = Security.generateNonce();
		requestBundle.putLong("NONCE", mNonce);
		if (developerPayload != null)
			requestBundle.putString("DEVELOPER_PAYLOAD", developerPayload);
		
		Bundle response = sendBillingRequest(requestBundle);
		responseCode = Consts.ResponseCode.RESULT_ERROR.ordinal(); //default to error
		
		if (response != null) {
			responseCode = response.getInt("RESPONSE_CODE");
			mCurrRequestID = response.getLong("REQUEST_ID");
			mCurrRequestType = Consts.RequestType.RESTORE_TRANSACTIONS;
		}
		
		handleResponseCode("RESTORE_TRANSACTIONS", responseCode);
	}	
	
	/**
	 * Confirms a single notification id with the Market and records the returned REQUEST_ID as
	 * CONFIRM_NOTIFICATIONS.
	 */
	public void purchaseComplete(String orderID){
        String[] notifyIds = {orderID};
        Bundle request = makeRequestBundle("CONFIRM_NOTIFICATIONS");
        request.putStringArray("NOTIFY_IDS", notifyIds);
        try {
            if (mMarketBillingService != null) {
                Bundle response = mMarketBillingService.sendBillingRequest(request);
                requestMap.put(response.getLong("REQUEST_ID"), "CONFIRM_NOTIFICATIONS");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
 	}
	
	/**
	 * Returns null when not bound or when the remote call throws RemoteException.
	 */
	public Bundle sendBillingRequest(Bundle requestBundle){
		Bundle response = null;
		try {
			if (mMarketBillingService != null) 	
			{
				response = mMarketBillingService.sendBillingRequest(requestBundle);
				return response;
			}
		} catch (RemoteException e) {
            e.printStackTrace();
        }
		return response;	
	}	
	
	/**
	 * Common keys for every v1 request: the method name, API version 1 and this app's package
	 * name.
	 */
	protected Bundle makeRequestBundle(String method) {
		Bundle request = new Bundle();
		request.putString("BILLING_REQUEST", method);
		request.putInt("API_VERSION", 1);
		request.putString("PACKAGE_NAME", getPackageName());
		return request;
	}
	
	/**
	 * Returns true only for RESULT_OK. Any other code sends CODE_CPSTORE_PURCHASE_FAILED, whatever
	 * the cause, and only for REQUEST_PURCHASE or RESTORE_TRANSACTIONS. Example:
	 * RESULT_BILLING_UNAVAILABLE with RESTORE_TRANSACTIONS logs a message and sends
	 * EVENT_BILLING_RESTORE_COMPLETE.
	 */
	boolean handleResponseCode(String reqType, int code){ 
		boolean bRet = false;	
		int eventCode = NativeEnumMask.CODE_CPSTORE_PURCHASE_FAILED.getNativeValue();
	
		if (code == Consts.ResponseCode.RESULT_OK.ordinal()) {	
			bRet = true;		 
		}else {
			if (code == Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE.ordinal()){
				ALKLog.v(TAG, reqType+": Android Market In-App Billing is not available");
			}else if (code == Consts.ResponseCode.RESULT_ERROR.ordinal()) {
				ALKLog.v(TAG, reqType+": There was an error trying to access Android Market In-App Billing");
			} else if (code == Consts.ResponseCode.RESULT_DEVELOPER_ERROR.ordinal()){
				ALKLog.v(TAG, reqType+": In-app billing is cool.  This one is my bad.");
			}
			 
			
			NativeApp nativeApp = NativeApp.getNativeApp(); 
        	if (nativeApp != null){			
		    	if (reqType.equals("REQUEST_PURCHASE"))
		    		nativeApp.sendEvent(
		    			NativeEnumMask.EVENT_BILLING_PURCHASE_COMPLETE.getNativeValue(), 
		    			eventCode, 0, 0, 0, 0); 
		    	else if (reqType.equals("RESTORE_TRANSACTIONS"))
		    		nativeApp.sendEvent(
		    			NativeEnumMask.EVENT_BILLING_RESTORE_COMPLETE.getNativeValue(), 
		    			eventCode, 0, 0, 0, 0); 
		    }
		}
		return bRet;
		
	}
	
	/**
	 * Lets local clients bound through onBind get this service instance directly.
	 */
	public class CopilotBillingServiceBinder extends Binder {
		public CopilotBillingService getService() {
			return CopilotBillingService.this;
		}
	}	

}
