/*
 * Wrapper over a native activity object whose DoActivity runs its native action. The default
 * constructor creates and owns that object, and delete frees it once.
 */
package com.evlero.cpik.speech;

public class Speech_CancelVoiceMessage
{
	protected Speech_CancelVoiceMessage(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(Speech_CancelVoiceMessage obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Clearing ownership before the native delete makes repeated calls, including finalize, do
	 * nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				speech_moduleJNI.delete_Speech_CancelVoiceMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public Speech_CancelVoiceMessage()
	{
		this(speech_moduleJNI.new_Speech_CancelVoiceMessage(), true);
	}

	public void DoActivity()
	{
		speech_moduleJNI.Speech_CancelVoiceMessage_DoActivity(swigCPtr, this);
	}

	protected boolean swigCMemOwn;

	private long swigCPtr;
}
