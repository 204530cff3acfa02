/*
 * Returns an 8-character id that is created once and then kept. It comes from the static cache, or
 * else from private SharedPreferences, or else it is taken as the first 8 hex digits of a random
 * UUID and saved with a blocking commit. The context is used only when the cache is empty.
 */
package jp.selvedex.huddevelopkit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SdkUuid {
    private static String cachedUuid = null;
    private static final String prefKey = "HUD_SDK_UUID_KEY";

    public static String getUuid(Context context) {
        String uuid;
        if (cachedUuid != null) {
            uuid = cachedUuid;
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
            cachedUuid = sharedPreferences.getString(prefKey, null);
            if (cachedUuid == null) {
                cachedUuid = UUID.randomUUID().toString().substring(0, 8);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(prefKey, cachedUuid);
                editor.commit();
            }
            uuid = cachedUuid;
        }
        return uuid;
    }
}
