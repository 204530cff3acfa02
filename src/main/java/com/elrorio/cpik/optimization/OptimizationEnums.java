/*
 * Wraps native optimization codes in Java enums, one each for status, delivery type, stop error,
 * error and notification. Each constant stores its native value, and a package-private getter
 * returns it. A static lookup scans values() for an equal value and returns a fixed default when
 * none matches, so lookups never return null. Status and delivery type compare native enum objects
 * by reference, while the other three compare int codes taken from swigValue().
 */
package com.elrorio.cpik.optimization;

import com.evlero.cpik.optimization.EOptDeliveryType;
import com.evlero.cpik.optimization.EOptStatus;
import com.evlero.cpik.optimization.SwigOptimizationError;
import com.evlero.cpik.optimization.SwigOptimizationNotification;
import com.evlero.cpik.optimization.SwigOptimizationStopError;

public class OptimizationEnums {
	/**
	 * Maps EOptStatus results; declared order does not matter to lookups, since they match on
	 * value.
	 */
	public enum OptimizationStatus {
		SUCCESS(EOptStatus.OptStatus_SUCCESS),
		FAILED_OPT_ALREADY_RUNNING(EOptStatus.OptStatus_FAILED_OPT_ALREADY_RUNNING),
		FAILED_OPT_UNLICENSED(EOptStatus.OptStatus_FAILED_OPT_UNLICENSED),
		FAILED_GENERAL_ERROR(EOptStatus.OptStatus_FAILED_GENERAL_ERROR);
	    
	    // internal state
	    private final EOptStatus value;
	    
	    private OptimizationStatus(EOptStatus value) {
	        this.value = value;
	    }
	  
	    /**
	     * Package-private, so callers outside this package see only the enum and never the native
	     * value.
	     */
	    EOptStatus getValue(){
	    	return this.value;
	    }
	    
	    /**
	     * Linear scan over four constants; an unrecognised status, including null, is reported as
	     * FAILED_GENERAL_ERROR.
	     */
	    static OptimizationStatus getOptimizationStatus(EOptStatus value){
	    	for(OptimizationStatus status : OptimizationStatus.values())
	    		if(status.getValue() == value)
	    			return status;	    	
	    	return FAILED_GENERAL_ERROR;
	    }	    
	}
	
	public enum OptimizationDeliveryType {
		OPT_WITH_SINGLE_TIMEWINDOW(EOptDeliveryType.OPT_WITH_SINGLE_TIMEWINDOW),
		OPT_WITH_DUAL_TIMEWINDOW(EOptDeliveryType.OPT_WITH_DUAL_TIMEWINDOW),
		OPT_WITH_BLOCKTIMEWINDOW(EOptDeliveryType.OPT_WITH_BLOCKTIMEWINDOW);
	    
	    // internal state
	    private final EOptDeliveryType value;
	    
	    private OptimizationDeliveryType(EOptDeliveryType value) {
	        this.value = value;
	    }
	  
	    EOptDeliveryType getValue(){
	    	return this.value;
	    }
	    
	    /**
	     * Unmatched delivery types default to OPT_WITH_SINGLE_TIMEWINDOW, the same default the
	     * no-argument OptimizationInHeader constructor uses.
	     */
	    static OptimizationDeliveryType getDeliveryType(EOptDeliveryType value){
	    	for(OptimizationDeliveryType deliveryType : OptimizationDeliveryType.values())
	    		if(deliveryType.getValue() == value)
	    			return deliveryType;	    	
	    	return OPT_WITH_SINGLE_TIMEWINDOW;
	    }	    
	}
	
	/**
	 * The int codes are read once from the native enum when this enum class initializes.
	 */
	public enum OptimizationStopError{
		ERROR_MAXDISTANCE(SwigOptimizationStopError.ERROR_MAXDISTANCE.swigValue()),
		ERROR_DELIVERY_MIDNIGHT(SwigOptimizationStopError.ERROR_DELIVERY_MIDNIGHT.swigValue()),
		ERROR_TIME_WINDOW(SwigOptimizationStopError.ERROR_TIME_WINDOW.swigValue()),
		ERROR_WAIT_TIME(SwigOptimizationStopError.ERROR_WAIT_TIME.swigValue());
		
		// internal state
	    private final int value;
	    
	    private OptimizationStopError(int value) {
	        this.value = value;
	    }
	  
	    int getValue(){
	    	return this.value;
	    }
	    
	    /**
	     * Any code outside the four known values returns ERROR_MAXDISTANCE, so callers cannot tell
	     * an unknown code from a real max-distance error.
	     */
	    static OptimizationStopError getOptimizationError(int value){
	    	for(OptimizationStopError error : OptimizationStopError.values())
	    		if(error.getValue() == value)
	    			return error;	    	
	    	return ERROR_MAXDISTANCE;
	    }
	}
	
	public enum OptimizationError{
		OPT_NONGEOCODABLE_HEADER_STOPS(SwigOptimizationError.OPT_NONGEOCODABLE_HEADER_STOPS.swigValue()),
		OPT_TIMEOUT(SwigOptimizationError.OPT_TIMEOUT.swigValue()),
		OPT_CANCEL(SwigOptimizationError.OPT_CANCEL.swigValue());
		
		// internal state
	    private final int value;
	    
	    private OptimizationError(int value) {
	        this.value = value;
	    }
	  
	    int getValue(){
	    	return this.value;
	    }
	    
	    /**
	     * Unknown codes are reported as OPT_TIMEOUT.
	     */
	    static OptimizationError getOptimizationError(int value){
	    	for(OptimizationError error : OptimizationError.values())
	    		if(error.getValue() == value)
	    			return error;	    	
	    	return OPT_TIMEOUT;
	    }
	}
	
	public enum OptimizationNotification{
		OPT_GEOCODE_STARTED(SwigOptimizationNotification.OPT_GEOCODE_STARTED.swigValue()),
		OPT_GEOCODE_FINISHED(SwigOptimizationNotification.OPT_GEOCODE_FINISHED.swigValue()),
		OPT_DELIVERY_24HOURS(SwigOptimizationNotification.OPT_DELIVERY_24HOURS.swigValue());
		
		// internal state
	    private final int value;
	    
	    private OptimizationNotification(int value) {
	        this.value = value;
	    }
	  
	    int getValue(){
	    	return this.value;
	    }
	    
	    /**
	     * Unknown codes are reported as OPT_GEOCODE_STARTED.
	     */
	    static OptimizationNotification getOptimizationNotification(int value){
	    	for(OptimizationNotification notification : OptimizationNotification.values())
	    		if(notification.getValue() == value)
	    			return notification;	    	
	    	return OPT_GEOCODE_STARTED;
	    }
	}
}
