/*
 * Hosts native rendering in a SurfaceView and bridges Android input and surface lifecycle to
 * NativeApp. In software mode the native side draws into an off-screen bitmap: acquireBitmap hands
 * it out and arms m_BitmapLatch, releaseBitmapAndFlip copies it to the surface and releases the
 * latch, and resizeBitmap waits on that latch before replacing the bitmap. Surface changes, and
 * layout changes in OpenGL mode, run a fixed handshake: deactivate the screen, wait for drawing to
 * finish, report the new sizes, reactivate, then send events 10 and 9 and wait for each to
 * complete. Touch goes to gesture detectors, while keys and trackball motion become sendEvent
 * calls: type 1 for key down, 2 for key up, 3 for characters and 8 for the camera key. Static
 * latches let other threads wait for surface creation and for an orientation change to reach
 * surfaceChanged.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.copilot.util.ALKInputConnection;
import com.elrorio.log.ALKLog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NativeRenderer extends SurfaceView implements SurfaceHolder.Callback, ViewTreeObserver.OnGlobalLayoutListener
{
	public static final String LOG = "NativeRenderer";
	public static final String LOG_INPUT_CONNECTION = "InputConnection";
	private static final String JNI = "Copilot JNI"; 
	
	/**
	 * Created fresh by each setOrientationSynchronous call and counted down by the next
	 * surfaceChanged that finds m_bSynchronous set.
	 */
	private static ALKCountDownLatch m_OrientationLatch;
	
	/**
	 * Static, so the first instance to need a bitmap fixes the config for every later instance.
	 */
	private static Bitmap.Config mBitmapConfig = null;
	
	/**
	 * Starts at 0 so a resize before any acquire does not block; acquireBitmap raises it to 1 and
	 * releaseBitmapAndFlip lowers it again.
	 */
	private static final ALKCountDownLatch m_BitmapLatch = new ALKCountDownLatch(0);
	/**
	 * Starts at 1, is counted down in surfaceCreated and is reset to 1 when the surface is
	 * destroyed, so waiters block while no surface exists.
	 */
	private static final ALKCountDownLatch m_SurfaceCreatedLatch = new ALKCountDownLatch(1);
	
	private volatile Bitmap mBitmap;
	protected static final int SPLASH_SCREEN_BG_COLOR = 0xF7F7F7FF;
	private static boolean m_bSynchronous = false;
	
	private static boolean m_bIsMultiTouchSupported = false, m_bMultiTouchTested = false;

	/**
	 * Filled by reflection in isMultiTouchSupported.
	 */
	Method methodGetPointerCount = null;
	Method methodGetX = null;
	Method methodGetY = null;
	
	private SurfaceHolder mHolder;
	/**
	 * Starts true, so a surfaceDestroyed that arrives before any surfaceCreated only logs a
	 * warning.
	 */
	private boolean m_bSurfaceDetroyed = true;
	private final int[] location = new int[2];
	private GestureDetector gestureDetector = null;
	private GestureDetector longPressGestureDetector = null;
	private MultiTouchGestureDetector mMultiTouchGestureDetector = null;
	private GestureListener gestureListener = null;
	private LongPressGestureListener longPressGestureListener = null;

	/**
	 * Starts true so the first global layout in OpenGL mode runs surfaceChanged; cacheDims sets it
	 * again and onGlobalLayout clears it.
	 */
	private boolean bSizeChanged = true;
	private volatile int m_iLastWidth = 0, m_iLastHeight = 0;
	private volatile int m_iLastVisibleWidth = 0, m_iLastVisibleHeight = 0;
	private volatile int m_iLastMaxHeight = 0;
	private boolean m_bNewSurface = false;
	/**
	 * Serializes surfaceChanged runs from the holder callback and from onGlobalLayout.
	 */
	private final Lock m_surfaceChangedLock = new ReentrantLock();

	/**
	 * These stay set across key-down events and are cleared only when a key reaches the default
	 * branch of onKeyDown.
	 */
	private boolean isAltSet = false;
	private boolean isShiftSet = false;
	private InputConnection mInputConnection;

	private CopilotApplication m_copilot;

	/**
	 * True while native drawing is deactivated during a resize or teardown; read through
	 * isSurfaceDestroying.
	 */
	private volatile boolean m_bSurfaceDestroying;

	private boolean backKeyDown = false;
	/**
	 * Hold fractional trackball movement between events so that small motions add up to whole DPAD
	 * steps.
	 */
	private float xAccumulator = 0;
	private float yAccumulator = 0;
	
	/**
	 * Two plain gesture detectors share the view: one has long press turned off and one has it on,
	 * so long presses go only to longPressGestureListener, and the multi-touch detector feeds the
	 * same gestureListener as the first.
	 */
	public NativeRenderer(CopilotApplication copilot)
	{
		super(CopilotApplication.getContext());
		m_copilot = copilot;
		gestureListener = new GestureListener();
		longPressGestureListener = new LongPressGestureListener();
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		longPressGestureDetector = new GestureDetector(getContext(), longPressGestureListener);
		longPressGestureDetector.setIsLongpressEnabled(true);
		mMultiTouchGestureDetector =new MultiTouchGestureDetector(getContext(), gestureListener);
		setup();
	}

	/**
	 * The holder check stops the callback and layout listener from being registered twice when
	 * this runs again from surfaceCreated with the same holder.
	 */
	public void setup()
	{		
		if( mHolder != this.getHolder() )
		{
			mHolder = this.getHolder();
			mHolder.addCallback(this);
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
			mHolder.setFormat(PixelFormat.RGBA_8888);
			this.setFocusable(true);
			this.setFocusableInTouchMode(true);
			this.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
	}
	
	/**
	 * A null view format is treated as RGB_565. For example, RGBA_8888 gives ARGB_8888, while
	 * RGB_565 or RGBA_5551 give RGB_565.
	 */
	private void setBitmapConfig() 
	{
		Integer pixelFormat = m_copilot.getViewPixelFormat();
		int format = (pixelFormat == null)?PixelFormat.RGB_565:pixelFormat;

		// 16-bit surface formats get a RGB_565 bitmap, all others ARGB_8888.
		if (( format != PixelFormat.RGB_565 ) && ( format != PixelFormat.RGBA_5551 )) {
			mBitmapConfig = Bitmap.Config.ARGB_8888;
		}
		else {
			mBitmapConfig = Bitmap.Config.RGB_565;
		}
	}
	
	/**
	 * With a null format the holder keeps the RGBA_8888 that setup set.
	 */
	public void setPixelFormat()
	{
		Integer pixelFormat = m_copilot.getViewPixelFormat();
		if (pixelFormat != null)
			mHolder.setFormat(pixelFormat);
	}
	
    /**
     * Blocks until any bitmap handed out by acquireBitmap has been flipped; only then is it
     * recycled and replaced. releaseBitmapAndFlip is not synchronized, so it can count the latch
     * down while this method holds the monitor. If the wait is interrupted, the old bitmap stays
     * in place.
     */
    private synchronized void resizeBitmap(int width, int height)
    {
    	if (mBitmapConfig == null) 
    		setBitmapConfig();
    	try {
			m_BitmapLatch.await();
	    	if (mBitmap != null) {
	    		mBitmap.recycle();
	    		mBitmap = null;
	    	}
	    	mBitmap = Bitmap.createBitmap(width, height, mBitmapConfig);
		} catch (InterruptedException e) {
			ALKLog.e("Copilot JNI", "", e);
		}
    }

    /**
     * Arms the latch before returning so that a resize cannot recycle the bitmap while the caller
     * draws into it. The bitmap is created on first use at the view width by getMaxHeight.
     */
    private synchronized Bitmap acquireBitmap()
    {
    	if (mBitmapConfig == null) 
    		setBitmapConfig();
    	m_BitmapLatch.setCount(1);
    	if (mBitmap == null || mBitmap.getHeight() < 0 || mBitmap.getWidth() < 0) {
    		int viewWidth = this.getWidth();
    		mBitmap = Bitmap.createBitmap(viewWidth, 
    										this.getMaxHeight(), mBitmapConfig);
    	}
		return mBitmap;
    }
    
    
    /**
     * Counts the latch down even when lockCanvas returns null or no bitmap exists, so resizeBitmap
     * is never left waiting. The splash is removed only after a frame is posted.
     */
    private void releaseBitmapAndFlip()
    {
    	Canvas drawCanvas = getHolder().lockCanvas();
    	if (drawCanvas != null && mBitmap != null) {
    		drawCanvas.drawBitmap(mBitmap, 0, 0, null);
    		getHolder().unlockCanvasAndPost(drawCanvas);
    		CopilotApplication.getSelf().removeSplash();
    	}
    	m_BitmapLatch.countDown();
    }

	private void checkView()
	{
		if (this.getBackground() != null)
		{         
			// Runs on the UI thread of the application's view, because a background may be changed
			// only there.
			Runnable r = new Runnable() 
			{
				public void run()
				{
					NativeRenderer.this.setBackgroundDrawable(null);
				}
			};
           
			CopilotApplication.getSelf().getView().post(r);
		}
	}
	
	/**
	 * Returning true lets the soft keyboard attach, which leads to onCreateInputConnection.
	 */
	@Override
	public boolean onCheckIsTextEditor()
	{
	    return true;
	}
	    
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Get the max allowable size
		int iWidth = MeasureSpec.getSize(widthMeasureSpec);
		int iHeight = MeasureSpec.getSize(heightMeasureSpec);
		
		// Always use max size
		ALKLog.i(LOG, "calling setMeasuredDimensions with " + iWidth + ", " + iHeight);
		setMeasuredDimension(iWidth, iHeight);
		// In OpenGL mode this can flag a size change for the next onGlobalLayout.
		cacheDims(iWidth, iHeight);
	}


	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// When neither condition holds, the change is ignored entirely and no native resize
		// happens.
		if (m_copilot.shouldDoBackgroundStart() || CopilotApplication.isActive())
		{
			CopilotApplication.getSelf().removeSplash();
			m_surfaceChangedLock.lock();
		
			ALKLog.i(LOG, "surfaceChanged");
			
			// Records the full remaining window height here, whatever cacheDims stored before.
			m_iLastMaxHeight = getMaxHeight();
	
			NativeApp nativeApp = NativeApp.getNativeApp();
			if (nativeApp != null)
			{
				Display d = CopilotApplication.getSelf().mWindowManager.getDefaultDisplay();
				int windowWidth = d.getWidth();
				int windowHeight = d.getHeight();
				// Drawing is stopped and drained before the bitmap or native buffers are resized,
				// so no frame is drawn at the old size into new buffers.
				m_bSurfaceDestroying = true;
				nativeApp.deactivateScreen();
				nativeApp.waitForDrawDone();
				int newWidth, newHeight;
				// OpenGL mode sizes to the visible region and ignores the holder's width and
				// height; software mode uses the holder size and reallocates the bitmap, which may
				// wait for a pending flip.
				if (CopilotApplication.getSelf().shouldUseOpenGL()) {
					newWidth = getVisibleWidth();
					newHeight = getVisibleHeight();
				}
				else {
					newWidth = width;
					newHeight = height;
					resizeBitmap(newWidth, newHeight);
				}
				nativeApp.sizeChanged(newWidth, newHeight, windowWidth, windowHeight, 0);
				// Releases a thread blocked in setOrientationSynchronous once the new size has
				// reached the native side.
				if (m_bSynchronous)
				{
					m_bSynchronous = false;
					m_OrientationLatch.countDown();
				}
		
				m_bSurfaceDestroying = false;
				m_bNewSurface = false;
				
				nativeApp.activateScreen();
				// Each done flag is reset before its event is sent, so the following wait returns
				// only on a completion signaled after the reset.
				nativeApp.resetResizeDone();
				nativeApp.sendEvent(10L, 0, 0, 0, 0, 0);
				nativeApp.waitForResizeDone();
				nativeApp.resetDrawDone();
				nativeApp.sendEvent(9L, 0, 0, 0, 0, 0);
				nativeApp.waitForDrawDone();
			}

			m_surfaceChangedLock.unlock();
		}
	}


	public void onGlobalLayout()
	{
		// Only OpenGL mode reacts, and only after cacheDims saw a change; the flag is cleared
		// after every layout pass either way.
		if( bSizeChanged && CopilotApplication.getSelf().shouldUseOpenGL()) {
			surfaceChanged(this.getHolder(), 0, getVisibleWidth(), getVisibleHeight());
	        NativeApp nativeApp = NativeApp.getNativeApp();
	        if( nativeApp != null ){
	            nativeApp.sendEvent(9L, 0, 0, 0, 0, 0);
	        }
		}
		bSizeChanged = false; 
	}
	
	
	/**
	 * Software mode returns the position in the parent, while OpenGL mode returns the x position
	 * on screen.
	 */
	public int getVisibleLeft() {
		int left = getLeft();
		if( !CopilotApplication.getSelf().shouldUseOpenGL() )
			return left;
		
		int[] location = new int[2];
		// Get the x, y location and store it in the location[] array
		// location[0] = x, location[1] = y.
		getLocationOnScreen(location);
		return location[0];
	}
	
	public int getVisibleRight() {
		int right = getRight();
		if( !CopilotApplication.getSelf().shouldUseOpenGL() )
			return right;
		
		Rect r = new Rect();
		getWindowVisibleDisplayFrame(r);
		// A right edge of 0 means no layout yet, so the window frame is used. Example: right 1080
		// and frame right 1000 give 1000.
		right = getRight() == 0 ? r.right : Math.min(getRight(), r.right);
		return right;
	}
	
	public int getVisibleTop() {
		int top = getTop();
		if( !CopilotApplication.getSelf().shouldUseOpenGL() )
			return top;

		int[] location = new int[2];
		// Get the x, y location and store it in the location[] array
		// location[0] = x, location[1] = y.
		getLocationOnScreen(location);
		return location[1];
	}
	
	public int getVisibleBottom() {
		int bottom = getBottom();
		if( !CopilotApplication.getSelf().shouldUseOpenGL() )
			return bottom;

		Rect r = new Rect();
		getWindowVisibleDisplayFrame(r);
		// Example: top 100, height 1800 and frame bottom 1700 give 1700, so getVisibleHeight
		// returns 1600; a height of 0 falls back to the frame bottom.
		bottom = getHeight() == 0 ? r.bottom : Math.min(getVisibleTop() + getHeight(), r.bottom);
		return bottom;
	}

	public int getVisibleWidth() {
		return !CopilotApplication.getSelf().shouldUseOpenGL() ? getWidth() : getVisibleRight() - getVisibleLeft();
	}

	public int getVisibleHeight() {
		return !CopilotApplication.getSelf().shouldUseOpenGL() ? getHeight() : getVisibleBottom() - getVisibleTop();
	}
	
	public int getVisibleBottomOffset() {
		// Example in OpenGL mode: bottom 1900 with a visible height of 1600 gives 300. Software
		// mode always gives 0.
		return CopilotApplication.getSelf().shouldUseOpenGL() ? getBottom() - getVisibleHeight() : 0;
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		ALKLog.i(LOG, "surfaceCreated");
		setup();
		// Makes the next cacheDims store the full remaining window height rather than the measured
		// height.
		m_bNewSurface = true;
		m_bSurfaceDetroyed = false;
		m_SurfaceCreatedLatch.countDown();
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		ALKLog.i(LOG, "surfaceDestroyed");
		// Guards against running teardown twice when onWindowVisibilityChanged has already handled
		// it.
		if (!m_bSurfaceDetroyed)
			handleSurfaceDestroyed();
		else
			ALKLog.w(LOG, "Unexpected surfaceDestroyed call!");
	}
	
	/**
	 * Stops native drawing and waits for the frame in progress to finish, then re-arms the
	 * creation latch so waiters block until the next surfaceCreated.
	 */
	private void handleSurfaceDestroyed() 
	{
		m_bSurfaceDestroying = true;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if( nativeApp != null){
			nativeApp.deactivateScreen();
			nativeApp.waitForDrawDone();
		}
		m_SurfaceCreatedLatch.setCount(1);
		
		m_bSurfaceDestroying = false;
		m_bSurfaceDetroyed = true;
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		ALKLog.v(LOG, "onWindowVisibilityChanged - " + visibility);
		// Covers the case where the window becomes GONE without a surfaceDestroyed call, so native
		// drawing still halts.
		if( visibility == View.GONE && !this.m_bSurfaceDetroyed) {
			ALKLog.i(LOG, "Did not receive surfaceDestroyed call prior to losing window visibility. Halting drawing...");
			handleSurfaceDestroyed();
		}
	}
	
	public boolean isSurfaceDestroying()
	{
		return m_bSurfaceDestroying;
	}

	public static void setOrientationSynchronous(Activity activity, int orientation)
	{
		// Does nothing when the orientation already matches. The result of the timed await is
		// ignored, so after one second this returns even if no surfaceChanged has run, and
		// m_bSynchronous stays set until one does.
		if (activity.getRequestedOrientation() != orientation)
		{
			m_bSynchronous = true;
			m_OrientationLatch = new ALKCountDownLatch(1);
			activity.setRequestedOrientation(orientation);
			try 
			{
				// surfaceChanged counts the latch down; wait at most one second
				m_OrientationLatch.await(1, TimeUnit.SECONDS);
			} 
			catch (InterruptedException e) 
			{
				ALKLog.w("NativeRenderer", "setOrientationSynchronous", e);
			}
		}
	}

	private boolean isMultiTouchSupported()
	{
		// Looked up only once per process because the flags are static; any reflection failure
		// leaves multi-touch reported as unsupported.
		if (!m_bMultiTouchTested)
		{
			m_bMultiTouchTested = true;
			try 
			{
				Class<?> cls = MotionEvent.class;
			    methodGetPointerCount = cls.getMethod("getPointerCount", (Class[]) null);
			    methodGetX = cls.getMethod("getX", new Class[] { int.class });
			    methodGetY = cls.getMethod("getY", new Class[] { int.class });
			    
			    m_bIsMultiTouchSupported = true;
			}
			catch(Exception e)
			{
				m_bIsMultiTouchSupported = false;
			}
		}
		
		return m_bIsMultiTouchSupported;
	}

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		boolean bRet = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
        // Without a native app the touch is not consumed.
        if (nativeApp == null){
                return bRet;
        }

        // Every event goes to all three detectors; an up action is also passed to onRelease, and
        // the event is always reported as consumed.
        gestureDetector.onTouchEvent(me);
        longPressGestureDetector.onTouchEvent(me);
        mMultiTouchGestureDetector.onTouchEvent(me);
        

		if (me.getActionMasked() == MotionEvent.ACTION_UP)
			gestureListener.onRelease(me);

		bRet = true;
		 
	
		return bRet;
	}


	
	@Override
	 public InputConnection onCreateInputConnection(EditorInfo outAttrs) 
	{
		// Input type and return-key type are read again on every call, but the connection object
		// is created once and then reused.
		outAttrs.inputType = m_copilot.getCurrentInputType();
		outAttrs.imeOptions = m_copilot.getCurrentReturnKeyType();
		if (mInputConnection == null)
	         mInputConnection = new ALKInputConnection(this, false, m_copilot);

	     return mInputConnection;
    }
	
	public NativeRenderer getView()
	{
		return getView(Long.MAX_VALUE, TimeUnit.SECONDS);
	}
	
	/**
	 * The timeout arguments are not used; this view is always returned.
	 */
	public NativeRenderer getView(long timeout, TimeUnit unit)
	{
		boolean bReturnThis = true;
		return( bReturnThis == true ) ? this : null;
	}
	
	/**
	 * Display height minus the view's top edge. For example, a display 1920 high with top 75 gives
	 * 1845.
	 */
	public int getMaxHeight()
	{
		Display d = m_copilot.mWindowManager.getDefaultDisplay();
		int windowHeight = d.getHeight();
		int iRet = (windowHeight - getTop());
		
		ALKLog.v(LOG,"getMaxHeight top edge:" + location[1] + " bottom edge:" + windowHeight + " maxHeight:" + iRet);
		return iRet;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean isHandledByCopilot = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		
		if( nativeApp != null)
		{
			// Alt and shift are latched here and folded into the next character key.
			if (event.isAltPressed())
				isAltSet = true;
			if (event.isShiftPressed())
				isShiftSet = true;
		
			// Modifier keys are consumed without sending anything to the native side.
			if(KeyEvent.isModifierKey(keyCode) == true){
				isHandledByCopilot = true;
			}
			else
			{
				switch (keyCode)
				{
					case KeyEvent.KEYCODE_DPAD_UP:
					case KeyEvent.KEYCODE_DPAD_DOWN:
					case KeyEvent.KEYCODE_DPAD_LEFT: 
					case KeyEvent.KEYCODE_DPAD_RIGHT: 
					case KeyEvent.KEYCODE_DPAD_CENTER: 
					case KeyEvent.KEYCODE_DEL: 
					case KeyEvent.KEYCODE_MENU: 
					case KeyEvent.KEYCODE_ENTER: 
					{
						nativeApp.sendEvent(1L, keyCode,0,0,0,0);
						isHandledByCopilot = true;
						break;
					}
					case KeyEvent.KEYCODE_BACK: 
					{
						backKeyDown = true;
						// Tracking the back key lets the system deliver onKeyLongPress for it.
						event.startTracking();
						nativeApp.sendEvent(1L, keyCode,0,0,0,0);
						isHandledByCopilot = true;
						break;
					}
					// Volume keys are handled locally and never sent to the native side.
					case KeyEvent.KEYCODE_VOLUME_UP:
						AlkAudioManager.getSelf().adjustVolumeUp();
						isHandledByCopilot = true;
						break;
					case KeyEvent.KEYCODE_VOLUME_DOWN:
						AlkAudioManager.getSelf().adjustVolumeDown();
						isHandledByCopilot = true;
						break;
					case KeyEvent.KEYCODE_CAMERA:
					{
						nativeApp.sendEvent(8L, keyCode,0,0,0,0);
						isHandledByCopilot = true;
						break;
					}
					default: // Other event occurred, let's not use key up for the rest
					{
						if(isAlphabetKey(keyCode) == true || 
						   isNumericKey (keyCode) == true || 
						   isSpecialKey (keyCode) == true){
							// meta state: alt = 2, shift = 1
							int unicode = 0;
							
							// The values match Android's META_ALT_ON and META_SHIFT_ON. Example:
							// with shift latched and key A, the meta state is 1 and getUnicodeChar
							// returns an uppercase A.
							if(isAltSet)
								unicode +=2;
							
							if(isShiftSet)
								unicode +=1;
							
							unicode = event.getUnicodeChar(unicode);
							
							nativeApp.sendEvent(3L,unicode,0,0,0,0);
							isHandledByCopilot = true;
						}
						
						// The flags are cleared even for keys that are not sent, such as other
						// unlisted keys.
						isAltSet = false;
						isShiftSet = false;
					}
				}
			}
		}
		
		return isHandledByCopilot;
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{
		boolean bRet = false;
		// Only the back key is handled, and it goes to the native method without checking for a
		// native app.
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK: 
			notifyNativeOfBackKeyLongPress(); 
			bRet = true;
			break;
		default: 
			break;
		}
		return bRet;
	}

	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) 
	{
		boolean isHandledByCopilot = false;
		NativeApp nativeApp = NativeApp.getNativeApp();
		
		if( nativeApp == null)
			return isHandledByCopilot;

		switch (keyCode)
		{
			// There is no break here, so back falls through to the menu case and both send a type
			// 2 key-up event.
			case KeyEvent.KEYCODE_BACK: 
			{
				backKeyDown = false;
			}
			case KeyEvent.KEYCODE_MENU:
			{
				nativeApp.sendEvent(2L, keyCode, 0, 0, 0, 0);
				isHandledByCopilot = true;
				break;
			}
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			{
				// Returning false leaves volume key-up to default handling; other keys, such as
				// DPAD, get no key-up event.
				isHandledByCopilot = false;
				break;
			}
			// ENTER up sends the same key-up event type as MENU and BACK.
			case KeyEvent.KEYCODE_ENTER:
				nativeApp.sendEvent(2L, keyCode, 0, 0, 0, 0);
				isHandledByCopilot = true;
		}
		
		return isHandledByCopilot;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) 
	{
		boolean isHandledByCopilot;

		NativeApp nativeApp = NativeApp.getNativeApp();
		if(nativeApp == null)
	      isHandledByCopilot = false;
	    else if( event.getAction() == MotionEvent.ACTION_MOVE )
	    {
	    	// Y is negated so that upward motion, which has a negative y, counts as DPAD_UP.
	    	// Example: x moves of 0.6 and then 0.6 add up to 1.2, which sends one RIGHT and keeps
	    	// 0.2.
	    	xAccumulator += event.getX();
	        yAccumulator -= event.getY();

	        while( xAccumulator >= 1 ) {
	        	// Only key-down events are sent for trackball steps; no matching key-up follows.
	        	nativeApp.sendEvent(1L, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 0, 0,0);
	        	xAccumulator--;
	        }
	        while( xAccumulator <= -1 ) {
	        	nativeApp.sendEvent(1L, KeyEvent.KEYCODE_DPAD_LEFT, 0, 0, 0,0);
	        	xAccumulator++;
	        }
	        while( yAccumulator >= 1 ) {
	        	nativeApp.sendEvent(1L, KeyEvent.KEYCODE_DPAD_UP, 0, 0, 0,0);
	        	yAccumulator--;
	        }
	        while( yAccumulator <= -1 ) {
	        	nativeApp.sendEvent(1L, KeyEvent.KEYCODE_DPAD_DOWN, 0, 0, 0,0);
	        	yAccumulator++;
	        }
	        isHandledByCopilot = true;
	    }
	    else if (event.getAction() == MotionEvent.ACTION_DOWN)
	    {
	    	// A trackball press becomes ENTER down, and its release sends ENTER up.
	    	nativeApp.sendEvent(1L, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0);
	    	isHandledByCopilot = true;
	    }
	    else if (event.getAction() == MotionEvent.ACTION_UP)
	    {
	    	nativeApp.sendEvent(2L, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0);
	    	isHandledByCopilot = true;
	    }
	    else
	    	isHandledByCopilot = false;
		
		return isHandledByCopilot;
	}
		
	private boolean isAlphabetKey(int keyCode){
		
		// Relies on KEYCODE_A through KEYCODE_Z being consecutive values.
		if(keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z){
			return true;
		}
		
		return false;
	}
	
	private boolean isNumericKey(int keyCode){
		if(keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9){
			return true;
		}
		
		return false;
	}
	
	private boolean isSpecialKey(int keyCode){
		boolean retIsSpecialKey = false;
		
		switch (keyCode) 
		{
		
		case KeyEvent.KEYCODE_LEFT_BRACKET: 
		case KeyEvent.KEYCODE_BACKSLASH :
		case KeyEvent.KEYCODE_RIGHT_BRACKET :
		case KeyEvent.KEYCODE_GRAVE :
		case KeyEvent.KEYCODE_MINUS  :
		case KeyEvent.KEYCODE_EQUALS  :
		case KeyEvent.KEYCODE_SEMICOLON :
		case KeyEvent.KEYCODE_APOSTROPHE :
		case KeyEvent.KEYCODE_COMMA  :
		case KeyEvent.KEYCODE_PERIOD  :
		case KeyEvent.KEYCODE_SLASH   :
		case KeyEvent.KEYCODE_STAR    :
		case KeyEvent.KEYCODE_POUND   :
		case KeyEvent.KEYCODE_PLUS    :
		case KeyEvent.KEYCODE_AT  :
		case KeyEvent.KEYCODE_SPACE   :
		case KeyEvent.KEYCODE_CLEAR   :
		case KeyEvent.KEYCODE_SEARCH  :
		case KeyEvent.KEYCODE_MUTE    :
				retIsSpecialKey = true;
		   
		}
		
		return retIsSpecialKey;
	}	
	
	private native void notifyNativeOfBackKeyLongPress();
	
	/**
	 * Only this method sets bSizeChanged; it never clears it, and onGlobalLayout does.
	 */
	private void cacheDims(int iWidth, int iHeight)
	{
		if( CopilotApplication.getSelf().shouldUseOpenGL() ) {
			// Any change in the measured size or the visible size marks a pending resize.
			if( m_iLastWidth != iWidth
					|| m_iLastHeight != iHeight 
					|| m_iLastVisibleWidth != this.getVisibleWidth()
					|| m_iLastVisibleHeight != this.getVisibleHeight() ) {
				bSizeChanged = true;
			}
			m_iLastVisibleWidth = this.getVisibleWidth();
			m_iLastVisibleHeight = this.getVisibleHeight();
		}
		
		m_iLastWidth = iWidth;
		m_iLastHeight = iHeight;
		int iMaxHeight = getMaxHeight();
		// Only a new surface takes the full remaining window height; otherwise the measured height is used.
		if (m_bNewSurface)
			m_iLastMaxHeight = iMaxHeight;
		else
			m_iLastMaxHeight = iHeight;
		
	}
	
	public int getLastWidth()
	{
		return m_iLastWidth;
	}
	
	public int getLastHeight()
	{
		return m_iLastHeight;
	}
	/**
	 * Whichever of cacheDims or surfaceChanged ran last determines this value.
	 */
	public int getLastMaxHeight()
	{
		return m_iLastMaxHeight;
	}
	
	/**
	 * These GL context hooks do nothing here; makeContextCurrent and isOpenGLInitialized always
	 * report false.
	 */
	public void swapBuffers() {
		
	}
	
	public boolean makeContextCurrent()
	{
		return false;
	}
	
	public void clearCurrentContext() {
		
	}
	
	public void reInitContext() {
		
	}
	
	public boolean isOpenGLInitialized() {
		return false;
	}

}
