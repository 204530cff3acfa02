package engine;

import com.elrorio.copilot.util.Config;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of util.Config: the engine's settings by namespace and key, the same
 * store that CopilotApplication's config natives use (see ShadowCopilotApplication).
 */
@Implements(value = Config.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowConfig {
    @Implementation protected static void setIntVal(String namespace, String key, int value) { Engine.setConfig(namespace, key, value); }
    @Implementation protected static void setBoolVal(String namespace, String key, boolean value) { Engine.setConfig(namespace, key, value); }
    @Implementation protected static void setStringVal(String namespace, String key, String value) { Engine.setConfig(namespace, key, value); }
    /**
     * Reads go through ShadowCopilotApplication's getters, so a missing or differently typed key
     * gives 0, false or an empty string.
     */
    @Implementation protected static int getIntVal(String namespace, String key) { return ShadowCopilotApplication.ConfigGetIntVal(namespace, key); }
    @Implementation protected static boolean getBoolVal(String namespace, String key) { return ShadowCopilotApplication.ConfigGetBoolVal(namespace, key); }
    @Implementation protected static String getStringVal(String namespace, String key) { return ShadowCopilotApplication.ConfigGetStringVal(namespace, key); }
}
