package engine;

import android.os.Handler;
import android.os.Looper;

import com.evlero.cpik.optimization.DoubleVector;
import com.evlero.cpik.optimization.IntVector;
import com.evlero.cpik.optimization.OptimizationMgr;
import com.evlero.cpik.optimization.SwigCallbackMgrOptimization;
import com.evlero.cpik.optimization.SwigCustomOptInfo;
import com.evlero.cpik.optimization.SwigCustomOptInfoList;
import com.evlero.cpik.optimization.optimization_moduleJNI;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of optimization_moduleJNI (com.evlero.cpik.optimization): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's stop optimizer: it takes the depots and stops, places each (a stop without a coordinate can't
 * be placed and is left out), orders the rest nearest-neighbour from the start depot, and reports progress,
 * each stop's placing and the result (ETAs in minutes of the day at 60 km/h, distances in km) to the sender,
 * on its worker (the main looper), writing its log under the storage path it was started with.
 */
@Implements(value = optimization_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowOptimizationModule {
    static final int GEOCODE_STARTED = 0, GEOCODE_FINISHED = 1, NONGEOCODABLE_HEADER_STOPS = 3, CANCEL = 5;

    static final class OptInfo {
        int number, start, end, blockStart, blockEnd;
        double waitMinutes;

        OptInfo copy() {
            OptInfo o = new OptInfo();
            o.number = number;
            o.start = start;
            o.end = end;
            o.blockStart = blockStart;
            o.blockEnd = blockEnd;
            o.waitMinutes = waitMinutes;
            return o;
        }
    }

    static boolean running, cancelled;

    /**
     * Empty here, unlike SWIG's generated native, which looks up and caches the director upcall
     * methods for the module's callbacks.
     */
    @Implementation
    protected static void swig_module_init() {}

    @Implementation protected static int ERROR_MAXDISTANCE_get() { return 0; }
    @Implementation protected static int ERROR_DELIVERY_MIDNIGHT_get() { return 1; }
    @Implementation protected static int ERROR_TIME_WINDOW_get() { return 2; }
    @Implementation protected static int ERROR_WAIT_TIME_get() { return 3; }
    @Implementation protected static int OPT_GEOCODE_STARTED_get() { return GEOCODE_STARTED; }
    @Implementation protected static int OPT_GEOCODE_FINISHED_get() { return GEOCODE_FINISHED; }
    @Implementation protected static int OPT_DELIVERY_24HOURS_get() { return 2; }
    @Implementation protected static int OPT_NONGEOCODABLE_HEADER_STOPS_get() { return NONGEOCODABLE_HEADER_STOPS; }
    @Implementation protected static int OPT_TIMEOUT_get() { return 4; }
    @Implementation protected static int OPT_CANCEL_get() { return CANCEL; }

    @Implementation protected static long new_SwigCustomOptInfo() { return Engine.put(new OptInfo()); }
    @Implementation protected static void delete_SwigCustomOptInfo(long p) { Engine.remove(p); }
    @Implementation protected static void SwigCustomOptInfo_SetOriginalStopNumber(long p, SwigCustomOptInfo o, int v) { Engine.<OptInfo>get(p).number = v; }
    @Implementation protected static void SwigCustomOptInfo_SetStartTime(long p, SwigCustomOptInfo o, int v) { Engine.<OptInfo>get(p).start = v; }
    @Implementation protected static void SwigCustomOptInfo_SetEndTime(long p, SwigCustomOptInfo o, int v) { Engine.<OptInfo>get(p).end = v; }
    @Implementation protected static void SwigCustomOptInfo_SetBlockStartTime(long p, SwigCustomOptInfo o, int v) { Engine.<OptInfo>get(p).blockStart = v; }
    @Implementation protected static void SwigCustomOptInfo_SetBlockEndTime(long p, SwigCustomOptInfo o, int v) { Engine.<OptInfo>get(p).blockEnd = v; }
    @Implementation protected static void SwigCustomOptInfo_SetWaitMinute(long p, SwigCustomOptInfo o, double v) { Engine.<OptInfo>get(p).waitMinutes = v; }
    @Implementation protected static long new_SwigCustomOptInfoList() { return Engine.put(new ArrayList<OptInfo>()); }
    @Implementation protected static void delete_SwigCustomOptInfoList(long p) { Engine.remove(p); }
    @Implementation protected static void SwigCustomOptInfoList_Add(long p, SwigCustomOptInfoList l, long o, SwigCustomOptInfo info) { Engine.<List<OptInfo>>get(p).add(Engine.<OptInfo>get(o).copy()); }
    @Implementation protected static long SwigCustomOptInfoList_Get(long p, SwigCustomOptInfoList l, int i) { return Engine.put(Engine.<List<OptInfo>>get(p).get(i).copy()); }

    @Implementation protected static long IntVector_Count(long p, IntVector v) { return Engine.<int[]>get(p).length; }
    @Implementation protected static int IntVector_Get(long p, IntVector v, int i) { return Engine.<int[]>get(p)[i]; }
    @Implementation protected static long DoubleVector_Count(long p, DoubleVector v) { return Engine.<double[]>get(p).length; }
    @Implementation protected static double DoubleVector_Get(long p, DoubleVector v, int i) { return Engine.<double[]>get(p)[i]; }

    /** Status 0 success, 1 already running. */
    @Implementation
    protected static synchronized int OptimizationMgr_StartOptmization(long p, OptimizationMgr m, long stopList, SwigStopList stops,
            long infoList, SwigCustomOptInfoList infos, int timeout, boolean singleTimeWindow) {
        if (running)
            return 1;
        final List<double[]> places = new ArrayList<>();
        for (int i = 0; i < stops.Count(); i++) {
            SwigStop stop = stops.Get(i);
            places.add(new double[] {stop.GetLatitude(), stop.GetLongitude()});
            stop.delete();
        }
        final List<OptInfo> info = new ArrayList<>();
        for (OptInfo o : Engine.<List<OptInfo>>get(infoList))
            info.add(o.copy());
        Engine.record("StartOptimization", places, info, timeout, singleTimeWindow);
        running = true;
        cancelled = false;
        new Handler(Looper.getMainLooper()).post(() -> optimize(places, info));
        return 0;
    }

    @Implementation
    protected static synchronized boolean OptimizationMgr_StopOptmization(long p, OptimizationMgr m) {
        cancelled = running;
        return running;
    }

    static SwigCallbackMgrOptimization sender() {
        return Engine.get(Engine.senders.get("com.elrorio.cpik.optimization.OptimizationMgr"));
    }

    /** places: start depot, stops, end depot; info: the same order. */
    static void optimize(List<double[]> places, List<OptInfo> info) {
        int last = places.size() - 1;
        if (cancelled) {
            optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationErrorCallback(sender(), CANCEL);
        } else if (!placed(places.get(0)) || !placed(places.get(last))) {
            optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationErrorCallback(sender(), NONGEOCODABLE_HEADER_STOPS);
        } else {
            optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationNotificationCallback(sender(), GEOCODE_STARTED);
            List<Integer> open = new ArrayList<>();
            List<Integer> removed = new ArrayList<>();
            for (int i = 1; i < last; i++) {
                double[] at = places.get(i);
                boolean ok = placed(at);
                optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallback(sender(),
                        info.get(i).number, (int) Math.round(at[0] * 1e6), (int) Math.round(at[1] * 1e6), ok ? 0 : 1);
                (ok ? open : removed).add(i);
            }
            optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationNotificationCallback(sender(), GEOCODE_FINISHED);
            int n = open.size() + 1;
            int[] orig = new int[n], opt = new int[n], gone = new int[removed.size()];
            double[] eta = new double[n], dist = new double[n];
            orig[0] = info.get(0).number;
            eta[0] = info.get(0).start;
            int at = 0;
            double minutes = eta[0], km = 0;
            StringBuilder log = new StringBuilder();
            for (int k = 1; k < n; k++) {
                int next = open.get(0);
                for (int i : open)
                    if (km(places, at, i) < km(places, at, next))
                        next = i;
                open.remove((Integer) next);
                km += km(places, at, next);
                minutes += km(places, at, next);
                orig[k] = info.get(next).number;
                opt[k] = k;
                eta[k] = minutes;
                dist[k] = km;
                minutes += info.get(next).waitMinutes;
                at = next;
                log.append(orig[k]).append(' ').append(k).append(' ').append(Math.round(minutes)).append(' ').append(km).append('\n');
            }
            km += km(places, at, last);
            minutes += km(places, at, last);
            for (int i = 0; i < gone.length; i++)
                gone[i] = info.get(removed.get(i)).number;
            writeLog(log.append("end ").append(Math.round(minutes)).append(' ').append(km).append('\n').toString());
            long[] handles = {Engine.put(orig), Engine.put(opt), Engine.put(eta), Engine.put(dist), Engine.put(gone)};
            optimization_moduleJNI.SwigDirector_SwigCallbackMgrOptimization_sendOptimizationResultCallback(sender(), minutes, km,
                    handles[0], handles[1], handles[2], handles[3], handles[4]);
            for (long h : handles)
                Engine.remove(h);
        }
        synchronized (ShadowOptimizationModule.class) {
            running = false;
        }
    }

    static boolean placed(double[] at) {
        return at[0] != 0 || at[1] != 0;
    }

    static double km(List<double[]> places, int a, int b) {
        return Trip.distance(places.get(a)[0], places.get(a)[1], places.get(b)[0], places.get(b)[1]) / 1000;
    }

    static void writeLog(String text) {
        File dir = new File((String) Engine.last("init")[5], "CustomizeOptimizationLog");
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "custopt.log"))) {
            out.write(text);
        } catch (IOException e) {
            Engine.record("optimizationLogError", e.toString());
        }
    }

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrOptimization() {
        return Engine.put(null);
    }

    /**
     * memOwn and weakGlobal have no effect in this stub, unlike SWIG, which keeps self by a weak
     * or a strong global reference as weakGlobal says.
     */
    @Implementation
    protected static void SwigCallbackMgrOptimization_director_connect(SwigCallbackMgrOptimization self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    /**
     * Nothing happens here, unlike SWIG, which turns its reference to self strong or weak as
     * takeOrRelease asks.
     */
    @Implementation
    protected static void SwigCallbackMgrOptimization_change_ownership(SwigCallbackMgrOptimization self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrOptimization(long cPtr) {
        Engine.remove(cPtr);
    }
}
