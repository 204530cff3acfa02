/*
 * Bridges a loaded native engine to Android services through one process-wide instance. The native
 * side calls this instance's Java methods, and the Java side calls its native methods. Callers
 * must run createNativeApp, then loadNativeStartupLibrary, then initCopilot; getNativeApp hands
 * out the instance only after those succeed and until the application reports it has terminated.
 * Library and init failures become a title and message pair posted to the GUI handler as a
 * CLOSE_COPILOT_DIALOG message. Billing goes through a replaceable provider that starts as a stub
 * and reports results back into native callbacks, and teardown waits on a latch released by
 * onNativeExit before freeing JNI state.
 */
package com.elrorio.copilot;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import com.elrorio.copilot.tts.TTSHandler;
import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.copilot.util.GpsSatelliteInfo;
import com.elrorio.copilot.util.StorageManager;
import com.elrorio.copilot.util.TimeZoneInfo;
import com.elrorio.copilot.util.UserAccount;
import com.elrorio.log.ALKLog;
import com.elrorio.startup.AlkNativeFragment;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeApp implements IBillingClientInterface {
    // Billing Interface providers
    private static IBillingProviderInterface mBillingInterface = new BillingManagerStub();

    /**
     * Static so getNativeApp and the other static paths can read it; the constructor sets it and
     * most instance methods dereference it, so they depend on createNativeApp having run.
     */
    private static CopilotApplication m_copilot = null;
    /**
     * The single instance; createNativeApp sets it once and teardownNativeApp clears it, after
     * which createNativeApp may build a new one.
     */
    private static NativeApp mNativeApp = null;
    /**
     * Count of one, created together with the instance; onNativeExit counts it down and
     * teardownNativeApp waits on it.
     */
    private static CountDownLatch mTeardownLatch = null;
    /**
     * Set only after System.load or System.loadLibrary succeeds, and cleared again if init throws
     * UnsatisfiedLinkError, which hides the instance from getNativeApp.
     */
    private boolean m_bLibIsLoaded = false;
    /**
     * Set once native init returns; getNativeApp withholds the instance until then unless the
     * caller overrides the check.
     */
    private boolean m_bInitCalled = false;
    /**
     * Two-element title and message array built by createErrorMessage and sent as Message.obj;
     * each call builds a new array, so a message already queued keeps the pair it was sent with.
     */
    private CharSequence[] m_errorMessages = null;
    private final static String JNI = "Copilot JNI";

    private AlkMediaPlayer alkMediaPlayer = null;
    public boolean donePlaying = false;
    /**
     * Taken from the application in the constructor; every license entry point below delegates to
     * it.
     */
    CopilotLicenseMgr cpLicenseMgr;



    /**
     * Installs a billing provider. The provider registers this instance right away only if
     * getNativeApp returns it, which requires init to have run; otherwise initCopilot does the
     * registration when it finishes.
     */
    public static void setBillingInterface(IBillingProviderInterface billingProvider) {
        mBillingInterface = billingProvider;
        if (getNativeApp() != null) {
            mBillingInterface.registerClient(getNativeApp());
        }
    }

    /**
     * Builds the singleton on the first call; later calls log an error and return the existing
     * instance. If construction throws UnsatisfiedLinkError, the field stays null, no latch is
     * created and null is returned, so callers must check the result.
     */
    public static NativeApp createNativeApp(CopilotApplication copilot) {
        if (mNativeApp == null) {
            try {
                mNativeApp = new NativeApp(copilot);
                mTeardownLatch = new CountDownLatch(1);
            } catch (UnsatisfiedLinkError ex) {
                ALKLog.e(JNI, "UnsatisfiedLinkError newing NativeApp:", ex);
            }
        } else {
            ALKLog.e(JNI, "attempted to create another native app");
        }
        return mNativeApp;
    }

    /**
     * Private so that instances come only from createNativeApp; it stores the application in the
     * static field shared by the static helpers.
     */
    private NativeApp(CopilotApplication copilot) {
        m_copilot = copilot;
        cpLicenseMgr = copilot.getLicenseMgr();
    }

    /**
     * Loads the native library by its short name, so "engine" becomes "libengine.so". It tries the
     * absolute path in the storage lib dir first and falls back to System.loadLibrary. If both
     * fail, or a SecurityException occurs, it shows an invalid-library message flagged to exit.
     * After a success, later calls skip loading and return true, but the delete step still runs on
     * every call.
     */
    public boolean loadNativeStartupLibrary(String sShortLibName) {
        final String sFullLibName = "lib" + sShortLibName + ".so";
        File oldLib = new File(CopilotApplication.getContext().getFilesDir(), sFullLibName);
        try {
            // this keeps old library files from hogging up memory for nothing
            oldLib.delete();
        } catch (SecurityException e) {
            ALKLog.w(JNI, "failed to delete old library " + oldLib.getAbsolutePath());
        }
        if (!m_bLibIsLoaded) {
            Resources r = CopilotApplication.getContext().getResources();
            String absolutePath = new File(getLibDir(), sFullLibName).getAbsolutePath();
            try {
                ALKLog.d(JNI, "Trying to load " + absolutePath);
                // System.load needs an absolute path; a failure here goes to the loadLibrary
                // fallback rather than ending the method.
                System.load(absolutePath);
                ALKLog.d(JNI, "Success loading " + absolutePath);
                m_bLibIsLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                try {
                    // fall back to the system library path
                    ALKLog.w(JNI, "WARNING: Could not load " + absolutePath + ", trying from /system/lib...");
                    // loadLibrary takes the short name and adds the lib prefix and .so suffix
                    // itself.
                    System.loadLibrary(sShortLibName);

                    ALKLog.d(JNI, "loadLibrary() successfully loaded " + sShortLibName);
                    m_bLibIsLoaded = true;
                } catch (UnsatisfiedLinkError e2) {
                    ALKLog.e(JNI, "Completely failed to load library " + sFullLibName, e2);
                    messageScreen(r.getString(ALKResource.getResourceID("ALK_InvalidLibraryDesc", "string")), r.getString(ALKResource.getResourceID("ALK_Error", "string")), true);
                } catch (SecurityException e2) {
                    ALKLog.e(JNI, "", e2);
                    messageScreen(r.getString(ALKResource.getResourceID("ALK_InvalidLibraryDesc", "string")), r.getString(ALKResource.getResourceID("ALK_Error", "string")), true);
                }
            } catch (SecurityException e) {
                ALKLog.e(JNI, "", e);
                messageScreen(r.getString(ALKResource.getResourceID("ALK_InvalidLibraryDesc", "string")), r.getString(ALKResource.getResourceID("ALK_Error", "string")), true);
            }
        }
        return m_bLibIsLoaded;
    }

    /**
     * Calls native init once the library is loaded and returns true only if init returned without
     * throwing; with no library loaded it does nothing and returns false. It passes init the view
     * and window sizes, the files and storage root paths, the SDK level and the pixel format.
     */
    public boolean initCopilot() {
        boolean bRet = false;

        if (m_bLibIsLoaded) {
            try {

                alkMediaPlayer = new AlkMediaPlayer();

                // The pixel format has to be set on the view before getViewPixelFormat reads it
                // back below.
                m_copilot.setPixelFormat();
                Display d = m_copilot.mWindowManager.getDefaultDisplay();

                int windowWidth = d.getWidth();
                int windowHeight = d.getHeight();

                int viewWidth = m_copilot.getView().getWidth();
                int viewHeight = m_copilot.getView().getHeight();
                String appPath = CopilotApplication.getContext().getFilesDir().getAbsolutePath();
                String storagePath = StorageManager.getInstance().getRootDir().getAbsolutePath();

                int format;
                Integer pixelFormat = m_copilot.getViewPixelFormat();
                // When no format is stored on the view, 4 is passed to init unchanged.
                if (pixelFormat == null)
                    format = 4;
                else
                    format = pixelFormat.intValue();

                ALKLog.v(JNI, "Calling init with " + viewWidth + "," + viewHeight + " " + windowWidth + "," + windowHeight);
                init(m_copilot, viewWidth, viewHeight, windowWidth, windowHeight, appPath, storagePath, Build.VERSION.SDK_INT, format);
                // The flag is set before registerClient, so a provider that calls getNativeApp
                // during registration already receives this instance.
                m_bInitCalled = true;
                bRet = true;

                mBillingInterface.registerClient(this);

                ALKLog.v(JNI, "Init call finished");
            } catch (UnsatisfiedLinkError exp) {
                ALKLog.e(JNI, "Exception calling init", exp);
                // Clearing the flag makes getNativeApp return null from now on, which keeps
                // callers away from the library that failed.
                m_bLibIsLoaded = false;

                try {
                    Resources r = CopilotApplication.getContext().getResources();
                    final String errorText = r.getString(ALKResource.getResourceID("ALK_InvalidLibraryDesc", "string"));

                    createErrorMessage("Invalid Library", errorText);
                    // The handler receives the title and message pair as obj and the dialog kind
                    // as what.
                    Message message = new Message();
                    message.what = CopilotApplication.CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
                    message.obj = m_errorMessages;
                    m_copilot.getHandler().sendMessage(message);
                } catch (Resources.NotFoundException e) {
                    ALKLog.e(JNI, e.toString());
                }
            }
        }


        return bRet;
    }

    /**
     * Replaces the stored pair with a new array in title-then-message order; readers get it
     * through Message.obj.
     */
    public void createErrorMessage(CharSequence Title, CharSequence Message) {
        m_errorMessages = new CharSequence[] {Title, Message};
    }

    public static NativeApp getNativeApp() {
        return getNativeApp(false);
    }
    /**
     * Returns the instance only when it exists, the application has not terminated and the library
     * is loaded; unless bOverrideInit is true, init must also have run. Any other case yields
     * null, and the no-argument overload passes false. m_copilot is dereferenced only after
     * mNativeApp passes its null check, because the && evaluation stops at the first false term.
     */
    public static NativeApp getNativeApp(boolean bOverrideInit)
    {
        return (mNativeApp != null && !m_copilot.isCPTerminated() && mNativeApp.isLibraryLoaded()) && (bOverrideInit || mNativeApp.isInitCalled()) ? mNativeApp : null;
    }

    public boolean isLibraryLoaded() {return m_bLibIsLoaded;}

    public boolean isInitCalled() {return m_bInitCalled;}

    /**
     * Finishes the application and forces every current and future ALKCountDownLatch to zero so no
     * waiter stays blocked. It then releases the teardown latch so teardownNativeApp can stop
     * waiting before its timeout.
     */
    private void onNativeExit() {
        m_copilot.finish();
        ALKCountDownLatch.zeroCurrentAndFutureLatches();
        if (mTeardownLatch != null) {
            mTeardownLatch.countDown();
        }
    }

    /**
     * Waits up to five seconds for the teardown latch, then frees JNI state and the media player
     * and clears the singleton, so getNativeApp returns null afterwards. An interrupt only prints
     * the stack trace, and teardown continues.
     */
    public void teardownNativeApp() {
        // Wait up to 5 seconds for Copilot to exit.  If it deadlocks,
        // be more aggressive
        try {
            // Returns on countdown or after the timeout; in both cases the cleanup below runs.
            mTeardownLatch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        cleanupJNI();
        alkMediaPlayer.tearDown();
        mNativeApp = null;

        // unless we are running inside a custom fragment, kill the whole process when Copilot exits
        if (!AlkNativeFragment.isCustomFragment())
        {
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess( pid );
        }
    }

    public void setVolume(int volume)
    {
        // Try to set the volume
        AlkAudioManager.getSelf().setVolume(volume);
    }

    public int getVolume()
    {
        // Try to get the volume
        return AlkAudioManager.getSelf().getVolume();
    }

    public int getMaxVolume() {
        // Try to get the max volume
        return AlkAudioManager.getSelf().getMaxVolume();
    }

    public Location getLastKnownLocationFromCellTowerInfo()
    {
        return m_copilot.getLastKnownLocationFromCellTowerInfo();
    }

    public void vibrate(int length) {
        m_copilot.vibrate(length);
    }

    public void stopVibrate() {
        m_copilot.stopVibrate();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
     * new-task flag is required because the activity is started from the application context, not
     * from an activity.
     */
    public void callPhoneNumber(String number) {
        final Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CopilotApplication.getContext().startActivity(phoneIntent);
    }

    /**
     * Builds a multi-send intent with the recipient, the subject and a body parsed from HTML. Only
     * filenames that exist on disk become attachments, and the stream extra is added only when at
     * least one does. The later setType call replaces text/html, so the intent goes out as
     * message/rfc822.
     */
    public void sendEmail(String to, String body, String subject, ArrayList<String> filenames) {
        ALKLog.w(JNI, "Sending an Email");
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("text/html");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {to});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(body));

        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (String filename : filenames) {
            File file = new File(filename);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }

        if (uris.size() > 0) {
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }

        emailIntent.setType("message/rfc822");
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CopilotApplication.getContext().startActivity(emailIntent);
    }

    /**
     * Reports telephony when the phone type is anything other than PHONE_TYPE_NONE.
     */
    public boolean hasTelephony() {
        TelephonyManager tm = (TelephonyManager) CopilotApplication.getContext().
                getSystemService(Context.TELEPHONY_SERVICE);

        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Posts an error dialog to the GUI handler. bContinueAfterMessageBox is set before the message
     * is sent so that the handler can read it; it is true only when bExit is false.
     */
    public void messageScreen(String message, String title, boolean bExit) {
        Handler guiHandler = m_copilot.getHandler();
        createErrorMessage(title, message);
        m_copilot.bContinueAfterMessageBox = (!bExit);

        Message guiMessage = new Message();
        guiMessage.what = CopilotApplication.CopilotMsg.CLOSE_COPILOT_DIALOG.ordinal();
        guiMessage.obj = m_errorMessages;
        guiHandler.sendMessage(guiMessage);
    }

    /**
     * Takes seconds since the epoch and multiplies them by 1000, because Date expects
     * milliseconds; for example, 90 becomes 90000 ms. The result is formatted in the default
     * locale's date style.
     */
    public String getLocalDateString(long unixTime)
    {
        Date inputDate = new Date( unixTime * 1000);
        String retStr = DateFormat.getDateInstance().format(inputDate);
        return retStr;
    }

    /**
     * Takes a snapshot of the current time into a new TimeZoneInfo on each call.
     */
    public TimeZoneInfo getTimeZoneInformation()
    {
        Date dateNow = new Date();
        final TimeZoneInfo tzInfo = new TimeZoneInfo(dateNow);
        return tzInfo;
    }

    public String getClipboardText()
    {
        return m_copilot.getClipboardText();
    }

    public void setClipboardText(String aText)
    {
        m_copilot.setClipboardText(aText);
    }

    /**
     * Returns the ANDROID_ID secure setting of this device, not a telephony identifier.
     */
    public String getIMEI() {
        String id = Settings.Secure.getString(CopilotApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id;
    }

    public String getCarrier()
    {
        return m_copilot.getCarrier();
    }

    /**
     * Returns the default display's pixel format integer as a decimal string.
     */
    public String getPixelFormat()
    {
        int iPixelFormat = m_copilot.mWindowManager.getDefaultDisplay().getPixelFormat();
        String sPixelFormat = String.valueOf(iPixelFormat);
        return sPixelFormat;
    }

    /**
     * Collects JPEG paths from the external image content URI and the phoneStorage image content
     * URI. Column 0 is DATA and column 1 is LATITUDE, matching the projection order, and only rows
     * with a non-null latitude are kept. A null cursor skips that URI, and no matches yield an
     * empty array.
     */
    public String[] getImageList() {
        ArrayList<String> pictureList = new ArrayList<String>();
        Uri[] mediaStoreImageUriList = { MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.getContentUri("phoneStorage") };
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.LATITUDE};
        String selection = "mime_type=?";
        String[] selectionArgs = {"image/jpeg"};

        for (Uri currentImageUri : mediaStoreImageUriList) {
            Cursor cursor = CopilotApplication.getContext().getContentResolver().query(
                    currentImageUri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String picutrePath = cursor.getString(0);
                        String latitude = cursor.getString(1);
                        // Only add pictures with a latitude
                        if (latitude != null) {
                            pictureList.add(picutrePath);
                        }
                    } while (cursor.moveToNext());
                }
                // Each cursor is closed after it is read, including when it had no rows.
                cursor.close();
            }
        }

        return pictureList.toArray(new String[pictureList.size()]);
    }

    /**
     * Posts titleText as the payload of a SHOW_TOAST_MESSAGE message to the GUI handler;
     * sendToTarget only queues it, so the toast appears asynchronously.
     */
    public void showLocalNotification(String bodyText, String titleText)
    {
        Message.obtain(m_copilot.getHandler(), CopilotApplication.CopilotMsg.SHOW_TOAST_MESSAGE.ordinal(), new String(titleText)).sendToTarget();
    }


    /**
     * Both sound methods use the player that initCopilot creates, so they require init to have
     * run.
     */
    public void playSound(String fileName, long milliOffset, long milliDuration, boolean acceleratingCutoff)
    {
        alkMediaPlayer.playSound(fileName, milliOffset, milliDuration, acceleratingCutoff);
    }

    public void stopSound()
    {
       alkMediaPlayer.stopSound();
    }

    public void OnPlaySoundComplete()
    {
        AlkAudioManager.getSelf().unMuteAudioForCopilotPlayback();
    }

    public Surface getSurface()
    {
        return m_copilot.getView().getHolder().getSurface();
    }

    /**
     * These two report the view's visible height and width, not the getHeight and getWidth values
     * that initCopilot passes to init.
     */
    public int getViewHeight() {
        return m_copilot.getView().getVisibleHeight();
    }

    public int getViewWidth() {
        return m_copilot.getView().getVisibleWidth();
    }

    public int getSmallestViewDimension() {
        return m_copilot.getSmallestViewDimension();
    }

    public String getLibDir() {
        return StorageManager.getInstance().getLibDir().getAbsolutePath();
    }

    /**
     * Presents the frame and then removes the splash, so the splash stays until the first swap;
     * removeSplash runs on every swap.
     */
    public void swapBuffers()
    {
        m_copilot.getView().swapBuffers();
        m_copilot.removeSplash();
    }

    public void makeContextCurrent()
    {
        m_copilot.getView().makeContextCurrent();
    }

    public void clearCurrentContext()
    {
        m_copilot.getView().clearCurrentContext();
    }

    public String getDeviceName()
    {
        String name = Build.MANUFACTURER + " " + Build.MODEL;
        return name;
    }

    public String getPackageName()
    {
        return CopilotApplication.getContext().getPackageName();
    }

    /**
     * Opens Wi-Fi settings for 0 and location source settings for 1, the values in
     * eAndroidSettings; any other id does nothing.
     */
    public void showAndroidSettings(int id)
    {
        switch (id) {
            case eAndroidSettings.WIFI:
                CopilotApplication.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case eAndroidSettings.LOCATION:
                CopilotApplication.getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            default:
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed; that case is
     * logged and becomes false.
     */
    public boolean isAppInstalled(String appName)
    {
        boolean bRet = false;
        try {
            CopilotApplication.getContext().getApplicationContext().getPackageManager().getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            bRet = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            ALKLog.e("Security", "Package not found.");
            e.printStackTrace();
        }
        return bRet;
    }

    /**
     * Sends a partner registration broadcast whose REGISTRATION_DATA extra is the Gson JSON of the
     * registration object. Only partnerId is set, and Gson leaves out null fields by default, so
     * the other two fields do not appear in the JSON. FLAG_INCLUDE_STOPPED_PACKAGES lets receivers
     * in stopped apps get the broadcast.
     */
    public void startDriveWyze()
    {
        final DrivewyzePartnerRegistration dwpr = new DrivewyzePartnerRegistration();
        dwpr.partnerId = "PARTNER_ID_PLACEHOLDER";

        final Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("com.drivewyze.agatha.PARTNER_REGISTRATION");
        intent.putExtra("REGISTRATION_DATA", new Gson().toJson(dwpr));
        CopilotApplication.getContext().sendBroadcast(intent);
    }

    /**
     * Opens the URL with ACTION_VIEW; if no app can handle it, the failure is logged and the call
     * returns normally.
     */
    public void openInBrowser(String URL)
    {
        Uri uri = Uri.parse(URL);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try
        {
            CopilotApplication.getContext().startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
            ALKLog.w(JNI, "Cannot start browser for: " + URL);
        }
    }

    /**
     * Appends this app's package name to the given prefix and opens the result through
     * openInBrowser; a prefix P and the package q.r give "Pq.r".
     */
    public void OpenWriteReview(String URL) {

        String packageName = CopilotApplication.getContext().getPackageName();
        String applicationURL = URL + packageName;

        openInBrowser(applicationURL);
    }

    /**
     * Both TTS methods read the handler field straight from the application.
     */
    public TTSHandler getTtsHandler(){
       return m_copilot.mTtsHandler;
    }

    public void unregisterTtsInstalledReceiver()
    {
        m_copilot.mTtsHandler.unregisterTtsInstalledReceiver();
    }

    public boolean is24HourFormat()
    {
        return android.text.format.DateFormat.is24HourFormat(CopilotApplication.getContext());
    }

    /**
     * Converts the two raw ints into the application's keyboard and return-key enums before
     * showing the soft keyboard.
     */
    public void showAndroidKeyboard(int type, int returnKeyType)
    {
        m_copilot.showSoftInputKeyboard(CopilotApplication.eAlkScreenKeyboardType.convert(type), CopilotApplication.eAlkReturnKeyType.convert(returnKeyType));
    }

    public boolean registerGpsUpdates()
    {
        return m_copilot.registerGpsUpdates();
    }

    public boolean unRegisterGpsUpdates()
    {
        return m_copilot.unRegisterGpsUpdates();
    }

    public boolean registerGpsNmeaUpdates()
    {
        return m_copilot.registerGpsNmeaUpdates();
    }

    public boolean unRegisterGpsNmeaUpdates()
    {
        return m_copilot.unRegisterGpsNmeaUpdates();
    }

    public void resetGPSCache()
    {
        m_copilot.resetGPSCache();
    }

    public boolean onWalkModeStart()
    {
        return m_copilot.onWalkModeStart();
    }

    public void onWalkModeFinish()
    {
        m_copilot.onWalkModeFinish();
    }

    /**
     * Turns the default locale string into lower case with hyphens, so en_US becomes en-us; a
     * MissingResourceException leaves the result as the empty string.
     */
    public String getDefaultLanguage()
    {
        String defaultLang = "";
        try
        {
            final Locale locale = Locale.getDefault();
            String tempString = locale.toString();
            defaultLang = tempString.toLowerCase(locale).replace("_", "-");
        } catch (MissingResourceException exc) {
        }

        return defaultLang;
    }

    /**
     * Country code of the default locale, which is empty when the locale has no country.
     */
    public String getRegionCode()
    {
       return Locale.getDefault().getCountry();
    }

    /**
     * Currency of the default locale; Currency.getInstance throws IllegalArgumentException for an
     * unsupported country, and in that case GBP is returned.
     */
    public String getDeviceCurrencyCode()
    {
        String defaultCurrencyCode = "GBP";
        try
        {
            defaultCurrencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        }
        catch (IllegalArgumentException e)
        {

        }
        return defaultCurrencyCode;
    }

    protected boolean isActivityFinishing()
    {
        return  CopilotApplication.isFinishing();
    }

    public boolean registerConnectionReceiver()
    {
        return m_copilot.registerConnectionReceiver();
    }

    public void unregisterConnectionReceiver()
    {
        m_copilot.unregisterConnectionReceiver();
    }

    public int getConnectedStatus()
    {
        return m_copilot.getConnectedStatus();
    }

    public int getActiveConnectionType()
    {
        return m_copilot.getActiveConnectionType();
    }

    /**
     * isShown is true only when the view group is attached to a window and it and all its
     * ancestors are visible.
     */
    public boolean isActivityVisible()
    {
        return m_copilot.getViewGroup().isShown();
    }

    public boolean getIsScreenOn()
    {
        return m_copilot.getIsScreenOn();
    }

    public boolean isSurfaceDestroying()
    {
        return m_copilot.isSurfaceDestroying();
    }

    public boolean isOpenGLInitialized()
    {
        return this.m_copilot.getView().isOpenGLInitialized();
    }
    public boolean isUsingOpenGL()
    {
        return this.m_copilot.shouldUseOpenGL();
    }

    private boolean isNMEASupported()
    {
        return CopilotDeviceListHandler.isNMEASupported();
    }
    /**
     * Implemented in the loaded library; calling any native method before loadNativeStartupLibrary
     * succeeds throws UnsatisfiedLinkError.
     */
    public native void updateLocation(double latitude, double longitude,
            double altitude, float speed, float heading, float horizontalAccuracy,
            long time, int gpsNumSatellites);

    public native void updateGpsSatelliteInfo(GpsSatelliteInfo[] satelliteInfoArr);

    public native boolean getIgnoreBackNavSetting();

    public native void setIgnoreBackNavSetting(boolean bIgnore);
    public native boolean sizeChanged(int surface_width, int surface_height,
            int view_width, int view_height, int texNum);

    public native void activateScreen();
    public native void deactivateScreen();
    public native void setCompassHeading(double heading);
    /**
     * Private, so initCopilot is its only caller.
     */
    private native long init(Object copilot, int surface_width, int surface_height,
            int view_width, int view_height, String drivePath, String storagePath, int sdkVersion,
            int pixelFormat);

    public native int sendALKStringCommand(long surfacePointer, String sData);
    public native int sendEvent(long event, long intParameter, long intParameter2, long intParameter3, long intParameter4, long longlongInt);
    public native int setCHCParams(long chcPointer, long chcParams);
    public native void forceRedraw();
    public native void setPowerLevel(int level);
    public native void sdCardStateChanged(String state);
    public native void resetDrawDone();
    public native void waitForDrawDone();
    public native boolean isDownloading();

    public native void pumpNmeaData(String data);

    public native void locationServiceDisabled();
    public native void lowMem();
    public native void silence(boolean bSilence);
    public native void appResignActive();
    public native void appEnterBackground();
    /**
     * Private; teardownNativeApp calls it after the exit wait.
     */
    private native void cleanupJNI();
    public native void appEnterForeground();
    public native void appBecomeActive();
    public native void restoreComplete(String productIDs[]);
    public native void addPendingTransaction(String productID, String uuid);
    /**
     * Private; reached only through shutdownCopilot.
     */
    private native void exitApp();

    public native int keyboardActivityInt(int p1,int p2,int p3);

    public native String keyboardActivityString(int p1,int p2,int p3);

    public native void waitForResizeDone();
    public native void resetResizeDone();

    public native void handleSlideupMessageClick(String messageID);
    public native void reinitializeOpenGL();

    /**
     * The ids that showAndroidSettings accepts.
     */
    public static class eAndroidSettings
    {
        public static final int WIFI = 0;
        public static final int LOCATION = 1;
    }

    public View getView()
    {
        return m_copilot.getView();
    }

    // The licensing methods below are looked up by name from native code
    public void qyttcopyrr( String license)
    {
        // Hands the license string to setupAndroidMarketLicensing on the license manager.
        cpLicenseMgr.setupAndroidMarketLicensing(license);
    }

    /**
     * This method and each one after it with the same body calls doCheck and then returns
     * getLastLicenseResponse.
     */
    public int sicvwkvzcjjcied()
    {
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int htdpwacloqkyaxg()
    {
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int rtcshnaoicsfodn()
    {
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int fnwjscalctbfxgv()
    {
       cpLicenseMgr.doCheck();
       return cpLicenseMgr.getLastLicenseResponse();
    }

    public int ojvmwipiqnhpfum()
    {
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int rnsijiapqwjdwzr(){
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int jpjmgqdknouzumz(){
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int oqhyyaqnrwyrffp(){
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int objpkawteehpsbq(){
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public int deamvlvrrxqbbzo(){
        cpLicenseMgr.doCheck();
        return cpLicenseMgr.getLastLicenseResponse();
    }

    public String getDeviceModel(){
        return Build.MODEL;
    }

    /**
     * Returns the SD card path, or an empty string when there is no StorageManager instance or no
     * SD card directory.
     */
    public String getSDCardDir(){
        if (StorageManager.getInstance() != null) {
            File storagePath = StorageManager.getInstance().GetSDCardDir();
            if (storagePath != null){
                return storagePath.getAbsolutePath();
            }
        }

        return "";
    }

    public String getUserEmail(){
        // Builds a new UserAccount on each call and returns its EmailID field.
        UserAccount userAcc = new UserAccount();
        return userAcc.EmailID;
    }

    /**
     * Serialized by Gson in startDriveWyze, where the field names become the JSON keys.
     */
    class DrivewyzePartnerRegistration {
        String partnerId;
        String vehicleId;
        String userId;
    }

    public String getDeviceMfg(){

        return Build.MANUFACTURER;
    }

    public int getDensityDPI(){
        return m_copilot.getDensityDPI();
    }

    public int determinePixelResolutionMultiplier(){
        return m_copilot.determinePixelResolutionMultiplier();
    }

    /**
     * Looks up getMemoryClass by reflection and invokes it on the ActivityManager; the value is
     * the per-app heap limit in megabytes. Any exception is logged and the result stays 0, as it
     * also does when the service is missing.
     */
    public int getMemoryClass(){
        Integer memClass = 0;
        ActivityManager activityMgr = ((ActivityManager)CopilotApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE));

        if (activityMgr != null)
        {
            try
            {
                Method m = android.app.ActivityManager.class.getMethod("getMemoryClass");
                if(m != null)
                    memClass = (Integer) m.invoke(activityMgr);
            }
            catch (Exception e)
            {
                ALKLog.i("ALKWebView", e.toString());
            }
        }
        return memClass;
    }

    /**
     * Returns available system memory in kilobytes: availMem is in bytes, so 2097152 bytes gives
     * 2048.0. With no ActivityManager, memInfo keeps its default and the result is 0.0.
     */
    public double getAvailableMemory(){
        ActivityManager activityMgr = ((ActivityManager)CopilotApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

        if (activityMgr != null){
            activityMgr.getMemoryInfo(memInfo);
        }
        return (memInfo.availMem/1024.0);
    }

    public boolean shouldShowPicoPopup()
    {
        return m_copilot.shouldShowPicoPopup();
    }

    public void startPicoInstallation()
    {
        m_copilot.startPicoInstallation();
    }

    /**
     * Returns whatever sendALKFormattedCommand reports.
     */
    public boolean checkMyDestination()
    {
        return m_copilot.sendALKFormattedCommand();
    }

    /**
     * Reads one entry of this app's APK into a byte array in 2048-byte chunks, sizing the buffer
     * from the entry's recorded size. If the package info lookup fails, the method throws a
     * RuntimeException. An IOException is logged; if it happens before the buffer exists the
     * result is null, otherwise the bytes read so far are returned.
     */
    public byte[] extractFileFromApk(String fileName)
    {
        ByteArrayOutputStream sOut = null;
        final PackageManager packMgmr = CopilotApplication.getContext().getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo;
        try
        {
            applicationInfo = packMgmr.getApplicationInfo(CopilotApplication.getContext().getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the app is not found, something is very wrong.  Throw exception.
            e.printStackTrace();
            throw new RuntimeException("Unable to locate assets, aborting...");        }
        final String apkFilePath = applicationInfo.sourceDir;
        try
        {
            final ZipFile zipFile = new ZipFile(apkFilePath);
            final ZipEntry dexEntry = zipFile.getEntry(fileName);
            byte[] data = new byte[2048];
            final BufferedInputStream is = new BufferedInputStream(zipFile.getInputStream(dexEntry));
            sOut = new ByteArrayOutputStream((int) dexEntry.getSize());
            int count;

            while ((count = is.read(data, 0, 2048)) != -1)
            {
                sOut.write(data, 0, count);
            }
            is.close();
        }
        catch (IOException e)
        {
            ALKLog.e(JNI, e.toString());
        }
        return sOut != null ? sOut.toByteArray() : null;
    }

    /**
     * Clamps the requested priority to the range from -20 to THREAD_PRIORITY_LOWEST (19) and
     * applies it to the calling thread; for example, -25 becomes -20 and 30 becomes 19.
     */
    public void setThreadPriority(int priority)
    {
        int p = priority;
        if(p < -20) // the highest priority; Process has no constant for it
            p = -20;

        if(p > android.os.Process.THREAD_PRIORITY_LOWEST)
            p = android.os.Process.THREAD_PRIORITY_LOWEST;

        android.os.Process.setThreadPriority(android.os.Process.myTid(), p);
    }

    /**
     * Asks the native side to exit through exitApp; the Java-side cleanup happens in
     * teardownNativeApp.
     */
    public void shutdownCopilot()
    {
        exitApp();
    }

    /**
     * These private billing methods forward to the current provider, so they follow whichever
     * provider setBillingInterface installed last.
     */
    private boolean checkBillingSupported()
    {
        return mBillingInterface.checkBillingSupported();
    }

    private void requestPurchase(String sProdID)
    {
        mBillingInterface.requestPurchase(sProdID);
    }

    private void requestRestorePurchases()
    {
        mBillingInterface.requestRestorePurchases();
    }

    private void purchaseComplete(String sProdID, String sDetails)
    {
        mBillingInterface.purchaseComplete(sProdID, sDetails);
    }

    /**
     * Native callback that receives the product list; processBillingFeatures is its only Java
     * caller.
     */
    private native void OnProductsRequestFinished(ArrayList<BillingFeature> items);
    private void requestAllProducts(ArrayList<String> sProdIds) { mBillingInterface.requestFeatureDetails(sProdIds); }

    @Override
    public void processBillingFeatures(ArrayList<BillingFeature> featureList) {
        OnProductsRequestFinished(featureList);
    }

    @Override
    public void notifyPurchaseSuccess(String sDetails, String sID) {
        addPendingTransaction(sDetails, sID);
    }

    /**
     * Default provider until setBillingInterface installs another. It reports billing as
     * unsupported, ignores purchases, restores and registration, and returns false for every
     * activity result.
     */
    private static class BillingManagerStub implements IBillingProviderInterface {
        @Override
        public void tearDown() {
        }

        @Override
        public boolean checkBillingSupported() {
            return false;
        }

        @Override
        public void requestFeatureDetails(List<String> sProdIds) {
            // Answers at once with an empty list so that the native product request still
            // completes; it reaches the instance through getNativeApp, so it requires init to have
            // run.
            NativeApp.getNativeApp().processBillingFeatures(new ArrayList<BillingFeature>());
        }

        @Override
        public void requestPurchase(String sProductID) {
        }

        @Override
        public void requestRestorePurchases() {
        }

        @Override
        public void purchaseComplete(String sPurchaseReceipt, String sSignature) {
        }

        @Override
        public void registerClient(IBillingClientInterface observer) {
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }

}
