/*
 * Opaque handle for a native playback-notification address; SoundMgr.DoCallback unwraps it through
 * getCPtr, which turns a null handle into address 0.
 */
package com.evlero.cpik.speech;

public class SWIGTYPE_p_SpeechPlaybackNotification
{
	private long swigCPtr;

	protected SWIGTYPE_p_SpeechPlaybackNotification(long cPtr, boolean bFutureUse)
	{
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_SpeechPlaybackNotification()
	{
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_SpeechPlaybackNotification obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
