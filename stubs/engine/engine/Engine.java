package engine;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native engine (libcopilot.so), which is not rebuilt: the state it keeps and the
 * calls it gets, per process. The Robolectric shadows beside this class are its natives; they keep
 * a Java object per pointer handle, record what they are told and call back into the Java side
 * the way the engine does, by reflection where the method is private.
 */
public final class Engine {
    private static final Map<Long, Object> objects = new HashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(0x1000);
    private static final List<Object[]> calls = new ArrayList<>();
    private static final Map<String, Object> config = new HashMap<>();

    /** The callback sender pointers each API manager handed over at start, by manager class. */
    public static final Map<String, Long> senders = new HashMap<>();

    /** A part of the engine that follows the vehicle's position (guidance, geofences, ...). */
    public interface PositionListener {
        void onPosition(double lat, double lon, long time);
    }

    private static final List<PositionListener> positionListeners = new CopyOnWriteArrayList<>();

    private Engine() {}

    public static void addPositionListener(PositionListener listener) {
        positionListeners.add(listener);
    }

    /** What the fix being handed on says of altitude (m), speed (m/s) and heading (degrees); NaN where it says nothing. */
    public static double altitude = Double.NaN, speed = Double.NaN, heading = Double.NaN;

    /** A new position from any source (the app's GPS, an external GPS feed): every part follows it. */
    public static void position(double lat, double lon, long time) {
        position(lat, lon, time, Double.NaN, Double.NaN, Double.NaN);
    }

    /** A fix that carries altitude (m), speed (m/s) and heading (degrees), each NaN where it has none. */
    public static void position(double lat, double lon, long time, double altitude, double speed, double heading) {
        Engine.altitude = altitude;
        Engine.speed = speed;
        Engine.heading = heading;
        for (PositionListener listener : positionListeners)
            listener.onPosition(lat, lon, time);
    }

    /** A device's fix gives 0 for the speed and heading it lacks: a moving fix carries its heading. */
    public static void fix(double lat, double lon, long time, double altitude, double speed, double heading) {
        position(lat, lon, time, altitude, speed != 0 ? speed : Double.NaN, speed != 0 || heading != 0 ? heading : Double.NaN);
    }

    /** A new handle for obj, as the engine hands out a pointer for a native object. */
    public static synchronized long put(Object obj) {
        long handle = nextHandle.getAndIncrement();
        objects.put(handle, obj);
        return handle;
    }

    /** Binds an existing handle to obj, as a director_connect ties the native side to its Java object. */
    public static synchronized void bind(long handle, Object obj) {
        objects.put(handle, obj);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long handle) {
        return (T) objects.get(handle);
    }

    public static synchronized void remove(long handle) {
        objects.remove(handle);
    }

    /** Records a call the engine got, with its arguments. */
    public static synchronized void record(String name, Object... args) {
        Object[] call = new Object[args.length + 1];
        call[0] = name;
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
    }

    /** The arguments of every call of that name, in order. */
    public static synchronized List<Object[]> calls(String name) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                Object[] args = new Object[call.length - 1];
                System.arraycopy(call, 1, args, 0, args.length);
                out.add(args);
            }
        }
        return out;
    }

    /** The arguments of the last call of that name, or null when there was none. */
    public static synchronized Object[] last(String name) {
        List<Object[]> found = calls(name);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public static synchronized void setConfig(String section, String key, Object value) {
        config.put(section + "/" + key, value);
    }

    public static synchronized Object getConfig(String section, String key) {
        return config.get(section + "/" + key);
    }

    /** Calls a method of target (a Class for a static one) by name, whatever its access. */
    public static Object call(Object target, String name, Object... args) {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target instanceof Class ? null : target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(name, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + cls);
    }

    public static Class<?> type(String name) {
        try {
            return Class.forName(name, true, Engine.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
