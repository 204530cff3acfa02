package engine;

import com.evlero.cpik.optimization.optimization_moduleJNI;
import com.evlero.cpik.optimization.SwigCallbackMgrOptimization;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of optimization_moduleJNI (com.evlero.cpik.optimization): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = optimization_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowOptimizationModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrOptimization() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrOptimization_director_connect(SwigCallbackMgrOptimization self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrOptimization_change_ownership(SwigCallbackMgrOptimization self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrOptimization(long cPtr) {
        Engine.remove(cPtr);
    }
}
