package engine;

import com.evlero.cpik.mapdata.MapDataMgr;
import com.evlero.cpik.mapdata.mapdata_moduleJNI;
import com.evlero.cpik.mapdata.SwigCallbackMgrMapData;
import com.evlero.cpik.mapdata.SwigMapDataSet;
import com.evlero.cpik.mapdata.SwigMapDataSetList;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of mapdata_moduleJNI (com.evlero.cpik.mapdata): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's map data: the sets installed (set id, name, version), and the notice it sends when a
 * download of a set has finished.
 */
@Implements(value = mapdata_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowMapDataModule {
    /** The installed map sets, each {set id, name, version}; the device ships with one. */
    static final List<String[]> installed = new ArrayList<>();

    static {
        installed.add(new String[] {"NORTH_AMERICA_United_States", "United States", "25.1.2016.3"});
    }

    /** A download of a set has finished: the engine installs it (in place of an older version) and tells the sender. */
    public static void downloaded(String setId, String name, String version) {
        String[] set = {setId, name, version};
        synchronized (installed) {
            installed.removeIf(s -> s[0].equals(setId));
            installed.add(set);
        }
        long handle = Engine.put(set);
        // status 2: succeeded
        mapdata_moduleJNI.SwigDirector_SwigCallbackMgrMapData_sendOnMapDataupdate(
                Engine.<SwigCallbackMgrMapData>get(Engine.senders.get("com.elrorio.cpik.mapdata.MapDataMgr")), handle, 2);
        Engine.remove(handle);
    }

    /**
     * This stub sets nothing up, unlike SWIG's native, which caches the module's class and the
     * director upcall methods before callbacks are sent.
     */
    @Implementation
    protected static void swig_module_init() {}

    @Implementation
    protected static long MapDataMgr_GetInstalledMapList__SWIG_1(long p, MapDataMgr m) {
        synchronized (installed) {
            return Engine.put(new ArrayList<>(installed));
        }
    }

    @Implementation protected static void delete_SwigMapDataSetList(long p) { Engine.remove(p); }
    @Implementation protected static long SwigMapDataSetList_Count(long p, SwigMapDataSetList l) { return Engine.<List<String[]>>get(p).size(); }
    @Implementation protected static long SwigMapDataSetList_Get(long p, SwigMapDataSetList l, int i) { return Engine.put(Engine.<List<String[]>>get(p).get(i).clone()); }
    @Implementation protected static void delete_SwigMapDataSet(long p) { Engine.remove(p); }
    @Implementation protected static String SwigMapDataSet_GetSetIDString(long p, SwigMapDataSet s) { return Engine.<String[]>get(p)[0]; }
    @Implementation protected static String SwigMapDataSet_GetName(long p, SwigMapDataSet s) { return Engine.<String[]>get(p)[1]; }
    @Implementation protected static String SwigMapDataSet_GetVersion(long p, SwigMapDataSet s) { return Engine.<String[]>get(p)[2]; }

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrMapData() {
        return Engine.put(null);
    }

    /**
     * Both flags go unused here, unlike SWIG, which holds self by a weak global reference when
     * weakGlobal is true and by a strong one otherwise.
     */
    @Implementation
    protected static void SwigCallbackMgrMapData_director_connect(SwigCallbackMgrMapData self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    /**
     * Ignores takeOrRelease in this stub, unlike SWIG, which switches its reference to self
     * between strong and weak.
     */
    @Implementation
    protected static void SwigCallbackMgrMapData_change_ownership(SwigCallbackMgrMapData self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrMapData(long cPtr) {
        Engine.remove(cPtr);
    }
}
