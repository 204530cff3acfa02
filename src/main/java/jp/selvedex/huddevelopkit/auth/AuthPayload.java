/*
 * Holds one shared set of the latest spec, current-state and car-condition commands, and turns
 * them into byte buffers for the HUD. Each setter stores what the packet's copy() or duplicate()
 * returns, and reset or clear sets all three back to null. buildAuthPayload needs both current
 * state and car condition, and the spec getters return null until setNavSpecData has run. All
 * instance methods synchronize on the single instance.
 */
package jp.selvedex.huddevelopkit.auth;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.command.CarConditionCommand;
import jp.selvedex.huddevelopkit.command.CurrentStateData;
import jp.selvedex.huddevelopkit.command.SpecCommand;
import jp.selvedex.huddevelopkit.log.DebugLogger;

public class AuthPayload {
	private static AuthPayload instance = new AuthPayload();
	private SpecCommand navSpecData;
	private CurrentStateData currentStateData;
	private CarConditionCommand carConditionData;
	
	private AuthPayload() {
	}

	public synchronized static AuthPayload getInstance() {
		return instance;
	}

	// NavCarConditionのデータをセットする
	public synchronized void setCarConditionData(CarConditionCommand packet) {
		// A null packet throws here before anything is stored.
		carConditionData = packet.duplicate();
		DebugLogger.getInstance().log(3, "Spec", "Auth", "Set NavCarCondition data");
	}
	
	// NavCurrentStateのデータをセットする
	public synchronized void setCurrentStateData(CurrentStateData packet) {
		currentStateData = packet.copy();
		DebugLogger.getInstance().log(3, "Spec", "Auth", "Set NavCurrentState data");
	}
	
	// NavSpecの各種設定情報をセットする
	public synchronized void setNavSpecData(SpecCommand packet) {
		navSpecData = packet.copy();
		DebugLogger.getInstance().log(3, "Spec", "Auth", "Set NavSpec data");
	}
	
    // NavSpecの設定情報を初期化する
    public synchronized void clear() {
    	reset();
    }
    
    public synchronized void reset() {
    	navSpecData = null;
    	currentStateData = null;
    	carConditionData = null;
    }
    
    // NavSpecの設定情報を送信用に整形して取得する
    public synchronized ByteBuffer getNavSpecBuffer() {
    	return navSpecData == null ? null : navSpecData.encodeSettings();
    }

    // NavSpecの情報を送信用に整形して取得する
    public synchronized ByteBuffer getNavSpecInfoBuffer() {
    	return navSpecData == null ? null : navSpecData.encodeSpec();
    }
    
    // HUDへの送信データを作成する
    // タイムスタンプ(int)、CurrentState、CarConditionデータの取得結果からrawデータを作成する
    public synchronized ByteBuffer buildAuthPayload() {
    	ByteBuffer payload = null;
    	if ((currentStateData == null) ||
    		(carConditionData == null)) {
    		return null;
    	}
    	
    	ByteBuffer carConditionRaw = carConditionData.buildRawPayload();
    	ByteBuffer csd = currentStateData.buildRawPayload();
    	if ((carConditionRaw == null) ||
    		(csd == null)) {
    		return null;
    	}
    	// Sized for a 4-byte timestamp plus both raw payloads by limit; for example, limits of 20
    	// and 30 give 54 bytes.
    	payload = ByteBuffer.allocate(carConditionRaw.limit() + 4 + csd.limit());
    	// Little-endian affects only the putInt timestamp; the two payloads are copied byte for
    	// byte.
    	payload.order(ByteOrder.LITTLE_ENDIAN);
    	// The modulo keeps the millisecond clock in 0 to Integer.MAX_VALUE - 1, so the cast to int
    	// is never negative.
    	int time = (int)(System.currentTimeMillis() % (long)Integer.MAX_VALUE);
    	payload.putInt(time);
    	// Current state follows the timestamp, and car condition comes last.
    	payload.put(csd);
    	payload.put(carConditionRaw);
    	((Buffer) payload).flip();
    	
    	// Flipped above, so it comes back with position 0 and limit at the bytes written.
    	return payload;
    }
}
