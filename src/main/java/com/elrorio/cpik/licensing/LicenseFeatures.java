package com.elrorio.cpik.licensing;

/**
 * Features available in Copilot.
 */
public enum LicenseFeatures {
  /**
   * @brief Licensing feature for full navigation
   */
  FullNavigation,

  /**
   * @brief Licensing feature for traffic
   */
  Traffic,

  /**
   * @brief Licensing feature for external devices
   */
  ExternalDevice,

  /**
   * @brief Unknown
   */
  Unknown;
   
  /**
   * @return the number of remaining days on this feature
   */
  public int getDaysRemaining() {
    // Answered by a native method bound to this constant, not through CPIKGlobals as
    // LicenseFeature does.
    return GetDaysRemaining();
  }

  /**
   * @return the status of the given features. Please see FeatureStatus enumeration
   */
  public FeatureStatus getFeatureStatus() {
    return GetFeatureStatus();
  }
  
  /**
   * @return - True, if both arguments represent the same value; False otherwise.
   */
  private static boolean equals(LicenseFeatures feature1, LicenseFeatures feature2) {
    // Enum equality is identity. A null first argument throws NullPointerException; a null second
    // argument returns false.
    return feature1.equals(feature2);
  }
  
  private native int GetDaysRemaining();
  private native FeatureStatus GetFeatureStatus();
}
