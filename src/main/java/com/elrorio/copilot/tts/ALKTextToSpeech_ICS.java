/*
 * Backs ALKTextToSpeech with a platform TextToSpeech built for a named engine, and changes engines
 * by rebuilding that object. init blocks until onInit sets the status, and finished utterances
 * tagged END unmute the fragment's audio once nothing is still speaking.
 */
package com.elrorio.copilot.tts;

import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.CopilotFragment;

public class ALKTextToSpeech_ICS extends ALKTextToSpeech implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener
{
    @Override
    public synchronized void init(CopilotFragment cpFragment, String engine)
    {
        initSetup(cpFragment);
        mTts = new TextToSpeech(cpFragment.getActivity(), this, engine);
        waitForInit();
    }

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
        // Re-runs init with the new engine, replacing mTts and the latch; the return is always
        // SUCCESS, so getInitStatus holds the real outcome.
        init(m_CPFragment, engine);
        return TextToSpeech.SUCCESS;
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
    public void onUtteranceCompleted(String uttId)
    {
        if (UTTERANCE_END.equals(uttId) && !mTts.isSpeaking())
        {
            mTts.stop();
            m_CPFragment.getAlkAudioManager().unMuteAudioForCopilotPlayback();
        }
    }

}
