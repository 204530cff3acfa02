/*
 * Wraps an Android TextToSpeech engine behind one process-wide instance whose subclass is chosen
 * by platform level. Callers get the instance from getInstance, call init, which runs initSetup
 * and builds mTts, and then use the wrapped calls. Each wrapped call first blocks in waitForInit
 * on a latch that the subclass's onInit counts down, so calls made while the engine starts wait up
 * to five seconds.
 */
package com.elrorio.copilot.tts;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.CopilotFragment;
import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.log.ALKLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class ALKTextToSpeech
{
    public static final String TAG = "ALKTextToSpeech";
    
    /**
     * Cached after the first successful getInstance call; later calls return it whatever activity
     * they pass.
     */
    private static ALKTextToSpeech sInstance;

    protected static final String UTTERANCE_END = "END";
    protected TextToSpeech mTts;
    protected volatile boolean m_bInitStatus;
    protected ALKCountDownLatch m_InitTTSLatch;
    protected CopilotFragment m_CPFragment;
    private HashMap<String, String> m_SpeechParams;
    
    /**
     * Picks the subclass by SDK level: 14 and up gives ALKTextToSpeech_ICS, 8 to 13 gives
     * ALKTextToSpeech_Froyo, and below 8 gives ALKTextToSpeech_Donut, or ALKTextToSpeechBeta when
     * the com.google.tts package is installed. For example, SDK 10 loads
     * com.elrorio.copilot.tts.ALKTextToSpeech_Froyo.
     */
    public static ALKTextToSpeech getInstance(Activity activity)
    {
        if (sInstance == null)
        {
            String subClassName;
            if (android.os.Build.VERSION.SDK_INT >= 14)
            {
                // ICS and up
                subClassName = "ALKTextToSpeech_ICS";
            }
            else if (android.os.Build.VERSION.SDK_INT >= 8)
            {
                // Froyo and up
                subClassName = "ALKTextToSpeech_Froyo";
            }
            else
            {
                // Donut and below
                // try to use Vocalizer beta
                subClassName = "ALKTextToSpeech_Donut";

                PackageManager pm = activity.getPackageManager();
                try 
                {
                    pm.getApplicationInfo("com.google.tts", 0);
                    subClassName = "ALKTextToSpeechBeta";
                }
                catch (PackageManager.NameNotFoundException e)
                {
                }
            }

            try
            {
                // The subclass is looked up by name in this class's package, so renaming or moving
                // one makes loading fail; newInstance also needs an accessible no-argument
                // constructor.
                String className = ALKTextToSpeech.class.getPackage().getName() + "." + subClassName;
                Class<? extends ALKTextToSpeech> ttsClass = Class.forName(className).asSubclass(ALKTextToSpeech.class);
    
                sInstance = (ALKTextToSpeech) ttsClass.newInstance();
            }
            catch (Exception e)
            {
                // Any reflection failure is rethrown unchecked and leaves sInstance null, so the
                // next call tries again.
                throw new IllegalStateException(e);
            }
        }
        
        return sInstance;
    }
    
    // *** These are methods we may want ***
    public abstract boolean areDefaultsEnforced();
    public abstract String getEngine();
    public abstract int setEngine(String engine);
    public abstract void init(CopilotFragment cpFragment, String engine);

    // *** This lists the ones we actually wrap ***
    
    public Locale getLanguage()
    {
        // Like the other wrapped calls, this needs init to have set mTts first; the waitForInit
        // result is ignored, so a failed init still reaches the engine.
        waitForInit();
        return mTts.getLanguage();
    }

    public boolean isSpeaking()
    {
        waitForInit();
        return mTts.isSpeaking();
    }
    public int setLanguage(Locale language)
    {
        waitForInit();
        return mTts.setLanguage(language);
    }

    public void shutdown()
    {
        waitForInit();
        mTts.shutdown();
    }
    
    public int speak(String text)
    {
        waitForInit();
        // QUEUE_ADD appends to whatever is already queued, and the shared parameters tag every
        // utterance with UTTERANCE_END for the subclasses' completion callbacks.
        return mTts.speak(text, TextToSpeech.QUEUE_ADD, m_SpeechParams);
    }
    
    public int stop()
    {
        waitForInit();
        return mTts.stop();
    }
    
    public int synthesizeToFile(String text, HashMap<String, String> params, String filename)
    {
        waitForInit();
        return mTts.synthesizeToFile(text, params, filename);
    }

    /**
     * 
     * @return  true if TTS init completed successfully, false otherwise
     */
    public boolean waitForInit()
    {
        // wait for initial TTS complete
        if (m_InitTTSLatch != null)
        {
            try
            {
                // A false result is taken as a timeout: the latch is counted down as onInit would,
                // so later waits stop blocking on it while m_bInitStatus stays false.
                boolean bWaitSuccessful = m_InitTTSLatch.await(5, TimeUnit.SECONDS);
                if (!bWaitSuccessful)
                {
                    m_InitTTSLatch.countDown();
                    ALKLog.w(TAG, "timed out waiting for TTS init");
                }
            }
            catch (InterruptedException ex)
            {
                ALKLog.e(TAG, "error in waitForInit().", ex);
            }
        }
        return m_bInitStatus;
    }
    
    protected synchronized void initSetup(CopilotFragment cpFragment)
    {
        // Set an initial status of false so that listeners don't use the object until it's ready.
        m_InitTTSLatch = new ALKCountDownLatch(1);
        // Reset before the engine is built so the status reads false until the new onInit sets it;
        // every init gets a fresh latch of count 1.
        m_bInitStatus = false;
        m_CPFragment = cpFragment;
        
        // always have utterance id, just in case a custom implementation uses it
        if (m_SpeechParams == null)
        {
            // Built only once and reused across re-inits: audio goes to STREAM_MUSIC and every
            // utterance carries the id END.
            m_SpeechParams = new HashMap<String, String>(3);
            m_SpeechParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
            m_SpeechParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, UTTERANCE_END);
        }
    }

    /**
     * @return  current TTS init status, without waiting
     */
    public boolean getInitStatus()
    {
        return m_bInitStatus;
    }
}
