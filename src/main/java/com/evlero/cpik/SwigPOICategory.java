/*
 * Pairs a category id with a name in a native object that this wrapper creates and owns, and reads
 * both back through the stored pointer.
 */
package com.evlero.cpik;

public class SwigPOICategory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPOICategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigPOICategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigPOICategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigPOICategory(int categoryId, String name) {
    // The id and name go straight to the native constructor; the wrapper keeps only the returned
    // pointer.
    this(copilot_moduleJNI.new_SwigPOICategory(categoryId, name), true);
  }

  public String GetName() {
    return copilot_moduleJNI.SwigPOICategory_GetName(swigCPtr, this);
  }

  public int GetID() {
    return copilot_moduleJNI.SwigPOICategory_GetID(swigCPtr, this);
  }

}
