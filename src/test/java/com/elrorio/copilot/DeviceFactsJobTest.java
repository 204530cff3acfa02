/*
 * Sets the device's facts through Robolectric shadows and the settings providers, then checks what
 * each NativeApp getter reports. The facts cover build names, the secure Android ID, carrier and
 * phone type, locale-derived language, region and currency, the 24-hour setting, time zone biases,
 * account email, memory, directories, package name, extraction of an APK entry and clamped thread
 * priority. Every fact is set before any getter is read. The Locale and TimeZone defaults are
 * global to the JVM, so the date and zone checks depend on them.
 */
package com.elrorio.copilot;

import static android.content.Context.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import host.CopilotHost;

import java.io.InputStream;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Job 17 of the device jobs: the device's facts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFactsJobTest {
    @Test
    public void theEngineReadsWhatTheDeviceHolds() throws Exception {
        CopilotHost.start();
        Context device = CopilotApplication.getContext();
        NativeApp engine = NativeApp.getNativeApp();

        // 17 the device's facts, each as the device holds it
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Roadster 5");
        Settings.Secure.putString(device.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Settings.System.putString(device.getContentResolver(), Settings.System.TIME_12_24, "24");
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) device.getSystemService(TELEPHONY_SERVICE));
        phone.setNetworkOperatorName("Vodafone");
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        Locale.setDefault(Locale.GERMANY);
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        shadowOf(AccountManager.get(device)).addAccount(new Account("driver@example.com", "com.google"));
        ShadowActivityManager memory = shadowOf((ActivityManager) device.getSystemService(ACTIVITY_SERVICE));
        memory.setMemoryClass(192);
        ActivityManager.MemoryInfo free = new ActivityManager.MemoryInfo();
        free.availMem = 2L << 30;
        memory.setMemoryInfo(free);
        // The device name joins the manufacturer and the model with a single space.
        assertEquals("Acme Roadster 5", engine.getDeviceName());
        assertEquals("Roadster 5", engine.getDeviceModel());
        assertEquals("Acme", engine.getDeviceMfg());
        // getIMEI returns the secure ANDROID_ID value set above.
        assertEquals("9774d56d682e549c", engine.getIMEI());
        assertEquals("Vodafone", engine.getCarrier());
        assertTrue(engine.hasTelephony());
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        // hasTelephony follows the current phone type, so switching to PHONE_TYPE_NONE turns it
        // false.
        assertFalse(engine.hasTelephony());
        assertEquals(String.valueOf(((WindowManager) device.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getPixelFormat()), engine.getPixelFormat());
        // The German default locale gives the lower-case language tag "de-de", region DE and
        // currency EUR.
        assertEquals("de-de", engine.getDefaultLanguage());
        assertEquals("DE", engine.getRegionCode());
        assertEquals("EUR", engine.getDeviceCurrencyCode());
        assertTrue(engine.is24HourFormat());
        // The input is 86400 seconds after the epoch. It is formatted as day.month.year, and in
        // the New York zone, five hours behind UTC, it falls on the previous day.
        assertEquals("01.01.1970", engine.getLocalDateString(86400));
        // The bias is in minutes, positive west of UTC: UTC-5 gives 300. The daylight bias of -60
        // is the one-hour summer shift.
        assertEquals(300, engine.getTimeZoneInformation().bias);
        assertEquals(-60, engine.getTimeZoneInformation().daylightBias);
        assertEquals("driver@example.com", engine.getUserEmail());
        assertEquals(192, engine.getMemoryClass());
        // The available memory is 2 << 30 bytes, which is 2147483648, and it is reported in
        // kilobytes: 2147483648 / 1024 = 2097152.
        assertEquals(2097152.0, engine.getAvailableMemory(), 0);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), engine.getSDCardDir());
        // The library directory is the application's data directory plus "/lib".
        assertEquals(device.getApplicationInfo().dataDir + "/lib", engine.getLibDir());
        assertEquals("com.elrorio.copilot.eumarket.premiumeupan", engine.getPackageName());
        // The engine's extraction is compared with the bytes read straight from the APK zip;
        // try-with-resources closes both the stream and the zip.
        try (ZipFile apk = new ZipFile(device.getApplicationInfo().sourceDir); InputStream in = apk.getInputStream(apk.getEntry("AndroidManifest.xml"))) {
            assertArrayEquals(in.readAllBytes(), engine.extractFileFromApk("AndroidManifest.xml"));
        }
        // Priorities are clamped: -30 below the platform minimum becomes -20, and 25 above it
        // becomes THREAD_PRIORITY_LOWEST.
        engine.setThreadPriority(-30);
        assertEquals(-20, Process.getThreadPriority(Process.myTid()));
        engine.setThreadPriority(25);
        assertEquals(Process.THREAD_PRIORITY_LOWEST, Process.getThreadPriority(Process.myTid()));
    }
}
