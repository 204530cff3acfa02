/*
 * Collects native crash dumps from the app's log directory and sends each to the HockeyApp crash
 * upload endpoint for a given app identifier. handleDumpFiles sets the shared emergency logging
 * directory that the other methods resolve file names against. For each dump it writes a fresh
 * metadata file. uploadDumpAndLog then finds an optional analytics events log and posts the
 * metadata, events log and dump from a background thread, one thread per dump.
 */
package com.elrorio.copilot.util;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Date;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

/**
 * Finds .dmp files in the emergency logging directory and writes a metadata file for each. It
 * uploads each pair in one multipart POST and then deletes the metadata, and the dump once sent.
 */
public class NativeCrashManager {
    private static final String TAG = "CRASH_REPORTING";


    /**
     * The trailing slash is needed because createLogFile appends the file name to this directory
     * string directly.
     */
    public static void handleDumpFiles(Activity curActivity, final String identifier) {
        // Set the emergency logging directory
        StorageManager.setEmergencyLoggingDirectory(curActivity.getExternalFilesDir(null) + "/log/");

        String[] dumpFilenames = searchForDumpFiles();
        // Each dump gets its own metadata file; if writing it fails, that dump is skipped this
        // time and stays on disk.
        for (String fileName : dumpFilenames) {
            String logFileName = createLogFile(curActivity);
            if (logFileName != null)
                uploadDumpAndLog(curActivity, identifier, fileName , logFileName);
        }
    }

    /**
     * Returns only the file name, not the full path, or null when any step throws; the random UUID
     * name keeps the metadata files of several dumps apart.
     */
    public static String createLogFile(Activity curActivity) {
        Date dateNow;
        String errorFileName = null;

        dateNow = new Date();
        try {
            String fileName = UUID.randomUUID().toString();
            String logFilePath = StorageManager.getEmergencyLoggingDirectory() + fileName + ".dmpinfo";
            Log.d(TAG, "Writing unhandled exception to: "+ logFilePath);
            BufferedWriter write = new BufferedWriter(new FileWriter(logFilePath));
            write.write("Package: " + curActivity.getPackageName()+"\n");
            // versionCode and versionName come from this app's own package info; a failed lookup
            // lands in the catch and yields null.
            write.write("Version Code: " + curActivity.getPackageManager().getPackageInfo(curActivity.getPackageName(), 0).versionCode+"\n");
            write.write("Version Name: " + curActivity.getPackageManager().getPackageInfo(curActivity.getPackageName(), 0).versionName+"\n");
            write.write("Android: " + Integer.toString(Build.VERSION.SDK_INT)+"\n");
            write.write("Manufacturer: " + Build.MANUFACTURER+"\n");
            write.write("Model: " + Build.MODEL+"\n");
            write.write("Date: " + dateNow+"\n");
            write.write("\n");
            write.write("MinidumpContainer");
            write.flush();
            write.close();
            errorFileName = fileName + ".dmpinfo";
        } catch (Exception e) {
        }
        return errorFileName;
    }

    public static void uploadDumpAndLog(Activity curActivity, final String identifier, String dumpFilename, String logFilename) {

        // Returns without uploading or deleting anything when the dump name or identifier is
        // empty.
        if(dumpFilename.length() == 0 || identifier.length() == 0 )
            return;

        // The events log is located here, on the calling thread, and the upload thread only reads
        // the resulting file.
        final File eventsLogFile = searchForEventsLog(curActivity);


		// Final copies let the anonymous thread class capture the parameters.
		final String dumpFilename_f = dumpFilename;
		final String logFilename_f = logFilename;
        // The network work runs on a new thread, so handleDumpFiles returns before any upload
        // finishes and several uploads can run at once.
        new Thread() {
            @Override
            public void run() {
                boolean bSent = false;
                try {
                    String urlString = "https://rink.hockeyapp.net/api/2/apps/" + identifier + "/crashes/upload";
                    File f1 = new File(StorageManager.getEmergencyLoggingDirectory(), dumpFilename_f);
                    File f2 = new File(StorageManager.getEmergencyLoggingDirectory(), logFilename_f);
                    FileInputStream fileInputStream1 = new FileInputStream(f1);
                    FileInputStream fileInputStream2 = new FileInputStream(f2);
                    String lineEnd = "\r\n";
                    String twoHyphens = "--";
                    // Each part opens with "--*****" and the body closes with "--*****--".
                    String boundary = "*****";
                    int bytesRead;
                    byte[] buffer;
                    int maxBufferSize = 8192;

                    URL url = new URL(urlString);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    // The boundary given after "boundary=" must match the one written between
                    // parts, or the server cannot split the body.
                    conn.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);

                    OutputStream outputStream = conn.getOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream( outputStream );
                    // LOG file
                    buffer = new byte[maxBufferSize];
                    dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"log\";filename=\"" + logFilename_f + "\"" + lineEnd);
                    dataOutputStream.writeBytes(lineEnd);

                    // Copies the file in chunks of up to 8192 bytes until read reports the end of
                    // the stream with -1.
                    bytesRead = fileInputStream2.read(buffer, 0, buffer.length);
                    while(bytesRead > 0) {
                        dataOutputStream.write(buffer, 0, bytesRead);
                        dataOutputStream.flush();
                        bytesRead = fileInputStream2.read(buffer, 0, buffer.length);
                    }
                    dataOutputStream.writeBytes(lineEnd);

                    // Add Events Log
                    if (eventsLogFile != null) {
                        FileInputStream fileInputStream3 = new FileInputStream(eventsLogFile);

                        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"description\";filename=\"analyticsevent.log\"" + lineEnd);
                        dataOutputStream.writeBytes(lineEnd);

                        bytesRead = fileInputStream3.read(buffer, 0, buffer.length);
                        while (bytesRead > 0) {
                            dataOutputStream.write(buffer, 0, bytesRead);
                            dataOutputStream.flush();
                            bytesRead = fileInputStream3.read(buffer, 0, buffer.length);
                        }
                        dataOutputStream.writeBytes(lineEnd);
                    }

                    // Dump file
                    dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"attachment0\";filename=\"" + dumpFilename_f + "\"" + lineEnd);
                    dataOutputStream.writeBytes(lineEnd);
                    bytesRead = fileInputStream1.read(buffer, 0, buffer.length);
                    while(bytesRead > 0) {
                        dataOutputStream.write(buffer, 0, bytesRead);
                        dataOutputStream.flush();
                        bytesRead = fileInputStream1.read(buffer, 0, buffer.length);
                    }
                    dataOutputStream.writeBytes(lineEnd);

                    dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                    fileInputStream2.close();
                    fileInputStream1.close();

                    dataOutputStream.flush();

                    // size() counts every byte written to this stream, headers and boundaries
                    // included.
                    Log.d(TAG, "Sent "+ Integer.toString(dataOutputStream.size()) +" bytes");

                    // getResponseCode sends the request if it has not been sent yet and waits for
                    // the status.
                    Log.d(TAG, "File Sent, Response: "+String.valueOf(conn.getResponseCode()));

                    // For an error status this throws, which skips to the catch below and keeps
                    // the dump.
                    InputStream is = conn.getInputStream();

                    // The response body is read one byte at a time and logged; bSent is set only
                    // after it has been read in full.
                    int ch;
                    StringBuffer b =new StringBuffer();
                    while((ch = is.read())!=-1) {
                        b.append((char)ch);
                    }
                    String s=b.toString();
                    Log.d(TAG, s);
                    is.close();
                    bSent = true;

                    dataOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // The metadata is written anew on each try; the dump is deleted only once
                    // sent, so a failed upload is tried again. The events log is never deleted.
                    File dumpFile = new File(StorageManager.getEmergencyLoggingDirectory(), dumpFilename_f);
                    File logFile = new File(StorageManager.getEmergencyLoggingDirectory(), logFilename_f);
                    if(bSent && dumpFile.exists())
                        dumpFile.delete();

                    if(logFile.exists())
                        logFile.delete();
                }
            }
        }.start();
    }

    private static String[] searchForDumpFiles() {
        File dir = new File(StorageManager.getEmergencyLoggingDirectory());

        // mkdir returns false when the directory already exists, so the exists check keeps an
        // existing directory from counting as a failure; an empty array comes back only when the
        // directory is missing and cannot be made.
        boolean dirExists = dir.mkdir();
        if (dirExists || dir.exists()) {
            FilenameFilter filter = new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(".dmp");
                }
            };
            // list gives bare names, which uploadDumpAndLog resolves against the same directory
            // again.
            String dumpFilenames[] = dir.list(filter);
            return dumpFilenames;

        }
        return new String[0];
    }

    /**
     * Tries the shared external storage root first, then each app-specific external files
     * directory, and returns the first match or null when none has the log.
     */
    private static File searchForEventsLog(Activity parentContext) {
        File eventsLog = null;

        // check SD Card
        eventsLog = findEventsLog( Environment.getExternalStorageDirectory(), parentContext.getPackageName() );

        // check other possible storage paths
        if (eventsLog == null) {
            File[] externalStorage = null;
            externalStorage = ContextCompat.getExternalFilesDirs(parentContext, null);

            for (File storage : externalStorage) {
                eventsLog =  findEventsLog( storage, parentContext.getPackageName() );
                if (eventsLog != null)
                    break;
            }
        }
        return eventsLog;
    }

    /**
     * Looks for parent/package/log/analyticsevent.log, so a parent of /sdcard and a package p give
     * /sdcard/p/log/analyticsevent.log.
     */
    private static File findEventsLog(File parent, String packageName) {
        File root = new File(parent, packageName);
        File logFile = new File(root, "log/" + "analyticsevent.log");

        if (logFile.exists())
            return logFile;

        return null;
    }
}
