package engine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine stand-in's trip: the stops it holds, in order, and whether a route was calculated
 * through them. Routing fills it; guidance, geofences and the HUD read it.
 */
public final class Trip {
    public static final class Stop {
        public final String name;
        public final double lat, lon;
        public final Object data;

        public Stop(String name, double lat, double lon, Object data) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.data = data;
        }
    }

    public static final List<Stop> stops = new CopyOnWriteArrayList<>();
    public static volatile boolean calculated;

    private Trip() {}

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
