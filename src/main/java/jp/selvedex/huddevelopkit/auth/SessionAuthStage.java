/*
 * Runs the session stage's three exchanges as a small state machine: send() records the frame and
 * the reply type it awaits, onReceive() checks each reply and sends the next request, and a
 * HandlerThread fires the retry timer. start() must run first, as it creates the handler send()
 * uses; shutdown() clears the open request so late replies and retries do nothing.
 */
package jp.selvedex.huddevelopkit.auth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import jp.selvedex.huddevelopkit.usb.UsbController;
import jp.selvedex.huddevelopkit.util.FrameBuilder;
import jp.selvedex.huddevelopkit.util.PacketConstants;

/**
 * Session stage of the accessory authentication, run before the HUD stage (HudAuthManager).
 * <br>
 * Three request/reply pairs in plain frames (FrameBuilder.buildPacket: uID = type, cmd =
 * PacketConstants.requestId, big-endian payload); a reply's type is its request's type plus 1:
 * <ul>
 * <li>0x00 protocol version of the kit (major, minor shorts) &rarr; 0x01 class id (byte) and
 * protocol version (major, minor shorts) of the accessory, kept in AuthInfo.
 * <li>0x04 AppInfo: application name, version name, uuid and package name, UTF-8, each ended
 * by a 0 byte &rarr; 0x05 the accessory's software version (UTF-8), kept in AuthInfo.
 * <li>0x08 start request (no payload) &rarr; 0x09 result byte: 0 starts the HUD stage
 * (onAccessoryAuthStarted), any other value ends the session (onAccessoryAuthFinished).
 * </ul>
 * A request without its reply is sent again every second, up to 5 times; then the session ends.
 * <br>
 * Replies are handled on the reading thread; the retry timer sends without holding this lock.
 */
public class SessionAuthStage {

	private static final String THREAD_NAME = "PHComSessionThread";
	/**
	 * After the first send, timeouts one to five each resend, and the sixth, about six seconds in,
	 * ends the session.
	 */
	private static final int RETRY_LIMIT = 5;
	private static final int RETRY_DELAY_MS = 1000;

	private static SessionAuthStage instance = new SessionAuthStage();

	public static synchronized SessionAuthStage getInstance() {
		return instance;
	}

	private AccessorySessionHandler listener;
	private HandlerThread thread;
	private Handler handler;
	/** Frame awaiting its reply; null when no request is open. */
	private ByteBuffer request;
	private byte expectedReply;
	private int retryCount;

	private SessionAuthStage() {
	}

	/**
	 * Stops the stage and drops the listener.
	 */
	public synchronized void reset() {
		shutdown();
		listener = null;
	}

	/**
	 * Stops the stage.
	 */
	public synchronized void stop() {
		shutdown();
	}

	/**
	 * Starts the session with the protocol version request.
	 */
	public synchronized void start() {
		// Any earlier run is stopped first, so a restart never leaves two threads or a stale
		// request.
		shutdown();
		AuthInfo.getInstance().reset();
		thread = new HandlerThread(THREAD_NAME);
		thread.start();
		handler = new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				onTimeout();
			}
		};
		ByteBuffer version = ByteBuffer.allocate(4);
		version.putShort(PacketConstants.shortOne);
		version.putShort(PacketConstants.shortZero);
		send(PacketConstants.typeZero, version);
	}

	public synchronized void setListener(AccessorySessionHandler listener) {
		this.listener = listener;
	}

	/**
	 * Ends the stage: no more retries, later replies are ignored.
	 */
	public synchronized void shutdown() {
		// Request and handler are cleared together, so onReceive may use the handler whenever a
		// request is open.
		request = null;
		if (thread != null) {
			thread.quit();
			thread = null;
		}
		handler = null;
	}

	/**
	 * @param buff a plain frame from its first byte (the type).
	 */
	public synchronized void onReceive(ByteBuffer buff) {
		// Ignored unless a request is open, type and cmd are present and the type is awaited; a
		// repeated earlier reply fails.
		if (request == null || buff.remaining() < 2 || buff.get() != expectedReply) {
			return;
		}
		buff.get(); // cmd
		switch (expectedReply) {
		case PacketConstants.typeOne:
			// Class id plus two shorts need 5 bytes; a shorter reply is ignored and the timer
			// resends the request.
			if (buff.remaining() >= 5) {
				AuthInfo.getInstance().setClassId(buff.get());
				AuthInfo.getInstance().setProtocolVersion(buff.getShort(), buff.getShort());
				send(PacketConstants.typeFour, appInfo());
			}
			break;
		case PacketConstants.typeFive:
			byte[] version = new byte[buff.remaining()];
			buff.get(version);
			AuthInfo.getInstance().setSoftVersion(new String(version, StandardCharsets.UTF_8));
			send(PacketConstants.typeEight, null);
			break;
		default:
			// Reached only for the start reply, the one awaited type not handled above; the
			// request closes before the listener call so no retry follows.
			request = null;
			handler.removeMessages(0);
			// A missing result byte counts as failure, like any non-zero value.
			boolean started = buff.hasRemaining() && buff.get() == 0;
			if (listener != null) {
				if (started) {
					listener.onAccessoryAuthStarted();
				} else {
					listener.onAccessoryAuthFinished();
				}
			}
			break;
		}
	}

	/**
	 * Callers hold this lock; removing the previous timer leaves one pending retry for the new
	 * request.
	 */
	private void send(byte type, ByteBuffer payload) {
		request = new FrameBuilder().buildPacket(type, PacketConstants.requestId, payload);
		expectedReply = (byte) (type + 1);
		retryCount = 0;
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, RETRY_DELAY_MS);
		UsbController.getInstance().sendByteBuffer(request);
	}

	/**
	 * Decides under the lock but writes or calls the listener after leaving it, so a slow write or
	 * listener cannot hold up onReceive.
	 */
	private void onTimeout() {
		ByteBuffer frame;
		AccessorySessionHandler finished = null;
		synchronized (this) {
			frame = request;
			if (frame == null) {
				return;
			}
			if (retryCount++ < RETRY_LIMIT) {
				handler.sendEmptyMessageDelayed(0, RETRY_DELAY_MS);
			} else {
				request = null;
				frame = null;
				finished = listener;
			}
		}
		if (frame != null) {
			UsbController.getInstance().sendByteBuffer(frame);
		} else if (finished != null) {
			finished.onAccessoryAuthFinished();
		}
	}

	/**
	 * Null values become empty strings so each of the four fields still ends with its 0 byte; a
	 * null uuid yields two 0 bytes in a row.
	 */
	private static ByteBuffer appInfo() {
		AppInfo info = AppInfo.getInstance();
		StringBuilder text = new StringBuilder();
		for (String s : new String[] { info.getAppName(), info.getVersionName(), info.getUuid(), info.getPackageName() }) {
			text.append(s == null ? "" : s).append('\0');
		}
		return ByteBuffer.wrap(text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
