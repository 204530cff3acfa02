package com.elrorio.cpik.ui;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.CopilotException;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.ui.SwigCallbackMgrUI;
import com.evlero.cpik.ui.SwigDialog;

/**
 * This class implements the user interface for CoPilot
 * */
public class UIMgr {
	
	/**
	 * Kept in a static field so the sender stays reachable after its native pointer is handed out.
	 */
	private static UICBSender uiCBSender = null;
	/** Creates the UI callback sender and returns its native pointer */
	private static long initializeCB()
	{
		// Each call replaces the previous sender with a new one.
		uiCBSender = new UICBSender();
		return SwigCallbackMgrUI.getCPtr(uiCBSender);
	}
	
	
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * Opens a specified dialog in CoPilot, such as the Main Menu.
	 * */
	public static void showDialog(Dialog dlg) throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().ShowDialog(dlg.getValue());
	}
	
	
	
	/**
	 * Config keys under the "User Settings" section; the section name contains a space and must
	 * match exactly.
	 */
	private static final String DISPLAY_POI = "DisplayPOIs";
	private static final String INFO_LEFT_BAR = "InfobarLeftSideIndex";
	private static final String INFO_RIGHT_BAR = "InfobarRightSideIndex";
	private static final String USER_SETTINGS ="User Settings";
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This controls whether or not POI icons are displayed on the map.<br/>
	 * @param value The option to display POI's.
	 * */
	public static void setPOIDisplaySetting(POIDisplayType value) throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		// Stores the enum's integer, e.g. ALWAYS writes 2.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().
						GetCopilotMgr().ConfigSetIntVal(USER_SETTINGS, DISPLAY_POI, value.getValue());
	}
	
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This determines what item in the left side bar is displayed.<br>
	 * 
	 * @param value
	 */
	public static void setInfoLeftBarSetting(SideBarDisplayType value) throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		CPIKGlobals.GetCPIKGlobals().GetCPIK().
						GetCopilotMgr().ConfigSetIntVal(USER_SETTINGS, INFO_LEFT_BAR, value.getValue());
	}
	

	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This determines what item in the right side bar is displayed.<br>
	 * 
	 * @param value
	 */
	public static void setInfoRightBarSetting(SideBarDisplayType value) throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		CPIKGlobals.GetCPIKGlobals().GetCPIK().
						GetCopilotMgr().ConfigSetIntVal(USER_SETTINGS, INFO_RIGHT_BAR, value.getValue());
	}
	
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This will get when POI icons are displayed on the map.   
	 * @return POIDisplayType 
	 * */
	public static POIDisplayType getPOIDisplaySetting() throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		POIDisplayType retDisplay = null;
		// A stored integer with no matching constant reads back as NEVER, e.g. 7 gives NEVER.
		retDisplay = POIDisplayType.getPOIDisplayType(CPIKGlobals.GetCPIKGlobals()
										.GetCPIK().GetCopilotMgr().ConfigGetIntVal(USER_SETTINGS, DISPLAY_POI));
		return retDisplay;
	}
	
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This will get what item in the left side bar info bar is enabled.   
	 * @return DisplayType  
	 * */
	public static SideBarDisplayType getInfoLeftBarSetting() throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		SideBarDisplayType retDisplay = null;
		// A stored integer with no matching constant reads back as NEXT_STOP, e.g. 13 gives
		// NEXT_STOP.
		retDisplay = SideBarDisplayType.getDisplayType(CPIKGlobals.GetCPIKGlobals()
										.GetCPIK().GetCopilotMgr().ConfigGetIntVal(USER_SETTINGS, INFO_LEFT_BAR));
		return retDisplay;
	}
	
	/**
	 * Throws CopilotException if CoPilot has not been initialized.
	 * This will get what item in the right side bar info bar is enabled.   
	 * @return DisplayType  
	 * */
	public static SideBarDisplayType getInfoRightBarSetting() throws CopilotException
	{
		if(CopilotApplication.isActive() == false)
			throw new CopilotException("Copilot has not yet started");		
		SideBarDisplayType retDisplay = null;
		retDisplay = SideBarDisplayType.getDisplayType(CPIKGlobals.GetCPIKGlobals()
										.GetCPIK().GetCopilotMgr().ConfigGetIntVal(USER_SETTINGS, INFO_RIGHT_BAR));
		return retDisplay;
	}
	
//Enum types	
	public enum Dialog{

		MAP_NAVIGATION_VIEW(SwigDialog.ENavDialog),
		MAIN_MENU(SwigDialog.EMainMenu),
		DRIVING_MENU(SwigDialog.EDrivingMenu),
		FEATURES_AND_UPGRADES(SwigDialog.EFeaturesAndUpgrades);
		
		private final SwigDialog value;
		
		Dialog(SwigDialog SwigDialogValue)
		{
			this.value = SwigDialogValue;
		}
		
		SwigDialog getValue()
		{
			return this.value;
		}
		
		static Dialog getDialog(SwigDialog SwigDialogValue)
		{
			for(Dialog dialog : Dialog.values())
			{
				if(dialog.getValue() == SwigDialogValue)
					return dialog;
			}
			// Returns null when no constant matches, unlike the other lookups here, which fall
			// back to a default.
			return null;
		}
	}
	
	/**
	 * These integers are what is written to and read from the config, so renumbering changes the
	 * meaning of stored settings.
	 */
	public enum POIDisplayType{
		NEVER(0),
		WHEN_STOPPED(1),
		ALWAYS(2);
		
		private int value;
		
		POIDisplayType(int intVal)
		{
			this.value = intVal;
		}
		
		int getValue()
		{
			return this.value;
		}
		
		static POIDisplayType getPOIDisplayType(int intVal)
		{
			for(POIDisplayType poiDisplayType : POIDisplayType.values())
			{
				if(poiDisplayType.value == intVal)
					return poiDisplayType;
			}
			return POIDisplayType.NEVER;
		}
	}
	
	/**
	 * Both side bars use the same integer codes; renumbering changes the meaning of stored
	 * settings.
	 */
	public enum SideBarDisplayType{
		NEXT_STOP(0),
		CURRENT_STREET(1),
		CROSS_STREET(2),
		NEXT_ROAD(3),
		CURRENT_CITY(4),
		LAT_LON(5),
		ELEVATION(6),
		CURRENT_TIME(7),
		ESTIMATED_TRAVEL_TIME(8),
		HEADING(9),
		SPEED(10),
		ESTIMATED_TIME_ARRIVAL(11),
		DISTANCE(12);
		
		private int value;
		
		SideBarDisplayType(int intVal)
		{
			this.value = intVal;
		}
		
		int getValue()
		{
			return this.value;
		}
		
		static SideBarDisplayType getDisplayType(int intVal)
		{
			for(SideBarDisplayType displayType : SideBarDisplayType.values())
			{
				if(displayType.value == intVal)
					return displayType;
			}
			return SideBarDisplayType.NEXT_STOP;
		}
	}
	
	/**
	 * Created lazily on first request while CoPilot is active. Access is not synchronized.
	 */
	private static MapDrawer mMapDrawer = null;
	
	/**
	 * Get object used for manipulating the map view.
	 * 
	 * @return MapDrawer object, or null if CoPilot is not active
	 * */
	public static MapDrawer getMapDrawer()
	{
		MapDrawer retVal;
		
		// Returns null whenever CoPilot is inactive, even if an instance was already cached.
		if (CopilotApplication.isActive() == false)
		{
			retVal = null;
		}
		else
		{
			if (mMapDrawer == null)
			{
				mMapDrawer = new MapDrawer();
			}
			
			retVal = mMapDrawer;
		}
		
		return retVal;
		
	}

}
