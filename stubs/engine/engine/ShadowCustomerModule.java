package engine;

import com.evlero.cpik.customer.CustomerMgr;
import com.evlero.cpik.customer.ui_moduleJNI;
import com.evlero.cpik.customer.SwigCallbackMgrCustomer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of ui_moduleJNI (com.evlero.cpik.customer): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's customer manager: the map alert zones it was given, and the RoadTrip screen's events (return
 * to the host, its long press, the music player button, a long press of back), which it sends to the sender.
 */
@Implements(value = ui_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCustomerModule {
    /** The map alert zones in force; a new call replaces them, an empty one clears them. */
    public static final List<String> alertZones = new ArrayList<>();

    @Implementation
    protected static void swig_module_init() {}

    /** The number of zones now in force. */
    @Implementation
    protected static int CustomerMgr_SetMapAlertZones(long p, CustomerMgr m, String zones, String delimiter) {
        alertZones.clear();
        if (!zones.isEmpty())
            alertZones.addAll(Arrays.asList(zones.split(Pattern.quote(delimiter))));
        return alertZones.size();
    }

    static SwigCallbackMgrCustomer sender() {
        return Engine.get(Engine.senders.get("com.elrorio.cpik.customers.IRoadCompanionListener"));
    }

    @Implementation protected static void CustomerMgr_sendOnReturnToApp(long p, CustomerMgr m) { ui_moduleJNI.SwigDirector_SwigCallbackMgrCustomer_sendOnReturnToApp(sender()); }
    @Implementation protected static void CustomerMgr_sendOnReturnToAppLongPress(long p, CustomerMgr m) { ui_moduleJNI.SwigDirector_SwigCallbackMgrCustomer_sendOnReturnToAppLongPress(sender()); }
    @Implementation protected static void CustomerMgr_sendOnClickMusicPlayer(long p, CustomerMgr m) { ui_moduleJNI.SwigDirector_SwigCallbackMgrCustomer_sendOnClickMusicPlayer(sender()); }
    @Implementation protected static void CustomerMgr_sendOnBackKeyLongPress(long p, CustomerMgr m) { ui_moduleJNI.SwigDirector_SwigCallbackMgrCustomer_sendOnBackKeyLongPress(sender()); }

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
