package com.elrorio.cpik;

import android.util.Log;
import android.view.View;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.IBillingProviderInterface;
import com.elrorio.copilot.NativeApp;
import com.elrorio.cpik.guidance.UnitsOfMeasure;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.SwigCallbackMgrCopilot;
import com.evlero.cpik.SwigFavorite;
import com.evlero.cpik.SwigFavoriteList;
import com.evlero.cpik.SwigVersionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The CopilotMgr class is a collection of static methods that help interface with the Copilot backend.
 * This class does not need to be instantiated.
 */
public class CopilotMgr
{
	/**
	 * Config section that holds every cellular data permission in this class; each setter and its
	 * matching isAllowing getter read and write one key inside it.
	 */
	private static final String sSectionName = "CellDataUsage";
	/**
	 * Each key is shared by exactly one setter and one getter, so changing a key's text changes
	 * which stored value both of them use.
	 */
	private static final String sGlobalUsage = "GlobalUsage";
	private static final String sSearch = "Search";
	private static final String sTrafficService = "TrafficServices";
	private static final String sSocial = "Social";
	private static final String sFeedback = "Feedback";
	private static final String sNewsUpdates = "News&Updates";
	private static final String sSystemFiles = "SystemFiles";
	private static final String sMapDownlodas = "MapDownloads";
	/**
	 * The static field keeps the sender reachable. If it were collected, the pointer returned by
	 * initializeCB could refer to a released native object.
	 */
	private static CopilotCBSender copilotCB;

	/**
	 * Get Copilot's version information.
	 * This call has no long term or short term effects on Copilot performance or stability.
	 * 
	 * @return Current version information for Copilot
	 */
	public static CopilotVersion getVersionInfo() throws CopilotException
	{
		// Every native accessor guarded this way throws CopilotException before Copilot is active,
		// so the CPIKGlobals chain is never reached in that state.
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		// The native version info is copied into a Java CopilotVersion before delete() releases
		// the SWIG proxy's native object, so the returned object holds only Java strings.
		SwigVersionInfo swigVersionInfo = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetVersionInfo();
		CopilotVersion outCopilotVersion = new CopilotVersion(swigVersionInfo);
		swigVersionInfo.delete();
		return outCopilotVersion;
	}
	
	/**
	 * The value (ms) to delay before the next announcement of a curve ahead is given after the current announcement has been made.
	 * 
	 * @param delay			Delay time between curve announcements.
	 * @throws CopilotException	Unable to set the value.
	 */
	public static void setTurnInstructionCallbackDelay(int delay) throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		// The delay is in milliseconds and is passed to the native layer unchanged.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetTurnInstructionCallbackDelay(delay);
	}
	
	/**
	 * The value (ms) to delay before the next announcement of a curve ahead is given after the current announcement has been made.
	 * 
	 * @return Delay time (ms) between curve announcements.
	 * @throws CopilotException	Unable to get the value.
	 */
	public static int getTurnInstructionCallbackDelay() throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetTurnInstructionCallbackDelay();
	}
	
	/**
	 * Enable or disable Motion Lock mode.
	 * 
	 * @param enable True/False for enabling or disabling Motion Lock.
	 * @throws CopilotException	Unable to turn on/off Motion Lock.
	 */
	public static void enableMotionLock(boolean enable) throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetMotionLock(enable);
	}

	/**
	 * Returns true if motion lock is on.
	 * @return True/False
	 * @throws CopilotException	Unable to return value of Motion Lock.
	 */
	public static boolean getMotionLockEnabled() throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetMotionLock();
	}
	
	/**
	 * Set the speed threshold that will activate Motion Lock.
	 * 
	 * @param speedThreshold The speed value to use as a threshold for enabling Motion Lock.
	 * @throws CopilotException	Unable to set the speed threshold.
	 */
	public static void setMotionLockSpeedThreshold(MotionLockSpeedThreshold speedThreshold) throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		// Only the enum's integer value crosses to native code. getMotionLockSpeedThreshold
		// converts it back through MotionLockSpeedThreshold.getSpeedThreshold.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetMotionLockSpeedThreshold(speedThreshold.getValue());
	}

	/**
	 * Get the speed threshold that will activate Motion Lock.
	 * 
	 * @return The speed value used as a threshold for enabling Motion Lock.
	 * @throws CopilotException	Unable to get the speed threshold.
	 */
	public static MotionLockSpeedThreshold getMotionLockSpeedThreshold() throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		return MotionLockSpeedThreshold.getSpeedThreshold(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetMotionLockSpeedThreshold());
	}
	
	/**
	 * Sets the current unit of measure within the application.
	 * 
	 * @param units Selection of the metric or english system.
	 * @throws CopilotException	Unable to set the units of measure.
	 */
	public static void setUnitsOfMeasure(UnitsOfMeasure units) throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		// The native side stores one flag, with true meaning metric. Any other value, including
		// null, is sent as false.
		if (UnitsOfMeasure.METRIC == units)
			CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetUnitsOfMeasure(true);
		else
			CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetUnitsOfMeasure(false);
	}
	
	/**
	 * Gets the current unit of measure within the application.  
	 * 
	 * @throws CopilotException	Unable to get the units of measure.
	 * @return Selection of the metric or english system.
	 */
	public static UnitsOfMeasure getUnitsOfMeasure() throws CopilotException
	{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		
		// The stored flag maps back only to METRIC or IMPERIAL, so any non-metric value set
		// earlier reads back as IMPERIAL.
		return (CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetUnitsOfMeasure()) ? UnitsOfMeasure.METRIC : UnitsOfMeasure.IMPERIAL;
	}
	
	/**
	 * Returns a list of the saved favorites. 
	 * This is the same list that is shown by the automotive interface which allows for quick selection of locations without needing a presearch.
	 * 
	 * @return List of favorites.  The returned list will not be null, but can be empty.
	 */
	public static List<Favorite> getFavoritesList()
	{
		List<Favorite> retList = new ArrayList<Favorite>();
		SwigFavoriteList swigFavoriteList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().GetFavoritesList();
		// Count() is read again on every pass. An empty native list gives an empty, non-null
		// result.
		for (int i = 0; i < swigFavoriteList.Count(); i++)
		{
			SwigFavorite swigFavorite = swigFavoriteList.Get(i);
			// Native coordinates are integers scaled by one million, e.g. 40123456 becomes
			// 40.123456 degrees.
			Favorite tempFav = new FavoriteBuilder()
									.setName(swigFavorite.GetName())
									.setStreetAddress(swigFavorite.GetStreetAddress())
									.setCity(swigFavorite.GetCity())
									.setState(swigFavorite.GetState())
									.setCountry(swigFavorite.GetCountry())
									.setZip(swigFavorite.GetZipCode())
									.setLatitude((double)swigFavorite.GetLatitude() / 1000000.0)
									.setLongitude((double)swigFavorite.GetLongitude() / 1000000.0)
									.setFavoriteType(swigFavorite.GetType())
									.build();
			retList.add(tempFav);
			// Each element proxy is released once its fields are copied, and the list proxy is
			// released after the loop. The returned Favorites hold only Java values.
			swigFavorite.delete();
		}
		swigFavoriteList.delete();
		return retList;
	}
	
	/**
	 * Adds a favorite to the Favorite list
	 * This is the same list that is shown by the automotive interface which allows for quick selection of locations without needing a presearch.
	 */
	public static void addFavorite(Favorite favorite)
	{
		// The Favorite is converted into a newly built SwigFavorite for the native call.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().AddFavorite(favorite.getSwigFavorite());
	}
	
	/**
	 * Remove the favorite at the given index.
	 * This is the same list that is shown by the automotive interface which allows for quick selection of locations without needing a presearch.
	 */
	public static void removeFavorite(int index)
	{
		// The index follows the order returned by getFavoritesList; no bounds check is made here.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().RemoveFavorite(index);
	}
	
	/**
	 * Returns the contained ViewGroup that Copilot uses.
	 * 
	 * @return The contained ViewGroup that Copilot uses.
	 */
	public static View getView()
	{
		// Returns null rather than throwing when no application instance exists yet.
		return (CopilotApplication.getSelf() == null) ? null : CopilotApplication.getSelf().getViewGroup();
	}
	
	public static void init()
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().RunUnitTests();
	}
	
	 /**
     * Returns true if the Copilot service is active/running.
     */
	public static boolean isActive()
	{
		return CopilotApplication.isActive();
	}
	
	/**
	 * Sets up the Copilot start up parameters prior to launching the Copilot view or service.
	 * In order for this to work the Copilot service shall not be running.
	 * @param params
	 */
	public static void setCopilotStartupParameters(CopilotStartupParams params)
	{
		// Parameters are stored only while Copilot is inactive. Otherwise they are dropped with a
		// log warning and no exception, so the caller gets no signal of the rejection.
		if(isActive()){
			Log.w("Copilot", "Copilot is already active.  Startup parameters must be set before launching the service.");
		}else{
			CopilotApplication.setStartupParams(params);
		}
	}
	
	/**
	 * Enables GPS. 
	 * This a request and will not result in GPS being enabled immediately. 
	 */
	public static void enableGPS() throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		// The Android-side GPS registration happens before the native enable. disableGPS
		// unregisters before the native disable, so both layers change together.
		CopilotApplication.getSelf().registerGpsUpdates();
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().EnableGPS();
	}
	
	/**
	 * Disables GPS. 
	 * This a request and will not result in GPS being disabled immediately. 
	 */
	public static void disableGPS() throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");

		CopilotApplication.getSelf().unRegisterGpsUpdates();
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().DisableGPS();
	}
	
	/**
	 * Sets billing class that handles billing request to various services.
	 * @param billingProvider
	 */
	public static void setBillingProvider(IBillingProviderInterface billingProvider){
		// No isActive check is made, so the billing interface can be set whether or not Copilot
		// has started.
		NativeApp.setBillingInterface(billingProvider);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection for 
	 * operations around global usage within Copilot with the exception
	 * of specific services. 
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForGlobalUsage(boolean bEnable) throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		// Written to the GlobalUsage key of the CellDataUsage section;
		// isAllowingCellularDataForGlobalUsage reads the same pair.
		CopilotApplication.configSetBoolVal(sSectionName, sGlobalUsage, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for the sending of user feedback.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForFeedback(boolean bEnable) throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sFeedback, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for the downloading of map data. 
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForMapDownloads(boolean bEnable) throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sMapDownlodas, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for the downloading of news and updates.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForNewsAndUpdates(boolean bEnable) throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sNewsUpdates, bEnable);	
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for search operations.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForSearch(boolean bEnable)throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sSearch, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for operations of social media functions.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForSocial(boolean bEnable)throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sSocial, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for the downloading of system files.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForSystemFiles(boolean bEnable)throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sSystemFiles, bEnable);
	}
	
	/**
	 * Allows Copilot to utilize the cellular data connection
	 * for traffic services.
	 * @param bEnable set to true to enable, or false to disable.
	 * @throws CopilotException
	 */
	public static void allowCellularDataForTrafficServices(boolean bEnable)throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		CopilotApplication.configSetBoolVal(sSectionName, sTrafficService, bEnable);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for sending feedback.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForFeedback()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sFeedback);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for operations around global usage within Copilot 
	 * with the exception of specific services. 
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForGlobalUsage()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sGlobalUsage);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for the downloading of map data. 
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForMapDownloads()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sMapDownlodas);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for the downloading of news and updates.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForNewsAndUpdates()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sNewsUpdates);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for search operations.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForSearch()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sSearch);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for operations of social media functions.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForSocial()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sSocial);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for the downloading of system files.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForSystemFiles()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sSystemFiles);
	}
	
	/**
	 * Returns true if Copilot is allowed to utilize the cellular 
	 * data connection for traffic services.
	 * @return true if usage is allowed.  false if not
	 * @throws CopilotException
	 */
	public static boolean isAllowingCellularDataForTrafficServices()throws CopilotException{
		if (!CopilotApplication.isActive())
			throw new CopilotException("Copilot has not yet started");
		return CopilotApplication.configGetBoolVal(sSectionName, sTrafficService);
	}
	
	/**
	 * Creates a new sender on every call, replacing the previous reference, and returns its native
	 * pointer as a long.
	 */
	private static long initializeCB() {
		 copilotCB = new CopilotCBSender();
		return SwigCallbackMgrCopilot.getCPtr(copilotCB); 
	}

}
