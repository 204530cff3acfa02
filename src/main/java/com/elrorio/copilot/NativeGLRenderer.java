package com.elrorio.copilot;

import android.view.SurfaceHolder;

import com.elrorio.log.ALKLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class NativeGLRenderer extends NativeRenderer
{
	/**
	 * Flags for debugging when it's detected that a problem exists in OpenGL.
	 */
	public static final int DEBUG_CHECK_GL_ERROR = 1;
	public static final int DEBUG_LOG_GL_CALLS = 2;

	//Aspects of OpenGL (EGL) that we use
	private final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
	/**
	 * Requests an ES 2 context, matching the ES2 renderable type asked for in chooseConfig.
	 */
	private final int mEGLVersion = 2;
	private boolean isGLInitialized = false;

	private EGL10 mEgl;
	// The rest of the egl structures
	private EGLDisplay mEglDisplay = null;
	private EGLSurface mEglSurface = null;
	private EGLConfig mEglConfig = null;
	private EGLContext mEglContext = null;

	/**
	 * RGB 565 with no alpha, depth or stencil buffer; chooseConfig uses these values as exact
	 * targets.
	 */
	private static final int RED_SIZE = 5;
	private static final int GREEN_SIZE = 6;
	private static final int BLUE_SIZE = 5;
	private static final int ALPHA_SIZE = 0;
	private static final int DEPTH_SIZE = 0;
	private static final int STENCIL_SIZE = 0;

	public NativeGLRenderer(CopilotApplication app)
	{
		super(app);
	}

	/**
	 * Needs to be called before anything uses OpenGL
	 */
	public void initOpenGL()
	{
		// get the egl then check if we're good
		mEgl = (EGL10) EGLContext.getEGL();
		mEglDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		if ( mEglDisplay == EGL10.EGL_NO_DISPLAY )
		{
			ALKLog.e("Copilot", "eglGetDisplay failed");
			throw new RuntimeException("eglGetDisplay failed");
		}

		//get the version of the actual EGL implementation
		int version[] = new int[2];
		if ( !mEgl.eglInitialize(mEglDisplay, version) )
		{
			ALKLog.e("Copilot", "eglInitialize failed");
			throw new RuntimeException("eglInitialize failed");
		}

		// Choose the configuration (specifically, set up how the GL colors get rendered)
		mEglConfig = chooseConfig();

		// Establish the actual context, on the surface
		createContext();
		// The context has to exist before the surface, since createContext destroys any current
		// surface through destroyContext.
		createSurface(true);

		isGLInitialized = true;
	}

	/**
	 * @return the optimal set of config attributes we're looking for. Throws
	 * if no configs fit.
	 */
	private EGLConfig chooseConfig()
	{
		// Seven key/value pairs plus the EGL_NONE terminator, so 15 entries; adding an attribute
		// means growing this size.
		int[] attribs = new int[7*2 + 1];

		int a = 0;

		attribs[a++] = EGL10.EGL_RED_SIZE;
		attribs[a++] = RED_SIZE;
		attribs[a++] = EGL10.EGL_GREEN_SIZE;
		attribs[a++] = GREEN_SIZE;
		attribs[a++] = EGL10.EGL_BLUE_SIZE;
		attribs[a++] = BLUE_SIZE;
		attribs[a++] = EGL10.EGL_ALPHA_SIZE;
		attribs[a++] = ALPHA_SIZE;
		attribs[a++] = EGL10.EGL_DEPTH_SIZE;
		attribs[a++] = DEPTH_SIZE;
		attribs[a++] = EGL10.EGL_STENCIL_SIZE;
		attribs[a++] = STENCIL_SIZE;
		attribs[a++] = EGL10.EGL_RENDERABLE_TYPE;
		attribs[a++] = 0x0004/*EGL_OPENGL_ES2_BIT*/;

		attribs[a] = EGL10.EGL_NONE;

		// ask EGL how many configs we have that satisfy these attributes
		// at this stage we just get the # of configs, to use it to make the array to store the configs in
		int[] num_config = new int[1];
		// The first call passes no array and only fills in the count, which then sizes the array
		// for the second call.
		mEgl.eglChooseConfig(mEglDisplay, attribs, null, 0, num_config);

		if ( num_config[0] == 0 )
		{
			ALKLog.e("Copilot", "eglChooseConfig failed");
			throw new RuntimeException("eglChooseConfig failed");
		}

		// Get the configs from eglChooseConfig using the attribs we previously defined
		EGLConfig[] configs = new EGLConfig[num_config[0]];
		mEgl.eglChooseConfig(mEglDisplay, attribs, configs, num_config[0], num_config);

		EGLConfig bestMatch = null;
		int bestDist = -1;
		for( int i = 0; i < configs.length; i++ )
		{
			EGLConfig config = configs[i];
			// Colour and alpha sizes must match exactly because eglChooseConfig also returns
			// configs with larger sizes; depth and stencil only need to be at least the request.
			if( (getConfigValue(config, EGL10.EGL_RED_SIZE) == RED_SIZE) && (getConfigValue(config, EGL10.EGL_GREEN_SIZE) == GREEN_SIZE)
					&& (getConfigValue(config, EGL10.EGL_BLUE_SIZE) == BLUE_SIZE) && (getConfigValue(config, EGL10.EGL_ALPHA_SIZE) == ALPHA_SIZE)
					&& (getConfigValue(config, EGL10.EGL_DEPTH_SIZE) >= DEPTH_SIZE) && (getConfigValue(config, EGL10.EGL_STENCIL_SIZE) >= STENCIL_SIZE) )
			{
				// Extra depth and stencil bits beyond the request; for example depth 16 and
				// stencil 8 give 24, so a config with neither (0) wins and ties keep the earlier
				// config.
				int dist = (getConfigValue(config, EGL10.EGL_DEPTH_SIZE) - DEPTH_SIZE + (getConfigValue(config, EGL10.EGL_STENCIL_SIZE) - STENCIL_SIZE));
				if( (bestMatch == null) || (dist < bestDist) )
				{
					bestMatch = config;
					bestDist = dist;
				}
			}
		}

		if( bestMatch == null )
		{
			throw new RuntimeException("No suitable Config Found");
		}
		return bestMatch;
	}

	//Gets the value of config, at EGLAttrib attrib. Used for choosing which config to use in chooseConfig
	private int getConfigValue(EGLConfig config, int attrib)
	{
		int[] value = new int[1];
		boolean b = mEgl.eglGetConfigAttrib(mEglDisplay, config, attrib, value);
		if( !b)
		{
			// One unreadable attribute aborts the whole choice instead of skipping that config.
			throw new RuntimeException("Unable to read config attribute");
		}
		return value[0];
	}



	/**
	 * @return true if OpenGL is initialized, and works properly; false otherwise
	 */
	@Override
	public boolean isOpenGLInitialized()
	{
		return isGLInitialized;
	}

	//Calls EGL swap buffers
	//Invalidates back buffer, and displays the new buffer
	@Override
	public void swapBuffers()
	{
		if( isOpenGLInitialized() )
		{
			int r = EGL10.EGL_SUCCESS;
			// The error code is read only when the swap fails; otherwise r stays EGL_SUCCESS.
			if( !mEgl.eglSwapBuffers(mEglDisplay, mEglSurface) )
			{
				r = mEgl.eglGetError();
			}

			// Every swap failure is only logged, so rendering carries on without raising anything.
			switch (r) {
				case EGL10.EGL_SUCCESS:
					break;
				case EGL11.EGL_CONTEXT_LOST:  //TODO this should restart our context outselves I think
					ALKLog.i("GLThread", "egl context lost tid=" + getId());
					break;
				default:
					// Other errors typically mean that the current surface is bad,
					// probably because the SurfaceView surface has been destroyed,
					// but we haven't been notified yet.
					// Log the error to help developers understand why rendering stopped.
					ALKLog.i("AlkGlSurfaceView - swapBuffers", "unable to swap buffer, error: "+r);
					break;
			}
		}
	}

	/**
	 * Create/destroy the renderer when the surface needs to (the surface
	 * is re-created when the screen re-orients).
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		super.surfaceCreated(holder);

		// EGL must be set up again before native code reinitializes its GL state on the new
		// surface.
		initOpenGL();

		// The renderer is also destroyed/created in this class, so I think I need to link in here?
		NativeApp nativeapp = NativeApp.getNativeApp();
		if (nativeapp != null)
		{
			nativeapp.reinitializeOpenGL();
			nativeapp.forceRedraw();   // May not need this
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		if( isGLInitialized )
		{
			// Teardown runs before the superclass handles the destroyed surface.
			destroyContext();
			mEgl.eglTerminate(mEglDisplay);

			mEglDisplay = null;
			// After this, initOpenGL must run again before createSurface can be used.
			mEgl = null;
			isGLInitialized = false;
		}

		super.surfaceDestroyed(holder);
	}

	private boolean haveSurface()
	{
		return (mEglSurface != null) && (mEglSurface != EGL10.EGL_NO_SURFACE);
	}

	/**
	 * Creates the surface of the OpenGL Context
	 * @param force recreate the surface even if one already exists
	 * @return false if the surface could not be created
	 */
	public boolean createSurface( boolean force )
	{
		boolean ok = true;
		// mEgl, mEglDisplay and mEglConfig are set only by initOpenGL and cleared by
		// surfaceDestroyed, so calling this outside that window throws.
		if( mEgl == null )
		{
			ALKLog.e("Copilot", "egl not initialized");
			throw new RuntimeException("egl not initialized");
		}
		if( mEglDisplay == null )
		{
			ALKLog.e("Copilot", "eglDisplay not initialized");
			throw new RuntimeException("eglDisplay not initialized");
		}
		if( mEglConfig == null )
		{
			ALKLog.e("Copilot", "eglConfig not initialized");
			throw new RuntimeException("eglConfig not initialized");
		}

		boolean have = haveSurface();
		if( have )
		{
			if( force )
			{
				destroySurface();
			}
			else
			{
				return true;
			}
		}
		try
		{
			mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, mEglConfig, getHolder(), null);
		}
		catch (IllegalArgumentException e)
		{
			ALKLog.e("Copilot", "CreateSurface", e);
		}

		// If eglCreateWindowSurface threw, mEglSurface is still null or EGL_NO_SURFACE here, so
		// that failure also ends in false.
		if( (mEglSurface == null) || (mEglSurface == EGL10.EGL_NO_SURFACE) )
		{
			int error = mEgl.eglGetError();
			ALKLog.e("Copilot", "CreateSurface, error: " + error);
			ok = false;
		}

		return ok;
	}

	public void destroySurface()
	{
		if( haveSurface() )
		{
			// Unbinds the surface from the current context before destroying it.
			mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
		}
		// Always reset, so haveSurface reports false afterwards even if no surface existed.
		mEglSurface = null;
	}

	/**
	 * Calls EGL make current
	 * @return true if the context was made current
	 */
	@Override
	public boolean makeContextCurrent()
	{
		boolean ok = true;

		if( isOpenGLInitialized() )
		{
			if( !mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext) )
			{
				int error = mEgl.eglGetError();
				ALKLog.e("Copilot", "Cannot make current, error: " + error);
				ok = false;
			}
		}
		else
		{ // Do nothing
			// Returns false until initOpenGL has completed, and again after surfaceDestroyed.
			ok = false;
		}

		return ok;
	}

	@Override
	public void clearCurrentContext()
	{
		if( isOpenGLInitialized() )
		{
			mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT );
		}
	}

	public void createContext()
	{
		destroyContext();

		//Attributes that I want
		//We specify OpenGL ES 2.0
		int attribs[] = new int[3];
		attribs[0] = EGL_CONTEXT_CLIENT_VERSION;  // Which OpenGL version we want
		attribs[1] = mEGLVersion;
		attribs[2] = 12344;  // EGL_NONE

		// try to create the context
		mEglContext = mEgl.eglCreateContext(mEglDisplay, mEglConfig, EGL10.EGL_NO_CONTEXT, attribs);
		if ((mEglContext == null) || (mEglContext == EGL10.EGL_NO_CONTEXT))
		{
			mEglContext = null;
			ALKLog.e("Copilot","Unable to Create Context");
		}
	}

	public void destroyContext()
	{
		// The surface is released before the context it is used with.
		destroySurface();
		if( mEglContext != null )
		{
			mEgl.eglDestroyContext(mEglDisplay, mEglContext);
			mEglContext = null;
		}

	}

}
