package engine;

import com.elrorio.copilot.NativeRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native of NativeRenderer: the engine is told of a long press on back. The
 * renderer keeps its display surface (ShadowDisplaySurface).
 */
@Implements(value = NativeRenderer.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowNativeRenderer extends ShadowDisplaySurface {
    @Implementation protected void notifyNativeOfBackKeyLongPress() { Engine.record("notifyNativeOfBackKeyLongPress"); }
}
