/*
 * Java wrapper over a native sound manager that plays test and text-to-speech messages, cancels
 * them, handles mute, and reports voice, language and locale data. Every call forwards the stored
 * address and this object to speech_moduleJNI. The address-taking constructor and getCPtr are
 * public, so other code can wrap an existing native manager without owning it by passing false.
 */
package com.evlero.cpik.speech;

public class SoundMgr
{
	public SoundMgr(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SoundMgr obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Frees native memory only when this wrapper owns it. Afterwards the address is 0 and the flag
	 * false, so repeated delete and finalize calls do nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				speech_moduleJNI.delete_SoundMgr(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SoundMgr()
	{
		this(speech_moduleJNI.new_SoundMgr(), true);
	}

	public void Register()
	{
		speech_moduleJNI.SoundMgr_Register(swigCPtr, this);
	}

	public void Unregister()
	{
		speech_moduleJNI.SoundMgr_Unregister(swigCPtr, this);
	}

	/**
	 * The two overloads pick separate native entry points by event type; a null event is passed as
	 * address 0.
	 */
	public void DoCallback(SWIGTYPE_p_AlkTimerFiredEvent _rEvent)
	{
		speech_moduleJNI.SoundMgr_DoCallback__SWIG_0(swigCPtr, this, SWIGTYPE_p_AlkTimerFiredEvent.getCPtr(_rEvent));
	}

	public void DoCallback(SWIGTYPE_p_SpeechPlaybackNotification _rEvent)
	{
		speech_moduleJNI.SoundMgr_DoCallback__SWIG_1(swigCPtr, this, SWIGTYPE_p_SpeechPlaybackNotification.getCPtr(_rEvent));
	}

	public void PlaySpeechTestMessage(long _ulTime)
	{
		speech_moduleJNI.SoundMgr_PlaySpeechTestMessage(swigCPtr, this, _ulTime);
	}

	public void PlayTTSMessage(String _sPhrase, long _ulTime, boolean _bCurrentMessage, boolean _bMuteOverride)
	{
		speech_moduleJNI.SoundMgr_PlayTTSMessage(swigCPtr, this, _sPhrase, _ulTime, _bCurrentMessage, _bMuteOverride);
	}

	public void CancelSpeechMessages()
	{
		speech_moduleJNI.SoundMgr_CancelSpeechMessages(swigCPtr, this);
	}

	public SwigVoiceInfo GetCurrentVoice()
	{
		// Wraps the returned address with true as the ownership argument, as the no-argument
		// constructor here does for objects it owns. Each call creates a new Java wrapper.
		return new SwigVoiceInfo(speech_moduleJNI.SoundMgr_GetCurrentVoice(swigCPtr, this), true);
	}

	public SwigLocale GetCurrentLanguage()
	{
		return new SwigLocale(speech_moduleJNI.SoundMgr_GetCurrentLanguage(swigCPtr, this), true);
	}

	public SwigLanguageInfo GetLanguageInfo(String locLang, String locCountry)
	{
		return new SwigLanguageInfo(speech_moduleJNI.SoundMgr_GetLanguageInfo(swigCPtr, this, locLang, locCountry), true);
	}

	public void SetLanguageAndVoice(String locLang, String locCountry, String voiceName)
	{
		speech_moduleJNI.SoundMgr_SetLanguageAndVoice(swigCPtr, this, locLang, locCountry, voiceName);
	}

	public SwigLocaleList GetLocaleList()
	{
		return new SwigLocaleList(speech_moduleJNI.SoundMgr_GetLocaleList(swigCPtr, this), true);
	}

	public void setMuteState(boolean _bMuted)
	{
		speech_moduleJNI.SoundMgr_setMuteState(swigCPtr, this, _bMuted);
	}

	public boolean isMuted()
	{
		return speech_moduleJNI.SoundMgr_isMuted(swigCPtr, this);
	}

	protected boolean swigCMemOwn;

	private long swigCPtr;
}
