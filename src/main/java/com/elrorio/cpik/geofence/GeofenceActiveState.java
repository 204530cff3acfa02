package com.elrorio.cpik.geofence;

import com.evlero.cpik.geofence.SwigGeofenceActiveState;

/**
 * Indicates a {@link Geofence}'s active state
 * <ul>
 * <li> NONE - Default geofence doesn't match current route
 * <li> WARN - Current geofence is not along route but triggers notification if crossing
 * <li> AVOID - Current geofence is along route and avoided
 * </ul>
 */
public enum GeofenceActiveState {
	/**
	 * Default State
	 * Signifies that the {@link Geofence} is not active and will be ignored
	 */
    NONE( SwigGeofenceActiveState.None ),
    /**
     * Geofence is not along current route and will trigger a notification if crossing
     */
    WARN (SwigGeofenceActiveState.Warn),
    /**
     * Geofence is along current route and will be avoided
     */
    AVOID (SwigGeofenceActiveState.Avoid);

    private final SwigGeofenceActiveState value;

    private GeofenceActiveState(SwigGeofenceActiveState value) 
    {
        this.value = value;
    }

    SwigGeofenceActiveState getValue() {
       return value;
    }

    /**
     * Finds the native value by linear search. Any value with no matching constant, null included,
     * falls back to NONE.
     */
    static GeofenceActiveState getActiveState(SwigGeofenceActiveState value) {
       for (GeofenceActiveState state : values()) {
          if (state.getValue() == value)
             return state;
       }
       return NONE;
    }

}
