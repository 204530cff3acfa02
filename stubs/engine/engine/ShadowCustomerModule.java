package engine;

import com.evlero.cpik.customer.ui_moduleJNI;
import com.evlero.cpik.customer.SwigCallbackMgrCustomer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of ui_moduleJNI (com.evlero.cpik.customer): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = ui_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCustomerModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrCustomer() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrCustomer_director_connect(SwigCallbackMgrCustomer self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrCustomer_change_ownership(SwigCallbackMgrCustomer self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrCustomer(long cPtr) {
        Engine.remove(cPtr);
    }
}
