/*
 * Hosts the navigation UI and keeps its bound service's foreground state in step with the activity
 * lifecycle and screen power. onCreate wires the UI, Facebook, billing and orientation hooks into
 * static registries, records the launch intent and binds CopilotService. Once the service
 * connects, the native view becomes the content and the service is brought to the foreground.
 * onStart and onResume bring it forward again, while onStop, screen-off broadcasts and minimize
 * requests send it to the background when shouldServiceEnterBackground allows. The
 * m_bServiceInBackground flag guards both transitions, so the screen receiver is registered and
 * unregistered in matching pairs.
 */
package com.elrorio.copilot;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elrorio.copilot.ui.UiEventListener;
import com.elrorio.copilot.util.AppboyInterface;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.GoogleAnalyticsInterface;
import com.elrorio.copilot.util.OrientationRequestListener;
import com.elrorio.copilot.util.ScreenManager;
import com.elrorio.cpik.CopilotListener;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.CopilotStartupParams;
import com.elrorio.cpik.route.RouteMgr;
import com.elrorio.cpik.ui.UIListener;
import com.elrorio.log.ALKLog;
import com.appboy.Appboy;

import net.hockeyapp.android.CrashManager;

public class CopilotActivity extends FragmentActivity 
{
	private final String LOG = "CopilotActivity";	
					
	private CopilotService.CopilotBinder mBinder = null;
	private UiEventListener mUiListener = null;
	private CopilotListener mMinimizeListener;
	private OrientationRequestListener mOrientationReqListener;
	private CopilotStartupParams mStartupParams;	
	private FacebookManager mFBManager = null;
	private IBillingProviderInterface mBillingManager = null;
	private BroadcastReceiver mScreenOffReceiver;
	private IntentFilter screenFilter = null;
	/**
	 * True while the service is in the background state; it starts false and is forced to true on
	 * connection so that the first bringServiceToForeground call does its work.
	 */
	private boolean m_bServiceInBackground = false;
	
	/**
	 * Request codes given to the Facebook and billing managers are these ordinals, and
	 * onActivityResult maps a code back through valueOf(int), so FACEBOOK is 0 and BILLING is 1.
	 */
	private static enum ActivityRequestCodes {
		FACEBOOK,
		BILLING;
		
		static ActivityRequestCodes valueOf(int index) {
			return ActivityRequestCodes.values()[index];
		}
	}
	
	private boolean isServiceStarted() {
		return mBinder != null;
	}

	private ServiceConnection mCopilotServiceConnection = new ServiceConnection() 
	{
        public void onServiceConnected(ComponentName className, IBinder service)
        {            
            ALKLog.i(LOG, "service connected");
            mBinder = ((CopilotService.CopilotBinder) service);
            View v = CopilotMgr.getView();
            v.requestFocus();
            // The activity's content is the view owned by CopilotMgr, attached only once the
            // service connection arrives.
            CopilotActivity.this.setContentView(v);
            NotificationHandler.registerListener(new CopilotNotificationListener(mBinder, CopilotActivity.this));
            ScreenManager.initPowerLocks();
            // Forced to true so that the next call passes its guard, registers the screen receiver
            // and enters foreground mode; left false, that call would do nothing.
            m_bServiceInBackground = true;
            bringServiceToForeground();
        }

        public void onServiceDisconnected(ComponentName className)
        {        
        	ALKLog.i(LOG, "service disconnected");
        	NotificationHandler.unregisterListener();
        }
    };
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		GoogleAnalyticsInterface gaInterface = GoogleAnalyticsInterface.getGoogleAnalyticsInterface();
		gaInterface.SetContext(this);
		// Must come before super.onCreate and any setContentView, because Android accepts window
		// features only before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Removes the title bar
				         
        super.onCreate(savedInstanceState);     
        
		// Registered only by bringServiceToForeground and unregistered by putServiceInBackground,
		// or by onDestroy while still registered.
		mScreenOffReceiver = new BroadcastReceiver() {						
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
					if (shouldServiceEnterBackground())
						putServiceInBackground();
				} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
					bringServiceToForeground();
				}				
			}
		};
		
		// mMinimizeListener was built in the constructor, so it is already non-null here.
		CopilotListener.registerListener(mMinimizeListener);
		
		mUiListener = new UiEventListener(this);
        UIListener.registerForUiEvents(mUiListener);
				
		mFBManager  = new FacebookManager(this, ActivityRequestCodes.FACEBOOK.ordinal());
		CopilotFacebookMgr.setInterface(mFBManager);  
		
		mBillingManager = new BillingManager(this, ActivityRequestCodes.BILLING.ordinal());
		CopilotMgr.setBillingProvider(mBillingManager);

		// Hands the launch intent to CopilotApplication through the same path that later intents
		// take.
		checkForIntent();
		
		// The startup parameters are set before the service is bound; mStartupParams reports
		// tablet layout through isTabletSize.
		CopilotMgr.setCopilotStartupParameters(mStartupParams);
		
		Intent intent = new Intent(this, CopilotService.class);
		// BIND_AUTO_CREATE creates CopilotService if needed, and the result arrives later in
		// mCopilotServiceConnection.
		bindService(intent, mCopilotServiceConnection, BIND_AUTO_CREATE);
				
		ScreenManager.setListener(mOrientationReqListener);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		CopilotApplication.setIntentData(intent);
	}
	private void checkForIntent() {
		Intent intent = this.getIntent();
		onNewIntent(intent);		
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		AppboyInterface abInterface = AppboyInterface.getAppboyInterface();
		abInterface.setContext(this);
		
		if (abInterface.isUsingAppboy()) {
			abInterface.openSession();
		}
		
		// Before the connection arrives there is no binder, so the foreground transition is left
		// to onServiceConnected.
		if (isServiceStarted()) {
			if (NativeApp.getNativeApp() != null) {
				bringServiceToForeground();
				NativeApp.getNativeApp().activateScreen();
			}
		}
		ScreenManager.acquirePowerLocks();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Runs on every resume, but processIntent clears the intent, so its extras are handled
		// once.
		processIntent();
		
		AppboyInterface abInterface = AppboyInterface.getAppboyInterface();
		if (abInterface.isUsingAppboy()) {
			abInterface.registerSlideups();
		}

		// Crash reporting is switched on by the ALK_useCrashReporters manifest meta-data flag.
		if (shouldUseCrashReporting())
			CrashManager.register(this, getHockeyAppID(), new AlkCrashManagerListener(this, getHockeyAppID()));

		if (isServiceStarted()) {
			if (NativeApp.getNativeApp() != null)
				bringServiceToForeground();
			CopilotApplication.getSelf().onResume();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();	
		AppboyInterface abInterface = AppboyInterface.getAppboyInterface();
		if (abInterface.isUsingAppboy()) {
			abInterface.closeSession();
		}

		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			// The service leaves the foreground only when no route, download or quit request keeps
			// it there; with the ignore-back-nav flag set, the view is also detached from its
			// parent and the service is unbound.
			if (shouldServiceEnterBackground()){
				putServiceInBackground();
				
				if (nativeApp.getIgnoreBackNavSetting()) {
					//remove from the GUI root
					ViewGroup parentGroup = (ViewGroup)CopilotMgr.getView().getParent();
					parentGroup.removeView(CopilotMgr.getView());
					if(mCopilotServiceConnection != null)
						unbindService(mCopilotServiceConnection);
				}
			}
			// Cleared on every stop, so the flag applies to a single stop.
			nativeApp.setIgnoreBackNavSetting(false);
		
			ScreenManager.releasePowerLocks(false);		
			nativeApp.deactivateScreen();
		}					
	}
	
	
	private void processIntent(){
		Bundle param = getIntent().getExtras();
		
		// Check if we have any Appboy data waiting
		AppboyInterface abInterface = AppboyInterface.getAppboyInterface();
		
		if (param != null && abInterface.isUsingAppboy()) {
			
			if ("Appboy".equals(param.getString("source"))) {
				String campaign = param.getString("cid");
				if (campaign != null) {
					Appboy.getInstance(this).logPushNotificationOpened(campaign);
				}
			
			}
		}
		
		// Replacing the intent with an empty one makes getExtras return null on later resumes, so
		// the same push open is not logged twice.
		setIntent(new Intent());
	}
	
	/**
	 * Example: with a destination set and EnableBackgroundNav true, bNavigateInBackground is true,
	 * so the result is false unless the quit flag is set, and the service stays in the foreground.
	 * Without a NativeApp, bQuitService stays true and the result is true.
	 */
	public boolean shouldServiceEnterBackground() { 
		boolean bNavigateInBackground = true;
		boolean bIsDownloading = false;
		boolean bQuitService = true;
		
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
		{		
			bNavigateInBackground = RouteMgr.hasDestination() && CopilotApplication.configGetBoolVal("User Settings", "EnableBackgroundNav");
			bIsDownloading = nativeApp.isDownloading();
			bQuitService = nativeApp.getIgnoreBackNavSetting(); 
		}			
		
		return bQuitService || (!bNavigateInBackground && !bIsDownloading);
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		AppboyInterface abInterface = AppboyInterface.getAppboyInterface();
		if (abInterface.isUsingAppboy()) {
			abInterface.unregisterSlideups();
		}

		if (isServiceStarted()) {
			CopilotApplication.getSelf().onPause();
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();		
		ScreenManager.releasePowerLocks(true);				
		UIListener.unregisterForUiEvents(); 
		// The receiver is registered only while in the foreground state, and unregistering a
		// receiver that is not registered throws IllegalArgumentException.
		if (isServiceStarted() && !m_bServiceInBackground)
			unregisterReceiver(mScreenOffReceiver);
		GoogleAnalyticsInterface gaInterface = GoogleAnalyticsInterface.getGoogleAnalyticsInterface();
		if (gaInterface != null) {
			gaInterface.StopSession();
		}
		
		if (mBillingManager.checkBillingSupported()) {
			mBillingManager.tearDown();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Maps requestCode back to the enum by ordinal.
		ActivityRequestCodes enumValue = ActivityRequestCodes.valueOf(requestCode);
		
		switch (enumValue) {
		case FACEBOOK:
			mFBManager.onActivityResult(requestCode, resultCode, data);
			break;
		case BILLING:
			if (mBillingManager.checkBillingSupported())
				mBillingManager.onActivityResult(requestCode, resultCode, data);
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	public void putServiceInBackground() 
	{
		// The guard ensures the receiver is unregistered and the background steps run once for
		// each foreground entry.
		if (!m_bServiceInBackground) {
			if (mBinder != null)
				mBinder.stopForeground(true);
			
			AlkAudioManager.getSelf().unMuteAudioForCopilotPlayback();	
			
			unregisterReceiver(mScreenOffReceiver);
			if (CopilotApplication.getSelf().isInWalkMode())
				CopilotApplication.getSelf().unregisterCompassUpdates();
			 
			CopilotApplication.getSelf().enterBackground();
			ScreenManager.releasePowerLocks(true);
			CopilotApplication.getSelf().disableNavigation();
			m_bServiceInBackground = true;
		}
	}
	
	private void bringServiceToForeground()
	{
		if (m_bServiceInBackground) {

			// One receiver registered for both actions moves the service back and forth as the
			// screen turns off and on.
			screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
			registerReceiver(mScreenOffReceiver, screenFilter);
			
			CopilotApplication.getSelf().enterForeground();
			if (CopilotApplication.getSelf().isInWalkMode())
				CopilotApplication.getSelf().registerCompassUpdates();
			m_bServiceInBackground = false;
		}
	}
	
	public CopilotActivity() 
	{
		// The listeners are created in the constructor so that they exist before onCreate
		// registers them.
		mMinimizeListener = new CopilotListener() {
			
			@Override
			public void onMinimize() {
				
				Runnable r = new Runnable() {	
					@Override					
					public void run() {
						CopilotActivity.this.moveTaskToBack(true);
						if (shouldServiceEnterBackground())
							putServiceInBackground();
					}
				};
				// Posting to the UI thread lets onMinimize be called from any thread while
				// moveTaskToBack and the receiver unregistering run on the main thread.
				CopilotActivity.this.runOnUiThread(r);
				
			}
		};
		
		mOrientationReqListener = new OrientationRequestListener() {
				@Override
				public int setOrientation(final int orientation, final boolean macro) {
					
					int retValue = -1;
					// Returns the orientation in force afterwards. When a change is needed, a
					// macro request goes through NativeRenderer synchronously instead of
					// setRequestedOrientation, and getRequestedOrientation is then read again.
					int currentOrientation = getRequestedOrientation();
					
					if (currentOrientation != orientation)
					{
						if (macro) {
							NativeRenderer.setOrientationSynchronous(
									CopilotActivity.this, orientation);
						} else {
							CopilotActivity.this.setRequestedOrientation(orientation);
						}							
						
						
						retValue = getRequestedOrientation();
					}
					else
					{
						retValue = currentOrientation;
					}
					
					
					return retValue;
				}
			};
		
		
			// Anonymous subclass whose useTabletLayout defers to isTabletSize.
			mStartupParams = new CopilotStartupParams()
			{
				@Override
				protected boolean useTabletLayout() {	return CopilotActivity.this.isTabletSize(); };
			};
						
	}

	 private boolean isTabletSize(){
	      //if this is tablet return true  
	      String override = CopilotDeviceListHandler.GetOverride("TabletSize", null);
	      boolean bIsTabletSize = false;
	      if(override != null)
        	  bIsTabletSize = override.equals("1");
    	  else {
    		  bIsTabletSize = isScreenTabletSized();	          
    	  }
	       return bIsTabletSize;
	    }

	    private boolean isScreenTabletSized(){
	       // The LARGE and XLARGE size classes both count as tablet; NORMAL and SMALL do not.
	       return ((getApplicationContext().getResources().getConfiguration().screenLayout 
	             & Configuration.SCREENLAYOUT_SIZE_MASK) == 
	                Configuration.SCREENLAYOUT_SIZE_XLARGE) || 
	          ((getApplicationContext().getResources().getConfiguration().screenLayout 
	                & Configuration.SCREENLAYOUT_SIZE_MASK) == 
	                     Configuration.SCREENLAYOUT_SIZE_LARGE);
	    }
	    
	/**
	 * Reads the HockeyApp ID from manifest meta-data. It returns an empty string when the bundle
	 * is missing or the package lookup fails, and null when the key is absent.
	 */
	private String getHockeyAppID()
	{
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			if (bundle != null)
				return bundle.getString("ALK_hockeyAppID");
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Returns false when the flag is absent, since that is getBoolean's default, or when the
	 * meta-data cannot be read.
	 */
	private boolean shouldUseCrashReporting()
	{
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			if (bundle != null)
				return bundle.getBoolean("ALK_useCrashReporters");
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
}
