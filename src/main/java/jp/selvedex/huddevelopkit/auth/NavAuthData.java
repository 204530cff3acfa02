package jp.selvedex.huddevelopkit.auth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import android.util.Log;

import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.command.CarCondition;
import jp.selvedex.huddevelopkit.command.NavigationCommand;
import jp.selvedex.huddevelopkit.command.SpecCommand;

/**
 * The Class NavAuthData.
 */
public class NavAuthData {
	/** The instance. */
	
	private static NavAuthData instance = new NavAuthData();

	/**
	 * Instance.
	 *
	 * @return the nav auth data
	 */
	public static synchronized NavAuthData getInstance() {
		return instance;
	}

	/** The nav spec. */
	private SpecCommand navSpec;

	/** The nav current state. */
	private NavigationCommand navCurrentState;

	/** The nav car condition. */
	private CarCondition navCarCondition;

	/** Constructor. */
	private NavAuthData() {
		return;
	}

	/**
	 * Reset.
	 */
	public synchronized void reset() {
		navSpec = null;
		navCurrentState = null;
		navCarCondition = null;
	}

	/**
	 * Clear.
	 */
	public synchronized void clear() {
		reset();
	}

	/**
	 * Sets the nav spec.
	 *
	 * @param temp
	 *            the new nav spec
	 */
	public synchronized void setNavSpec(SpecCommand temp) {
		// Keep a copy of param data
		navSpec = temp.deepCopy();
		// temp must not be null, because a method is called on it before anything is stored.
		DebugLogManager.getInstance().log(Log.DEBUG, "Spec", "Auth", "Set NavSpec data");
	}

	/**
	 * Sets the nav current state.
	 *
	 * @param temp
	 *            the new nav current state
	 */
	public synchronized void setNavCurrentState(NavigationCommand temp) {
		// Keep a copy of param data
		navCurrentState = temp.deepCopy();
		DebugLogManager.getInstance().log(Log.DEBUG, "Spec", "Auth", "Set NavCurrentState data");
	}

	/**
	 * Sets the nav car condition.
	 *
	 * @param temp
	 *            the new nav car condition
	 */
	public synchronized void setNavCarCondition(CarCondition temp) {
		// Make a duplicate of param data
		navCarCondition = temp.duplicate();
		DebugLogManager.getInstance().log(Log.DEBUG, "Spec", "Auth", "Set NavCarCondition data");
	}

	/**
	 * Gets the nav spec buffer.
	 *
	 * @return the nav spec buffer
	 */
	public synchronized ByteBuffer getNavSpecBuffer() {
		// Null until setNavSpec has run, and again after reset or clear.
		return (navSpec == null) ? null : navSpec.encodeId();
	}

	/**
	 * Gets the nav spec ext buffer.
	 *
	 * @return the nav spec ext buffer
	 */
	public synchronized ByteBuffer getNavSpecExtBuffer() {
		return (navSpec == null) ? null : navSpec.encodeSpec();
	}

	/**
	 * Gets the nav status buffer.
	 *
	 * @return the nav status buffer
	 */
	public synchronized ByteBuffer getNavStatusBuffer() {
		// Build buffer for current state
		ByteBuffer current = null;
		// Both parts must be set; if either is missing, the result is null rather than a partial
		// buffer.
		if (navCurrentState == null || navCarCondition == null) {
			return null;
		}

		ByteBuffer car = navCarCondition.buildAuthBuffer();
		ByteBuffer state = navCurrentState.encodeRaw();

		if (car == null || state == null) {
			return null;
		}

		// Layout is a 4-byte time, then state bytes, then car bytes; e.g. 10 state bytes and 6 car
		// bytes give 20.
		current = ByteBuffer.allocate(4 + car.limit() + state.limit());
		// Byte order affects only the time int; put(ByteBuffer) copies the payload bytes
		// unchanged.
		current.order(ByteOrder.LITTLE_ENDIAN);

		// The modulo keeps the value in 0..0x7FFFFFFE, so it fits a non-negative int; it wraps
		// about every 24.8 days.
		int time_int = (int) (System.currentTimeMillis() % 0x7FFFFFFFL);
		current.putInt(time_int);
		// State goes before car even though car was built first; the put order sets the layout.
		current.put(state);
		current.put(car);
		// Sets the limit to the bytes written and the position to 0, so the caller reads from the
		// start.
		current.flip();

		return current;
	}
}
