package com.elrorio.copilot.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.StatFs;

import com.elrorio.copilot.ALKResource;
import com.elrorio.copilot.CopilotApplication;
import com.elrorio.log.ALKLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Copies bundled assets under copilot/ to storage, skipping files whose manifest entries already
 * match. Also reads key=value config files.
 */
public class AssetExtraction
{

    private static final String ASSET_DIR = "copilot/";
    private static final String TAG = "AssetExtraction";

    private static File copilotSDDir = null;
    private static File copilotInternalDir = null;

    public static void extractAssets(Context context) throws IOException
    {
        ALKLog.v(TAG, "Running extractAssets");
        
        AssetManager assets = context.getAssets();
        IUIMessageListener uiInterface =  CopilotApplication.getUiMessageInterface();
        // A non-null msg means external storage is not usable.
        CharSequence [] msg = MediaState.getExternalStorageState(context);    // Check the state of the external storage (i.e. SDCard)
        
        // If the SD card is not mounted, we should not continue and try to unzip the files, but a friendly message that this is the case
        if (msg != null && uiInterface != null )
        {
            // Extraction stops only when a UI listener exists to show the message. Without one, it
            // carries on.
            uiInterface.onAssetExtractionUpdate(msg[1]);
            return;
        }
         
        copilotSDDir = StorageManager.getInstance().getRootDir();
        if (!copilotSDDir.exists())
        {
            boolean created = copilotSDDir.mkdirs();
            if (!created)
            {
                ALKLog.e(TAG, "Could not create copilot dir");
                throw new IOException(String.format(ALKResource.getResourceText("ALK_UnableToCreateRequiredDirectoryOnSDCard").toString(), copilotSDDir.getAbsolutePath()));
            }
        }

        // The manifest.hash in the root dir records what was last extracted. It is compared
        // against the APK's copy.
        File targetHashFile = new File(copilotSDDir, "manifest.hash");
        String[] rootList = assets.list("copilot");
        boolean bApkHasManifest = false;
        for (String rootName : rootList)
        {
            if (rootName.equals("manifest.hash"))
            {
                bApkHasManifest = true;
                break;
            }
        }
        
        copilotInternalDir = context.getFilesDir();
        
        // If the APK has no manifest, nothing is extracted and onAssetExtractionStop is not
        // called.
        if (bApkHasManifest)
        {
            ManifestHash assetHash;
            ManifestHash targetHash = null;
            BufferedReader br = null;
            try
            {
                br = new BufferedReader(new InputStreamReader(assets.open(ASSET_DIR + "manifest.hash")), 16 * 1024);
                assetHash = ManifestHash.readFromStream(br);
    
                if (targetHashFile.exists() && targetHashFile.canRead())
                {
                    // The reader for the APK manifest is closed before br is reused. The finally
                    // block closes whichever reader is open last.
                    br.close();
                    br = new BufferedReader(new FileReader(targetHashFile), 16 * 1024);
                    try
                    {
                        targetHash = ManifestHash.readFromStream(br);
                    }
                    catch (IOException ex)
                    {
                        // An unreadable target manifest is treated as empty.
                        ALKLog.w(TAG, "IOException reading from target hash", ex);                    
                    }
                }
            }
            finally
            {
                if (br != null)
                    br.close();
            }
    
            // With an empty target manifest, every element mismatches and is extracted.
            if (targetHash == null)
                targetHash = new ManifestHash();

            boolean haveMisMatch = false;
            for (ManifestHash.Element element : assetHash.getElements())
            {
                File targetFile;
                String filename = element.filename;

                /* replace leading 'copilot/' prefix */
                filename = filename.replaceFirst(ASSET_DIR, "");
                
                // hash.dat goes to internal app storage. Everything else goes under the root dir.
                if (filename.equals("hash.dat"))
                {
                    targetFile = new File(copilotInternalDir, filename);                    
                }
                else
                {
                    targetFile = new File(copilotSDDir, filename);
                }

                // A file is skipped only when its manifest entry matches and the file exists. A
                // deleted file is re-extracted even when the hashes agree.
                if (targetHash.contains(element) && targetFile.exists())
                    continue;
                haveMisMatch = true;
                extractFile(targetFile, ASSET_DIR + filename, assets, context, element.numChunks, element.filesize);
            }
            
            /* all done unpacking..write out the new manifest hash */
            if (haveMisMatch)
            {
                // The manifest is written last, after every file succeeded, so an interrupted run
                // is redone next time. A filesize of -1 skips the space check.
                extractFile(new File(copilotSDDir, "manifest.hash"), ASSET_DIR + "manifest.hash", assets, context, 1, -1);
            }
            else
            {
                ALKLog.v(TAG, "Not extracting anything, we look up to date.");
            }
            ALKLog.v(TAG, "All done");

            if (uiInterface != null)
                uiInterface.onAssetExtractionStop();
        }
    }

    /**
     * Writes one asset to target. When chunks > 1 it concatenates numbered chunk assets in order;
     * for example, chunks=3 reads name_chunk_0, name_chunk_1, then name_chunk_2.
     */
    private static void extractFile(File target, String filename, AssetManager assets, Context context, int chunks, long filesize) throws IOException
    {
        ALKLog.v(TAG, "Extracting " + filename);        
        byte[] buffer = new byte[16 * 1024];
        BufferedInputStream input = null;
        BufferedOutputStream out = null;
        try
        {
            String inputFileName;

            File parent = target.getAbsoluteFile().getParentFile();

            if (parent == null)
                throw new IOException(target.getAbsolutePath() + "has no parent file");

            if (!parent.exists() && !parent.mkdirs())
            {
                throw new IOException("Cannot write to " + parent.getAbsolutePath());
            }

            if (!parent.canWrite())
                throw new IOException("Cannot write to " + parent.getAbsolutePath());

            // A negative filesize skips the delete and free-space checks. FileOutputStream still
            // truncates an existing file.
            if (filesize > -1)
            {
                if (target.exists() && !target.delete())
                    throw new IOException(ALKResource.getResourceText("ALK_UnableToDeleteIntermediate").toString());

                StatFs fs = new StatFs(parent.getAbsolutePath());
                int blocksfree = fs.getFreeBlocks();
                // The required block count is rounded down. For example, 10000 bytes with
                // 4096-byte blocks gives 2.
                int blocksreq = (int) (filesize / fs.getBlockSize());
                if (blocksreq > blocksfree)
                    throw new IOException(ALKResource.getResourceText("ALK_YouAreOutOfSpace").toString());
            }

            out = new BufferedOutputStream(new FileOutputStream(target), 16 * 1024);
            
            for (int ichunk = 0; ichunk < chunks; ++ichunk)
            {
                if (chunks == 1)
                    inputFileName = filename;
                else
                    inputFileName = filename + "_chunk_" + ichunk;

                InputStream is = assets.open(inputFileName);
                input = new BufferedInputStream(is, 16 * 1024);

                int read;

                // The listener is re-fetched and notified once per chunk.
                IUIMessageListener uiInterface =  CopilotApplication.getUiMessageInterface();
                if (uiInterface != null)
                    uiInterface.onAssetExtractionUpdate(filename);
                
                while ((read = input.read(buffer)) != -1)
                    out.write(buffer, 0, read);
            }
        }
        catch (IOException ex)
        {
            ALKLog.e(TAG, "IOException on file " + filename, ex);                    
            // rethrow so copilot fails with nice error message
            throw ex;
        }
        finally
        {
            if (out != null)
                out.close();

            if (input != null)
                input.close();
        }
    }
    
    /**
     * Ensures the root dir holds a .nomedia file, which tells the Android media scanner to skip
     * it. An existing file is left in place.
     */
    public static void extractNomediaFile(Context context) throws IOException
    {
    	File copilotSDDir = StorageManager.getInstance().getRootDir();
        if (!copilotSDDir.exists())
        {
            boolean created = copilotSDDir.mkdirs();
            if (!created)
            {
                ALKLog.e(TAG, "Could not create copilot dir");
                throw new IOException(String.format(ALKResource.getResourceText("ALK_UnableToCreateRequiredDirectoryOnSDCard").toString(), copilotSDDir.getAbsolutePath()));
            }
        }
        
        File nomediaFile = new File(copilotSDDir, ".nomedia");
        
        if (!nomediaFile.exists())
        {
        	nomediaFile.createNewFile();
        }

    }
    /** Reads from user.cfg from the APK and from the user directory on the SDCard whether a certain boolean config parameter is value.
     * @param key  hame of the key in one of the config files
     * @return true if equal to '1', otherwise false
     */
    public static boolean getConfigValueBool(String key)
    {
        String value = getConfigValue(key);
        boolean bRet = false;
        
        if (value != null)
        {
            // Only the exact string "1" counts as true. "true", " 1" or a missing key all give
            // false.
            bRet = value.equals("1");
        }
        return bRet;
    }

    /** Reads from user.cfg from the APK and from the user directory on the SDCard whether a certain integer config parameter is value.
     * @param key  hame of the key in one of the config files
     * @return value if exists, otherwise -1 will be returned
     */
    public static int getConfigValueInt(String key)
    {
        String value = getConfigValue(key);
        // -1 is returned for a missing key, for an unparseable value, and for a stored value of -1
        // alike.
        int iRet = -1;
        
        if (value != null)
        {
            try
            {
                iRet = Integer.valueOf(value);
                
            }
            catch(NumberFormatException e)
            {
                ALKLog.e(TAG, "", e);
            }
        }
        return iRet;
    }

 

    /** Reads from user.cfg from the APK and from the user directory on the SDCard whether a certain config parameter is value and returns it.
     * @param key  hame of the key in one of the config files
     * @return Returns a string representing the value. If the key could not be found, then null will be returned.
     */
    public static String getConfigValue(String key)
    {
        return getConfigValue(key, false);
    }

    /** Reads from user.cfg from the APK and returns the requested config parameter.
     * @param key  hame of the key in one of the config files
     * @return Returns a string representing the value. If the key could not be found, then null will be returned.
     */
    public static String getConfigValueFromAPK(String key)
    {
        return getConfigValue(key, true);
    }

    /**
     * Returns the value given a particular key from a BufferedReader
     */
    private static String getValue(String key, BufferedReader br)
    {
        String line, value = null;
        try
        {
            while ((line = br.readLine()) != null)
            {
                // Matches a line whose text before the first '=' equals the key, and the first
                // such line wins; for example, key "Speed" does not match "MaxSpeed=5". Lines
                // without '=' are ignored.
                int eq = line.indexOf('=');
                if (eq >= 0 && line.substring(0, eq).trim().equals(key))
                {
                    /* +1 to start of eliminate the '=' character */
                    value = line.substring(eq + 1);
                    break;
                }
            }
        }
        catch (IOException e)
        {
            ALKLog.e(TAG, "", e);
        }

        return value;
    }

    /**
     * Files are searched in order: user.cfg, product.cfg, user_ro.cfg. For each, the root-dir copy
     * is used if present, otherwise the APK asset. The first file holding the key wins, and
     * bReadFromAPK reads assets only.
     */
    private static String getConfigValue(String key, boolean bReadFromAPK)
    {
        BufferedReader br;
        String value = null;
        String configs[] =
        { "user.cfg", "product.cfg", "user_ro.cfg" };

        for (String config : configs)
        {
            InputStreamReader reader = null;
            
            if (bReadFromAPK == false)
            {
                File f = new File(StorageManager.getInstance().getRootDir(), config);

                if (f.exists())
                {
                    try
                    {
                        reader = new FileReader(f);
                    }
                    catch (FileNotFoundException e)
                    {
                        ALKLog.e(TAG, "", e);
                    }
                }
            }
            
            if (reader == null)
            {
                AssetManager assets = CopilotApplication.getContext().getAssets();            
                InputStream is;
                // A config file missing from the APK is skipped silently.
                try
                {
                    is = assets.open(ASSET_DIR + config);
                    reader = new InputStreamReader(is);
                }
                catch (IOException ex)
                {
                }
            } 

            if (reader != null)
            {
                br = new BufferedReader(reader);
                value = getValue(key, br);
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    ALKLog.e(TAG, "", e);
                }

                if (value != null)
                    break;
            }
        }
        return trimQuotes(value);
    }

    private static String trimQuotes(String s)
    {
        String ret = s;
        // Only a matching pair of quotes is removed. "\"abc\"" becomes abc, while "\"abc" stays
        // unchanged.
        if (s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
        {
            ret = s.substring(1, s.length() - 1);
        }
        return ret;
    }
}
