/*
 * Delivers route and GPS events to application callbacks. Clients subclass RouteListener, override
 * only the callbacks they need (the others do nothing), and add the instance to a static registry
 * shared by the whole process. Each signal method converts its input where needed, copies the
 * registry, and starts a new thread that calls the matching callback on every copied listener in
 * registration order. Because every signal gets its own thread, callbacks never run on the
 * signalling thread, and two signals sent one after the other are not guaranteed to reach
 * listeners in that order.
 */
package com.elrorio.cpik.route;

import com.elrorio.cpik.StopList;
import com.elrorio.cpik.route.RouteEnums.RouteSyncError;
import com.elrorio.cpik.route.RouteEnums.VehicleType;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RouteListener
{
    /**
     * GPS fix quality, matched from the int code given to signalGPSFixChange.
     */
    public enum GPSStatus
    {
        NO_FIX( 0 ),
        FIX_2D( 1 ),
        FIX_3D( 2 );

        private final int value;

        private GPSStatus( int value )
        {
            this.value = value;
        }

        /**
         * Linear scan of the codes: 1 gives FIX_2D, 2 gives FIX_3D, and any code outside 0 to 2,
         * such as -1 or 5, is treated as NO_FIX.
         */
        static GPSStatus getGPSStatus( int value )
        {
            for( GPSStatus status : GPSStatus.values() )
            {
                if( status.value == value )
                    return status;
            }
            return NO_FIX;
        }
    };

    /** Raised once the route is ready to add stops. */
    public void onReadyToAddStops()
    {
    }

    /** Raised after stops are moved */
    public void onStopsMoved( StopList newStopList )
    {
    }

    /** Raised when a route calculation starts. */
    public void onStartRouteCalculation()
    {
    }

    /** Raised at the end of a route calculation. */
    public void onCompleteRouteCalculation()
    {
    }

    /** Raised when a route calculation fails */
    public void onFailedRouteCalculation()
    {
    }

    /** Raised before the vehicle type changes. */
    public void onStartChangeVehicleType( VehicleType vehicleType )
    {
    }

    /** Raised after the vehicle type change finishes */
    public void onFinishChangeVehicleType( VehicleType vehicleType )
    {
    }

    /** Raised after stops are deleted. */
    public void onStopsDeleted( StopList stopList )
    {
    }

    /** Raised after a stop or stops are added to a trip */
    public void onStopsAdded( StopList newStopList )
    {
    }

    /** Raised after the stop list is replaced */
    public void onStopsReplaced( StopList newStopList )
    {
    }

    /** Raised when the GPS fix for the user changes */
    public void onGPSFixChanged( GPSStatus newGPSFixValue )
    {
    }

    /**
     * Empty like the other callbacks, so a subclass overrides only the events it tracks.
     */
    public void onOutOfRoute( Date timeOfDeviation, RouteSyncLocation pointOfDeviation )
    {
    }

    /**
     * The distance is exactly the value given to signalRejoinedRoute.
     */
    public void onRejoinRoute( Date timeOfRejoin, RouteSyncLocation pointOfRejoin, double outOfRouteDistanceTraveled )
    {
    }

    /**
     * Receives the RouteSyncError given to signalRouteSyncError unchanged.
     */
    public void onRouteSyncError( RouteSyncError error )
    {
    }

    /**
     * Process-wide registry; the copy-on-write list lets any thread, including one running a
     * callback, register or unregister without disturbing a delivery already in progress.
     */
    private static CopyOnWriteArrayList<RouteListener> mListeners = new CopyOnWriteArrayList<RouteListener>();

    /**
     * Null is ignored; the same listener can be added more than once and then receives each event
     * once per registration.
     */
    public static void registerListener( RouteListener listener )
    {
        if( listener != null )
        {
            mListeners.add( listener );
        }
    }

    /**
     * Removes one registration and returns true only if the listener was found, so a listener
     * added twice needs two calls; null returns false.
     */
    public static boolean unregisterListener( RouteListener listener )
    {
        if( listener != null )
        {
            return mListeners.remove( listener );
        }
        return false;
    }

    /**
     * The raw code is converted before the thread starts, so listeners see the value fixed at call
     * time, with unknown codes already turned into NO_FIX.
     */
    protected static void signalGPSFixChange( int stausValue )
    {
        final GPSStatus gpsStatus = GPSStatus.getGPSStatus( stausValue );
        // Copying fixes the recipients at the moment of the call: a listener registered after this
        // line misses the event, and one unregistered after it still receives it.
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onGPSFixChanged( gpsStatus );
                }
            }
        };

        // A new thread for each event, with no pool; an exception thrown by one listener ends this
        // loop, so listeners after it miss this event.
        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * The same StopList reference is handed to every listener, so any listener that changes it
     * affects what later listeners see.
     */
    static void signalStopsAdded( final StopList stopList )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStopsAdded( stopList );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Same copy-then-thread pattern as signalStopsAdded; listeners share the one StopList given
     * here.
     */
    static void signalStopsDeleted( final StopList stopList )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStopsDeleted( stopList );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Listeners receive the StopList passed in, shared by all of them.
     */
    static void signalStopsMoved( final StopList stopList )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStopsMoved( stopList );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Delivered on its own thread, so it may overlap with other stop-list signals already in
     * flight.
     */
    static void signalStopsReplaced( final StopList stopList )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStopsReplaced( stopList );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Takes no data; the copied registry is the only state the thread uses.
     */
    static void signalOnReadyToAddStops()
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onReadyToAddStops();
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Start and complete are sent on separate threads, so a listener cannot rely on
     * onStartRouteCalculation finishing before onCompleteRouteCalculation or
     * onFailedRouteCalculation begins.
     */
    static void signalRouteCalcStart()
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStartRouteCalculation();
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Runs independently of the start signal's thread; listeners that track both should be ready
     * for either order.
     */
    static void signalRouteCalcComplete()
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onCompleteRouteCalculation();
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Like the completion signal, carries no reason; listeners learn only that the calculation
     * failed.
     */
    static void signalRouteCalculationFailed()
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onFailedRouteCalculation();
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * The before and after vehicle-type signals use separate threads, so listeners cannot assume
     * onStartChangeVehicleType has returned before onFinishChangeVehicleType runs.
     */
    static void signalBeforeChangeVehicleType( final VehicleType vehicleType )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onStartChangeVehicleType( vehicleType );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Passes the same VehicleType value to every listener.
     */
    static void signalAfterChangeVehicleType( final VehicleType vehicleType )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onFinishChangeVehicleType( vehicleType );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * Protected like signalGPSFixChange, so subclasses as well as classes in this package can
     * raise it; the Date and location reach listeners as given.
     */
    protected static void signalOutOfRoute( final Date timeOfDeviation, final RouteSyncLocation pointOfDeviation )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onOutOfRoute( timeOfDeviation, pointOfDeviation );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * The distance is delivered unchanged as the third callback argument.
     */
    protected static void signalRejoinedRoute( final Date timeOfRejoin, final RouteSyncLocation pointOfRejoin,
            final double outOfRouteDistanceTraveledInMiles )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onRejoinRoute( timeOfRejoin, pointOfRejoin, outOfRouteDistanceTraveledInMiles );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }

    /**
     * The error is passed through as given; no conversion from native codes happens here.
     */
    protected static void signalRouteSyncError( final RouteSyncError error )
    {
        final CopyOnWriteArrayList<RouteListener> listeners = new CopyOnWriteArrayList<RouteListener>( mListeners );
        Runnable r = new Runnable()
        {
            public void run()
            {
                for( RouteListener l : listeners )
                {
                    l.onRouteSyncError( error );
                }
            }
        };

        Thread callbackThread = new Thread( r );
        callbackThread.start();
    }
}
