package jp.selvedex.huddevelopkit;

/**
 * HUD との通信状態を通知するコールバック (pSetupHUDConnect で登録).
 */
public interface IPHUDListener {

	/**
	 * The accessory session is open and authentication begins: the place to set NavSpec and to
	 * start sending the current state and car condition, which authentication hands to the HUD.
	 */
	void onStartCommunicate();

	/**
	 * Communication has ended: accessory detached or failed, authentication refused, the HUD went
	 * silent, or the connection was shut down.
	 */
	void onStopCommunicate();
}
