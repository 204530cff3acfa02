package jp.selvedex.huddevelopkit.auth;

/**
 * The Interface AuthStepHandler.
 */
public interface AuthStepHandler {
	/**
	 * On step completed.
	 */
	void onStepCompleted();

	/**
	 *  On step aborted.
	 */
	void onStepAborted();

	/**
	 * On step failed.
	 */
	void onStepFailed();

	/**
	 * on step started
	 */
	void onStepStarted();
}
