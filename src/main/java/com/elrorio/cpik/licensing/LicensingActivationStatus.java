/*
 * Java-only outcomes of License activate and deactivate calls; FAILED_NO_LICENSE_KEY comes from
 * License's pre-check on a null or empty key.
 */
package com.elrorio.cpik.licensing;

public enum LicensingActivationStatus {
	SUCCESS,
	FAILED_DEVICEID_TOO_LONG,
	FAILED_LICENSE_EXPIRED,
	FAILED_NO_LICENSE_KEY,
	FAILED_COPILOT_NOT_STARTED,
	FAILED_LICENSING_NOT_READY,
	FAILED_GENERAL_ERROR;

	private boolean isEqual(LicensingActivationStatus licActStatus)
  	{
		return (0 == this.compareTo(licActStatus));
  	}
}
