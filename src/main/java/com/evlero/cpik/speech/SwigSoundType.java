/*
 * Defines a fixed set of sound kinds as an enum-like class, each constant holding a name and an
 * integer code used in native calls. Codes are assigned in declaration order starting at 0, and
 * swigToEnum maps a code back to its constant.
 */
package com.evlero.cpik.speech;

public final class SwigSoundType {
  /**
   * Each single-argument constructor call takes the next code, so ButtonClick is 0,
   * SpeedLimitWarning is 1 and NoSound is 22.
   */
  public final static SwigSoundType ButtonClick = new SwigSoundType("ButtonClick");
  public final static SwigSoundType SpeedLimitWarning = new SwigSoundType("SpeedLimitWarning");
  public final static SwigSoundType AtTurnWarning = new SwigSoundType("AtTurnWarning");
  public final static SwigSoundType Restricted = new SwigSoundType("Restricted");
  public final static SwigSoundType Warning = new SwigSoundType("Warning");
  public final static SwigSoundType CPWelcome = new SwigSoundType("CPWelcome");
  public final static SwigSoundType CPWelcomeLive = new SwigSoundType("CPWelcomeLive");
  public final static SwigSoundType CPWelcomePro = new SwigSoundType("CPWelcomePro");
  public final static SwigSoundType CPWelcomeLivePro = new SwigSoundType("CPWelcomeLivePro");
  public final static SwigSoundType CPWelcomeTruck = new SwigSoundType("CPWelcomeTruck");
  public final static SwigSoundType CPWelcomeLiveTruck = new SwigSoundType("CPWelcomeLiveTruck");
  public final static SwigSoundType Detour = new SwigSoundType("Detour");
  public final static SwigSoundType CancelDetour = new SwigSoundType("CancelDetour");
  public final static SwigSoundType AvoidRoad = new SwigSoundType("AvoidRoad");
  public final static SwigSoundType AvoidCancel = new SwigSoundType("AvoidCancel");
  public final static SwigSoundType MessageNew = new SwigSoundType("MessageNew");
  public final static SwigSoundType MessageSent = new SwigSoundType("MessageSent");
  public final static SwigSoundType Arrived = new SwigSoundType("Arrived");
  public final static SwigSoundType OffRoute = new SwigSoundType("OffRoute");
  public final static SwigSoundType LondonCongestion = new SwigSoundType("LondonCongestion");
  public final static SwigSoundType Congestion = new SwigSoundType("Congestion");
  public final static SwigSoundType LowEmission = new SwigSoundType("LowEmission");
  public final static SwigSoundType NoSound = new SwigSoundType("NoSound");

  /**
   * The integer code for native calls; toString returns the name instead.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigSoundType swigToEnum(int swigValue) {
    // Fast path: if the array slot at the code holds that same code, it is returned directly, so
    // code 5 gives CPWelcome.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan covers codes that do not equal their array position, as with a constant
    // given an explicit value.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Codes outside the known set, such as -1 or 23, end here.
    throw new IllegalArgumentException("No enum " + SwigSoundType.class + " with value " + swigValue);
  }

  private SwigSoundType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes the next single-argument constant continue from that code plus
   * one.
   */
  private SwigSoundType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of an existing constant, making an alias; numbering resumes after that code.
   */
  private SwigSoundType(String swigName, SwigSoundType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array follows declaration order, which makes the index fast path in swigToEnum succeed.
   */
  private static SwigSoundType[] swigValues = { ButtonClick, SpeedLimitWarning, AtTurnWarning, Restricted, Warning, CPWelcome, CPWelcomeLive, CPWelcomePro, CPWelcomeLivePro, CPWelcomeTruck, CPWelcomeLiveTruck, Detour, CancelDetour, AvoidRoad, AvoidCancel, MessageNew, MessageSent, Arrived, OffRoute, LondonCongestion, Congestion, LowEmission, NoSound };
  /**
   * Static initializers run in textual order, so the constants above have already moved swigNext
   * from its default 0 to 23; this reset runs afterwards and leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
