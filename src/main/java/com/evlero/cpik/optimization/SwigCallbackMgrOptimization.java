/*
 * Provides a callback manager whose methods Java subclasses can override and the native side can
 * reach. The public constructor creates the object, then director_connect ties it to this Java
 * instance. Each send method and isListenerAvailable choose between two native entries by runtime
 * class. swigReleaseOwnership and swigTakeOwnership move ownership between the Java and native
 * sides, which decides whether delete frees the object.
 */
package com.evlero.cpik.optimization;

public class SwigCallbackMgrOptimization {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing handle without connecting it, so only the public constructor links
   * overrides.
   */
  protected SwigCallbackMgrOptimization(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrOptimization obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: clearing ownership before the free means a later call, or
   * finalize, only finds a zero handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        optimization_moduleJNI.delete_SwigCallbackMgrOptimization(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the delete that follows only zeroes the handle and never frees an
   * object the native side still holds.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Tells the native side it now owns the object, so delete and finalize here stop freeing it.
   * swigTakeOwnership reverses both flags.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    optimization_moduleJNI.SwigCallbackMgrOptimization_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    optimization_moduleJNI.SwigCallbackMgrOptimization_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrOptimization() {
    // Connecting must follow creation because it needs the handle that this(...) has just stored.
    // swigCMemOwn is true at this point.
    this(optimization_moduleJNI.new_SwigCallbackMgrOptimization(), true);
    optimization_moduleJNI.SwigCallbackMgrOptimization_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void sendOptimizationNotificationCallback(int aNotification) {
    // The base class uses the plain entry. A subclass that reaches here through super uses the
    // explicit entry, which runs the base behaviour instead of dispatching back to the Java
    // override and calling itself endlessly.
    if (getClass() == SwigCallbackMgrOptimization.class)
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationNotificationCallback(swigCPtr, this, aNotification);
    else
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationNotificationCallbackSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this, aNotification);
  }

  public void sendOptimizationErrorCallback(int aError) {
    // Same two-path dispatch as the notification method; the int error code is passed unchanged.
    if (getClass() == SwigCallbackMgrOptimization.class)
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationErrorCallback(swigCPtr, this, aError);
    else
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationErrorCallbackSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this, aError);
  }

  public void sendOptimizationStopErrorCallback(int aError, int aStopNo) {
    if (getClass() == SwigCallbackMgrOptimization.class)
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationStopErrorCallback(swigCPtr, this, aError, aStopNo);
    else
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationStopErrorCallbackSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this, aError, aStopNo);
  }

  /**
   * The stop number, latitude, longitude and error travel as plain ints in that order, still split
   * by runtime class.
   */
  public void sendOptimizationStopGeocodeCallback(int aStopNo, int aLat, int aLon, int aError) {
    if (getClass() == SwigCallbackMgrOptimization.class)
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallback(swigCPtr, this, aStopNo, aLat, aLon, aError);
    else
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallbackSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this, aStopNo, aLat, aLon, aError);
  }

  public void sendOptimizationResultCallback(double aEsitmatedFinalETA, double aTotalDistance, IntVector aOriginalIndexVector, IntVector aOptimizedIndexVector, DoubleVector aEstimatedETAVector, DoubleVector aTotalTravelDistanceVector, IntVector aRemovedStops) {
    // Same class test; each vector goes as its getCPtr handle together with the wrapper object,
    // after the two scalar totals.
    if (getClass() == SwigCallbackMgrOptimization.class)
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationResultCallback(swigCPtr, this, aEsitmatedFinalETA, aTotalDistance, IntVector.getCPtr(aOriginalIndexVector), aOriginalIndexVector, IntVector.getCPtr(aOptimizedIndexVector), aOptimizedIndexVector, DoubleVector.getCPtr(aEstimatedETAVector), aEstimatedETAVector, DoubleVector.getCPtr(aTotalTravelDistanceVector), aTotalTravelDistanceVector, IntVector.getCPtr(aRemovedStops), aRemovedStops);
    else
      optimization_moduleJNI.SwigCallbackMgrOptimization_sendOptimizationResultCallbackSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this, aEsitmatedFinalETA, aTotalDistance, IntVector.getCPtr(aOriginalIndexVector), aOriginalIndexVector, IntVector.getCPtr(aOptimizedIndexVector), aOptimizedIndexVector, DoubleVector.getCPtr(aEstimatedETAVector), aEstimatedETAVector, DoubleVector.getCPtr(aTotalTravelDistanceVector), aTotalTravelDistanceVector, IntVector.getCPtr(aRemovedStops), aRemovedStops);
  }

  public boolean isListenerAvailable() {
    // Applies the same class test as the send methods, written as one conditional expression
    // because it returns a value.
    return (getClass() == SwigCallbackMgrOptimization.class) ? optimization_moduleJNI.SwigCallbackMgrOptimization_isListenerAvailable(swigCPtr, this) : optimization_moduleJNI.SwigCallbackMgrOptimization_isListenerAvailableSwigExplicitSwigCallbackMgrOptimization(swigCPtr, this);
  }

}
