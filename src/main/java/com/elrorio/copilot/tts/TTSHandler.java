/*
 * Wraps one Android TextToSpeech instance: it queues text with a fixed stream and utterance id,
 * counts outstanding utterances so other audio stays muted while speech plays, and reports or sets
 * the voice locale. The constructor starts asynchronous engine setup with this object as init
 * listener, and onInit then registers the completion listener and releases a latch that
 * getAvailableLocales waits on for up to five seconds. German text is rewritten by the km and
 * period helpers before queuing.
 */
package com.elrorio.copilot.tts;

import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.AlkAudioManager;
import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.ALKCountDownLatch;
import com.elrorio.log.ALKLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles interaction with the OS's text to speech settings
 */
public class TTSHandler implements TextToSpeech.OnUtteranceCompletedListener,TextToSpeech.OnInitListener
{
	public TTSHandler(){	
		
		this.m_WaitForInitLatch.setCount(1); 
		
		if (CopilotApplication.getContext() != null)
		{
			// Without an application context no engine exists, and the methods below then do
			// nothing or return an empty default.
			mTTS = new TextToSpeech(CopilotApplication.getContext(), this);
		}
		
		//static parameters standard for all utterances.
		if(m_SpeechParams == null)
		{
			m_SpeechParams = new HashMap<String, String>(3);
			m_SpeechParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AlkAudioManager.COPILOT_AUDIO_STREAM));
			// Every utterance carries the same id, so onUtteranceCompleted cannot tell them apart
			// and relies on the pending counter instead.
			m_SpeechParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, UTTERANCE_END);
		}
	}
	public void startPicoLocaleCheck() {; }
	public boolean shouldShowPicoPopup(){ return false; }
	public void startPicoInstallation() { ; }
	public void shutdown()
	{
		if (mTTS != null)
		{
			mTTS.shutdown();
		}
	}
	/**
	 * Speaks a string to the engine.
	 * 
	 * If the engine language is German, "km" and periods are rewritten
	 * before speaking.
	 */
	public void speak(String speech)
	{
		if (mTTS != null)
		{
			// Only handle german
			final Locale language = mTTS.getLanguage();
			if (language != null && language.getDisplayLanguage().equals(Locale.GERMAN.getDisplayLanguage()))
			{
				speech = ReplacekmForSpeech(speech);
				speech = ReplacePeriodForSpeech(speech);
			}

			AlkAudioManager.getSelf().muteAudioForCopilotPlayback();
			// Counted before queuing, and taken back if the engine rejects the text, so the
			// counter matches the utterances the engine will report as completed.
			m_PendingUtterances.incrementAndGet();
			if (mTTS.speak(speech,TextToSpeech.QUEUE_ADD,m_SpeechParams) != TextToSpeech.SUCCESS)
			{
				m_PendingUtterances.decrementAndGet();
			}
		}
	}
	/**
	 * Replaces a "km" that follows a digit or space and is not followed by a
	 * letter or digit with "Kilometer".
	 */
	public String ReplacekmForSpeech(final String speech)
	{
		StringBuilder speechEdit = new StringBuilder( speech );	
		try
		{
			final ArrayList<Integer> foundIndeces = new ArrayList<Integer>();
			int nextIndex = speechEdit.indexOf("km");
			while( nextIndex > 0 && nextIndex < speechEdit.length() )
			{
				foundIndeces.add(nextIndex);
				nextIndex = speechEdit.indexOf("km", nextIndex + 1);
			}
			
			// Walking the matches from the end keeps earlier indices valid, since each replacement
			// lengthens the text by seven characters.
			for(int index = foundIndeces.size() - 1; index >= 0 ; index--)
			{
				final int actualIndex = foundIndeces.get(index);
				// Only a km right after a digit or space is a unit, so "5km" and "5 km" qualify
				// but "Bkm" does not.
				if( !Character.isDigit(speechEdit.charAt(actualIndex - 1)) &&
					!Character.isSpaceChar(speechEdit.charAt(actualIndex - 1)) )
						continue;
					
				
				boolean bChange = false;
				if( actualIndex + 2 < speechEdit.length() )
				{
					// A km at the end of the text, or followed by anything other than a letter or
					// digit, is replaced: "5km/h" becomes "5Kilometer/h" while "5kmh" is left
					// alone.
					if( Character.isSpaceChar(speechEdit.charAt(actualIndex + 2)) ||
						 !Character.isLetterOrDigit(speechEdit.charAt(actualIndex + 2)) )
						 bChange = true;
				}
				else
				{
					bChange = true;
				}
				
				if( bChange )
					speechEdit.replace(actualIndex, actualIndex + 2, "Kilometer");	
			}
		}
		catch(Exception e)
		{
			speechEdit = new StringBuilder( speech );
		}
		
		return speechEdit.toString();
	}
	/**
	 * Replaces each period with a space unless a digit follows it, keeping decimals: "3.5 km."
	 * becomes "3.5 km " and the text length never changes.
	 */
	public String ReplacePeriodForSpeech(final String speech)
	{
		StringBuilder speechEdit = new StringBuilder( speech );	
		try
		{
			final ArrayList<Integer> foundIndeces = new ArrayList<Integer>();
			int nextIndex = speechEdit.indexOf(".");
			while( nextIndex >= 0 && nextIndex < speechEdit.length() )
			{
				foundIndeces.add(nextIndex);
				nextIndex = speechEdit.indexOf(".", nextIndex + 1);
			}
			
			for(int index = foundIndeces.size() - 1; index >= 0 ; index--)
			{
				final int actualIndex = foundIndeces.get(index);
				if( actualIndex + 1 >= speechEdit.length() )
				{
					speechEdit.setCharAt(actualIndex, ' ');
				}
				else
				{
					if( !Character.isDigit( speechEdit.charAt(actualIndex + 1) ) )
						speechEdit.setCharAt(actualIndex, ' ');
				}
			}
		}
		catch(Exception e)
		{
			speechEdit = new StringBuilder( speech );
		}
		
		return speechEdit.toString();
	}
	public boolean isSpeaking()
	{
		return mTTS == null ? false : mTTS.isSpeaking();
	}
	public void stopSpeech()
	{
		if (mTTS != null)
		{
			// Clearing the counter first means the next completion, if any, reaches zero or below
			// and unmutes; onUtteranceCompleted then clamps the count back to zero.
			m_PendingUtterances.set(0);
			mTTS.stop();
		}
	}
	public void synthesizeToFile(final String text, final String filePath)
	{
		if (mTTS != null)
		{
			mTTS.synthesizeToFile(text, new HashMap<String, String>(), filePath);
		}
	}
	/**
	 * Returns the requested locale with the default engine if the engine
	 * supports it, otherwise an empty array.
	 */
	public ALKLocale[] getAvailableLocales(String iso3Lang, String iso3Country)
	{
		// Waits at most five seconds for onInit; after a timeout the query proceeds anyway with an
		// engine that may not be ready.
		waitForVoiceInit();
		
		ALKLocale [] appLocales;
		int result;

		if (mTTS == null)
		{
			appLocales = new ALKLocale[0];
		}
		else
		{
			final Locale loc = new Locale(iso3Lang, iso3Country);

			result = mTTS.isLanguageAvailable(loc);
			// Only a match on language and country, with or without variant, is reported; a
			// language-only match gives an empty array.
			switch (result)
			{
			case TextToSpeech.LANG_COUNTRY_AVAILABLE:
			case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
				appLocales = new ALKLocale[] { new ALKLocale(loc, mTTS.getDefaultEngine()) };
				break;
			default:
				appLocales = new ALKLocale[0];
			}
		}

		return appLocales;
	}

	/**
	 * Sets the locale unless the defaults are enforced; the engine is not changed.
	 */
	public void setLanguageAndEngine(String iso3Lang, String iso3Country, String iso3Engine)
	{
		if (mTTS != null)
		{
			if (!mTTS.areDefaultsEnforced())
			{
				mTTS.setLanguage(new Locale(iso3Lang, iso3Country));
			}
		}
	}

	/**
	 * Gets the current language and default engine, or null if there is no engine.
	 */
	public ALKLocale getLocale()
	{
		ALKLocale appLocale = null;
		 
		if (mTTS != null)
		{
			Locale locale = mTTS.getLanguage();
			String engine = mTTS.getDefaultEngine();
		
			appLocale = new ALKLocale(locale, engine);
		}
		
		return appLocale;
	}

	public boolean areDefaultsEnforced()
	{
		return mTTS == null ? false : mTTS.areDefaultsEnforced();
	}

	public boolean canChangeEngine()
	{
		return false;
	}

	public void unregisterTtsInstalledReceiver()
	{
		if (null != mTtsInstalledReceiver)
		{
			CopilotApplication.getContext().unregisterReceiver(mTtsInstalledReceiver);
			mTtsInstalledReceiver = null;
		}
	}

	public void signalInit()
	{
		m_WaitForInitLatch.countDown();
	}
	
	private void waitForVoiceInit() {
		try {
			m_WaitForInitLatch.await(5, TimeUnit.SECONDS); //5 secs max wait.
		} catch (InterruptedException e) {
			ALKLog.e("TTSHandler","waitForVoiceInit",e);
		}
	}

	@Override
	public void onUtteranceCompleted(String uttId)
	{
		// Each completion with the shared id takes one off; at zero or below the count is clamped
		// to zero, the engine is stopped and other audio is unmuted, so with two queued utterances
		// only the second completion unmutes.
		if(UTTERANCE_END.equals(uttId) && m_PendingUtterances.decrementAndGet() <= 0)
		{
			m_PendingUtterances.set(0);
			mTTS.stop();
			AlkAudioManager.getSelf().unMuteAudioForCopilotPlayback();
		}
	}
	
	@Override
	public void onInit(int status) {
		if (mTTS != null)
		{
			// The completion listener is registered whatever the status, and the latch is released
			// even on failure so waiters are not held.
			mTTS.setOnUtteranceCompletedListener(this);
		}
		
		signalInit();
	}
	
	private TtsInstalledReceiver mTtsInstalledReceiver;
	private TextToSpeech mTTS = null;
	private HashMap<String,String> m_SpeechParams = null;
	private ALKCountDownLatch m_WaitForInitLatch = new ALKCountDownLatch(1);
	private final AtomicInteger m_PendingUtterances = new AtomicInteger(0);
	
	protected final static String UTTERANCE_END = "END"; 
}
