/*
 * Hosts a native engine inside an Android layout and connects platform services to it. The
 * constructor stores the service binder and a static self reference. startup then sets up system
 * services, the call-state listener and the message handler, starts the native startup thread, and
 * builds a RelativeLayout holding a splash view and either a software or an OpenGL renderer. Work
 * that must run on the handler's thread, such as GPS registration, error reports and quit
 * requests, is posted as a Message whose what field is a CopilotMsg ordinal. Many other calls
 * reach NativeApp only when getNativeApp returns non-null, so they do nothing before the native
 * app exists. Static fields hold the current instance, binder, pending external command, UI
 * listener and startup parameters, so they always reflect whichever instance was constructed last.
 */
package com.elrorio.copilot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.elrorio.copilot.gps.CopilotGPSController;
import com.elrorio.copilot.tts.TTSHandler;
import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.CompassListener;
import com.elrorio.copilot.util.ConnectionReceiver;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.IUIMessageListener;
import com.elrorio.copilot.util.NativeEnumMask;
import com.elrorio.copilot.util.ReflectedUSBAccessory;
import com.elrorio.copilot.util.StorageManager;
import com.elrorio.hardware.pioneer.PioneerHUD;
import com.elrorio.log.ALKLog;
import com.elrorio.startup.AlkNativeAppStartupThread;
import com.elrorio.startup.AlkNativeFragment;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Only one instance is reachable statically: each constructor call overwrites m_selfRef and
 * m_binder, so building a second instance points getSelf, getContext and every static helper at
 * the newer one.
 */
public class CopilotApplication extends AlkNativeFragment
{
    private boolean bDialogShow = false;
    private boolean m_bConnReceiverRegistered = false;
    protected ConnectionReceiver mConnectionReceiver = null;
    protected WifiManager mWifiManager;
    protected TelephonyManager mTelephonyManager;
    protected ClipboardManager mClipboardManager;
    private int mAndroidInputType = 0;
    /**
     * Starts equal to the value changeAlkTypeToAndroidInputType picks for ReturnKeyDefault.
     * mAndroidInputType starts at 0, which matches none of the mapped input types, so the first
     * keyboard request always reports a change and restarts input.
     */
    private int mReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE;
    public int mPixelFormat = 0;
    /**
     * Command waiting to be sent to the Native App.
     */
    private static String m_ALKFormattedCommand = "";
    private static final String LOG = "CopilotApplication";
    /**
     * Used to track when we actually receive an INITIALIZE_COPILOT_APP Handler Message
     */
    private boolean m_bAppDoneLoading = false;
    /**
     * Set by shutdown, and by teardownCopilot when a native app exists; cleared at the end of
     * startup. finish reads it and posts no quit message once teardown has begun.
     */
    private boolean m_bAppTerminating = false;
    private static boolean OTA_SHARED_LIB_DOWNLOAD = false;
    private boolean m_bWalkMode;
    /**
     * Static, so it describes the most recent instance: onCPStartup sets it and setCopilotInactive
     * clears it.
     */
    private static boolean m_bIsActive = false;
    /**
     * A single listener slot: registerForUiEvents replaces any earlier listener, and every UI
     * callback in this class is skipped while the slot is null.
     */
    private static IUIMessageListener mUiMessageHandler = null;
    private BroadcastReceiver screenoffReceiver;
    RelativeLayout mLayout = null;
    private NativeRenderer mView;
    private SplashRenderer mSplash;

    /**
     * Returns null before the first constructor call and after shutdown clears the reference, so
     * static callers must check for null.
     */
    public static CopilotApplication getSelf()
    {
        return m_selfRef;
    }

    /**
     * A handle to the binder of the CopilotService that created this application
     */
    private static CopilotService.CopilotBinder m_binder = null;

    /**
     * Allows a static member to access non-static members
     */
    private static CopilotApplication m_selfRef = null;

    /**
     * Starts as a default StartupParams and can be replaced through setStartupParams; isTabletSize
     * reads whichever object is current at call time.
     */
    private static StartupParams mStartupParams = new StartupParams();

    /**
     * @return Whether or not CoPilot is active
     */
    public static boolean isActive()
    {
        return m_bIsActive;
    }

    public boolean isSurfaceDestroying()
    {
        return mView.isSurfaceDestroying();
    }

    /**
     * Whether CoPilot continues after an error message box.
     */
    protected boolean bContinueAfterMessageBox = false;

    /**
     * Returns null until a constructor has stored the binder. initGlobals and many other methods
     * dereference the result directly, so they depend on construction having set m_binder first.
     */
    public static Context getContext()
    {
        return (m_binder == null) ? null : (m_binder.getContext());
    }

    /**
     * A handle to the ResultReceiver for showSoftInput
     */
    protected ResultReceiverSoftInput mResultReceiverShowInput;
    /**
     * Only the two hidden outcomes send an event to the native app. RESULT_SHOWN and
     * RESULT_UNCHANGED_SHOWN fall through the switch and are ignored here.
     */
    public class ResultReceiverSoftInput extends ResultReceiver
    {
        public ResultReceiverSoftInput(Handler handler)
        {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData)
        {
            switch(resultCode)
            {  // Possible resultCodes - InputMethodManager.RESULT_UNCHANGED_SHOWN, RESULT_HIDDEN, RESULT_SHOWN, RESULT_UNCHANGED_HIDDEN
                case InputMethodManager.RESULT_HIDDEN:
                case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
                    sendEventAppScreenKeyboardShow(false);
            }
        }
    }

    /**
     * The binder and self reference are stored before startup, so getContext and getSelf already
     * work inside initialize and in the startup thread it launches.
     */
    public CopilotApplication(CopilotService.CopilotBinder binder)
    {
        m_binder = binder;
        m_selfRef = this;
        startup();
    }
    
    /**
     * Removes the splash renderer
     */
    public void removeSplash()
    {
        // The flag is set on the calling thread before the post, so repeated calls queue at most
        // one removal runnable.
        if (!m_bSplashRemoved)
        {
        	m_bSplashRemoved = true;
        	// The removal is posted to the main looper because it changes the view hierarchy. The
        	// null check inside covers a splash that is already gone.
        	Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new Runnable() {
                @Override
                public void run() 
                {
                    if (mSplash != null)
                    {
                    	mLayout.removeView(mSplash);
                        mSplash = null;
                        mLayout.bringChildToFront(mView);
                    }
                }
            });
        }
    }

    boolean m_bRequestFocusOnStart = true;
    boolean m_bSplashRemoved = false;
    /**
     * Cache pair for shouldUseOpenGL: once the queried flag is true, the stored answer is returned
     * without reading the manifest, the override list or the marker file again.
     */
    boolean m_bDeviceOpenGLStatusQueried = false;
    boolean m_bShouldUseOpenGL = false;

    /**
     * System services and helpers used by the application.
     */
    protected LocationManager mLocationManager;
    protected Vibrator mVibrator;
    protected WindowManager mWindowManager;
    protected InputMethodManager mInputMethodManager;
    protected SensorManager mSensorManager;
    CopilotLicenseMgr mLicenseMgr;
    public TTSHandler mTtsHandler = null;

    /**
     * Creates a fresh layout and looks up every system service again, so a repeated call replaces
     * the earlier objects rather than reusing them. It needs getContext to return non-null.
     */
    private void initGlobals()
    {
		mLayout = new RelativeLayout(getContext());
		
        // this setup can be called multiple times.
        bContinueAfterMessageBox = false;

        mLocationManager = (LocationManager)getContext().getSystemService(Context.LOCATION_SERVICE);
        mVibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mWindowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        mWifiManager = (WifiManager)getContext().getSystemService(Context.WIFI_SERVICE);
        mTelephonyManager = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
        mInputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mClipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        mSensorManager = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
        mTtsHandler = new TTSHandler();
        mResultReceiverShowInput = new ResultReceiverSoftInput(getHandler());

        // Initialize our Audio Manager so we can receive events for ALK media control.
        AlkAudioManager.init();
        
        mLicenseMgr = new CopilotLicenseMgr();

        // Only register to get a reference, if you need updates... make sure you unregister.
        mCopilotGPS = new CopilotGPSController(mLocationManager);
        
        //Setup our main media receiver and control monitor
     	MediaStateReceiver.initializeMediaStateReceiver(getContext());
        
        try 
        {
			// Reads two boolean flags from the application's manifest meta-data. A missing bundle
			// or key yields false; if the package lookup fails, both flags keep their earlier
			// values.
			ApplicationInfo ai = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
			m_bIsCustomFragment = ((ai.metaData != null) && ai.metaData.getBoolean("ALK_isCustomFragment"));
			m_bUseInternalStorage = ((ai.metaData != null) && ai.metaData.getBoolean("ALK_useInternalStorage"));
		} catch (PackageManager.NameNotFoundException e) {
			ALKLog.e("AlkNativeFragment", "", e);
		}
    }

    /**
     * Order matters: initGlobals creates mTelephonyManager, which setPhoneStateListener uses, and
     * setHandler runs last, after which getHandler returns a handler for the CopilotMsg messages.
     */
    public void initialize()
    {
        initGlobals();
        setPhoneStateListener();
        setHandler();
    }

	/**
	 * run() is called directly on the Thread object rather than start(), so shutdownCopilot,
	 * teardownNativeApp and cleanupForExit all run on the calling thread and finish before
	 * m_selfRef is cleared.
	 */
	public void shutdown()
	{
		final NativeApp nativeApp = NativeApp.getNativeApp(true);
		// Set before the teardown steps so that isCPTerminated and finish see the terminating
		// state while the native calls are still in progress.
		m_bAppTerminating = true;
		
		if (nativeApp != null)
		{
			Runnable r = new Runnable() {

				@Override
				public void run() 
				{
					nativeApp.shutdownCopilot();
					nativeApp.teardownNativeApp();
					
					cleanupForExit();
				}};
				
			Thread t = new Thread(r);
			t.run();
		}
		
		// From here on getSelf returns null. setIntentData then only stores incoming commands, and
		// handleUSBAccessoryIntents ignores accessories.
		m_selfRef = null;
	}
	
	public boolean isCPTerminated()
	{		
		return m_bAppTerminating;
	}
	
	/**
     * Passes the pixel format on to the view, if there is one.
     */
    public void setPixelFormat()
    {
    	if (mView!=null) mView.setPixelFormat();
    }

    /**
     * Used by the NATIVE_APP_QUITTING case. Unlike shutdown, it calls neither shutdownCopilot nor
     * cleanupForExit, and it leaves m_bAppTerminating unchanged when no native app exists.
     */
    void teardownCopilot()
    {
        final NativeApp nativeApp = NativeApp.getNativeApp();
        if (nativeApp != null)
        {
            m_bAppTerminating = true;
            nativeApp.teardownNativeApp();
        }
    }

    /**
     * Only ACTION_VIEW intents carry commands. The data string is URI-decoded and stored, then
     * forwarded at once if an instance exists; otherwise it waits for a later
     * sendALKFormattedCommand. A VIEW intent without data keeps any earlier pending command and
     * resends it. A null action is ignored, and any other action goes to USB accessory handling.
     */
    public static void setIntentData(Intent intent)
    {
        String intentAction = intent.getAction();
        if (intentAction != null)
        {
            if (intentAction.equals(Intent.ACTION_VIEW))
            {
                if (intent.getDataString() != null)
                    m_ALKFormattedCommand = Uri.decode(intent.getDataString());

                if ((m_ALKFormattedCommand.length() > 0) && (CopilotApplication.getSelf() != null))
                    CopilotApplication.getSelf().sendALKFormattedCommand();
            }
            else
            {
                CopilotApplication.handleUSBAccessoryIntents(intent);
            }
        }
    }

    /**
     * Passes a command sent from an external party (System, other app, etc...) into the native app to interpret.
     * 
     * @return True if there was a command to send, otherwise false.
     */
    protected boolean sendALKFormattedCommand()
    {
        boolean bRet = false;
        if (m_ALKFormattedCommand.length() > 0)
        {
            bRet = true;

            try
            {
                final NativeApp nativeApp = NativeApp.getNativeApp();

                if (nativeApp != null)
                	nativeApp.sendALKStringCommand(NativeEnumMask.EVENT_RECEIVE_DESTINATION.getNativeValue(), m_ALKFormattedCommand);

            }
            catch (UnsatisfiedLinkError e)
            {
                Log.e("Copilot JNI", e.toString());
            }

            // The pending command is cleared after every attempt, including when getNativeApp
            // returned null or the native call failed to link, so it is not sent again later.
            m_ALKFormattedCommand = "";
        }
        return bRet;
    }
    
    public String getALKFormattedCommand()
    {
    	return m_ALKFormattedCommand;
    } 

    protected static void handleUSBAccessoryIntents(Intent intent)
    {
        // Acts only when the action equals the accessory action reported by ReflectedUSBAccessory
        // and an instance exists. The accessory must also be non-null and pass the hardware
        // class's check before the attach callback is called.
        if (ReflectedUSBAccessory.getUSBAccessoryAction().equals(intent.getAction()) && (CopilotApplication.getSelf() != null))
        {
            ReflectedUSBAccessory.IUsbAccessory accessory = ReflectedUSBAccessory.getUsbAccessory(intent);
            if ((accessory != null) && (PioneerHUD.isPioneerHUDAccessory(accessory)))
            {
                PioneerHUD.onPioneerHUDAttached();
            }
        }
    }    
    
    public static IUIMessageListener getUiMessageInterface()
    {
    	return mUiMessageHandler;
    }
    
    /*
     * Allow the consumer of the UI to register for handling additional
     * UI operations
     */
    public static void registerForUiEvents(IUIMessageListener listener)
    {
    	mUiMessageHandler = listener;
    }
    
    public static void unregisterForUiEvents()
    {
    	mUiMessageHandler = null;
    }

    /**
     * Our own implementation of the GUI update handler to intercept specific messages
     */
    protected Handler myGUIUpdateHandler = null;

    /**
     * Maximum value of a progress bar.
     */
    public final static int PROGBAR_MAX = 1000;

    /**
     * Message identifiers
     */
    enum CopilotMsg
    {
    	/**
         * Signals that the Native App has initialized.
         */
    	INITIALIZE_COPILOT_APP,
    	
        /**
         * Reports an error to the registered UI listener.<br/>
         * obj = 1 or 2 element Array<br/>
         *     Element 0 = optional title<br/>
         *     Element 1 = optional content (message)
         */
        CLOSE_COPILOT_DIALOG,

        UPDATE_DIALOG,

        INITIALIZE_VIEW,

        /**
         * Registers for GPS location updates.
         */
        REGISTER_GPS_UPDATES,

        /**
         * Unregisters from GPS location updates.
         */
        UNREGISTER_GPS_UPDATES,

        /**
         * Registers for GPS NMEA updates.
         */
        REGISTER_GPS_NMEA_UPDATES,

        /**
         * Unregisters from GPS NMEA updates.
         */
        UNREGISTER_GPS_NMEA_UPDATES,

        /**
         * obj = message (CharSequence)
         */
        SHOW_TOAST_MESSAGE,

        /**
         * The Native App is quitting; tears the native app down.
         */
        NATIVE_APP_QUITTING,
        /**
         * Undefined message, only used for catching invalid message toEnum conversions
         */
        UNDEFINED_MSG;

        /**
         * Linear search over ordinals. Values outside the constant range, for example -1 or 50,
         * map to UNDEFINED_MSG, which the handler ignores. Senders put ordinal() into
         * Message.what, so inserting or reordering constants changes which case an already posted
         * number reaches.
         */
        static public CopilotMsg toEnum(int inValue)
        {
            CopilotMsg retValue = UNDEFINED_MSG;
            for (CopilotMsg msg : CopilotMsg.values())
            {
                if (msg.ordinal() == inValue)
                {
                    retValue = msg;
                    break;
                }
            }
            return retValue;
        }
    };

    /**
     * new Handler() with no arguments binds to the looper of the thread running setHandler, which
     * is the thread that constructed this object, and it throws if that thread has no looper.
     * Every message posted through getHandler is processed on that thread.
     */
    private void setHandler()
    {
        // Handles these messages so we don't throw all of them to GUI thread.
        myGUIUpdateHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // Unknown what values become UNDEFINED_MSG and land in the default branch; every
                // message, handled or not, is still passed to super.handleMessage after the
                // switch.
                switch (CopilotMsg.toEnum(msg.what))
                {
                    case INITIALIZE_COPILOT_APP:
                        ALKLog.v(LOG, "Received initialize message");
                        m_bAppDoneLoading = true;
                        // The renderer is fetched with a one-microsecond TimeUnit limit. The
                        // screen is activated and redrawn only when the renderer exists and its
                        // window has focus; otherwise the event is just logged, while
                        // m_bAppDoneLoading is set either way.
                        NativeRenderer cpView = mView.getView( 1, TimeUnit.MICROSECONDS );
                        if (cpView != null && cpView.hasWindowFocus())
                        {                        	
                            // After the NativeApp starts up, we need to get the screen rendering going!
                            final NativeApp na = NativeApp.getNativeApp();
                            if (na != null)
                            {
                                ALKLog.v(LOG, "Native application initialized. Activating screen...");
                                na.activateScreen();
                                na.forceRedraw();
                            }
                        }
                        else
                        {
                            ALKLog.v(LOG, "Native application initialized. View not available.");
                        }
                        break;
                    case CLOSE_COPILOT_DIALOG:
                        CharSequence message = "";
                        CharSequence title = "";

                        // A String[] also passes this test because Java arrays are covariant,
                        // which is how the two-string array from registerGpsLocationListener
                        // arrives. An empty array leaves both texts empty, and one element sets
                        // only the title. Any other obj, including null, uses the generic start-up
                        // error texts from resources.
                        if (msg.obj instanceof CharSequence[])
                        {
                            CharSequence[] strs = (CharSequence[])msg.obj;
                            if (strs.length >= 1)
                            {
                                title = strs[0];
                                if (strs.length >= 2)
                                    message = strs[1];
                            }
                        }
                        else
                        {
                            title = ALKResource.getResourceText("ALK_Error");
                            message = ALKResource.getResourceText("ALK_AnErrorOccurredAttemptingToStartCoPilot");
                        }

                        if (mUiMessageHandler != null)
                        	mUiMessageHandler.onCoPilotError(title, message, !bContinueAfterMessageBox);
                        break;

                    case REGISTER_GPS_UPDATES:
                        registerGpsLocationListener();
                        break;

                    case UNREGISTER_GPS_UPDATES:
                        unregisterGpsListener();
                        break;

                    case REGISTER_GPS_NMEA_UPDATES:
                        registerGpsNMEAListener();
                        break;

                    case UNREGISTER_GPS_NMEA_UPDATES:
                        unregisterGpsNMEAListener();
                        break;
                        
                    case SHOW_TOAST_MESSAGE:
                        if (mUiMessageHandler != null)
                        {
                        	// A payload that is not a CharSequence is dropped without any notice.
                        	if (msg.obj instanceof CharSequence)
                        		mUiMessageHandler.onTurnNotificationToast((CharSequence)msg.obj);
                        }
                        break;

                    case NATIVE_APP_QUITTING:
                    	// teardownCopilot runs on this handler's thread. m_bAppDoneLoading is
                    	// cleared afterwards, so only a later INITIALIZE_COPILOT_APP marks loading
                    	// as done again.
                    	teardownCopilot();
                    	m_bAppDoneLoading = false;
                        break;

                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    // Mute CoPilot while a call is ringing or active
    private void setPhoneStateListener()
    {
        // Off-hook and ringing both count as an active call and mute; idle and any other state
        // unmute. Every call-state change therefore sends a silence request.
        PhoneStateListener psl = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String incomingNumber)
            {
                boolean callActive = false; // assume the call is not active
                switch (state)
                {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // the call is active
                        callActive = true;
                        break;

                    case TelephonyManager.CALL_STATE_RINGING:
                        // the call is active
                        callActive = true;
                        break;

                    default:
                        break;
                }
                
                setSilenceState(callActive);
            }
        };

        mTelephonyManager.listen(psl, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void setSilenceState(boolean requestMute)
    {
        // Does nothing before the native app exists, so a call already in progress at that point
        // is reflected only at the next call-state change.
        final NativeApp nativeApp = NativeApp.getNativeApp();

        if (nativeApp != null)
        {
            nativeApp.silence(requestMute); //Tell CoPilot to mute.
        }
    }

    // ++ check to see if at least 1 GPS provider is available
    private boolean checkForGPS()
    {
        // first check whether the GPS module is turned on. If it's not, it won't be listed in the providers
        String locProvider = Settings.System.getString(getContext().getContentResolver(),
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        // A null setting is treated as an empty provider list, which leads to the enable-GPS
        // request below.
        if (locProvider == null)
        {
            locProvider = "";
        }

        boolean hasGPS = false;
        if (!locProvider.equals(""))
        {
            // The setting is a comma-separated list compared without regard to case; for example
            // "network,GPS" splits into two names and matches on the second.
            String[] providers = locProvider.split(",");
            for (String s : providers)
                if (s.equalsIgnoreCase("gps"))
                {
                    hasGPS = true;
                    break;
                }
        }

        if (!hasGPS)
        {
            if (mUiMessageHandler != null)
            	mUiMessageHandler.onEnableGpsRequest();
        }
        // Returns true in every case; the scan only decides whether the UI listener is asked to
        // enable GPS.
        return true;
    }

    /**
     * Posts NATIVE_APP_QUITTING unless the application is already terminating.
     */
    public void finish()
    {
        if (!m_bAppTerminating)
        {
        	Handler msgHandler = getHandler();
        	// The quit is posted rather than run, so teardown happens later on the handler's
        	// thread. m_bAppTerminating is not set here, so two calls made before the first
        	// message is handled post two quit messages.
        	Message msg = msgHandler.obtainMessage(CopilotMsg.NATIVE_APP_QUITTING.ordinal());
        	msgHandler.sendMessage(msg);
        }
        ALKLog.v(LOG, "finish");
    }

    private void cleanupForExit()
    {
        // Let's get this done first!
    	mCopilotGPS.unregisterGpsUpdates();

        // Cleanup the media state receiver
        MediaStateReceiver.unregisterMediaStateReceiver();

        //Cleanup TTS
        mTtsHandler.shutdown();

        // We are quitting, so let's destroy the licensing checker at this point.
        destroyLicenseChecker();
    }
    
    /**
     * Destroy our license checker.
     */
    protected void destroyLicenseChecker()
    {
        mLicenseMgr.destroy();
    }

    public void onLowMemory()
    {
    	final NativeApp nativeApp = NativeApp.getNativeApp();

        if (nativeApp != null)
        {
        	nativeApp.lowMem();
        }
    }
    
    /**
     * Posts a request to register for GPS updates.
     * 
     * @return Always true.
     */
    public boolean registerGpsUpdates()
    {
        // The true result only means a message was queued. The real registration, and any failure
        // dialog, happen later in registerGpsLocationListener on the handler's thread.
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
    
    public void resetGPSCache()
    {
        // Sends three extra commands to the GPS provider in this order: the first with no extras,
        // the last two sharing one empty Bundle. The results of sendExtraCommand are not checked.
        mLocationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
        
        Bundle bundle2 = new Bundle();
        mLocationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle2);
        mLocationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle2);
    }
    
    public boolean onWalkModeStart()
    {
    	// Walk mode is on only when both compass sensors registered, so a device missing either
    	// sensor reports false and stays out of walk mode.
    	m_bWalkMode = registerCompassUpdates();
    	return m_bWalkMode;
    }
    
    public void onWalkModeFinish()
    {
    	m_bWalkMode = false;
    	unregisterCompassUpdates();
    }
    
    public boolean isInWalkMode()
    {
        return m_bWalkMode;
    }

    private CompassListener compassListener;

    /**
     * Registers one listener, reused across calls, for the accelerometer and then the magnetometer
     * at UI rate. If the second registration fails, unregisterListener without a sensor removes
     * the listener from both sensors. The method therefore returns true only when both are active,
     * and nothing is left half registered.
     */
    public boolean registerCompassUpdates()
    {
        boolean bRet = false;

        if (compassListener == null)
            compassListener = new CompassListener();

        if (compassListener != null)
        {
            bRet = mSensorManager.registerListener(compassListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            if (bRet)
            {
                bRet &= mSensorManager.registerListener(compassListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
                if (!bRet)
                {
                    mSensorManager.unregisterListener(compassListener);
                }
            }
        }
        return bRet;
    }

    public void unregisterCompassUpdates()
    {
        if (compassListener != null)
        {
            mSensorManager.unregisterListener(compassListener);
        }
    }

    /**
     * Posts a request to unregister from GPS updates.
     * 
     * @return Always true.
     */
    public boolean unRegisterGpsUpdates()
    {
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

    private CopilotGPSController mCopilotGPS = null;

    private void registerGpsLocationListener()
    {
        // A null controller counts as a failure. For custom fragments the failure is only logged;
        // otherwise a CLOSE_COPILOT_DIALOG message is queued to this same handler, so the error
        // reaches the UI listener after the current message finishes.
        boolean bSuccess = false;
        if (mCopilotGPS != null)
            bSuccess = mCopilotGPS.registerGpsUpdates();

        if (!bSuccess)
        {
            if (m_bIsCustomFragment )
            {
                ALKLog.w(LOG, "Could not register for GPS updates.");
            }
            else
            {
                // We weren't able to register for requested updates, so let the user know.
                Message message = new Message();
                message.what = CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
                message.obj = new String[] { "GPS Error", "Unable to register for GPS updates" };
                myGUIUpdateHandler.sendMessage(message);
            }
        }
    }

    private void registerGpsNMEAListener()
    {
        if (mCopilotGPS != null)
            mCopilotGPS.registerNMEAUpdates();
    }

    private void unregisterGpsNMEAListener()
    {
        if (mCopilotGPS != null)
        {
            // The NMEA background request starts before NMEA updates are unregistered;
            // unregisterGpsListener follows the same order with the LOCATION request type.
            NotificationHandler.startBackground(NotificationHandler.ServiceRequestType.NMEA);
            mCopilotGPS.unregisterNMEAUpdates();
        }
    }

    private void unregisterGpsListener()
    {
        if (mCopilotGPS != null)
        {
            NotificationHandler.startBackground(NotificationHandler.ServiceRequestType.LOCATION);
            mCopilotGPS.unregisterGpsUpdates();
        }
    }

    /**
     * Returns the screen dpi for Copilot purposes and not the system purposes. This should be used to size Copilot objects on screen because it allows the
     * values to be overridden.
     */
    public int getDensityDPI()
    {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int iAndroidDPI = metrics.densityDpi;

        // Values below 122 are raised to 122, then the exact densities 160, 240 and 320 map to
        // 163, 245 and 326. For example 120 becomes 122, 240 becomes 245, and 213 stays 213.
        int iCopilotDPI = iAndroidDPI;
        if (iAndroidDPI < IMAGE_BUCKET_SIZE_122)
            iCopilotDPI = IMAGE_BUCKET_SIZE_122;
        switch (iAndroidDPI)
        {
            case DisplayMetrics.DENSITY_MEDIUM:
                iCopilotDPI = IMAGE_BUCKET_SIZE_163;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                iCopilotDPI = IMAGE_BUCKET_SIZE_245;
                break;
            case 320 /* DisplayMetrics.DENSITY_XHIGH */:
                iCopilotDPI = IMAGE_BUCKET_SIZE_326;
                break;
            default:
                break;
        }

        // The device list may replace the result; the computed value is passed along with the key.
        // Integer.decode also accepts forms such as 0x140, and it throws NumberFormatException for
        // non-numeric text.
        String dpiOverride = CopilotDeviceListHandler.GetOverride("DPI", String.valueOf(iCopilotDPI));
        if (dpiOverride != null)
        {
            iCopilotDPI = Integer.decode(dpiOverride);
        }
        return iCopilotDPI;
    }

    /**
     * @return The pixel resolution multiplier in percent.
     */
    public int determinePixelResolutionMultiplier()
    {
        // Non-tablet layouts always get 100. Tablets compute a percentage from the smaller view
        // side and the DPI, capped at 148 for XLARGE and at 133 for every other size, and never
        // below the floor of 90 set in calculatePixelResolutionMultiplier.
        int pixelRes = 100;

        if (isTabletSize())
        {
            final int iDPI = getDensityDPI();

            switch (getScreenLayoutSize())
            {
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    // For example, XLARGE with a smaller side of 1600 px at 326 dpi: 160000 / (3.3
                    // * 326 = 1075.8) gives 148, which is exactly the cap.
                    pixelRes = calculatePixelResolutionMultiplier(iDPI, XLARGE_SCREEN_SIZE_TO_DPI_RATIO);

                    if (pixelRes > 148)
                    {
                        pixelRes = 148;
                    }
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                default:
                    // For example, a smaller side of 800 px at 163 dpi: 80000 / (2.7 * 163 =
                    // 440.1) gives 181, which the cap reduces to 133.
                    pixelRes = calculatePixelResolutionMultiplier(iDPI, LARGE_SCREEN_SIZE_TO_DPI_RATIO);
                    if (pixelRes > 133)
                    {
                        pixelRes = 133;
                    }
                    break;
            }
        }

        return pixelRes;

    }

    /**
     * Density values that getDensityDPI reports in place of the platform's own density buckets.
     */
    final private static int IMAGE_BUCKET_SIZE_122 = 122;
    final private static int IMAGE_BUCKET_SIZE_163 = 163;
    final private static int IMAGE_BUCKET_SIZE_245 = 245;
    final private static int IMAGE_BUCKET_SIZE_326 = 326;
    final private static int IMAGE_BUCKET_SIZE_480 = 480;

    /**
     * @param iDPI The screen DPI
     * @param iDevToDPIRatio The suggested device size / DPI
     * @return The multiplier in percent, at least 90
     */
    int calculatePixelResolutionMultiplier(double iDPI, double iDevToDPIRatio)
    {
        // The last recorded size is preferred, falling back to the visible size while a recorded
        // dimension is still 0. Each axis is chosen on its own.
        final int iHeight = (getLastHeight() == 0) ? getVisibleHeight() : getLastHeight();
        final int iWidth = (getLastWidth() == 0) ? getVisibleWidth() : getLastWidth();

        final int lowerDimension = (Math.min(iWidth, iHeight));

        // Multiplying by 100 before dividing gives a percentage, truncated by the int cast. For
        // example, 600 px at 245 dpi with ratio 2.7 gives 60000 / 661.5 = 90.7, so 90.
        final int iVal = (int)(((lowerDimension * 100) / (iDevToDPIRatio * iDPI)));
        return (iVal <= 90) ? 90 : iVal;
    }

    /**
     * @return true if this device should use the tablet layout.
     */
    public boolean isTabletSize()
    {
    	return getStartupParams().useTabletLayout();
    }
    
    public static void setStartupParams(StartupParams params)
    {
    	mStartupParams = params;
    }
    
    private static StartupParams getStartupParams()
    {
    	return mStartupParams;
    }

    /**
     * Divisors relating the smaller screen side to DPI for large and extra-large layouts; a larger
     * ratio gives a smaller multiplier for the same screen.
     */
    private final static double LARGE_SCREEN_SIZE_TO_DPI_RATIO = 2.7;
    private final static double XLARGE_SCREEN_SIZE_TO_DPI_RATIO = 3.3;

    /**
     * @return One of the Configuration SCREENLAYOUT_SIZE values.
     */
    public int getScreenLayoutSize()
    {
        final Configuration resConfig = getContext().getResources().getConfiguration();
        // Masking keeps only the size bits of screenLayout, so the result compares directly with
        // the SCREENLAYOUT_SIZE constants.
        final int resValue = (resConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return resValue;
    }

    public int getSmallestViewDimension()
    {
        int iHeight = getLastHeight();
        int iWidth = getLastWidth();

        // If either recorded dimension is still 0, both are replaced from the default display, so
        // a half-known view size is never mixed with display values.
        if (iHeight == 0 || iWidth == 0)
        {
            // We must still be setting up!
            final Display d = mWindowManager.getDefaultDisplay();
            iWidth = d.getWidth();
            iHeight = d.getHeight();
        }

        return (iHeight < iWidth) ? iHeight : iWidth;
    }

    /**
     * @return True if this device should show the Pico install, otherwise false.
     */
    public boolean shouldShowPicoPopup()
    {
        return mTtsHandler.shouldShowPicoPopup();
    }
    
    public void startPicoInstallation()
    {
    	mTtsHandler.startPicoInstallation();
    }

    CopilotLicenseMgr getLicenseMgr()
    {
        return mLicenseMgr;
    }

    /**
     * Registers the connection receiver.
     * 
     * @return True if the receiver is registered, otherwise false.
     */
    protected boolean registerConnectionReceiver()
    {
        // Guarded by the flag so a registered receiver is not registered again. A non-null sticky
        // intent for CONNECTIVITY_ACTION is taken as success; on a null return the flag stays
        // false and the next call tries again.
        if (!m_bConnReceiverRegistered)
        {
            if (mConnectionReceiver == null) {
                mConnectionReceiver = new ConnectionReceiver();
            }
            
            Intent intent = getContext().registerReceiver(mConnectionReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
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
        // Keyed on the receiver object rather than the flag, so it also unregisters after a
        // registration whose sticky intent was null, and it resets both fields.
        if (mConnectionReceiver != null)
        {
            getContext().unregisterReceiver(mConnectionReceiver);
            mConnectionReceiver = null;
            m_bConnReceiverRegistered = false;
        }
    }

    protected int getConnectedStatus()
    {
        int iRet = NativeEnumMask.CODE_CHC_STATE_DISCONNECTED.getNativeValue();

        // The native CONNECTED code is returned only when ConnectionReceiver finds a network;
        // every other case reports DISCONNECTED.
        if (ConnectionReceiver.networkConnectionExists(getContext()))
            iRet = NativeEnumMask.CODE_CHC_STATE_CONNECTED.getNativeValue();

        return iRet;
    }
    
    protected int getActiveConnectionType()
    {
        // TYPE_DUMMY stands for no active network; otherwise the active network's
        // ConnectivityManager type is returned.
        int iRet = ConnectivityManager.TYPE_DUMMY;
        ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null)
            iRet = networkInfo.getType();

        return iRet;
    }
    
    /**
     * @return True if the screen is on, otherwise false.
     */
    public boolean getIsScreenOn()
    {
        final PowerManager pm = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
    	return pm.isScreenOn();
    }
    
    /**
     * @return The layout holding the views.
     */
    public View getViewGroup() {
    	return mLayout;
    }
    
    /**
     * @return The current view to render to.
     */
    public NativeRenderer getView() {
    	// Unlike the size getters below, this tolerates a null mView and returns null before
    	// startup creates the renderer.
    	return (mView == null) ? null : mView.getView();
    }
    
    /**
     * @return The visible height of the view.
     */
    public int getVisibleHeight() {
    	// The size getters dereference mView directly, so they need startup to have created it.
    	return mView.getVisibleHeight();
    }
    
    /**
     * @return The visible width of the view.
     */
    public int getVisibleWidth() {
    	return mView.getVisibleWidth();
    }
    
    /**
     * @return The last height of the view.
     */
    public int getLastHeight() {
    	return mView.getLastHeight();
    }
    
    /**
     * @return The last width of the view.
     */
    public int getLastWidth() {
    	return mView.getLastWidth();
    }
    
    public int getLastMaxHeight() {
    	return mView.getLastMaxHeight();
    }

    public int getOrientation()
    {
        return mWindowManager.getDefaultDisplay().getOrientation();
    }
    
    public int getDisplayPixelFormat()
    {
        // UNKNOWN is returned while mWindowManager has not been set by initGlobals.
        int iRet = PixelFormat.UNKNOWN;

        if (mWindowManager != null)
        {
            Display disp = mWindowManager.getDefaultDisplay();
            iRet = disp.getPixelFormat();
        }

        return iRet;
    }

    public static boolean isFinishing()
    {
    	// Returns false in every case.
    	return false;
    }
    
    public Integer getViewPixelFormat()
    {
        // The OpenGL path always uses RGB_565. Otherwise the checks run in this order: a forced
        // config value, then RGBA_8888 when NEON is detected, then the device override list. The
        // result stays null when there is no forced value, no NEON and no override entry.
        Integer pixelFormat = null;
        if(shouldUseOpenGL())
        {
            pixelFormat = PixelFormat.RGB_565;
        }
        else
        {
	        boolean bHasNeon = detectNeonSupport();
	
	        // -1 means the format still needs to be determined
	        int testFormat = -1;
	        if (AssetExtraction.getConfigValueBool("ForceColorFormat"))
	        {
	            // A forced value of -1 or lower counts as unset and falls through to the override
	            // list.
	            testFormat = AssetExtraction.getConfigValueInt("TestPixelFormat");
	        }
	        else
	        {
	            if (bHasNeon)
	            {
	                testFormat = PixelFormat.RGBA_8888;
	            }
	        }
	
	        if (testFormat > -1)
	        {
	            pixelFormat = testFormat;
	        }
	        else
	        {
	            // otherwise resort to the device override list
	            XmlResourceParser parser = null;
	            try
				{
					// If the resource is missing, the parser stays null and is still handed to
					// CopilotDeviceListHandler.
					parser = getContext().getResources().getXml(ALKResource.getResourceID("alk_deviceoverrides", "xml"));
				}
				catch (Resources.NotFoundException e)
				{
					ALKLog.e(LOG, "CopilotFragment.getViewPixelFormat() - XmlResourceParser for resource alk_deviceoverrides not found!");
				}
            	CopilotDeviceListHandler.setDeviceFileParser(parser);
	            int format = getDisplayPixelFormat();
	            String pixelFormatOverride = CopilotDeviceListHandler.GetOverride("PixelFormat",String.valueOf(format));
	            if(pixelFormatOverride != null)
	            {
	                // "Default" keeps the display's own format. Any other entry must be a decimal
	                // integer, or Integer.valueOf throws NumberFormatException.
	                if (pixelFormatOverride.equalsIgnoreCase("Default"))
	                {
	                    pixelFormat = format;
	                }
	                else
	                {
	                    pixelFormat = Integer.valueOf(pixelFormatOverride);
	                }
	            }
	        }
	
	        ALKLog.v(LOG, "pixel format: " + pixelFormat);
        }
        
        return pixelFormat;
    }

    /**
     * @return This application's GUI update handler.
     */
    public Handler getHandler()
    {
        // Returns null until setHandler has run during initialize.
        return myGUIUpdateHandler;
    }
    
    public Location getLastKnownLocationFromCellTowerInfo()
    {
    	// The network provider may have no cached fix, in which case null is returned to the
    	// caller.
    	final Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    	
    	return loc;
    }

    public void vibrate(int length)
    {
        mVibrator.vibrate(length);
    }

    public void stopVibrate()
    {
        mVibrator.cancel();
    }

    public String getClipboardText()
    {
        // An empty clipboard yields an empty string instead of null.
        String retString = "";
        final CharSequence cs = mClipboardManager.getText();
        if (cs != null)
        {
            retString = cs.toString();
        }
        return retString;
    }
    
    /**
     * Get current "network operator name", which is the name of the carrier
     * 
     */
    public String getCarrier()
    {
        return mTelephonyManager.getNetworkOperatorName();
    }

    public void setClipboardText(String aText)
    {
        mClipboardManager.setText(aText);
    }

    enum eAlkScreenKeyboardPosition
    {
        SCR_KB_NONE, SCR_KB_BOTTOM, SCR_KB_TOP, SCR_KB_LEFT, SCR_KB_RIGHT
    };

    public enum eAlkScreenKeyboardType
    {
        KeyboardNone, Letters, LettersAndNumbers, Numbers, NumbersAndSpecialChars, SpecialChars, LettersAndSpecialChars, Email, Url,
        UNDEFINED
        ;

        /**
         * Converts from the supplied ordinal to an eAlkScreenKeyboardType
         * 
         * @param ordinal The supplied ordinal value to convert
         * @return The eAlkScreenKeyboardType that corresponds to the ordinal, or UNDEFINED
         */
        static public eAlkScreenKeyboardType convert(int ordinal)
        {
            // Any index outside the constant range, negative or too large, throws inside the array
            // access and becomes UNDEFINED. For example, 3 gives Numbers and 12 gives UNDEFINED.
            eAlkScreenKeyboardType retObj = null;
            try
            {
                retObj = eAlkScreenKeyboardType.values()[ordinal];
            }
            catch (ArrayIndexOutOfBoundsException exception)
            {
                retObj = eAlkScreenKeyboardType.UNDEFINED;
            }

            return retObj;
        }
    };

    enum eAlkReturnKeyType
    {
        ReturnKeyDefault, ReturnKeyGo, ReturnKeyNewLine, ReturnKeyNext, ReturnKeyRoute, ReturnKeySearch, ReturnKeySend,

        ;
        /**
         * Out-of-range ordinals fall back to ReturnKeyDefault; for example, 4 gives ReturnKeyRoute
         * and 9 gives ReturnKeyDefault.
         */
        static public eAlkReturnKeyType convert(int ordinal)
        {
            eAlkReturnKeyType retObj = null;

            try
            {
                retObj = eAlkReturnKeyType.values()[ordinal];
            }
            catch (ArrayIndexOutOfBoundsException exception)
            {
                retObj = eAlkReturnKeyType.ReturnKeyDefault;
            }

            return retObj;
        }
    }

    public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type)
    {
        return showSoftInputKeyboard(type, eAlkReturnKeyType.ReturnKeyDefault);
    }

    /**
     * Show or hide the soft input keyboard.
     * 
     * @return The result of the show or hide request, false if there is no focused view.
     */
    public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType)
    {
        boolean bRet = false;

        // Let's make sure we have a view, or else we'll just completely ignore this request
        final NativeRenderer view = mView.getView( 1, TimeUnit.MICROSECONDS );

        if (view != null && view.isFocused())
        {
            if (eAlkScreenKeyboardType.KeyboardNone != type)
            {
                // restartInput runs only when the input type or return key type changed, so the
                // view's input connection is recreated with the new values. Repeating the same
                // request just shows the keyboard.
                boolean newInputType = changeAlkTypeToAndroidInputType(type, returnKeyType);
                if (newInputType)
                    mInputMethodManager.restartInput(view);

                bRet = mInputMethodManager.showSoftInput(view, 0, mResultReceiverShowInput);
            }
            else
            {
                // KeyboardNone hides the keyboard; the result receiver then reports a hidden
                // outcome to the native app.
                bRet = mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, mResultReceiverShowInput);
            }
        }
        else
        {
            ALKLog.v(LOG, "showSoftInputKeyboard - No view. Ignoring.");
        }
        return bRet;
    }

    /**
     * Convert from Alk enumerations of type eAlkScreenKeyboardType and eAlkReturnKeyType to Android equivalents.<br/>
     * Set the Android values based on these conversions.
     * 
     * @param type Alk eAlkScreenKeyboardType
     * @param returnKeyType Alk eAlkReturnKeyType
     * @return True if the conversion resulted in a change, otherwise false.
     */
    private boolean changeAlkTypeToAndroidInputType(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType)
    {
        final int nAndroidInputType;

        // Only Numbers, NumbersAndSpecialChars and Url get specific classes. Letters, Email and
        // every other type, including UNDEFINED, use TYPE_TEXT_VARIATION_FILTER.
        switch (type)
        {
            case Numbers:
                nAndroidInputType = InputType.TYPE_CLASS_PHONE;
                break;
            case NumbersAndSpecialChars:
                nAndroidInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case Url:
                nAndroidInputType = InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case UNDEFINED:
            default:
                nAndroidInputType = InputType.TYPE_TEXT_VARIATION_FILTER;
                break;

        }

        final int nAndroidReturnKeyType;

        switch (returnKeyType)
        {
            // Route and Go share the Go action, and NewLine maps to an unspecified action; every
            // choice keeps IME_FLAG_NO_EXTRACT_UI.
            case ReturnKeyRoute:
            case ReturnKeyGo:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_GO;
                break;
            case ReturnKeyNext:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT;
                break;
            case ReturnKeySend:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND;
                break;
            case ReturnKeySearch:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH;
                break;

            case ReturnKeyNewLine:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_UNSPECIFIED;
                break;

            case ReturnKeyDefault:
            default:
                nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE;
                break;
        }

        // A restart is needed when either value differs from the stored pair. For example, Numbers
        // with ReturnKeyDefault after a Url request changes only the input type and still returns
        // true. Both fields are updated together.
        boolean bNeedRestartInput = (!(mAndroidInputType == nAndroidInputType && mReturnKeyType == nAndroidReturnKeyType));

        if (bNeedRestartInput)
        {
            mAndroidInputType = nAndroidInputType;
            mReturnKeyType = nAndroidReturnKeyType;
        }

        return bNeedRestartInput;
    }

    /**
     * @return One of the InputType values.
     */
    public int getCurrentInputType()
    {
        // Returns the value last stored by changeAlkTypeToAndroidInputType, or 0 before any
        // keyboard request.
        return mAndroidInputType;
    }

    public int getCurrentReturnKeyType()
    {
        return mReturnKeyType;
    }

    public native void disableNavigation();

    /**
     * Sends keyboard show/hide event to native app.
     */
    public void sendEventAppScreenKeyboardShow(boolean bShow)
    {
        final NativeApp nativeApp = NativeApp.getNativeApp();

        if (nativeApp != null)
        {
            // The position ordinal goes in the upper 16 bits and the size in the lower bits.
            // SCR_KB_BOTTOM has ordinal 1, so lParam is 65536 when hidden and 65761 when shown.
            // The shift is computed as an int before widening to long.
            long lParam = (eAlkScreenKeyboardPosition.SCR_KB_BOTTOM.ordinal() << 16);
            if (bShow)
            {
                lParam += 225; // 0E1h Keyboard Size
            }
            else
            {
                lParam += 0; // Keyboard is hidden.
            }

            nativeApp.sendEvent(NativeEnumMask.EVENT_SCREEN_KEYBOARD_SHOW.getNativeValue(), lParam, 0, 0, 0, 0);
        }
    }

    private native boolean detectNeonSupport();

    public boolean shouldDoBackgroundStart()
    {
        boolean ret = false;

        try
        {
            ApplicationInfo ai = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // Reads the manifest meta-data on every call; the result is false when the bundle, the
            // key or the package lookup is missing.
            ret = ((ai.metaData != null) && ai.metaData.getBoolean("ALK_doBackgroundStart"));
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return ret;
    }

    public boolean shouldUseOpenGL()
    {
        boolean bRet = false;
        // The answer is computed once and cached, so the renderer chosen in startup and the format
        // from getViewPixelFormat stay consistent. Later changes to meta-data, overrides or the
        // marker file are not seen.
        if (m_bDeviceOpenGLStatusQueried)
        {
            bRet = m_bShouldUseOpenGL;
        }
        else
        {
            try
            {
                ApplicationInfo ai = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
                m_bShouldUseOpenGL = ((ai.metaData != null) && ai.metaData.getBoolean("ALK_useOpenGL"));
    
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
            // The manifest flag counts only on SDK level 14 and above.
            boolean bVerIceCreamOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
            m_bShouldUseOpenGL = m_bShouldUseOpenGL && bVerIceCreamOrLater;
            
            if (m_bShouldUseOpenGL)
            {
	            XmlResourceParser parser = null;
	            try
				{
					parser = getContext().getResources().getXml(ALKResource.getResourceID("alk_deviceoverrides", "xml"));
				}
				catch (Resources.NotFoundException e)
				{
					ALKLog.e(LOG, "CopilotFragment.getViewPixelFormat() - XmlResourceParser for resource alk_deviceoverrides not found!");
				}
            	CopilotDeviceListHandler.setDeviceFileParser(parser);
	            String useOpenGLOverride = CopilotDeviceListHandler.GetOverride("UseOpenGL",String.valueOf(getDisplayPixelFormat()));
	            // Only an explicit "false" override disables OpenGL; a missing entry or any other
	            // value keeps the earlier choice.
	            if(useOpenGLOverride != null && useOpenGLOverride.equalsIgnoreCase("false"))
	                m_bShouldUseOpenGL = false;
            }
           
            // a marker file in the storage root forces OpenGL on
            if(StorageManager.getInstance() != null)
	            if(StorageManager.getInstance().getRootDir() != null)
			    if(new File(StorageManager.getInstance().getRootDir(),"/.use_open_gl").exists())
	        	    m_bShouldUseOpenGL = true;
            
            // The marker check runs after the SDK and override checks, so the file enables OpenGL
            // even on older SDKs, or when the manifest and the override list say otherwise. The
            // cache flag is set only after it.
            m_bDeviceOpenGLStatusQueried = true;
            bRet = m_bShouldUseOpenGL;
        }
        return bRet;
    }
    
    public boolean enterBackground()
    {
        // The result tells whether a native app existed to receive the call, not whether the
        // transition succeeded; enterForeground behaves the same way.
        boolean z = false;
    	final NativeApp nativeApp = NativeApp.getNativeApp();
        if (nativeApp != null)
        {
        	nativeApp.appEnterBackground();
        	z = true;
        }
    	
        return z;
    }

    public boolean enterForeground()
    {
        boolean z = false;
        final NativeApp nativeApp = NativeApp.getNativeApp();
        if (nativeApp != null)
        {
        	nativeApp.appEnterForeground();
        	z = true;
        }
    	
        return z;
    }
    
    public void onPause()
    {
    	// Pause and resume map to resign-active and become-active, which are separate from
    	// enterBackground and enterForeground.
    	final NativeApp nativeApp = NativeApp.getNativeApp();
        if (nativeApp != null)
        	nativeApp.appResignActive();
    }
    
    public void onResume()
    {
    	final NativeApp nativeApp = NativeApp.getNativeApp();
        if (nativeApp != null)
        	nativeApp.appBecomeActive();
    }
    
    private static native void ConfigSetIntVal(String sSectionName, String sValueName, int iValue);

    public static void configSetIntVal(String sSectionName, String sValueName, int iValue)
    {
        // These public static wrappers forward straight to the native configuration store. They
        // work without an instance but need the native library loaded, or the call throws
        // UnsatisfiedLinkError.
        ConfigSetIntVal(sSectionName, sValueName, iValue);
    }

    private static native int ConfigGetIntVal(String sSectionName, String sValueName);

    public static int configGetIntVal(String sSectionName, String sValueName)
    {
        return ConfigGetIntVal(sSectionName, sValueName);
    }

    private static native void ConfigSetBoolVal(String sSectionName, String sValueName, boolean bValue);

    public static void configSetBoolVal(String sSectionName, String sValueName, boolean bValue)
    {
        ConfigSetBoolVal(sSectionName, sValueName, bValue);
    }

    private native static boolean ConfigGetBoolVal(String sSectionName, String sValueName);

    public static boolean configGetBoolVal(String sSectionName, String sValueName)
    {
        return ConfigGetBoolVal(sSectionName, sValueName);
    }

    private native static void ConfigSetStringVal(String sSectionName, String sValueName, String sValue);

    public static void configSetStringVal(String sSectionName, String sValueName, String sValue)
    {
        ConfigSetStringVal(sSectionName, sValueName, sValue);
    }

    private native static String ConfigGetStringVal(String sSectionName, String sValueName);

    public static String configGetStringVal(String sSectionName, String sValueName)
    {
        return ConfigGetStringVal(sSectionName, sValueName);
    }
    
    /**
     * Initializes the application, starts the native startup thread and sets up the views.
     */
    private void startup()
    {
        // initialize runs first, so the handler and services exist before the startup thread
        // starts. The layout and views are then built on this thread while that thread runs.
        initialize();
        
        AlkNativeAppStartupThread startupThread = new CopilotStartupThread(this, "CoPilot Startup Thread");
   	 	startupThread.start();
        
   		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		mLayout.setLayoutParams(params);
   		
	   	// shouldUseOpenGL caches its answer here, so later pixel-format queries follow the same
	   	// renderer choice.
	   	if(shouldUseOpenGL())
	   	{
			mView = new NativeGLRenderer(this);
	   	}
	   	else
	   	{
			mView = new NativeRenderer(this);
	   	}
	   	
	    mSplash = new SplashRenderer(this);
	    mSplash.setFocusable(false);
        
        // mSplash is created either way. With a background start it is never added, and
        // removeSplash's removeView on it then leaves the layout unchanged.
        if (!shouldDoBackgroundStart())
        {
        	mLayout.addView(mSplash);
        }
        
        // The renderer is added after the splash and brought to the front, so it is the top child
        // of the layout.
        mLayout.addView(mView);
        mView.bringToFront();

        mLayout.requestLayout();
        
        mView.invalidate();
        if(mSplash!=null)mSplash.invalidate();
        mLayout.invalidate();
		// Cleared last, so a fresh start after an earlier shutdown is no longer reported as
		// terminating.
		m_bAppTerminating = false;
    }

    /**
     * Told when the engine has started (see onCPStartup).
     */
    public interface cpStartupCBListener
    {
        void onNativeCPStartup();
    }

    /**
     * CopyOnWriteArrayList lets listeners register while onCPStartup iterates; the same listener
     * added twice is notified twice.
     */
    private final List<cpStartupCBListener> m_CPStartupListeners = new CopyOnWriteArrayList<cpStartupCBListener>();

    public void registerCPStartupListener(cpStartupCBListener listener)
    {
        m_CPStartupListeners.add(listener);
    }

    /**
     * Perform actions required when the CoPilot application is established and ready.
     */
    private void onCPStartup()
    {
        // The static active flag is set before the listeners run, so isActive already returns true
        // inside their callbacks.
        m_bIsActive = true;
        for (cpStartupCBListener listener : m_CPStartupListeners)
            listener.onNativeCPStartup();
    }

    /**
     * Marks the CoPilot application as inactive.
     */
    private void setCopilotInactive()
    {
        m_bIsActive = false;
    }

    public enum ActivityResultCode
    {
        RESULT_FACEBOOK_AUTH,
        /**
         * Undefined result, only used for catching invalid message toEnum conversions
         */
        RESULT_UNKNOWN;

        /**
         * Uses the same linear ordinal lookup as CopilotMsg.toEnum: 0 gives the first constant,
         * and any other value gives RESULT_UNKNOWN.
         */
        static ActivityResultCode toEnum(int inValue)
        {
            ActivityResultCode retValue = RESULT_UNKNOWN;
            for (ActivityResultCode result : ActivityResultCode.values())
            {
                if (inValue == result.ordinal())
                {
                    retValue = result;
                    break;
                }
            }
            return retValue;
        }
    }
}
