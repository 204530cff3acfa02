package engine;

import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Stand-in for the device's location providers behind LocationManager, where the host's shadow
 * drops extra commands: a provider takes them in order, and deleting its aiding data forgets its
 * last fix.
 */
@Implements(LocationManager.class)
public class ShadowGpsDevice extends ShadowLocationManager {
    /** The extra commands the providers got, as "provider command". */
    public static final List<String> commands = new CopyOnWriteArrayList<>();

    /**
     * Extras are ignored here; Android passes them to the provider.
     */
    @Implementation
    protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
        commands.add(provider + " " + command);
        if ("delete_aiding_data".equals(command))
            setLastKnownLocation(provider, null);
        return true;
    }
}
