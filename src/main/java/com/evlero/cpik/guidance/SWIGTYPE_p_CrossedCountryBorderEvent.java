/*
 * Holds an opaque handle to a crossed-border event as a long; getCPtr yields it, or 0 for null, so
 * it can be passed into native calls.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_CrossedCountryBorderEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_CrossedCountryBorderEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CrossedCountryBorderEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CrossedCountryBorderEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
