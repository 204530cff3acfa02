/*
 * Checks that a config file at the external storage root turns on the CSV API log. Storage is
 * mounted, a file named HudDevelopKit holds "level=3" and StatFs figures are registered for the
 * root. One EventNotify call between app creation and shutdown must then yield a file
 * apiLog_NNNN_NNNN_0.csv under jp/selvedex/huddevelopkit, with a [D] line for that event.
 */
package jp.selvedex.huddevelopkit.log;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.PHUDConnectManager;

@RunWith(RobolectricTestRunner.class)
public class DebugLogManagerTest {

    @Test
    public void configFileTurnsOnTheCsvLog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        Files.write(new File(root, "HudDevelopKit").toPath(), "level=3\n".getBytes());
        ShadowStatFs.registerStats(root, 100000, 100000, 100000);

        PHUDConnectManager.pNotifyApplicationCreate(RuntimeEnvironment.getApplication());
        PHUDConnectManager.pEventNotify(HUDConstants.NavEvent.EVENT_MAKE_NEW_ROUTE, 7);
        PHUDConnectManager.pShutDownHUDConnect();

        // logs[0] takes the first file listed; listFiles gives null when the directory is missing,
        // and the test then fails.
        File[] logs = new File(root, "jp/selvedex/huddevelopkit").listFiles();
        String csv = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(logs[0].getName().matches("apiLog_\\d{4}_\\d{4}_0\\.csv"));
        assertTrue(csv, csv.contains(",[D],None,EventNotify,,event=EVENT_MAKE_NEW_ROUTE para=7\n"));
    }
}
