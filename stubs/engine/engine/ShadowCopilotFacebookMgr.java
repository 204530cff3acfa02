/*
 * Replaces the native notifyQueryComplete: it records the query ID and always returns 0.
 */
package engine;

import com.elrorio.copilot.CopilotFacebookMgr;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native of CopilotFacebookMgr: the engine hears the outcome of each Facebook
 * query as its event number.
 */
@Implements(value = CopilotFacebookMgr.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCopilotFacebookMgr {
    @Implementation
    protected static int notifyQueryComplete(int queryID) {
        Engine.record("notifyQueryComplete", queryID);
        return 0;
    }
}
