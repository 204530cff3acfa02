/*
 * Exposes CoPilot's directories and splash image through a singleton that getInstance withholds
 * until CopilotApplication has a context. Every path method reads the context and the storage
 * choice afresh, so results follow AlkNativeFragment.isUsingInternalStorage at call time.
 * getUserSkinDir and getRootPicDir build on getRootDir. The emergency logging directory is static
 * state, set and read apart from the singleton.
 */
package com.elrorio.copilot.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.elrorio.copilot.ALKResource;
import com.elrorio.copilot.CopilotApplication;
import com.elrorio.startup.AlkNativeFragment;

import java.io.File;

/**
 * Where CoPilot keeps its files. The root directory is "copilot" under the app's internal files
 * directory when the manifest asks for internal storage (ALK_useInternalStorage), else under its
 * external files directory. Paths are worked out on each call from the current context.
 */
public class StorageManager
{
	/**
	 * Created eagerly; getInstance only decides whether it may be handed out.
	 */
	private static final StorageManager m_self = new StorageManager();
	private static String m_sEmergencyLoggingDirectory = null;

	private StorageManager()
	{
	}

	/**
	 * @return The storage manager, or null while CopilotApplication has no context.
	 */
	public static StorageManager getInstance()
	{
		return (CopilotApplication.getContext() == null) ? null : m_self;
	}

	public File getRootDir()
	{
		final Context context = CopilotApplication.getContext();
		final File base = AlkNativeFragment.isUsingInternalStorage() ? context.getFilesDir() : context.getExternalFilesDir(null);
		return new File(base, "copilot");
	}

	/**
	 * @return Where the app's native libraries are installed.
	 */
	public File getLibDir()
	{
		final ApplicationInfo ai = CopilotApplication.getContext().getApplicationInfo();
		// nativeLibraryDir is preferred; dataDir/lib is used only when it is null.
		return (ai.nativeLibraryDir != null) ? new File(ai.nativeLibraryDir) : new File(ai.dataDir, "lib");
	}

	/**
	 * @return The external storage directory, or null when it is not mounted.
	 */
	public File GetSDCardDir()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : null;
	}

	/**
	 * @return The directory for the user's own map images, created if missing.
	 */
	public File getUserSkinDir()
	{
		final File dir = new File(getRootDir(), "skin/user");
		// mkdirs also creates missing parents, the root directory among them.
		dir.mkdirs();
		return dir;
	}

	/**
	 * @return The picture directory that downloaded data brings; it may not exist yet.
	 */
	public File getRootPicDir()
	{
		return new File(getRootDir(), "pic");
	}

	/**
	 * The product comes from the last part of the package name ("truck", "pro" or both in it),
	 * the size from the screen layout (normal is medium; small has none); a missing variant falls
	 * back to the plain splash.
	 */
	public Drawable getSplashScreen()
	{
		final Context context = CopilotApplication.getContext();
		final String sPackage = context.getPackageName();
		// Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the whole name
		// is used.
		final String sProduct = sPackage.substring(sPackage.lastIndexOf('.') + 1);
		final boolean bTruck = sProduct.contains("truck");
		final boolean bPro = sProduct.contains("pro");
		// For example, a last part of "mytruckpro" gives "splash_truckpro", "pro" alone gives
		// "splash_pro", and neither gives "splash".
		String sName = "splash" + (bTruck ? (bPro ? "_truckpro" : "_truck") : (bPro ? "_pro" : ""));

		// The mask keeps only the size bits of screenLayout. For example, a large screen turns
		// "splash_truck" into "splash_truck_large", while a small or undefined size adds nothing.
		switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
		{
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				sName += "_medium";
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				sName += "_large";
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				sName += "_xlarge";
				break;
			default:
				break;
		}

		int id = ALKResource.getResourceID(sName, "drawable");
		// The fallback ignores both product and size. If "splash" is missing as well, id stays 0
		// and getDrawable throws Resources.NotFoundException.
		if (id == 0)
			id = ALKResource.getResourceID("splash", "drawable");
		return context.getResources().getDrawable(id, null);
	}

	public static void setEmergencyLoggingDirectory(String sDirectory)
	{
		m_sEmergencyLoggingDirectory = sDirectory;
	}

	public static String getEmergencyLoggingDirectory()
	{
		return m_sEmergencyLoggingDirectory;
	}
}
