package com.elrorio.copilot.tts;

import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.CopilotFragment;
import com.google.tts.TextToSpeechBeta;

public class ALKTextToSpeechBeta extends ALKTextToSpeech implements TextToSpeechBeta.OnInitListener, TextToSpeechBeta.OnUtteranceCompletedListener
{

	@Override
	public synchronized void init(CopilotFragment cpFragment, String engine)
	{
		initSetup(cpFragment);
		// Blocks the caller up to 5 seconds until onInit counts down the latch.
		mTts = new TextToSpeechBeta(cpFragment.getActivity(), this);
		waitForInit();
	}

	@Override
	public boolean areDefaultsEnforced()
	{
		// Casts assume mTts was created by init as a TextToSpeechBeta; these calls fail with a
		// null mTts before init.
		return ((TextToSpeechBeta)mTts).areDefaultsEnforcedExtended();
	}

	@Override
	public String getEngine()
	{
		return ((TextToSpeechBeta)mTts).getDefaultEngineExtended();
	}

	@Override
	public int setEngine(String engine)
	{
		return ((TextToSpeechBeta)mTts).setEngineByPackageNameExtended(engine);
	}

	@Override
	public void onInit(int status, int auto)
	{
		//
		// register a utterance completed listener on the TTS object
		//
		if (mTts != null)
		{
		    ((TextToSpeechBeta)mTts).setOnUtteranceCompletedListener(this);
		}
		
		// init completed (TTS object will now be valid for other use
		m_bInitStatus = (status == TextToSpeech.SUCCESS);
		// Counting down after setting the status lets waiters read the final value.
		m_InitTTSLatch.countDown();
	}

	@Override
    public void onUtteranceCompleted(String uttId)
	{
        // Every speak() carries this id; the utterance that finishes the queue stops playback and
        // unmutes audio.
        if (UTTERANCE_END.equals(uttId) && !mTts.isSpeaking())
        {
            mTts.stop();
            m_CPFragment.getAlkAudioManager().unMuteAudioForCopilotPlayback();
        }
    }
}
