/*
 * Static converters between native road priority, road class, road subclass and vehicle type
 * values and their Java enum counterparts, each delegating to a single trip_moduleJNI function.
 */
package com.evlero.cpik.trip;

public class trip_module {
  public static ESwigRoadPriority AFTypeToSwigRoadPriority(SWIGTYPE_p_AFTypes aftype) {
    // The native-to-Java direction passes the raw address of the opaque handle and decodes the
    // integer result with the target enum's swigToEnum.
    return ESwigRoadPriority.swigToEnum(trip_moduleJNI.AFTypeToSwigRoadPriority(SWIGTYPE_p_AFTypes.getCPtr(aftype)));
  }

  public static SWIGTYPE_p_AFTypes SwigRoadPriorityToAFType(ESwigRoadPriority value) {
    // The Java-to-native direction sends the enum's integer code, so a null value throws
    // NullPointerException, and wraps the result in a new handle that owns its native memory.
    return new SWIGTYPE_p_AFTypes(trip_moduleJNI.SwigRoadPriorityToAFType(value.swigValue()), true);
  }

  public static ESwigRoadClass TRoadClassToESwigRoadClass(SWIGTYPE_p_TRoadClass roadClass) {
    return ESwigRoadClass.swigToEnum(trip_moduleJNI.TRoadClassToESwigRoadClass(SWIGTYPE_p_TRoadClass.getCPtr(roadClass)));
  }

  public static SWIGTYPE_p_TRoadClass ESwigRoadClassToTRoadClass(ESwigRoadClass eRoadClass) {
    return new SWIGTYPE_p_TRoadClass(trip_moduleJNI.ESwigRoadClassToTRoadClass(eRoadClass.swigValue()), true);
  }

  public static ESwigRoadSubClass TRoadSubClassToESwigRoadSubClass(SWIGTYPE_p_TRoadSubClass roadSubClass) {
    return ESwigRoadSubClass.swigToEnum(trip_moduleJNI.TRoadSubClassToESwigRoadSubClass(SWIGTYPE_p_TRoadSubClass.getCPtr(roadSubClass)));
  }

  public static SWIGTYPE_p_TRoadSubClass ESwigRoadSubClassToTRoadSubClass(ESwigRoadSubClass eRoadSubClass) {
    return new SWIGTYPE_p_TRoadSubClass(trip_moduleJNI.ESwigRoadSubClassToTRoadSubClass(eRoadSubClass.swigValue()), true);
  }

  public static CPIKVehicleType TVehTypeToVehicleType(TVehType vehType) {
    // Takes a Java TVehType rather than an opaque handle, so both sides of this conversion go
    // through integer codes.
    return CPIKVehicleType.swigToEnum(trip_moduleJNI.TVehTypeToVehicleType(vehType.swigValue()));
  }

}
