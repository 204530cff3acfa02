package engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native of LongPressGestureListener: the engine's long press on the map, recorded
 * with its screen coordinates.
 */
@Implements(className = "com.elrorio.copilot.LongPressGestureListener", isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowLongPressGestureListener {
    @Implementation protected void onLongPressTouchEvent(double x, double y) { Engine.record("onLongPressTouchEvent", x, y); }
}
