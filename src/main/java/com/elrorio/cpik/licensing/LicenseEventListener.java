package com.elrorio.cpik.licensing;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This registry is separate from LicenseListener's and uses LicenseFeatures rather than
 * LicenseFeature.
 */
public abstract class LicenseEventListener {

  /**
   * CopyOnWriteArrayList lets a listener register or unregister during a signal loop without an
   * exception. The loop iterates a snapshot, so the change applies from the next signal.
   */
  private static CopyOnWriteArrayList<LicenseEventListener> m_listeners = new CopyOnWriteArrayList<LicenseEventListener>();

  /**
   * @brief The user can react when a feature is activated
   * @param [in] activatedFeature - Feature that was activated on the device
   */
  public void onFeatureActivated(LicenseFeatures activatedFeature) { // calling side adds the onFeatureActivated function with the
    // dynamic dispatch being handled there
  }

  /**
   * @brief Used during in-app purchases
   * @param [in] productID - Product's ID that is to be used during in-app purchase
   * @param [in] orderID - The purchase order ID
   */
  public void onInAppPurchase(String productID, String orderID) { // calling side adds the onInAppPurchase function with the
    // dynamic dispatch being handled there
  }

  /**
   * @brief Callback function send by Application Engine to signal that the Licensing Manager is ready
   * @param [in] None.
   */
  public void onLicensingReady() { // calling side adds the onLicensingReady function with the
    // dynamic dispatch being handled there
  }

  /**
   * @brief Method to register a custom implementation of the LicenseEventListener
   * @param [in] listener Custom implementation of the LicenseEventListener
   */
  public static final boolean registerListener(LicenseEventListener listener) {
    // Duplicates are kept and add always returns true, so a listener registered twice is called
    // twice per signal.
    return m_listeners.add(listener);
  }

  /**
   * @brief Method to unregister a LicenseEventListener
   * @param [in] listener Custom implementation of the LicenseEventListener
   */
  public static final boolean unregisterListener(LicenseEventListener listener) {
    // Removes only the first occurrence. It returns false if the listener was never registered.
    return m_listeners.remove(listener);
  }

  /**
   * @brief Method that will get called to trigger callback onFeatureActivated for registered listeners
   * @param [in] activatedFeature Feature that was activated on the device
   */
  private static void signalFeatureActivated(LicenseFeatures activatedFeature) {
    // Listeners are called in registration order. An exception from one stops the loop for the
    // rest.
    for (LicenseEventListener l : m_listeners) {
      l.onFeatureActivated(activatedFeature);
    }
  }

  /**
   * @brief Method that will get called to trigger callback onInAppPurchase for registered listeners
   * @param [in] productID - Product's ID that is to be used during in-app purchase
   * @param [in] orderID - The in-app purchase order ID
   */
  private static void signalInAppPurchase(String productID, String orderID) {
    for (LicenseEventListener l : m_listeners) {
      l.onInAppPurchase(productID, orderID);
    }
  }

  /**
   * @brief Method that will get called to trigger callback onLicensingReady for registered listeners
   * @param [in] None.
   */
  private static void signalOnLicensingReady() {
    for (LicenseEventListener l : m_listeners) {
      l.onLicensingReady();
    }
  }
}
