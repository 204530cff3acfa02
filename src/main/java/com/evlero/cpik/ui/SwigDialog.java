/*
 * Type-safe enumeration of dialog kinds, each pairing a name with an integer value for the native
 * layer. swigToEnum maps a native integer back to its constant.
 */
package com.evlero.cpik.ui;

public final class SwigDialog {
  /**
   * These are built in declaration order before swigNext's initializer runs, so they get the
   * values 0 through 5.
   */
  public final static SwigDialog ENavDialog = new SwigDialog("ENavDialog");
  public final static SwigDialog EMainMenu = new SwigDialog("EMainMenu");
  public final static SwigDialog EDrivingMenu = new SwigDialog("EDrivingMenu");
  public final static SwigDialog EFeaturesAndUpgrades = new SwigDialog("EFeaturesAndUpgrades");
  public final static SwigDialog EAlternateRouteDialog = new SwigDialog("EAlternateRouteDialog");
  public final static SwigDialog ELastDialog = new SwigDialog("ELastDialog");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Tries swigValues[swigValue] first, then scans every entry. For example, 4 returns
   * EAlternateRouteDialog from the fast path, while -1 or 6 throws IllegalArgumentException.
   */
  public static SwigDialog swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigDialog.class + " with value " + swigValue);
  }
  
  private SwigDialog(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  /**
   * Explicit-value constructors move the counter past the given value; none of the constants here
   * use them.
   */
  private SwigDialog(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private SwigDialog(String swigName, SwigDialog swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  /**
   * The constants are listed in value order, which lets swigToEnum use its direct index lookup.
   */
  private static SwigDialog[] swigValues = { ENavDialog, EMainMenu, EDrivingMenu, EFeaturesAndUpgrades, EAlternateRouteDialog, ELastDialog };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
