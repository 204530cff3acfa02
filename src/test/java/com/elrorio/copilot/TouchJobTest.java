/*
 * Checks that tap, scroll, fling, pinch and long-press gestures on the view reach the engine with
 * their coordinates. The touch helper builds each MotionEvent from pairs of pointer coordinates.
 * It keeps the gesture's down time and a clock that steps 10 ms per event. engineGot compares the
 * leading arguments of the engine's last call with a given name.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import engine.Engine;
import host.CopilotHost;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 1 of the device jobs: touch. */
@RunWith(RobolectricTestRunner.class)
public class TouchJobTest {
    private NativeRenderer view;
    /**
     * down is the uptime at the gesture's ACTION_DOWN and time is the last event's time; both are
     * reset on each new down.
     */
    private long down, time;

    /** A touch event of the gesture that began at down, 10 ms after the last; x, y per pointer. */
    private void touch(int action, float... xy) {
        // Each pointer takes two values, so four values give two pointers with ids 0 and 1.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_DOWN)
            down = time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, time += 10, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void engineGot(String call, Object... args) {
        // Only as many leading arguments as are given get compared, so any later arguments of the
        // call are ignored.
        assertArrayEquals(call, args, Arrays.copyOf(Engine.last(call), args.length));
    }

    @Test
    public void tapScrollFlingPinchAndLongPressReachTheEngine() {
        CopilotHost.start();
        view = CopilotApplication.getSelf().getView();

        // 1 touch: tap, scroll and fling, pinch, long press, with the coordinates they had
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_UP, 100, 200);
        engineGot("onDownTouchEvent", 100.0, 200.0);
        engineGot("onSingleTapTouchEvent", 100.0, 200.0);
        engineGot("onReleaseTouchEvent", 100.0, 200.0);
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 160, 200);
        touch(MotionEvent.ACTION_MOVE, 300, 210);
        touch(MotionEvent.ACTION_UP, 300, 210);
        // Scroll and fling both report the start point 100, 200 and the last point 300, 210.
        engineGot("onScrollTouchEvent", 100.0, 200.0, 300.0, 210.0);
        engineGot("onFlingTouchEvent", 100.0, 200.0, 300.0, 210.0);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 300, 300);
        // Pointer 1 moves from 300, 300 to 400, 400, and both the scaling start and the scaling
        // call report the points of that move.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 400, 400);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 400, 400);
        engineGot("onScalingTouchEventStart", 100.0, 100.0, 400.0, 400.0);
        engineGot("onScalingTouchEvent", 100.0, 100.0, 400.0, 400.0);
        assertNotNull(Engine.last("onScalingTouchEventFinish"));
        touch(MotionEvent.ACTION_UP, 100, 100);
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        // Idling for one second holds the finger down past the long-press delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        engineGot("onLongPressTouchEvent", 50.0, 60.0);
        touch(MotionEvent.ACTION_UP, 50, 60);
    }
}
