package engine;

import com.evlero.cpik.guidance.guidance_moduleJNI;
import com.evlero.cpik.guidance.SwigCallbackMgrGuidance;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of guidance_moduleJNI (com.evlero.cpik.guidance): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = guidance_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowGuidanceModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrGuidance() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrGuidance_director_connect(SwigCallbackMgrGuidance self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrGuidance_change_ownership(SwigCallbackMgrGuidance self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrGuidance(long cPtr) {
        Engine.remove(cPtr);
    }
}
