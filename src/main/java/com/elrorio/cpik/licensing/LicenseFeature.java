package com.elrorio.cpik.licensing;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.licensing.ELicenseFeatureBit;

/**
 * @brief Features available in Copilot.
 * Each feature can be checked for numbers of days until activation expires 
 * It is a wrapper for the native SDK class: ALK::Copilot::API::Licensing::ELicenseFeatureBit
 * @note This is immutable type
 */
public enum LicenseFeature {
  FULL_NAVIGATION(ELicenseFeatureBit.LICOPT_BASIC_NAV_FEATURES),
  TRAFFIC(ELicenseFeatureBit.LICOPT_FLOW_TRAFFIC),
  EXTERNAL_DEVICE(ELicenseFeatureBit.LICOPT_EXTERNAL_DEVICE),
  UNKNOWN(ELicenseFeatureBit.LIC_ERROR_UNKNOWN);

  private final ELicenseFeatureBit value;

  /**
   * @return the number of remaining days on this feature
   */
  public int getDaysRemaining() {
    // Every call goes through CPIKGlobals to the native licensing manager; nothing is cached.
    return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetLicensingMgr().GetDaysRemainingOnFeature(this.getValue());
  }

  /**
   * @return the status of the given features. Please see FeatureStatus enumeration
   */
  public FeatureStatus getFeatureStatus() {
    // The native status is converted by identity, and an unrecognized status becomes UNKNOWN.
    return FeatureStatus.getFeatureStatus(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetLicensingMgr().GetFeatureStatus(this.getValue()));
  }
  
  private LicenseFeature() {
    // Defaults to the same native bit that UNKNOWN wraps.
    this.value = ELicenseFeatureBit.LIC_ERROR_UNKNOWN;
  }

  private LicenseFeature(ELicenseFeatureBit value) {
    this.value = value;
  }

  /**
   * Returns the LicenseFeature enum value in native form.
   */
  public ELicenseFeatureBit getValue() {
    return this.value;
  }
  
  public static LicenseFeature getLicenseFeature(ELicenseFeatureBit value) {
    // UNKNOWN wraps LIC_ERROR_UNKNOWN, so that bit and any unmatched bit both map to UNKNOWN.
    LicenseFeature returnFeature = LicenseFeature.UNKNOWN;
    for (LicenseFeature m : LicenseFeature.values()) {
      if (m.getValue() == value)
        return m;
    }
    return returnFeature;
  }
}
