package engine;

import com.evlero.cpik.SwigALKustringList;
import com.evlero.cpik.geofence.GeofenceMgr;
import com.evlero.cpik.geofence.SwigCallbackMgrGeofence;
import com.evlero.cpik.geofence.SwigGeofence;
import com.evlero.cpik.geofence.SwigGeofenceList;
import com.evlero.cpik.geofence.SwigGeofenceSet;
import com.evlero.cpik.geofence.SwigGeofenceSetList;
import com.evlero.cpik.geofence.geofence_moduleJNI;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.trip_moduleJNI;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the engine's side of geofence_moduleJNI (com.evlero.cpik.geofence): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's geofence manager: it holds the sets and their fences (points in millionths of a degree),
 * follows the vehicle's position and tells the sender of entries and exits, and of the fences a calculated
 * route runs through.
 */
@Implements(value = geofence_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowGeofenceModule {
    static final List<String> SHAPES = Arrays.asList("Error", "Circle", "Rect_Deprecated", "Polygon");
    static final List<String> NOTIFY = Arrays.asList("Never", "OnEnter", "OnExit", "OnEnterAndExit");
    static final List<String> ACTIVE = Arrays.asList("None", "Warn", "Avoid");

    static final class Fence {
        int shape;
        String label = "", name = "";
        List<long[]> points = new ArrayList<>();
        /**
         * Whether the last position tested was inside; copy does not carry it, so a copy starts
         * outside.
         */
        boolean inside;

        Fence copy() {
            Fence f = new Fence();
            f.shape = shape;
            f.label = label;
            f.name = name;
            f.points = new ArrayList<>(points);
            return f;
        }

        boolean contains(double lat, double lon) {
            // A circle is held as two points, centre then one on its edge: inside means no farther
            // from the centre than that edge point. A circle without exactly two points falls
            // through to the polygon test.
            if (shape == 1 && points.size() == 2) {
                double clat = points.get(0)[0] / 1e6, clon = points.get(0)[1] / 1e6;
                return Trip.distance(clat, clon, lat, lon) <= Trip.distance(clat, clon, points.get(1)[0] / 1e6, points.get(1)[1] / 1e6);
            }
            boolean in = false;
            // Even-odd ray casting, with j trailing i so the last point closes back to the first;
            // with fewer than three points the edges cancel or never cross, so nothing is inside.
            for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
                double yi = points.get(i)[0] / 1e6, xi = points.get(i)[1] / 1e6, yj = points.get(j)[0] / 1e6, xj = points.get(j)[1] / 1e6;
                if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi)
                    in = !in;
            }
            return in;
        }
    }

    static final class FenceSet {
        String name = "";
        boolean persistent, uiNotification, routeThrough, beep, underNetwork;
        int notification, activeState, borderWidth;
        short[] fill = new short[4], border = new short[4];
        List<Fence> fences = new ArrayList<>();

        FenceSet copy() {
            FenceSet s = new FenceSet();
            s.name = name;
            s.persistent = persistent;
            s.uiNotification = uiNotification;
            s.routeThrough = routeThrough;
            s.beep = beep;
            s.underNetwork = underNetwork;
            s.notification = notification;
            s.activeState = activeState;
            s.borderWidth = borderWidth;
            s.fill = fill.clone();
            s.border = border.clone();
            s.fences = copies(fences);
            return s;
        }
    }

    /** The engine's geofence sets. */
    static final List<FenceSet> sets = new ArrayList<>();

    static {
        Engine.addPositionListener(ShadowGeofenceModule::onPosition);
    }

    static List<Fence> copies(List<Fence> fences) {
        List<Fence> out = new ArrayList<>();
        for (Fence f : fences)
            out.add(f.copy());
        return out;
    }

    static synchronized FenceSet find(String name) {
        for (FenceSet s : sets)
            if (Objects.equals(s.name, name))
                return s;
        return null;
    }

    static synchronized void add(FenceSet set) {
        // A set of the same name is replaced and the new one goes to the end; with none,
        // remove(null) changes nothing.
        sets.remove(find(set.name));
        sets.add(set);
    }

    /** The route the manager last looked at (the trip's stops when it was calculated). */
    static List<Trip.Stop> route = new ArrayList<>();

    /**
     * Each position tick: a newly calculated route is looked at first; then each fence of a set that asks for
     * notices is tested against the position, and entry and exit go to the sender.
     */
    static void onPosition(double lat, double lon, long time) {
        // The route is taken up again only when Trip's stops have changed since the last look.
        if (Trip.calculated && !route.equals(Trip.stops)) {
            route = new ArrayList<>(Trip.stops);
            onRouteCalculated();
        }
        List<Object[]> events = new ArrayList<>();
        // Events are gathered under the lock and sent after it is released.
        synchronized (ShadowGeofenceModule.class) {
            for (FenceSet s : sets) {
                for (Fence f : s.fences) {
                    boolean in = f.contains(lat, lon);
                    // OnEnter 1, OnExit 2, OnEnterAndExit 3
                    if (in != f.inside && (s.notification & (in ? 1 : 2)) != 0)
                        events.add(new Object[] {in, f.copy()});
                    f.inside = in;
                }
            }
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        // the engine's date is day, month, two-digit year; its time is seconds, minutes, hours
        int date = c.get(Calendar.DAY_OF_MONTH) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.YEAR) % 100;
        // Neither value is zero padded: 14:07:09 gives 9 * 10000 + 7 * 100 + 14 = 90714.
        int hms = c.get(Calendar.SECOND) * 10000 + c.get(Calendar.MINUTE) * 100 + c.get(Calendar.HOUR_OF_DAY);
        for (Object[] e : events) {
            long fence = Engine.put(e[1]);
            if ((Boolean) e[0])
                geofence_moduleJNI.SwigDirector_SwigCallbackMgrGeofence_sendOnGeofneceEntry(sender(), lat, lon, date, hms, fence);
            else
                geofence_moduleJNI.SwigDirector_SwigCallbackMgrGeofence_sendOnGeofenceExit(sender(), lat, lon, date, hms, fence);
            // The fence's handle lasts only for its callback.
            Engine.remove(fence);
        }
    }

    /** A new route: the fences of the sets that ask for it which the legs between its stops run through. */
    static void onRouteCalculated() {
        List<Fence> through = new ArrayList<>();
        synchronized (ShadowGeofenceModule.class) {
            for (FenceSet s : sets) {
                if (!s.routeThrough)
                    continue;
                for (Fence f : s.fences) {
                    legs:
                    for (int i = 1; i < route.size(); i++) {
                        Trip.Stop a = route.get(i - 1), b = route.get(i);
                        // Each leg is sampled at 201 evenly spaced points, ends included, on a
                        // straight line in degrees, so a fence lying wholly between two samples is
                        // missed; the first hit adds the fence once and skips its other legs.
                        for (int k = 0; k <= 200; k++) {
                            if (f.contains(a.lat + (b.lat - a.lat) * k / 200, a.lon + (b.lon - a.lon) * k / 200)) {
                                through.add(f.copy());
                                break legs;
                            }
                        }
                    }
                }
            }
        }
        if (through.isEmpty())
            return;
        long list = Engine.put(through);
        geofence_moduleJNI.SwigDirector_SwigCallbackMgrGeofence_sendOnGeofenceRouting(sender(), list);
        Engine.remove(list);
    }

    static SwigCallbackMgrGeofence sender() {
        return Engine.get(Engine.senders.get("com.elrorio.cpik.geofence.GeofenceMgr"));
    }

    static String attr(Element e, String name, String dflt) {
        return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
    }

    static short[] color(String argb) {
        // Long.decode takes a 0x or # prefix; the ARGB value is stored R, G, B, A, so 0xAF00AFAF
        // gives {0, 175, 175, 175}.
        long v = Long.decode(argb);
        return new short[] {(short) (v >> 16 & 255), (short) (v >> 8 & 255), (short) (v & 255), (short) (v >> 24 & 255)};
    }

    @Implementation
    protected static void swig_module_init() {}

    @Implementation protected static int Error_get() { return 0; }
    @Implementation protected static int Circle_get() { return 1; }
    @Implementation protected static int Rect_Deprecated_get() { return 2; }
    @Implementation protected static int Polygon_get() { return 3; }
    @Implementation protected static int Never_get() { return 0; }
    @Implementation protected static int OnEnter_get() { return 1; }
    @Implementation protected static int OnExit_get() { return 2; }
    @Implementation protected static int OnEnterAndExit_get() { return 3; }
    @Implementation protected static int None_get() { return 0; }
    @Implementation protected static int Warn_get() { return 1; }
    @Implementation protected static int Avoid_get() { return 2; }

    @Implementation protected static long new_SwigGeofence__SWIG_0() { return Engine.put(new Fence()); }
    @Implementation protected static void delete_SwigGeofence(long p) { Engine.remove(p); }
    @Implementation protected static int SwigGeofence_GetShape(long p, SwigGeofence s) { return Engine.<Fence>get(p).shape; }
    @Implementation protected static String SwigGeofence_GetLabel(long p, SwigGeofence s) { return Engine.<Fence>get(p).label; }
    @Implementation protected static String SwigGeofence_GetName(long p, SwigGeofence s) { return Engine.<Fence>get(p).name; }
    @Implementation protected static void SwigGeofence_SetShape(long p, SwigGeofence s, int v) { Engine.<Fence>get(p).shape = v; }
    @Implementation protected static void SwigGeofence_SetLabel(long p, SwigGeofence s, String v) { Engine.<Fence>get(p).label = v; }
    @Implementation protected static void SwigGeofence_SetName(long p, SwigGeofence s, String v) { Engine.<Fence>get(p).name = v; }

    @Implementation
    protected static void SwigGeofence_AddPoint(long p, SwigGeofence s, double lat, double lon) {
        // Rounded to millionths of a degree: 12.3456789 is kept as 12345679.
        Engine.<Fence>get(p).points.add(new long[] {Math.round(lat * 1e6), Math.round(lon * 1e6)});
    }

    /** The fence's points as the engine holds them, in millionths of a degree. */
    @Implementation
    protected static long SwigGeofence_GetPoints(long p, SwigGeofence s) {
        long list = trip_moduleJNI.new_SwigLocationCoordinateList();
        for (long[] point : Engine.<Fence>get(p).points)
            new SwigLocationCoordinateList(list, false).Add(new SwigLocationCoordinate(trip_moduleJNI.new_SwigLocationCoordinate__SWIG_1(point[0], point[1]), false));
        return list;
    }

    @Implementation protected static long new_SwigGeofenceList() { return Engine.put(new ArrayList<Fence>()); }
    @Implementation protected static void delete_SwigGeofenceList(long p) { Engine.remove(p); }
    @Implementation protected static long SwigGeofenceList_Count(long p, SwigGeofenceList l) { return Engine.<List<Fence>>get(p).size(); }
    @Implementation protected static long SwigGeofenceList_Get(long p, SwigGeofenceList l, int i) { return Engine.put(Engine.<List<Fence>>get(p).get(i).copy()); }
    @Implementation protected static void SwigGeofenceList_Add(long p, SwigGeofenceList l, long f, SwigGeofence fence) { Engine.<List<Fence>>get(p).add(Engine.<Fence>get(f).copy()); }

    @Implementation
    protected static long new_SwigGeofenceSet__SWIG_1(String name, boolean persistent, long list, SwigGeofenceList l) {
        FenceSet set = new FenceSet();
        set.name = name;
        set.persistent = persistent;
        set.fences = copies(Engine.<List<Fence>>get(list));
        return Engine.put(set);
    }

    @Implementation protected static void delete_SwigGeofenceSet(long p) { Engine.remove(p); }
    @Implementation protected static String SwigGeofenceSet_GetName(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).name; }
    @Implementation protected static boolean SwigGeofenceSet_GetPersistent(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).persistent; }
    @Implementation protected static int SwigGeofenceSet_GetNotification(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).notification; }
    @Implementation protected static boolean SwigGeofenceSet_GetUINotification(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).uiNotification; }
    @Implementation protected static boolean SwigGeofenceSet_GetRouteThroughEvent(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).routeThrough; }
    @Implementation protected static int SwigGeofenceSet_GetActiveState(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).activeState; }
    @Implementation protected static boolean SwigGeofenceSet_GetBeep(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).beep; }
    @Implementation protected static boolean SwigGeofenceSet_GetUnderNetwork(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).underNetwork; }
    @Implementation protected static int SwigGeofenceSet_GetBorderWidth(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).borderWidth; }
    @Implementation protected static long SwigGeofenceSet_GetGeofences(long p, SwigGeofenceSet s) { return Engine.put(copies(Engine.<FenceSet>get(p).fences)); }
    @Implementation protected static short SwigGeofenceSet_GetFillR(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).fill[0]; }
    @Implementation protected static short SwigGeofenceSet_GetFillG(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).fill[1]; }
    @Implementation protected static short SwigGeofenceSet_GetFillB(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).fill[2]; }
    @Implementation protected static short SwigGeofenceSet_GetFillA(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).fill[3]; }
    @Implementation protected static short SwigGeofenceSet_GetBorderR(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).border[0]; }
    @Implementation protected static short SwigGeofenceSet_GetBorderG(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).border[1]; }
    @Implementation protected static short SwigGeofenceSet_GetBorderB(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).border[2]; }
    @Implementation protected static short SwigGeofenceSet_GetBorderA(long p, SwigGeofenceSet s) { return Engine.<FenceSet>get(p).border[3]; }
    @Implementation protected static void SwigGeofenceSet_SetNotification(long p, SwigGeofenceSet s, int v) { Engine.<FenceSet>get(p).notification = v; }
    @Implementation protected static void SwigGeofenceSet_SetActiveState(long p, SwigGeofenceSet s, int v) { Engine.<FenceSet>get(p).activeState = v; }
    @Implementation protected static void SwigGeofenceSet_SetUnderNetwork(long p, SwigGeofenceSet s, boolean v) { Engine.<FenceSet>get(p).underNetwork = v; }
    @Implementation protected static void SwigGeofenceSet_SetBorderWidth(long p, SwigGeofenceSet s, int v) { Engine.<FenceSet>get(p).borderWidth = v; }

    @Implementation
    protected static void SwigGeofenceSet_SetFillColors(long p, SwigGeofenceSet s, int r, int g, int b, int a) {
        Engine.<FenceSet>get(p).fill = new short[] {(short) r, (short) g, (short) b, (short) a};
    }

    @Implementation
    protected static void SwigGeofenceSet_SetBorderColors(long p, SwigGeofenceSet s, int r, int g, int b, int a) {
        Engine.<FenceSet>get(p).border = new short[] {(short) r, (short) g, (short) b, (short) a};
    }

    @Implementation
    protected static void SwigGeofenceSet_SetNotifications(long p, SwigGeofenceSet s, boolean beep, boolean ui, boolean routeThrough) {
        FenceSet set = Engine.get(p);
        set.beep = beep;
        set.uiNotification = ui;
        set.routeThrough = routeThrough;
    }

    @Implementation protected static void delete_SwigGeofenceSetList(long p) { Engine.remove(p); }
    @Implementation protected static long SwigGeofenceSetList_Count(long p, SwigGeofenceSetList l) { return Engine.<List<FenceSet>>get(p).size(); }
    @Implementation protected static long SwigGeofenceSetList_Get(long p, SwigGeofenceSetList l, int i) { return Engine.put(Engine.<List<FenceSet>>get(p).get(i).copy()); }

    /** Sets in the engine's geofence document form: GeofenceSet elements with their fences and points; a document it can't read adds nothing. */
    @Implementation
    protected static void GeofenceMgr_AddGeofencesFromXML(long p, GeofenceMgr m, String xml) {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            Engine.record("geofenceXMLError", e.toString());
            return;
        }
        NodeList setNodes = root.getElementsByTagName("GeofenceSet");
        for (int i = 0; i < setNodes.getLength(); i++) {
            Element e = (Element) setNodes.item(i);
            FenceSet set = new FenceSet();
            set.name = e.getAttribute("Name");
            set.persistent = Boolean.parseBoolean(attr(e, "Persistent", "false"));
            // A name missing from the list gives -1 from indexOf.
            set.notification = NOTIFY.indexOf(attr(e, "Notification", "Never"));
            set.activeState = ACTIVE.indexOf(attr(e, "ActiveState", "None"));
            set.beep = Boolean.parseBoolean(attr(e, "Beep", "false"));
            set.uiNotification = Boolean.parseBoolean(attr(e, "UINotification", "false"));
            set.routeThrough = Boolean.parseBoolean(attr(e, "RouteThroughEvent", "false"));
            set.underNetwork = Boolean.parseBoolean(attr(e, "DrawUnderRoads", "false"));
            set.borderWidth = Integer.parseInt(attr(e, "BorderWidth", "2"));
            set.fill = color(attr(e, "FillColor", "0xAF00AFAF"));
            set.border = color(attr(e, "BorderColor", "0"));
            // getElementsByTagName finds descendants at any depth, not only direct children.
            NodeList fenceNodes = e.getElementsByTagName("Geofence");
            for (int j = 0; j < fenceNodes.getLength(); j++) {
                Element g = (Element) fenceNodes.item(j);
                Fence f = new Fence();
                f.name = g.getAttribute("Name");
                f.label = g.getAttribute("Label");
                f.shape = SHAPES.indexOf(g.getAttribute("Shape"));
                NodeList pointNodes = g.getElementsByTagName("Point");
                for (int k = 0; k < pointNodes.getLength(); k++) {
                    Element pt = (Element) pointNodes.item(k);
                    f.points.add(new long[] {Math.round(Double.parseDouble(pt.getAttribute("Lat")) * 1e6), Math.round(Double.parseDouble(pt.getAttribute("Lon")) * 1e6)});
                }
                set.fences.add(f);
            }
            add(set);
        }
    }

    @Implementation
    protected static void GeofenceMgr_AddGeofenceSet(long p, GeofenceMgr m, long set, SwigGeofenceSet s) {
        add(Engine.<FenceSet>get(set).copy());
    }

    /** Fences into the named set (made with the defaults when there is none), each replacing one of its name. */
    @Implementation
    protected static synchronized void GeofenceMgr_AddGeofence(long p, GeofenceMgr m, String setName, long list, SwigGeofenceList l) {
        FenceSet set = find(setName);
        if (set == null) {
            set = new FenceSet();
            set.name = setName;
            sets.add(set);
        }
        for (Fence f : Engine.<List<Fence>>get(list)) {
            // A fence of the same name is dropped before the copy is added.
            set.fences.removeIf(old -> Objects.equals(old.name, f.name));
            set.fences.add(f.copy());
        }
    }

    @Implementation
    protected static synchronized long GeofenceMgr_GetAllGeofences(long p, GeofenceMgr m) {
        List<FenceSet> out = new ArrayList<>();
        for (FenceSet s : sets)
            out.add(s.copy());
        return Engine.put(out);
    }

    /** A set that is not there comes back empty. */
    @Implementation
    protected static long GeofenceMgr_GetGeofenceSet(long p, GeofenceMgr m, String name) {
        FenceSet set = find(name);
        return Engine.put(set == null ? new FenceSet() : set.copy());
    }

    /** A fence that is not there comes back empty. */
    @Implementation
    protected static synchronized long GeofenceMgr_GetGeofence(long p, GeofenceMgr m, String setName, String fenceName) {
        FenceSet set = find(setName);
        if (set != null)
            for (Fence f : set.fences)
                if (Objects.equals(f.name, fenceName))
                    return Engine.put(f.copy());
        return Engine.put(new Fence());
    }

    /** The named fences of the named set; no names: the whole set; no set name: every set. */
    @Implementation
    protected static synchronized void GeofenceMgr_DeleteGeofences(long p, GeofenceMgr m, String setName, long list, SwigALKustringList names) {
        List<String> fenceNames = new ArrayList<>();
        for (int i = 0; i < names.Count(); i++)
            fenceNames.add(names.Get(i));
        // Loops over a copy because sets.remove runs inside the loop; an empty setName matches
        // every set.
        for (FenceSet s : new ArrayList<>(sets)) {
            if (!setName.isEmpty() && !setName.equals(s.name))
                continue;
            if (fenceNames.isEmpty())
                sets.remove(s);
            else
                s.fences.removeIf(f -> fenceNames.contains(f.name));
        }
    }

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrGeofence() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrGeofence_director_connect(SwigCallbackMgrGeofence self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrGeofence_change_ownership(SwigCallbackMgrGeofence self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrGeofence(long cPtr) {
        Engine.remove(cPtr);
    }
}
