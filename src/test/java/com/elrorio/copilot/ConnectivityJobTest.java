/*
 * Checks that connectivity broadcasts reach the engine as setCHCParams calls, only for the active
 * network and only while the engine's receiver is registered. broadcast() sends an intent and
 * drains the main looper so the receiver has run before the assertions. network() builds a
 * NetworkInfo whose detailed state matches its coarse state.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 11 of the device jobs: connectivity. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJobTest {
    /**
     * Set by the test before broadcast() is first used.
     */
    private static Context device;

    private static void broadcast(Intent intent) {
        device.sendBroadcast(intent);
        // Receivers run on the main looper; without this idle the checks would run before
        // onReceive.
        CopilotHost.idle();
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // valueOf(state.name()) works here because CONNECTED and DISCONNECTED exist in both the
        // State and DetailedState enums.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
    }

    @Test
    public void connectionChangesReachTheEngineWhileItsReceiverIsRegistered() {
        CopilotHost.start();
        device = CopilotApplication.getContext();
        NativeApp engine = NativeApp.getNativeApp();

        // 11 connection changes reach the engine while its receiver is registered
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) device.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        connectivity.setActiveNetworkInfo(wifi);
        // The sticky broadcast is sent before registering, so registration alone delivers it once
        // the looper is drained.
        device.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        assertTrue(engine.registerConnectionReceiver());
        CopilotHost.idle();
        // The pair is the network type and a status; 3 is the same status getConnectedStatus
        // returns for the connected Wi-Fi.
        assertArrayEquals(new Object[] {(long) ConnectivityManager.TYPE_WIFI, 3L}, Engine.last("setCHCParams"));
        assertEquals(3, engine.getConnectedStatus());
        assertEquals(ConnectivityManager.TYPE_WIFI, engine.getActiveConnectionType());
        // a change on another network than the active one is not told
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED)));
        // Still one call: a mobile disconnection is ignored because Wi-Fi is the active network.
        assertEquals(1, Engine.calls("setCHCParams").size());
        connectivity.setActiveNetworkInfo(null);
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        broadcast(lost);
        // With no active network and EXTRA_NO_CONNECTIVITY set, the engine gets type -1 and status
        // 1.
        assertArrayEquals(new Object[] {-1L, 1L}, Engine.last("setCHCParams"));
        assertEquals(1, engine.getConnectedStatus());
        assertEquals(ConnectivityManager.TYPE_DUMMY, engine.getActiveConnectionType());
        engine.unregisterConnectionReceiver();
        broadcast(lost);
        // After unregistering, the same broadcast adds no call, so the count stays at two.
        assertEquals(2, Engine.calls("setCHCParams").size());
    }
}
