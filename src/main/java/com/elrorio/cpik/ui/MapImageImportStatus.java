package com.elrorio.cpik.ui;

import com.evlero.cpik.ui.ESwigMapImageImportStatusEnum;

/**
 * Status of a map image import to the CoPilot UI. This enum depends on the
 * ESwigMapImageImportStatusEnum enum from SWIG.
 *
 */
public enum MapImageImportStatus {
	SUCCESS(ESwigMapImageImportStatusEnum.ESwigMapImageImportStatusEnum_SUCCESS),
	FAILURE(ESwigMapImageImportStatusEnum.ESwigMapImageImportStatusEnum_FAILURE);

	private final ESwigMapImageImportStatusEnum mSwigMapImageImportStatus;

	private MapImageImportStatus(ESwigMapImageImportStatusEnum swigMapImageImportStatus) {
		mSwigMapImageImportStatus = swigMapImageImportStatus;
	}

	/**
	 * Package-private, so callers outside the package see only the enum.
	 */
	ESwigMapImageImportStatusEnum getValue() {
		return mSwigMapImageImportStatus;
	}

	/**
	 * Compares by identity, and any value without a match, including null, yields FAILURE.
	 */
	static MapImageImportStatus getMapImageImportStatus(ESwigMapImageImportStatusEnum swigMapImageImportStatus) {
		for (MapImageImportStatus importStatus : MapImageImportStatus.values()) {
			if (importStatus.getValue() == swigMapImageImportStatus) {
				return importStatus;
			}
		}
		return FAILURE;
	}
}
