/*
 * Base Android activity that fetches system services in onCreate and wraps them in small helpers
 * for volume, vibration, clipboard, location, carrier, package version and pixel format. It also
 * keeps a status-bar notification posted across resume and pause. A soft keyboard request comes in
 * as an eAlkScreenKeyboardType and an eAlkReturnKeyType, which are turned into Android input flags
 * and cached in fields; restartInput runs only when those flags change. Hide results come back
 * through ResultReceiverSoftInput, which tells NativeApp the keyboard is gone and schedules a
 * redraw. Activity results go by request code to the TTS handler or the Facebook manager, and the
 * nested enums convert integers by ordinal, so the order of their constants is part of their
 * contract.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.elrorio.copilot.log.ALKLog;
import com.elrorio.copilot.tts.TTSHandler;
import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.ConnectionReceiver;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.NativeEnumMask;

public class CommonCopilotActivity extends Activity
{
	private static final String LOG = "CommonCopilotActivity";
	
	/**
	 * Request codes at or above this value go to mTtsHandler in onActivityResult; lower codes are
	 * matched against ActivityResultCode ordinals.
	 */
	public static final int RESULT_VOICE_START = 9000;
	public static String COPILOT_DIR;				// set to the package name in onCreate()
	protected AudioManager mAudio;


	protected LocationManager mLocationManager;
	protected NotificationManager mNoteManager;
	protected PowerManager mPowerManager;
	protected KeyguardManager mKeyguardManager;
	protected WifiManager mWifiManager;
	protected TelephonyManager mTelephonyManager;
	protected Vibrator mVibrator;
	protected WindowManager mWindowManager;
	protected PowerLevelManager mPowerLevelManager;

	protected ClipboardManager mClipboardManager;
 	protected InputMethodManager mInputMethodManager;
  	/**
  	 * Created in onCreate on the GUI handler and passed to every show and hide call, so each
  	 * outcome arrives later in onReceiveResult.
  	 */
  	protected ResultReceiverSoftInput mResultReceiverShowInput;


	protected CopilotFacebookMgr cpFacebookMgr = new CopilotFacebookMgr();
	
    protected ConnectionReceiver mConnectionReceiver = null;
    
    protected ProgressDialog mProgressDialog = null;
    protected Notification mNote = null;
    protected NativeRenderer mView;
    /**
     * All volume getters and setters use this one stream, so the range reported by getMaxVolume is
     * the range setVolume accepts.
     */
    public final static int COPILOT_AUDIO_STREAM = AudioManager.STREAM_SYSTEM;

    protected boolean bContinueAfterMessageBox;
    
    /**
     * Created when the activity is constructed, on the main thread, so messages posted here run on
     * the UI thread; StartupThread sends its completion message through getHandler to this
     * handler.
     */
    protected Handler myGUIUpdateHandler = new Handler();
    
 	//Added for support of Text To Speech
	public TTSHandler mTtsHandler = null;
	protected SensorManager mSensorManager;

	/**
	 * These start at 0 and NO_FULLSCREEN|DONE, and every input type computed later is nonzero, so
	 * the first real keyboard request always counts as a change and forces a restartInput.
	 */
	private int mAndroidInputType = 0;
	private int mReturnKeyType = EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE;
	public int mPixelFormat = 0;


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonCopilotActivity.COPILOT_DIR = getPackageName();
        ALKLog.v(LOG, "Copilot onCreate " + CommonCopilotActivity.COPILOT_DIR );

        // This must run before any content view is set, because Android rejects window features
        // requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        bContinueAfterMessageBox = false;
        
        // setup managers
        mAudio           = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mNoteManager     = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mPowerManager    = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        mVibrator        = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);          
        mWindowManager 	 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mPowerLevelManager = PowerLevelManager.getPowerLevelManager( this );
        mWifiManager 	 =  (WifiManager) getSystemService(Context.WIFI_SERVICE);
        mTelephonyManager =  (TelephonyManager)   getSystemService(Context.TELEPHONY_SERVICE);
        mInputMethodManager =  (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //Intiallize tts 
        mTtsHandler = new TTSHandler(this);
       
        // Built on the GUI handler so that onReceiveResult runs on the UI thread.
        mResultReceiverShowInput = new ResultReceiverSoftInput(getHandler());  

        setUpProgressBar();   
        
        // getInstance may return null, in which case init is skipped and getAlkAudioManager
        // returns null.
        mAlkAudioManager = AlkAudioManager.getInstance();
        if ( mAlkAudioManager != null) {
        	mAlkAudioManager.init( this );
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
		
        // The notification is built only once per activity instance and posted under id 0; later
        // resumes leave it unchanged.
        if ( null != mNoteManager && null == mNote )
        {
        	setUpNotification();
			mNoteManager.notify(0, mNote);		
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Posts the same id-0 notification again when the activity goes to the background, but not
        // when it is finishing.
        if(!isFinishing() && mNoteManager != null && mNote != null) {
			mNoteManager.notify(0,mNote);
		}
        
        getAlkAudioManager().unMuteAudioForCopilotPlayback();
    }

    @Override
    public void finish()
    {
        super.finish();
        ALKCountDownLatch.zeroCurrentAndFutureLatches();
    }
    
    @Override 
    protected void onDestroy() 
	{
	    super.onDestroy();
	    mPowerLevelManager.unregister();
	}
    
    /**
     * Example: requestCode 9003 goes to startVoiceCheckThread with the result extras. requestCode
     * 0 maps to RESULT_FACEBOOK_AUTH, and 1 or any other value below 9000 maps to RESULT_UNKNOWN
     * and is ignored. extras stays null when no Intent comes back.
     */
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
    	Bundle extras = null;
    	if ( data != null ) {
    		extras = data.getExtras();
    	}
    	//Check if this relates to tts.
    	if (requestCode >= RESULT_VOICE_START && mTtsHandler != null) {
        	
        	mTtsHandler.startVoiceCheckThread(requestCode, resultCode, extras);
            
        }
        // See if this was related to an authorization that the Copilot app was taken to 
    	else {
            switch (ActivityResultCode.toEnum(requestCode))
            {
                case RESULT_FACEBOOK_AUTH:
                    // Gets the full Intent rather than just the extras; control then reaches the
                    // default break.
                    cpFacebookMgr.authorizeCallback(requestCode, resultCode, data);
                default:
                    break;
            }        
        }
    }
    
    /**
     * Progress values run from 0 to this maximum, so a progress of 500 shows the bar half full.
     */
    public static final int PROGBAR_MAX = 1000;
    
    /**
     * Builds a determinate, cancelable startup dialog but does not show it; showing and updating
     * it happen elsewhere.
     */
    private void setUpProgressBar()
	{
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setTitle(R.string.StartingCoPilot);
		mProgressDialog.setMessage(getResources().getText(R.string.PleaseWaitCoPilotIsLoading));
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setProgress(0);
		mProgressDialog.setMax(PROGBAR_MAX);
		mProgressDialog.setCancelable(true);
	}
    
    /**
     * Returns 0 when no window manager is available; otherwise returns the default display's
     * PixelFormat constant.
     */
    public int getDisplayPixelFormat() {
        
    	int iRet = 0;
    	
        if (mWindowManager != null) {
        	
        	iRet = mWindowManager.getDefaultDisplay().getPixelFormat();
        
        }

        return iRet;
    
    }
    
    /**
     * Returns null when neither the test config value nor a device override supplies a format.
     */
    public Integer getViewPixelFormat()
    {
    	// See if there is a test value, if not, check device-specific overrides
    	Integer pixelFormat = null;
    	int testFormat = AssetExtraction.getConfigValueInt("TestPixelFormat");
    	
    	// Any config value above -1 wins outright, 0 included, and the device list is never
    	// consulted.
    	if (testFormat > -1){
    		pixelFormat = testFormat;
    	} else {
	        // Do any necessary overrides for this device
    		
    		CopilotDeviceListHandler.setDeviceFileParser(this.getResources().getXml(R.xml.deviceoverrides));
	        
	        int format = getDisplayPixelFormat();
	        
	        // The lookup key is the display's current format, so a device entry can map one
	        // display format to another.
	        String pixelFormatOverride = CopilotDeviceListHandler.GetOverride("PixelFormat",String.valueOf(format));
	
	        if(pixelFormatOverride != null)
	        {
	        	// Example: with display format 1, an override of "Default" gives 1 and an override
	        	// of "4" gives 4; any other non-numeric string makes Integer.valueOf throw
	        	// NumberFormatException.
	        	if(pixelFormatOverride.equalsIgnoreCase("Default"))
	        		pixelFormat = format;
	        	else
	        		pixelFormat = Integer.valueOf(pixelFormatOverride);
	        }	        	
    	}
        
        ALKLog.v(LOG, "pixel format: " +  pixelFormat);
        
        return pixelFormat;
	}

	public Handler getHandler()
    {
        return myGUIUpdateHandler;
    }
    
    public String getLibName()
    {
    	return "libcopilot.so";
    }

	/**
	 * The base version reports success and does nothing; subclasses can override it.
	 */
	public boolean performInit()
	{
		return true;
	}
	
	
	
	public void setUpNotification()
	{
		// Launcher-style intent for this component; with NEW_TASK and RESET_TASK_IF_NEEDED,
		// tapping the notification brings the existing task forward the way the launcher icon
		// does.
		Intent intent = new Intent("android.intent.action.MAIN", null);
    	intent.setComponent(this.getComponentName());
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		
		mNote = new Notification(R.drawable.icon_status, null, System.currentTimeMillis());
		  // get the application name
        PackageManager p = getPackageManager();
        CharSequence name; 
        try {
            name = p.getApplicationLabel(p.getApplicationInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
        	// Falls back to the app_name string resource when the package manager cannot resolve
        	// this package's label.
        	name = getResources().getText(R.string.app_name);
        	ALKLog.e(LOG, e.toString());
        }

        // make the intent for return behavior and launch behavior
		mNote.setLatestEventInfo(this, name,
				getResources().getText(R.string.TouchHereToMaximizeCopilot),
				PendingIntent.getActivity(this, 0, intent, 0));
		    
	}
    
    public void setVolume(int volume) 
	{
    	// A nonzero volume first sets the ringer to normal, so silent or vibrate mode does not
    	// keep the system stream muted; a volume of 0 leaves the ringer mode as it is. Flags of 0
    	// mean no volume UI or sound is shown.
    	if(volume > 0) 
    	{
    		mAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    	}
		mAudio.setStreamVolume(COPILOT_AUDIO_STREAM, volume, 0);
		
	}
	
	public int getVolume()
	{
		int iVol = mAudio.getStreamVolume(COPILOT_AUDIO_STREAM);
		return iVol;
	}
	
	public int getMaxVolume()
	{
		return mAudio.getStreamMaxVolume(COPILOT_AUDIO_STREAM);
	}

	public Location getLastKnownLocationFromCellTowerInfo()
	{
		// Returns the network provider's cached fix without asking for a new one; the result is
		// null if no fix is cached.
		Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
	
	/** Get the current application's version code. */
    public int getAPKVersionCode() 
    {
        // Stays -1 when there is no PackageManager or the package lookup fails.
        int versionCode = -1;
        PackageManager p = getPackageManager();
        if (p != null) {
            try {
                versionCode = p.getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ex) {
                ALKLog.e(LOG, "Error retrieving package name: " + ex.getMessage(), ex);
            }
        }
        return versionCode;
    }
    
    public String getClipboardText() 
    {
    	// Returns an empty string, never null, when the clipboard holds no text.
    	String retString = "";
    	CharSequence cs = mClipboardManager.getText();
    	if (cs != null)
    		retString = cs.toString();
        return retString;
    }
    
    public String getCarrier() 
    {
    	return mTelephonyManager.getNetworkOperatorName();
    }
    
    
    
    public void setClipboardText(String aText)
    {
    	mClipboardManager.setText(aText);
    }
    
    
    /** Get the current application's version string. */
    public String getAPKVersionName() 
    {
        // "0.0.0" is returned when there is no PackageManager or the lookup fails.
        String versionName = "0.0.0";
        PackageManager p = getPackageManager();
        if (p != null) {
            try {
                versionName = p.getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                ALKLog.e(LOG, "Error retrieving package name: " + ex.getMessage(), ex);
            }
        }
        return versionName;
    }
    
      
    public boolean isWifiConnected()
    {
    	return ConnectionReceiver.isWifiConnected(this);
    }


    
    AlkAudioManager mAlkAudioManager = null;
    
    /**
     * Uses ReturnKeyDefault for the return key, which maps to IME_ACTION_DONE.
     */
    public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type) {
      	return  showSoftInputKeyboard( type, eAlkReturnKeyType.ReturnKeyDefault );    
    }

    public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType) {
      	
    	boolean bRet = false;
    	boolean newInputType = true;
 		
    	// KeyboardNone hides the keyboard; every other type, UNDEFINED included, shows one.
    	if (eAlkScreenKeyboardType.KeyboardNone != type) {
 	
    		// Updates the cached flags and reports whether they changed, so repeating an identical
    		// request skips restartInput.
    		newInputType = changeAlkTypeToAndroidInputType( type, returnKeyType );
	    	
	        //----------------------------------------------------
    		// change first think in window this causes the ALKSurfaceView
    		// and android input view manager to re-agree on the return 
    		// style text now changed in changeAlkTypeToAndroidInputType
    	    if( newInputType ) mInputMethodManager.restartInput(getView());
  	        
  	    	//------------------------------------------------------
  	    	// Now actually show the keyboard

  	    	int flags = 0; // flags that maybe others to add in sometime
  	    	// Returns the IME's immediate answer; whether the keyboard ended up shown or hidden
  	    	// arrives later through mResultReceiverShowInput.
  	    	bRet = mInputMethodManager.showSoftInput(getView(), flags, mResultReceiverShowInput);
    	
    	} else {
    		
	       	// Without a view there is no window token to hide from, so bRet stays false.
	       	if (getView() != null) {
		       		bRet = mInputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0, mResultReceiverShowInput);
	    	}
    	}
    	
    	
		return bRet;
    	
    
    }
    
    /**
     * Types without a case of their own, such as Letters, Email or UNDEFINED, keep the default
     * text-with-filter type. Example: Url with ReturnKeyGo gives
     * TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_URI and IME_FLAG_NO_FULLSCREEN|IME_ACTION_GO; calling
     * again with the same pair returns false and leaves the fields unchanged.
     */
    private boolean changeAlkTypeToAndroidInputType(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType ) {
 
    	int nAndroidInputType = InputType.TYPE_CLASS_TEXT
								|InputType.TYPE_TEXT_VARIATION_FILTER
                                ;  
                                
    	
    	
    	switch (type) 
    	{
     	case KeyboardNone:
    		
    		break;
    		
    	case Numbers:
    		
    		nAndroidInputType = InputType.TYPE_CLASS_PHONE
				            ;    			
    		break;
    		
    	case NumbersAndSpecialChars:
    		
    		nAndroidInputType =InputType.TYPE_CLASS_NUMBER   /** Numbers.  */
    						|InputType.TYPE_NUMBER_FLAG_DECIMAL 
  				            ; 
    		
    		break;
    		
    		
    	case Url:
    		
    		nAndroidInputType = InputType.TYPE_CLASS_TEXT   /** Text.  */
	                        |InputType.TYPE_TEXT_VARIATION_URI
			 		        ;  			
    		break;
    		
    		
    		
    	default:
    		
    		break;
    	} 
    	
    	// Every return key keeps IME_FLAG_NO_FULLSCREEN and adds one action; ReturnKeyGo and
    	// ReturnKeyRoute both map to GO.
    	int nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_FULLSCREEN;
     	
    	switch ( returnKeyType) {
    	
    	case ReturnKeyDefault:
    		
    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_DONE;
    		break;
    		
    	case ReturnKeyGo:
    	case ReturnKeyRoute:
    		
    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_GO;
     		break;
    		
    	case ReturnKeyNewLine:
     		
    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_UNSPECIFIED;
    		break;
    		
    	case ReturnKeyNext:
    		
    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_NEXT;
    		break;
    		
    	case ReturnKeySearch:
    		
    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_SEARCH;
    		break;
    		
    	case ReturnKeySend:

    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_SEND;
    		break;	
    		
    	default:

    		nAndroidReturnKeyType |= EditorInfo.IME_ACTION_DONE;
    		break;	
    		
    	}
    	// Both fields are replaced together whenever either one differs, so the two getters always
    	// report the pair that was last applied.
    	boolean bNeedRestartInput = true;
    	if ( mAndroidInputType == nAndroidInputType &&
    		 mReturnKeyType == nAndroidReturnKeyType ) {
			bNeedRestartInput = false;
    	}
    	
    	if ( bNeedRestartInput ) {
    		mAndroidInputType = nAndroidInputType;
    		mReturnKeyType = nAndroidReturnKeyType;
    	}
    	
    	return bNeedRestartInput;    
    }

    /**
     * Read-only access to the input type last stored by changeAlkTypeToAndroidInputType.
     */
    public int getCurrentInputType() {
    	return mAndroidInputType;
    }

    public int getCurrentReturnKeyType() {
    	return mReturnKeyType;
    }
    
     /**
      * Handles show and hide outcomes on the handler it was given; only the two hidden results
      * trigger any action, and every other code is only logged.
      */
     public class ResultReceiverSoftInput extends ResultReceiver {
        public ResultReceiverSoftInput(Handler handler) {
                super(handler);
        }

        protected void onReceiveResult (int resultCode, Bundle resultData)
        {
            ALKLog.v( LOG, "onReceiveResult, result code " + resultCode);

            switch (resultCode) 
            {
            // Invalidate the screen so that stuff we draw in the View isn't stale
            case InputMethodManager.RESULT_UNCHANGED_HIDDEN: 
            case InputMethodManager.RESULT_HIDDEN:
            {
                // Tells the native side the keyboard is gone before the delayed redraw is
                // scheduled.
                sendEventAppScreenKeyboardShow(false);
                NativeApp nativeApp = NativeApp.getNativeApp();
                if (null != nativeApp) {
                    
                    ALKLog.v( LOG, "onReceiveResult forcing redraw");                    
                    // After an arbitrary delay to let any remaining pan/zoom
                    // activity complete, request a full redraw
                    new Thread() {
                        
                        // Runs off the UI thread so the 500 ms wait does not block it; an
                        // interrupt just ends the wait early.
                        public void run() {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException ex) {
                            }
                            // The native app is fetched again after the sleep and checked for null
                            // once more before forceRedraw is called.
                            NativeApp nativeApp = NativeApp.getNativeApp();
                            if (null != nativeApp)
                                nativeApp.forceRedraw();
                        }
                    }.start();                    
                    
                                     
                 }
            }    
            default:
                break;
            }

        }
	 }

    public AlkAudioManager getAlkAudioManager() {
    	return mAlkAudioManager;
    }
     
    public NativeRenderer getView() { return mView.getView(); }	

    public void sendEventAppScreenKeyboardShow(boolean bShow) {
    	NativeApp nativeApp = NativeApp.getNativeApp();
    	if (null != nativeApp) {
    		
    		// keyboard position in the high bits, height in the low bits
    		long nXPos = eAlkScreenKeyboardPosition.SCR_KB_BOTTOM.ordinal() << 16;
     		if ( bShow ) {	
    			nXPos += 0xE1;
    		}
    		else {
    			nXPos += 0;
    		}
			nativeApp.sendEvent(NativeEnumMask.EVENT_SCREEN_KEYBOARD_SHOW.getNativeValue(),
					nXPos,
					0,
					0,
					0,
					0);
    	}
    }

    
    
    
    /**
     * Constants are decoded by ordinal in convert, so their order must match the integers passed
     * to it.
     */
    enum eAlkReturnKeyType 
	{
		ReturnKeyDefault, ///< Default action on the return key	
		ReturnKeyGo, ///< Go action return key
		ReturnKeyNewLine, ///< New line when return key hit
		ReturnKeyNext, ///< Next button on the return key	
		ReturnKeyRoute, ///< Route action on the return key	
 		ReturnKeySearch, ///< Search action on the return key	
		ReturnKeySend; ///< Send action on the return key	

		/**
		 * Any index outside 0..6, negative numbers included, falls back to ReturnKeyDefault.
		 */
		public static eAlkReturnKeyType convert(int i) {
			eAlkReturnKeyType type;
			try {
				type = values()[i];
			} catch( ArrayIndexOutOfBoundsException e) {
				type =  ReturnKeyDefault;
			}
			return type;
		}
	}
	
	enum eAlkScreenKeyboardType 
	{
		KeyboardNone, ///< No keyboard
		Letters, ///< Only letters (a-z)
		LettersAndNumbers, ///< Letters+Numbers
		Numbers, ///< Only Numerals (0-9) 
		NumbersAndSpecialChars, ///< Numbers and special chars (regional, etc)
		SpecialChars, ///< Only Special chars (regional, etc)
 		LettersAndSpecialChars, ///< Letters and special chars (regional, etc)
		Email, ///< Presents an email specific keyboard layout
		Url, ///< Presents and url specific keyboard layout
		UNDEFINED;
		
		/**
		 * Out-of-range indexes, negative numbers included, map to UNDEFINED, which
		 * showSoftInputKeyboard treats as a text keyboard.
		 */
		public static eAlkScreenKeyboardType convert(int i) {
			eAlkScreenKeyboardType type;
			try {
				type = values()[i];
			} catch( ArrayIndexOutOfBoundsException e) {
				type = UNDEFINED;
			}
			return type;
		}	
	}
	
	/**
	 * Only the ordinal is used, shifted into the high bits by sendEventAppScreenKeyboardShow.
	 */
	enum eAlkScreenKeyboardPosition 
	{
		SCR_KB_NONE, ///< No keyboard
		SCR_KB_BOTTOM, ///< The keyboard is at the bottom 
		SCR_KB_TOP, ///< The keyboard is at the top
		SCR_KB_LEFT, ///< The keyboard is at the left
		SCR_KB_RIGHT; ///< The keyboard is at the right
	}

    public enum ActivityResultCode {
        
    	RESULT_FACEBOOK_AUTH,
        RESULT_UNKNOWN;
        
        /**
         * Checks every constant's ordinal: 0 gives RESULT_FACEBOOK_AUTH, while 1 and every
         * unmatched value give RESULT_UNKNOWN.
         */
        static ActivityResultCode toEnum(int value)
        {
            ActivityResultCode code = RESULT_UNKNOWN;
            for (ActivityResultCode d  : ActivityResultCode.values())
                if (value == d.ordinal())
                    code =  d;

            return code;
        }
    }

    enum GPSState 
    {
    	NO_INTERFACE,
        FIX_OBTAINED,
        DETERMINING_POSITION;
        
        /**
         * The returned values are not ordinals: NO_INTERFACE gives -1, DETERMINING_POSITION gives
         * 0 and FIX_OBTAINED gives 2.
         */
        public static int toInt(GPSState state)
        {
        	int retVal = 0;
        	switch (state)
        	{
        	case NO_INTERFACE:
        		retVal = -1;
        		break;
        	case DETERMINING_POSITION:
        		retVal = 0;
        		break;
        	case FIX_OBTAINED:
        		retVal = 2;
        		break;
        	}
        	return retVal;
        }
    }
    
    enum BacklightState
    {
        BRIGHT,
        DIM,
        OFF;
        
        /**
         * Only 1 and 2 map to BRIGHT and DIM; 0, 3 and every other value give OFF.
         */
        static public BacklightState toEnum(int state)
        {
        	BacklightState retVal = OFF;
        	switch (state)
        	{
        	case 1:
        		retVal = BRIGHT;
        		break;
        	case 2:
        		retVal = DIM;
        		break;
        	}
        	return retVal;
        }
    }
    
    
    /**
     * The ordinals double as Message.what codes, as StartupThread's use of
     * INITIALIZE_COPILOT_APP.ordinal() shows, so inserting or reordering constants changes the
     * codes.
     */
    enum CopilotMsg {
    	INITIALIZE_COPILOT_APP,  				// First, run initialization to ensure everything is in place
        UPDATE_PROGBAR,
        CLOSE_COPILOT_DIALOG,
        UPDATE_DIALOG,
        INITIALIZE_VIEW,
    	
        FACEBOOK_AUTHORIZE,

        REGISTER_GPS_UPDATES,
        UNREGISTER_GPS_UPDATES,
        REGISTER_GPS_NMEA_UPDATES,
        UNREGISTER_GPS_NMEA_UPDATES,

        STOP_LOADING_WEBVIEW,
        RELOAD_WEBVIEW,
        GO_FORWARD_WEBVIEW,
        GO_BACK_WEBVIEW,
        LOAD_URL,
        RESIZE_WEBVIEW,
        PREPARE_WEBVIEW,
        HIDE_WEBVIEW,
        UNDEFINED_MSG;
        
        
        /**
         * Scans the constants one by one; any value outside 0..18 returns UNDEFINED_MSG, whose own
         * ordinal is 18.
         */
        public static CopilotMsg toEnum(int inValue) {
        	
        	for ( CopilotMsg msg : CopilotMsg.values() ) {
        		
        		if ( msg.ordinal() == inValue ) {
        			return msg;	
        		} 		
        	}  	
        	return UNDEFINED_MSG;
        	
        }
    }
	
	
}
