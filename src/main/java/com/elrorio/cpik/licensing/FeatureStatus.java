package com.elrorio.cpik.licensing;

import com.evlero.cpik.licensing.EFeatureStatus;

/**
 * @brief Status of Copilot features
 * It is a wrapper for the native SDK class: ALK::Copilot::API::Licensing::EFeatureStatus
 * @note This is immutable type
 */
public enum FeatureStatus {
  LICENSED(EFeatureStatus.FeatureStatus_LICENSED),
  UNLICENSED(EFeatureStatus.FeatureStatus_UNLICENSED),
  UNLIMITED(EFeatureStatus.FeatureStatus_UNLIMITED),
  UNKNOWN(EFeatureStatus.FeatureStatus_UNKNOWN);

  private final EFeatureStatus value;

  private FeatureStatus(EFeatureStatus value) {
    this.value = value;
  }

  /**
   * Create a FeatureStatus object from the <EFeatureStatus> enum value
   * @param [in] value - native FeatureStatus object (EFeatureStatus enum)
   */
  static FeatureStatus getFeatureStatus(EFeatureStatus value) {
    // Lookup compares native values by identity, and a native value held by no constant yields
    // UNKNOWN instead of throwing.
    FeatureStatus returnCode = FeatureStatus.UNKNOWN;

    for (FeatureStatus m : FeatureStatus.values()) {
      if (m.getValue() == value)
        return m;
    }
    return returnCode;
  }

  /**
   * Returns the FeatureStatus in EFeatureStatus enum value form.
   */
  EFeatureStatus getValue() {
    return this.value;
  }
}
