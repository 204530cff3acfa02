package jp.selvedex.huddevelopkit.auth;

/**
 * The Interface AccessorySessionHandler.
 */
public interface AccessorySessionHandler {
	/**
	 * On accessory auth finished.
	 */
	void onAccessoryAuthFinished();

	/**
	 * On accessory auth started.
	 */
	void onAccessoryAuthStarted();
}
