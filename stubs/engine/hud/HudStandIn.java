/*
 * Plays the HUD end of a USB accessory link for tests. attach makes it the attached accessory with
 * permission granted, and the shadow's openAccessory then pairs a local socket, handing the app
 * its end as the stream. A reader thread unframes what the app writes, checks each frame and
 * reassembles chunks into commands. Session requests are answered at once, while the HUD steps are
 * chained on a timer thread that resends each request until its answer arrives, with keep-alives
 * following authentication. State shared by the reader and the tests is guarded by the object's
 * lock or kept volatile.
 */
package hud;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.net.StandardProtocolFamily;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the head-up display: the USB accessory (manufacturer "Pioneer", model "HUD") that
 * the HUD kit opens through UsbManager. Register {@link ShadowHudUsbManager} (it replaces the
 * host's one-way temp file with a two-way local socket). The stand-in reads the frames the app
 * writes (9F 02 .. 9F 03, 0x9F doubled, XOR checksum) and answers as the kit's protocol code
 * implies: the session stage (SessionAuthStage: 0x00, 0x04, 0x08 answered by 0x01, 0x05, 0x09),
 * the HUD stage (HudAuthManager: version reply 0x0001, then the step requests 0x0100, 0x0102,
 * 0x0106, 0x0108, 0x01f0, each sent again while its answer is missing), keep-alives 0x0301 once
 * authenticated, and an ACK 0x04ff for every 0x04xx chunk. It keeps what it decoded: the whole
 * payload of each command, reassembled from its chunks.
 * <br>
 * Its timers run on the host's clock like the kit's; {@link #await} moves that clock on.
 */
public class HudStandIn {
    public static final String NAME = "Pioneer SDK-HUD Protocol";
    private static final long REQUEST_AGAIN_MS = 500;
    private static final long KEEP_ALIVE_MS = 5000;
    private static volatile HudStandIn current;

    /** A command as decoded from the wire: its category and its whole payload. */
    public static final class Message {
        public final int category;
        public final byte[] payload;

        Message(int category, byte[] payload) {
            this.category = category;
            this.payload = payload;
        }

        /** The payload, little-endian as the HUD records are. */
        public ByteBuffer data() {
            return ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    /** Answer 0x0001 with result NG (1) instead of OK. */
    public volatile boolean refuseVersion;
    /** Whether 0x04xx chunks are acknowledged. */
    public volatile boolean acknowledge = true;
    /** The session stage's 0x04 request: application name, version name, uuid, package name. */
    public volatile String[] appInfo;
    /** Result byte of the app's 0x01f1, or -1 before it. */
    public volatile int authResult = -1;
    /** The app's requests for permission to this accessory; the user answers by sending one. */
    public final List<PendingIntent> permissionRequests = new CopyOnWriteArrayList<>();

    private final Context context;
    private final UsbAccessory accessory;
    private final List<Message> messages = new ArrayList<>();
    private final Map<Integer, Integer> chunks = new HashMap<>();
    private final Map<Integer, byte[]> partial = new HashMap<>();
    private final HandlerThread timerThread = new HandlerThread("HudStandInTimer");
    private final Handler timer;
    private SocketChannel channel;
    private Runnable pendingRequest;

    private HudStandIn(Context context) {
        this.context = context;
        accessory = new UsbAccessory("Pioneer", "HUD", "head-up display", "1.0", null, "0001");
        timerThread.start();
        timer = new Handler(timerThread.getLooper());
    }

    /** Plugs the HUD in: it is the attached accessory, with permission granted. */
    public static HudStandIn attach(Context context) {
        HudStandIn hud = new HudStandIn(context);
        ShadowUsbManager usb = Shadow.extract(context.getSystemService(Context.USB_SERVICE));
        usb.setAttachedUsbAccessory(hud.accessory);
        usb.grantPermission(hud.accessory);
        current = hud;
        return hud;
    }

    /** Unplugs it: the stream ends and the system's detach broadcast goes out. */
    public void detach() {
        closeChannel();
        ShadowUsbManager usb = Shadow.extract(context.getSystemService(Context.USB_SERVICE));
        usb.setAttachedUsbAccessory(null);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
                .putExtra(UsbManager.EXTRA_ACCESSORY, accessory));
    }

    public void close() {
        closeChannel();
        timerThread.quit();
        if (current == this) {
            current = null;
        }
    }

    /** Waits up to realMs while the host's clock and main looper move on. */
    public static boolean await(BooleanSupplier condition, long realMs) {
        long end = System.currentTimeMillis() + realMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** The last complete command of this category, waiting for it up to realMs. */
    public Message awaitCommand(int category, long realMs) {
        await(() -> last(category) != null, realMs);
        return last(category);
    }

    public synchronized Message last(int category) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).category == category) {
                return messages.get(i);
            }
        }
        return null;
    }

    /** How many chunks of this category arrived, resent ones included. */
    public synchronized int chunkCount(int category) {
        return chunks.getOrDefault(category, 0);
    }

    public boolean isAuthenticated() {
        return authResult == 0;
    }

    private ParcelFileDescriptor open() {
        try {
            ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
            server.bind(null);
            SocketChannel app = SocketChannel.open(server.getLocalAddress());
            channel = server.accept();
            server.close();
            Thread reader = new Thread(this::read, "HudStandInReader");
            reader.setDaemon(true);
            reader.start();
            return new AccessoryStream(descriptorOf(app));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file descriptor of the app's end of the socket, which the kit streams on. */
    private static FileDescriptor descriptorOf(SocketChannel app) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
        return (FileDescriptor) unsafe.getObject(app, unsafe.objectFieldOffset(app.getClass().getDeclaredField("fd")));
    }

    private synchronized void closeChannel() {
        timer.removeCallbacksAndMessages(null);
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (Exception ignored) {
        }
    }

    /** Unframes what the app writes; bytes outside a frame (the kit's test write) are skipped. */
    private void read() {
        ByteBuffer in = ByteBuffer.allocate(4096);
        ByteArrayOutputStream frame = null;
        boolean escape = false;
        try {
            while (channel.read(in) >= 0) {
                in.flip();
                while (in.hasRemaining()) {
                    byte b = in.get();
                    if (escape) {
                        escape = false;
                        if (b == 2) {
                            frame = new ByteArrayOutputStream();
                        } else if (b == 3 && frame != null) {
                            onFrame(frame.toByteArray());
                            frame = null;
                        } else if (frame != null) {
                            frame.write(b);
                        }
                    } else if (b == (byte) 0x9f) {
                        escape = true;
                    } else if (frame != null) {
                        frame.write(b);
                    }
                }
                in.clear();
            }
        } catch (Exception closed) {
            // unplugged or closed by the app
        }
    }

    private void onFrame(byte[] f) {
        byte sum = 0;
        for (int i = 0; i < f.length - 1; i++) {
            sum ^= f[i];
        }
        if (f.length < 3 || sum != f[f.length - 1]) {
            return;
        }
        ByteBuffer b = ByteBuffer.wrap(f, 0, f.length - 1);
        if (f[0] == (byte) 0xB0 && f[1] == 0x40) {
            b.order(ByteOrder.LITTLE_ENDIAN).position(2);
            while (b.remaining() >= 16) {
                int category = b.getChar();
                b.getShort();
                int total = b.getInt(), offset = b.getInt(), size = b.getInt();
                byte[] data = new byte[Math.min(size, b.remaining())];
                b.get(data);
                onChunk(category, total, offset, data);
            }
        } else {
            onSessionRequest(b);
        }
    }

    private void onSessionRequest(ByteBuffer b) {
        byte type = b.get();
        byte cmd = b.get();
        ByteBuffer reply = ByteBuffer.allocate(64);
        reply.put((byte) (type + 1)).put(cmd);
        if (type == 0x00) {
            reply.put((byte) 0x10).putShort((short) 1).putShort((short) 0);
        } else if (type == 0x04) {
            appInfo = new String(rest(b), StandardCharsets.UTF_8).split("\0", -1);
            reply.put("1.0.0".getBytes(StandardCharsets.UTF_8));
        } else if (type == 0x08) {
            reply.put((byte) 0);
        } else {
            return;
        }
        reply.flip();
        write(rest(reply));
    }

    private synchronized void onChunk(int category, int total, int offset, byte[] data) {
        chunks.merge(category, 1, Integer::sum);
        byte[] whole = offset == 0 ? new byte[total] : partial.get(category);
        if (whole == null || offset + data.length > whole.length) {
            return;
        }
        System.arraycopy(data, 0, whole, offset, data.length);
        partial.put(category, whole);
        if ((category & 0xff00) == 0x0400 && acknowledge) {
            record(0x04ff, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                    .putChar((char) category).putShort((short) 0).putInt(offset + data.length).array());
        }
        if (offset + data.length == total) {
            messages.add(new Message(category, whole));
            onCommand(category, whole);
        }
    }

    private void onCommand(int category, byte[] payload) {
        switch (category) {
        case 0x0000:
            ByteBuffer version = ByteBuffer.allocate(28);
            version.put(NAME.getBytes(StandardCharsets.UTF_8)).put((byte) 1).put((byte) 2)
                    .put((byte) (refuseVersion ? 1 : 0));
            record(0x0001, version.array());
            if (!refuseVersion) {
                request(0x0100, new byte[0]);
            }
            break;
        case 0x0101:
            request(0x0102, new byte[] {0, 0, 0, 0});
            break;
        case 0x0103:
            request(0x0106, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(1000).array());
            break;
        case 0x0107:
            request(0x0108, new byte[0]);
            break;
        case 0x0109:
            request(0x01f0, new byte[0]);
            break;
        case 0x01f1:
            timer.removeCallbacks(pendingRequest);
            authResult = payload[0];
            if (authResult == 0) {
                keepAlive();
            }
            break;
        default:
            break;
        }
    }

    /** A step request, sent again until the app's answer to it arrives. */
    private void request(int category, byte[] payload) {
        timer.removeCallbacks(pendingRequest);
        pendingRequest = new Runnable() {
            @Override
            public void run() {
                record(category, payload);
                timer.postDelayed(this, REQUEST_AGAIN_MS);
            }
        };
        timer.post(pendingRequest);
    }

    private void keepAlive() {
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                record(0x0301, new byte[0]);
                timer.postDelayed(this, KEEP_ALIVE_MS);
            }
        }, KEEP_ALIVE_MS);
    }

    /** Sends one HUD record: B0 40, header, payload. */
    private void record(int category, byte[] payload) {
        ByteBuffer r = ByteBuffer.allocate(18 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        r.put((byte) 0xB0).put((byte) 0x40).putChar((char) category).putShort((short) 0)
                .putInt(payload.length).putInt(0).putInt(payload.length).put(payload);
        write(r.array());
    }

    /** Frames and writes: 9F 02, body and XOR checksum with 0x9F doubled, 9F 03. */
    private synchronized void write(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x9f);
        out.write(2);
        byte sum = 0;
        for (int i = 0; i <= body.length; i++) {
            byte b = i < body.length ? body[i] : sum;
            sum ^= b;
            out.write(b);
            if (b == (byte) 0x9f) {
                out.write(b);
            }
        }
        out.write(0x9f);
        out.write(3);
        try {
            channel.write(ByteBuffer.wrap(out.toByteArray()));
        } catch (Exception unplugged) {
            // the app closed the accessory
        }
    }

    private static byte[] rest(ByteBuffer b) {
        byte[] rest = new byte[b.remaining()];
        b.get(rest);
        return rest;
    }

    /** The app's end of the accessory: a descriptor both read and written. */
    private static final class AccessoryStream extends ParcelFileDescriptor {
        private final FileDescriptor fd;

        AccessoryStream(FileDescriptor fd) {
            // Differs from ParcelFileDescriptor.close, which closes its descriptor: close here
            // does nothing, so the app's socket end stays open until the kit's reader closes it.
            super((ParcelFileDescriptor) null);
            this.fd = fd;
        }

        @Override
        public FileDescriptor getFileDescriptor() {
            return fd;
        }

        @Override
        public void close() {
            // the kit's reader closes the descriptor itself
        }
    }

    /** UsbManager whose openAccessory hands out the attached stand-in's stream; it keeps permission requests. */
    @Implements(UsbManager.class)
    public static class ShadowHudUsbManager extends ShadowUsbManager {
        @Override
        @Implementation
        protected ParcelFileDescriptor openAccessory(UsbAccessory accessory) {
            HudStandIn hud = current;
            return hud == null ? null : hud.open();
        }

        @Implementation
        protected void requestPermission(UsbAccessory accessory, PendingIntent pi) {
            HudStandIn hud = current;
            if (hud != null) {
                hud.permissionRequests.add(pi);
            }
        }
    }
}
