/*
 * Runs one accessory session at a time between UsbController and AuthStateMachine callbacks.
 * initialize() fills AppInfo and moves to waiting; startConnection() takes the authentication
 * callbacks and registers with UsbController. onStart() resets every holder and manager, starts
 * the senders, tells the app and begins authentication, and onStepCompleted() marks it
 * communicating. Every failure leads to endSession(), which its state check runs once per session:
 * directly from onStop and shutdownConnection, on a new thread from reader and authentication
 * callbacks.
 */
package jp.selvedex.huddevelopkit.connect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.IPHUDListener;
import jp.selvedex.huddevelopkit.auth.AppInfo;
import jp.selvedex.huddevelopkit.auth.AuthListener;
import jp.selvedex.huddevelopkit.auth.AuthStateMachine;
import jp.selvedex.huddevelopkit.auth.NavAuthData;
import jp.selvedex.huddevelopkit.comm.AlertManager;
import jp.selvedex.huddevelopkit.comm.AroundPoiManager;
import jp.selvedex.huddevelopkit.comm.AroundSpeedCameraManager;
import jp.selvedex.huddevelopkit.comm.CarConditionManager;
import jp.selvedex.huddevelopkit.comm.CoarseArManager;
import jp.selvedex.huddevelopkit.comm.CommDataManager;
import jp.selvedex.huddevelopkit.comm.CurrentStateManager;
import jp.selvedex.huddevelopkit.comm.EventNotifyHolder;
import jp.selvedex.huddevelopkit.comm.FineArManager;
import jp.selvedex.huddevelopkit.comm.GuidePointHolder;
import jp.selvedex.huddevelopkit.comm.JunctionHolder;
import jp.selvedex.huddevelopkit.comm.RouteRestrictHolder;
import jp.selvedex.huddevelopkit.comm.RouteSpeedCameraHolder;
import jp.selvedex.huddevelopkit.comm.RouteTrafficHolder;
import jp.selvedex.huddevelopkit.comm.SendCmdController;
import jp.selvedex.huddevelopkit.comm.SpecHolder;
import jp.selvedex.huddevelopkit.comm.TargetPointHolder;
import jp.selvedex.huddevelopkit.comm.TimeLineHolder;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.usb.Listener;
import jp.selvedex.huddevelopkit.usb.ReceiveBuffer;
import jp.selvedex.huddevelopkit.usb.UsbController;
import jp.selvedex.huddevelopkit.util.SdkUuid;

/**
 * The kit's controller, behind PHUDConnectManager (and AppManager, HudManager for the kit's
 * parts). It opens the accessory through UsbController; each opened session starts the receive
 * buffer, the send threads, fresh holders and the authentication, and ends when the accessory goes
 * away, authentication fails or the HUD falls silent.
 * <br>
 * State (getState, getAppMode, getConnectionState): 0 not initialised, 1 waiting for the
 * accessory, 3 session open and authenticating, 4 authenticated and communicating.
 */
public class HudController implements Listener, AuthListener {

	private static final int STATE_IDLE = 0;
	private static final int STATE_WAITING = 1;
	/**
	 * State 2 is unused; isConnected compares numerically, so both session states must stay above
	 * waiting.
	 */
	private static final int STATE_AUTHENTICATING = 3;
	private static final int STATE_COMMUNICATING = 4;

	private static HudController instance = new HudController();

	public static synchronized HudController getInstance() {
		return instance;
	}

	private Context context;
	/**
	 * Volatile, as UsbController, auth callbacks and the teardown thread touch these under
	 * different locks or none.
	 */
	private volatile IPHUDListener listener;
	private volatile int state = STATE_IDLE;
	/** Last lifecycle code (start 1, resume 2, pause 3, stop 4), sent in the current state. */
	private volatile int appTaskType;
	private volatile boolean routeValid;

	private HudController() {
	}

	public void initialize(Context context) {
		// Keeping the application context means the singleton never holds an Activity passed in.
		this.context = context.getApplicationContext();
		DebugLogManager.getInstance().startLogging();
		AppInfo info = AppInfo.getInstance();
		// loadLabel returns a CharSequence; String.valueOf makes it the name sent in the AppInfo
		// request.
		info.setAppName(String.valueOf(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager())));
		info.setPackageName(this.context.getPackageName());
		info.setUuid(SdkUuid.getUuid(this.context));
		try {
			info.setVersionName(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package leaves the version name as it was, only logged; the rest still
			// completes.
			DebugLogManager.getInstance().log(Log.WARN, "None", "HUDCtrl", e.toString());
		}
		state = STATE_WAITING;
	}

	/**
	 * Registers with UsbController, which opens an attached HUD at once or when permission or
	 * the accessory arrives.
	 */
	public void startConnection(Context context, IPHUDListener listener) {
		// Only the first context is used; later calls ignore the one they pass.
		if (this.context == null) {
			initialize(context);
		}
		this.listener = listener;
		// Earlier authentication state is cleared before this controller takes the callbacks.
		AuthStateMachine.getInstance().reset();
		AuthStateMachine.getInstance().setListener(this);
		UsbController.getInstance().register(this);
	}

	public boolean shutdownConnection() {
		// Ends the session while the listener is still set, so the app still gets
		// onStopCommunicate.
		endSession();
		AuthStateMachine.getInstance().stop();
		if (context != null) {
			UsbController.getInstance().unregisterReceiver(context);
		}
		UsbController.getInstance().release();
		DebugLogManager.getInstance().stopLogging();
		listener = null;
		state = STATE_IDLE;
		return !UsbController.getInstance().isConnected();
	}

	/**
	 * @param event start 1, resume 2, pause 3, stop 4. Resume also retries opening the accessory.
	 */
	public void onNotifyEvent(int event) {
		appTaskType = event;
		// Only resume (2) acts; other events just update appTaskType.
		if (event == 2) {
			UsbController.getInstance().retryOpenSession();
		}
	}

	public void onUsbAccessoryAttached() {
		UsbController.getInstance().onAccessoryAttached();
	}

	public void sendNavEvent(HUDConstants.NavEvent event, int value) {
		EventNotifyHolder.getInstance().setEvent(event, value);
		// The event is stored first so send() carries this event and value.
		EventNotifyHolder.getInstance().send();
	}

	public boolean isCommunicating() {
		return state == STATE_COMMUNICATING;
	}

	/** The session is open (authenticating or authenticated): holders queue their commands. */
	public boolean isConnected() {
		return state >= STATE_AUTHENTICATING;
	}

	public Context getContext() {
		return context;
	}

	public int getState() {
		return state;
	}

	public int getAppMode() {
		return state;
	}

	public int getConnectionState() {
		return state;
	}

	public int getAppTaskType() {
		return appTaskType;
	}

	public void setRouteValid(boolean routeValid) {
		this.routeValid = routeValid;
	}

	/**
	 * UsbController opened the accessory (its lock is held here).
	 */
	@Override
	public void onStart() {
		// All state is reset before startAuth, so nothing from an earlier session survives into
		// this one.
		ReceiveBuffer.getInstance().init();
		NavAuthData.getInstance().reset();
		SpecHolder.getInstance().reset();
		TargetPointHolder.getInstance().reset();
		TimeLineHolder.getInstance().reset();
		GuidePointHolder.getInstance().reset();
		JunctionHolder.getInstance().reset();
		RouteRestrictHolder.getInstance().reset();
		RouteSpeedCameraHolder.getInstance().reset();
		RouteTrafficHolder.getInstance().reset();
		EventNotifyHolder.getInstance().reset();
		AlertManager.getInstance().reset();
		AroundPoiManager.getInstance().reset();
		AroundSpeedCameraManager.getInstance().reset();
		FineArManager.getInstance().reset();
		CoarseArManager.getInstance().reset();
		CarConditionManager.getInstance().reset();
		CurrentStateManager.getInstance().reset();
		// Started before the listener runs, so data the app queues in onStartCommunicate goes out
		// in this session.
		CommDataManager.getInstance().restart();
		SendCmdController.getInstance().start();
		// Set before the callback, so isConnected is already true there and holders take commands.
		state = STATE_AUTHENTICATING;
		if (listener != null) {
			listener.onStartCommunicate();
		}
		// Authentication begins last, after the app has set NavSpec and state in its callback.
		AuthStateMachine.getInstance().startAuth();
	}

	/** Accessory detached. */
	@Override
	public void onStop() {
		// Unlike onReset, ends the session on the calling thread.
		endSession();
	}

	/** Reading failed, on the reader thread with UsbController's lock held. */
	@Override
	public void onReset() {
		// Deferred because UsbController's lock is held here and the teardown calls back into
		// UsbController.
		endSessionLater();
	}

	@Override
	public void onAccessoryAuthStarted() {
		DebugLogManager.getInstance().log(Log.INFO, "None", "HUDCtrl", "HUD authentication started");
	}

	@Override
	public void onAccessoryAuthFinished() {
		endSessionLater();
	}

	@Override
	public void onStepStarted() {
		DebugLogManager.getInstance().log(Log.INFO, "None", "HUDCtrl", "HUD version accepted");
	}

	@Override
	public void onStepCompleted() {
		state = STATE_COMMUNICATING;
	}

	@Override
	public void onStepAborted() {
		// Each of these failures ends the session the same, deferred way.
		endSessionLater();
	}

	@Override
	public void onStepFailed() {
		endSessionLater();
	}

	@Override
	public void onHudSessionEnd() {
		endSessionLater();
	}

	@Override
	public void onCancel() {
		endSessionLater();
	}

	/**
	 * Auth callbacks run with AuthStateMachine's lock held; the session is ended on its own thread
	 * so that closing it waits for none of the kit's locks.
	 */
	private void endSessionLater() {
		// A new thread per call; a second call is harmless, since endSession then finds the state
		// at waiting and returns.
		new Thread(new Runnable() {
			@Override
			public void run() {
				endSession();
			}
		}, "PHComHudCtrl").start();
	}

	private synchronized void endSession() {
		// Nothing open: the teardown and onStopCommunicate happen once per session.
		if (state < STATE_AUTHENTICATING) {
			return;
		}
		// Falls to waiting first, so isConnected turns false before the threads and accessory
		// close.
		state = STATE_WAITING;
		AuthStateMachine.getInstance().endAuth();
		SendCmdController.getInstance().stop();
		CommDataManager.getInstance().stop();
		// Disconnecting comes after authentication and senders stop, so none of them is left
		// running against a closed accessory.
		UsbController.getInstance().disconnect();
		ReceiveBuffer.getInstance().clear();
		if (listener != null) {
			listener.onStopCommunicate();
		}
	}
}
