/*
 * Runs a native navigation engine inside an Android fragment and connects it to platform services
 * such as audio, wake locks, GPS, sensors, billing, soft keyboard and embedded web views. The
 * lifecycle callbacks create the renderer view in onAttach, get system managers and wake locks in
 * initialize, and tell the NativeApp singleton when the app enters the foreground or background.
 * Requests that must run on the handler's thread, such as GPS registration, web view control and
 * dialogs, are posted as Message objects whose what field is a CopilotMsg ordinal and are
 * dispatched by the handler installed in setHandler. Destination data from incoming intents is
 * parsed into fields that sendCoordinates or sendALKFormattedCommand pass to the engine and then
 * reset to their empty values.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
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
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elrorio.copilot.billing.CopilotBillingService;
import com.elrorio.copilot.tts.TTSHandler;
import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.copilot.util.ALKWebView;
import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.CompassListener;
import com.elrorio.copilot.util.ConnectionReceiver;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.NativeEnumMask;
import com.elrorio.log.ALKLog;
import com.elrorio.startup.AlkNativeAppStartupThread;
import com.elrorio.startup.AlkNativeFragment;

import java.io.File;

public class CopilotFragment extends AlkNativeFragment {


	/**
	 * Used both as the log tag and as the tag passed to every wake lock and the keyguard lock
	 * created in initialize.
	 */
	private static final String LOG = "CoPilotFragment";
	/**
	 * Every volume method below reads or changes this stream, so the hardware volume keys and the
	 * engine's own calls act on the same music stream.
	 */
	public final static int COPILOT_AUDIO_STREAM = AudioManager.STREAM_MUSIC;

	/* Use this to enable or disable downloading the CoPilot shared lib via OTA */
	public static boolean OTA_SHARED_LIB_DOWNLOAD = false;
	/**
	 * Set in onAttach to the package name, with "/copilot" appended when the manifest flag
	 * ALK_isCustomFragment is true; for package "a.b" that gives "a.b/copilot". getPackageDataDir
	 * uses it when the real data directory cannot be found.
	 */
	public static String COPILOT_DIR;
	/**
	 * Upper bound of the loading progress dialog; an UPDATE_PROGBAR message whose arg1 reaches
	 * this value closes the dialog.
	 */
	public static final int PROGBAR_MAX = 1000;

	/**
	 * Request codes below RESULT_VOICE_START are matched to these constants by ordinal, so
	 * RESULT_FACEBOOK_AUTH stands for request code 0 and adding a constant ahead of it would
	 * change that code.
	 */
	public enum ActivityResultCode {
		RESULT_FACEBOOK_AUTH, RESULT_UNKNOWN;

		/**
		 * Scans all constants for one whose ordinal equals value; 0 gives RESULT_FACEBOOK_AUTH,
		 * while 7 or -1 match nothing and keep the RESULT_UNKNOWN default.
		 */
		static ActivityResultCode toEnum(int value) {
			ActivityResultCode code = RESULT_UNKNOWN;
			for (ActivityResultCode d : ActivityResultCode.values()) {
				if (value == d.ordinal())
					code = d;
			}
			return code;
		}
	};

	enum BacklightState {
		BRIGHT, DIM, OFF;

		/**
		 * Maps 1 to BRIGHT and 2 to DIM; 0, negative numbers and anything above 2 all become OFF.
		 */
		public static BacklightState toEnum(int state) {
			BacklightState state1;
			switch (state) {
			case 1:
				state1 = BRIGHT;
				break;
			case 2:
				state1 = DIM;
				break;
			default:
				state1 = OFF;
			}
			return state1;
		}

	};

	enum GPSState {
		NO_INTERFACE, FIX_OBTAINED, DETERMINING_POSITION;

		/**
		 * Gives NO_INTERFACE as -1, FIX_OBTAINED as 2 and DETERMINING_POSITION as 0 through the
		 * default branch.
		 */
		public static int toInt(GPSState state) {
			int i;
			switch (state) {
			case NO_INTERFACE:
				i = -1;
				break;
			case FIX_OBTAINED:
				i = 2;
				break;
			default:
				i = 0;
			}
			return i;
		}
	};

	/**
	 * The ordinal of each constant is the numeric message code used by the posting methods and the
	 * handler, so reordering the constants changes the codes. UPDATE_DIALOG, INITIALIZE_VIEW and
	 * UNDEFINED_MSG have no case in the handler and are passed straight to the base handler.
	 */
	enum CopilotMsg {
		INITIALIZE_COPILOT_APP, UPDATE_PROGBAR, CLOSE_COPILOT_DIALOG, UPDATE_DIALOG, INITIALIZE_VIEW, FACEBOOK_AUTHORIZE, REGISTER_GPS_UPDATES, UNREGISTER_GPS_UPDATES, REGISTER_GPS_NMEA_UPDATES, UNREGISTER_GPS_NMEA_UPDATES, STOP_LOADING_WEBVIEW, RELOAD_WEBVIEW, GO_FORWARD_WEBVIEW, GO_BACK_WEBVIEW, LOAD_URL, RESIZE_WEBVIEW, CREATE_WEBVIEW, HIDE_WEBVIEW, SHOW_WEBVIEW, CLOSE_WEBVIEW,

		SHOW_TOAST_MESSAGE, UNDEFINED_MSG;

		/**
		 * Linear search by ordinal; a code outside the list, such as -1 or 99, yields
		 * UNDEFINED_MSG, which the handler's switch does not act on.
		 */
		public static CopilotMsg toEnum(int inValue) {
			for (CopilotMsg msg : CopilotMsg.values()) {
				if (msg.ordinal() == inValue)
					return msg;
			}
			return UNDEFINED_MSG;
		}

	};

	/**
	 * Request codes at or above this value are passed to the TTS handler's voice check in
	 * onActivityResult instead of being mapped through ActivityResultCode.
	 */
	public static final int RESULT_VOICE_START = 9000;

	/**
	 * Holds the most recently constructed instance so that static callers can reach its hosting
	 * activity through getActivityRef.
	 */
	private static CopilotFragment m_staticRef = null;

	public CopilotFragment() {
		// Each new fragment replaces the static reference, so getActivityRef follows the newest
		// instance.
		m_staticRef = this;
	}

	private CopilotGPS mCopilotGPS = new CopilotGPS();

	protected boolean bContinueAfterMessageBox;

	private BacklightState m_backlightState = BacklightState.OFF;
	private final SparseArray<ALKWebView> mWebViewArray = new SparseArray<ALKWebView>();

	/**
	 * Long.MIN_VALUE means no destination is pending; sendCoordinates acts only when both
	 * coordinates differ from it and resets them afterwards.
	 */
	private long m_longitude = Long.MIN_VALUE;
	private long m_latitude = Long.MIN_VALUE;

	/**
	 * Decoded data string of a VIEW intent that is not an http destination link; an empty string
	 * means no command is pending.
	 */
	private String m_ALKFormattedCommand = "";

	private void setALKFormatCommand(Intent i) {
		// Uri.decode turns percent escapes back into characters, for example "%20" into a space,
		// before the text is passed to the engine.
		m_ALKFormattedCommand = Uri.decode(i.getDataString());
	}

	public String getALKFormattedCommand() {
		return m_ALKFormattedCommand;
	}

	/**
	 * @return the pixel format of the device
	 * */
	public Integer getViewPixelFormat() {

		// A TestPixelFormat config value of 0 or more overrides everything; otherwise the
		// display's pixel format is looked up in the device override list. The result stays null
		// when the list has no entry for that format, is the display format when the entry is
		// "Default", and is the parsed number otherwise; a display format of 1 with an entry of
		// "4" returns 4.
		Integer pixelFormat = null;

		int testFormat = AssetExtraction.getConfigValueInt("TestPixelFormat");
		if (testFormat > -1) {

			pixelFormat = testFormat;

		} else {
			XmlResourceParser parser = null;

			try {
				parser = getResources().getXml(ALKResource.getResourceID("alk_deviceoverrides", "xml"));
			} catch (Resources.NotFoundException e) {
				ALKLog.e(LOG, "CopilotFragment.getViewPixelFormat() - XmlResourceParser for resource alk_deviceoverrides not found!");
			}
			// The parser is handed over even when the resource lookup failed and it is still null;
			// getDensityDPI and isTabletSize later ask the same CopilotDeviceListHandler for their
			// overrides.
			CopilotDeviceListHandler.setDeviceFileParser(parser);

			int format = getDisplayPixelFormat();

			// is this a device we need to check?

			String pixelFormatOverride = CopilotDeviceListHandler.GetOverride("PixelFormat", String.valueOf(format));
			// The display format is turned into a string and used as the lookup key, so each
			// format can have its own override entry.
			if (pixelFormatOverride != null) {
				if (pixelFormatOverride.equalsIgnoreCase("Default")) {

					pixelFormat = format;

				} else {

					pixelFormat = Integer.valueOf(pixelFormatOverride);

				}
			}
		}

		ALKLog.v(LOG, "pixel format: " + pixelFormat);
		return pixelFormat;
	}

	/**
	 * Native renderer created in onAttach; onCreateView returns this same object every time.
	 */
	private NativeRenderer mView;
	/**
	 * Container found in the activity by the id alk_cp_fragment; createWebView and closeWebView
	 * add and remove web views here.
	 */
	private ViewGroup mLayout;

	/* Wake lock */
	private PowerManager.WakeLock fullWakeLock;
	/**
	 * Partial wake lock taken once in initialize and released in onDestroy, keeping the CPU
	 * running for the life of the fragment.
	 */
	private PowerManager.WakeLock cpuLock;
	/**
	 * The dim and full wake locks are held only while m_backlightState is DIM or BRIGHT
	 * respectively and the fragment is started; setBacklightState, onStart and onStop switch
	 * between them.
	 */
	private PowerManager.WakeLock screenDimWakeLock;
	protected AudioManager mAudio;
	protected LocationManager mLocationManager;
	protected PowerManager mPowerManager;
	protected KeyguardManager mKeyguardManager;
	protected Vibrator mVibrator;
	protected WindowManager mWindowManager;
	protected PowerLevelManager mPowerLevelManager;
	private KeyguardManager.KeyguardLock keyguardLock;

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

		

		try {

			// Reads the manifest meta-data; when there is no meta-data bundle or the lookup fails,
			// m_bIsCustomFragment keeps its false default.
			PackageManager pkg_mgr = getActivity().getPackageManager();
			ApplicationInfo ai;
			ai = pkg_mgr.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
			m_bIsCustomFragment = ai.metaData != null && ai.metaData.getBoolean("ALK_isCustomFragment");

		} catch (PackageManager.NameNotFoundException e) {
			ALKLog.e(LOG, "CopilotFragment.onAttach() - Package name not found!", e);
		}

		
		// Must run after the custom-fragment flag is read, because the "/copilot" suffix depends
		// on it.
		COPILOT_DIR = activity.getPackageName();
		

		if (m_bIsCustomFragment) {
			
			COPILOT_DIR += "/copilot";
		}

		ALKLog.v(LOG, "CopilotFragment.onAttach() - COPILOT_DIR = " + COPILOT_DIR);

		// The renderer is created here, before onCreateView runs, because onCreateView only
		// returns mView.
		mView = new NativeRenderer(this);

		int resID = ALKResource.getResourceID("alk_cp_fragment", "id");

		// The activity's layout must already contain the alk_cp_fragment view when the fragment
		// attaches; if it does not, only an error is logged and mLayout stays null.
		mLayout = (ViewGroup) activity.findViewById(resID);

		if (mLayout == null) {
			ALKLog.e(LOG, "onAttach - mLayout is null - help computer");
		}

	
	}

	@Override
	public void onDestroy() {
		// Latches are zeroed before exitApp is called, and both happen only when a native app
		// instance exists.
		NativeApp copilot = NativeApp.getNativeApp();
		if (copilot != null) {
			ALKCountDownLatch.zeroCurrentAndFutureLatches();
			copilot.exitApp();
		}

		super.onDestroy();

		ALKLog.v(LOG, "onDestroy");
		// These fields are set in initialize, so onDestroy relies on initialize having run first.
		mPowerLevelManager.unregister();
		cpuLock.release();
		if (cpuLock.isHeld())
			ALKLog.e(LOG, "Error; we did not release the partial wake lock!");
		destroyLicenseChecker();

		// Ends the whole process after cleanup, so nothing placed after this call would run.
		System.exit(0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		// Returns the renderer built in onAttach instead of inflating a layout; inflater,
		// container and bundle are not used.
		return mView;
	}

	@Override
	public void onDetach() {

		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// gets focus for the view
		if (mView != null) {
			mView.requestFocus();
		}

	}

	// returns the activity hosting this fragment
	public static Activity getActivityRef() {
		// Returns null when no fragment has been constructed or when the latest one is not
		// attached to an activity.
		Activity ret = null;
		if (m_staticRef != null) {
			ret = m_staticRef.getActivity();
		}
		return ret;
	}

	private boolean m_bIsCustomFragment = false;

	@Override
	public void onDestroyView() {

		super.onDestroyView();

		// A view can have only one parent, so the renderer is taken out of its parent here to
		// allow onCreateView to hand the same object to a new parent later.
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (parent != null) {
			parent.removeView(mView);
		}

	}

	/**
	 * Starts as a plain Handler that ignores messages; setHandler, called from initialize,
	 * replaces it with the dispatcher for CopilotMsg codes.
	 */
	protected Handler myGUIUpdateHandler = new Handler();
	protected ProgressDialog mProgressDialog = null;
	protected Notification mNote = null;
	/**
	 * Set while the GPS-disabled dialog is on screen so that checkForGPS does not show a second
	 * copy; cleared when the user presses OK or Cancel.
	 */
	private boolean bDialogShow = false;

	/**
	 * True only while walk mode has working compass updates; onStart and onStop use it to register
	 * and unregister the sensors around the background period.
	 */
	private boolean m_bWalkMode = false;
	// set to true if successfully registered
	private boolean m_bConnReceiverRegistered = false;

	protected CopilotFacebookMgr cpFacebookMgr = new CopilotFacebookMgr();
	CopilotLicenseMgr mLicenseMgr;
	protected ConnectionReceiver mConnectionReceiver = null;
	public TTSHandler mTtsHandler = null;

	AlkAudioManager mAlkAudioManager = null;

	private CopilotBillingService mCopilotBillingService;
	/**
	 * Result of bindService; the billing methods below do nothing while it is false or while the
	 * service object has not yet arrived through onServiceConnected.
	 */
	private boolean mIsBound;

	private Intent getIntent() {
		return getActivity().getIntent();
	}

	void bindBillingService() {
		// bindService returns false when the service cannot be bound, which leaves billing
		// requests as no-ops.
		mIsBound = getActivity().bindService(new Intent(getActivity(), CopilotBillingService.class), mBillingServiceConnection, Context.BIND_AUTO_CREATE);
	}

	void unbindBillingService() {
		// The flag guard keeps a second call from unbinding a connection that has already been
		// unbound.
		if (mIsBound) {
			getActivity().unbindService(mBillingServiceConnection);
			mIsBound = false;
		}
	}

	private ServiceConnection mBillingServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {

			// The cast expects the service to return its own CopilotBillingServiceBinder, so the
			// fragment gets the service object directly and passes it the binder.
			mCopilotBillingService = ((CopilotBillingService.CopilotBillingServiceBinder) service).getService();
			mCopilotBillingService.init(service);

		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			mCopilotBillingService = null;
		}

	};

	@Override
	public void initialize(Bundle savedInstanceState) {

		// Gets the system services, sets up TTS, the progress dialog, wake locks, phone listener,
		// message handler, license manager, media receiver and both service bindings, then stores
		// any destination from the launching intent. The order matters: setPhoneStateListener
		// needs mTelephonyManager, and checkForGPS, reached through bindCopilotService, needs the
		// activity and resource strings.
		bContinueAfterMessageBox = false;

		mAudio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		mPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
		mKeyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
		mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		mPowerLevelManager = PowerLevelManager.getPowerLevelManager(getActivity());
		mWifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
		mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

		mTtsHandler = new TTSHandler(this);
		// The receiver is built while getHandler still returns the plain default handler, because
		// setHandler runs a few lines later; its results are delivered through that earlier
		// handler.
		mResultReceiverShowInput = new ResultReceiverSoftInput(getHandler());

		// A launching intent without extras leaves both SDK client names null.
		if (getIntent().getExtras() != null) {
			mSDKClientPackageName = getIntent().getExtras().getString("SDK_CLIENT_PACKAGE_NAME");
			mSDKClientClassName = getIntent().getExtras().getString("SDK_CLIENT_CLASS_NAME");
		}

		/* Set up the progress dialog */
		setUpProgressBar();

		mAlkAudioManager = AlkAudioManager.getInstance();

		if (null != mAlkAudioManager) {
			mAlkAudioManager.init(getActivity());
		}

		//set up the wake locks
		fullWakeLock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, LOG);
		// All three wake locks are created here, but only the partial lock is acquired now; the
		// screen locks are acquired according to the backlight state.
		screenDimWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, LOG);
		cpuLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOG);
		// Acquired once and released only in onDestroy; a failure is logged as a warning and
		// startup continues.
		cpuLock.acquire();
		if (!cpuLock.isHeld())
			ALKLog.w(LOG, "Warning; could not acquire partial wake lock!");
		// This keyguard lock is disabled while the backlight is BRIGHT and re-enabled when leaving
		// that state or stopping.
		keyguardLock = mKeyguardManager.newKeyguardLock(LOG);

		/* Do some fancy handling on an underlying call to our app */
		setPhoneStateListener();
		/* Set message passing up on the GUI thread */
		setHandler();

		/* Create the license manager */
		mLicenseMgr = new CopilotLicenseMgr();

		// initialize the BroadcastReceiver
		MediaStateReceiver.initializeMediaStateReceiver(getActivity());

		//bind the billing service
		bindBillingService();

		/* Bind to the CoPilot service */
		bindCopilotService();

		// get our starting over info (in the case that we are called by another apk)
		parseCoordinates(getIntent(), false);

		AssetExtraction.setupUIThread(getActivity());
	}

	@Override
	protected AlkNativeAppStartupThread createNativeAppStartupThread() {
		// Supplies the engine's startup thread; the base fragment decides when it runs.
		return new CopilotStartupThread(this, "CoPilot Startup Thread");
	}

	public void onNewIntent(Intent intent) {
		// A new intent passes true so that a parsed destination or command is sent to the engine
		// at once; initialize passes false and only stores it.
		parseCoordinates(intent, true);
	}

	/** parses coordinates from the intent
	 * @param intent
	 * */
	private void parseCoordinates(Intent intent, boolean bSendNow) {
		// Only VIEW intents are considered. An http link containing "dest" is split after the
		// first '=' into four comma-separated parts: longitude, longitude sign, latitude, latitude
		// sign. For example "dest=12345,-,67890,+" gives longitude -12345 and latitude 67890,
		// because only a "-" sign part negates.
		String action = intent.getAction();
		if (Intent.ACTION_VIEW.equals(action)) {
			String url = intent.getDataString();
			String uriScheme = intent.getScheme();
			if (uriScheme != null && url != null && uriScheme.contentEquals("http") && url.contains("dest")) {
				try {
					String[] splitbyequal = url.split("=");
					String[] coordinates = splitbyequal[1].split(",");
					m_longitude = Long.valueOf(coordinates[0]);
					m_latitude = Long.valueOf(coordinates[2]);
					if (coordinates[1].equals("-")) {
						m_longitude *= -1;
					}
					if (coordinates[3].equals("-")) {
						m_latitude *= -1;
					}

				} catch (NullPointerException e) {
					// A parse error is logged and the rest of the parse is skipped, so a field
					// assigned before the error keeps its new value; with only "dest=12345" the
					// longitude is set but the latitude stays Long.MIN_VALUE, and sendCoordinates
					// sends nothing.
					ALKLog.e(LOG, e.toString());
				} catch (NumberFormatException e) {
					ALKLog.e(LOG, e.toString());
				} catch (ArrayIndexOutOfBoundsException e) {
					ALKLog.e(LOG, e.toString());
				}
				// sendCoordinates is called even after a parse error; its own sentinel check
				// decides whether anything is sent.
				if (bSendNow) {
					sendCoordinates();
				}
			} else {
				// Any other VIEW intent, such as one with a non-http scheme or without "dest", is
				// kept as a decoded text command for the engine.
				setALKFormatCommand(intent);

				if (bSendNow && m_ALKFormattedCommand.length() > 0) {
					sendALKFormattedCommand();
				}
			}
		}
	}

	/**
	 * Sends the stored destination as an EVENT_RECEIVE_DESTINATION event with longitude and
	 * latitude as the third and fourth values. It returns true whenever both coordinates were set,
	 * even if no native app exists, and in that case the pending values are still cleared.
	 */
	protected boolean sendCoordinates() {
		boolean bRet = false;

		// expectation is that we've already called parseCoordinates, and it succeeded.
		if (m_latitude != Long.MIN_VALUE && m_longitude != Long.MIN_VALUE) {
			bRet = true;
			NativeApp copilot = NativeApp.getNativeApp();
			if (copilot != null) {
				copilot.sendEvent(NativeEnumMask.EVENT_RECEIVE_DESTINATION.getNativeValue(), 0, m_longitude, m_latitude, 0, 0);
			}

			// zero out so we don't keep re starting over.
			m_latitude = Long.MIN_VALUE;
			m_longitude = Long.MIN_VALUE;
			m_ALKFormattedCommand = "";
		}

		return bRet;
	}

	/**
	 * Sends the stored text command under the same EVENT_RECEIVE_DESTINATION code, then clears the
	 * command and both coordinates so that one intent is acted on only once; it returns true when
	 * a command was pending.
	 */
	protected boolean sendALKFormattedCommand() {
		boolean bRet = false;

		// expectation is that we've already called parseCoordinates, and it succeeded.
		if (m_ALKFormattedCommand.length() > 0) {
			bRet = true;

			try {
				NativeApp copilot = NativeApp.getNativeApp();
				if (copilot != null) {
					copilot.sendALKStringCommand(NativeEnumMask.EVENT_RECEIVE_DESTINATION.getNativeValue(), m_ALKFormattedCommand);
				}
			} catch (UnsatisfiedLinkError e) {
				// An UnsatisfiedLinkError from the native call is logged, and the pending data is
				// still cleared afterwards.
				Log.e("Copilot JNI", e.toString());

			}
			// zero out so we don't keep re starting over.
			m_latitude = Long.MIN_VALUE;
			m_longitude = Long.MIN_VALUE;
			m_ALKFormattedCommand = "";
		}

		return bRet;
	}

	private void setHandler() {
		// The new Handler is tied to the looper of the thread that calls initialize, so every
		// CopilotMsg posted through getHandler runs there regardless of the thread that sent it.
		myGUIUpdateHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				switch (CopilotMsg.toEnum(msg.what)) {
				case INITIALIZE_COPILOT_APP:
					ALKLog.v(LOG, "Received initialize message");
					// Receiving INITIALIZE_COPILOT_APP closes the loading progress dialog if it is
					// still on screen.
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}

					break;

				// arg1 is the progress out of PROGBAR_MAX. A hidden dialog is shown first; a
				// showing dialog with arg1 of 1000 or more is dismissed; the bar is then updated
				// only if the dialog is showing and arg1 is at most 1000. So 500 while hidden
				// shows the dialog at 500, 1000 while showing dismisses it, and 1200 while hidden
				// shows it without updating the bar.
				case UPDATE_PROGBAR:
					/* Received message to update our progress bar */

					if (!mProgressDialog.isShowing()) {
						mProgressDialog.show();
					} else if (mProgressDialog.isShowing() && msg.arg1 >= mProgressDialog.getMax()) {
						mProgressDialog.dismiss();
					}
					if (mProgressDialog.isShowing() && msg.arg1 <= mProgressDialog.getMax()) {

						mProgressDialog.setProgress(msg.arg1);
					}

					break;

				// Hides the progress dialog and shows an alert that cannot be cancelled by back or
				// outside touches, so the user must press OK, which ends the fragment unless
				// bContinueAfterMessageBox is true.
				case CLOSE_COPILOT_DIALOG:

					if (mProgressDialog.isShowing()) {
						mProgressDialog.hide();
					}

					/* Create a dialog and properly handle its events */
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface, int which) {
							AlertDialog dialog = (AlertDialog) dialogInterface;
							if (which == DialogInterface.BUTTON_POSITIVE) {
								// bContinueAfterMessageBox is reset to false in initialize, so by
								// default pressing OK calls finish.
								if (bContinueAfterMessageBox == false) {
									finish();
								} else {
									/* Dismiss the dialog */
									dialog.dismiss();

								}
							}
						}
					};

					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

					//If we send this message with a string, use the string, else default
					// Create a dialog
					AlertDialog CLOSE_DIALOG = builder.create();
					/* Check if we're getting a string */
					if (msg.obj instanceof CharSequence[]) {
						// A String[] also matches here because Java arrays are covariant, which is
						// how registerGpsLocationListener's title and message reach this dialog;
						// element 0 becomes the title and element 1, if present, the message.
						CharSequence[] strs = (CharSequence[]) msg.obj;

						if (strs.length >= 1) {
							CLOSE_DIALOG.setTitle(strs[0]);
							/* Check if we're getting the text message */
							if (strs.length >= 2) {
								CLOSE_DIALOG.setMessage(strs[1]);
							}

						}
					} else {
						// A resource id of 0 leaves the title unset; the message comes from the
						// resource text.
						int iID = ALKResource.getResourceID("ALK_Error", "string");
						if (iID != 0) {
							CLOSE_DIALOG.setTitle(iID);
						}

						CLOSE_DIALOG.setMessage(ALKResource.getResourceText("ALK_AnErrorOccurredAttemptingToStartCoPilot"));
					}
					// setButton with a label and a listener assigns the positive button, which is
					// the case the listener checks for.
					CLOSE_DIALOG.setButton(ALKResource.getResourceText("ALK_OK"), listener);
					CLOSE_DIALOG.setCancelable(false);
					CLOSE_DIALOG.setCanceledOnTouchOutside(false);
					CLOSE_DIALOG.show();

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

				// Both unregister codes call the same method, which chooses the background service
				// mode from the type of the current GPS listener.
				case UNREGISTER_GPS_NMEA_UPDATES:
					unregisterGpsListener();
					break;

				case FACEBOOK_AUTHORIZE:
					if (cpFacebookMgr != null) {
						cpFacebookMgr.login(getActivity());
					}
					break;

				case STOP_LOADING_WEBVIEW:
					stopLoading(msg.arg1);
					break;

				case RELOAD_WEBVIEW:
					reload(msg.arg1);
					break;

				case GO_FORWARD_WEBVIEW:
					goForward(msg.arg1);
					break;

				case GO_BACK_WEBVIEW:
					goBack(msg.arg1);
					break;

				// For every web view message, arg1 carries the id of the target web view in
				// mWebViewArray.
				case LOAD_URL:
					// obj should be a string, which is the url to load.
					if (msg.obj instanceof String) {
						loadUrl((String) msg.obj, msg.arg1);// send webviewid
					}
					break;

				// The resize geometry and view id come from the message bundle under the keys x,
				// y, width, height and webViewId; a missing key reads as 0.
				case RESIZE_WEBVIEW:
					Bundle b = msg.getData();
					resizeWebView(b.getInt("x"), b.getInt("y"), b.getInt("width"), b.getInt("height"), b.getInt("webViewId"));

					break;

				case CREATE_WEBVIEW:
					createWebView(msg.arg1);
					break;

				case HIDE_WEBVIEW:
					hideWebView(msg.arg1);
					break;

				case SHOW_WEBVIEW:
					showWebView(msg.arg1);
					break;

				case CLOSE_WEBVIEW:
					closeWebView(msg.arg1);
					break;

				case SHOW_TOAST_MESSAGE:

					if (msg.obj instanceof CharSequence) {
						Toast.makeText(getActivity(), (CharSequence) msg.obj, Toast.LENGTH_LONG).show();
					}

					break;
				}

				// Every message, including codes with no case, is also passed to the base handler
				// after the switch.
				super.handleMessage(msg);
			}

		};
	}

	private void setPhoneStateListener() {
		PhoneStateListener psl = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				// Determine if call activity is ringing or active
				boolean callActive;
				// Ringing and off-hook both count as an active call and mute the engine; any other
				// state, such as idle, unmutes it.
				switch (state) {
				case TelephonyManager.CALL_STATE_OFFHOOK:
				case TelephonyManager.CALL_STATE_RINGING:
					callActive = true;
					break;
				default:
					callActive = false;
					break;
				}
				// Request silence from copilot
				setSilenceState(callActive);
			}
		};
		mTelephonyManager.listen(psl, PhoneStateListener.LISTEN_CALL_STATE);
	}

	private void setSilenceState(boolean requestMute) {
		NativeApp copilot = NativeApp.getNativeApp();
		if (copilot != null) {
			copilot.silence(requestMute);

		}
	}

	/**
	 * Reads the comma-separated list of allowed location providers from system settings;
	 * "network,gps" contains gps and shows nothing, while a missing or empty setting shows the
	 * enable-GPS dialog. It returns true in every case, so bindCopilotService binds whether or not
	 * GPS is enabled.
	 */
	private boolean checkForGPS() {
		// Check that the GPS location provider is enabled
		String locProvider = Settings.System.getString(getActivity().getContentResolver(), Settings.System.LOCATION_PROVIDERS_ALLOWED);
		if (locProvider == null) {
			locProvider = "";
		}
		boolean hasGPS = false;
		if (!locProvider.equals("")) {

			String delims = "[,]";
			String[] providers = locProvider.split(delims);
			for (String s : providers) {
				if (s.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
					hasGPS = true;
					break;
				}
			}
		}

		if (!hasGPS) {

			/* Begin handling OK dialog event */
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {
					AlertDialog dialog = (AlertDialog) dialogInterface;
					// The Cancel button added with setButton2 arrives as BUTTON_NEGATIVE and only
					// closes the dialog; OK arrives as BUTTON_POSITIVE and opens the system
					// location settings.
					if (which == DialogInterface.BUTTON_NEGATIVE) {
						/* If canceled, just close the dialog */
						bDialogShow = false;
						dialog.dismiss();
					} else if (which == DialogInterface.BUTTON_POSITIVE) {
						/* OK, change the location provider status in the settings menu */
						bDialogShow = false;
						startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					} else if (which == DialogInterface.BUTTON_NEUTRAL) {
						//abort
						finish();
					}
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			AlertDialog GPS_OFF_DIALOG = builder.create();

			int iID = ALKResource.getResourceID("ALK_GPSIsDisabled", "string");
			if (iID != 0) {
				GPS_OFF_DIALOG.setTitle(iID);
			}

			GPS_OFF_DIALOG.setMessage(ALKResource.getResourceText("ALK_WouldYouLikeToEnableTheGPSQuestionmark"));
			GPS_OFF_DIALOG.setButton(ALKResource.getResourceText(("ALK_OK")), listener);
			GPS_OFF_DIALOG.setButton2(ALKResource.getResourceText(("ALK_Cancel")), listener);
			GPS_OFF_DIALOG.setCancelable(false);
			// The dialog is built on every call but shown only when no copy is already showing.
			if (!bDialogShow) {
				bDialogShow = true;
				GPS_OFF_DIALOG.show();
			}
		}
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();

		/* Start up the app! */
		NativeApp copilot = NativeApp.getNativeApp();
		// Tells the engine it is in the foreground and sends it an event, then restores the wake
		// lock that matches the stored backlight state, since onStop released it.
		if (copilot != null) {
			copilot.appEnterForeground();
			copilot.sendEvent(9L, 0L, 0L, 0L, 0L, 0L);

		}
		// The keyguard is disabled together with the full wake lock, mirroring the BRIGHT branch
		// of setBacklightState.
		if (m_backlightState == BacklightState.BRIGHT) {
			synchronized (fullWakeLock) {
				keyguardLock.disableKeyguard();
				if (!fullWakeLock.isHeld()) {
					fullWakeLock.acquire();
					ALKLog.d(LOG, "WakeLock was acquired: " + fullWakeLock.isHeld());
				}
			}
		} else if (m_backlightState == BacklightState.DIM) {
			synchronized (screenDimWakeLock) {
				if (!screenDimWakeLock.isHeld()) {
					screenDimWakeLock.acquire();
					ALKLog.d(LOG, "screenDimLock was acquired: " + screenDimWakeLock.isHeld());
				}
			}
		}
		// Compass sensors are re-registered on start because onStop removed them while walk mode
		// was on.
		if (m_bWalkMode) {
			registerCompassUpdates();

		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Moves the engine to the background, unmutes audio and releases the screen wake lock for
		// the current backlight state; m_backlightState itself is kept so onStart can restore the
		// same lock.
		NativeApp copilot = NativeApp.getNativeApp();
		if (copilot != null) {
			copilot.appEnterBackground();
		}

		getAlkAudioManager().unMuteAudioForCopilotPlayback();

		/* Transition out of foreground, but this shouldn't kill the app */
		synchronized (fullWakeLock) {
			if (m_backlightState == BacklightState.BRIGHT) {
				keyguardLock.reenableKeyguard();
				if (fullWakeLock.isHeld()) {
					fullWakeLock.release();
					ALKLog.d(LOG, "fullWakeLock was released: " + !fullWakeLock.isHeld());
				}
			}
		}
		synchronized (screenDimWakeLock) {
			if (m_backlightState == BacklightState.DIM) {
				if (screenDimWakeLock.isHeld()) {
					screenDimWakeLock.release();
					ALKLog.d(LOG, "screenDimWakeLock was released: " + !screenDimWakeLock.isHeld());
				}
			}
		}

		/* Unregister the compass updates before going to background */
		if (m_bWalkMode) {
			unregisterCompassUpdates();
		}

	}

	/**
	 * After the base class finish, releases the service bindings, GPS updates, the billing service
	 * and text to speech; the billing service is unbound and stopped before the fragment's own
	 * binding is dropped.
	 */
	public void finish() {
		super.finish();

		unbindCopilotService();
		mCopilotGPS.unregisterGpsUpdates();
		// Unbind our purchase service
		if (mCopilotBillingService != null) {
			mCopilotBillingService.unbind();
			mCopilotBillingService.stopSelf();
		}
		unbindBillingService();

		mTtsHandler.shutdown();

	}

	protected void destroyLicenseChecker() {
		mLicenseMgr.destroy();

	}

	/**
	 * Used to inform - if desired - that the amount of available memory is running low. Gives the app a chance to clean up its from its end if
	 * possible.
	 */
	@Override
	public void onLowMemory() {
		NativeApp copilot = NativeApp.getNativeApp();

		if (copilot != null) {
			copilot.lowMem();
		}

	}

	/**
	 * Moves between OFF, DIM and BRIGHT by acquiring the lock of the new state and releasing the
	 * lock of the old one; a request for the current state does nothing. When going from DIM to
	 * BRIGHT or back, the new lock is acquired before the old one is released, so one screen lock
	 * is held at every step.
	 */
	public void setBacklightState(BacklightState backlightState) {
		ALKLog.v(LOG, "A call to setBacklightState was made" + backlightState);
		if (m_backlightState != backlightState) {
			if (backlightState == BacklightState.OFF) {
				if (m_backlightState == BacklightState.BRIGHT) {
					synchronized (fullWakeLock) {
						keyguardLock.reenableKeyguard();
						if (fullWakeLock.isHeld()) {
							fullWakeLock.release();
							ALKLog.i(LOG, "fullWakeLock was released by request: " + !fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				} else if (m_backlightState == BacklightState.DIM) {
					synchronized (screenDimWakeLock) {
						if (screenDimWakeLock.isHeld()) {
							screenDimWakeLock.release();
							ALKLog.i(LOG, "screenDimWakeLock was released by request: " + !screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				}
			} else if (backlightState == BacklightState.BRIGHT) {
				if (m_backlightState == BacklightState.OFF) {
					synchronized (fullWakeLock) {
						keyguardLock.disableKeyguard();
						if (!fullWakeLock.isHeld()) {
							fullWakeLock.acquire();
							ALKLog.v(LOG, "fullWakeLock was acquired by request: " + fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				} else if (m_backlightState == BacklightState.DIM) {
					// For DIM to BRIGHT the state is set to BRIGHT inside the full-lock block, and
					// the dim lock is released afterwards.
					synchronized (fullWakeLock) {
						keyguardLock.disableKeyguard();
						if (!fullWakeLock.isHeld()) {
							fullWakeLock.acquire();
							ALKLog.v(LOG, "fullWakeLock was acquired by request: " + fullWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
					synchronized (screenDimWakeLock) {
						if (screenDimWakeLock.isHeld()) {
							screenDimWakeLock.release();
							ALKLog.i(LOG, "screenDimWakeLock was released by request: " + !screenDimWakeLock.isHeld());
						}
					}

				}
			} else if (backlightState == BacklightState.DIM) {
				if (m_backlightState == BacklightState.OFF) {
					synchronized (screenDimWakeLock) {
						if (!screenDimWakeLock.isHeld()) {
							screenDimWakeLock.acquire();
							ALKLog.v(LOG, "screenDimWakeLock was acquired by request: " + screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
				} else if (m_backlightState == BacklightState.BRIGHT) {
					// For BRIGHT to DIM the keyguard is re-enabled together with the release of
					// the full lock.
					synchronized (screenDimWakeLock) {
						if (!screenDimWakeLock.isHeld()) {
							screenDimWakeLock.acquire();
							ALKLog.v(LOG, "screenDimWakeLock was acquired by request: " + screenDimWakeLock.isHeld());
						}
						m_backlightState = backlightState;
					}
					synchronized (fullWakeLock) {
						keyguardLock.reenableKeyguard();
						if (fullWakeLock.isHeld()) {
							fullWakeLock.release();
							ALKLog.i(LOG, "fullWakeLock was released by request: " + !fullWakeLock.isHeld());
						}
					}
				}
			}
		}
	}

	/**
	 * Posts the request to the handler thread and returns true at once; the actual registration
	 * happens later in registerGpsLocationListener, whose failure is reported by a dialog or a log
	 * line instead of this return value.
	 */
	public boolean registerGpsUpdates() {
		Handler updateHandler = this.getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.REGISTER_GPS_UPDATES.ordinal());
		updateHandler.sendMessage(msg);

		return true;
	}

	public boolean registerGpsNmeaUpdates() {
		Handler updateHandler = this.getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.REGISTER_GPS_NMEA_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	public boolean onWalkModeStart() {

		// Walk mode is entered only when both compass sensors were registered; otherwise the flag
		// stays false and onStart will not try again.
		boolean bRet = registerCompassUpdates();
		m_bWalkMode = bRet ? true : false;
		return bRet;
	}

	public void onWalkModeFinish() {
		m_bWalkMode = false;
		unregisterCompassUpdates();
	}

	private CompassListener compassListener;
	protected SensorManager mSensorManager;

	/**
	 * Creates the listener once and registers it for the accelerometer and then the magnetic field
	 * sensor at UI rate. If the magnetic sensor fails, the listener is removed from all sensors so
	 * that a half-registered compass is never left running.
	 */
	private boolean registerCompassUpdates() {
		boolean bRet = false;

		if (compassListener == null) {
			compassListener = new CompassListener();
		}

		if (compassListener != null) {
			bRet = mSensorManager.registerListener(compassListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),

			SensorManager.SENSOR_DELAY_UI);

			if (bRet) {
				bRet = bRet & mSensorManager.registerListener(compassListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),

				SensorManager.SENSOR_DELAY_UI);
				if (!bRet) {
					mSensorManager.unregisterListener(compassListener);
				}
			}

		}
		return bRet;
	}

	private void unregisterCompassUpdates() {
		if (compassListener != null) {
			mSensorManager.unregisterListener(compassListener);
		}
	}

	public boolean unRegisterGpsUpdates() {
		Handler updateHandler = this.getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.UNREGISTER_GPS_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	public boolean unRegisterGpsNmeaUpdates() {
		Handler updateHandler = this.getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.UNREGISTER_GPS_NMEA_UPDATES.ordinal());
		updateHandler.sendMessage(msg);
		return true;
	}

	/**
	 * Function to bind to the CopilotService that will govern our background service
	 * */
	private void bindCopilotService() {
		// checkForGPS returns true in all cases, so the service is always bound here;
		// BIND_AUTO_CREATE creates the service if it is not yet running.
		if (checkForGPS()) {
			Intent intent = new Intent(getActivity(), CopilotService.class);
			getActivity().bindService(intent, mCopilotServiceConnection, Context.BIND_AUTO_CREATE);

		}
	}

	/**
	 * Makes sure our service is unbound from when we die
	 * */
	private void unbindCopilotService() {
		// The connection field is assigned at construction and never set to null, so this unbinds
		// on every call.
		if (mCopilotServiceConnection != null) {
			getActivity().unbindService(mCopilotServiceConnection);
		}
	}

	/**
	 * Service that will be used to handle our governance
	 */
	private ServiceConnection mCopilotServiceConnection = new ServiceConnection() {
		// Both callbacks are empty; the binding only keeps the service running, and it is reached
		// through CopilotService.getInstance elsewhere.
		public void onServiceConnected(ComponentName className, IBinder binder) {
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
		}
	};

	/* Handles registering for GPS location updates */
	private void registerGpsLocationListener() {
		// Registration fails when mCopilotGPS rejects the new location listener.
		boolean bSuccess = false;
		if (mCopilotGPS != null) {
			bSuccess = mCopilotGPS.registerGpsUpdates(new CopilotGpsLocationListener(mLocationManager));
		}
		if (!bSuccess) {
			// A custom fragment only logs the failure; otherwise a CLOSE_COPILOT_DIALOG message
			// with a title and message is posted, and pressing OK in that dialog ends the fragment
			// unless bContinueAfterMessageBox is true.
			if (m_bIsCustomFragment) {
				ALKLog.w(LOG, "Could not register for GPS updates.");
			} else {
				Message message = new Message();
				message.what = CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
				message.obj = new String[] { "GPS Error", "Unable to register for GPS updates" };
				myGUIUpdateHandler.sendMessage(message);
			}

		}
	}

	/* Handles registering for NMEA GPS feed */
	private void registerGpsNMEAListener() {
		if (mCopilotGPS != null) {
			mCopilotGPS.registerGpsUpdates(new CopilotGpsNMEAListener(mLocationManager));
		}
	}

	/* Handles unregistering for the GPS feed, and toggles our CoPilotService */
	private void unregisterGpsListener() {
		if (mCopilotGPS != null) {
			// The listener type is read before unregistering, so that the service's background
			// mode matches the feed in use: NMEA for the NMEA listener, LOCATION for anything
			// else.
			if (mCopilotGPS.mCopilotGpsListener instanceof CopilotGpsNMEAListener) {
				CopilotService.getInstance().startBackground(CopilotService.ServiceRequestType.NMEA);
			} else {
				CopilotService.getInstance().startBackground(CopilotService.ServiceRequestType.LOCATION);
			}
			mCopilotGPS.unregisterGpsUpdates();
		}
	}

	/**
	 * Starts from the display's densityDpi, changes 120 to 122, then on tablet-sized devices maps
	 * the value into two bands per size class; a device override keyed by the resulting value wins
	 * last. For example a large tablet at 160 dpi gives 190, and an extra-large tablet at 320 dpi
	 * gives 286.
	 */
	public int getDensityDPI() {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int iDPI = metrics.densityDpi;
		if (iDPI == 120) {
			iDPI = 122;
		}

		// Just in case this is a tablet/extra large screen, we want to map this DPI to a more finely grained number
		if (isTabletSize()) {
			switch (getScreenLayoutSize()) {
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				if (iDPI <= 160) {
					iDPI = 240;
				} else {
					iDPI = 286;
				}
				break;
			default:
				if (iDPI <= 160) {
					iDPI = 190;
				} else {
					iDPI = 270;
				}
			}
		}

		// Check to see if we do have a device override
		String dpiOverride = CopilotDeviceListHandler.GetOverride("DPI", String.valueOf(iDPI));
		if (dpiOverride != null) {
			// Integer.decode accepts decimal as well as "0x" or "#" hexadecimal override strings.
			iDPI = Integer.decode(dpiOverride);
		}

		return iDPI;
	}

	/* Called to determine if this device is tablet-sized */
	public boolean isTabletSize() {
		// An override of "1" forces tablet size, and any other override value forces phone size;
		// without an override, screen size class LARGE or XLARGE counts as a tablet.
		boolean bIsTabletSize = false;
		String tabletOverride = CopilotDeviceListHandler.GetOverride("TabletSize", null);

		if (tabletOverride != null) {
			if (tabletOverride.equals("1")) {
				bIsTabletSize = true;
			} else {
				bIsTabletSize = false;
			}
		} else {
			if (getScreenLayoutSize() >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
				bIsTabletSize = true;
			} else {
				bIsTabletSize = false;
			}
		}
		return bIsTabletSize;
	}

	/* Returns and int from 1 to 4 classifying the screen size */
	public int getScreenLayoutSize() {
		Configuration resConfig = getResources().getConfiguration();

		return ((resConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
	}

	/* Returns the smallest dimension of the copilot view, to compute picking resolution w.r.t screen real estate */
	public int getSmallestViewDimension() {
		// Before layout the view reports 0 for its size, so the display size is used instead; the
		// smaller of the two dimensions is returned, for example 480 for 800 by 480.
		int iHeight = getView().getHeight();
		int iWidth = getView().getWidth();
		if (iHeight == 0 || iWidth == 0) {

			//fragment not displayed yet
			//try to get a different way

			Display d = getActivity().getWindowManager().getDefaultDisplay();
			iWidth = d.getWidth();
			iHeight = d.getHeight();
		}
		if (iHeight >= iWidth) {
			iHeight = iWidth;
		}
		return iHeight;
	}

	public boolean shouldShowPicoPopup() {
		return mTtsHandler.shouldShowPicoPopup();
	}

	public void startPicoInstallation() {
		mTtsHandler.startPicoInstallation();
	}

	void showFacebookLogin() {
		Handler updateHandler = this.getHandler();
		Message msg = updateHandler.obtainMessage(CopilotMsg.FACEBOOK_AUTHORIZE.ordinal());
		updateHandler.sendMessage(msg);
	}

	CopilotFacebookMgr getFacebookMgr() {
		return cpFacebookMgr;
	}

	CopilotLicenseMgr getLicenseMgr() {
		return mLicenseMgr;
	}

	/**
	 * Query if the current Google account is
	 * able to make purchases through Google in app
	 * */
	protected boolean checkBillingSupported() {
		// Each billing method is a no-op, or returns false, until the service is bound and its
		// object has arrived through onServiceConnected.
		boolean bRet = false;
		if (mIsBound && mCopilotBillingService != null) {
			bRet = mCopilotBillingService.checkBillingSupported();
		}
		return bRet;
	}

	/**
	 * 
	 * Purchases an item from Google
	 * @param productID The designated productID
	 * */
	protected void requestPurchase(String productID) {
		if (mIsBound && mCopilotBillingService != null) {
			mCopilotBillingService.requestPurchase(productID, null);
		}
	}

	/**
	 * Query Google in App system for a list
	 * of previously purchased items
	 * */
	protected void requestRestorePurchases() {
		if (mIsBound && mCopilotBillingService != null) {
			mCopilotBillingService.requestRestorePurchases(null);
		}
	}

	/**
	 * Sends a Purchase complete action to our service
	 * 
	 * @param orderID
	 * */
	protected void purchaseComplete(String orderID) {
		if (mIsBound && mCopilotBillingService != null) {
			mCopilotBillingService.purchaseComplete(orderID);
		}
	}

	/**
	 * Each web view operation looks up the view by id; an unknown id is ignored.
	 */
	void stopLoading(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.stopLoading();
		}
	}

	void reload(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.reload();
		}
	}

	void goForward(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.goForward();
		}
	}

	void goBack(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.goBack();
		}
	}

	void loadUrl(String url, int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			// Loading the URL that is already shown is turned into an explicit reload.
			if ((view.getUrl() != null) && view.getUrl().equals(url)) {
				//passing in the same url causes a reload to occur
				view.reload();
			} else {
				view.loadUrl(url);
			}
		}
	}

	void resizeWebView(int x, int y, int width, int height, int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			// Position is set through the left and top margins of FrameLayout parameters with left
			// gravity, so x and y are offsets from the container's top-left corner.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.LEFT);
			lp.leftMargin = x;
			lp.topMargin = y;
			view.setLayoutParams(lp);
		}
	}

	void createWebView(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		// A second create for an existing id is ignored; a new view is initialised and then added
		// to the container found in onAttach.
		if (view == null) {
			mWebViewArray.put(iViewId, new ALKWebView(getActivity()));
			mWebViewArray.get(iViewId).init();
			mLayout.addView(mWebViewArray.get(iViewId));
		}
	}

	void hideWebView(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.hide();
			// Focus is returned to the renderer so that key input goes back to the engine once the
			// web view is hidden.
			getView().requestFocus();
		}
	}

	void showWebView(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.show();
		}
	}

	void closeWebView(int iViewId) {
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			view.close();
			mLayout.removeView(view);
			// Removing the id from the array lets a later CREATE_WEBVIEW with the same id build a
			// new view.
			mWebViewArray.remove(iViewId);
			getView().requestFocus();
		}
	}

	boolean canGoForward(int iViewId) {
		boolean bRet = false;
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			bRet = view.canGoForward();
		}
		return bRet;
	}

	boolean canGoBack(int iViewId) {
		boolean bRet = false;
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			bRet = view.canGoBack();
		}
		return bRet;
	}

	String getHeadingTitle(int iViewId) {
		// Returns an empty string for an unknown id; for a known id it returns whatever the web
		// view reports as its title.
		String sRet = new String();
		ALKWebView view = mWebViewArray.get(iViewId);
		if (view != null) {
			sRet = view.getTitle();
		}
		return sRet;
	}

	/**
	 * Creates the receiver once and registers it for connectivity changes. The flag is set only
	 * when registerReceiver returns a current sticky connectivity intent; when it returns null,
	 * false is returned and a later call tries to register again.
	 */
	protected boolean registerConnectionReceiver() {
		// Get the ConnectionActionReceiver initialization
		if (!m_bConnReceiverRegistered) {
			if (mConnectionReceiver == null) {
				mConnectionReceiver = new ConnectionReceiver();
			}

			Intent intent = getActivity().registerReceiver(mConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			if (intent != null) {
				m_bConnReceiverRegistered = true;
			} else {
				ALKLog.e(LOG, "registerConnectionReceiver failed - no sticky intent matched CONNECTIVITY_ACTION intent filter");
			}
		}

		return m_bConnReceiverRegistered;
	}

	protected void unregisterConnectionReceiver() {
		if (mConnectionReceiver != null) {
			getActivity().unregisterReceiver(mConnectionReceiver);
			// Setting the receiver to null makes the next registerConnectionReceiver create a
			// fresh one.
			mConnectionReceiver = null;
			m_bConnReceiverRegistered = false;
		}
	}

	protected int getConnectedStatus() {
		// Returns the engine's numeric connected or disconnected code rather than a boolean, based
		// on whether any network connection exists.
		int iRet = NativeEnumMask.CODE_CHC_STATE_DISCONNECTED.getNativeValue(); // default is 'not connected'
		if (ConnectionReceiver.networkConnectionExists(getActivity())) {
			iRet = NativeEnumMask.CODE_CHC_STATE_CONNECTED.getNativeValue(); // a connection exists
		}
		return iRet;
	}

	/** return boolean for screen on  **/
	public boolean getIsScreenOn() {
		return mPowerManager.isScreenOn();
	}

	@Override
	public NativeRenderer getView() {
		// Returns null when no renderer has been created yet; otherwise returns the view the
		// renderer reports.
		return mView == null ? null : mView.getView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data may be null when the started activity returns no intent, so the extras bundle is
		// null in that case.
		Bundle bundle = data != null ? data.getExtras() : null;
		// Voice check results with codes of 9000 and above go to TTS only when the handler exists;
		// other codes are matched through ActivityResultCode, and only code 0 is handled, by the
		// Facebook manager.
		if (requestCode >= RESULT_VOICE_START && mTtsHandler != null) {
			mTtsHandler.startVoiceCheckThread(requestCode, resultCode, bundle);
		} else {
			switch (ActivityResultCode.toEnum(requestCode)) {
			case RESULT_FACEBOOK_AUTH:
				cpFacebookMgr.authorizeCallback(requestCode, resultCode, data);
				break;
			default:
				break;
			}
		}
	}

	/** Initializes the loading indicator */
	private void setUpProgressBar() {

		// A determinate horizontal bar from 0 to PROGBAR_MAX that the user can cancel; the handler
		// shows, updates and dismisses it.
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		int iID = ALKResource.getResourceID("ALK_StartingCoPilot", "string");
		if (iID != 0) {
			mProgressDialog.setTitle(iID);
		}

		mProgressDialog.setMessage(ALKResource.getResourceText("ALK_PleaseWaitCoPilotIsLoading"));
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setProgress(0);
		mProgressDialog.setMax(PROGBAR_MAX);
		mProgressDialog.setCancelable(true);
	}

	public int getDisplayPixelFormat() {
		int iRet = 0;
	
		// Returns 0 until initialize has obtained the window manager.
		if( mWindowManager != null ){
			iRet = mWindowManager.getDefaultDisplay().getPixelFormat();
		}
		
		
		return iRet;
	}

	public Handler getHandler() {
		return myGUIUpdateHandler;
	}

	private String mSDKClientPackageName = null;
	private String mSDKClientClassName = null;
	protected WifiManager mWifiManager;
	protected TelephonyManager mTelephonyManager;
	protected InputMethodManager mInputMethodManager;
	/**
	 * These hold the last input type and return key settings passed to the keyboard;
	 * changeAlkTypeToAndroidInputType compares new settings against them. The TYPE_NULL start
	 * makes the first keyboard request count as a change.
	 */
	private int mAndroidInputType = InputType.TYPE_NULL;
	private int mReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE;
	protected ResultReceiverSoftInput mResultReceiverShowInput;
	protected ClipboardManager mClipboardManager;

	public String getSDKClientPackageName() {
		return mSDKClientPackageName;
	}

	public String getSDKClientClassName() {
		return mSDKClientClassName;
	}

	public int mPixelFormat = 0;

	public void adjustVolumeUp() {
		mAudio.adjustStreamVolume(COPILOT_AUDIO_STREAM, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
	}

	public void adjustVolumeDown() {
		mAudio.adjustStreamVolume(COPILOT_AUDIO_STREAM, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
	}

	/**
	 * A volume above 0 first sets the ringer mode to normal, which takes the device out of silent
	 * or vibrate; the stream volume is then set with no flags, so no volume panel or sound
	 * appears.
	 */
	public void setVolume(int volume) {
		// Set ringer mode to NORMAL if volume > 0
		if (volume > 0) {
			mAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		}
		mAudio.setStreamVolume(COPILOT_AUDIO_STREAM, volume, 0);
	}

	public int getVolume() {
		int iVol = mAudio.getStreamVolume(COPILOT_AUDIO_STREAM);
		return iVol;
	}

	public int getMaxVolume() {
		return mAudio.getStreamMaxVolume(COPILOT_AUDIO_STREAM);
	}

	public Location getLastKnownLocationFromCellTowerInfo() {
		// Uses the last fix of the network provider, which is null when that provider has no
		// stored location.
		Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		return loc;
	}

	public void vibrate(int length) {
		mVibrator.vibrate(length);
	}

	public void stopVibrate() {
		mVibrator.cancel();
	}

	public String getClipboardText() {
		// Returns an empty string instead of null when the clipboard holds no text.
		String retString = "";
		CharSequence cs = mClipboardManager.getText();
		if (cs != null) {
			retString = cs.toString();
		}
		return retString;
	}

	public String getCarrier() {
		return mTelephonyManager.getNetworkOperatorName();
	}

	public void setClipboardText(String aText) {
		mClipboardManager.setText(aText);
	}

	public String getAPKVersionName() {
		String s = null;

		// A custom fragment returns a fixed version string; otherwise the installed package's
		// versionName is returned, or "0.0.0" when the package manager or package lookup is
		// missing.
		if (m_bIsCustomFragment) {
			ALKLog.i(LOG, "CopilotFragment.getAPKVersionName() - Returning package version 9.0.0.0.");

			s = "9.3.0.0";
		} else {
			// Get the package manager from android
			PackageManager p = getActivity().getPackageManager();

			try {
				s = p != null ? p.getPackageInfo(getActivity().getPackageName(), 0).versionName : "0.0.0";
			} catch (PackageManager.NameNotFoundException ex) {
				ALKLog.e(LOG, "Error retrieving package name: " + ex.getMessage(), ex);
				s = "0.0.0";
			}

		}

		return s;
	}

	public boolean isWifiConnected() {
		return ConnectionReceiver.isWifiConnected(getActivity());
	}

	//The keyboard type
	public enum eAlkScreenKeyboardType {
		KeyboardNone, Letters, LettersAndNumbers, Numbers, NumbersAndSpecialChars, SpecialChars, LettersAndSpecialChars, Email, Url, UNDEFINED;
		/**
		 * Converts by ordinal; 3 gives Numbers, and any index outside the list, including negative
		 * ones, gives UNDEFINED.
		 */
		public static eAlkScreenKeyboardType convert(int i) {
			eAlkScreenKeyboardType type;
			try {
				type = values()[i];
			} catch (ArrayIndexOutOfBoundsException e) {
				type = UNDEFINED;
			}
			return type;
		}
	}

	//The return key type
	enum eAlkReturnKeyType {
		ReturnKeyDefault, ReturnKeyGo, ReturnKeyNewLine, ReturnKeyNext, ReturnKeyRoute, ReturnKeySearch, ReturnKeySend;
		/**
		 * Converts by ordinal; an index outside the list falls back to ReturnKeyDefault.
		 */
		public static eAlkReturnKeyType convert(int i) {
			eAlkReturnKeyType type;
			try {
				type = values()[i];
			} catch (ArrayIndexOutOfBoundsException e) {
				type = ReturnKeyDefault;
			}
			return type;
		}
	};

	public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type) {
		return showSoftInputKeyboard(type, eAlkReturnKeyType.ReturnKeyDefault);
	}

	public boolean showSoftInputKeyboard(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType) {
		// KeyboardNone hides the soft keyboard; any other type shows it after storing the new
		// input settings. Input is restarted only when those settings changed, so the input method
		// starts a new session with the view without restarting on every request.
		boolean bRet = false;

		View view = getView();
		if (view != null) {
			if (eAlkScreenKeyboardType.KeyboardNone != type) {
				boolean newInputType = changeAlkTypeToAndroidInputType(type, returnKeyType);
				if (newInputType) {
					mInputMethodManager.restartInput(view);
				}
				bRet = mInputMethodManager.showSoftInput(view, 0, mResultReceiverShowInput);
			} else {
				bRet = mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, mResultReceiverShowInput);
			}
		}

		return bRet;
	}

	/**
	 * Gets the input method's answer to show and hide requests on the handler it was built with,
	 * and tells the engine only when the keyboard ended up hidden; results meaning shown are
	 * ignored.
	 */
	public class ResultReceiverSoftInput extends ResultReceiver {

		public ResultReceiverSoftInput(Handler handler) {
			super(handler);
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {

			switch (resultCode) {
			case InputMethodManager.RESULT_HIDDEN:
			case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
				sendEventAppScreenKeyboardShow(false);
				break;
			default:
				break;
			}

		}

	}

	enum eAlkScreenKeyboardPosition {
		SCR_KB_NONE, SCR_KB_BOTTOM, SCR_KB_TOP, SCR_KB_LEFT, SCR_KB_RIGHT
	};

	private boolean changeAlkTypeToAndroidInputType(eAlkScreenKeyboardType type, eAlkReturnKeyType returnKeyType) {
		// Text with the filter variation is the default; only Numbers, NumbersAndSpecialChars and
		// Url change it, to a phone pad, a decimal number pad and a URI text field.
		int nAndroidInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER;
		switch (type) {
		case Numbers:
			nAndroidInputType = InputType.TYPE_CLASS_PHONE;
			break;
		case NumbersAndSpecialChars:
			nAndroidInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
			break;
		case Url:
			nAndroidInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
			break;
		}

		// The no-extract-UI flag is kept in every case, and one action is added: Go and Route both
		// map to GO, NewLine adds UNSPECIFIED, which is 0, and ReturnKeyDefault takes the DONE
		// default.
		int nAndroidReturnKeyType = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
		switch (returnKeyType) {
		case ReturnKeyGo:
		case ReturnKeyRoute:
			nAndroidReturnKeyType |= EditorInfo.IME_ACTION_GO;
			break;
		case ReturnKeyNewLine:
			//Do nothing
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

		// Reports whether either setting differs from the stored one and stores the new values;
		// the same request made twice gives true and then false.
		boolean bNeedRestartInput = mAndroidInputType != nAndroidInputType || mReturnKeyType != nAndroidReturnKeyType;
		if (bNeedRestartInput) {
			mAndroidInputType = nAndroidInputType;
			mReturnKeyType = nAndroidReturnKeyType;
		}
		return bNeedRestartInput;
	}

	public int getCurrentInputType() {
		return mAndroidInputType;
	}

	public int getCurrentReturnKeyType() {
		return mReturnKeyType;
	}

	public void sendEventAppScreenKeyboardShow(boolean bShow) {
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			// Packs the keyboard position ordinal into bits 16 and up and a priority into the low
			// bits: SCR_KB_BOTTOM has ordinal 1, giving 0x10000, which becomes 0x100E1 when shown
			// and stays 0x10000 when hidden.
			long lParam = ((long) eAlkScreenKeyboardPosition.SCR_KB_BOTTOM.ordinal()) << 16;
			// ALK_Const_Keyboard_Priority_System = 0xE1
			if (bShow) {
				lParam += 0xE1;
			} else {
				lParam += 0;
			}
			nativeApp.sendEvent(NativeEnumMask.EVENT_SCREEN_KEYBOARD_SHOW.getNativeValue(), lParam, 0, 0, 0, 0);
		}
	}

	public AlkAudioManager getAlkAudioManager() {
		return mAlkAudioManager;
	}

	public File getPackageDataDir() {
		PackageManager pm = getActivity().getPackageManager();
		String dataDir = null;
		// The data directory comes from the package's ApplicationInfo; when the lookup fails or
		// returns nothing, a path under "/data/data/" built from COPILOT_DIR is used instead.
		try {
			ApplicationInfo appInfo = pm.getApplicationInfo(getActivity().getPackageName(), 0 /* flags */);
			if (appInfo != null) {
				dataDir = appInfo.dataDir;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// we'll just use a fake name to fall back on below
		}

		// The fallback includes the "/copilot" suffix when COPILOT_DIR has it, so a custom
		// fragment gets a path one level below its package directory.
		if (dataDir == null) {
			// about the only thing we can do is make one up
			dataDir = "/data/data/" + COPILOT_DIR;
			ALKLog.w(LOG, "could not find dataDir, setting manually to " + dataDir);
		}

		return new File(dataDir);
	}

	public File getLibDir() {
		return new File(getPackageDataDir(), "lib");
	}

	public File getFilesDir() {

		// Falls back to a "files" folder under the package data directory when the activity
		// reports no files directory.
		File filesDir = getActivity().getFilesDir();

		if (filesDir == null) {
			filesDir = new File(getPackageDataDir(), "files");
			ALKLog.w(LOG, "extractAssets: getFilesDir returned null, setting internal dir manually");
		}

		return filesDir;
	}

}
