/*
 * Static helper that connects the app to a Pioneer HUD through the PHUDConnectManager kit. It
 * passes app lifecycle events on to the kit, finds the HUD among the attached USB accessories by
 * manufacturer and model, and sends navigation targets and AR route lines. initialize registers
 * one PioneerHUD_Listener on its first call, and the kit reports connection changes through that
 * listener. The pioneerListener and m_iRouteID fields are shared across calls.
 */
package com.elrorio.hardware.pioneer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.hardware.usb.UsbAccessory;
import android.os.Build;
import android.util.Log;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.ReflectedUSBAccessory;
import com.elrorio.copilot.util.ReflectedUSBAccessory.IUsbAccessory;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataARRoute;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.NavARRouteInfo;
import jp.selvedex.huddevelopkit.NavTargetPointInfo;
import jp.selvedex.huddevelopkit.PHUDConnectManager;

/**
 * Helper class for using the Pioneer HUD accessory. 
 */
public class PioneerHUD 
{
	/**
	 * An accessory counts as the HUD only when both strings match exactly, with case, through
	 * String.equals.
	 */
	public static final String PIONEER_HUD_MANUFACTURER = "Pioneer";
	public static final String PIONEER_HUD_MODEL = "HUD";
	private static PioneerHUD_Listener pioneerListener = null;
	/**
	 * PioneerHUD_Listener hands both intervals to NavSpec.setTimeInterval when communication
	 * starts.
	 */
	public static final int HUD_CURRENT_STATE_UPDATE_FREQ = 500;
	public static final int HUD_CAR_CONDITION_UPDATE_FREQ = 500;
	/**
	 * updateNavTarget sets this and setARRouteLineCoordinates reads it, so route lines are filed
	 * under the last target's route and updateNavTarget should come first.
	 */
	private static int m_iRouteID = 0;
	
	/**
	 * activate, deactivate, enterForeground and enterBackground map one-to-one onto the kit's
	 * resume, pause, start and stop notifications, so callers should mirror the host's lifecycle.
	 */
	public static void activate() 
	{
		Log.w("PioneerHUD", "activate called");
		PHUDConnectManager.pNotifyResume();
	}
	
	public static void connectPioneerHUD()
	{
		// The native callback fires only when a matching accessory is already in the system's
		// accessory list at call time.
		if (isPioneerHUDAttached()) {
			onPioneerHUDAttached();
		}
	}
	
	public static void deactivate() 
	{
		Log.w("PioneerHUD", "deactivate called");
		PHUDConnectManager.pNotifyPause();
	}
	
	public static void enterBackground() 
	{
		Log.w("PioneerHUD", "enterBackground called");
		PHUDConnectManager.pNotifyStop();
	}
	
	public static void enterForeground() 
	{
		Log.w("PioneerHUD", "enterForeground called");
		PHUDConnectManager.pNotifyStart();
	}
	
	public static void initialize() 
	{
		Log.w("PioneerHUD", "initialize called");
		// The null check on the listener marks whether setup has run: the first call registers the
		// listener and sets up the connection, and every later call only reports an attached
		// accessory.
		if(pioneerListener == null) {
			pioneerListener = new PioneerHUD_Listener();
			PHUDConnectManager.pNotifyApplicationCreate(CopilotApplication.getContext());
			PHUDConnectManager.pSetupHUDConnect(CopilotApplication.getContext(), pioneerListener);
		}
		else {
			PHUDConnectManager.pNotifyUsbAccessoryAttached();
		}
	}

	public static boolean isConnected()
	{
		Log.w("PioneerHUD", "isConnected called");
		return PHUDConnectManager.pIsConnected();
	}
	
	@TargetApi(12)
	public static boolean isPioneerHUDAccessory(UsbAccessory usbAccessory)
	{
		return isPioneerHUDAccessory(usbAccessory.getManufacturer(), usbAccessory.getModel());
	}
	
	public static boolean isPioneerHUDAccessory(IUsbAccessory iUsbAccessory)
	{
		return isPioneerHUDAccessory(iUsbAccessory.getManufacturer(), iUsbAccessory.getModel());
	}

	public static boolean isPioneerHUDAccessory(String manufacturer, String model)
	{
		// A null manufacturer throws NullPointerException, as does a null model once the
		// manufacturer matches.
		return manufacturer.equals(PIONEER_HUD_MANUFACTURER) && model.equals(PIONEER_HUD_MODEL);
	}
	
	@SuppressLint("NewApi")
	public static boolean isPioneerHUDAttached()
	{
		boolean result = false;
		// USB accessory support needs API level 12, so older devices get false without a query.
		if(Build.VERSION.SDK_INT < 12) return false;		
		ArrayList<IUsbAccessory> accList = ReflectedUSBAccessory.getAccessoryList();
		if (accList != null) {
			// Stops at the first match; a null or empty list leaves result false.
			for (IUsbAccessory access : accList) {
				result = isPioneerHUDAccessory(access);
				if (result)
					break;
			}
		}
		return result;
	}
	
	/**
	 * Implemented in native code; connectPioneerHUD calls it once a HUD is found.
	 */
	public static native void onPioneerHUDAttached();
	
	public static void setARRouteLineCoordinates(int RouteID, ArrayList<DataARRoute> fineGranularity, ArrayList<DataARRoute> coarseGranularity)
	{
		Log.w("PioneerHUD", "setARRouteLineCoordinates called, RouteID = " + Integer.toString(RouteID));

		// Each granularity is set and then committed with its own updatedStatus call, fine first
		// and coarse second.
		NavARRouteInfo.setARRouteLineCoordinates(m_iRouteID, HUDConstants.RouteGranularity.ROUTE_GRANULARITY_FINE, fineGranularity);
		NavARRouteInfo.updatedStatus();
		NavARRouteInfo.setARRouteLineCoordinates(m_iRouteID, HUDConstants.RouteGranularity.ROUTE_GRANULARITY_COARSE, coarseGranularity);
		NavARRouteInfo.updatedStatus();
	}
	
	public static void shutdown() 
	{
		Log.w("PioneerHUD", "shutdown called");
		PHUDConnectManager.pShutDownHUDConnect();
	}

	public static void updateNavTarget(boolean isNewRoute, int RouteID, double lat, double lon, int time)
	{
		Log.w("PioneerHUD", "updateNavTarget called, RouteID = " + Integer.toString(RouteID));
		// Stored before the event is sent so that route lines sent later attach to this route.
		m_iRouteID = RouteID;

		// isNewRoute picks the event: true sends a new-route event, false a reroute event, and
		// both carry RouteID.
		if(isNewRoute) {
			PHUDConnectManager.pEventNotify(HUDConstants.NavEvent.EVENT_MAKE_NEW_ROUTE, RouteID);
		} else {
			PHUDConnectManager.pEventNotify(HUDConstants.NavEvent.EVENT_REROUTE_NON_MILEAGE, RouteID);
		}
		
		NavTargetPointInfo.setDestinationPoint(RouteID, 254, lat, lon, time);
		// The destination point takes effect only once updatedStatus commits it.
		NavTargetPointInfo.updatedStatus();
	}
}
