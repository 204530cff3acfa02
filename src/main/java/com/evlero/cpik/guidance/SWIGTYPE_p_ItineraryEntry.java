/*
 * Holds an itinerary entry handle as an unowned long, returned by getCPtr, which gives 0 for null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_ItineraryEntry {
  private long swigCPtr;

  protected SWIGTYPE_p_ItineraryEntry(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ItineraryEntry() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ItineraryEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
