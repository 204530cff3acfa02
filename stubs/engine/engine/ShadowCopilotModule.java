package engine;

import com.evlero.cpik.copilot_moduleJNI;
import com.evlero.cpik.SwigCallbackMgrCopilot;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of copilot_moduleJNI (com.evlero.cpik): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = copilot_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCopilotModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrCopilot() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrCopilot_director_connect(SwigCallbackMgrCopilot self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrCopilot_change_ownership(SwigCallbackMgrCopilot self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrCopilot(long cPtr) {
        Engine.remove(cPtr);
    }
}
