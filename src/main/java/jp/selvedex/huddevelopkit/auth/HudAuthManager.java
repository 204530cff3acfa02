package jp.selvedex.huddevelopkit.auth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.FrameBuilder;
import jp.selvedex.huddevelopkit.usb.UsbController;

/**
 * Class for managing the HUD authentication process. <br>
 * Exchanges the protocol version with the HUD, then sends the design version,
 * function settings and current status, and finally sends the auth result. <br>
 * Replies are awaited with a retry timeout; on failure the listener is notified.
 */
public class HudAuthManager {

    private static final String THREAD_NAME = "PHComHudAuthThread";

    private static final int MSG_RECEIVE = 1;
    private static final int MSG_TIMEOUT = 2;

    private static final int STATE_NONE = 0x00;
    private static final int STATE_VERSION_WAIT = 0x01;
    private static final int STATE_PROTOCOL_WAIT = 0x02;
    private static final int STATE_DONE = 0x03;

    private static final int STATE_FAILED = -1;

    private static final byte FLAG_ON_1 = 0x01;
    private static final byte FLAG_OFF_1 = 0x00;

    private static final byte FLAG_ON_2 = 0x01;
    private static final byte FLAG_OFF_2 = 0x00;

    private static final byte FLAG_ON_3 = 0x01;
    private static final byte FLAG_OFF_3 = 0x00;

    private static final int RETRY_LIMIT = 5;
    private static final int RETRY_DELAY_MS = 1000;

    private static final int RETRY_LIMIT_ALT = 5;
    private static final int RETRY_DELAY_MS_ALT = 1000;

    private int state;
    private int subState;

    // Singleton instance
    private static HudAuthManager INSTANCE = new HudAuthManager();

    // Callback for notifying results
    private AuthStepHandler listener;

    private Handler handler;
    private HandlerThread thread;

    private FrameBuilder encoder;

    // Flags managing status of sent custom data
    private boolean designSent;
    private boolean requestSent;
    private boolean functionSent;
    private boolean statusSent;

    private int retryCount;
    private int retryLimit;

    private static class AuthStatus {
        // result codes of the version reply
        private static final int STATUS_OK = 0x00;
        private static final int STATUS_NG = 0x01;
        private static final int STATUS_UNDEFINED = 0x02;
    }

    /**
     * @return singleton instance.
     */
    protected static synchronized HudAuthManager getInstance() {
        return INSTANCE;
    }

    private HudAuthManager() {

    }

    /**
     * Reset the state of the HUD Auth component. <br>
     * Called whenever a new HUD Auth attempt is started.
     */
    protected void reset() {
        this.handler = null;
        this.thread = null;
        this.retryCount = 0;
        this.retryLimit = 0;
        this.state = STATE_NONE;
        this.subState= 0;
        this.listener = null;
        this.encoder = null;
        this.designSent = false;
        this.requestSent = false;
        this.functionSent = false;
        this.statusSent = false;
    }

    /**
     * Ends the authentication handling.
     */
    protected void stop() {
        shutdown();
    }

    /**
     * Starts the authentication handling with the version request.
     */
    protected void start() {
        releaseThread();
        reset();
        startThread();
        this.encoder = new FrameBuilder();
        this.state = STATE_VERSION_WAIT;// Set state, move to STATE_VERSION_WAIT state
        this.subState = 0x00;
        sendVersionRequest();
        startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
    }

    /**
     * Safely shutdown HudAuthManager: <br>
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
    protected void setListener(AuthStepHandler listener) {
        this.listener = listener;
    }

    /**
     * Release thread
     */
    private void releaseThread() {
        if(thread != null) {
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

    private void startTimeout(int msec, int limit) {
        retryCount = 0;
        retryLimit = limit;
        Message msg = Message.obtain();
        msg.what = MSG_TIMEOUT;
        handler.sendMessageDelayed(msg, msec);
    }

    private void postTimeout(int msec) {
        Message msg = Message.obtain();
        msg.what = MSG_TIMEOUT;
        handler.sendMessageDelayed(msg, msec);
    }

    private void cancelTimeout() {
        retryCount = 0;
        retryLimit = 0;
        handler.removeMessages(MSG_TIMEOUT);
    }

    private void dispatch(ByteBuffer data) {
        if(data.remaining() < 4) {
            DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth", "[HUD Auth] Unexpected Route 4");
            return;
        }
        ((Buffer) data).rewind();
        switch (this.state) {
            case STATE_VERSION_WAIT: {
                handleVersionReply(data);
                break;
            }

            case STATE_PROTOCOL_WAIT: {
                handleStepReply(data);
                break;
            }

            case STATE_DONE: {
                return;
            }
            case STATE_FAILED: {
                break;
            }
            default:
                DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth", "[HUD Auth] Unexpected Route 5");
                break;
        }
    }

    private void handleVersionReply(ByteBuffer data) {
        char id = data.getChar();
        data.get(); //RESPONSE flag - Unused
        data.get(); //Reserved
        if(id == '\u0001') {
            // Check the version and see if the versionString == "Pioneer SDK-HUD Protocol"
            if(data.remaining() >= 27) {
                String protocolName;
                byte[] versionStringBytes = new byte[24];
                data.get(versionStringBytes, 0, versionStringBytes.length);
                try {
                    protocolName = new String(versionStringBytes, "UTF-8");
                    if(!protocolName.equals("Pioneer SDK-HUD Protocol")) {
                        DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                                String.format("[HUD Auth] ProtocolName is not match! subState=[%02X]",this.subState));
                        notifyFailure();
                        return;
                    }
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                    DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                            String.format("[HUD Auth] UnsupportedEncodingException! subState=[%02X]",this.subState));
                    notifyFailure();
                    return;
                }
                byte majorVersion = data.get();
                byte majorMinor = data.get();
                if(majorVersion != 0x01) {
                    DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                            String.format("[HUD Auth] MajorProtocolVersion is not match! subState=[%02X]",this.subState));
                    notifyFailure();
                    return;
                }
                AuthInfo.getInstance().setHudProtocolVersion(majorVersion, majorMinor);
                byte responseResult = data.get();
                switch (responseResult) {
                    case AuthStatus.STATUS_OK: {
                        cancelTimeout();
                        state = STATE_PROTOCOL_WAIT;
                        subState = 0x01;
                        notifyStarted();
                        // start new timeout
                        startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                        break;
                    }

                    case AuthStatus.STATUS_NG: {
                        DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                                String.format("[HUD Auth] Result NG! subState=[%02X]",this.subState));
                        notifyFailure();
                        break;
                    }

                    case AuthStatus.STATUS_UNDEFINED:
                    default: {
                        DebugLogManager.getInstance().log(Log.WARN, "None", "Auth",
                                String.format("[HUD Auth] UnDefined parameter. subState=[%02X]",this.subState));
                        break;
                    }
                }
            }
            else {
                DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                        String.format("[HUD Auth] Shortage data! subState=[%02X]",this.subState));
                notifyFailure();
            }
        }
    }

    private void handleStepReply(ByteBuffer data) {
        char id = data.getChar();
        data.get(); //RESPONSE flag - Unused
        data.get(); //Reserved
        switch (id) {
            case '\u0100': {
                cancelTimeout();
                // Send design version
                if(sendDesignVersion()) {
                    designSent = true;
                    // Successfully sent, wait for reply.
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                else {
                    // Nothing to send yet, start retry timeout.
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                break;
            }

            case '\u0102': {
                cancelTimeout();
                // Read customize request and landmark support flags
                boolean isRequestFlag;
                boolean isBlandMarkSupport;
                if(data.remaining() >= 2) {
                    byte CustomRequest = data.get();
                    byte LandmarkTextSupport = data.get();
                    if(CustomRequest == FLAG_ON_1) {
                        isRequestFlag = true;
                    }
                    else if(CustomRequest == FLAG_OFF_1) {
                        isRequestFlag = false;
                    }
                    else {
                        isRequestFlag = false; // Default value
                        DebugLogManager.getInstance().log(Log.WARN, "None", "Auth",
                                String.format("[HUD Auth] UnDefined parameter. subState=[%02X]",this.subState));
                    }
                    if(LandmarkTextSupport == FLAG_ON_2) {
                        isBlandMarkSupport = true;
                    }
                    else if (LandmarkTextSupport == FLAG_OFF_2) {
                        isBlandMarkSupport = false;
                    }
                    else {
                        isBlandMarkSupport = false; // Default value
                        DebugLogManager.getInstance().log(Log.WARN, "None", "Auth",
                                String.format("[HUD Auth] UnDefined parameter. subState=[%02X]",this.subState));
                    }
                    AuthInfo.getInstance().setCustomizeRequest(isRequestFlag);
                    AuthInfo.getInstance().setLandmarkSupport(isBlandMarkSupport);
                }
                else {
                    DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                            String.format("[HUD Auth] Shortage data! subState=[%02X]",this.subState));
                    notifyFailure();
                    break;
                }

                // Next step
                sendCapabilityRequest();
                this.requestSent = true;

                startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                break;
            }

            case '\u0106': {
                cancelTimeout();
                if(data.remaining() >= 4) {
                    int carForward_time = data.getInt();
                    AuthInfo.getInstance().setCarforwardTime(carForward_time);
                }
                else {
                    DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                            String.format("[HUD Auth] Shortage data! subState=[%02X]",this.subState));
                    notifyFailure();
                    break;
                }
                // Next step
                if(sendFunctionSettings()) {
                    this.functionSent = true;
                    // Wait for reply
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                else {
                    // Nothing to send yet, wait for next retry
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                break;
            }

            case '\u0108': {
                cancelTimeout();
                // Send current status
                if(sendCurrentStatus()) {
                    // Wait for reply
                    this.statusSent = true;
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                else {
                    // Nothing to send yet, wait for next retry
                    startTimeout(RETRY_DELAY_MS, RETRY_LIMIT);
                }
                break;
            }

            case '\u01f0': {
                cancelTimeout();
                // Done, finish and notify
                boolean isAllDone = designSent && requestSent && functionSent && statusSent;
                if(isAllDone) {
                    sendAuthResult(true);
                    this.subState = 0x02;
                    this.state = STATE_DONE;
                    notifyComplete();
                }
                else {
                    sendAuthResult(false);
                    notifyFailure();
                }
                break;
            }

            default: {
                DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                        String.format("[HUD Auth] Unexpected Route 7! subState=[%02X]",this.subState));
                return;
            }
        }
    }

    private void handleTimeout() {
        if(retryCount >= retryLimit) {
            DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                    String.format("[HUD Auth] RetryCount has exceeded limit subState=[%02X]",this.subState));
            handleRetryLimit();
        }
        else {
            DebugLogManager.getInstance().log(Log.WARN, "None", "Auth",
                    String.format("[HUD Auth] Retry state=[%02X] subState=[%02X] cnt=[%d]",
                            this.state, this.subState, this.retryCount));
            switch(state) {
                case STATE_NONE: {
                    break;
                }

                case STATE_VERSION_WAIT: {
                    sendVersionRequest();
                    retryCount++;
                    postTimeout(RETRY_DELAY_MS);
                    break;
                }

                case STATE_PROTOCOL_WAIT: {
                    retryCount++;
                    postTimeout(RETRY_DELAY_MS_ALT);
                    break;
                }

                case STATE_DONE: {
                    break;
                }

                default:
                    break;
            }
        }
    }

    private boolean sendVersionRequest() {
        boolean result = true;
        String versionString = "Pioneer SDK-HUD Protocol";
        byte[] versionStringByte;
        try {
            versionStringByte = versionString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth",
                    String.format("[HUD Auth] UnsupportedEncodingException! subState=[%02X]",this.subState));
            notifyFailure();
            return false;
        }
        byte majorVersion = 0x01;
        byte majorMinor = 0x02;
        ByteBuffer buff = ByteBuffer.allocate(16 + 4 + versionStringByte.length);
        buff.order(ByteOrder.LITTLE_ENDIAN);
        buff.putChar('\0');
        buff.put((byte)0x00); //not response
        buff.put((byte)0x00); //reserved

        int payloadLength = versionStringByte.length + 4;
        buff.putInt(payloadLength);//data length
        buff.putInt(0);//command length
        buff.putInt(payloadLength);//payload length
        //payload
        buff.put(versionStringByte);//ProtocolName length is 24byte
        buff.put(majorVersion);//Major protocol
        buff.put(majorMinor);//Minor protocol
        buff.put((byte)0x00);
        buff.put((byte)0x00); //Reserved
        ((Buffer) buff).flip();

        sendFrame(buff);
        return result;
    }

    private boolean sendDesignVersion() {
        boolean result = false;
        ByteBuffer contents = NavAuthData.getInstance().getNavSpecBuffer();
        if (contents == null) {
            DebugLogManager.getInstance().log(Log.DEBUG, "None", "Auth", "[HUD Auth] DesignVersion is still null");
        }
        else {
            ByteBuffer buff = ByteBuffer.allocate(16 + contents.limit());
            buff.order(ByteOrder.LITTLE_ENDIAN);
            buff.putChar('\u0101');
            buff.put((byte)0x00); //not response
            buff.put((byte)0x00); //reserved
            int payloadLength = contents.limit();
            buff.putInt(payloadLength);//data length
            buff.putInt(0);//command length
            buff.putInt(payloadLength);//payload length
            buff.put(contents);
            ((Buffer) buff).flip();

            sendFrame(buff);
            result = true;
        }
        return result;

    }

    private void sendCapabilityRequest() {
        ByteBuffer buff = ByteBuffer.allocate(16 + 0);
        buff.order(ByteOrder.LITTLE_ENDIAN);
        buff.putChar('\u0103');
        buff.put((byte)0x00); //not response
        buff.put((byte)0x00); //reserved
        buff.putInt(0);//data length
        buff.putInt(0);//command length
        buff.putInt(0);//payload length
        ((Buffer) buff).flip();

        sendFrame(buff);
    }

    private boolean sendFunctionSettings() {
        boolean result = false;
        ByteBuffer contents = NavAuthData.getInstance().getNavSpecExtBuffer();
        if(contents == null) {
            DebugLogManager.getInstance().log(Log.WARN, "None", "Auth", "[HUD Auth] FunctionSettings is still null");
        }
        else {
            ByteBuffer buff = ByteBuffer.allocate(16 + contents.limit());
            buff.order(ByteOrder.LITTLE_ENDIAN);
            buff.putChar('\u0107');
            buff.put((byte)0x00); //not response
            buff.put((byte)0x00); //reserved

            int payloadLength = contents.limit();
            buff.putInt(payloadLength);//data length
            buff.putInt(0);//command length
            buff.putInt(payloadLength);//payload length
            //payload
            buff.put(contents);
            ((Buffer) buff).flip();

            sendFrame(buff);
            result = true;
        }
        return result;
    }

    private boolean sendCurrentStatus() {
        boolean result = false;
        ByteBuffer contents = NavAuthData.getInstance().getNavStatusBuffer();
        if(contents == null) {
            DebugLogManager.getInstance().log(Log.WARN, "None", "Auth", "[HUD Auth] CurrentStatus is still null");
        }
        else {
            ByteBuffer buff = ByteBuffer.allocate(16 + contents.limit());
            buff.order(ByteOrder.LITTLE_ENDIAN);
            buff.putChar('\u0109');
            buff.put((byte)0x00); //not response
            buff.put((byte)0x00); //reserved
            int payloadLength = contents.limit();
            buff.putInt(payloadLength);//data length
            buff.putInt(0);//command length
            buff.putInt(payloadLength);//payload length
            //payload
            buff.put(contents);
            ((Buffer) buff).flip();

            sendFrame(buff);
            result = true;
        }
        return result;
    }

    private void sendAuthResult(boolean result) {
        ByteBuffer buff = ByteBuffer.allocate(16 + 4);
        buff.order(ByteOrder.LITTLE_ENDIAN);
        buff.putChar('\u01f1');
        buff.put((byte)0x00); //not response
        buff.put((byte)0x00); //reserved

        buff.putInt(4);//data length
        buff.putInt(0);//command length
        buff.putInt(4);//payload length
        //payload
        byte resultByte = result ? (byte)0x00 : (byte)0x01;
        buff.put(resultByte);//auth result
        buff.put((byte)0x00);
        buff.put((byte)0x00);
        buff.put((byte)0x00);
        ((Buffer) buff).flip();

        sendFrame(buff);
    }

    private void sendFrame(ByteBuffer buff) {
        ByteBuffer writeData = encoder.buildPacket(
                (byte) -80,
                (byte) 64,
                buff);

        UsbController.getInstance().sendByteBuffer(writeData);
    }

    private void notifyFailure() {
        int errorState = this.state;
        this.state = STATE_FAILED;
        if(this.listener != null) {
            // Will only call one handler based on the current state
            switch (errorState) {
                case STATE_VERSION_WAIT:
                    this.listener.onStepAborted();
                    break;
                case STATE_PROTOCOL_WAIT:
                    this.listener.onStepFailed();
                    break;
                case STATE_DONE:
                    return;
                case STATE_FAILED:
                    return;
                default:
                    DebugLogManager.getInstance().log(Log.ERROR, "None", "Auth", "[HUD Auth] Unexpected Route 1");
                    break;
            }
        }
    }

    private void notifyStarted() {
        if(this.listener != null) {
            this.listener.onStepStarted();
        }
    }

    private void notifyComplete() {
        // release message loop and quit thread
        releaseThread();
        if(this.listener != null) {
            this.listener.onStepCompleted();
        }
    }

    private void handleRetryLimit() {
        notifyFailure();
    }

    /**
     * @param buff ByteBuffer containing the received command data.
     */
    protected void onReceive(ByteBuffer buff) {
        if(handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_RECEIVE;
            msg.obj = buff;
            handler.sendMessage(msg);
        }
    }

}
