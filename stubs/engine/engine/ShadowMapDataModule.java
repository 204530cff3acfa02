package engine;

import com.evlero.cpik.mapdata.mapdata_moduleJNI;
import com.evlero.cpik.mapdata.SwigCallbackMgrMapData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of mapdata_moduleJNI (com.evlero.cpik.mapdata): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = mapdata_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowMapDataModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrMapData() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrMapData_director_connect(SwigCallbackMgrMapData self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrMapData_change_ownership(SwigCallbackMgrMapData self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrMapData(long cPtr) {
        Engine.remove(cPtr);
    }
}
