/*
 * Maps integer unit codes to unit constants and back; getUnitsOfMeasure compares each constant's
 * code with the one it is given.
 */
package com.elrorio.cpik.guidance;

/**
 * Enumeration for the units of measure
 */
public enum UnitsOfMeasure {

    UNAVAILABLE(0xFFFFFFFF),
    METRIC(0x00000000),
    IMPERIAL(0x00000001),
    
    ;
    
    private final int value;
    private UnitsOfMeasure(int value){ this.value = value; }
	int getValue(){ return value; }

    static UnitsOfMeasure getUnitsOfMeasure(int what){
    	for(UnitsOfMeasure unitsOfMeasure : UnitsOfMeasure.values()){
    		if(unitsOfMeasure.getValue() == what)
    			return unitsOfMeasure;
    	}
    	// Any code that matches no constant, such as 2, yields UNAVAILABLE rather than null.
    	return UNAVAILABLE;
    }
    
}
