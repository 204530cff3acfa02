/*
 * Wraps the native trip layer's enumerations in Java enums so route settings and results can cross
 * between the two. Each nested enum holds one native constant per Java constant. getValue returns
 * that constant for native calls, and a static lookup turns a native value back into a Java
 * constant by scanning values() and comparing with ==. A lookup never returns null: a native value
 * with no match, or null, falls back to a fixed default that differs from enum to enum. Most
 * converters are package-private, so only classes in this package can pass values between the two
 * sides.
 */
package com.elrorio.cpik.route;

import com.evlero.cpik.trip.CPIKVehicleType;
import com.evlero.cpik.trip.ESwigRouteSyncErrorEnum;
import com.evlero.cpik.trip.SwigAddStopPurpose;
import com.evlero.cpik.trip.SwigAvoidRouting;
import com.evlero.cpik.trip.SwigComplianceLevel;
import com.evlero.cpik.trip.SwigHazmatList;
import com.evlero.cpik.trip.SwigHazmatType;
import com.evlero.cpik.trip.SwigRestrictedZonePref;
import com.evlero.cpik.trip.SwigRouteType;
import com.evlero.cpik.trip.SwigTollRoads;

import java.util.ArrayList;

public class RouteEnums
{
    /**
     * Errors reported for a failed route sync; the native code is stored so it can be matched back
     * to a Java constant.
     */
    public enum RouteSyncError
    {
        LICENSING_ERROR(ESwigRouteSyncErrorEnum.ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING),
        ROUTING_ERROR(ESwigRouteSyncErrorEnum.ESwigRouteSyncErrorEnum_ROUTING_ERROR),
        UNKNOWN_ERROR(ESwigRouteSyncErrorEnum.ESwigRouteSyncErrorEnum_UNKNOWN);

        private final ESwigRouteSyncErrorEnum mSwigValue;

        RouteSyncError( ESwigRouteSyncErrorEnum swigValue )
        {
            this.mSwigValue = swigValue;
        }

        /**
         * Package-private, so only classes in this package can get the native constant to pass to
         * the trip layer.
         */
        ESwigRouteSyncErrorEnum getValue()
        {
            return this.mSwigValue;
        }

        /**
         * Scans constants in declaration order and compares with ==, so the argument must be the
         * very instance the constant holds; null or any unlisted native code returns
         * UNKNOWN_ERROR.
         */
        static RouteSyncError getRouteSyncErrorValue( ESwigRouteSyncErrorEnum swigValue )
        {
            for( RouteSyncError val : RouteSyncError.values() )
            {
                if( val.getValue() == swigValue )
                {
                    return val;
                }

            }
            return UNKNOWN_ERROR;
        }
    }

    /**
     * Tunnel restriction codes stored in the same native type as HazmatType, so INVALID and NONE
     * wrap the same native values in both enums.
     */
    public enum EUTunnelCode
    {
        INVALID( SwigHazmatType.HazType_Invalid ),
        NONE( SwigHazmatType.HazType_None ),
        BCDE( SwigHazmatType.HazType_EUTunnelBCDE ),
        CDE( SwigHazmatType.HazType_EUTunnelCDE ),
        DE( SwigHazmatType.HazType_EUTunnelDE ),
        E( SwigHazmatType.HazType_EUTunnelE );

        private final SwigHazmatType value;

        private EUTunnelCode( SwigHazmatType value )
        {
            this.value = value;
        }

        SwigHazmatType getValue()
        {
            return value;
        }

        /**
         * A native hazmat value that is not a tunnel code, such as HazType_Flammable, matches no
         * constant here and yields INVALID.
         */
        static EUTunnelCode getEUTunnelCode( SwigHazmatType value )
        {
            for( EUTunnelCode code : EUTunnelCode.values() )
            {
                if( code.getValue() == value )
                {
                    return code;
                }
            }
            return INVALID;
        }
    }

    public enum ComplianceLevel
    {
        STRICT( SwigComplianceLevel.EStrict ),
        MODERATE( SwigComplianceLevel.EModerate ),
        NONE( SwigComplianceLevel.ENone );

        private final SwigComplianceLevel value;

        private ComplianceLevel( SwigComplianceLevel value )
        {
            this.value = value;
        }

        SwigComplianceLevel getValue()
        {
            return value;
        }

        /**
         * Falls back to NONE, so an unknown or null native level reads as no compliance rather
         * than failing.
         */
        static ComplianceLevel getComplianceLevel( SwigComplianceLevel value )
        {
            for( ComplianceLevel level : ComplianceLevel.values() )
            {
                if( level.getValue() == value )
                {
                    return level;
                }
            }
            return NONE;
        }
    }

    public enum AvoidRouting
    {
        STRONG_AVOID( SwigAvoidRouting.AV_StrongAvoid ),
        AVOID( SwigAvoidRouting.AV_Avoid ),
        NEUTRAL( SwigAvoidRouting.AV_Neutral ),
        FAVOR( SwigAvoidRouting.AV_Favor ),
        STRONG_FAVOR( SwigAvoidRouting.AV_StrongFavor );

        private final SwigAvoidRouting value;

        private AvoidRouting( SwigAvoidRouting value )
        {
            this.value = value;
        }

        SwigAvoidRouting getValue()
        {
            return value;
        }

        /**
         * Unmatched or null values read as NEUTRAL, the middle of the five steps from STRONG_AVOID
         * to STRONG_FAVOR.
         */
        static AvoidRouting getAvoidRouting( SwigAvoidRouting value )
        {
            for( AvoidRouting routing : AvoidRouting.values() )
            {
                if( routing.getValue() == value )
                {
                    return routing;
                }
            }
            return NEUTRAL;
        }
    }

    public enum TollRoads
    {
        ALWAYS_AVOID( SwigTollRoads.TR_AlwaysAvoid ),
        IF_NECESSARY( SwigTollRoads.TR_IfNecessary ),
        NO_RESTRICTION( SwigTollRoads.TR_NoRestriction );

        private final SwigTollRoads value;

        private TollRoads( SwigTollRoads value )
        {
            this.value = value;
        }

        SwigTollRoads getValue()
        {
            return value;
        }

        /**
         * Unmatched or null values read as NO_RESTRICTION.
         */
        static TollRoads getTollRoads( SwigTollRoads value )
        {
            for( TollRoads roads : TollRoads.values() )
            {
                if( roads.getValue() == value )
                {
                    return roads;
                }
            }
            return NO_RESTRICTION;
        }
    }

    public enum RestrictedZonePreference
    {
        AVOID( SwigRestrictedZonePref.RZ_AVOID ),
        ALLOW( SwigRestrictedZonePref.RZ_ALLOW ),
        WARN( SwigRestrictedZonePref.RZ_WARN );

        private final SwigRestrictedZonePref value;

        private RestrictedZonePreference( SwigRestrictedZonePref value )
        {
            this.value = value;
        }

        SwigRestrictedZonePref getValue()
        {
            return value;
        }

        /**
         * Unmatched or null values read as AVOID.
         */
        static RestrictedZonePreference getRestrictedZonePreference( SwigRestrictedZonePref value )
        {
            for( RestrictedZonePreference pref : RestrictedZonePreference.values() )
            {
                if( pref.getValue() == value )
                {
                    return pref;
                }
            }
            return AVOID;
        }
    }

    /**
     * General cargo categories; the EU tunnel codes that share this native type are kept in
     * EUTunnelCode instead.
     */
    public enum HazmatType
    {
        INVALID( SwigHazmatType.HazType_Invalid ),
        NONE( SwigHazmatType.HazType_None ),
        GENERAL( SwigHazmatType.HazType_General ),
        EXPLOSIVE( SwigHazmatType.HazType_Explosive ), // Explosive.
        INHALANT( SwigHazmatType.HazType_Inhalant ), // Inhalant.
        RADIOACTIVE( SwigHazmatType.HazType_Radioactive ), // Radioactive.
        CAUSTIC( SwigHazmatType.HazType_Caustic ), // Caustic
        FLAMMABLE( SwigHazmatType.HazType_Flammable ), // Flammable.
        HARMFUL_TO_WATER( SwigHazmatType.HazType_Harmful2Water ); // Harmful to water

        private final SwigHazmatType value;

        private HazmatType( SwigHazmatType value )
        {
            this.value = value;
        }

        SwigHazmatType getValue()
        {
            return value;
        }

        /**
         * Tunnel codes such as HazType_EUTunnelE match no constant here and return INVALID.
         */
        static HazmatType getHazmatType( SwigHazmatType value )
        {
            for( HazmatType type : HazmatType.values() )
            {
                if( type.getValue() == value )
                {
                    return type;
                }
            }
            return INVALID;
        }

        /**
         * Walks the enum constants in declaration order and, for each, scans the whole native
         * list, so the result follows enum order, not list order. Example: a native list of
         * Flammable then Explosive gives EXPLOSIVE, FLAMMABLE. A native value that appears twice
         * is added twice, values with no constant (such as tunnel codes) are dropped, an empty
         * list gives an empty result, and a null list throws NullPointerException at Count().
         */
        public static ArrayList<HazmatType> getHazmatTypes( SwigHazmatList values )
        {
            ArrayList<HazmatType> retList = new ArrayList<HazmatType>();
            for( HazmatType hazmat : HazmatType.values() )
            {
                for( int i = 0 ; i < values.Count() ; i++ )
                {
                    if( hazmat.getValue() == values.Get( i ) )
                    {
                        retList.add( hazmat );
                    }
                }
            }
            return retList;
        }
    }

    /**
     * Route optimization modes; unmatched or null values fall back to QUICKEST.
     */
    public enum RoutingType
    {
        QUICKEST( SwigRouteType.QUICKEST ),
        SHORTEST( SwigRouteType.SHORTEST ),
        AVOID_MAJOR_ROADS( SwigRouteType.AVOID_MAJOR_ROADS ),
        ECONOMIC( SwigRouteType.ECONOMIC ),
        FASTEST( SwigRouteType.FASTEST ),
        MIN_ETA( SwigRouteType.MIN_ETA );

        private final SwigRouteType value;

        private RoutingType( SwigRouteType value )
        {
            this.value = value;
        }

        SwigRouteType getValue()
        {
            return value;
        }

        static RoutingType getRoutingType( SwigRouteType value )
        {
            for( RoutingType type : RoutingType.values() )
            {
                if( type.getValue() == value )
                {
                    return type;
                }
            }
            return QUICKEST;
        }
    }

    /**
     * OTHER and INVALID hold the same native value as AUTO, so the native side cannot tell the
     * three apart.
     */
    public enum VehicleType
    {
        /** Automobile */
        AUTO( CPIKVehicleType.Auto ),
        /** Recreational Vehicle */
        RV( CPIKVehicleType.RV ),
        /** Motorcycle */
        MOTORCYCLE( CPIKVehicleType.Motorcycle ),
        /** Bicycle */
        BICYCLE( CPIKVehicleType.Bicycle ),
        /** Walking */
        WALKING( CPIKVehicleType.Walking ),
        /** Commercial plate */
        COMMERCIAL_PLATE( CPIKVehicleType.CommercialPlate ),
        /** Truck */
        TRUCK( CPIKVehicleType.Truck ),
        /** Other; mapped to the automobile type */
        OTHER( CPIKVehicleType.Auto ),
        /** Invalid; mapped to the automobile type */
        INVALID( CPIKVehicleType.Auto );

        private final CPIKVehicleType value;

        private VehicleType( CPIKVehicleType value )
        {
            this.value = value;
        }

        CPIKVehicleType getValue()
        {
            return value;
        }

        /**
         * AUTO, OTHER and INVALID share CPIKVehicleType.Auto and AUTO is declared first, so a
         * native Auto always comes back as AUTO and OTHER or INVALID are never returned; unmatched
         * values also give AUTO.
         */
        static VehicleType getVehicleType( CPIKVehicleType value )
        {
            for( VehicleType type : VehicleType.values() )
            {
                if( type.getValue() == value )
                {
                    return type;
                }
            }
            return AUTO;
        }
    }

    /**
     * Where an added stop goes in the trip; unlike the other getValue methods here, this one is
     * public.
     */
    public enum AddStopPurpose
    {
        NEW_TRIP( SwigAddStopPurpose.NEW_TRIP ),
        NEW_CURRENT_DESTINATION( SwigAddStopPurpose.NEW_CURRENT_DESTINATION ),
        AFTER_FINAL_DESTINATION( SwigAddStopPurpose.AFTER_FINAL_DESTINATION );

        private final SwigAddStopPurpose value;

        private AddStopPurpose( SwigAddStopPurpose value )
        {
            this.value = value;
        }

        public SwigAddStopPurpose getValue()
        {
            return value;
        }

        /**
         * Unmatched or null values read as NEW_TRIP.
         */
        static AddStopPurpose getAddStopPurpose( SwigAddStopPurpose value )
        {
            for( AddStopPurpose type : AddStopPurpose.values() )
            {
                if( type.getValue() == value )
                {
                    return type;
                }
            }
            return NEW_TRIP;
        }
    }
}
