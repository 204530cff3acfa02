package com.elrorio.copilot.util;

import android.location.GnssStatus;
import android.location.GpsSatellite;

/**
 * Plain copy of a GpsSatellite's data
 */
public class GpsSatelliteInfo {
	public float azimuth = 0;
    public float elevation = 0;
    public int   prn = 0;
    public float snr = 0;
	
    public GpsSatelliteInfo() {}
    
    /**
     * Copies the values out, so later changes to the platform satellite object do not affect this
     * instance.
     */
    public GpsSatelliteInfo(GpsSatellite originalSatellite) {
		this.azimuth = originalSatellite.getAzimuth();
		this.elevation = originalSatellite.getElevation();
		this.prn = originalSatellite.getPrn();
		this.snr = originalSatellite.getSnr();
    }

    /**
     * The same values from satellite i of a GNSS status, which replaced GpsSatellite in the SDK.
     */
    public GpsSatelliteInfo(GnssStatus status, int i) {
		this.azimuth = status.getAzimuthDegrees(i);
		this.elevation = status.getElevationDegrees(i);
		this.prn = status.getSvid(i);
		this.snr = status.getCn0DbHz(i);
    }
}
