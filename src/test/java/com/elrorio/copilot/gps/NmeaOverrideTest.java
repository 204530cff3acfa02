/*
 * Gives CopilotDeviceListHandler an in-memory device list whose entry for the running manufacturer
 * overrides GPS with NonNMEA. It then checks that the NMEA listener refuses to register and leaves
 * no GPS location request behind.
 */
package com.elrorio.copilot.gps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.os.Build;
import android.util.Xml;

import com.elrorio.copilot.util.CopilotDeviceListHandler;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class NmeaOverrideTest {
    @Test
    public void nmeaStaysOffOnADeviceListedAsNonNmea() throws Exception {
        XmlPullParser list = Xml.newPullParser();
        // Build.MANUFACTURER is spliced in so the Manufacturer entry matches whatever manufacturer
        // the test environment reports.
        list.setInput(new StringReader("<DeviceList><Manufacturer Name=\"" + Build.MANUFACTURER
                + "\"><Override Name=\"GPS\" OverrideValue=\"All\" OverrideWith=\"NonNMEA\"/></Manufacturer></DeviceList>"));
        // The parser is set before the registration call below, so the override is in place when
        // registration runs.
        CopilotDeviceListHandler.setDeviceFileParser(list);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // A false result means registration was refused; the next line confirms no GPS request
        // reached the LocationManager.
        assertFalse(CopilotGpsNMEAListener.getInstance().registerGpsUpdates(lm));
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
