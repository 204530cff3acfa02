package com.elrorio.cpik.mapdata;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MapDataListener {
    /**
     * Specifies the status of the Map Data download.
     *
     */
    static public enum DownloadStatus {
        StatusUnknown,
        Downloading,
        Succeeded,
        Cancelled,
        Failed,
        STATUS_UNKOWN,
        DOWNLOADING,
        SUCCEEDED,
        CANCELLED,
        FAILED
    }
	/**
	 * Copy-on-write lets listeners register or unregister during signalOnMapDataUpdate, since each
	 * loop walks a snapshot. Duplicates are kept, so a listener added twice is called twice.
	 */
	private static CopyOnWriteArrayList<MapDataListener> m_listeners = new CopyOnWriteArrayList<MapDataListener>();

	/**
	 * Virtual Method for updating a user interface when the status of the MapData download changes.
	 * @param mapSet The mapData being updated.
	 * @param status The status of the download, obtained from a DownloadStatus enum.
	 */
	public void onMapdataUpdate(MapDataSet mapSet, MapDataListener.DownloadStatus status) {}
	
	/**
	 * Register's a new updateListener for currently running Map Data updates.
	 * @param listener A MapDataListener object that will receive update status changes.
	 * @return See CopyOnWriteArrayList return
	 */
	static public final boolean registerListener(MapDataListener listener) {
		return m_listeners.add(listener);
	}
	
	/**
	 * UnRegister's an updateListener for currently running Map Data updates.
	 * @param listener A MapDataListener object that will no longer receive update status changes.
	 * @return See CopyOnWriteArrayList return
	 */
	static public final boolean unregisterListener(MapDataListener listener) {
		// Removes only the first matching entry.
		return m_listeners.remove(listener);
	}
		
	protected static void signalOnMapDataUpdate(MapDataSet mapSet, int status) {
		for (MapDataListener l : m_listeners) {			
			// The native status is used as an ordinal, so DownloadStatus constants must keep their
			// order; an out-of-range status throws ArrayIndexOutOfBoundsException. Every listener
			// gets the same shared MapDataSet.
			l.onMapdataUpdate(mapSet, MapDataListener.DownloadStatus.values()[status]);
		}
	}
}
