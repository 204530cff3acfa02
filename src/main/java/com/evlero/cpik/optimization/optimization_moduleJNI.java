/*
 * Declares the native entry points for the optimization module, plus the static methods that
 * native code calls back into. Instance calls pass the native object address as a long together
 * with the Java wrapper, which keeps the wrapper reachable during the call. Outbound calls cover
 * native vectors, the callback manager, the manager that starts and stops optimization, and
 * per-stop option records gathered into a list. Inbound, native code invokes the SwigDirector_
 * methods, which forward to the overridable methods of a SwigCallbackMgrOptimization object. The
 * static block runs native module setup when the class loads.
 */
package com.evlero.cpik.optimization;

import com.evlero.cpik.trip.SwigStopList;

public class optimization_moduleJNI
{
	/**
	 * Vector helpers: new_ builds a native vector from a long argument and returns its address.
	 * Get reads one element by index, Count returns the length, and delete frees the vector at the
	 * given address.
	 */
	public final static native long new_IntVector(long jarg1);

	public final static native int IntVector_Get(long jarg1, IntVector jarg1_, int jarg2);

	public final static native long IntVector_Count(long jarg1, IntVector jarg1_);

	public final static native void delete_IntVector(long jarg1);

	public final static native long new_DoubleVector(long jarg1);

	public final static native double DoubleVector_Get(long jarg1, DoubleVector jarg1_, int jarg2);

	public final static native long DoubleVector_Count(long jarg1, DoubleVector jarg1_);

	public final static native void delete_DoubleVector(long jarg1);

	public final static native long new_SwigCallbackMgrOptimization();

	/**
	 * Links a Java callback object to its native counterpart at cptr. mem_own says whether the
	 * Java side owns the native object, and weak_global whether native code keeps only a weak
	 * global reference to the Java object.
	 */
	public final static native void SwigCallbackMgrOptimization_director_connect(SwigCallbackMgrOptimization obj, long cptr, boolean mem_own, boolean weak_global);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationNotificationCallback(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2);

	/**
	 * Each callback comes in a plain form and a SwigExplicit form. The explicit form runs the
	 * native base implementation directly, so a Java override can call its superclass without
	 * being dispatched back into itself.
	 */
	public final static native void SwigCallbackMgrOptimization_sendOptimizationNotificationCallbackSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationErrorCallback(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationErrorCallbackSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationStopErrorCallback(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2, int jarg3);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationStopErrorCallbackSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2, int jarg3);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallback(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallbackSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

	/**
	 * The result carries two doubles and five vectors, each vector passed as a native address plus
	 * its Java wrapper.
	 */
	public final static native void SwigCallbackMgrOptimization_sendOptimizationResultCallback(long jarg1, SwigCallbackMgrOptimization jarg1_, double jarg2, double jarg3, long jarg4, IntVector jarg4_, long jarg5, IntVector jarg5_, long jarg6, DoubleVector jarg6_, long jarg7, DoubleVector jarg7_, long jarg8, IntVector jarg8_);

	public final static native void SwigCallbackMgrOptimization_sendOptimizationResultCallbackSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_, double jarg2, double jarg3, long jarg4, IntVector jarg4_, long jarg5, IntVector jarg5_, long jarg6, DoubleVector jarg6_, long jarg7,
		DoubleVector jarg7_, long jarg8, IntVector jarg8_);

	/**
	 * Moves ownership of the native director object to or from the Java side, according to
	 * take_or_release.
	 */
	public final static native void SwigCallbackMgrOptimization_change_ownership(SwigCallbackMgrOptimization obj, long cptr, boolean take_or_release);

	public final static native boolean SwigCallbackMgrOptimization_isListenerAvailable(long jarg1, SwigCallbackMgrOptimization jarg1_);

	public final static native boolean SwigCallbackMgrOptimization_isListenerAvailableSwigExplicitSwigCallbackMgrOptimization(long jarg1, SwigCallbackMgrOptimization jarg1_);

	public final static native void delete_SwigCallbackMgrOptimization(long jarg1);

	/**
	 * Read native integer codes. The four ERROR_ getters feed SwigOptimizationStopError, and the
	 * six OPT_ getters return further codes in the same way.
	 */
	public final static native int ERROR_MAXDISTANCE_get();

	public final static native int ERROR_DELIVERY_MIDNIGHT_get();

	public final static native int ERROR_TIME_WINDOW_get();

	public final static native int ERROR_WAIT_TIME_get();

	public final static native int OPT_GEOCODE_STARTED_get();

	public final static native int OPT_GEOCODE_FINISHED_get();

	public final static native int OPT_TIMEOUT_get();

	public final static native int OPT_CANCEL_get();

	public final static native int OPT_DELIVERY_24HOURS_get();

	public final static native int OPT_NONGEOCODABLE_HEADER_STOPS_get();

	/**
	 * Manager calls: a licensing check, register and unregister, DoCallback with an event address,
	 * and start and stop.
	 */
	public final static native boolean OptimizationMgr_IsLicensed(long jarg1, OptimizationMgr jarg1_);

	public final static native void OptimizationMgr_Register(long jarg1, OptimizationMgr jarg1_);

	public final static native void OptimizationMgr_DoCallback(long jarg1, OptimizationMgr jarg1_, long jarg2);

	public final static native void OptimizationMgr_Unregister(long jarg1, OptimizationMgr jarg1_);

	/**
	 * Starts a run from a stop list and a custom option list, each passed as address plus wrapper,
	 * together with an int and a boolean. Returns an int produced by native code.
	 */
	public final static native int OptimizationMgr_StartOptmization(long jarg1, OptimizationMgr jarg1_, long jarg2, SwigStopList jarg2_, long jarg3, SwigCustomOptInfoList jarg3_, int jarg4, boolean jarg5);

	public final static native boolean OptimizationMgr_StopOptmization(long jarg1, OptimizationMgr jarg1_);

	/**
	 * Accessors for the manager's m_CB field, which holds a native address as a long.
	 */
	public final static native void OptimizationMgr_m_CB_set(long jarg1, OptimizationMgr jarg1_, long jarg2);

	public final static native long OptimizationMgr_m_CB_get(long jarg1, OptimizationMgr jarg1_);

	public final static native long new_OptimizationMgr();

	public final static native void delete_OptimizationMgr(long jarg1);

	/**
	 * Setters for one per-stop option record; GetOptInfo returns a native address.
	 */
	public final static native void SwigCustomOptInfo_SetOriginalStopNumber(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetOptimizedStopNumber(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetStartTime(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetEndTime(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetBlockStartTime(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetBlockEndTime(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native void SwigCustomOptInfo_SetDistance(long jarg1, SwigCustomOptInfo jarg1_, double jarg2);

	public final static native void SwigCustomOptInfo_SetWaitMinute(long jarg1, SwigCustomOptInfo jarg1_, double jarg2);

	public final static native void SwigCustomOptInfo_SetServiceLevel(long jarg1, SwigCustomOptInfo jarg1_, int jarg2);

	public final static native long SwigCustomOptInfo_GetOptInfo(long jarg1, SwigCustomOptInfo jarg1_);

	public final static native long new_SwigCustomOptInfo();

	public final static native void delete_SwigCustomOptInfo(long jarg1);

	/**
	 * Option list: Add passes a record's address into the list, and Get returns the address of the
	 * record at an index.
	 */
	public final static native long new_SwigCustomOptInfoList();

	public final static native void SwigCustomOptInfoList_Add(long jarg1, SwigCustomOptInfoList jarg1_, long jarg2, SwigCustomOptInfo jarg2_);

	public final static native long SwigCustomOptInfoList_Get(long jarg1, SwigCustomOptInfoList jarg1_, int jarg2);

	public final static native void delete_SwigCustomOptInfoList(long jarg1);

	/**
	 * Runs once when the class loads, before any other native method here can be called.
	 */
	static
	{
		swig_module_init();
	}

	private final static native void swig_module_init();
	/**
	 * Called from native code with the callback manager's Java object. The call dispatches
	 * virtually, so a subclass override receives the notification code.
	 */
	public static void SwigDirector_SwigCallbackMgrOptimization_sendOptimizationNotificationCallback(SwigCallbackMgrOptimization self, int optNotification)
	{
		self.sendOptimizationNotificationCallback(optNotification);
	}
	
	public static void SwigDirector_SwigCallbackMgrOptimization_sendOptimizationErrorCallback(SwigCallbackMgrOptimization self, int optError)
	{
		self.sendOptimizationErrorCallback(optError);
	}
	
	/**
	 * Forwards a stop error code and a stop number; SwigOptimizationStopError.swigToEnum can turn
	 * the code into a constant.
	 */
	public static void SwigDirector_SwigCallbackMgrOptimization_sendOptimizationStopErrorCallback(SwigCallbackMgrOptimization self, int stopError, int stopNo)
	{
		self.sendOptimizationStopErrorCallback(stopError,stopNo);
	}
	
	public static void SwigDirector_SwigCallbackMgrOptimization_sendOptimizationStopGeocodeCallback(SwigCallbackMgrOptimization self, int stopNo, int stopLat, int stopLon, int error)
	{
		self.sendOptimizationStopGeocodeCallback(stopNo, stopLat, stopLon, error);
	}
	
	/**
	 * The five list arguments arrive as raw native addresses, not Java objects.
	 */
	public static void SwigDirector_SwigCallbackMgrOptimization_sendOptimizationResultCallback(SwigCallbackMgrOptimization self, 
				double finalETA, double totalDistance, 
				long origNumList, 
				long optNumList, 
				long etaList, 
				long distList, 
				long stopsRemoved)
	{
		// Wraps each address in a new vector object, passing false as the second argument. That is
		// the flag which, in this document's wrappers such as SoundEvent, means the Java object
		// does not own the native memory.
		self.sendOptimizationResultCallback(finalETA, totalDistance, new IntVector(origNumList, false),new IntVector(optNumList, false),new DoubleVector(etaList, false),new DoubleVector(distList, false),new IntVector(stopsRemoved, false));
	}
	
	/**
	 * Lets native code read the answer given by the Java object, including any subclass override.
	 */
	public static boolean SwigDirector_SwigCallbackMgrOptimization_isListenerAvailable(SwigCallbackMgrOptimization self)
	{
		return self.isListenerAvailable();
	}
}
