/*
 * Startup thread that extracts assets, loads the native library named by getStartupLibraryName and
 * initialises the app. loadNativeStartupLibrary creates and stores the NativeApp that
 * doPostStartup later initialises, so without that step doPostStartup returns false. doPostStartup
 * posts INITIALIZE_COPILOT_APP to the application's handler whether or not initialisation
 * succeeds.
 */
package com.elrorio.copilot;

import android.os.Message;

import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.IUIMessageListener;
import com.elrorio.log.ALKLog;
import com.elrorio.startup.AlkNativeAppStartupThread;

import java.io.IOException;

public class CopilotStartupThread extends AlkNativeAppStartupThread
{
	private final CopilotApplication m_CPFragment;
	
	private NativeApp mNativeApp = null;
	
	public CopilotStartupThread(CopilotApplication copilot, String sThreadName)
	{
		super(copilot, sThreadName);
		m_CPFragment = copilot;
	}
	
	protected boolean prepareForNativeStartupLibLoading() 
	{			
		ALKLog.v("CopilotStartupThread", "CopilotStartupThread::prepareForNativeStartupLibLoading - Setting up for lib loading...");
		// Returns false when asset extraction throws, and shows the error through the UI message
		// listener when one is set.
		boolean bRet = true;
		
		try
		{
			AssetExtraction.extractAssets(CopilotApplication.getContext());
			AssetExtraction.extractNomediaFile(CopilotApplication.getContext());
		} 
		catch (IOException ex) 
		{
			bRet = false;
			ALKLog.e("AssetExtraction", "IOException extracting files", ex);
			
			IUIMessageListener uiInterface = CopilotApplication.getUiMessageInterface();
			if (uiInterface != null)
			{
				uiInterface.onAssetExtractionError(ALKResource.getResourceText("ALK_AnErrorHasOccured") + " " + ex.getMessage());
			}
		}

		return bRet;
	}

	protected boolean doPostStartup()
	{
		boolean bRet = false;
		
		ALKLog.v("CopilotStartupThread", "CopilotStartupThread::doPostStartup - Doing post startup activities...");
		
		if (mNativeApp != null)
		{
			ALKLog.v("CopilotStartupThread", "CopilotStartupThread::doPostStartup - Initting CoPilot.");
			bRet = mNativeApp.initCopilot();
		}
		
		Message.obtain(m_CPFragment.getHandler(), CopilotApplication.CopilotMsg.INITIALIZE_COPILOT_APP.ordinal()).sendToTarget();
		
		return bRet;
	}

	protected boolean loadNativeStartupLibrary(String sLibName)
	{
		boolean bRet = false;
		
		ALKLog.v("CopilotStartupThread", "CopilotStartupThread::loadNativeStartupLibrary - Loading native startup library...");
		// Stored for doPostStartup; a null NativeApp makes this method return false without
		// loading the library.
		mNativeApp = NativeApp.createNativeApp(m_CPFragment);		
		
		if (mNativeApp != null)
			bRet = mNativeApp.loadNativeStartupLibrary(sLibName);
		
		return bRet;
	}

	protected String getStartupLibraryName() { return "copilot"; }
}
