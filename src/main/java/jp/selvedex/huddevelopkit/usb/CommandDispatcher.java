/*
 * Routes decoded packets to AuthStateMachine handlers. dispatch picks a path from sorY: the PSAP
 * path keys on a one-byte id, and the HUD path keys on a two-byte category read in the buffer's
 * own byte order. Both paths peek at the key, log it at verbose level and rewind, so each handler
 * receives the whole buffer with the key still at its start. Keys with no case are dropped, and
 * the HUD path also logs an error for them.
 */
package jp.selvedex.huddevelopkit.usb;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import jp.selvedex.huddevelopkit.auth.AuthStateMachine;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 受信したコマンドの処理先を振り分けます。
 */
public class CommandDispatcher {

    private static CommandDispatcher INSTANCE = new CommandDispatcher();
    public static synchronized CommandDispatcher getInstance(){
        return INSTANCE;
    }

    private CommandDispatcher(){}

    /**
     * コマンドディスパッチャのリセット処理。
     */
    public void reset() {
    }

    /**
     * コマンドディスパッチャのリソース解放。
     */
    public void release() {
    }


    /**
     *
     * @param sorY  0:PSAP,  1:HUD
     */
    protected void dispatch(ByteBuffer buff, int sorY) {
        // Any sorY other than 0 or 1 is ignored without logging.
        if (sorY == 0){
            dispatchPsap(buff);
        }else if (sorY == 1){
            dispatchHud(buff);
        }
    }

    private void dispatchPsap(ByteBuffer buff) {
        if (buff==null || !buff.hasRemaining()) return;

        // rewind sets the position to 0 rather than back to where it was, which fits buffers from
        // ReceiveBuffer because they arrive flipped at position 0.
        byte id = buff.get();
        ((Buffer) buff).rewind();

        String cmdLog = String.format("%#x",(int)id);
        DebugLogManager.getInstance().log(Log.VERBOSE, "None","CmdParser", "PSAPCommand: " + cmdLog);
        switch(id) {
            case 1:
            case 5:
            case 9:
                AuthStateMachine.getInstance().handleSessionData(buff, id);
                break;

            default:
                break;
        }
    }

    private void dispatchHud(ByteBuffer buff) {
        // Four bytes are the category plus the two background bytes that CommandParser always
        // prepends, so any record it builds passes this check even with no payload.
        if (buff==null || buff.remaining()<4) return;

        char categoryID = buff.getChar();
        ((Buffer) buff).rewind();

        String cmdLog = String.format("%#x",(int)categoryID);
        DebugLogManager.getInstance().log(Log.VERBOSE, "None","CmdParser", "HudCommand: " + cmdLog);

        switch(categoryID) {
            case 0x0001:
            case 0x0100:
            case 0x0102:
            case 0x0106:
            case 0x0108:
            case 0x01f0:
                AuthStateMachine.getInstance().handleAccessoryData(buff, categoryID);
                break;

            case 0x00f0:
                AuthStateMachine.getInstance().handleCancel(buff, categoryID);
                break;

            case 0x00f1:
                AuthStateMachine.getInstance().handleIgnored(buff, categoryID);
                break;

            case 0x0301:
            case 0x04ff:
                AuthStateMachine.getInstance().handleHudData(buff, categoryID);
                break;

            default:
                DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser", "Undefined Cmd is Received");
                break;
        }
    }
}
