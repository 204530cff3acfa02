/*
 * Checks that startup logs under the activity and JNI tags, and that ALKLog's d, w and e write to
 * the host log at the matching Android priority. logged() turns each ShadowLog entry into
 * "priority message", adding the throwable's message when there is one.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.elrorio.log.ALKLog;

import host.CopilotHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingJobTest {
    private static List<String> logged(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            lines.add(item.type + " " + item.msg + (item.throwable == null ? "" : " " + item.throwable.getMessage()));
        return lines;
    }

    @Test
    public void theAppLogsToTheHostsLogAtEachLevel() {
        CopilotHost.start();
        assertTrue(logged("CopilotActivity").contains(Log.INFO + " service connected"));
        assertTrue(logged("Copilot JNI").contains(Log.VERBOSE + " Init call finished"));

        ALKLog.d("Trip", "leg 1");
        ALKLog.w("Trip", "no fix");
        ALKLog.e("Trip", "route failed", new IllegalStateException("no roads"));
        // An exact list also shows nothing else was logged under the "Trip" tag.
        assertEquals(List.of(Log.DEBUG + " leg 1", Log.WARN + " no fix", Log.ERROR + " route failed no roads"), logged("Trip"));
    }
}
