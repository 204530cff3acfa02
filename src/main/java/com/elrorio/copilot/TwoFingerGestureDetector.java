/*
 * Follows two touch pointers through a stream of MotionEvents and reports a two-finger gesture
 * through start, move and end hooks. onTouchEvent stores each event and checks whether the gesture
 * has ended. If it has not, it starts the gesture on a second pointer-down or forwards moves while
 * the gesture runs. Pointer ids persist across events and are mapped to indices in the stored
 * event on each read, so the pressure and geometry helpers describe the event most recently passed
 * in.
 */
package com.elrorio.copilot;

import android.view.MotionEvent;

abstract class TwoFingerGestureDetector {

	public TwoFingerGestureDetector() {
		m_bInProgress = false;
		m_currEvent = null;
		m_minPressure = 0.0;
		m_deltaPressure = 0.0;
	}

	boolean onTouchEvent(MotionEvent event) {
    	int action = event.getActionMasked();
    	int idx = event.getActionIndex();
    	m_currEvent = event;
    	// The gesture ends on the last finger's UP, on CANCEL, when the second tracked finger
    	// lifts, when fewer than two pointers remain, or when a tracked id is missing from this
    	// event, for which findPointerIndex gives -1.
    	boolean bComplete = ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL) ||
    			(m_bInProgress && action == MotionEvent.ACTION_POINTER_UP && m_2ndFingerId == event.getPointerId(idx)) ||
    			// Fewer than two fingers, or one of the tracked fingers is no longer valid
    			event.getPointerCount() < 2 || (m_bInProgress && get1stFingerIdx() <0) || (m_bInProgress && get2ndFingerIdx() < 0) ||
    			get2ndFingerIdx() >= event.getPointerCount() || get1stFingerIdx() >= event.getPointerCount());
    	if (bComplete) { // END gesture on UP or CANCEL w/ some other finger
    		if(m_bInProgress) {
    		    handleEventEnd(event);
            }
    		m_bInProgress = false;
    	} else {	// Process event based on what our event is
	    	switch(action) {
	    	case MotionEvent.ACTION_POINTER_DOWN:
	    		// A pointer-down starts a gesture only when none is running and the first finger
	    		// is still present; a third finger during a gesture is ignored.
	    		if(!m_bInProgress && get1stFingerIdx() != -1) {
	    			m_2ndFingerId = event.getPointerId(idx);//2nd finger
	    			// Seeding the baseline with the current pressure makes the first ratio 1, so a
	    			// new gesture never starts sloppy.
	    			m_minPressure = getMinPressure(); // reset pressure
	    			updatePressure();
	    			handleEventStart(event);
	    			m_bInProgress = true;
	    		} 
	    		break; 
	    	case MotionEvent.ACTION_MOVE:
	    		// Process move gesture
	    		if(m_bInProgress) {
	    			updatePressure();
	    			handleEvent(event);
	    		}
	    		break;
	    	case MotionEvent.ACTION_DOWN:
	    		if( m_bInProgress) {
	    			m_bInProgress = false;
	    		}
	    		m_1stFingerId = event.getPointerId(idx);
                break;
		   } 
    	}

    	return true;
    }

    private double getMinPressure() {
        double  currPressure1 = m_currEvent.getPressure(get1stFingerIdx());
        double  currPressure2 = m_currEvent.getPressure(get2ndFingerIdx());
        return  Math.min(currPressure1, currPressure2);
    }

	private double m_minPressure;
	private double m_deltaPressure;

    /**
     * Baseline 0.5 and current 0.3 give a ratio of 0.6, which is sloppy, so the baseline stays
     * 0.5; current 0.4 gives 0.8, so the baseline drops to 0.4.
     */
    private void updatePressure() {
        double  currPressure = getMinPressure();
        m_deltaPressure = currPressure / m_minPressure;
        if (!isSloppyGesture()) {
           m_minPressure = currPressure;
        }
    }

    protected boolean isSloppyGesture () {
    	return (m_deltaPressure < 0.67);
    }

    protected double calcSpan() {
        double x = m_currEvent.getX(get2ndFingerIdx()) - m_currEvent.getX(get1stFingerIdx());
        double y = m_currEvent.getY(get2ndFingerIdx()) - m_currEvent.getY(get1stFingerIdx());
        return Math.sqrt(x * x + y * y);
    }
    
    protected double calcCenterX() {
        return (m_currEvent.getX(get1stFingerIdx()) + m_currEvent.getX(get2ndFingerIdx())) / 2f;
    }
    
    protected double calcCenterY() {
        return (m_currEvent.getY(get1stFingerIdx()) + m_currEvent.getY(get2ndFingerIdx())) / 2f;
    }
    
    /**
     * Returns radians in (-π, π] from the first finger to the second; since view y grows downward,
     * a second finger straight below the first gives π/2.
     */
    protected double calcAngle() {
        double x = m_currEvent.getX(get2ndFingerIdx()) - m_currEvent.getX(get1stFingerIdx());
        double y = m_currEvent.getY(get2ndFingerIdx()) - m_currEvent.getY(get1stFingerIdx());
        return Math.atan2(y, x);
    }

    protected double calcTime(){
    	return(m_currEvent.getEventTime()/1000.0);
    }

    /**
     * Ids stay fixed for a pointer's life while indices shift between events, so the index is
     * looked up again on each call.
     */
    protected int get1stFingerIdx() {
    	return m_currEvent.findPointerIndex(m_1stFingerId);
    }
    
    protected int get2ndFingerIdx() {
    	return m_currEvent.findPointerIndex(m_2ndFingerId);
    }
    protected void handleEventStart(MotionEvent event) {};
    protected void handleEventEnd(MotionEvent event) {};
    protected abstract void handleEvent(MotionEvent event);
    
    private boolean m_bInProgress = false;
    private MotionEvent m_currEvent = null;
    private int m_1stFingerId; // Initial or Single finger
    private int m_2ndFingerId; // Secondary Finger
    
};
