package engine;

import com.evlero.cpik.trip.trip_moduleJNI;
import com.evlero.cpik.trip.SwigCallbackMgrTrip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of trip_moduleJNI (com.evlero.cpik.trip): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = trip_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowTripModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrTrip() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrTrip_director_connect(SwigCallbackMgrTrip self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrTrip_change_ownership(SwigCallbackMgrTrip self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrTrip(long cPtr) {
        Engine.remove(cPtr);
    }
}
