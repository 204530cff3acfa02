package engine;

import com.evlero.cpik.geofence.geofence_moduleJNI;
import com.evlero.cpik.geofence.SwigCallbackMgrGeofence;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of geofence_moduleJNI (com.evlero.cpik.geofence): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = geofence_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowGeofenceModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrGeofence() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrGeofence_director_connect(SwigCallbackMgrGeofence self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrGeofence_change_ownership(SwigCallbackMgrGeofence self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrGeofence(long cPtr) {
        Engine.remove(cPtr);
    }
}
