/*
 * Drives a single start of the program under Robolectric. It builds the activity and the service,
 * registers the service's binder with the shadow application so the activity's bind call connects,
 * and runs the main looper until the splash is gone. It then calls the surface callbacks itself,
 * because Robolectric's fake surface holder only stores them and never calls them.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.elrorio.copilot.CopilotActivity;
import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.CopilotService;
import com.elrorio.copilot.SplashRenderer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The Android host's part of starting the program under Robolectric, and no more: build the
 * launcher activity, create CopilotService and hand its binder to the activity's bind call, let
 * the start-up thread and the main looper run, pass the activity through start and resume, and
 * give the renderer its surface as the window system does. One start per process, as on a device.
 */
public final class CopilotHost {
    private static ActivityController<CopilotActivity> activity;
    private static ServiceController<CopilotService> service;

    private CopilotHost() {}

    /** Starts the program with the launcher intent, once; later calls return the running activity. */
    public static CopilotActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static synchronized CopilotActivity start(Intent launch) {
        Application app = RuntimeEnvironment.getApplication();
        if (activity != null) {
            if (activity.get().getApplication() != app)
                throw new IllegalStateException("The program starts once per process, and Robolectric builds Android anew for each test"
                        + " method: give each test that needs the started program a test class of its own (one @Test).");
            return activity.get();
        }
        // a device with its storage card mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch.setComponent(new ComponentName(app, CopilotActivity.class));
        activity = Robolectric.buildActivity(CopilotActivity.class, launch);
        Intent bind = new Intent(app, CopilotService.class);
        service = Robolectric.buildService(CopilotService.class, bind);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.get().onBind(bind));
        activity.create();
        service.create();
        activity.start().resume().visible();
        // the wait ends as soon as start-up is done; the margin is for a loaded machine
        if (!runUntil(5 * 60 * 1000))
            throw new IllegalStateException("start-up failed");
        android.view.SurfaceView view = CopilotApplication.getSelf().getView();
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback cb : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        }
        idle();
        return activity.get();
    }

    public static ActivityController<CopilotActivity> activity() {
        return activity;
    }

    public static ServiceController<CopilotService> service() {
        return service;
    }

    /** Runs the main looper until the engine is active and its first frame has replaced the splash. */
    private static boolean runUntil(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            idle();
            if (CopilotApplication.isActive() && find(activity.get().findViewById(android.R.id.content), SplashRenderer.class) == null
                    && CopilotApplication.getSelf().getView().getParent() != null)
                return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the main looper run what is due, as Android's main thread does. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View root, Class<?> type) {
        if (root == null || type.isInstance(root))
            return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
