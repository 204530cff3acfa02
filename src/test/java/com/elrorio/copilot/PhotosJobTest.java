/*
 * Checks that the engine's image list holds only geotagged JPEG photos, gathered from both the
 * external volume and the phoneStorage volume. The put helper writes image rows through the app's
 * content resolver once MediaStoreStandIn is installed. The engine's getImageList is then compared
 * with the expected paths.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertArrayEquals;

import android.content.ContentValues;
import android.provider.MediaStore;

import host.CopilotHost;
import services.MediaStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosJobTest {
    private static void put(String volume, String path, String mimeType, Double latitude) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, path);
        image.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        image.put(MediaStore.Images.Media.LATITUDE, latitude);
        CopilotApplication.getContext().getContentResolver().insert(MediaStore.Images.Media.getContentUri(volume), image);
    }

    @Test
    public void theEngineGetsTheGeotaggedPhotosOfBothStores() {
        CopilotHost.start();
        MediaStoreStandIn.install();
        put("external", "/sdcard/DCIM/bridge.jpg", "image/jpeg", 51.5055);
        put("external", "/sdcard/DCIM/indoors.jpg", "image/jpeg", null);
        put("external", "/sdcard/DCIM/map.png", "image/png", 48.8584);
        put("phoneStorage", "/phone/DCIM/tower.jpg", "image/jpeg", 48.8584);

        // Of the four rows, indoors.jpg drops out for its null latitude and map.png for its PNG
        // type, which leaves bridge and then tower in the order they were put.
        assertArrayEquals(new String[] {"/sdcard/DCIM/bridge.jpg", "/phone/DCIM/tower.jpg"}, NativeApp.getNativeApp().getImageList());
    }
}
