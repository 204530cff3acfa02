/*
 * Keeps a HUD session alive and forwards HUD notifications to SendCmdController. All work runs on
 * a private HandlerThread: onReceive queues each buffer there, and dispatch reads its 4-byte
 * header. A 0x0301 reply restarts a 20000 ms timeout, while a 0x04FF frame carries a nested
 * command that is forwarded. If the timeout fires, the listener's onHudSessionEnd is called. start
 * must run before onReceive has any effect, and setListener must follow start, because start's
 * reset clears the listener.
 */
package jp.selvedex.huddevelopkit.auth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.comm.SendCmdController;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * Class for managing the HUD normal process. <br>
 * Forwards notifications received from the HUD. <br>
 * If no reply arrives within 20000ms, the listener is notified that the session ended.
 */
public class HudNormalManager {

    private static final String THREAD_NAME = "PHComNormalThread";

    private static final int MSG_RECEIVE = 1;
    private static final int MSG_TIMEOUT = 2;

    /**
     * Session deadline, re-armed on every 0x0301 reply; with no reply for this long, handleTimeout
     * ends the session.
     */
    private static final int TIMEOUT_MS = 20000;

    // Singleton instance
    private static HudNormalManager INSTANCE = new HudNormalManager();

    // Callback for notifying results
    private HudSessionHandler listener;

    private Handler handler;
    private HandlerThread thread;

    /**
     * @return singleton instance.
     */
    protected static synchronized HudNormalManager getInstance() {
        return INSTANCE;
    }

    private HudNormalManager() {

    }

    /**
     * Reset the state of the HUD Normal component. <br>
     * Called whenever a new HUD Normal attempt is started. <br>
     */
    protected void reset() {
        // Only drops references and does not quit the looper, so shutdown and start call
        // releaseThread first, while the thread reference is still set.
        this.handler = null;
        this.thread = null;
        this.listener = null;
    }

    /**
     * Stops the normal process.
     */
    protected void stop() {
        shutdown();
    }

    /**
     * Starts normal process.
     */
    protected void start() {
        // Must come before reset: reset nulls the thread field, and releaseThread would then find
        // nothing to quit, leaving the old looper running.
        releaseThread();
        reset();
        startThread();
        // Armed at once, so a HUD that never sends 0x0301 still ends the session after 20000 ms.
        postTimeout(TIMEOUT_MS);
    }

    /**
     * Safely shutdown HudNormalManager: <br>
     *   - stops the message queue, <br>
     *   - resets the state.
     */
    protected void shutdown() {
        releaseThread();
        reset();
    }

    /**
     * Sets the callback for notifying results.
     */
    protected void setListener(HudSessionHandler listener) {
        this.listener = listener;
    }

    /**
     * Release thread
     */
    private void releaseThread() {
        if(thread != null) {
            // Quitting the looper discards its pending messages; clearing the handler as well
            // removes any queued receive or timeout.
            thread.quit();
            thread = null;
        }
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Start message loop in separate thread.
     */
    private void startThread() {
        this.thread = new HandlerThread(THREAD_NAME);
        this.thread.start();
        this.handler = new Handler(thread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_RECEIVE: {
                        if (msg.obj != null) {
                            ByteBuffer receivedCMD = (ByteBuffer)msg.obj;
                            // Little-endian so that getChar and getInt decode ids and sizes in the
                            // same byte order the frames use.
                            receivedCMD.order(ByteOrder.LITTLE_ENDIAN);
                            dispatch(receivedCMD);
                        }
                        break;
                    }

                    case MSG_TIMEOUT: {
                        handleTimeout();
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
        };
    }

    private void postTimeout(int msec) {
        Message msg = Message.obtain();
        msg.what = MSG_TIMEOUT;
        // Needs a live handler; it is called only after startThread or from dispatch on the
        // handler thread itself.
        handler.sendMessageDelayed(msg, msec);
    }

    private void cancelTimeout() {
        handler.removeMessages(MSG_TIMEOUT);
    }

    private void dispatch(ByteBuffer data) {
        // The 4-byte header is a 2-byte id, a response flag and a reserved byte.
        if(data.remaining() < 4) {
            DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth", "Unexpected Route 4");
            return;
        }
        ((Buffer) data).rewind();
        char id = data.getChar();
        data.get(); //RESPONSE flag - Unused
        data.get(); //Reserved

        switch(id) {
            case '\u0301': {
                // reply received, restart the timeout
                cancelTimeout();
                // The cancel before this keeps a single pending timeout, so each reply moves the
                // deadline to 20000 ms after its arrival.
                postTimeout(TIMEOUT_MS);
                break;
            }

            case '\u04ff': {
                // The data is positioned just past the outer 4-byte header here, so dispatchNotify
                // reads the nested header next.
                dispatchNotify(data);
                break;
            }
            default:
                break;
        }
    }

    private void dispatchNotify(ByteBuffer data) {
        // The nested header is a 2-byte command, two skipped bytes and a 4-byte total size, 8
        // bytes in all.
        if(data.remaining() < 8) {
            DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth", "Unexpected Route 7");
            return;
        }
        // The mask widens the char to a non-negative int to match the decimal cases; bytes 0x00
        // 0x04 give 0x0400, which is 1024.
        int cmd = data.getChar() & 0xFFFF;
        data.get();
        data.get();
        int totalReceiveSize = data.getInt();
        
        // Only the listed commands are forwarded with their size; any other value, such as 1026,
        // is ignored.
        switch (cmd) {
            case 1024: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1025: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1027: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1028: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1029: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1030: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1031: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1032: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1033: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1034: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }   
                
            case 1035: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            } 
                
            case 1036: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            } 
                
            case 1037: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
  
            case 1153: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            case 1154: {
                SendCmdController.getInstance().postReceive(cmd, totalReceiveSize);
                break;
            }
                
            default: break;
        }
    }

    private void handleTimeout() {
        // Runs on the handler thread and posts no new timeout, so the end is reported once per
        // expiry unless a later 0x0301 re-arms it.
        if(listener != null) {
            listener.onHudSessionEnd();
        }
    }

    /**
     * @param buff ByteBuffer containing the received command data.
     */
    protected void onReceive(ByteBuffer buff) {
        // Before start or after shutdown the handler is null and the buffer is dropped. Queuing
        // the buffer keeps parsing on the worker thread, in order with the timeouts.
        if(handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_RECEIVE;
            msg.obj = buff;
            handler.sendMessage(msg);
        }
    }

}
