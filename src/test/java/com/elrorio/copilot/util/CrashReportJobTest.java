/*
 * Puts a small dump file in the app's external log folder, then pauses and resumes the activity so
 * the native crash manager picks it up. With NoNetwork installed before start, every request is
 * refused and recorded. The test checks that exactly one upload was attempted and that the dump
 * was kept.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.copilot.CopilotActivity;

import host.CopilotHost;
import services.NoNetwork;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportJobTest {
    @Test
    public void anEngineDumpIsUploadedOnResumeAndKeptWhenTheServiceCannotBeHad() throws Exception {
        NoNetwork.install();
        CopilotActivity activity = CopilotHost.start();
        File dumps = new File(activity.getExternalFilesDir(null), "log");
        // mkdirs returns false when the folder already exists, so isDirectory covers that case.
        assertTrue(dumps.mkdirs() || dumps.isDirectory());
        File dump = new File(dumps, "engine.dmp");
        try (FileOutputStream out = new FileOutputStream(dump)) {
            // Four bytes are enough, because the test only checks what happens to the file, not
            // how it is parsed.
            out.write(new byte[] {'M', 'D', 'M', 'P'});
        }

        CopilotHost.activity().pause().resume();
        // The upload happens off the test thread, so the looper is idled and polled for up to 10
        // seconds until NoNetwork has refused a request.
        long end = System.currentTimeMillis() + 10000;
        while (NoNetwork.refused().isEmpty() && System.currentTimeMillis() < end) {
            CopilotHost.idle();
            Thread.sleep(10);
        }
        // Joins every thread whose class name starts with NativeCrashManager's name, waiting up to
        // 5 seconds each, so the file checks below run after the upload has finished.
        for (Thread upload : Thread.getAllStackTraces().keySet())
            if (upload.getClass().getName().startsWith(NativeCrashManager.class.getName()))
                upload.join(5000);

        assertEquals(List.of("https://rink.hockeyapp.net/api/2/apps/0123456789abcdef0123456789abcdef/crashes/upload"), NoNetwork.refused());
        assertTrue(dump.exists());
        // The folder still holds only the dump: nothing was added, renamed or removed.
        assertEquals(List.of("engine.dmp"), List.of(dumps.list()));
    }
}
