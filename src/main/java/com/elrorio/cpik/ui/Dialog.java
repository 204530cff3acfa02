package com.elrorio.cpik.ui;

/**
 * Separate from UIMgr.Dialog. Inside UIMgr, showDialog resolves Dialog to the nested enum, which
 * maps to SwigDialog.
 */
public enum Dialog{
	/**
	 * This dialog is the one associated with the CoPilot window where the map is.<br>
	 * */
	MapNavigationView,
	
	/**
	 * This is for the CoPilot menu that is opened from the CoPilot main window.<br>
	 * */
	MainMenu,
	
	/**
	 * This is the driving menu in CoPilot that pops up from the quick menu.
	 * */
	DrivingMenu,
	
	/***
	 * This is the CoPilot Upgrade menu.
	 * */
	FeaturesAndUpgrades
	
}
