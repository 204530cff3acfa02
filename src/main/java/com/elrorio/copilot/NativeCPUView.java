/*
 * Presents CPU-rendered frames: native code takes a shared Bitmap through acquireBitmap, draws
 * into it, and releaseBitmapAndFlip copies it onto the SurfaceView's canvas. A static latch ties
 * those two calls to resizeBitmap, which waits on it before replacing the bitmap, and this
 * object's monitor guards the bitmap itself. Surface lifecycle callbacks activate and deactivate
 * the native screen and track whether the surface exists. Window visibility serves as a second
 * signal for destruction.
 */
package com.elrorio.copilot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.copilot.util.ALKInputConnection;
import com.elrorio.log.ALKLog;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Renders to a Java bitmap object then pushes the bitmap to the screen.
 */
public class NativeCPUView extends SurfaceView implements INativeView, SurfaceHolder.Callback {
	private static final String JNI = "Copilot JNI";
	public static final String LOG = "NativeRenderer";

	// A surface holder
	private SurfaceHolder mHolder;

	private volatile Bitmap mBitmap;

	// Input
	private InputConnection mInputConnection;

	// sometimes the app will attempt to draw into the surface before
	// it is fully created. Keep track of whether the surface has 
	// been created and only draw if it's ready to be drawn into.
	private boolean m_bReadyToDraw = false;

	/**
	 * Static, so the bitmap configuration is chosen once by the first view needing it and shared
	 * by later instances.
	 */
	private static Bitmap.Config mBitmapConfig = null;

	private volatile int m_iLastWidth = 0;
	private volatile int m_iLastHeight = 0;
	private volatile int m_iLastMaxHeight;
	private boolean m_bNewSurface = false;
	private volatile boolean m_bSurfaceDestroying;
	private final Lock m_surfaceChangedLock = new ReentrantLock();
	private boolean m_bSurfaceDestroyed = true;
	/**
	 * Starts at zero; acquireBitmap sets it to one, releaseBitmapAndFlip counts it down, and
	 * resizeBitmap awaits it.
	 */
	private static final ALKCountDownLatch m_BitmapLatch = new ALKCountDownLatch(0);
	/**
	 * Counted down in surfaceCreated and set back to one when the surface is destroyed.
	 */
	private static final ALKCountDownLatch m_SurfaceCreatedLatch = new ALKCountDownLatch(1);

	private CopilotApplication m_copilot;

	public NativeCPUView(CopilotApplication copilot) {
		super(CopilotApplication.getContext());
		m_copilot = copilot;
		setup();
	}

	private void setup() {
		// setup also runs from surfaceCreated; comparing holders keeps the callback from being
		// added twice to the same holder.
		if (mHolder != getHolder()) {
			mHolder = getHolder();
			mHolder.addCallback(this);
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
			mHolder.setFormat(PixelFormat.RGBA_8888);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
	}

	private void setBitmapConfig()
	{
		Integer format = m_copilot.getViewPixelFormat();
		// Without a format from the application, RGB_565 is assumed. RGB_565 and RGBA_5551 both
		// map to a 16-bit RGB_565 bitmap; any other format, such as RGBA_8888, gets ARGB_8888.
		if (format == null) {
			format = PixelFormat.RGB_565;
		}
		int pixelFormat = format;

		switch (pixelFormat) {
			case PixelFormat.RGB_565:
			case PixelFormat.RGBA_5551:
				mBitmapConfig = Bitmap.Config.RGB_565;
				break;
			default:
				mBitmapConfig = Bitmap.Config.ARGB_8888;
				break;
		}
	}


	public void setPixelFormat() {
		Integer format = m_copilot.getViewPixelFormat();
		if (format != null) {
			mHolder.setFormat(format);
		}
	}

	public void resizeBitmap(int width, int height) {
		// The wait happens before taking this monitor, since releaseBitmapAndFlip needs that
		// same monitor to count down.
		try {
			// make sure no one is using the existing bitmap
			m_BitmapLatch.await();
		} catch (InterruptedException e) {
			// If interrupted while waiting, the old bitmap stays and no resize happens.
			ALKLog.e(JNI, "", e);
			return;
		}
		synchronized (this) {
			if (mBitmapConfig == null) {
				setBitmapConfig();
			}

			// The old bitmap's pixel memory is freed before a new one is made at the requested
			// size.
			if (mBitmap != null) {
				mBitmap.recycle();
				mBitmap = null;
			}
			mBitmap = Bitmap.createBitmap(width, height, mBitmapConfig);
		}
	}

	public Bitmap acquireBitmap() {
		synchronized (this) {
			if (mBitmapConfig == null) {
				setBitmapConfig();
			}

			// acquire the bitmap and increase the count
			m_BitmapLatch.setCount(1);

			if (mBitmap == null) {
				// Sized to the view when nothing has created a bitmap yet.
				mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), mBitmapConfig);
			}
			return mBitmap;
		}
	}

	public boolean onCheckIsTextEditor() {
		return true;
	}

	/* Callback invoked when the Surface has changed */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		ALKLog.i(LOG, "surfaceChanged");
		m_bReadyToDraw = true;
		NativeApp nativeApp = NativeApp.getNativeApp();

		if (nativeApp != null) {
			Display disp = CopilotApplication.getSelf().mWindowManager.getDefaultDisplay();
			int maxWidth = disp.getWidth();
			int maxHeight = disp.getHeight();

			// The bitmap is resized before sizeChanged, so native code sees a bitmap of the new
			// size. With no native app both steps are skipped, though drawing is still marked
			// ready.
			resizeBitmap(width, height);

			nativeApp.sizeChanged(width, height, maxWidth, maxHeight, 0);
			m_bNewSurface = false;
		}
	}

	public void releaseBitmapAndFlip() {

		synchronized (this) {
			Canvas cv = getHolder().lockCanvas();
			if (cv != null) {
				if (mBitmap != null) {
					cv.drawBitmap(mBitmap, 0, 0, null);
					getHolder().unlockCanvasAndPost(cv);
				}
			}
			// Counted down even when no canvas could be locked, so a waiting resizeBitmap is still
			// released.
			m_BitmapLatch.countDown();
		}
	}

	public void updateScreen() {
		//IGNORE
	}

	public int getVisibleLeft() {
		return getLeft();
	}

	public int getVisibleRight() {
		return getRight();
	}

	public int getVisibleTop() {
		return getTop();
	}

	public int getVisibleBottom() {
		return getBottom();
	}

	public int getVisibleWidth() {
		return getWidth();
	}

	public int getVisibleHeight() {
		return getHeight();
	}

	public void signalWork() {

	}

	public boolean isReadyToRender() {
		return m_bReadyToDraw;
	}

	public View getAsView() {
		return this;
	}

	public void surfaceCreated(SurfaceHolder holder) {
		synchronized (this) {
			ALKLog.i(LOG, "surfaceCreated");
			setup();
			m_bNewSurface = true;
			m_bSurfaceDestroyed = false;
			m_SurfaceCreatedLatch.countDown();

			 NativeApp nativeApp = NativeApp.getNativeApp();
			 if (nativeApp != null) {
				System.out.println("activateScreen");
				nativeApp.activateScreen();
			 }
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		synchronized(this) {
			ALKLog.i(LOG, "surfaceDestroyed");
			// m_bSurfaceDestroyed starts true, so a destroy before any create is only logged. It
			// also stops a second deactivation when onWindowVisibilityChanged already handled it.
			if (!m_bSurfaceDestroyed) {
				handleSurfaceDestroyed();
			} else {
				ALKLog.w(LOG, "Unexpected surfaceDestroyed call!");
			}
		}
	}

	/**
	 * m_bSurfaceDestroying is true only while deactivateScreen runs, letting other threads see the
	 * teardown through isSurfaceDestroying.
	 */
	private void handleSurfaceDestroyed() {
		// App is no longer visible
		m_bSurfaceDestroying = true;
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			nativeApp.deactivateScreen();
		}

		// Rearmed to one so the next surfaceCreated counts it down again.
		m_SurfaceCreatedLatch.setCount(1);
		m_bSurfaceDestroying = false;
		m_bSurfaceDestroyed = true;
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		ALKLog.v(LOG, "onWindowVisibilityChanged - " + visibility);
		if (visibility == View.GONE) {
			// Only act on the event if we haven't yet received a surfaceDestroyed call
			if (!m_bSurfaceDestroyed) {
				ALKLog.i(LOG, "Did not receive surfaceDestroyed call prior to losing window visibility. Halting drawing...");
				handleSurfaceDestroyed();
			}
		}
	}


	public boolean isSurfaceDestroying() {
		return m_bSurfaceDestroying;
	}


	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Input type and return key are refreshed on every call, while one connection object is
		// created once and reused.
		outAttrs.inputType = m_copilot.getCurrentInputType();
		outAttrs.imeOptions = m_copilot.getCurrentReturnKeyType();
		if (mInputConnection == null) {
			 mInputConnection = new ALKInputConnection(this, false, m_copilot);
		}
		return mInputConnection;
	}
}
