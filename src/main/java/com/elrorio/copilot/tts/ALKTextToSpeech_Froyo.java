/*
 * Backs ALKTextToSpeech with the platform TextToSpeech on its default engine, passing the engine
 * queries straight through to mTts. init builds the engine and blocks until onInit records success
 * and counts the latch down; onUtteranceCompleted unmutes the fragment's audio once the queue has
 * drained.
 */
package com.elrorio.copilot.tts;

import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.CopilotFragment;

public class ALKTextToSpeech_Froyo extends ALKTextToSpeech implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener
{
    @Override
    public boolean areDefaultsEnforced()
    {
        return mTts.areDefaultsEnforced();
    }

    @Override
    public String getEngine()
    {
        return mTts.getDefaultEngine();
    }

    @Override
    public int setEngine(String engine)
    {
        return mTts.setEngineByPackageName(engine);
    }

    @Override
    public void onInit(int status)
    {
        if (mTts != null)
        {
            mTts.setOnUtteranceCompletedListener(this);
        }

        // init completed (TTS object will now be valid for other use
        m_bInitStatus = (status == TextToSpeech.SUCCESS);
        m_InitTTSLatch.countDown();

    }

    @Override
    public synchronized void init(CopilotFragment cpFragment, String engine)
    {
        initSetup(cpFragment);
        // init returns only after onInit runs or the five-second wait expires; the engine argument
        // is not used here.
        mTts = new TextToSpeech(cpFragment.getActivity(), this);
        waitForInit();
    }

    @Override
    public void onUtteranceCompleted(String uttId)
    {
        if (UTTERANCE_END.equals(uttId) && !mTts.isSpeaking())
        {
            // Stops playback and unmutes audio once the last tagged utterance finishes.
            mTts.stop();
            m_CPFragment.getAlkAudioManager().unMuteAudioForCopilotPlayback();
        }
    }

}
