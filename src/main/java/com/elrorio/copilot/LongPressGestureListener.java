/*
 * Passes the view coordinates of a long press's first pointer, widened to double, to the native
 * onLongPressTouchEvent.
 */
package com.elrorio.copilot;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Forwards a long press on the map to native code.
 */
class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    native void onLongPressTouchEvent(double x, double y);

    @Override
    public void onLongPress(MotionEvent e) {
        onLongPressTouchEvent(e.getX(0), e.getY(0));
    }
}
