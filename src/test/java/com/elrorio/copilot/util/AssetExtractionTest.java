/*
 * Checks that AssetExtraction compares each file against manifest.hash under the storage root. A
 * file the manifest lists as current is left alone even after it has been edited. A manifest entry
 * whose hash no longer matches causes the shipped file to be written again. Starting the host has
 * already extracted once, so product.cfg and manifest.hash exist before the test reads them.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.elrorio.copilot.CopilotApplication;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetExtractionTest {
    @Test
    public void extractionSkipsCurrentFilesAndRedoesChangedOnes() throws Exception {
        CopilotHost.start();
        File root = StorageManager.getInstance().getRootDir();
        File cfg = new File(root, "product.cfg");
        // Keeps the contents from the first extraction for comparison after re-extraction.
        String shipped = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);

        // what manifest.hash says is current is left alone
        Files.write(cfg.toPath(), "edited=1\n".getBytes(StandardCharsets.UTF_8));
        // The manifest still matches, so the edited contents survive this extraction.
        AssetExtraction.extractAssets(CopilotApplication.getContext());
        assertEquals("edited=1\n", new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8));

        // a file whose recorded hash differs from the shipped one is extracted again
        File manifest = new File(root, "manifest.hash");
        String hash = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
        // Replaces the hex hash on product.cfg's tab-separated line with 00 so it no longer
        // matches the shipped hash; other entries are left as they were.
        Files.write(manifest.toPath(), hash.replaceAll("product\\.cfg\t[0-9a-f]+", "product.cfg\t00").getBytes(StandardCharsets.UTF_8));
        AssetExtraction.extractAssets(CopilotApplication.getContext());
        // The edit is overwritten with the shipped contents kept earlier.
        assertEquals(shipped, new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8));
    }
}
