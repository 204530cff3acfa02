/*
 * Checks that an unmounted card is reported to the engine and shown to the user as a dialog. The
 * storage state is changed before the unmount broadcast is sent, and then the main thread is
 * idled. Asset extraction run afterwards puts the same message in its progress dialog.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.elrorio.copilot.util.AssetExtraction;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 12 of the device jobs: the storage state. */
@RunWith(RobolectricTestRunner.class)
public class StorageStateJobTest {
    @Test
    public void anUnmountedCardIsToldToTheEngineAndTheUser() throws Exception {
        CopilotHost.start();
        Context device = CopilotApplication.getContext();

        // 12 an unmounted card: the engine and the user are told; the start's extraction step shows its message
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        device.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(Environment.getExternalStorageDirectory())));
        CopilotHost.idle();
        assertEquals(Environment.MEDIA_UNMOUNTED, Engine.last("sdCardStateChanged")[0]);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SD card not available", shadowOf(shown).getTitle().toString());
        assertEquals("Please insert an SD card", shadowOf(shown).getMessage().toString());
        // Extraction, run while the card is still unmounted, shows the same insert-card message in
        // a progress dialog once the main thread is idled.
        AssetExtraction.extractAssets(device);
        CopilotHost.idle();
        assertEquals("Please insert an SD card", shadowOf((ProgressDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
