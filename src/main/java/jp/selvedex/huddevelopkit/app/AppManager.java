/*
 * Returns the one HudController instance, so callers through here share all controller state.
 */
package jp.selvedex.huddevelopkit.app;

import jp.selvedex.huddevelopkit.connect.HudController;

/**
 * The name the kit's holders and UsbController use for the controller.
 */
public class AppManager {
	public static HudController getInstance() {
		return HudController.getInstance();
	}
}
