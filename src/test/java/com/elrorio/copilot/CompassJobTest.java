/*
 * Feeds made-up accelerometer and magnetic field readings through Robolectric's sensor manager
 * shadow and checks the heading the engine is given while walk mode is on. heading() sends one
 * event to the registered listeners and returns the argument of the engine's last
 * setCompassHeading call, so each check sees the effect of one reading. Walk mode must be started
 * before any reading counts; once it ends, readings no longer change the heading.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Job 8 of the device jobs: the compass in walk mode. */
@RunWith(RobolectricTestRunner.class)
public class CompassJobTest {
    /**
     * Shared by the test and heading(); the test sets it before heading() is first called.
     */
    private static ShadowSensorManager sensors;

    private static double heading(int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type))
                .setValues(values).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        Object[] last = Engine.last("setCompassHeading");
        // NaN stands for "no heading told yet", so the first, unchecked call cannot fail on a null
        // result.
        return last == null ? Double.NaN : (Double) last[0];
    }

    @Test
    public void theCompassHeadingReachesTheEngineInWalkMode() {
        CopilotHost.start();
        NativeApp engine = NativeApp.getNativeApp();

        // 8 a device lying flat, with magnetic north to its right, faces west
        sensors = shadowOf((SensorManager) CopilotApplication.getContext().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        assertTrue(engine.onWalkModeStart());
        // Gravity along +z means the device lies flat. This reading's heading is not checked; it
        // gives the orientation that the magnetic readings are combined with.
        heading(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // A field along +x puts north to the right and gives 270; a field along +y gives 0.
        assertEquals(270, heading(Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40), 0.1);
        assertEquals(0, heading(Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40), 0.1);
        engine.onWalkModeFinish();
        // With walk mode finished the engine is not told this reading, which would otherwise give
        // 270, so the last heading stays 0.
        assertEquals(0, heading(Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40), 0.1);
    }
}
