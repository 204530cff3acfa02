/*
 * Hosts the native renderer view and forwards input, lifecycle, location, compass and connectivity
 * changes to the NativeApp singleton, skipping each native call when NativeApp.getNativeApp()
 * returns null. Work that touches dialogs, the web view or location registration is posted as
 * CopilotMsg messages to myGUIUpdateHandler, which setHandler builds in onCreate so its switch
 * runs on the activity's creating thread. Screen wake locks and the keyguard follow
 * m_backlightState, which setBacklightState changes and onStart/onStop reacquire or release as the
 * activity is shown or hidden. A billing service is bound in onCreate and torn down in finish.
 * Coordinates from a VIEW intent are stored until sendCoordinates hands them to native code.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.elrorio.copilot.billing.CopilotBillingService;
import com.elrorio.copilot.log.ALKLog;
import com.elrorio.copilot.util.ALKWebView;
import com.elrorio.copilot.util.CompassListener;
import com.elrorio.copilot.util.ConnectionReceiver;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.GpsSatelliteInfo;
import com.elrorio.copilot.util.NativeEnumMask;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The app's main activity
 */
public class Copilot extends CommonCopilotActivity
{
	/**
	 * Tag used both for log messages and for every wake lock and keyguard lock created in
	 * onCreate.
	 */
	private static final String LOG = "CoPilot";


	public static boolean OTA_SHARED_LIB_DOWNLOAD = false;

	/**
	 * Held only while the backlight state is BRIGHT and the activity is started, together with the
	 * keyguard being disabled.
	 */
	private PowerManager.WakeLock fullWakeLock;
	/**
	 * Held only while the backlight state is DIM and the activity is started.
	 */
	private PowerManager.WakeLock screenDimWakeLock;
	/**
	 * Partial lock acquired in onCreate and released in onDestroy, so the CPU keeps running for
	 * the activity's whole life.
	 */
	private PowerManager.WakeLock cpuLock;
	private KeyguardManager.KeyguardLock keyguardLock;
	
	/**
	 * GPSLocationListener drops fixes whose speed is at or above this limit; 90 m/s is 90 × 3.6 =
	 * 324 km/h.
	 */
	private float speedUpperBound = 90.00f; //m/sec
	private LocationListener gpsListener = null;
	private GpsSatelliteInfo.GpsStatusListener gpsStatusListener = null;
	private CompassListener compassListener;
	/**
	 * Typed as Object because the listener instance is created by reflection in
	 * registerGpsNmeaUpdates_internal.
	 */
	private Object gpsNmeaListener = null;
	/**
	 * Combined with activityIsVisible in setSilenceState to decide whether native audio is
	 * silenced.
	 */
	private boolean callActive = false;
	private boolean activityIsVisible = true;
	/**
	 * Written by GPSLocationListener on the location callback thread and read by
	 * gpsStatusTimerListener on the Timer's thread.
	 */
	private GPSState gpsStatus;
	private Timer gpsStatusTimer;
	/**
	 * Lock guarding creation and cancellation of gpsStatusTimer.
	 */
	private Object gpsStatusTimerSyncObj = new Object();
	/**
	 * Starts as OFF, so no screen wake lock is taken until setBacklightState asks for one.
	 */
	private BacklightState m_backlightState = BacklightState.OFF;
	/**
	 * True only after onWalkModeStart managed to register both compass sensors; onStart and onStop
	 * use it to re-register or release them.
	 */
	private boolean m_bWalkMode = false;

	private ALKWebView mWebView = null;
	private FrameLayout mLayout;

	/**
	 * Created in onCreate and destroyed through destroyLicenseChecker in onDestroy.
	 */
	CopilotLicenseMgr mLicenseMgr;

	/** Stores the longitude and latitude that are received. */
	private long m_longitude = Long.MIN_VALUE;
	private long m_latitude = Long.MIN_VALUE;

	/**
	 * Null until onServiceConnected runs and again after a disconnect, so every billing wrapper
	 * checks it as well as mIsBound.
	 */
	private CopilotBillingService mCopilotBillingService;
	/**
	 * Holds the result of bindService, not whether the connection has been established yet.
	 */
	private boolean mIsBound;

	/**
	 * BIND_AUTO_CREATE creates the service if it is not running; bindService returns false if the
	 * binding request was refused.
	 */
	void doBindService() {
		mIsBound = bindService(new Intent(this, CopilotBillingService.class), 
				mConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * unbindService throws IllegalArgumentException for a connection that is not bound, so the
	 * flag gates the call and is cleared afterwards.
	 */
	void doUnbindService() {
		if (mIsBound) { 
			unbindService(mConnection);
			mIsBound = false;
		}
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder service) {
			mCopilotBillingService =
					((CopilotBillingService.CopilotBillingServiceBinder)service).getService();

			// Passes the static ref, which onCreate assigns before it calls doBindService.
			mCopilotBillingService.init(ref, service);
		}

		public void onServiceDisconnected(ComponentName className) {
			// Cleared so the billing wrappers skip their calls while the service is disconnected.
			mCopilotBillingService = null;
		}
	};


	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ALKLog.v(LOG, "onCreate");

		// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; these two locks are
		// only created here and are acquired later by onStart or setBacklightState.
		fullWakeLock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, LOG);	//	268435482
		screenDimWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, LOG); //	268435462
		cpuLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOG);

		// The partial lock is taken at once and kept until onDestroy; failure to hold it is logged
		// but does not stop startup.
		cpuLock.acquire();
		if(!cpuLock.isHeld()){
			ALKLog.w(LOG, "Warning; could not acquire partial wake lock!");
		}

		// This keyguard lock is disabled only while the backlight state is BRIGHT.
		keyguardLock = mKeyguardManager.newKeyguardLock(LOG);
		
		setPhoneStateListener();

		// The handler must exist before StartupThread starts and before any method posts to it.
		setHandler();
		

		mLicenseMgr = new CopilotLicenseMgr(this);

		MediaStateReceiver.initializeMediaStateReceiver(this);
		
		// Assigned before doBindService so that onServiceConnected can hand the activity to the
		// billing service.
		ref = this;
		
		doBindService();

		initView();
		
		// bSendNow is false here, so coordinates from the launching intent are only stored until
		// sendCoordinates is called.
		parseCoordinates(getIntent(), false);
		
		//start background thread for further initialization
		new StartupThread(this).start();
	}
	
	void initView()
	{
		setContentView(R.layout.copilot);
		mLayout = (FrameLayout)findViewById(R.id.copilotLayout);
		mView = (NativeRenderer)findViewById(R.id.nativeRenderer);
		// Gives the native renderer input focus; hideWebView restores focus to the same view.
		mView.requestFocus();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) 
	{
		// An intent reaching the already running activity sends any coordinates it holds at once.
		parseCoordinates(intent, true);
	}
	
	/** Parses an intent to determine if it contains a longitude/latitude.
	 * 
	 *  If a location is found and bSendNow is true, it is sent immediately,
	 *  otherwise it is kept for a later call to sendCoordinates.
	 * 
	 * @param intent The intent to inspect.
	 * @param bSendNow If true, any coordinates found are sent immediately.
	 */
	private void parseCoordinates(Intent intent, boolean bSendNow)
	{
		//Determine if it contains a longitude/latitude
		String action = intent.getAction();	 
		// Only VIEW intents are parsed; any other action leaves the stored coordinates untouched.
		if (Intent.ACTION_VIEW.equals(action))
		{	 
			try
			{
				// Takes the text after the first '=' and splits it on commas into four fields:
				// longitude, its sign, latitude, its sign; for example "x=4012,-,7511,+" gives
				// longitude -4012 and latitude 7511.
				String[] coordinateArgs = intent.getDataString().split("=")[1].split(",");
				m_longitude = Long.valueOf(coordinateArgs[0]);
				m_latitude = Long.valueOf(coordinateArgs[2]);
				
				// Only a field of exactly "-" negates the value; any other text leaves it
				// positive.
				if (coordinateArgs[1].equals("-"))
				{
					m_longitude *= -1;	
				}
				if (coordinateArgs[3].equals("-"))
				{
					m_latitude *= -1;	
				}
			} 
			catch (NullPointerException e)
			{
				// A null data string makes getDataString().split throw here; each caught exception
				// is logged and the method carries on.
				ALKLog.e(LOG, e.toString());
			} 
			catch (NumberFormatException e)
			{
				ALKLog.e(LOG, e.toString());
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// Thrown when there is no '=' or fewer than four comma-separated fields.
				ALKLog.e(LOG, e.toString());
			}

			// Reached even when parsing failed; sendCoordinates then decides from the sentinel
			// values whether anything is sent.
			if (bSendNow)
			{
				sendCoordinates();
			}
		}
	}
	
	/** Sends any previously stored Longitude/Latitude, if both have been specified.
	 * 
	 * The stored values are cleared out for the next call if they were sent.
	 * @return True, if coordinates were sent.
	 */
	protected boolean sendCoordinates()
	{
		boolean bRet = false;

		// Both values must differ from the Long.MIN_VALUE sentinel before anything is sent.
		if (m_latitude != Long.MIN_VALUE && m_longitude != Long.MIN_VALUE)
		{
			bRet = true;
			NativeApp nativeApp = NativeApp.getNativeApp();
			if (nativeApp != null)
			{
				// Longitude and latitude are passed as whole long values, in that order.
				nativeApp.sendEvent(NativeEnumMask.EVENT_RECEIVE_DESTINATION.getNativeValue(), 0, m_longitude, m_latitude, 0, 0);
			}
			// Both values are reset and true returned even when no NativeApp exists, so in that
			// case the coordinates are not kept for a retry.
			m_latitude = Long.MIN_VALUE;
			m_longitude = Long.MIN_VALUE;
		}

		return bRet;
	}
	
	/**
	 * Static so the anonymous service connection can pass it to the billing service; it holds the
	 * most recently created activity.
	 */
	private static Activity ref;
	
	private void setHandler()
	{
		final Copilot copilot = this;

		// The no-argument Handler binds to the looper of the thread running setHandler, which is
		// the thread that ran onCreate.
		myGUIUpdateHandler = new Handler() 
		{
			@Override
			public void handleMessage(Message msg) 
			{

				// msg.what is read as a CopilotMsg ordinal, matching senders that use
				// obtainMessage(CopilotMsg.X.ordinal()).
				switch (CopilotMsg.toEnum(msg.what))
				{
					case INITIALIZE_COPILOT_APP:
						ALKLog.v(LOG, "Received initialize message");
						// Initialization completing closes the progress dialog if it is still
						// open.
						if (mProgressDialog.isShowing()){
							mProgressDialog.dismiss();
						}
						break;

					case UPDATE_PROGBAR:
					{

							// With a max of 100, a first message with arg1 30 shows the dialog and
							// sets 30; a later arg1 of 100 dismisses it and skips setProgress;
							// values above max are never set.
							if(!mProgressDialog.isShowing()){
								mProgressDialog.show();
							}
							else if (mProgressDialog.isShowing() && msg.arg1 >= mProgressDialog.getMax()){
								mProgressDialog.dismiss();
							}

							if (mProgressDialog.isShowing() && msg.arg1 <= mProgressDialog.getMax()){
								mProgressDialog.setProgress(msg.arg1);
							}

						break;
					}

					case CLOSE_COPILOT_DIALOG:
					{
						// The progress dialog is hidden before the error dialog is shown.
						if (mProgressDialog.isShowing()){
							mProgressDialog.hide();
						}
						DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialogInterface, int which)
							{
								AlertDialog dialog = (AlertDialog)dialogInterface;

								// BUTTON1 is the single button added below with setButton.
								if (which == DialogInterface.BUTTON1) 
								{
									// bContinueAfterMessageBox decides whether OK ends the
									// activity or only closes the dialog.
									if (!bContinueAfterMessageBox)
									{
										finish();
									}
									else
									{
										dialog.dismiss();
									}
								}
							}                                    	
						};

						AlertDialog.Builder builder = new AlertDialog.Builder(Copilot.this);
						AlertDialog CLOSE_DIALOG = builder.create();
						// A String[] passes this check because Java arrays are covariant, so the
						// GPS error messages built from String arrays supply title and message;
						// any other obj falls back to the default error strings.
						if (msg.obj instanceof CharSequence[])
						{
							CharSequence[] strs = (CharSequence[])msg.obj;
							if (strs.length >= 1)
							{
								CLOSE_DIALOG.setTitle(strs[0]);
								if (strs.length >= 2)
								{
									CLOSE_DIALOG.setMessage(strs[1]);
								}
							}
						}
						else
						{
							CLOSE_DIALOG.setTitle(R.string.Error);
							CLOSE_DIALOG.setMessage(getResources().getText(R.string.AnErrorOccurredAttemptingToStartCoPilot));
						}
						CLOSE_DIALOG.setButton(getResources().getText(R.string.OK), listener);
						// Not cancelable by back or an outside touch, so only the OK button closes
						// it.
						CLOSE_DIALOG.setCancelable(false);
						CLOSE_DIALOG.setCanceledOnTouchOutside(false);
						CLOSE_DIALOG.show();
						break;
					}

					case REGISTER_GPS_UPDATES:
						// GPS registration runs here so the LocationManager calls happen on this
						// handler's looper thread, whatever thread posted the request.
						registerGpsUpdates_internal();
						break;

					case UNREGISTER_GPS_UPDATES:
						unRegisterGpsUpdates_internal();
						break;

					case REGISTER_GPS_NMEA_UPDATES:
						registerGpsNmeaUpdates_internal();
						break;

					case UNREGISTER_GPS_NMEA_UPDATES:
						unRegisterGpsNmeaUpdates_internal();
						break;
						
					case FACEBOOK_AUTHORIZE:
						if (cpFacebookMgr != null) {
							cpFacebookMgr.login(copilot);
						}
						break;
						
					case STOP_LOADING_WEBVIEW:
						stopLoading();
						break;
						
					case RELOAD_WEBVIEW:
						reload();
						break;
						
					case GO_FORWARD_WEBVIEW:
						goForward();
						break;
						
					case GO_BACK_WEBVIEW:
						goBack();
						break;
						
					case LOAD_URL:
						if (msg.obj instanceof String) {
							String url = (String)msg.obj;
							loadUrl(url);
						}
						break;
						
					case RESIZE_WEBVIEW:
						// Only the top and bottom margins come from the message, in arg1 and arg2;
						// left and right are always 0.
						resizeWebView(0, msg.arg1, 0, msg.arg2);
						break;

					case PREPARE_WEBVIEW:
						prepareWebView();
						break;

					case HIDE_WEBVIEW:
						hideWebView();
						break;

					default:
						break;
				}
				// The base handler is still called after the switch for every message.
				super.handleMessage(msg);
			}

		};
	}

	private void setPhoneStateListener()
	{
		PhoneStateListener psl = new PhoneStateListener()
		{
			@Override
			public void onCallStateChanged(int state, String incomingNumber)
			{
				switch (state)
				{
					// Ringing and off-hook both count as an active call; any other state clears
					// it.
					case (TelephonyManager.CALL_STATE_OFFHOOK):
					case (TelephonyManager.CALL_STATE_RINGING):
						callActive = true;
						break;
					default:
						callActive = false;
						break;
				}
				// Silence is recomputed on every call state change.
				setSilenceState();
			}
		};
		mTelephonyManager.listen(psl, PhoneStateListener.LISTEN_CALL_STATE);
	}

	private void setSilenceState()
	{
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			// Native audio is silenced while a call rings or is active, or while the activity is
			// stopped.
			nativeApp.silence(callActive || !activityIsVisible);
		}
	}

	/**
	 * True only when addNmeaListener reported success; while true, GPSLocationListener ignores its
	 * location and status callbacks.
	 */
	private boolean m_bUseNmea = false;

	/**
	 * Prevents stacking GPS dialogs; cleared when the user chooses OK or Cancel.
	 */
	private boolean bDialogShow = false;

	//	check if GPS location provider is enabled
	//	if not then bring up popup dialog asking
	//	if they want to enable GPS - if they do
	//	bring up GPS settings screen.	  
	private boolean checkForGPS()
	{
		// Reads the comma-separated list of allowed location providers and looks for "gps"
		// ignoring case; a null setting is treated as an empty list.
		boolean hasGPS = false;
		String locProvider = Settings.System.getString(this.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		if (locProvider == null){
			locProvider = "";
		}
		if (!locProvider.equals(""))
		{
			String[] providers = locProvider.split(",");
			for (String s : providers)
			{
				if (s.equalsIgnoreCase("gps"))
				{
					hasGPS = true;
					break;
				}
			}
		}

		// When GPS is not allowed, a dialog offers OK, which opens the location settings screen,
		// or Cancel, which just dismisses it.
		if (hasGPS == false)
		{
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialogInterface, int which)
				{
					AlertDialog dialog = (AlertDialog)dialogInterface;
					if (which == DialogInterface.BUTTON2)
					{
						bDialogShow = false;
						dialog.dismiss();				    	 
					}
					else if (which == DialogInterface.BUTTON1) 
					{
						bDialogShow = false;
						startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					}
					else if (which == DialogInterface.BUTTON3)
					{
						finish();
					}
				}                                    	
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			AlertDialog GPS_OFF_DIALOG = builder.create();
			GPS_OFF_DIALOG.setTitle(R.string.GPSIsDisabled);
			GPS_OFF_DIALOG.setMessage(getResources().getText(R.string.WouldYouLikeToEnableTheGPSQuestionmark));
			GPS_OFF_DIALOG.setButton(getResources().getText(R.string.OK), listener);
			GPS_OFF_DIALOG.setButton2(getResources().getText(R.string.Cancel), listener);
			GPS_OFF_DIALOG.setCancelable(false);

			// The dialog is built on every call but shown only if no earlier one is still open.
			if (!bDialogShow)
			{
				bDialogShow = true;
				GPS_OFF_DIALOG.show();
			}
		}
		// Returns true in every case, so GPS registration continues whether or not the dialog
		// appears.
		return true;
	}


	@Override
	protected void onStart()
	{
		super.onStart();

		// Marked visible before setSilenceState so native audio can be unsilenced.
		activityIsVisible = true;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			setSilenceState();
			nativeApp.sendEvent(9, 0, 0, 0, 0, 0);
		}

		// Reacquires the lock matching the stored backlight state, which onStop released; the
		// keyguard is disabled together with the full lock.
		if (m_backlightState == BacklightState.BRIGHT)
		{
			synchronized (fullWakeLock) {
				keyguardLock.disableKeyguard();
				if(!fullWakeLock.isHeld()){
					fullWakeLock.acquire();
					ALKLog.d(LOG, "WakeLock was acquired: " + fullWakeLock.isHeld());
				}
			}
		}
		else if (m_backlightState == BacklightState.DIM)
		{
			synchronized (screenDimWakeLock) {
				if(!screenDimWakeLock.isHeld()){
					screenDimWakeLock.acquire();
					ALKLog.d(LOG, "screenDimLock was acquired: " + screenDimWakeLock.isHeld());
				}
			}
		}

		// In walk mode the compass sensors are registered while started and unregistered in
		// onStop.
		if (m_bWalkMode)
		{
			registerCompassUpdates();
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		// Marking the activity hidden makes setSilenceState silence native audio.
		activityIsVisible = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			setSilenceState();
		}

		// m_backlightState itself is not changed here, so onStart can restore the same level
		// later.
		synchronized (fullWakeLock) 
		{
			if (m_backlightState == BacklightState.BRIGHT)
			{
				keyguardLock.reenableKeyguard();
				if(fullWakeLock.isHeld()){
					fullWakeLock.release();
					ALKLog.d(LOG, "fullWakeLock was released: " + !fullWakeLock.isHeld());
				}    	    	   
			}
		}

		synchronized (screenDimWakeLock) 
		{
			if (m_backlightState == BacklightState.DIM)
			{
				if(screenDimWakeLock.isHeld()){
					screenDimWakeLock.release();
					ALKLog.d(LOG, "screenDimWakeLock was released: " + !screenDimWakeLock.isHeld());
				}    	    	   
			}
		}

		if (m_bWalkMode)
		{
			unregisterCompassUpdates();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Native exitApp runs before super.onDestroy and the rest of the cleanup.
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			nativeApp.exitApp();
		}

		super.onDestroy();

		ALKLog.v(LOG, "onDestroy");
		
		//release the CPU wake lock:
		cpuLock.release();
		// Wake locks are reference counted by default, so the lock is checked after release and an
		// error logged if it is still held.
		if(cpuLock.isHeld()){
			ALKLog.e(LOG, "Error; we did not release the partial wake lock!");
		}

		destroyLicenseChecker();

		// System.exit ends the whole process after cleanup, including StartupThread and any native
		// state.
		System.exit(0);
	}


	@Override
	public void finish(){
		// Billing is torn down in three steps, the service's own unbind, then stopSelf, then the
		// activity's unbinding, and finally the TTS handler is shut down.
		super.finish();

		if (mCopilotBillingService != null)
		{
			mCopilotBillingService.unbind();
			mCopilotBillingService.stopSelf();
		}
		doUnbindService();

		mTtsHandler.shutdown();
	}

	protected void destroyLicenseChecker(){
		mLicenseMgr.destroy();
	}


	/** Button presses we handle separately from regular character */
	private boolean isAltSet = false;
	/**
	 * isAltSet and isShiftSet stay set from a key-down with the modifier pressed until the next
	 * key reaches onKeyDown's default branch; backKeyDown is true between BACK down and BACK up.
	 */
	private boolean isShiftSet = false;
	private boolean backKeyDown = false;

	private boolean isAlphabetKey(int keyCode)
	{
		// Relies on KEYCODE_A through KEYCODE_Z being contiguous.
		if( (keyCode>=KeyEvent.KEYCODE_A) && (keyCode<=KeyEvent.KEYCODE_Z))
			return true;
		else
			return false;

	}

	private boolean isNumericKey(int keyCode)
	{
		// Relies on KEYCODE_0 through KEYCODE_9 being contiguous.
		if( (keyCode>=KeyEvent.KEYCODE_0) && (keyCode<=KeyEvent.KEYCODE_9))
			return true;
		else
			return false;
	}

	private boolean isSpecialKey(int keyCode)
	{
		// BACK, the DPAD keys, volume, ENTER, DEL and MENU are listed here but are caught by
		// onKeyDown's own cases first, so they never reach this check from there.
		boolean retIsSpecialKey = false;
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:  // 'back' key handled as special key
		case KeyEvent.KEYCODE_STAR:	
		case KeyEvent.KEYCODE_POUND:
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_CLEAR:
		case KeyEvent.KEYCODE_COMMA:
		case KeyEvent.KEYCODE_PERIOD:
		case KeyEvent.KEYCODE_SPACE:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_DEL:  // 'backspace' key
		case KeyEvent.KEYCODE_GRAVE:
		case KeyEvent.KEYCODE_MINUS:
		case KeyEvent.KEYCODE_EQUALS:
		case KeyEvent.KEYCODE_LEFT_BRACKET:
		case KeyEvent.KEYCODE_RIGHT_BRACKET:
		case KeyEvent.KEYCODE_BACKSLASH:
		case KeyEvent.KEYCODE_SEMICOLON:
		case KeyEvent.KEYCODE_APOSTROPHE:
		case KeyEvent.KEYCODE_SLASH:
		case KeyEvent.KEYCODE_AT:
		case KeyEvent.KEYCODE_PLUS:
		case KeyEvent.KEYCODE_MENU:  // 'menu' key handled as special key
		case KeyEvent.KEYCODE_SEARCH:
		case KeyEvent.KEYCODE_MUTE:
			retIsSpecialKey = true;
			break;
		}
		return retIsSpecialKey;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean isHandledByCopilot = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			// Modifier state is latched from the event so a following key can use it.
			if(event.isAltPressed())
				isAltSet = true;

			if(event.isShiftPressed())
				isShiftSet = true;

			// A modifier key alone is consumed without any native event.
			if( KeyEvent.isModifierKey(keyCode) )
			{
				isHandledByCopilot = true;
			}else
			{
				switch (keyCode)
				{
				case KeyEvent.KEYCODE_BACK:
					backKeyDown = true;
					// BACK, the DPAD keys, ENTER, DEL and MENU go to native code as raw key codes
					// with event code 1; onKeyUp sends code 2 for some of the same keys.
					nativeApp.sendEvent(1, keyCode, 0, 0, 0, 0);
					isHandledByCopilot = true;
					break;

				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_DOWN:
				case KeyEvent.KEYCODE_DPAD_LEFT:
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_ENTER:
				case KeyEvent.KEYCODE_DEL:
				case KeyEvent.KEYCODE_MENU:
					nativeApp.sendEvent(1, keyCode, 0, 0, 0, 0);
					isHandledByCopilot = true;
					break;

				// Volume control keys also hide the soft keyboard.
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					// Volume keys close the soft keyboard before being forwarded.
					showSoftInputKeyboard(eAlkScreenKeyboardType.KeyboardNone);
					nativeApp.sendEvent(1, keyCode, 0, 0, 0, 0);
					isHandledByCopilot = true;
					break;

				case KeyEvent.KEYCODE_CAMERA:
					// The camera key is forwarded with its own event code 8.
					nativeApp.sendEvent(8, keyCode, 0, 0, 0, 0);
					isHandledByCopilot = true;
					break;

				default:
					if(isAlphabetKey(keyCode) || isNumericKey(keyCode) || isSpecialKey(keyCode))
					{
						// With Shift latched, an 'a' key gives meta 1 and getUnicodeChar returns
						// 'A'; Alt and Shift together give 3; the resulting character is sent with
						// event code 3.
						int meta=0; // meta state passed to getUnicodeChar

						if(isAltSet)
							meta += 2;
						if(isShiftSet)
							meta += 1;

						nativeApp.sendEvent(3, event.getUnicodeChar(meta), 0, 0, 0 ,0);
						isHandledByCopilot = true;
					}
					// The latches are cleared after any key reaching this branch, matched or not,
					// so they apply to one key at most.
					isAltSet = false;
					isShiftSet = false;
					break;
				}
			}
		}
		// False when NativeApp is missing or the key was not recognised, reporting the key as
		// unhandled.
		return isHandledByCopilot;
	}



	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean isHandledByCopilot = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			// ENTER release returns true directly, bypassing isHandledByCopilot.
			switch (keyCode)
			{
			case KeyEvent.KEYCODE_ENTER: // center button
				// Returns before the default flag is set.
				nativeApp.sendEvent(2, KeyEvent.KEYCODE_ENTER, 0, 0, 0 ,0);
				return true;

			case KeyEvent.KEYCODE_BACK: {
				// Clearing backKeyDown, BACK then shares the key-up send with the volume and menu
				// keys.
				backKeyDown = false;
			}
			// falls through

			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_MENU:

				nativeApp.sendEvent(2, keyCode, 0, 0, 0 ,0);
				isHandledByCopilot = true;
				break;
			}
		}

		// Releases of any other key, including the DPAD keys and DEL, are not forwarded.
		return isHandledByCopilot;
	}

	/**
	 * Fractional trackball motion is carried over between events until it adds up to whole steps.
	 */
	private float xAccumulator = 0, yAccumulator = 0; 

	@Override
	public boolean onTrackballEvent(MotionEvent event)
	{
		boolean bRet = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp == null)
			return false;
		if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// Two moves of x 0.6 sum to 1.2, which sends one DPAD_RIGHT and leaves 0.2 for the
			// next event.
			xAccumulator += event.getX();
			// y is subtracted so upward motion, which has negative y, builds a positive total and
			// sends DPAD_UP.
			yAccumulator -= event.getY();

			//Just sent the key events accumulated
			while(xAccumulator >= 1.0){
				nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 0, 0 ,0);
				xAccumulator -= 1.0;
			}
			while(xAccumulator <= -1.0){
				nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_LEFT, 0, 0, 0 ,0);
				xAccumulator += 1.0;
			}
			while(yAccumulator >= 1.0){
				nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_UP, 0, 0, 0 ,0);
				yAccumulator -= 1.0;
			}
			while(yAccumulator <= -1.0){
				nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_DOWN, 0, 0, 0 ,0);
				yAccumulator += 1.0;
			}
			bRet = true;
		}
		else if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Pressing and releasing the ball send ENTER with event codes 1 and 2, the same codes
			// onKeyDown and onKeyUp use.
			nativeApp.sendEvent(1, KeyEvent.KEYCODE_ENTER, 0, 0, 0 ,0);
			bRet = true;
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			nativeApp.sendEvent(2, KeyEvent.KEYCODE_ENTER, 0, 0, 0 ,0);
			bRet = true;
		}

		return bRet;
	}

	@Override
	public void onLowMemory()
	{
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{
			// Low memory is passed on to native code only when it exists.
			nativeApp.lowMem();
		}
	}

	public void setBacklightState(BacklightState backlightState)
	{
		ALKLog.v(LOG, "A call to setBacklightState was made" + backlightState);
		// A request for the current state does nothing; each transition below moves the locks to
		// match, and the keyguard is disabled only while BRIGHT.
		if (m_backlightState != backlightState)
		{
			if (backlightState == BacklightState.OFF)
			{
				if (m_backlightState == BacklightState.BRIGHT)
				{
					synchronized (fullWakeLock) 
					{
						keyguardLock.reenableKeyguard();
						if(fullWakeLock.isHeld()){
							fullWakeLock.release();
							ALKLog.i(LOG, "fullWakeLock was released by request: " + !fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				}
				else if (m_backlightState == BacklightState.DIM)
				{
					synchronized (screenDimWakeLock) 
					{
						if(screenDimWakeLock.isHeld()){
							screenDimWakeLock.release();
							ALKLog.i(LOG, "screenDimWakeLock was released by request: " + !screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				}
			}
			else if (backlightState == BacklightState.BRIGHT)
			{
				if (m_backlightState == BacklightState.OFF)
				{
					// OFF to BRIGHT disables the keyguard and takes the full lock.
					synchronized (fullWakeLock) 
					{
						keyguardLock.disableKeyguard();
						if(!fullWakeLock.isHeld()){
							fullWakeLock.acquire();
							ALKLog.v(LOG, "fullWakeLock was acquired by request: " + fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				}
				else if (m_backlightState == BacklightState.DIM)
				{
					// DIM to BRIGHT acquires the full lock before releasing the dim one, so one of
					// the screen locks is held at every point of the switch.
					synchronized (fullWakeLock) 
					{
						keyguardLock.disableKeyguard();
						if(!fullWakeLock.isHeld()){
							fullWakeLock.acquire();
							ALKLog.v(LOG, "fullWakeLock was acquired by request: " + fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
					synchronized (screenDimWakeLock) 
					{
						if(screenDimWakeLock.isHeld()){
							screenDimWakeLock.release();
							ALKLog.i(LOG, "screenDimWakeLock was released by request: " + !screenDimWakeLock.isHeld());
						}
					}
				}
			}
			else if (backlightState == BacklightState.DIM)
			{
				if (m_backlightState == BacklightState.OFF)
				{
					// OFF to DIM only takes the dim lock; the keyguard is left enabled.
					synchronized (screenDimWakeLock) 
					{
						if(!screenDimWakeLock.isHeld()){
							screenDimWakeLock.acquire();
							ALKLog.v(LOG, "screenDimWakeLock was acquired by request: " + screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				}
				else if (m_backlightState == BacklightState.BRIGHT)
				{
					// BRIGHT to DIM takes the dim lock first, then re-enables the keyguard and
					// releases the full lock.
					synchronized (screenDimWakeLock) 
					{
						if(!screenDimWakeLock.isHeld()){
							screenDimWakeLock.acquire();
							ALKLog.v(LOG, "screenDimWakeLock was acquired by request: " + screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
					synchronized (fullWakeLock) 
					{
						keyguardLock.reenableKeyguard();
						if(fullWakeLock.isHeld()){
							fullWakeLock.release();
							ALKLog.i(LOG, "fullWakeLock was released by request: " + !fullWakeLock.isHeld());
						}
					}
				}
			}
		}
	}

	/** A GPSLocationListener class.
	 *  
	 *  Instances of this class are registered with the LocationManager.
	 *  These instances of this code make calls to the platform-dependent application layer.
	 */
	private class GPSLocationListener implements LocationListener
	{
		/**
		 * -1 matches no LocationProvider status, so the first status is always handled;
		 * unRegisterGpsUpdates_internal resets it to -1.
		 */
		private int prevStatus = -1;

		public void onLocationChanged(Location location)
		{
			// While NMEA is in use, fixes from this listener are ignored.
			if (!m_bUseNmea)
			{
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null)
				{
					double longitude = location.getLongitude();
					double latitude = location.getLatitude();
					double altitude = location.getAltitude();
					float speed = location.getSpeed();
					float bearing = location.getBearing();
					float accuracy = location.getAccuracy();
					long timestamp = location.getTime();

					// A fix at 30 m/s is forwarded with state FIX_OBTAINED; one at 95 m/s is
					// logged and dropped.
					if (speed < speedUpperBound)
					{
						nativeApp.updateLocation(longitude, latitude, altitude, speed, bearing, accuracy, timestamp, GPSState.toInt(GPSState.FIX_OBTAINED));
					}
					else
					{
						ALKLog.w("CopilotGps", "Over speed upper bound: " + speed);
					}
				}
			}
		}

		public void onProviderDisabled(String provider)
		{
		}

		public void onProviderEnabled(String provider)
		{
		}

		public void onStatusChanged(String provider, int status, Bundle extras)
		{
			if (!m_bUseNmea)
			{
				// Repeated reports of the same status are ignored.
				if (status != prevStatus)
				{
					prevStatus = status;
					switch (status)
					{
					case LocationProvider.OUT_OF_SERVICE:
						{
							ALKLog.i("CopilotGps", "onStatusChanged: " + provider + " out of service");
							// Out of service stops the timer, so no further DETERMINING_POSITION
							// reports are sent.
							gpsStatus = GPSState.NO_INTERFACE;
							if (gpsStatusTimer != null)
							{
								gpsStatusTimer.cancel();
								gpsStatusTimer = null;
							}
							break;
						}
					case LocationProvider.TEMPORARILY_UNAVAILABLE:
						{
							ALKLog.i("CopilotGps", "onStatusChanged: " + provider + " temporary unavailable");
							gpsStatus = GPSState.DETERMINING_POSITION;
							synchronized (gpsStatusTimerSyncObj)
							{
								if (gpsStatusTimer == null)
								{
									gpsStatusTimer = new Timer();
								}
								// Starting at once and then every 1000 ms, the timer task reports
								// DETERMINING_POSITION for as long as gpsStatus keeps that value.
								gpsStatusTimer.scheduleAtFixedRate(new gpsStatusTimerListener(), 0, 1000);
							}
							break;
						}
					case LocationProvider.AVAILABLE:
						{
							ALKLog.i("CopilotGps", "onStatusChanged: " + provider + " available");
							// Once available the timer is stopped and each fix reports
							// FIX_OBTAINED on its own.
							gpsStatus = GPSState.FIX_OBTAINED;
							synchronized (gpsStatusTimerSyncObj)
							{
								if (gpsStatusTimer != null)
								{
									gpsStatusTimer.cancel();
									gpsStatusTimer = null;
								}
							}
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Runs on the Timer's own thread, not on the handler's thread.
	 */
	private class gpsStatusTimerListener extends TimerTask
	{
		@Override
		public void run()
		{
			NativeApp nativeApp = NativeApp.getNativeApp();
			if (nativeApp != null)
			{
				if (gpsStatus == GPSState.DETERMINING_POSITION)
				{
					// All coordinates, speed and time are zero; only the state argument differs
					// from a real fix.
					nativeApp.updateLocation(0.0, 0.0, 0.0, 0.0f, 0.0f, 0.0f, 0, GPSState.toInt(GPSState.DETERMINING_POSITION));
				}
			}
		}
	}

	/**
	 * Gets the DPI of the device
	 * @return
	 */
	public int getDensityDPI()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Starts from the device's reported density before tablet adjustments and device-list
		// overrides.
		int iDPI = (int) metrics.densityDpi;

		// Raise the DPI on tablets
		if (isTabletSize())
		{
			// Apply different logic based on the layout size.
			switch (getScreenLayoutSize())
			{
			// Layout size 4 is xlarge: 160 dpi or lower becomes 240, anything higher 286; other
			// tablet sizes map 160 to 190 and, for example, 240 to 270.
			case 4: // xlarge
				if (iDPI <= 160)
				{
					iDPI = 240;
				}
				else
				{
					iDPI = 286;
				}
				break;
			default:
				if (iDPI <= 160)
				{
					iDPI = 190;					
				}
				else
				{
					iDPI = 270;
				}
				break;
			}
		}

		// Override the DPI with whatever we get from the device list.
		String dpiOverride = CopilotDeviceListHandler.GetOverride("DPI", String.valueOf(iDPI));
		// The computed DPI is passed as the default; a non-null result goes through
		// Integer.decode, which also accepts 0x or # hex prefixes and throws NumberFormatException
		// on other text.
		if (dpiOverride != null)
		{
			iDPI = Integer.decode(dpiOverride);
		}

		return iDPI;
	}

	/**
	 * Determines if the device is "tablet-sized".
	 * 
	 * This determine is allowed to decide
	 * what the device actually is based on other properties because Android does not
	 * provide us a standard method to do this.
	 */
	public boolean isTabletSize()
	{
		// Tablets should be large or xlarge, on their "best" layout.
		return getScreenLayoutSize() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Retrieves the screen layout size of the Android device, as defined by the
	 * screen layout size bits in the SCREENLAYOUT constants in the Configuration
	 * class.
	 * @return The screen layout size.
	 */
	public int getScreenLayoutSize()
	{
		//To mask the desired size bits, see the constants in the Configuration class
		Configuration resConfig = getResources().getConfiguration();
		// Masking leaves only the size bits; SCREENLAYOUT_SIZE_LARGE is 3 and xlarge is 4, so
		// isTabletSize is true for both.
		return resConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	public int getSmallestViewDimension()
	{
		// The view reports 0 before its first layout, hence the display fallback below.
		int iHeight = getView().getHeight();
		int iWidth = getView().getWidth();

		// If the view has no size yet, use the default display instead.
		if (iHeight == 0 || iWidth == 0)
		{
			Display d = this.getWindowManager().getDefaultDisplay();
			iWidth = d.getWidth();
			iHeight = d.getHeight();
		}

		// The smaller side is returned whatever the orientation, so 480×800 and 800×480 both give
		// 480.
		if (iHeight < iWidth)
		{
			iWidth = iHeight;
		}

		return iWidth;
	}

	public boolean shouldShowPicoPopup()
	{
		// Both Pico calls only delegate to mTtsHandler.
		return mTtsHandler.shouldShowPicoPopup();
	}

	public void startPicoInstallation()
	{
		mTtsHandler.startPicoInstallation();
	}

	/**
	 * Posts a message instead of registering directly so registration runs on the handler's
	 * thread; true only means the message was posted.
	 */
	public boolean registerGpsUpdates()
	{
		Handler updateHandler = getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.REGISTER_GPS_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	public boolean registerGpsNmeaUpdates()
	{
		Handler updateHandler = getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.REGISTER_GPS_NMEA_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	public boolean onWalkModeStart()
	{
		// Walk mode is recorded only if both compass sensors were registered.
		boolean bRet = registerCompassUpdates();
		m_bWalkMode = bRet;
		return bRet;
	}

	public void onWalkModeFinish()
	{
		m_bWalkMode = false;
		unregisterCompassUpdates();
	}

	private boolean registerCompassUpdates()
	{
		boolean bRet = false;
		if (compassListener == null)
		{
			compassListener = new CompassListener();
		}
		if (compassListener != null)
		{
			// The accelerometer is registered first; getDefaultSensor returning null makes
			// registerListener return false.
			bRet = mSensorManager.registerListener(compassListener,
					mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_UI);
			if (bRet)
			{
				bRet &= mSensorManager.registerListener(compassListener,
						mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
						SensorManager.SENSOR_DELAY_UI);
				if (!bRet)
				{
					// unregisterListener with only the listener removes it from all sensors,
					// including the accelerometer, so a half registration never remains.
					mSensorManager.unregisterListener(compassListener);
				}
			}
		}
		return bRet;
	}


	private void unregisterCompassUpdates()
	{
		if ( compassListener != null)
		{
			mSensorManager.unregisterListener(compassListener);
		}
	}

	private boolean registerGpsUpdates_internal()
	{
		boolean bRet = false;
		// checkForGPS returns true in every case, so this block always runs.
		if (checkForGPS())
		{
			bRet = true;
			try
			{
				if (gpsStatusListener == null)
				{
					gpsStatusListener = new GpsSatelliteInfo.GpsStatusListener(mLocationManager);
				}
				// The satellite status listener is created once and added on each call.
				mLocationManager.addGpsStatusListener(gpsStatusListener);
				synchronized (gpsStatusTimerSyncObj)
				{
					if (gpsStatusTimer == null)
					{
						// The timer is only created here; it is scheduled later when the provider
						// reports TEMPORARILY_UNAVAILABLE.
						gpsStatusTimer = new Timer();
					}
				}
				registerForLocationUpdates();
			}
			catch (IllegalArgumentException e)
			{
				// The failure is shown through the close dialog, whose OK button ends the activity
				// unless bContinueAfterMessageBox is set.
				Message message = new Message();
				message.what = CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
				message.obj = new String[]{"GPS Error", "Unable to register for GPS updates"};
				myGUIUpdateHandler.sendMessage(message);
			}
		}
		return bRet;
	}

	private boolean registerGpsNmeaUpdates_internal()
	{
		boolean bRet = false;
		if (checkForGPS())
		{
			String gpsOvrd = CopilotDeviceListHandler.GetOverride("GPS", "");	
			// A device override of "NonNMEA", ignoring case, skips registration entirely and
			// returns false; a null or any other value proceeds.
			if ((gpsOvrd == null) || (gpsOvrd != null && !gpsOvrd.equalsIgnoreCase("NonNMEA")))
			{
				try
				{
					// NMEA listener support is looked up by reflection
					Class<?> cls = mLocationManager.getClass();
					// getMethod and Class.forName throw when the API is absent, which the catch
					// below handles.
					Method methodNmeaListener = cls.getMethod("addNmeaListener", Class.forName("android.location.GpsStatus$NmeaListener"));
					if (methodNmeaListener != null)
					{
						Class<?> clsAlkNmeaListener = Class.forName("com.elrorio.copilot.GpsNmeaListener");
						gpsNmeaListener = clsAlkNmeaListener.newInstance();
						ALKLog.i("CopilotGps", "addNmeaListener.");
						Object retobj = methodNmeaListener.invoke(mLocationManager, gpsNmeaListener);
						// addNmeaListener's boolean result decides whether GPSLocationListener
						// ignores its own callbacks from now on.
						m_bUseNmea = (Boolean)retobj;
					}				
					// Location updates are requested whether or not NMEA was enabled.
					registerForLocationUpdates();
					bRet = true;
				}
				catch (Exception e)
				{
					ALKLog.i("CopilotGps", e.toString());
					// On any failure NMEA is turned off and plain location updates are requested,
					// but the method still returns false.
					m_bUseNmea = false;
					registerForLocationUpdates();
				}
			}
		}
		return bRet;
	}

	public boolean unRegisterGpsUpdates()
	{
		// Same posting pattern as registerGpsUpdates; true only means the message was posted.
		Handler updateHandler = getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.UNREGISTER_GPS_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	public boolean unRegisterGpsNmeaUpdates()
	{
		Handler updateHandler = getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.UNREGISTER_GPS_NMEA_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	private boolean unRegisterGpsUpdates_internal()
	{
		boolean bRet = true;
		// Removes the status listener, location updates and timer; the reset prevStatus lets the
		// next registration report its first status again.
		if (gpsStatusListener != null)  
		{
			ALKLog.i("CopilotGps", "removeGpsStatusListener.");
			mLocationManager.removeGpsStatusListener(gpsStatusListener);
		}
		if (gpsListener != null)
		{
			ALKLog.i("CopilotGps", "removeUpdates.");
			mLocationManager.removeUpdates(gpsListener);
			((GPSLocationListener)gpsListener).prevStatus = -1;
		}
		synchronized (gpsStatusTimerSyncObj)
		{
			if (gpsStatusTimer != null)
			{
				gpsStatusTimer.cancel();
				gpsStatusTimer = null;
			}
		}

		return bRet;
	}

	private boolean unRegisterGpsNmeaUpdates_internal()
	{
		boolean bRet = true;
		// The NMEA listener is removed by reflection; any failure is only logged.
		if (gpsNmeaListener != null)
		{
			try
			{
				Class<?> cls = mLocationManager.getClass();
				Method methodRemoveNmeaListener = cls.getMethod("removeNmeaListener",Class.forName("android.location.GpsStatus$NmeaListener"));
				if (methodRemoveNmeaListener != null)
				{
					ALKLog.i("CopilotGps", "removeNmeaListener.");
					methodRemoveNmeaListener.invoke(mLocationManager, gpsNmeaListener);
				}
			}	
			catch (Exception e)
			{
				ALKLog.i("CopilotGps", e.toString());
			}
		}
		// The flag is cleared even if removal failed; the status listener and timer are left in
		// place.
		m_bUseNmea = false;
		if (gpsListener != null)
		{
			ALKLog.i("CopilotGps", "removeUpdates.");
			mLocationManager.removeUpdates(gpsListener);
		}

		return bRet;
	}

	private void registerForLocationUpdates()
	{
		try
		{
			// The listener is created once and reused, so removeUpdates always receives the same
			// instance that was registered.
			if (gpsListener == null)
			{
				gpsListener = new GPSLocationListener();
			}
			ALKLog.i("CopilotGps", "requestLocationUpdates.");
			// minTime 0 and minDistance 0 ask for every fix; without a looper argument, callbacks
			// use the calling thread's looper, which the handler provides.
			mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
		}
		catch (IllegalArgumentException e)
		{
			Message message = new Message();
			message.what = CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
			message.obj = new String[]{"GPS Error", "Unable to register for GPS updates"};
			myGUIUpdateHandler.sendMessage(message);
		}
	}


	/**
	 * Posts FACEBOOK_AUTHORIZE; the login then runs on the handler's thread only if cpFacebookMgr
	 * is non-null.
	 */
	void showFacebookLogin(){
		Handler updateHandler = getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.FACEBOOK_AUTHORIZE.ordinal());
		updateHandler.sendMessage(msg);
	}

	CopilotFacebookMgr getFacebookMgr() {
		return cpFacebookMgr;
	}

	CopilotLicenseMgr getLicenseMgr() {
		return mLicenseMgr;
	}

	protected boolean checkBillingSupported() 
	{
		boolean bRet = false;
		// Each billing wrapper does nothing, or returns false, until the service is both bound and
		// connected.
		if (mIsBound && mCopilotBillingService != null)
		{
			bRet = mCopilotBillingService.checkBillingSupported();
		}
		return bRet;
	}

	protected void requestPurchase(String productID) 
	{
		if (mIsBound && mCopilotBillingService != null)
		{
			mCopilotBillingService.requestPurchase(productID, null);		
		}
	}

	protected void requestRestorePurchases() 
	{
		if (mIsBound && mCopilotBillingService != null)
		{
			mCopilotBillingService.requestRestorePurchases(null);		
		}
	}

	protected void purchaseComplete(String orderID) {
		if (mIsBound && mCopilotBillingService != null)
		{
			mCopilotBillingService.purchaseComplete(orderID);		
		}
	}

	/**
	 * The web view wrappers ignore calls while no web view exists, before PREPARE_WEBVIEW or after
	 * HIDE_WEBVIEW.
	 */
	void stopLoading() {
		if (mWebView != null){
			mWebView.stopLoading();
		}
	}

	void reload() {
		if (mWebView != null){
			mWebView.reload();
		}
	}

	void goForward() {
		if (mWebView != null){
			mWebView.goForward();
		}
	}

	void goBack() {
		if (mWebView != null){
			mWebView.goBack();
		}
	}

	void loadUrl(String url) {
		if (mWebView != null){
			mWebView.loadUrl(url);
		}
	}
	
	void resizeWebView(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
		if (mWebView != null){
			// The web view fills the layout, offset by the given margins.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.LEFT);
			lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			mWebView.setLayoutParams(lp);
		}
	}

	void prepareWebView() {
		// Created once; a repeated prepare keeps the existing web view.
		if (mWebView == null){
			mWebView = new ALKWebView(this);
			mWebView.init();
			mLayout.addView(mWebView);			
		}
	}

	void hideWebView() {
		if (mWebView != null){
			mWebView.hide();
			// The view is removed and dropped, so the next prepare builds a fresh one.
			mLayout.removeView(mWebView);
			mWebView = null;
			
			// Focus returns to the native renderer view.
			getView().requestFocus();
		}
	}
	
	boolean canGoForward() {
		boolean bRet = false;
		if (mWebView != null){
			bRet = mWebView.canGoForward();
		}
		return bRet;
	}


	boolean canGoBack() {
		boolean bRet = false;
		if (mWebView != null){
			bRet = mWebView.canGoBack();
		}
		return bRet;
	}

	
	/**
	 * Set only when registerReceiver returned a sticky CONNECTIVITY_ACTION intent.
	 */
	private boolean m_bConnReceiverRegistered = false;
	protected boolean registerConnectionReceiver()
	{
		if (!m_bConnReceiverRegistered) //broadcast receiver hasn't been registered yet
		{
			if (mConnectionReceiver == null) //ReceiverConnectionReceiver hasn't been instantiated yet
			{
				mConnectionReceiver = new ConnectionReceiver();
			}

			// registerReceiver returns the sticky intent matching the filter, if any.
			Intent intent = registerReceiver(mConnectionReceiver,
				new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
			// A null result means no sticky broadcast was returned; the flag stays false and an
			// error is logged.
			if (intent != null)
			{
				m_bConnReceiverRegistered = true;
			}
			else
			{
				ALKLog.e(LOG, "registerConnectionReceiver failed - no sticky intent matched CONNECTIVITY_ACTION intent filter");
			}
		}

		return m_bConnReceiverRegistered;
	}

	protected void unregisterConnectionReceiver()
	{
		// Unregistering clears both the receiver and the flag, so the next register call creates a
		// new receiver.
		if (mConnectionReceiver != null)
		{
			unregisterReceiver(mConnectionReceiver);
			mConnectionReceiver = null;
			m_bConnReceiverRegistered = false;
		}
	}

	protected int getConnectedStatus()
	{
		// Defaults to the native disconnected value and switches to connected only when a network
		// connection exists.
		int iRet = NativeEnumMask.CODE_CHC_STATE_DISCONNECTED.getNativeValue();
		if (ConnectionReceiver.networkConnectionExists(this))
		{
			iRet = NativeEnumMask.CODE_CHC_STATE_CONNECTED.getNativeValue();
		}
		return iRet;
	}	

}
