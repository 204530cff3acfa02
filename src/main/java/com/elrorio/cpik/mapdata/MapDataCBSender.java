/*
 * Turns native map data update callbacks into listener calls, copying the set's ID, name and
 * version onto the shared MapDataSet constant.
 */
package com.elrorio.cpik.mapdata;

import com.evlero.cpik.mapdata.SwigCallbackMgrMapData;
import com.evlero.cpik.mapdata.SwigMapDataSet;

public class MapDataCBSender extends SwigCallbackMgrMapData {

	public MapDataCBSender() {
		super();
	}

	@Override
	public void sendOnMapDataupdate(SwigMapDataSet dataSet, int status) {
		// valueOf throws IllegalArgumentException when the ID string is not the name of a
		// constant.
		MapDataSet tempDataSet = MapDataSet.valueOf(dataSet.GetSetIDString());
		tempDataSet.setMapName(dataSet.GetName());
		tempDataSet.setVersion(dataSet.GetVersion());
		dataSet.delete();
		MapDataListener.signalOnMapDataUpdate(tempDataSet, status);
	}
}
