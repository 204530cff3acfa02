package com.elrorio.cpik.mapdata;

import java.util.Collections;
import java.util.List;

/**
 * Checks whether MapData is installed on the device.
 */
public class MapData {
	/**
	 * Checks the MapData to see if it is installed.
	 * @return True if installed.
	 */
	public static boolean isInstalled() {
		// Delegates straight to the native check; this class keeps no state of its own.
		return hasMapDataInstalled();
	}
	
	/**
	 * Returns a list of all map data that is installed on the device.
	 * @return A list of the map data sets installed on the device.
	 */
	public static List<MapDataSet> getInstalledMapList() {
		List<MapDataSet> mapSetList = GetInstalledMapList();
		// Wrapped so callers cannot add or remove entries; the elements are still the shared enum
		// constants.
		return Collections.unmodifiableList(mapSetList);
	}
	
	private native static boolean hasMapDataInstalled();

    private native static List<MapDataSet> GetInstalledMapList();
}
