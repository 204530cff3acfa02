/*
 * Turns Android touch gestures into calls to native handlers, passing pixel coordinates as
 * doubles. One instance listens to both a GestureDetector and a ScaleGestureDetector. onScaleBegin
 * and onScaleEnd switch mScalingEventInProgress, and fling and scroll are not forwarded while it
 * is set, so a pinch is not also read as a pan. Pinch positions come from the
 * MultiTouchGestureDetector's last event, because the scale callbacks receive only the detector.
 */
package com.elrorio.copilot;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

class GestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    private final int INVALID_POINTER = -1;
    /**
     * ID of the pointer that scrolls follow. It is set on each down and replaced when that pointer
     * leaves the event.
     */
    int mPrimaryPointerID = INVALID_POINTER;
    boolean mScalingEventInProgress = false;
    
    private void updatePrimaryPointer(MotionEvent e) {
        mPrimaryPointerID = e.getPointerId(e.getActionIndex());
    }
    
    native void onDownTouchEvent(double x, double y);
    
    public boolean onDown(MotionEvent e) {
        updatePrimaryPointer(e);
        onDownTouchEvent(e.getX(0), e.getY(0));
        return(true);
    }
    
    native void onFlingTouchEvent(double fromX, double fromY, double toX, double toY,
            double velocityX, double velocityY);
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!mScalingEventInProgress)
            onFlingTouchEvent(e1.getX(0), e1.getY(0), e2.getX(0), e2.getY(0), velocityX, velocityY);
        return(true);
    }
    
    native void onReleaseTouchEvent(double x, double y);
    
    /**
     * Not a detector callback, so it runs only when something calls it directly.
     */
    public void onRelease(MotionEvent e){
        onReleaseTouchEvent(e.getX(), e.getY());
    }

    native void onSingleTapTouchEvent(double tappedWorldX, double tappedWorldY);

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onSingleTapTouchEvent(e.getX(0), e.getY(0));
        return true;
    }
    
    native void onScrollTouchEvent(double fromX, double fromY, double toX, double toY,
            double distanceX, double distanceY);
    
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mScalingEventInProgress) {
            // If the tracked pointer has left, e2 is treated as a new down. For a move event the
            // action index is 0, so the pointer at index 0 becomes primary. Example: finger 0
            // lifts while finger 1 stays, so the lookup gives -1, finger 1 becomes primary and a
            // down is sent at its position, and the next scroll starts there without a jump.
            int index = e2.findPointerIndex(mPrimaryPointerID);
            if (index == -1)
                onDown(e2);
            else
                onScrollTouchEvent(e1.getX(0), e1.getY(0), e2.getX(index), e2.getY(index),
                        distanceX, distanceY);
        }
        return(true);
    }
    
    public boolean onScale(ScaleGestureDetector detector) {
        boolean result = false;
        if (detector instanceof MultiTouchGestureDetector) {
            MultiTouchGestureDetector multiTouchDetector = (MultiTouchGestureDetector)detector;
            MotionEvent e = multiTouchDetector.getMotionEvent();
            // With fewer than two pointers this returns false, and ScaleGestureDetector then keeps
            // measuring the scale from the previous event.
            if (e.getPointerCount() >= 2) {
                onScalingTouchEvent(e.getX(0), e.getY(0), e.getX(1), e.getY(1));
                result = true;
            }
        }
        return result;
    }

    native void onScalingTouchEventStart(double x1, double y1, double x2, double y2);

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        boolean result = false;
        mScalingEventInProgress = true;
        if (detector instanceof MultiTouchGestureDetector) {
            MultiTouchGestureDetector multiTouchDetector = (MultiTouchGestureDetector)detector;
            MotionEvent e = multiTouchDetector.getMotionEvent();
            onScalingTouchEventStart(e.getX(0), e.getY(0), e.getX(1), e.getY(1));
            result = true;
        }
        return result;
    }

    native void onScalingTouchEventFinish(double x1, double y1, double x2, double y2);

    public void onScaleEnd(ScaleGestureDetector detector) {
        mScalingEventInProgress = false;
        // The finish handler receives zeros, not the last finger positions.
        onScalingTouchEventFinish(0, 0, 0, 0);
    }

    native void onScalingTouchEvent(double x1, double y1, double x2, double y2);
}
