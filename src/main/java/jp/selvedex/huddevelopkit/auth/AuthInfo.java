package jp.selvedex.huddevelopkit.auth;

/**
 * The Class AuthInfo.
 */
public class AuthInfo {
	/** The instance. */
	
	private static AuthInfo instance = new AuthInfo();

	/**
	 * Instance.
	 *
	 * @return the auth info
	 */
	public static synchronized AuthInfo getInstance() {
		// The one instance is created when the class loads, so every caller shares these fields;
		// there is no way to make a second one.
		return instance;
	}

	/** The class id. */
	private byte classId;

	/** The protocol major. */
	private short protocolMajor;

	/** The protocol minor. */
	private short protocolMinor;

	/** The soft version. */
	private String softVersion;

	/** The hud protocol major. */
	private byte hudProtocolMajor;

	/** The hud protocol minor. */
	private byte hudProtocolMinor;

	/** The customize request. */
	private boolean customizeRequest;

	/** The landmark support. */
	private boolean landmarkSupport;

	/** The carforward time. */
	private int carforwardTime;

	/** The Constructor. */
	private AuthInfo() {
		// Fields start at the Java defaults (0, false, null), the same values reset() writes.
		return;
	}

	/**
	 * Reset.
	 */
	public synchronized void reset() {
		// After reset, getSoftVersion returns null until setSoftVersion runs again, so readers
		// must handle null.
		classId = 0x00;
		protocolMajor = 0x00;
		protocolMinor = 0x00;
		softVersion = null;
		hudProtocolMajor = 0x00;
		hudProtocolMinor = 0x00;
		customizeRequest = false;
		landmarkSupport = false;
		carforwardTime = 0;
	}

	/**
	 * Clear.
	 */
	public synchronized void clear() {
		// Has exactly the same effect as reset().
		reset();
	}

	/**
	 * Sets the class id.
	 *
	 * @param id
	 *            the new class id
	 */
	public synchronized void setClassId(byte id) {
		classId = id;
	}

	/**
	 * Gets the class id.
	 *
	 * @return the class id
	 */
	public synchronized byte getClassId() {
		return classId;
	}

	/**
	 * Sets the protocol version.
	 *
	 * @param major
	 *            the major
	 * @param minor
	 *            the minor
	 */
	public synchronized void setProtocolVersion(short major, short minor) {
		// Both halves are written under one lock, but they are read through two separate getters,
		// so a caller reading both can get major and minor from different calls.
		protocolMajor = major;
		protocolMinor = minor;
	}

	/**
	 * Gets the protocol major.
	 *
	 * @return the protocol major
	 */
	public synchronized short getProtocolMajor() {
		return protocolMajor;
	}

	/**
	 * Gets the protocol minor.
	 *
	 * @return the protocol minor
	 */
	public synchronized short getProtocolMinor() {
		return protocolMinor;
	}

	/**
	 * Sets the soft version.
	 *
	 * @param versionInfo
	 *            the new soft version
	 */
	public synchronized void setSoftVersion(String versionInfo) {
		softVersion = versionInfo;
	}

	/**
	 * Gets the soft version.
	 *
	 * @return the soft version
	 */
	public synchronized String getSoftVersion() {
		return softVersion;
	}

	/**
	 * Sets the hud protocol version.
	 *
	 * @param major
	 *            the major
	 * @param minor
	 *            the minor
	 */
	public synchronized void setHudProtocolVersion(byte major, byte minor) {
		// Stored as signed bytes; values above 0x7F read back negative, though the log prints them
		// as two hex digits.
		hudProtocolMajor = major;
		hudProtocolMinor = minor;
	}

	/**
	 * Gets the hud protocol major.
	 *
	 * @return the hud protocol major
	 */
	public synchronized byte getHudProtocolMajor() {
		return hudProtocolMajor;
	}

	/**
	 * Gets the hud protocol minor.
	 *
	 * @return the hud protocol minor
	 */
	public synchronized byte getHudProtocolMinor() {
		return hudProtocolMinor;
	}

	/**
	 * Sets the customize request.
	 *
	 * @param customizeRequest
	 *            the new customize request
	 */
	public synchronized void setCustomizeRequest(boolean customizeRequest) {
		this.customizeRequest = customizeRequest;
	}

	/**
	 * Sets the landmark support.
	 *
	 * @param landmarkSupport
	 *            the new landmark support
	 */
	public synchronized void setLandmarkSupport(boolean landmarkSupport) {
		this.landmarkSupport = landmarkSupport;
	}

	/**
	 * Sets the carforward time.
	 *
	 * @param time
	 *            the new carforward time
	 */
	public synchronized void setCarforwardTime(int time) {
		// Stored as given, with no range check; zero is also the reset value.
		carforwardTime = time;
	}

	/**
	 * Checks if is customize request.
	 *
	 * @return true, if is customize request
	 */
	public synchronized boolean isCustomizeRequest() {
		return customizeRequest;
	}

	/**
	 * Checks if is landmark support.
	 *
	 * @return true, if is landmark support
	 */
	public synchronized boolean isLandmarkSupport() {
		return landmarkSupport;
	}

	/**
	 * Gets the carforward time.
	 *
	 * @return the carforward time
	 */
	public synchronized int getCarforwardTime() {
		return carforwardTime;
	}

}
