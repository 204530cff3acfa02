package com.elrorio.cpik.mapdata;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.mapdata.SwigCallbackMgrMapData;
import com.evlero.cpik.mapdata.SwigMapDataSet;
import com.evlero.cpik.mapdata.SwigMapDataSetList;

import java.util.ArrayList;
import java.util.List;

public class MapDataMgr {
	
	/**
	 * Callback interface from MapDataMgr to the end user
	 */
	private static MapDataCBSender mapDataCBSender = null;
	
	/**
	 * The static field keeps the sender reachable from Java after its raw pointer is handed back;
	 * calling again replaces the previous sender.
	 */
	static private long initializeCB(){
		//Create a callback to the Java interface
		mapDataCBSender = new MapDataCBSender();
		
		return SwigCallbackMgrMapData.getCPtr(mapDataCBSender);	
	}
	
	/**
	 * Returns a List of all the MapData installed on the device.
	 * @return
	 */
	static public List<MapDataSet> getInstalledMapList() {
		// Unlike MapData.getInstalledMapList, this builds a new modifiable list from the native
		// set list.
		SwigMapDataSetList mapSetList = 
			CPIKGlobals.GetCPIKGlobals().GetCPIK().GetMapDataMgr().GetInstalledMapList();
		List<MapDataSet> outMapSetList = new ArrayList<MapDataSet>();

		for (int i = 0; i < mapSetList.Count(); ++i){
			SwigMapDataSet tempSwigSet = mapSetList.Get(i);
			MapDataSet tempSet = MapDataSet.valueOf(tempSwigSet.GetSetIDString());
			tempSet.setMapName(tempSwigSet.GetName());
			tempSet.setVersion(tempSwigSet.GetVersion());
			outMapSetList.add(tempSet);
			// Each native element is freed once copied, and the list itself after the loop.
			tempSwigSet.delete();
		}
		
		mapSetList.delete();		
		return outMapSetList;
	}
}
