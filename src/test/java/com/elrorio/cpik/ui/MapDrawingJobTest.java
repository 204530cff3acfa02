/*
 * Runs the map drawer against ShadowUiModule, whose shapes, imageSets and centre fields record
 * what reached the engine. Shapes are written to a cache file and arrive with the line breaks
 * removed. Image sets store their bitmap as a PNG in the user skin directory and are passed as
 * rows of index or id, latitude and longitude, kept in drawing order. Removing an unknown set or
 * drawing an empty one raises MapDrawingException. Frame, zoom, viewing a stop and locking to the
 * chevron all move the recorded centre; the chevron steps need the GPS device opened before
 * positions are sent.
 */
package com.elrorio.cpik.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.elrorio.copilot.util.StorageManager;
import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.guidance.GuidanceMgr;

import engine.ShadowUiModule;
import host.CopilotHost;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapDrawingJobTest {
    @Test
    public void mapDrawing() throws Exception {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());

        // job 6: shapes, image sets, orientation, view, frame, zoom, stop, chevron
        MapDrawer map = UIMgr.getMapDrawer();
        File shapes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shapes.xml");
        try (FileWriter out = new FileWriter(shapes)) {
            out.write("<Shapes>\n<Circle Lat='40' Lon='-75' Radius='100'/>\n</Shapes>\n");
        }
        map.drawShapes(shapes);
        // The file's newlines are absent in what the engine receives, so the expected string is a
        // single line.
        assertEquals("<Shapes><Circle Lat='40' Lon='-75' Radius='100'/></Shapes>", ShadowUiModule.shapes.get(0));

        Bitmap pin = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A plain coordinate list has its rows numbered from zero, so the second pin row reads 1,
        // 40.2, -75.2. A MapImageInfoList row carries its own id instead, which is 7 for marks.
        MapImageSet pins = new MapImageSet("pins", pin, new ArrayList<>(Arrays.asList(new Coordinate(40.1, -75.1), new Coordinate(40.2, -75.2))));
        MapImageInfoList infos = new MapImageInfoList();
        infos.add(new MapImageInfo(7, new Coordinate(41.5, -76.5)));
        MapImageSet marks = new MapImageSet("marks", pin, infos);
        map.drawImages(pins);
        map.drawImages(marks);
        assertTrue(new File(StorageManager.getInstance().getUserSkinDir(), "pins.png").isFile());
        // The keys keep drawing order, pins before marks.
        assertEquals(Arrays.asList("pins", "marks"), new ArrayList<>(ShadowUiModule.imageSets.keySet()));
        assertArrayEquals(new double[] {1, 40.2, -75.2}, ShadowUiModule.imageSets.get("pins").get(1), 0);
        assertArrayEquals(new double[] {7, 41.5, -76.5}, ShadowUiModule.imageSets.get("marks").get(0), 0);
        map.removeImageSet(pins);
        assertEquals(Arrays.asList("marks"), new ArrayList<>(ShadowUiModule.imageSets.keySet()));
        // The second removal of the same set must throw, because pins is no longer held.
        try {
            map.removeImageSet(pins);
            fail();
        } catch (MapDrawingException expected) {
        }
        map.removeAllImages();
        assertTrue(ShadowUiModule.imageSets.isEmpty());
        try {
            // A set with no images is refused instead of being recorded.
            map.drawImages(new MapImageSet("none", pin, new MapImageInfoList()));
            fail();
        } catch (MapDrawingException expected) {
        }

        map.setMapOrientation(MapDrawer.MapOrientation.HEADING_UP);
        assertEquals(MapDrawer.MapOrientation.HEADING_UP, map.getMapOrientation());
        map.setMapOrientation(MapDrawer.MapOrientation.NORTH_UP);
        assertEquals(MapDrawer.MapOrientation.NORTH_UP, map.getMapOrientation());
        map.setMapView(MapDrawer.MapViewType.THREE_DIMENSIONAL_SAFETY_SPLIT);
        assertEquals(MapDrawer.MapViewType.THREE_DIMENSIONAL_SAFETY_SPLIT, map.getMapView());

        // half a degree across: 360 / 0.5 = 720, zoom level 9
        map.setMapFrame(new Coordinate(40.0, -75.0), new Coordinate(40.5, -74.6));
        // The centre is the frame's midpoint: (40.0 + 40.5) / 2 = 40.25 and (-75.0 + -74.6) / 2 =
        // -74.8.
        assertArrayEquals(new double[] {40.25, -74.8}, ShadowUiModule.centre, 1e-9);
        assertEquals(9, map.getMapZoomLevel());
        map.mapZoom(MapDrawer.ZoomAction.ZOOM_IN);
        map.mapZoom(MapDrawer.ZoomAction.ZOOM_IN);
        map.mapZoom(MapDrawer.ZoomAction.ZOOM_OUT);
        // Starting from 9, two steps in and one step out leave 10.
        assertEquals(10, map.getMapZoomLevel());

        map.viewOnMap(StopBuilder.fromLatLon(new Coordinate(41.0, -76.0)).geocode());
        assertArrayEquals(new double[] {41.0, -76.0}, ShadowUiModule.centre, 1e-9);
        // The device is opened before any position is sent to it.
        GuidanceMgr.getGPSDevice().open();
        GuidanceMgr.getGPSDevice().sendGPSLocation(new Coordinate(40.7, -74.0));
        // Locking is tried after the device has a fix. Once locked, the next fix at 40.8, -74.1
        // moves the recorded centre there.
        assertTrue(map.lockToChevron());
        GuidanceMgr.getGPSDevice().sendGPSLocation(new Coordinate(40.8, -74.1));
        assertArrayEquals(new double[] {40.8, -74.1}, ShadowUiModule.centre, 1e-9);
    }
}
