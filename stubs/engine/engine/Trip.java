/*
 * Holds the trip's stops in a static list that is safe to read while another thread changes it,
 * plus a calculated flag, and gives plain spherical geometry: route turns the stops into a line,
 * nearest and along measure that line with distance, and bearing gives the heading between two
 * points.
 */
package engine;

import java.util.ArrayList;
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

    /** The route's line: the stops' points {lat, lon}, in order. */
    public static List<double[]> route() {
        List<double[]> line = new ArrayList<>();
        for (Stop s : stops)
            line.add(new double[] {s.lat, s.lon});
        return line;
    }

    /** Initial bearing in degrees (0 north, clockwise) from the first point to the second. */
    public static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2), x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * The point of a line (of two or more points) nearest to a position: {metres away, metres along
     * the line to it, its lat, its lon}. Each segment is flattened around its start, which is close
     * enough over the lengths of a road.
     */
    public static double[] nearest(List<double[]> line, double lat, double lon) {
        double[] best = null;
        double along = 0;
        for (int i = 1; i < line.size(); i++) {
            double[] a = line.get(i - 1), b = line.get(i);
            double k = Math.cos(Math.toRadians(a[0]));
            double bx = (b[1] - a[1]) * k, by = b[0] - a[0], px = (lon - a[1]) * k, py = lat - a[0];
            double len2 = bx * bx + by * by;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
            double slat = a[0] + t * (b[0] - a[0]), slon = a[1] + t * (b[1] - a[1]);
            double away = distance(lat, lon, slat, slon), seg = distance(a[0], a[1], b[0], b[1]);
            if (best == null || away < best[0])
                best = new double[] {away, along + t * seg, slat, slon};
            along += seg;
        }
        return best;
    }

    /** The point {lat, lon} the given metres along a line, its end when the line is shorter. */
    public static double[] along(List<double[]> line, double metres) {
        for (int i = 1; i < line.size(); i++) {
            double[] a = line.get(i - 1), b = line.get(i);
            double seg = distance(a[0], a[1], b[0], b[1]);
            if (metres <= seg) {
                double t = seg == 0 ? 0 : metres / seg;
                return new double[] {a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1])};
            }
            metres -= seg;
        }
        return line.get(line.size() - 1);
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
