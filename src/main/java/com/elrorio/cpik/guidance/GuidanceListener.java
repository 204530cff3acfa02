package com.elrorio.cpik.guidance;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotGuidanceInfo;
import com.elrorio.cpik.CopilotStop;
import com.elrorio.cpik.CopilotTurnInfo;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopBuilder;
import com.evlero.cpik.guidance.SwigBorderCrossData;
import com.evlero.cpik.guidance.SwigETAInfo;
import com.evlero.cpik.guidance.SwigETTInfo;
import com.evlero.cpik.guidance.SwigLaneInfoList;
import com.evlero.cpik.guidance.SwigLocation;
import com.evlero.cpik.guidance.SwigOverSpeedLimitData;
import com.evlero.cpik.guidance.SwigSafetyCamInfo;
import com.evlero.cpik.guidance.SwigTruckWarning;
import com.evlero.cpik.guidance.SwigTurnInfo;
import com.evlero.cpik.trip.SwigStop;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs. The
 * class is abstract only so that it cannot be instantiated directly.
 */
public abstract class GuidanceListener {
	
	/**
	 * Iteration works on a snapshot, so a listener may register or unregister from inside a
	 * callback without a ConcurrentModificationException. The change only affects the next signal.
	 */
	private static CopyOnWriteArrayList<GuidanceListener> m_listeners = new CopyOnWriteArrayList<GuidanceListener>();

	
    /**
     * Safety cam update callback
     * @param info cam info
     * @deprecated Use {@link #onSafetyCamUpdate(SafetyCamera)}
     */
    @Deprecated
    public void onSafetyCamUpdate( com.elrorio.cpik.SafetyCamera info )
    {
    }
    
    /**
     * Safety cam update callback
     * @param info cam info
     */
    public void onSafetyCamUpdate( SafetyCamera info )
    {
    }

    /**
     * Truck warning update callback
     * @param info truck warning info
     * @deprecated Use {@link #onTruckWarningUpdate(TruckWarning)}
     */
    @Deprecated
    public void onTruckWarningUpdate( com.elrorio.cpik.TruckWarning info )
    {
    }
    
    /**
     * Truck warning update callback
     * @param info truck warning info
     */
    public void onTruckWarningUpdate( TruckWarning info )
    {
    }

    /**
     * Lane assist update callback
     * @param info lane assist info
     * @deprecated Use {@link #onShowLaneAssist(LaneAssistInfo)}
     */
    @Deprecated
    public void onLaneAssistUpdate( LaneAssistInfo info )
    {
    }
    
    /**
     * Called on lane assist updates
     * @param info lane assist info
     */
    public void onShowLaneAssist( LaneAssistInfo info )
    {
    }
    
    /**
     * Called when lane assist should be hidden
     */
    public void onHideLaneAssist()
    {
    }

    /**
     * Turn instruction update callback
     * @param info turn instruction info
     * @deprecated Use {@link #onTurnInstructionEvent(TurnInstruction)}
     */
    @Deprecated
    public void onTurnInstructionUpdate( CopilotTurnInfo info )
    {
    }
    
    /**
     * Called when ETA has changed
     * @param newETA The new ETA
     */
    public void onETAChanged( Date newETA )
    {
    }

    /**
     * Called when the estimated time travel has been updated
     * @param iHoursOfTravel The hour of time to destination
     * @param iMinutesOfTravel The minutes of time to destination
     */
    public void onEstimatedTravelTimeUpdated( int iHoursOfTravel, int iMinutesOfTravel )
    {		
    }

    /**
     * Called when the estimated distance to destination has been updated
     * @param dDistanceToDestination The distance to destination from the current position
     */
    public void onDistanceToDestinationUpdated( double dDistanceToDestination )
    {		
    }
    
    
    /**
     * Guidance update callback
     * @param info guidance info
     * @deprecated Use {@link #onTurnInstructionEvent(TurnInstruction)}, {@link #onPositionUpdate(PositionInfo)}
     */
    @Deprecated
    public void onGuidanceUpdate( CopilotGuidanceInfo info )
    {
    }
    
    /**
     *  Arrived at destination
     *  @deprecated Use {@link #onArrivedAtStop(boolean,Stop)}
     */
    @Deprecated
    public void onArrivedAtDestination()
    {
    }
    
    /**
     * Called when the currently active route arrives at a stop
     * @param isDestination True if the stop is the final destination, false if the stop is just a stop along the way
     * @param stop The stop that was arrived at
     * @deprecated Use {@link #onArrivedAtStop(boolean,Stop)}
     */
    @Deprecated
    public void onArrivedAtStop(boolean isDestination, CopilotStop stop)
    {
    }
    
    /**
     * Called when the currently active route arrives at a stop
     * @param isDestination True if the stop is the final destination, false if the stop is just a stop along the way
     * @param stop The stop that was arrived at
     */
    public void onArrivedAtStop(boolean isDestination, Stop stop)
    {
    }

    /**
     * Called when a turn instruction should be handled or its status has changed
     * @param instruction The turn instruction to handle
     */
    public void onTurnInstructionEvent(TurnInstruction instruction)
    {
    }

    /**
     * Called on new position update
     * @param position Current position information
     */
    public void onPositionUpdate(PositionInfo position)
    {
    }    
    
    /**
     * Called when the speed limit has been exceeded.<br>
     * @param overSpeedLimitWarning The over speed limit data
     */
    public void onOverSpeedLimitEvent(OverSpeedLimitWarning overSpeedLimitWarning)
    {
    }

    /**
     * Called when a country border has been crossed.<br>
     * @param newCountry The country that was entered
     */
    public void onCrossedCountryBorder(Country newCountry)
	{
	}

    /**
     * Called when traffic information has been processed for the current route.
     */
    public void onTrafficInfoForCurrentRoute()
    {
    }

    /**
     * Called when traffic information has been processed for an alternate route.
     * @param etaMinutes The ETA of the alternate route, in minutes
     */
    public void onTrafficInfoProcessedForAltRoute(int etaMinutes)
    {
    }

    /**
     * Called when the speed limit of the current road has changed.
     * @param speedLimit The new speed limit
     * @param truckSpeedLimit The new truck speed limit
     */
    public void onSpeedLimitChanged(int speedLimit, int truckSpeedLimit)
    {
    }

    /**
     * Called when the itinerary of the active route has been updated.
     */
    public void onItineraryUpdated()
    {
    }

    /**
     * Called when the class of the road being driven on has changed.
     * @param prevRoadClass The class of the previous road
     * @param currRoadClass The class of the current road
     */
    public void onRoadClassChanged(Road.RoadClass prevRoadClass, Road.RoadClass currRoadClass)
    {
    }
    
    /**
     * Register to receive guidance updates
     * @param listener specified listener
     * @return true on success
     */
	public static final boolean registerListener( GuidanceListener listener )
	{
		// On this list type add always returns true. Registering the same listener twice makes it
		// receive every event twice.
		return m_listeners.add( listener );
	}

	/** Only needed if there is possibility of removing this listener
	 *  before shutdown
	 * @param listener specified listener
	 * @return true on success
	 */
	public static final boolean unregisterListener( GuidanceListener listener )
	{
		// This removes only the first matching entry, compared with equals. A listener registered
		// twice needs two calls to stop all events.
		return m_listeners.remove( listener );
	}
	


	
	static int getListenerCount()
	{
		return m_listeners.size();
	}

	// these signal the deprecated callbacks
	private static void signalOnGuidanceUpdate( CopilotGuidanceInfo info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onGuidanceUpdate( info);
		}
	}
	/**
	 * These private senders drive the deprecated callback overloads. Nothing in them creates or
	 * frees swig data.
	 */
	private static void signalTurnInstructionUpdate( CopilotTurnInfo info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onTurnInstructionUpdate(info);
		}
	}
	private static void signalLaneAssistEvent( LaneAssistInfo info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onLaneAssistUpdate( info );
		}
	}

	private static void signalArrivedAtDestination()
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onArrivedAtDestination( );
		}
	}

	private static void signalSafetyCameraUpdate( com.elrorio.cpik.SafetyCamera info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onSafetyCamUpdate( info );
		}
	}
	private static void signalTruckWarningUpdate( com.elrorio.cpik.TruckWarning info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onTruckWarningUpdate( info );
		}
	}
	
	
	// these wrap the swig guidance data and forward it to all listeners
	static void signalTruckWarningUpdate( SwigTruckWarning info )
	{
		for( GuidanceListener l : m_listeners )
		{
			// A fresh wrapper is built for each listener, so no two listeners share an instance.
			// The swig argument is not deleted here, and the caller keeps ownership of it.
			l.onTruckWarningUpdate( new TruckWarning(info) );
		}
	}
	static void signalTurnInstructionEvent( SwigTurnInfo instruction )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onTurnInstructionEvent(new TurnInstruction(instruction));
		}
	}
	static void signalPositionUpdate( SwigLocation positionInfo )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onPositionUpdate(new PositionInfo(positionInfo));
		}
	}
	static void signalOnShowLaneAssist( SwigLaneInfoList info )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onShowLaneAssist( new LaneAssistInfo( info ) );
		}
	}
	static void signalOnHideLaneAssist( )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onHideLaneAssist();
		}
	}
	static void signalETAChanged( SwigETAInfo newEta )
	{
		for( GuidanceListener l : m_listeners )
		{
			// Only the raw milliseconds since epoch are used here. GuidanceMgr.getETA also adds
			// the time zone delta, so the two can report different Dates for the same ETA.
			l.onETAChanged( new Date( newEta.GetMillisecondsSinceEpoch() ) );
		}
	}
	static void signalEstimatedTravelTimeUpdated( SwigETTInfo swigETTInfo )
	{
		for( GuidanceListener l : m_listeners )
		{
			// Hours and minutes are passed separately and are not combined into one value.
			l.onEstimatedTravelTimeUpdated( swigETTInfo.getHours(), swigETTInfo.getMinutes() );
		}
	}
	static void signalDistanceToDestinationUpdated( double dDistanceToDestination )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onDistanceToDestinationUpdated( dDistanceToDestination );
		}
	}
	static void signalSafetyCameraUpdate( SwigSafetyCamInfo swigSafetyCamInfo )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onSafetyCamUpdate( new SafetyCamera(swigSafetyCamInfo) );
		}
	}
	static void signalArrivedAtStop( boolean isDestination, SwigStop swigStop )
	{
		// The Stop is rebuilt field by field from the swig stop before any listener is called.
		StopBuilder stopBuilder = StopBuilder.fromLatLon( new Coordinate( swigStop.GetLatitude(), swigStop.GetLongitude() ) );
		stopBuilder.setName( swigStop.GetName() );
		stopBuilder.setCity( swigStop.GetCity() );
		stopBuilder.setCountry( swigStop.GetCountry() );
		stopBuilder.setCounty( swigStop.GetCounty() );
		// The stop's own destination flag is copied from swigStop, separately from the
		// isDestination argument. The two are not checked against each other.
		stopBuilder.setDestinationFlag( swigStop.GetIsDestination() );
		stopBuilder.setPostalCode( swigStop.GetZip() );
		stopBuilder.setState( swigStop.GetState() );
		stopBuilder.setStreetAddress( swigStop.GetAddress() );
		// This must be called before getStop, because getStop is what builds the Stop from the
		// fields set above.
		stopBuilder.disableGeocoding();
		
		try
		{
			// If getStop throws, no listener gets either arrival callback, and the failure is only
			// printed.
			Stop retStop = stopBuilder.getStop();
			// Unlike the other signals, one Stop and one CopilotStop are built once and shared by
			// all listeners.
			CopilotStop retDeprecatedStop = new CopilotStop();
			retDeprecatedStop.fillFromStop( retStop );
			for( GuidanceListener l : m_listeners )
			{
				l.onArrivedAtStop(isDestination, retStop );
				// Each listener gets the new overload first and the deprecated CopilotStop
				// overload second, for the same arrival.
				l.onArrivedAtStop(isDestination, retDeprecatedStop );
			}
		}
		catch(GeocodingException e)
		{
			e.printStackTrace();
		}			
	}
	static void signalOverSpeedLimitEvent( SwigOverSpeedLimitData overSpeedLimitData )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onOverSpeedLimitEvent( new OverSpeedLimitWarning( overSpeedLimitData ) );
		}
	}

	static void signalCrossedCountryBorder( SwigBorderCrossData borderCrossData )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onCrossedCountryBorder( new Country(borderCrossData) );
		}
	}

	static void signalTrafficInfoForCurrentRoute()
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onTrafficInfoForCurrentRoute();
		}
	}

	static void signalTrafficInfoProcessedForAltRoute( int etaMinutes )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onTrafficInfoProcessedForAltRoute( etaMinutes );
		}
	}

	static void signalSpeedLimitChanged( int speedLimit, int truckSpeedLimit )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onSpeedLimitChanged( speedLimit, truckSpeedLimit );
		}
	}

	static void signalItineraryUpdated()
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onItineraryUpdated();
		}
	}

	static void signalRoadClassChanged( Road.RoadClass prevRoadClass, Road.RoadClass currRoadClass )
	{
		for( GuidanceListener l : m_listeners )
		{
			l.onRoadClassChanged( prevRoadClass, currRoadClass );
		}
	}
}
