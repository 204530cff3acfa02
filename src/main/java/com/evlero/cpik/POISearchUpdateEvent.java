/*
 * Wraps a native event object that holds a POISearchEvent value. The public constructor passes the
 * enum's integer code to the native side and takes ownership of the result. GetEvent maps the
 * stored code back through swigToEnum. delete or finalize releases the object, but only if it is
 * owned.
 */
package com.evlero.cpik;

public class POISearchUpdateEvent {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected POISearchUpdateEvent(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(POISearchUpdateEvent obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared and the address zeroed, so a second call, or finalize after an explicit
   * delete, never reaches the native delete again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_POISearchUpdateEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public POISearchUpdateEvent(POISearchEvent val) {
    this(copilot_moduleJNI.new_POISearchUpdateEvent(val.swigValue()), true);
  }

  public static String Class() {
    return copilot_moduleJNI.POISearchUpdateEvent_Class();
  }

  public POISearchEvent GetEvent() {
    return POISearchEvent.swigToEnum(copilot_moduleJNI.POISearchUpdateEvent_GetEvent(swigCPtr, this));
  }

}
