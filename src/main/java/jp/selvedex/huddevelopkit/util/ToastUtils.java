/*
 * Shows a short toast from any thread by posting to the main looper. The context is fetched from
 * HudManager when the posted task runs, and a null context shows nothing.
 */
package jp.selvedex.huddevelopkit.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import jp.selvedex.huddevelopkit.core.HudManager;

public class ToastUtils {
    public static void showToast(final String message) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                Context context = HudManager.getInstance().getContext();
                if (context != null) {
                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        };
        mainHandler.post(myRunnable);
    }
}
