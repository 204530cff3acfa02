package com.elrorio.cpik.licensing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LicenseListener {

  /**
   * Signal loops walk a snapshot of the list, so registering or unregistering from inside a
   * callback, or from another thread, takes effect from the next signal.
   */
  private static List<LicenseListener> listeners = new CopyOnWriteArrayList<LicenseListener>();
  /**
   * Only one hook is held at a time.
   */
  private static LicenseListener licenseHook = null;

  /**
   * The user can react when a feature is activated
   * 
   * @param [in] activatedFeature
   *          - Feature that was activated on the device
   */
  public void onFeatureActivated(LicenseFeature activatedFeature) { // calling side adds the onFeatureActivated function with the
    // dynamic dispatch being handled there
  }

  /**
   * Used during in-app purchases
   * 
   * @param [in] productID
   *          - Product's ID that is to be used during in-app purchase
   * @param [in] orderID
   *          - The purchase order ID
   */
  public void onInAppPurchase(String productID, String orderID) { // calling side adds the onInAppPurchase function with the
    // dynamic dispatch being handled there
  }

  /**
   * Callback function send by Application Engine to signal that the Licensing Manager is ready
   * 
   * @param [in] None.
   */
  public void onLicensingReady() { // calling side adds the onLicensingReady function with the
    // dynamic dispatch being handled there
  }

  /**
   * Callback hook to map a key to a region upgrade
   * @return [out] a {@link License} containing the mapped key, null if key was not registered
   */
  public License mapRegionUpgradeKeyHook() // calling side adds the regionUpgradeKeyHook function with the
  { // dynamic dispatch being handled there
    // Returning null means no mapping, which is also what signalRegionUpgradeKeyHook returns when
    // no hook is set.
    return null;
  }

  /**
   * Method to register a custom implementation of the LicenseListener
   * 
   * @param [in] listener
   *          Custom implementation of the LicenseListener
   */
  public static void registerListener(LicenseListener listener) {
    // Null is ignored, but duplicates are not, so the same listener added twice is notified twice.
    if (listener != null) {
      listeners.add(listener);
    }
  }
  
  /**
   * Method to register a custom implementation of LicenseListener as a hook
   * 
   * @param listener Implementation of LicenseListener
   * @return boolean Status of hook registration request
   */
  public static boolean registerHook(LicenseListener listener) {
    // Replaces any earlier hook, and null clears it. The result is always true.
    licenseHook = listener;
    return true;
  }

  /**
   * Method to unregister a LicenseListener
   * 
   * @param [in] listener
   *          Custom implementation of the LicenseListener
   */
  public static boolean unregisterListener(LicenseListener listener) {
    // Removes only the first occurrence; a null listener returns false without touching the list.
    return (listener != null) ? listeners.remove(listener) : false;
  }

  private static boolean hasListeners() {
    return (listeners.size() > 0) ? true : false;
  }

  /**
   * Method that will get called to trigger callback onFeatureActivated for registered listeners
   * 
   * @param [in] activatedFeature Feature that was activated on the device
   */
  protected static void signalFeatureActivated(LicenseFeature activatedFeature) {
    // Listeners are notified in registration order. An exception from one skips the remaining
    // listeners.
    for (LicenseListener l : listeners) {
      l.onFeatureActivated(activatedFeature);
    }
  }

  /**
   * Method that will get called to trigger callback onInAppPurchase for registered listeners
   * 
   * @param [in] productID
   *          - Product's ID that is to be used during in-app purchase
   * @param [in] orderID
   *          - The in-app purchase order ID
   */
  protected static void signalInAppPurchase(String productID, String orderID) {
    for (LicenseListener l : listeners) {
      l.onInAppPurchase(productID, orderID);
    }
  }

  /**
   * Method that will get called to trigger callback onLicensingReady for registered listeners
   * 
   * @param [in] None.
   */
  protected static void signalLicensingReady() {
    for (LicenseListener l : listeners) {
      l.onLicensingReady();
    }
  }
  
  /**
   * Method to get a {@link License} for key translation
   * 
   * @return The {@link License} for the corresponding key, or null if there is no registered key/hook
   */
  protected static License signalRegionUpgradeKeyHook()
  {
    if(licenseHook != null)
    {
      final License key = licenseHook.mapRegionUpgradeKeyHook();
      // A License with an empty key counts as no mapping, so callers get null rather than an empty
      // key.
      return ((key != null) && !key.getLicenseKey().isEmpty()) ? key : null;
    }
    return null;
  }
}
