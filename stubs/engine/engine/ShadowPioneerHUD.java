package engine;

import com.elrorio.copilot.NativeApp;
import com.elrorio.hardware.pioneer.PioneerHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.selvedex.huddevelopkit.DataARRoute;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.comm.CarConditionManager;
import jp.selvedex.huddevelopkit.comm.CurrentStateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of PioneerHUD and for the engine's HUD part. An attached HUD is
 * answered with PioneerHUD.initialize(). While the HUD communicates (from onCommunicationStart to
 * onCommunicationStop, see ShadowPioneerHUD_Listener) the engine feeds it the current state and
 * car condition on each position, and each newly calculated route of the trip through
 * updateNavTarget (a new destination: new route; the same one: reroute) and
 * setARRouteLineCoordinates (fine: its legs; coarse: start to destination).
 */
@Implements(value = PioneerHUD.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowPioneerHUD {
    private static boolean communicating;
    private static double lat = Double.NaN, lon, kmh, bearing;
    private static long time;
    private static List<Trip.Stop> route = new ArrayList<>();
    private static int routeId;

    static {
        Engine.addPositionListener(ShadowPioneerHUD::onPosition);
    }

    @Implementation
    protected static void onPioneerHUDAttached() {
        Engine.record("onPioneerHUDAttached");
        PioneerHUD.initialize();
    }

    /** The HUD starts (true) or stops communicating; at the start it gets the engine's state at once. */
    static synchronized void communicating(boolean on) {
        communicating = on;
        route = new ArrayList<>();
        if (on)
            sendState();
    }

    static synchronized void onPosition(double newLat, double newLon, long newTime) {
        if (!Double.isNaN(lat) && newTime > time) {
            double metres = Trip.distance(lat, lon, newLat, newLon);
            kmh = metres / (newTime - time) * 3600;
            if (metres > 0)
                bearing = Trip.bearing(lat, lon, newLat, newLon);
        }
        lat = newLat;
        lon = newLon;
        time = newTime;
        if (!communicating)
            return;
        if (Trip.calculated && Trip.stops.size() > 1 && !route.equals(Trip.stops))
            onRoute();
        sendState();
    }

    private static void onRoute() {
        Trip.Stop dest = Trip.stops.get(Trip.stops.size() - 1);
        Trip.Stop last = route.isEmpty() ? null : route.get(route.size() - 1);
        boolean isNewRoute = last == null || last.lat != dest.lat || last.lon != dest.lon;
        route = new ArrayList<>(Trip.stops);
        List<double[]> line = Trip.route();
        ArrayList<DataARRoute> fine = new ArrayList<>(), coarse = new ArrayList<>();
        double metres = 0;
        for (int i = 1; i < line.size(); i++) {
            fine.add(arLine(line.get(i - 1), line.get(i)));
            metres += Trip.distance(line.get(i - 1)[0], line.get(i - 1)[1], line.get(i)[0], line.get(i)[1]);
        }
        coarse.add(arLine(line.get(0), line.get(line.size() - 1)));
        // the time to the destination at the vehicle's speed, 0 while it stands
        int seconds = kmh > 0 ? (int) Math.round(metres / kmh * 3.6) : 0;
        PioneerHUD.updateNavTarget(isNewRoute, ++routeId, dest.lat, dest.lon, seconds);
        PioneerHUD.setARRouteLineCoordinates(routeId, fine, coarse);
    }

    private static DataARRoute arLine(double[] from, double[] to) {
        DataARRoute d = new DataARRoute();
        d.startLatitude = from[0];
        d.startLongitude = from[1];
        d.endtLatitude = to[0];
        d.endLongitude = to[1];
        d.color = HUDConstants.ARRouteColor.AR_ROUTE_COLOR_RED;
        return d;
    }

    /** The current state (the clock's local time, the route) and the car condition (no fix yet: GPS NG). */
    private static void sendState() {
        Calendar c = Calendar.getInstance();
        CurrentStateManager state = CurrentStateManager.getInstance();
        state.setDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        if (!route.isEmpty())
            state.setRouteId(routeId);
        state.send();
        CarConditionManager car = CarConditionManager.getInstance();
        boolean fix = !Double.isNaN(lat);
        car.setPosition(fix ? lat : 0, fix ? lon : 0);
        car.setSpeed((float) kmh);
        car.setBearing((float) bearing);
        car.setGpsState(fix ? HUDConstants.GpsState.GPS_STATE_OK : HUDConstants.GpsState.GPS_STATE_NG);
        car.send();
    }
}
