package engine;

import com.evlero.cpik.CPIK;
import com.evlero.cpik.CPIKGlobals;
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

    /** The engine's singletons: the globals, the CPIK object and one handle per manager, made once. */
    private static final java.util.Map<String, Long> singletons = new java.util.HashMap<>();

    static synchronized long singleton(String name) {
        Long handle = singletons.get(name);
        if (handle == null)
            singletons.put(name, handle = Engine.put(name));
        return handle;
    }

    @Implementation protected static long CPIKGlobals_GetCPIKGlobals() { return singleton("CPIKGlobals"); }
    @Implementation protected static long CPIKGlobals_GetCPIK(long self, CPIKGlobals self_) { return singleton("CPIK"); }
    @Implementation protected static long CPIK_GetCopilotMgr(long self, CPIK self_) { return singleton("CopilotMgr"); }
    @Implementation protected static long CPIK_GetTripMgr(long self, CPIK self_) { return singleton("TripMgr"); }
    @Implementation protected static long CPIK_GetGuidanceMgr(long self, CPIK self_) { return singleton("GuidanceMgr"); }
    @Implementation protected static long CPIK_GetUiNavMgr(long self, CPIK self_) { return singleton("UiNavMgr"); }
    @Implementation protected static long CPIK_GetSoundMgr(long self, CPIK self_) { return singleton("SoundMgr"); }
    @Implementation protected static long CPIK_GetLicensingMgr(long self, CPIK self_) { return singleton("LicensingMgr"); }
    @Implementation protected static long CPIK_GetGeofenceMgr(long self, CPIK self_) { return singleton("GeofenceMgr"); }
    @Implementation protected static long CPIK_GetMapDataMgr(long self, CPIK self_) { return singleton("MapDataMgr"); }
    @Implementation protected static long CPIK_GetOptimizationMgr(long self, CPIK self_) { return singleton("OptimizationMgr"); }
    @Implementation protected static long CPIK_GetCustomerMgr(long self, CPIK self_) { return singleton("CustomerMgr"); }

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
