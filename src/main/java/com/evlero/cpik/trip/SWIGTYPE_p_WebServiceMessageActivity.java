/*
 * Holds one pointer value behind this type, with no ownership or release handling; getCPtr returns
 * the value, or 0 when passed null.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_WebServiceMessageActivity {
  private long swigCPtr;

  protected SWIGTYPE_p_WebServiceMessageActivity(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_WebServiceMessageActivity() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_WebServiceMessageActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
