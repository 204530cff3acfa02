/*
 * Returns the same single HudController as HudController.getInstance, so all its state is shared.
 */
package jp.selvedex.huddevelopkit.core;

import jp.selvedex.huddevelopkit.connect.HudController;

/**
 * The name ToastUtils uses for the controller.
 */
public class HudManager {
	public static HudController getInstance() {
		return HudController.getInstance();
	}
}
