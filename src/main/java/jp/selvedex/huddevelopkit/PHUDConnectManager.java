/*
 * Forwards the host app's lifecycle, USB and navigation events to the single HudController
 * instance, and is the entry point for starting and shutting down the HUD link. Every method first
 * checks that the device runs API level 14 or higher. Below that, the void methods do nothing,
 * pShutDownHUDConnect reports true and pIsConnected reports false. The four lifecycle
 * notifications reach HudController as fixed codes: start 1, resume 2, pause 3 and stop 4.
 */
package jp.selvedex.huddevelopkit;

import android.content.Context;
import android.os.Build;

import jp.selvedex.huddevelopkit.connect.HudController;

/**
 * HUD との接続を管理するAPI
 *
 */
public class PHUDConnectManager {


	/**
	 * PSAP アプリケーション起動時に呼び出す関数です。<br>
	 * @param context コンテキスト
     *
	 */
	public static void pNotifyApplicationCreate(Context context) {

        if (Build.VERSION.SDK_INT >= 14) {
            // Only hands the context to HudController; the connection itself is started later by
            // pSetupHUDConnect with a listener.
            HudController.getInstance().initialize(context);
        }
	}

	/**
	 * PSAP アプリケーションの start 時に呼び出す関数です。
     *
	 */
	public static void pNotifyStart() {

        if (Build.VERSION.SDK_INT >= 14) {
            // Start is code 1; resume, pause and stop below use 2, 3 and 4.
            HudController.getInstance().onNotifyEvent(1);
        }
	}

	/**
	 * PSAP アプリケーションの stop 時に呼び出す関数です。
     *
	 */
	public static void pNotifyStop() {

        if (Build.VERSION.SDK_INT >= 14) {
            HudController.getInstance().onNotifyEvent(4);
        }
	}

	/**
	 * PSAP アプリケーションの resume 時に呼び出す関数です。
     *
	 */
	public static void pNotifyResume() {

        if (Build.VERSION.SDK_INT >= 14) {
            HudController.getInstance().onNotifyEvent(2);
        }
	}

	/**
	 * PSAP アプリケーションの pause 時に呼び出す関数です。
     *
	 */
	public static void pNotifyPause() {

        if (Build.VERSION.SDK_INT >= 14) {
            HudController.getInstance().onNotifyEvent(3);
        }
	}

	/**
	 * USBアクセサリが接続されたことを伝えるAPIです。
	 */
	public static void pNotifyUsbAccessoryAttached() {

        if (Build.VERSION.SDK_INT >= 14) {
            HudController.getInstance().onUsbAccessoryAttached();
        }
	}

	/**
	 * HUD の接続処理です。
	 * @param context コンテキスト
	 * @param phudListener コールバック
	 *
	 */
	public static void pSetupHUDConnect(Context context, IPHUDListener phudListener) {

        if (Build.VERSION.SDK_INT >= 14) {
            HudController.getInstance().startConnection(context, phudListener);
        }
	}

	/**
	 * PSAP アプリケーションの終了時に呼び出す関数です。
	 */
	public static boolean pShutDownHUDConnect() {
        // pSetupHUDConnect does nothing below API 14, so there is no link to close and shutdown is
        // reported as done.
        if (Build.VERSION.SDK_INT < 14) {
            return true;
        }
        return HudController.getInstance().shutdownConnection();
	}

	/**
	 * HUDと通信中かどうか
	 * @return HUDとの通信可否
	 */
	public static boolean pIsConnected() {

		if (Build.VERSION.SDK_INT < 14) {
			// Below API 14 no connection can exist, so this answers false without touching
			// HudController.
			return false;
		}

		return HudController.getInstance().isCommunicating();
	}


	/**
	 * HMIからイベントを送信するための汎用API
	 * @param event ナビゲーション種類
	 * @param value 詳細パラメータ(int)
	 */
	public static void pEventNotify(HUDConstants.NavEvent event, int value) {

        if (Build.VERSION.SDK_INT >= 14) {
            // The event and its int parameter pass through unchecked.
            HudController.getInstance().sendNavEvent(event, value);
        }
	}

}
