package com.elrorio.cpik.mapdata;

import com.elrorio.cpik.CopilotMgr;
import com.evlero.cpik.mapdata.SwigMapDownloadResponse;

/**
 * Enum for possible result statuses returned by map data calls
 */
public enum MapDownloadResponse {
	/** The call succeeded. */
	SUCCESS,
	/** The call failed due to invalid connection. */
	FAILURE_INVALID_CONNECTION,
	/** The call failed due to an invalid argument. */
	FAILURE_INVALID_ARGUMENT,
	/** The call failed because the manager is busy. */
	FAILURE_MANAGER_BUSY,
	/** The call failed due to validation of the parameters. */
	FAILURE_VALIDATION,
	/** The call failed due to using an invalid version. */
	FAILURE_VERSION,
	/** The call failed because the map is already installed. */
	FAILURE_INSTALLED,
	/** The call failed because the map is currently downloading. */
	FAILURE_DOWNLOADING,
	/** The call failed because the map is already downloaded. */
	FAILURE_DOWNLOADED,
	/** The call failed because the map download has been paused. */
	FAILURE_PAUSED,
	/** The call failed because the map download was canceled. */
	FAILURE_CANCELLED,
	/** The call failed because the map was not licensed. */
	FAILURE_UNLICENSED,
	/** The call failed because the map(s) was unable to be enqueued for downloading. */
	FAILURE_ENQUEUE,
	/** The call failed because there was not enough disk space. */
	FAILURE_INSUFFICIENT_DISK_SPACE,
	/** The call failed because the map was preinstalled. */
	FAILURE_PREINSTALLED,
	/** The call failed because unknown reason. */
	FAILED_GENERIC_ERROR;

	/**
	 * Accessor for the Swig data download response associated with this enum.
	 * Do not use outside of the class.
	 * @return the Swig map download response associated with this enum, or null if Copilot is not active.
	 */
	SwigMapDownloadResponse getValue() {
		// Returns null while Copilot is inactive, so lookups then resolve to SUCCESS on a null
		// input.
		if (!CopilotMgr.isActive()) {
			return null;
		}
		switch(this) {
			case SUCCESS:
				return SwigMapDownloadResponse.DRM_REQUEST_SUCCESS;
			case FAILURE_INVALID_CONNECTION:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_INVALID_CONNECTION;
			case FAILURE_INVALID_ARGUMENT:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_INVALID_ARGUMENT;
			case FAILURE_MANAGER_BUSY:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_MANAGER_BUSY;
			case FAILURE_VALIDATION:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_VALIDATION;
			case FAILURE_VERSION:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_VERSION;
			case FAILURE_INSTALLED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_INSTALLED;
			case FAILURE_DOWNLOADING:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_DOWNLOADING;
			case FAILURE_DOWNLOADED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_DOWNLOADED;
			case FAILURE_PAUSED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_PAUSED;
			case FAILURE_CANCELLED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_CANCELLED;
			case FAILURE_UNLICENSED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_UNLICENSED;
			case FAILURE_ENQUEUE:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_ENQUEUE;
			case FAILURE_INSUFFICIENT_DISK_SPACE:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_INSUFFICIENT_DISK_SPACE;
			case FAILURE_PREINSTALLED:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE_PREINSTALLED;
			// FAILED_GENERIC_ERROR maps to DRM_REQUEST_FAILURE.
			default:
				return SwigMapDownloadResponse.DRM_REQUEST_FAILURE;
		}
	}
	
	/**
	 * Maps a Swig response to a MapDownloadResponse
	 * @param swigResponse Swig response
	 * @return MapDownloadResponse corresponding to the given Swig response
	 */
	static MapDownloadResponse getMapDownloadResponse(SwigMapDownloadResponse swigResponse) {
		// Linear scan comparing by reference; each getValue re-checks activity.
		for (MapDownloadResponse response : MapDownloadResponse.values()) {
			if (response.getValue() == swigResponse) {
				return response;
			}
		}
		// Native responses with no matching constant fall back to FAILED_GENERIC_ERROR.
		return FAILED_GENERIC_ERROR;
	}
}
