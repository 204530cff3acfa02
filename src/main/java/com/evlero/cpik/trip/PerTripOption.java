/*
 * Defines a fixed set of per-trip option constants, each carrying a name and an int code that can
 * be mapped back to the same object. The first constant takes its code from
 * trip_moduleJNI.TOP_RouteType_get(), and each later one is numbered one higher than the one
 * before through the shared static counter swigNext, so the codes form one contiguous run.
 * swigValues lists every constant in declaration order so that swigToEnum can turn a code back
 * into its constant. toString gives the constant's name rather than its code.
 */
package com.evlero.cpik.trip;

/**
 * Instances exist only as the public static constants below, because every constructor is private;
 * a value returned by swigToEnum is one of those same objects, so comparing with == works.
 */
public final class PerTripOption {
  /**
   * trip_moduleJNI.TOP_RouteType_get() is called while the class initializes; its result, say N,
   * becomes this constant's code and sets swigNext to N+1 through the two-argument constructor.
   */
  public final static PerTripOption TOP_RouteType = new PerTripOption("TOP_RouteType", trip_moduleJNI.TOP_RouteType_get());
  /**
   * Takes the current counter value N+1 and advances it; every constant after this one does the
   * same, so codes depend on declaration order and inserting or reordering a line shifts every
   * code below it.
   */
  public final static PerTripOption TOP_VehicleType = new PerTripOption("TOP_VehicleType");
  public final static PerTripOption TOP_RoundTrip = new PerTripOption("TOP_RoundTrip");
  public final static PerTripOption TOP_HubRouting = new PerTripOption("TOP_HubRouting");
  public final static PerTripOption TOP_SeqType = new PerTripOption("TOP_SeqType");
  public final static PerTripOption TOP_FavorAvoid = new PerTripOption("TOP_FavorAvoid");
  public final static PerTripOption TOP_DistUnits = new PerTripOption("TOP_DistUnits");
  public final static PerTripOption TOP_TakeABreak = new PerTripOption("TOP_TakeABreak");
  public final static PerTripOption TOP_BreakTime = new PerTripOption("TOP_BreakTime");
  public final static PerTripOption TOP_BreakWaitTime = new PerTripOption("TOP_BreakWaitTime");
  public final static PerTripOption TOP_BorderWaitTime = new PerTripOption("TOP_BorderWaitTime");
  public final static PerTripOption TOP_RestrTrucks = new PerTripOption("TOP_RestrTrucks");
  public final static PerTripOption TOP_TranslateAlias = new PerTripOption("TOP_TranslateAlias");
  public final static PerTripOption TOP_StateOrder = new PerTripOption("TOP_StateOrder");
  public final static PerTripOption TOP_FerryMiles = new PerTripOption("TOP_FerryMiles");
  public final static PerTripOption TOP_LoadedCost = new PerTripOption("TOP_LoadedCost");
  public final static PerTripOption TOP_EmptyCost = new PerTripOption("TOP_EmptyCost");
  public final static PerTripOption TOP_FirstStop = new PerTripOption("TOP_FirstStop");
  public final static PerTripOption TOP_HazType = new PerTripOption("TOP_HazType");
  public final static PerTripOption TOP_IntBordersOpen = new PerTripOption("TOP_IntBordersOpen");
  public final static PerTripOption TOP_CongestionZonesOpen = new PerTripOption("TOP_CongestionZonesOpen");
  public final static PerTripOption TOP_LowEmissionZonesOpen = new PerTripOption("TOP_LowEmissionZonesOpen");
  public final static PerTripOption TOP_TollAvoid = new PerTripOption("TOP_TollAvoid");
  public final static PerTripOption TOP_NationalNetwork = new PerTripOption("TOP_NationalNetwork");
  public final static PerTripOption TOP_53FootRouting = new PerTripOption("TOP_53FootRouting");
  public final static PerTripOption TOP_AccessRule = new PerTripOption("TOP_AccessRule");
  public final static PerTripOption TOP_CountriesAsStates = new PerTripOption("TOP_CountriesAsStates");
  public final static PerTripOption TOP_ScenicRoute = new PerTripOption("TOP_ScenicRoute");
  public final static PerTripOption TOP_PropaneRestricted = new PerTripOption("TOP_PropaneRestricted");
  public final static PerTripOption TOP_TollAdjust = new PerTripOption("TOP_TollAdjust");
  public final static PerTripOption TOP_TollType = new PerTripOption("TOP_TollType");
  public final static PerTripOption TOP_TollDiscounts = new PerTripOption("TOP_TollDiscounts");
  public final static PerTripOption TOP_Length = new PerTripOption("TOP_Length");
  public final static PerTripOption TOP_Width = new PerTripOption("TOP_Width");
  public final static PerTripOption TOP_Height = new PerTripOption("TOP_Height");
  public final static PerTripOption TOP_Weight = new PerTripOption("TOP_Weight");
  public final static PerTripOption TOP_WeightPerAxle = new PerTripOption("TOP_WeightPerAxle");
  public final static PerTripOption TOP_UseHwyOnly = new PerTripOption("TOP_UseHwyOnly");
  public final static PerTripOption TOP_TollClosed = new PerTripOption("TOP_TollClosed");
  public final static PerTripOption TOP_FerryClosed = new PerTripOption("TOP_FerryClosed");
  public final static PerTripOption TOP_RVHeightRestr = new PerTripOption("TOP_RVHeightRestr");
  public final static PerTripOption TOP_RptCurrency = new PerTripOption("TOP_RptCurrency");
  public final static PerTripOption TOP_RptConvRate = new PerTripOption("TOP_RptConvRate");
  public final static PerTripOption TOP_TrkCfgUnits = new PerTripOption("TOP_TrkCfgUnits");
  public final static PerTripOption TOP_TrkCfgOvPrmt = new PerTripOption("TOP_TrkCfgOvPrmt");
  public final static PerTripOption TOP_TrkCfgNumAxles = new PerTripOption("TOP_TrkCfgNumAxles");
  public final static PerTripOption TOP_TrkRstrOnly = new PerTripOption("TOP_TrkRstrOnly");
  public final static PerTripOption TOP_TrkCfgLCV = new PerTripOption("TOP_TrkCfgLCV");
  public final static PerTripOption TOP_TrkWarningsEnabled = new PerTripOption("TOP_TrkWarningsEnabled");
  public final static PerTripOption TOP_CountryAbrev = new PerTripOption("TOP_CountryAbrev");
  public final static PerTripOption TOP_FuelInUnit = new PerTripOption("TOP_FuelInUnit");
  public final static PerTripOption TOP_FuelCost = new PerTripOption("TOP_FuelCost");
  public final static PerTripOption TOP_MaintenenceCostLoaded = new PerTripOption("TOP_MaintenenceCostLoaded");
  public final static PerTripOption TOP_MaintenenceCostEmpty = new PerTripOption("TOP_MaintenenceCostEmpty");
  public final static PerTripOption TOP_CostTimeLoaded = new PerTripOption("TOP_CostTimeLoaded");
  public final static PerTripOption TOP_CostTimeEmpty = new PerTripOption("TOP_CostTimeEmpty");
  public final static PerTripOption TOP_GreenHouseGas = new PerTripOption("TOP_GreenHouseGas");
  public final static PerTripOption TOP_MPGCostLoaded = new PerTripOption("TOP_MPGCostLoaded");
  public final static PerTripOption TOP_MPGCostEmpty = new PerTripOption("TOP_MPGCostEmpty");
  public final static PerTripOption TOP_BucketType_Deprecated = new PerTripOption("TOP_BucketType_Deprecated");
  public final static PerTripOption TOP_TimeRestricted = new PerTripOption("TOP_TimeRestricted");
  public final static PerTripOption TOP_SpecRstrForce_Deprecated = new PerTripOption("TOP_SpecRstrForce_Deprecated");
  public final static PerTripOption TOP_Date = new PerTripOption("TOP_Date");
  public final static PerTripOption TOP_TimeZoneOption = new PerTripOption("TOP_TimeZoneOption");
  public final static PerTripOption TOP_TimeZoneSelected = new PerTripOption("TOP_TimeZoneSelected");
  public final static PerTripOption TOP_DepartArrive = new PerTripOption("TOP_DepartArrive");
  public final static PerTripOption TOP_HourFormat = new PerTripOption("TOP_HourFormat");
  public final static PerTripOption TOP_RoadSpeeds = new PerTripOption("TOP_RoadSpeeds");
  public final static PerTripOption TOP_DisplayRestrictions = new PerTripOption("TOP_DisplayRestrictions");
  public final static PerTripOption TOP_TollDiscounts2 = new PerTripOption("TOP_TollDiscounts2");
  public final static PerTripOption TOP_RemainingHoursOfService = new PerTripOption("TOP_RemainingHoursOfService");
  public final static PerTripOption TOP_FavorOneWayDivided = new PerTripOption("TOP_FavorOneWayDivided");
  public final static PerTripOption TOP_ElevationAvoid = new PerTripOption("TOP_ElevationAvoid");
  public final static PerTripOption TOP_ElevationAltitudeLimit = new PerTripOption("TOP_ElevationAltitudeLimit");
  public final static PerTripOption TOP_HoSConsecutiveDriveTime = new PerTripOption("TOP_HoSConsecutiveDriveTime");
  public final static PerTripOption TOP_HoSTotalDriveTime = new PerTripOption("TOP_HoSTotalDriveTime");
  public final static PerTripOption TOP_HoSTotalOnDutyTime = new PerTripOption("TOP_HoSTotalOnDutyTime");
  public final static PerTripOption TOP_HoursofService = new PerTripOption("TOP_HoursofService");
  public final static PerTripOption TOP_TrailerType = new PerTripOption("TOP_TrailerType");
  public final static PerTripOption TOP_TrailerCount = new PerTripOption("TOP_TrailerCount");
  public final static PerTripOption TOP_TrailerAxleCount = new PerTripOption("TOP_TrailerAxleCount");
  public final static PerTripOption TOP_TrailerHeight = new PerTripOption("TOP_TrailerHeight");
  public final static PerTripOption TOP_VehiclePlusTrailerWeight = new PerTripOption("TOP_VehiclePlusTrailerWeight");
  public final static PerTripOption TOP_TireCount = new PerTripOption("TOP_TireCount");
  public final static PerTripOption TOP_PassengerCount = new PerTripOption("TOP_PassengerCount");
  public final static PerTripOption TOP_EmissionType = new PerTripOption("TOP_EmissionType");
  public final static PerTripOption TOP_Hybrid = new PerTripOption("TOP_Hybrid");
  public final static PerTripOption TOP_MinPollution = new PerTripOption("TOP_MinPollution");
  public final static PerTripOption TOP_DisabledEquipped = new PerTripOption("TOP_DisabledEquipped");
  public final static PerTripOption TOP_HOV = new PerTripOption("TOP_HOV");
  public final static PerTripOption TOP_PersonFee = new PerTripOption("TOP_PersonFee");
  public final static PerTripOption TOP_SoftwareVersion = new PerTripOption("TOP_SoftwareVersion");
  public final static PerTripOption TOP_GovernorSpeed = new PerTripOption("TOP_GovernorSpeed");
  public final static PerTripOption TOP_HoS60or70HoursPerWeek = new PerTripOption("TOP_HoS60or70HoursPerWeek");
  public final static PerTripOption TOP_HoSTotalOnDutyTimeInWeek = new PerTripOption("TOP_HoSTotalOnDutyTimeInWeek");
  public final static PerTripOption TOP_WrongSideOfStreetCost = new PerTripOption("TOP_WrongSideOfStreetCost");
  public final static PerTripOption TOP_UseTrafficClosures = new PerTripOption("TOP_UseTrafficClosures");
  public final static PerTripOption TOP_RptTollPaymentTypeEU = new PerTripOption("TOP_RptTollPaymentTypeEU");
  public final static PerTripOption TOP_UseCustomExchangeRate = new PerTripOption("TOP_UseCustomExchangeRate");
  /**
   * Last of the 100 constants, so its code is N+99; with N = 0 every constant's code equals its
   * index in swigValues.
   */
  public final static PerTripOption TOP_LAST = new PerTripOption("TOP_LAST");

  /**
   * Returns the numeric code fixed when the constant was built; it never changes afterwards.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the declared constant name, such as "TOP_RouteType", not the numeric code.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Maps a code back to its constant, or throws IllegalArgumentException when no constant carries
   * that code.
   */
  public static PerTripOption swigToEnum(int swigValue) {
    // Fast path: the bounds checks keep the index inside the array, and the value check confirms
    // the slot really holds that code; this matches only when numbering starts at N = 0, since
    // otherwise slot i holds N+i.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan over all 100 constants. Example: with N = 5, swigToEnum(6) finds that
    // swigValues[6] holds 11, so the scan runs and returns TOP_VehicleType at index 1.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any code outside N to N+99.
    throw new IllegalArgumentException("No enum " + PerTripOption.class + " with value " + swigValue);
  }

  /**
   * Implicit numbering reads and then post-increments the shared counter, so the result depends on
   * the order in which constants are built during class initialization.
   */
  private PerTripOption(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit code, used by the first constant; reseeding swigNext here is what makes the implicit
   * constants after it continue from the native value instead of from 0.
   */
  private PerTripOption(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias form: copies another constant's code so that both share it, and implicit numbering
   * resumes one past that shared code.
   */
  private PerTripOption(String swigName, PerTripOption swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow every constant declaration, because static initializers run top to bottom and an
   * earlier array would hold nulls; its order matches declaration order, which the fast path in
   * swigToEnum relies on.
   */
  private static PerTripOption[] swigValues = { TOP_RouteType, TOP_VehicleType, TOP_RoundTrip, TOP_HubRouting, TOP_SeqType, TOP_FavorAvoid, TOP_DistUnits, TOP_TakeABreak, TOP_BreakTime, TOP_BreakWaitTime, TOP_BorderWaitTime, TOP_RestrTrucks, TOP_TranslateAlias, TOP_StateOrder, TOP_FerryMiles, TOP_LoadedCost, TOP_EmptyCost, TOP_FirstStop, TOP_HazType, TOP_IntBordersOpen, TOP_CongestionZonesOpen, TOP_LowEmissionZonesOpen, TOP_TollAvoid, TOP_NationalNetwork, TOP_53FootRouting, TOP_AccessRule, TOP_CountriesAsStates, TOP_ScenicRoute, TOP_PropaneRestricted, TOP_TollAdjust, TOP_TollType, TOP_TollDiscounts, TOP_Length, TOP_Width, TOP_Height, TOP_Weight, TOP_WeightPerAxle, TOP_UseHwyOnly, TOP_TollClosed, TOP_FerryClosed, TOP_RVHeightRestr, TOP_RptCurrency, TOP_RptConvRate, TOP_TrkCfgUnits, TOP_TrkCfgOvPrmt, TOP_TrkCfgNumAxles, TOP_TrkRstrOnly, TOP_TrkCfgLCV, TOP_TrkWarningsEnabled, TOP_CountryAbrev, TOP_FuelInUnit, TOP_FuelCost, TOP_MaintenenceCostLoaded, TOP_MaintenenceCostEmpty, TOP_CostTimeLoaded, TOP_CostTimeEmpty, TOP_GreenHouseGas, TOP_MPGCostLoaded, TOP_MPGCostEmpty, TOP_BucketType_Deprecated, TOP_TimeRestricted, TOP_SpecRstrForce_Deprecated, TOP_Date, TOP_TimeZoneOption, TOP_TimeZoneSelected, TOP_DepartArrive, TOP_HourFormat, TOP_RoadSpeeds, TOP_DisplayRestrictions, TOP_TollDiscounts2, TOP_RemainingHoursOfService, TOP_FavorOneWayDivided, TOP_ElevationAvoid, TOP_ElevationAltitudeLimit, TOP_HoSConsecutiveDriveTime, TOP_HoSTotalDriveTime, TOP_HoSTotalOnDutyTime, TOP_HoursofService, TOP_TrailerType, TOP_TrailerCount, TOP_TrailerAxleCount, TOP_TrailerHeight, TOP_VehiclePlusTrailerWeight, TOP_TireCount, TOP_PassengerCount, TOP_EmissionType, TOP_Hybrid, TOP_MinPollution, TOP_DisabledEquipped, TOP_HOV, TOP_PersonFee, TOP_SoftwareVersion, TOP_GovernorSpeed, TOP_HoS60or70HoursPerWeek, TOP_HoSTotalOnDutyTimeInWeek, TOP_WrongSideOfStreetCost, TOP_UseTrafficClosures, TOP_RptTollPaymentTypeEU, TOP_UseCustomExchangeRate, TOP_LAST };
  /**
   * Declared after the constants, so this = 0 initializer runs only once they are all built; until
   * then the constructors see the field's default 0 plus their own updates, and the final reset
   * leaves every assigned code unchanged.
   */
  private static int swigNext = 0;
  /**
   * Numeric code returned by swigValue() and matched by swigToEnum.
   */
  private final int swigValue;
  /**
   * Returned by toString, equal to the constant's declared identifier.
   */
  private final String swigName;
}
