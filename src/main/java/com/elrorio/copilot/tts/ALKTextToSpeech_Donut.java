package com.elrorio.copilot.tts;

import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.CopilotFragment;

public class ALKTextToSpeech_Donut extends ALKTextToSpeech implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener
{

	@SuppressWarnings("deprecation")
	@Override
	public synchronized void init(CopilotFragment cpFragment, String engine)
	{
		initSetup(cpFragment);
		// Donut does not support multiple engine selections.
		mTts = new TextToSpeech(cpFragment.getActivity(), this);
		// Blocks up to 5 seconds for onInit.
		waitForInit();
	}

	@Override
	public boolean areDefaultsEnforced()
	{
		return false;
	}

	@Override
	public String getEngine()
	{
		// pico is the only supported engine
        // might be possible to actually get this programatically
	    return "com.svox.pico";
	}

	@Override
	public int setEngine(String engine)
	{
		// Engine selection is unsupported, so this is a no-op returning 0.
		return 0;
	}

	@Override
	public void onInit(int status)
	{
		//
		// register a utterance completed listener on the TTS object
		//
		if (mTts != null)
		{
			mTts.setOnUtteranceCompletedListener(this);
		}
		
		// init completed (TTS object will now be valid for other use
		m_bInitStatus = (status == TextToSpeech.SUCCESS);
		// Status is written before the countdown so waitForInit sees the result.
		m_InitTTSLatch.countDown();
	}

	@Override
    public void onUtteranceCompleted(String uttId)
    {
        if (UTTERANCE_END.equals(uttId) && !mTts.isSpeaking())
        {
            // Only utterances tagged UTTERANCE_END reach this branch, which restores app audio
            // after speech.
            mTts.stop();
            m_CPFragment.getAlkAudioManager().unMuteAudioForCopilotPlayback();
        }
    }
}
