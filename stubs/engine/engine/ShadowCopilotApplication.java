package engine;

import com.elrorio.copilot.CopilotApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of CopilotApplication: the engine's settings, kept by section and key.
 */
@Implements(value = CopilotApplication.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCopilotApplication {
    @Implementation protected static void ConfigSetIntVal(String section, String key, int value) { Engine.setConfig(section, key, value); }
    @Implementation protected static void ConfigSetBoolVal(String section, String key, boolean value) { Engine.setConfig(section, key, value); }
    @Implementation protected static void ConfigSetStringVal(String section, String key, String value) { Engine.setConfig(section, key, value); }

    @Implementation
    protected static int ConfigGetIntVal(String section, String key) {
        Object v = Engine.getConfig(section, key);
        // A missing key, or one stored as another type, reads as 0; booleans likewise read false
        // and strings empty.
        return v instanceof Integer ? (Integer) v : 0;
    }

    @Implementation
    protected static boolean ConfigGetBoolVal(String section, String key) {
        return Boolean.TRUE.equals(Engine.getConfig(section, key));
    }

    @Implementation
    protected static String ConfigGetStringVal(String section, String key) {
        Object v = Engine.getConfig(section, key);
        return v instanceof String ? (String) v : "";
    }

    @Implementation protected boolean detectNeonSupport() { return false; }
    @Implementation protected void disableNavigation() { Engine.record("disableNavigation"); }
}
