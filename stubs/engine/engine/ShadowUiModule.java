package engine;

import com.evlero.cpik.ui.ui_moduleJNI;
import com.evlero.cpik.ui.SwigCallbackMgrUI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of ui_moduleJNI (com.evlero.cpik.ui): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = ui_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowUiModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrUI() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrUI_director_connect(SwigCallbackMgrUI self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrUI_change_ownership(SwigCallbackMgrUI self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrUI(long cPtr) {
        Engine.remove(cPtr);
    }
}
