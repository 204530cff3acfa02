/*
 * The static fields hold the whole map state, and the Engine position listener keeps vehicle
 * current and moves centre while followsVehicle is set. Native handles for image lists and
 * callback managers are entries kept through Engine.put, get and remove, and director_connect ties
 * a handle to its Java object with Engine.bind.
 */
package engine;

import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.ui.SwigCallbackMgrUI;
import com.evlero.cpik.ui.SwigMapPointDrawerImage;
import com.evlero.cpik.ui.SwigMapPointDrawerImageList;
import com.evlero.cpik.ui.UiNavMgr;
import com.evlero.cpik.ui.ui_moduleJNI;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of ui_moduleJNI (com.evlero.cpik.ui): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's screens and map: the dialog shown, the map's orientation, view, zoom level, centre and frame,
 * whether it follows the vehicle, the shapes and the image sets drawn on it (each image {id, lat, lon}).
 */
@Implements(value = ui_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowUiModule {
    public static int dialog = -1, orientation, view = 1, zoom = 12;
    public static double[] centre, frame, vehicle;
    public static boolean followsVehicle;
    public static final List<String> shapes = new ArrayList<>();
    public static final Map<String, List<double[]>> imageSets = new LinkedHashMap<>();

    static {
        Engine.addPositionListener((lat, lon, time) -> {
            vehicle = new double[] {lat, lon};
            if (followsVehicle)
                centre = vehicle;
        });
    }

    @Implementation
    protected static void swig_module_init() {}

    @Implementation protected static int ESwigMapImageImportStatusEnum_SUCCESS_get() { return 0; }
    @Implementation protected static int ESwigMapImageImportStatusEnum_FAILURE_get() { return 1; }
    @Implementation protected static int ESwigMapOrientation_HEADING_UP_get() { return 0; }
    @Implementation protected static int ESwigMapViewType_INVALID_get() { return 0; }
    @Implementation protected static int ESwigMapViewType_TWO_DIMENSIONAL_get() { return 1; }
    @Implementation protected static int ESwigMapViewType_THREE_DIMENSIONAL_get() { return 2; }
    @Implementation protected static int ESwigMapViewType_SAFETY_get() { return 3; }
    @Implementation protected static int ESwigMapViewType_ITINERARY_get() { return 4; }
    @Implementation protected static int ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS_get() { return 5; }
    @Implementation protected static int ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS_get() { return 6; }
    @Implementation protected static int ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT_get() { return 7; }
    @Implementation protected static int ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT_get() { return 8; }
    @Implementation protected static int ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT_get() { return 9; }
    @Implementation protected static int ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT_get() { return 10; }

    @Implementation
    protected static void UiNavMgr_ShowDialog(long p, UiNavMgr m, int dlg) {
        dialog = dlg;
        Engine.record("ShowDialog", dlg);
    }

    @Implementation protected static void UiNavMgr_SetMapOrientation(long p, UiNavMgr m, int v) { orientation = v; }
    @Implementation protected static int UiNavMgr_GetMapOrientation(long p, UiNavMgr m) { return orientation; }
    @Implementation protected static void UiNavMgr_SetNavView(long p, UiNavMgr m, int v) { view = v; }
    @Implementation protected static int UiNavMgr_GetMapView(long p, UiNavMgr m) { return view; }
    @Implementation protected static int UiNavMgr_GetMapZoomLevel(long p, UiNavMgr m) { return zoom; }

    /** One level in or out, between 0 (the world) and 20 (a street). */
    @Implementation
    protected static void UiNavMgr_MapZoom(long p, UiNavMgr m, boolean in) {
        zoom = Math.max(0, Math.min(20, zoom + (in ? 1 : -1)));
    }

    /** The map follows the vehicle, which needs its position. */
    @Implementation
    protected static boolean UiNavMgr_LockToChevron(long p, UiNavMgr m) {
        followsVehicle = vehicle != null;
        if (followsVehicle)
            centre = vehicle;
        return followsVehicle;
    }

    @Implementation
    protected static String UiNavMgr_ViewOnMap(long p, UiNavMgr m, long s, SwigStop stop) {
        if (stop.GetLatitude() == 0 && stop.GetLongitude() == 0)
            return "The stop has no location";
        followsVehicle = false;
        centre = new double[] {stop.GetLatitude(), stop.GetLongitude()};
        return "";
    }

    /** The map shows the box between the two corners: centred on it, at the closest zoom level that holds it. */
    @Implementation
    protected static String UiNavMgr_SetMapFrame(long p, UiNavMgr m, long a, SwigLocationCoordinate pa, long b, SwigLocationCoordinate pb) {
        double span = Math.max(Math.abs(pa.GetLatitude() - pb.GetLatitude()), Math.abs(pa.GetLongitude() - pb.GetLongitude()));
        if (span == 0)
            return "The frame's corners are the same point";
        followsVehicle = false;
        frame = new double[] {pa.GetLatitude(), pa.GetLongitude(), pb.GetLatitude(), pb.GetLongitude()};
        centre = new double[] {(frame[0] + frame[2]) / 2, (frame[1] + frame[3]) / 2};
        zoom = (int) Math.max(0, Math.min(20, Math.floor(Math.log(360 / span) / Math.log(2))));
        return "";
    }

    @Implementation
    protected static int UiNavMgr_DrawShapesOnMap(long p, UiNavMgr m, String xml) {
        shapes.add(xml);
        return 0;
    }

    /** Images at coordinates, each with its index as id; the set's image is the PNG of its name in the folder given. */
    @Implementation
    protected static String UiNavMgr_DrawImagesOnMap__SWIG_0(long p, UiNavMgr m, String name, String dir, long l, SwigLocationCoordinateList list) {
        List<double[]> images = new ArrayList<>();
        for (int i = 0; i < list.Count(); i++) {
            SwigLocationCoordinate c = list.Get(i);
            images.add(new double[] {i, c.GetLatitude(), c.GetLongitude()});
            c.delete();
        }
        return drawImages(name, dir, images);
    }

    @Implementation
    protected static String UiNavMgr_DrawImagesOnMap__SWIG_1(long p, UiNavMgr m, String name, String dir, long l, SwigMapPointDrawerImageList list) {
        List<double[]> images = new ArrayList<>();
        for (double[] image : Engine.<List<double[]>>get(l))
            images.add(image.clone());
        return drawImages(name, dir, images);
    }

    static String drawImages(String name, String dir, List<double[]> images) {
        if (!new File(dir, name + ".png").isFile())
            return "No image " + name + ".png in " + dir;
        imageSets.put(name, images);
        return "";
    }

    @Implementation
    protected static String UiNavMgr_RemoveAllImageSets(long p, UiNavMgr m) {
        imageSets.clear();
        return "";
    }

    @Implementation
    protected static String UiNavMgr_RemoveImagesInSet(long p, UiNavMgr m, String name) {
        return imageSets.remove(name) == null ? "No image set named " + name : "";
    }

    @Implementation protected static long new_SwigMapPointDrawerImage__SWIG_1(int id, double lat, double lon) { return Engine.put(new double[] {id, lat, lon}); }
    @Implementation protected static void delete_SwigMapPointDrawerImage(long p) { Engine.remove(p); }
    @Implementation protected static long new_SwigMapPointDrawerImageList() { return Engine.put(new ArrayList<double[]>()); }
    @Implementation protected static void delete_SwigMapPointDrawerImageList(long p) { Engine.remove(p); }
    @Implementation protected static long SwigMapPointDrawerImageList_Count(long p, SwigMapPointDrawerImageList l) { return Engine.<List<double[]>>get(p).size(); }
    @Implementation protected static long SwigMapPointDrawerImageList_Get(long p, SwigMapPointDrawerImageList l, int i) { return Engine.put(Engine.<List<double[]>>get(p).get(i).clone()); }

    @Implementation
    protected static void SwigMapPointDrawerImageList_Add(long p, SwigMapPointDrawerImageList l, long image, SwigMapPointDrawerImage img) {
        Engine.<List<double[]>>get(p).add(Engine.<double[]>get(image).clone());
    }

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrUI() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrUI_director_connect(SwigCallbackMgrUI self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrUI_change_ownership(SwigCallbackMgrUI self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrUI(long cPtr) {
        Engine.remove(cPtr);
    }
}
