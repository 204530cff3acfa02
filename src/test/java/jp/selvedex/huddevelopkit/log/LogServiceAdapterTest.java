package jp.selvedex.huddevelopkit.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hud.LogServiceStandIn;
import jp.selvedex.logservice.ILogService;

@RunWith(RobolectricTestRunner.class)
public class LogServiceAdapterTest {

    @Test
    public void boundServiceGetsMessagesItsLevelAndTagsLetThrough() {
        Application app = RuntimeEnvironment.getApplication();
        LogServiceStandIn service = new LogServiceStandIn(Log.INFO, new ArrayList<>(List.of("HUD")));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ILogService.class.getName()).setPackage("jp.selvedex.logservice"),
                new ComponentName("jp.selvedex.logservice", "LogService"), service);
        LogServiceAdapter adapter = new LogServiceAdapter();
        adapter.bind(app);
        // Robolectric delivers the service connection through the main looper, so it is idled here
        // to have the connection callback run before the first log call.
        shadowOf(Looper.getMainLooper()).idle();

        adapter.logDebug("HUD", "below the level");
        adapter.logWarning("HUD", "kept");
        adapter.logError("Other", "tag not kept");
        assertEquals(List.of("HUD: kept"), service.messages);
    }
}
