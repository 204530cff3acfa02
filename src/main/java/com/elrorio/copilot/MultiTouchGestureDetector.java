/*
 * Keeps the latest MotionEvent, saved before the base class handles it, so scale listeners called
 * during that handling can read pointer positions.
 */
package com.elrorio.copilot;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

class MultiTouchGestureDetector extends ScaleGestureDetector {

    private MotionEvent motionEvent = null;
  
    MultiTouchGestureDetector(Context context, OnScaleGestureListener listener) { 
        super (context, listener);
    }
  
    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        motionEvent = e;
        return super.onTouchEvent(e);
    }
}
