package jp.selvedex.huddevelopkit.auth;

import java.nio.ByteBuffer;

import android.util.Log;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * The Class AuthStateMachine.
 */
public class AuthStateMachine implements AuthStepHandler, HudSessionHandler, AccessorySessionHandler {
	/**
	 * No auth operation is running.
	 */
	public static final int STATE_IDLE = 0;

	/**
	 * Session authentication is in progress.
	 */
	public static final int STATE_SESSION = 1;

	/**
	 * Session authentication is completed. HUD authentication is started.
	 */
	public static final int STATE_PENDING = 2;

	/**
	 * Authentication step is started. Waiting for HUD side authentication.
	 */
	public static final int STATE_CONFIRMED = 3;

	/**
	 * HUD authentication is completed.
	 */
	public static final int STATE_HUD = 4;

	/** The instance. */
	private static AuthStateMachine instance = new AuthStateMachine();

	/**
	 * Instance.
	 *
	 * @return the auth state machine
	 */
	public static synchronized AuthStateMachine getInstance() {
		// Shared instance; the state starts at STATE_IDLE and the listener starts as null.
		return instance;
	}

	/** The state. */
	private int state;

	/** The listener. */
	private AuthListener listener;

	/**
	 * Instantiates a new auth state machine.
	 */
	private AuthStateMachine() {
		return;
	}

	/**
	 * Reset.
	 */
	public synchronized void reset() {
		// Unlike stop(), this clears its own fields before the stages are reset. Both drop the
		// listener, so it must be set again afterwards.
		state = STATE_IDLE;
		listener = null;
		SessionAuthStage.getInstance().reset();
		HudAuthManager.getInstance().reset();
		HudNormalManager.getInstance().reset();
	}

	/**
	 * Stop.
	 */
	public synchronized void stop() {
		SessionAuthStage.getInstance().stop();
		HudAuthManager.getInstance().stop();
		HudNormalManager.getInstance().stop();
		state = STATE_IDLE;
		listener = null;
	}

	/**
	 * Start auth.
	 */
	public synchronized void startAuth() {
		// The state changes first so handleSessionData forwards data. The machine becomes the
		// stage's listener only after start() returns.
		state = STATE_SESSION;
		SessionAuthStage.getInstance().start();
		SessionAuthStage.getInstance().setListener(this);
	}

	/**
	 * End auth.
	 */
	public synchronized void endAuth() {
		// Unlike stop() and reset(), this keeps the listener.
		SessionAuthStage.getInstance().shutdown();
		HudAuthManager.getInstance().shutdown();
		HudNormalManager.getInstance().shutdown();
		state = STATE_IDLE;
	}

	/**
	 * Sets the listener.
	 *
	 * @param listener
	 *            the new listener
	 */
	public synchronized void setListener(AuthListener listener) {
		// Null is allowed; every callback checks the listener before using it.
		this.listener = listener;
	}

	/**
	 * Gets the state.
	 *
	 * @return the state
	 */
	public synchronized int getState() {
		return state;
	}

	/**
	 * Handle session data.
	 *
	 * @param buff
	 *            the buff
	 * @param cmd
	 *            the cmd
	 */
	public synchronized void handleSessionData(ByteBuffer buff, byte cmd) {
		// Session data can be handled only in STATE_SESSION.
		// Other cases, ignore this data.
		switch (state) {
		case STATE_SESSION:
			SessionAuthStage.getInstance().onReceive(buff);
			break;

		default:
			break;
		}
	}

	/**
	 * Handle accessory data.
	 *
	 * @param buff
	 *            the buff
	 * @param categoryID
	 *            the category id
	 */
	public synchronized void handleAccessoryData(ByteBuffer buff, char categoryID) {
		// Accessary data can be handled only in STATE_PENDING or STATE_CONFIRMED.
		// Other cases, ignore this data.
		switch (state) {
		// PENDING and CONFIRMED route the same way; categoryID is not used.
		case STATE_PENDING:
		case STATE_CONFIRMED:
			HudAuthManager.getInstance().onReceive(buff);
			break;

		default:
			break;
		}
	}

	/**
	 * Handle hud data.
	 *
	 * @param buff
	 *            the buff
	 * @param categoryID
	 *            the category id
	 */
	public synchronized void handleHudData(ByteBuffer buff, char categoryID) {
		// Hud data can be handled only in STATE_HUD.
		// Other cases, ignore this data.
		switch (state) {
		case STATE_HUD:
			HudNormalManager.getInstance().onReceive(buff);
			break;

		default:
			break;
		}
	}

	/**
	 * Handle cancel.
	 *
	 * @param buff
	 *            the buff
	 * @param categoryID
	 *            the category id
	 */
	public synchronized void handleCancel(ByteBuffer buff, char categoryID) {
		// Notify cancel to the listener.
		if (listener != null) {
			// Forwarded in any state; the state is not changed.
			listener.onCancel();
		}
	}

	/**
	 * Handle ignored.
	 *
	 * @param buff
	 *            the buff
	 * @param categoryID
	 *            the category id
	 */
	public synchronized void handleIgnored(ByteBuffer buff, char categoryID) {
		// This data is ignored.
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AccessorySessionHandler#
	 * onAccessoryAuthStarted()
	 */
	@Override
	public synchronized void onAccessoryAuthStarted() {
		// Listener callbacks run while this object's lock is held. A call back into the machine
		// from the same thread re-enters the lock, but one from another thread waits.
		if (listener != null) {
			listener.onAccessoryAuthStarted();
		}
		logAccessoryInfo();

		// Starting HudAuthManager moves it into the HUD stage; the machine then
		// registers as its listener.
		state = STATE_PENDING;
		HudAuthManager.getInstance().start();
		HudAuthManager.getInstance().setListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AccessorySessionHandler#
	 * onAccessoryAuthFinished()
	 */
	@Override
	public synchronized void onAccessoryAuthFinished() {
		// The state ends at STATE_IDLE whatever state it was in before.
		SessionAuthStage.getInstance().shutdown();
		logAccessoryInfo();
		if (listener != null) {
			listener.onAccessoryAuthFinished();
		}
		state = STATE_IDLE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AuthStepHandler#onStepStarted()
	 */
	@Override
	public synchronized void onStepStarted() {
		if (listener != null) {
			listener.onStepStarted();
		}

		// Accessory data is still accepted in this state.
		state = STATE_CONFIRMED;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AuthStepHandler#onStepCompleted()
	 */
	@Override
	public synchronized void onStepCompleted() {
		// After this step, only handleHudData forwards data; HudAuthManager is not shut down here.
		logHudInfo();
		if (listener != null) {
			listener.onStepCompleted();
		}
		// HUD side authentication is completed.
		state = STATE_HUD;
		HudNormalManager.getInstance().start();
		HudNormalManager.getInstance().setListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AuthStepHandler#onStepAborted()
	 */
	@Override
	public synchronized void onStepAborted() {
		// Stop HUD authentication.
		HudAuthManager.getInstance().shutdown();
		// Aborted and failed end the same way and differ only in which listener method is called.
		logHudInfo();
		if (listener != null) {
			listener.onStepAborted();
		}
		// End all auth operation.
		state = STATE_IDLE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.AuthStepHandler#onStepFailed()
	 */
	@Override
	public synchronized void onStepFailed() {
		// Stop HUD authentication.
		HudAuthManager.getInstance().shutdown();
		logHudInfo();
		if (listener != null) {
			listener.onStepFailed();
		}
		// End all auth operation.
		state = STATE_IDLE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jp.selvedex.huddevelopkit.auth.HudSessionHandler#onHudSessionEnd()
	 */
	@Override
	public synchronized void onHudSessionEnd() {
		// Stop HUD normal session.
		HudNormalManager.getInstance().shutdown();
		// The normal session is ended before the listener is told.
		if (listener != null) {
			listener.onHudSessionEnd();
		}
		// End all auth operation.
		state = STATE_IDLE;
	}

	/**
	 * Log accessory info.
	 */
	private void logAccessoryInfo() {
		// Each value comes from a separate locked call, so they may reflect different updates if
		// AuthInfo changes in between.
		byte classID = AuthInfo.getInstance().getClassId();
		short major = AuthInfo.getInstance().getProtocolMajor();
		short minor = AuthInfo.getInstance().getProtocolMinor();
		String accVersion = AuthInfo.getInstance().getSoftVersion();

		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", "====== PSAP AUTH INFO =================");
		// %X on a negative byte or short prints its unsigned bits; e.g. -1 prints FF here and FFFF
		// for the protocol fields.
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", String.format("== ClassID: %02X", classID));
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth",
				String.format("== ProtocolVer: major=%04X minor=%04X", major, minor));
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", "== HUD SoftVer: " + accVersion);
	}

	/**
	 * Log hud info.
	 */
	private void logHudInfo() {
		byte major = AuthInfo.getInstance().getHudProtocolMajor();
		byte minor = AuthInfo.getInstance().getHudProtocolMinor();
		boolean custmizeReq = AuthInfo.getInstance().isCustomizeRequest();
		boolean blandmarkSupport = AuthInfo.getInstance().isLandmarkSupport();
		int carforwardTime = AuthInfo.getInstance().getCarforwardTime();

		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", "====== HUD AUTH INFO =================");
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth",
				String.format("== ProtocolVer: major=%02X minor=%02X", major, minor));
		// Booleans are printed as 1 or 0.
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", String.format("== CustmizeRequest: %d", custmizeReq ? 1 : 0));
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", String.format("== BlandmarkSupport: %d", blandmarkSupport ? 1 : 0));
		DebugLogManager.getInstance().log(Log.INFO, "None", "Auth", String.format("== CarforwardTime: %d", carforwardTime));
	}
}
