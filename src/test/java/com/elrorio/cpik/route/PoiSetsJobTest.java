/*
 * Writes a temporary XML file, builds a persistent POI set from it with POISetBuilder, and checks
 * both the set's own fields and the arguments of the engine's ImportPOISet call. The XML reaches
 * the engine without the newlines between its elements. Parsing happens in the builder's
 * constructor, so a malformed file throws SAXException there, before createPOISet is reached.
 */
package com.elrorio.cpik.route;

import static org.junit.Assert.*;

import engine.Engine;
import host.CopilotHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.xml.sax.SAXException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A POI set made from an XML file reaches the engine and is deleted once; a broken file makes none. */
@RunWith(RobolectricTestRunner.class)
public class PoiSetsJobTest {
    @Test
    public void poiSetsOnTheMap() throws Exception {
        CopilotHost.start();
        File xml = File.createTempFile("depots", ".xml");
        Files.write(xml.toPath(), "<POIs>\n<POI Name='Depot' Lat='40.22' Lon='-74.76'/>\n</POIs>".getBytes(StandardCharsets.UTF_8));
        POISet set = new POISetBuilder(xml, "Depots").setPersistent(true).createPOISet();
        assertEquals("Depots", set.getSetName());
        // A created set carries a positive ID.
        assertTrue(set.getSetID() > 0);
        assertEquals(Arrays.asList("Depots", "<POIs><POI Name='Depot' Lat='40.22' Lon='-74.76'/></POIs>", true), Arrays.asList(Engine.last("ImportPOISet")));
        // Deleting succeeds once; the second delete of the same set returns false.
        assertTrue(set.deleteSet());
        assertFalse(set.deleteSet());
        Files.write(xml.toPath(), "<POIs><POI>".getBytes(StandardCharsets.UTF_8));
        try {
            new POISetBuilder(xml, "Broken");
            fail();
        } catch (SAXException expected) {
        }
    }
}
