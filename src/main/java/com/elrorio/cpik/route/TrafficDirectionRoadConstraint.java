/*
 * Pairs each road traffic-direction constant with its native counterpart, so values convert both
 * ways between this enum and the native enum.
 */
package com.elrorio.cpik.route;

import com.evlero.cpik.trip.ESwigTrafficDirection;

public enum TrafficDirectionRoadConstraint
{
    /** One way road. */
    ONE_WAY	(ESwigTrafficDirection.SwigTrafficDirection_ONE_WAY),
    /** Two way road. */
    TWO_WAY (ESwigTrafficDirection.SwigTrafficDirection_TWO_WAY);
    
    private ESwigTrafficDirection mSwigValue;
    
    ESwigTrafficDirection getSwigValue()
    {
        return mSwigValue;
    }
    
    /**
     * Matching is by numeric swigValue, and any native value other than ONE_WAY yields TWO_WAY.
     */
    static TrafficDirectionRoadConstraint fromSwigValue(ESwigTrafficDirection swigTrafficDirection)
    {
        return  swigTrafficDirection.swigValue() == ESwigTrafficDirection.SwigTrafficDirection_ONE_WAY.swigValue() ?
                ONE_WAY :
                    TWO_WAY;
    }
    
    private TrafficDirectionRoadConstraint(ESwigTrafficDirection swigValue)
    {
        mSwigValue = swigValue;
    }
}
