package jp.selvedex.huddevelopkit.auth;

/**
 * The Interface AuthListener: receives every outcome of AuthStateMachine's stages, plus a cancel
 * sent by the HUD.
 */
public interface AuthListener extends AccessorySessionHandler, AuthStepHandler, HudSessionHandler {
	/**
	 * On cancel.
	 */
	void onCancel();
}
