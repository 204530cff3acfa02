/*
 * Draws a static splash image onto a SurfaceView while the application starts up. The constructor
 * registers the view as its own surface callback, and each surfaceChanged call paints a solid
 * background and centres the splash bitmap supplied by StorageManager. Nothing is drawn in
 * surfaceCreated, so painting happens only once the surface has a size.
 */
package com.elrorio.copilot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elrorio.copilot.util.StorageManager;

public class SplashRenderer extends SurfaceView implements SurfaceHolder.Callback
{
    protected static final int  SPLASH_SCREEN_BG_COLOR = 0xF7F7F7FF;
    protected CopilotApplication m_CPFragment;
    
    private SurfaceHolder mHolder; // used for SurfaceHolder.Callback

	public SplashRenderer(CopilotApplication cpFragment) 
	{
		super(CopilotApplication.getContext());
		m_CPFragment = cpFragment;
		this.setup();
	}
	
	private boolean drawSplash(SurfaceHolder holder)
	{
        final Drawable splashDrawable = StorageManager.getInstance().getSplashScreen();
        Canvas canvas = holder.lockCanvas();
		if ( canvas != null )
		{
            canvas.drawColor(SPLASH_SCREEN_BG_COLOR);
            if(splashDrawable instanceof BitmapDrawable)
            {
                final Bitmap splash = ((BitmapDrawable)splashDrawable).getBitmap();
                if(splash != null)
                {
                    // Integer division centres the bitmap: on a 1080 by 1920 view with a 400 by
                    // 300 bitmap it is drawn at left 540 - 200 = 340 and top 960 - 150 = 810.
                    canvas.drawBitmap(splash, getWidth()/2 - splash.getWidth()/2, getHeight()/2 - splash.getHeight()/2, null);
                }
            }

			// Posting releases the canvas lock; it is reached only when lockCanvas returned a
			// canvas.
			holder.unlockCanvasAndPost(canvas);
		}
        return true;
	}
	
	public void setup() 
	{
		// getHolder returns the same holder each time, so a repeated setup call is a no-op and the
		// callback is not registered twice.
		if ( mHolder != getHolder() ) 
		{
			mHolder = getHolder();
			mHolder.addCallback(this);
			mHolder.setFormat(PixelFormat.RGBA_8888);

			setFocusable(true);
			setFocusableInTouchMode(true);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
        // Each size or format change repaints the whole surface, so the image stays centred for
        // the new dimensions.
        drawSplash(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
	}
}
