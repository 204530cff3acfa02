package com.elrorio.cpik.licensing;

import com.elrorio.copilot.CopilotApplication;

/**
 * @brief CoPilot License representation
 *
 * @note It is a wrapper for the native class ALK::Copilot::API::Licensing::License
 */
public class License {
  private String m_LicenseKey = null;

  /**
   * @brief Default constructor for the Copilot license.
   */
  public License() {
  }

  /**
   * @brief Non-default constructor for the Copilot license. 
   * @param [in] licenseKey - license key that will be set for this object
   * @throw LicenseException: if the license key is invalid 
   */
  public License(String licenseKey) throws LicenseException {
    // Only this constructor enforces the format. The default constructor and setLicenseKey leave
    // the key unchecked, so later calls still have to handle a null or empty key.
    if (false == this.isValid(licenseKey)) {
      throw (new LicenseException("License key is invalid"));
    }
    m_LicenseKey = licenseKey;
  }

  /**
   * @brief Sets a new license key to replace the existing one
   * @param [in] licenseKey - license key that will be set for this object
   */
  public void setLicenseKey(String licenseKey) {
    m_LicenseKey = licenseKey;
  }

  /**
   * @brief Get the existing license key
   * @return the license key string
   */
  public String getLicenseKey() {
    return m_LicenseKey;
  }

  /**
   * @brief Activate an existing CoPilot license key. 
   * @return LicensingActivationStatus - returns the status of the activation request
   */
  public LicensingActivationStatus activate() {
    // The pre-check runs here and again inside activate(null). A failure status from the first run
    // is returned before the native call.
    LicensingActivationStatus licActStatus = doLicenseActivationPreCheck();
    if (null == licActStatus) {
      licActStatus = activate(null);
    }
    return licActStatus;
  }

  /**
   * @brief Activate an existing CoPilot license key. 
   * @param [in] deviceID - optional argument that could be used for identifying the device where we are activating the license on.
   * @return LicensingActivationStatus describing the status of the license activation. 
   */
  public LicensingActivationStatus activate(String deviceId) {
    LicensingActivationStatus licActStatus = doLicenseActivationPreCheck();
    if (null == licActStatus) {
      licActStatus = Activate(m_LicenseKey, deviceId);
    }
    return licActStatus;
  }

  /**
   * @brief Invalidates the internally kept license key and turns off the features within CoPilot.
   * @return the status of the deactivation request
   */
  public LicensingActivationStatus deactivate() {
    LicensingActivationStatus licActStatus = doLicenseActivationPreCheck();
    if (null == licActStatus) {
      licActStatus = Deactivate(m_LicenseKey);
    }
    return licActStatus;
  }

  /**
   * @brief Checking the status of this object's license key
   * @return LicenseStatus - the status of this license key
   */
  public LicenseStatus getLicenseStatus() {
    // CoPilot not running is checked before the key, so it wins even when the key is also missing.
    if (CopilotApplication.isActive() == false) {
      return LicenseStatus.FAILED_COPILOT_NOT_STARTED;
    }
    // A null or zero-length key is answered here without reaching the native method.
    if ((null == m_LicenseKey) || (0 == m_LicenseKey.length())) {
      return LicenseStatus.FAILED_INVALID_LICENSE_KEY;
    }
    return GetLicenseStatus(m_LicenseKey);
  }
  /**
   * Returns true if Copilot's licensing manager is ready
   */
  public static boolean isLicensingReady() {
    return IsLicensingReady();
  }

  /**
   * Returns a failure status if CoPilot is not running or no license key is set, null otherwise
   */
  private LicensingActivationStatus doLicenseActivationPreCheck() {

    // The order matters: FAILED_COPILOT_NOT_STARTED takes precedence over FAILED_NO_LICENSE_KEY.
    if (CopilotApplication.isActive() == false) {
      return LicensingActivationStatus.FAILED_COPILOT_NOT_STARTED;
    }
    if ((null == m_LicenseKey) || (0 == m_LicenseKey.length())) {
      return LicensingActivationStatus.FAILED_NO_LICENSE_KEY;
    }
    return null; // calling function will execute the function
  }

  /**
   * @details - This function does validation on the string that should identify a license key and determines if the string is valid based on the guidelines of its format.
   * Checks that are done here:
   * - A length of 29 characters
   * - The format for the license (XXXXX-XXXXX-XXXXX-XXXXX-XXXXX)
   * @param [in] keyToValidate: the license key as a String that will be validated
   * @return - True if the license key is valid based on the format, False otherwise
   */
  private boolean isValid(String keyToValidate) {
    boolean isValidated = false;

    // Null or any length other than 29 fails. For "AAAAA-BBBBB-CCCCC-DDDDD-EEEEE" the dashes sit
    // at indices 5, 11, 17 and 23, leaving five groups of five. The characters between the dashes
    // are not checked.
    if ((null != keyToValidate) && (29 == keyToValidate.length())) {
      isValidated = true;
      isValidated &= ('-' == keyToValidate.charAt(5)) ? true : false;
      isValidated &= ('-' == keyToValidate.charAt(11)) ? true : false;
      isValidated &= ('-' == keyToValidate.charAt(17)) ? true : false;
      isValidated &= ('-' == keyToValidate.charAt(23)) ? true : false;
    }
    return isValidated;
  }

  /**
   * These are implemented natively and receive the raw key string, not this object's checks.
   */
  private native LicensingActivationStatus Activate(String licenseKey, String deviceID);

  private native LicensingActivationStatus Deactivate(String licenseKey);

  private native LicenseStatus GetLicenseStatus(String licenseKey);

  private static native boolean IsLicensingReady();
}
