/*
 * Draws through OpenGL ES 2, with the view acting as its own renderer and onDrawFrame handing each
 * frame to native code. signalWork asks for a render through queueEvent. Surface creation and
 * destruction queue activateScreen and deactivateScreen the same way, while surfaceChanged reports
 * the new size and lets updateScreen swap. The visible-bounds getters clip the view's on-screen
 * position to the window's visible frame, and the bitmap methods of INativeView do nothing here.
 */
package com.elrorio.copilot;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.elrorio.copilot.util.ALKInputConnection;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class NativeGLView extends GLSurfaceView implements INativeView, GLSurfaceView.Renderer, SurfaceHolder.Callback {
    
	/**
	 * Bits per channel for the EGL config: 16-bit RGB with no alpha, depth or stencil buffer.
	 */
	private static final int RED_SIZE = 5;
	private static final int GREEN_SIZE = 6;
	private static final int BLUE_SIZE = 5;
	private static final int ALPHA_SIZE = 0;
	private static final int DEPTH_SIZE = 0;
	private static final int STENCIL_SIZE = 0;	

	private Object m_oResizeEvent = new Object();
	private Object m_oDrawCompleteEvent = new Object();
	/**
	 * Set by onSurfaceCreated and never cleared.
	 */
	private boolean m_bReadyToRender = false;
	private boolean mResizeComplete = false;

	// Input
	private InputConnection mInputConnection;

	private CopilotApplication m_copilot;

	public NativeGLView(CopilotApplication copilot) {
		super(CopilotApplication.getContext());
		m_copilot = copilot;
		setEGLContextClientVersion(2);
		setEGLConfigChooser(RED_SIZE, GREEN_SIZE, BLUE_SIZE, ALPHA_SIZE, DEPTH_SIZE, STENCIL_SIZE);

		setRenderer(this);    // This view is its own renderer
		setRenderMode(0);     // render only when requested
		
		setFocusable(true);
		setFocusableInTouchMode(true);
	}
	
   
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		super.surfaceChanged(holder, format, w, h);
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			Display disp = CopilotApplication.getSelf().mWindowManager.getDefaultDisplay();
			int maxWidth = disp.getWidth();
			int maxHeight = disp.getHeight();

			nativeApp.sizeChanged(w, h, maxWidth, maxHeight, 0);
			
		}
		// Set even with no native app and never reset, so updateScreen swaps from the first size
		// change on.
		mResizeComplete = true;
	}

   
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		m_bReadyToRender = true;
	}

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    	super.surfaceCreated(holder);
		queueEvent(new Runnable() {
			@Override
			public void run() {
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null) {
					nativeApp.activateScreen();
				}
			}
    	});
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    	super.surfaceDestroyed(holder);
		queueEvent(new Runnable() {
			@Override
			public void run() {
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null) {
					nativeApp.deactivateScreen();
				}
			}
    	});

    }
    	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {		
	}   

	@Override
	public void onDrawFrame(GL10 gl) {
		onDrawFrameNative();
	}
   
    private native void onDrawFrameNative();
   
    /**
     * Left and top come from the on-screen location, not the layout position.
     */
    @Override
	public int getVisibleLeft() {
		int coords[] = new int[2];
		getLocationOnScreen(coords);
		return coords[0];
	}

   	@Override
	public int getVisibleRight() {
		Rect visibleRect = new Rect();
		getWindowVisibleDisplayFrame(visibleRect);
	
		// Before layout getRight is 0 and the frame edge is used; after it, the nearer edge wins,
		// e.g. view right 1080 and frame right 1000 give 1000.
		return getRight() == 0 ? visibleRect.right : Math.min(getRight(), visibleRect.right);
	}
	
	@Override
	public int getVisibleTop() {
		int coords[] = new int[2];
		getLocationOnScreen(coords);
		return coords[1];
	}
	
	@Override
	public int getVisibleBottom() {
		Rect visibleRect = new Rect();
		getWindowVisibleDisplayFrame(visibleRect);
		// The bottom is screen top plus height, clipped to the frame. A view at top 100 and 1800
		// high under a frame bottom of 1200 gives 1200 and a visible height of 1100.
		return (getHeight() == 0) ? visibleRect.bottom : Math.min(getVisibleTop() + getHeight(), visibleRect.bottom);
	}

	@Override
	public int getVisibleWidth() {
		return getVisibleRight() - getVisibleLeft();
	}

	@Override
	public int getVisibleHeight() {
		return getVisibleBottom() - getVisibleTop();
	}
	
	@Override
	public void signalWork() {
		queueEvent(new Runnable() {
			  @Override
			public void run() {
				requestRender();
			}
		});
	}
	
	@Override
	public void updateScreen() {
		// Frames are swapped only after the first surfaceChanged, and threads waiting on
		// m_oDrawCompleteEvent are woken after each swap.
		if (mResizeComplete) {
			swap();
			synchronized (m_oDrawCompleteEvent) {
				m_oDrawCompleteEvent.notifyAll();
			}
		}
	}
    
	@Override
	public boolean isReadyToRender() {
		// make sure surface is created
		return m_bReadyToRender && readyToConsiderDrawing();
	}
    
    @Override
	public View getAsView() {
    	return this;
    }

    @Override
	public Bitmap acquireBitmap() {
    	return null;
    }
	
	@Override
	public void releaseBitmapAndFlip(){
		
	}
	
	@Override
	public void resizeBitmap(int width, int height){
		
	}

	// Input
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = m_copilot.getCurrentInputType();
		outAttrs.imeOptions = m_copilot.getCurrentReturnKeyType();
		if (mInputConnection == null) {
			mInputConnection = new ALKInputConnection(this, false, m_copilot);
		}
		return mInputConnection;
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}
}
