package engine;

import android.view.KeyEvent;

import com.elrorio.copilot.NativeRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native of NativeRenderer: the engine is told of a long press on back, which it
 * passes on to the API's listeners. The renderer keeps its display surface (ShadowDisplaySurface).
 */
@Implements(value = NativeRenderer.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowNativeRenderer extends ShadowDisplaySurface {
    @Implementation
    protected void notifyNativeOfBackKeyLongPress() {
        Engine.record("notifyNativeOfBackKeyLongPress");
        ShadowCopilotModule.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, true);
    }
}
