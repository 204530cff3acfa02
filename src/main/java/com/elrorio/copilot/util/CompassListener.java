/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and pushes it to
 * the native app. Each event updates the stored vector for its own sensor. Whenever a rotation
 * matrix can be built from the two latest vectors, the matrix is remapped for the current screen
 * rotation and its azimuth is sent on.
 */
package com.elrorio.copilot.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.NativeApp;

public class CompassListener implements SensorEventListener
{
    private final double rad2deg = 180.0 / Math.PI;

    private float []  gravity =  new float[3];
    private float[] geomag = new float[3];    

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {   
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        NativeApp app = NativeApp.getNativeApp();
        // Events with unreliable accuracy are dropped before either stored vector is updated, so
        // they never affect the heading.
        if (app == null || event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE)
            return;

        switch (event.sensor.getType())
        {
        case Sensor.TYPE_MAGNETIC_FIELD:
            geomag = event.values.clone();
            break;
        case Sensor.TYPE_ACCELEROMETER:
            gravity = event.values.clone();
            break;
        }

        float [] inR = new float [9];

        if (gravity == null || geomag == null)
        {
            // we don't have enough data to give an accurate reading
            return;
        }

        boolean success = SensorManager.getRotationMatrix(inR, null, gravity, geomag);            
        if (success)
        {
            float[] values = new float[3];
            int orientation = CopilotApplication.getSelf().getOrientation();
            float[] outR = new float [9];
            // ROTATION_180 and any other unlisted value share the default case and use the matrix
            // unchanged.
            switch (orientation)
            {
            default:
            case Surface.ROTATION_0:
                outR = inR.clone();
                break;
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(
                        inR, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, outR);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(
                        inR, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, outR);
                break;
            }

            SensorManager.getOrientation(outR, values);

            double azimuth = values[0] * rad2deg;
            // getOrientation gives the azimuth in radians from -π to π. Adding 360 to negative
            // results maps it onto 0 to 360, so -π/2 becomes -90 and then 270.
            if (azimuth < 0)
                azimuth += 360;
            app.setCompassHeading(azimuth);
        }
    }

}
