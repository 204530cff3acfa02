/*
 * Routes a view's touch and key input to the native app. The constructor registers itself as the
 * view's touch and key listener. It also builds two gesture detectors and a multi-touch detector
 * that share one GestureListener, and every touch event is fed to all three. onKey splits key
 * events into long-press, down, up and multiple handlers. These send numbered events through
 * NativeApp.sendEvent and, while CopilotApplication is active, report each key and whether it was
 * handled to native methods. Trackball motion is turned into D-pad and Enter events.
 */
package com.elrorio.copilot;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class InputListener implements View.OnTouchListener, View.OnKeyListener {
	private GestureListener				gestureListener					= null;
	private LongPressGestureListener	longPressGestureListener		= null;
	
	private GestureDetector				gestureDetector					= null;
	private GestureDetector				longPressGestureDetector		= null;
	
	private MultiTouchGestureDetector	multiTouchGestureDetector		= null;
	
	/**
	 * Sticky modifier flags: any down event reporting Alt or Shift held sets them, and only a key
	 * reaching the default branch of onKeyDown clears them, so a modifier carries over to the next
	 * character key.
	 */
	private boolean isAltSet = false;
	private boolean isShiftSet  = false;
	private boolean backKeyDown =false;

    /**
     * Fractional trackball motion carried between onTrackballEvent calls until it adds up to a
     * whole step.
     */
    private float xAccumulator = 0;
    private float yAccumulator = 0;
    private INativeView m_nativeView;
	
	public InputListener(INativeView rendererView) {
		m_nativeView = rendererView;
		View v = rendererView.getAsView();

		v.setOnTouchListener(this);
		v.setOnKeyListener(this);
		
		gestureListener = new GestureListener();
		longPressGestureListener = new LongPressGestureListener();
		
		gestureDetector = new GestureDetector(v.getContext(), gestureListener);
		// Long press is off here and on in the second detector, so long presses reach only
		// longPressGestureListener.
		gestureDetector.setIsLongpressEnabled(false);
		longPressGestureDetector = new GestureDetector(v.getContext(), longPressGestureListener);
		longPressGestureDetector.setIsLongpressEnabled(true);
		
		multiTouchGestureDetector = new MultiTouchGestureDetector(gestureListener);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean bRet = false;
		
		NativeApp nativeApp = NativeApp.getNativeApp();
		// With no native app the event is left unconsumed; otherwise it is always consumed,
		// whatever the detectors did.
		if (nativeApp == null) {
			return false;
		}
		
		gestureDetector.onTouchEvent(event);
		longPressGestureDetector.onTouchEvent(event);
		multiTouchGestureDetector.onTouchEvent(event);
		
		// onRelease runs only after all three detectors have seen the up event.
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			gestureListener.onRelease(event); 
		}

		bRet = true;

		return bRet;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean bRet = false;

		// A down event flagged as a long press goes to onKeyLongPress instead of onKeyDown;
		// actions other than down, up and multiple return false.
		if (event.isLongPress()) {
			bRet = onKeyLongPress(keyCode, event);
		}
		else {
			switch(event.getAction()) {
				case KeyEvent.ACTION_DOWN : bRet = onKeyDown(keyCode, event); break;
				case KeyEvent.ACTION_UP : bRet = onKeyUp(keyCode, event); break;
				case KeyEvent.ACTION_MULTIPLE : bRet = onKeyMultiple(keyCode, event.getRepeatCount(), event); break;
			}
		}
		
		return bRet;
	}
		
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = false;

		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null){
			if (event.isAltPressed())
				isAltSet = true;
			
			if (event.isShiftPressed())
				isShiftSet = true;

			// Modifier keys are consumed without sending anything; their state is picked up
			// through the flags set above.
			if (KeyEvent.isModifierKey(keyCode)){
				bRet = true;
			} else {
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
				{
					/* We need to call startTracking on the event so that onKeyLongPress
					 * will be called under the conditions allowed.
					 */
					backKeyDown =true;
					event.startTracking();

					nativeApp.sendEvent(1, keyCode, 0, 0, 0, 0);
					bRet = true;
				}
				break;
				case KeyEvent.KEYCODE_DEL:
				case KeyEvent.KEYCODE_MENU:
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_LEFT:
				case KeyEvent.KEYCODE_DPAD_DOWN:
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_ENTER:
				nativeApp.sendEvent(1, keyCode, 0, 0, 0, 0);
				bRet = true;
				break;
				case KeyEvent.KEYCODE_CAMERA:
					nativeApp.sendEvent(8, keyCode, 0, 0, 0, 0);
					bRet = true;
					break;
				// Volume keys change the level through AlkAudioManager and are consumed here,
				// while onKeyUp returns false for them.
				case KeyEvent.KEYCODE_VOLUME_UP:
					AlkAudioManager.getSelf().adjustVolumeUp();
					bRet=true;
				break;
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					AlkAudioManager.getSelf().adjustVolumeDown();
					bRet=true;
				break;
				default:
					// Letters, digits and the keys in isSpecialKey are sent as a character with
					// type 3. i serves as the meta state for getUnicodeChar, where 2 and 1 match
					// Android's META_ALT_ON and META_SHIFT_ON. With both flags set i is 3, and the
					// key's Alt-Shift character is sent.
					if(isAlphabetKey(keyCode) || isNumericKey(keyCode) || isSpecialKey(keyCode)){
						int i=0;
						if (isAltSet)
							i+=2;
						if (isShiftSet)
							i+=1;
						nativeApp.sendEvent(3, event.getUnicodeChar(i), 0, 0, 0, 0);
						bRet = true;
					}
					// Both flags are cleared for any key in the default branch, even one that sent
					// nothing.
					isAltSet = false;
					isShiftSet = false;
					break;
				}
			}
			
		}
		
        // Native code hears of every down event while the app is active, including ones received
        // with no native app, which report handled as false.
        if (CopilotApplication.isActive()) {
			notifyNativeOfKeyDown(keyCode, event, bRet);
		}

		return bRet;
	}
	
	public boolean onKeyLongPress(int keyCode, KeyEvent event){
		boolean bRet = false;
		
		switch(keyCode) {
			// A Back long press sends an extra notification before the generic one below; every
			// other key reports false.
			case KeyEvent.KEYCODE_BACK : 
			{
				if (CopilotApplication.isActive()) {
					notifyNativeOfBackKeyLongPress();
				}
				bRet = true;
				break;
			}			
			default :
			{
				bRet = false;
				break;
			}
		}
		if (CopilotApplication.isActive()) {
			notifyNativeOfKeyLongPress(keyCode, event, bRet);
		}
		return bRet;
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean bRet = false;
		
		NativeApp nativeApp = NativeApp.getNativeApp();
		
		if (nativeApp != null) {
			// Keys not listed here leave the result false.
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if(backKeyDown)
				{
				}
				backKeyDown =false;
			// Back falls through into the Menu case, so its release is sent as type 2 just as
			// Menu's is.
			case KeyEvent.KEYCODE_MENU:
				// A release flagged as canceled sends nothing but is still reported as handled.
				if ((event.getFlags() & KeyEvent.FLAG_CANCELED) == 0)
				{
					nativeApp.sendEvent(2, keyCode, 0, 0, 0, 0);
				}
				bRet = true;
				break;
			case KeyEvent.KEYCODE_ENTER:
			{
				if ((event.getFlags() & KeyEvent.FLAG_CANCELED) == 0)
				{
					// Enter release is sent with event type 2, the same type used for Back and
					// Menu releases.
					nativeApp.sendEvent(2, keyCode, 0, 0, 0, 0);
				}
				bRet = true;
				
				break;
			}
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				bRet = false;
				break;
			}
		}

		if (CopilotApplication.isActive()) {
			notifyNativeOfKeyKeyUp(keyCode, event, bRet);
		}
		return bRet;
	}
	
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {		
		// Repeated key events are only reported to native code and never consumed.
		if (CopilotApplication.isActive()) {
			notifyNativeOfKeyMultiple(keyCode, repeatCount, event, false);
		}

		return false;
	}

	public boolean onTrackballEvent (MotionEvent e) {
        boolean bRet = false;
		NativeApp nativeApp = NativeApp.getNativeApp();

		if (nativeApp == null) {
			return false;
		}
		
		// x is added and y subtracted, so downward motion drives yAccumulator negative. Each whole
		// unit sends one D-pad press and keeps the fraction: x moves of 0.4 then 0.8 reach 1.2,
		// send one RIGHT and leave 0.2.
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			xAccumulator += e.getX();
			yAccumulator -= e.getY();

            while (xAccumulator >= 1) {
                nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 0, 0, 0);
                xAccumulator--;
                bRet = true;
            }
            while (xAccumulator <= -1) {
                nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_LEFT, 0, 0, 0, 0);
                xAccumulator++;
                bRet = true;
            }
            while (yAccumulator >= 1) {
                nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_UP, 0, 0, 0, 0);
                yAccumulator--;
                bRet = true;
            }
            while (yAccumulator <= -1) {
                nativeApp.sendEvent(1, KeyEvent.KEYCODE_DPAD_DOWN, 0, 0, 0, 0);
                yAccumulator++;
                bRet = true;
            }
            // Any move is reported as consumed, even one too small to send a step.
            bRet = true;
		}
		else if (e.getAction() == MotionEvent.ACTION_DOWN) {
			nativeApp.sendEvent(1, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0);
			bRet = true;
		}
		else if (e.getAction() == MotionEvent.ACTION_UP) {
			nativeApp.sendEvent(2, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0);
			bRet = true;
		}

		return bRet;
	}
	
	private boolean isAlphabetKey(int keyCode){
		return(keyCode>=KeyEvent.KEYCODE_A && keyCode<=KeyEvent.KEYCODE_Z);
	}
 	
	private boolean isNumericKey(int keyCode){
		return(keyCode>=KeyEvent.KEYCODE_0 && keyCode<=KeyEvent.KEYCODE_9);
	}
	
	/**
	 * Punctuation and a few other keys that onKeyDown sends as characters.
	 */
	private boolean isSpecialKey(int keyCode) {
		boolean retIsSpecialKey = false;

		switch(keyCode){
			case KeyEvent.KEYCODE_MINUS:
			case KeyEvent.KEYCODE_EQUALS:
			case KeyEvent.KEYCODE_LEFT_BRACKET:
			case KeyEvent.KEYCODE_RIGHT_BRACKET:
			case KeyEvent.KEYCODE_BACKSLASH:
			case KeyEvent.KEYCODE_SEMICOLON:
			case KeyEvent.KEYCODE_APOSTROPHE:
			case KeyEvent.KEYCODE_GRAVE:
			case KeyEvent.KEYCODE_COMMA:
			case KeyEvent.KEYCODE_PERIOD:
			case KeyEvent.KEYCODE_SLASH:
			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_STAR:
			case KeyEvent.KEYCODE_PLUS:
			case KeyEvent.KEYCODE_AT:
			case KeyEvent.KEYCODE_POUND:
			case KeyEvent.KEYCODE_CLEAR:
			case KeyEvent.KEYCODE_SEARCH:
			case KeyEvent.KEYCODE_MUTE:
				retIsSpecialKey = true;
				break;
		}
		return retIsSpecialKey;
	}

	/**
	 * These are implemented in native code, and each receives the handled result the Java handler
	 * computed.
	 */
	private native void notifyNativeOfKeyDown(int keyCode, KeyEvent event, boolean handled);
	
	private native void notifyNativeOfKeyKeyUp(int keyCode, KeyEvent event, boolean handled);

	private native void notifyNativeOfKeyMultiple(int keyCode, int repeatCount, KeyEvent event, boolean handled);

	private native void notifyNativeOfKeyLongPress(int keyCode, KeyEvent event, boolean handled);

	private native void notifyNativeOfBackKeyLongPress();

}
