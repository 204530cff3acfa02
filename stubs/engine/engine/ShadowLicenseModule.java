package engine;

import com.evlero.cpik.licensing.license_moduleJNI;
import com.evlero.cpik.licensing.SwigCallbackMgrLicense;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of license_moduleJNI (com.evlero.cpik.licensing): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = license_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowLicenseModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrLicense() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrLicense_director_connect(SwigCallbackMgrLicense self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrLicense_change_ownership(SwigCallbackMgrLicense self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrLicense(long cPtr) {
        Engine.remove(cPtr);
    }
}
