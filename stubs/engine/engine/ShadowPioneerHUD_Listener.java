package engine;

import com.elrorio.hardware.pioneer.PioneerHUD_Listener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of PioneerHUD_Listener: the engine records the HUD's start and stop of
 * communication and its HUD part (ShadowPioneerHUD) feeds the HUD in between.
 */
@Implements(value = PioneerHUD_Listener.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowPioneerHUD_Listener {
    @Implementation
    protected void onCommunicationStart() {
        Engine.record("onCommunicationStart");
        ShadowPioneerHUD.communicating(true);
    }

    @Implementation
    protected void onCommunicationStop() {
        Engine.record("onCommunicationStop");
        ShadowPioneerHUD.communicating(false);
    }
}
