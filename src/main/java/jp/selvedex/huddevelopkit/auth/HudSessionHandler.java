package jp.selvedex.huddevelopkit.auth;

/**
 * The Interface HudSessionHandler.
 */
public interface HudSessionHandler {
	/**
	 * On hud session end.
	 */
	void onHudSessionEnd();
}
