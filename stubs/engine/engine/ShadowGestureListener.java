package engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of GestureListener: the engine's map gestures, recorded with the
 * screen coordinates they carry.
 */
@Implements(className = "com.elrorio.copilot.GestureListener", isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowGestureListener {
    @Implementation protected void onDownTouchEvent(double x, double y) { Engine.record("onDownTouchEvent", x, y); }
    @Implementation protected void onReleaseTouchEvent(double x, double y) { Engine.record("onReleaseTouchEvent", x, y); }
    @Implementation protected void onSingleTapTouchEvent(double x, double y) { Engine.record("onSingleTapTouchEvent", x, y); }

    @Implementation
    protected void onFlingTouchEvent(double fromX, double fromY, double toX, double toY, double velocityX, double velocityY) {
        Engine.record("onFlingTouchEvent", fromX, fromY, toX, toY, velocityX, velocityY);
    }

    @Implementation
    protected void onScrollTouchEvent(double fromX, double fromY, double toX, double toY, double distanceX, double distanceY) {
        Engine.record("onScrollTouchEvent", fromX, fromY, toX, toY, distanceX, distanceY);
    }

    @Implementation protected void onScalingTouchEventStart(double x1, double y1, double x2, double y2) { Engine.record("onScalingTouchEventStart", x1, y1, x2, y2); }
    @Implementation protected void onScalingTouchEvent(double x1, double y1, double x2, double y2) { Engine.record("onScalingTouchEvent", x1, y1, x2, y2); }
    @Implementation protected void onScalingTouchEventFinish(double x1, double y1, double x2, double y2) { Engine.record("onScalingTouchEventFinish", x1, y1, x2, y2); }
}
