package com.elrorio.cpik.trip;

public class TripEnums 
{
	/**
	* The AddStopPurpose enumeration specifies the purpose for adding a stop.
	* <ul>
	*   <li>NEW_TRIP : The stop should be added as a new trip</li>
	*   <li>NEW_CURRENT_DESTINATION : The stop should be added afterward to the current trip</li>
	*   <li>AFTER_FINAL_DESTINATION : The stop should be added afterward to the current trip after the final destination</li>
	* </ul>
	*/
	public enum AddStopPurpose
	{
		/**
		 * Native code receives these ordinals, so reordering or inserting constants changes the
		 * meaning of existing calls.
		 */
		NEW_TRIP,
		NEW_CURRENT_DESTINATION,
		AFTER_FINAL_DESTINATION
	};

	/**
	* The VehicleType enumeration specifies the vehicle type.
	* <ul>
	*   <li>AUTO : An automobile</li>
	*   <li>VAN : A van</li>
	*   <li>RV : A recreational vehicle</li>
	*   <li>TRUCK : A truck</li>
	*   <li>BUS : A bus</li>
	*   <li>VT_RESERVED : A reserved value for a future vehicle type</li>
	*   <li>MOTORCYCLE : A motorcycle</li>
	*   <li>BICYCLE : A bicycle</li>
	*   <li>WALKING : A human walking on foot</li>
	*   <li>CARPOOL : A vehicle used for carpooling</li>
	*   <li>TAXI : A taxi</li>
	*   <li>COMMERCIAL_PLATE : A vehicle with a commercial license plate</li>
	* </ul>
	*/
	public enum VehicleType
	{
		/**
		 * Declaration order defines each constant's ordinal, so new values belong at the end.
		 */
		AUTO,
		VAN,
		RV,
		TRUCK,
		BUS,
		/**
		 * Keeps the positions of the following constants stable, so it must not be removed.
		 */
		VT_RESERVED,
		MOTORCYCLE,
		BICYCLE,
		WALKING,
		CARPOOL,
		TAXI,
		COMMERCIAL_PLATE
	};

	/**
	* The RouteType enumeration specifies the route type.
	* <ul>
	*   <li>QUICKEST : The route takes the shortest time to drive</li>
	*   <li>SHORTEST : The route is the shortest distance to drive</li>
	*   <li>AVOID_MAJOR_ROADS : The route tries to use streets rather than major roads</li>
	* </ul>
	*/
	public enum RouteType
	{
		QUICKEST,
		SHORTEST,
		AVOID_MAJOR_ROADS
	};

	/**
	* The HazmatType enumeration specifies the specific type of hazardous materials carried by a truck 
	*/
	public enum HazmatType
	{
		GENERAL,
		EXPLOSIVE,
		INHALANT,
		RADIOACTIVE,
		CAUSTIC,
		FLAMMABLE,
		HARMFUL_TO_WATER
	};

	/**
	* The RestrictedZonePref enumeration specifies the extent to which a truck with hazmat code should avoid routing through a hazmat restricted zone.
	* <ul>
	*   <li>AVOID : Should never allow routing through a hazmat code.</li>
	*   <li>ALLOW : Can route through, but the maneuver list should indicate the possibility.</li>
	*   <li>WARN : An advisory should be added to the maneuver list with warning text such as "Route bypasses truck hazmat restricted zone".</li>
	* </ul>
	*/
	public enum RestrictedZonePref
	{
		AVOID,
		ALLOW,
		WARN
	};

	/**
	* The TollRoadsPref enumeration specifies the level of preference toward toll roads.
	* <ul>
	*   <li>ALWAYS_AVOID : The route always avoids tolls</li>
	*   <li>USE_IF_NECESSARY : The route avoids tolls unless no reasonable route is possible without them</li>
	*   <li>NO_RESTRICTION : There is no preference toward routing with or without tolls</li>
	* </ul>
	*/
	public enum TollRoadsPref
	{
		ALWAYS_AVOID,
		USE_IF_NECESSARY,
		NO_RESTRICTION
	};

	/**
	* The AvoidFavorPref enumeration specifies a basic degree of preference or avoidance.
	* <ul>
	*   <li>STRONGLY_AVOID : The route should definitely avoid the feature in question, as much as possible without going to illegal lengths.</li>
	*   <li>AVOID : Ought to avoid the feature if reasonable</li>
	*   <li>NEUTRAL : There is no preference for or against the feature</li>
	*   <li>FAVOR : The route would prefer to incorporate the feature if reasonable</li>
	*   <li>STRONGLY_FAVOR : The route should definitely utilize the feature, as much as possible without going to illegal lengths.</li>
	* </ul>
	*/
	public enum AvoidFavorPref
	{
		/**
		 * Ordered from strongest avoidance to strongest preference, with NEUTRAL in the middle at
		 * ordinal 2.
		 */
		STRONGLY_AVOID,
		AVOID,
		NEUTRAL,
		FAVOR,
		STRONGLY_FAVOR
	};
}
