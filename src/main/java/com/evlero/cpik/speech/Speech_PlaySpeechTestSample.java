/*
 * Owns a native test-sample activity created by the no-argument constructor. DoActivity triggers
 * it, and delete or finalize releases it.
 */
package com.evlero.cpik.speech;

public class Speech_PlaySpeechTestSample
{
	protected Speech_PlaySpeechTestSample(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(Speech_PlaySpeechTestSample obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * The flag is cleared first and the address zeroed, so only the first call frees native
	 * memory; later calls and finalize skip it.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				speech_moduleJNI.delete_Speech_PlaySpeechTestSample(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public Speech_PlaySpeechTestSample()
	{
		this(speech_moduleJNI.new_Speech_PlaySpeechTestSample(), true);
	}

	public void DoActivity()
	{
		speech_moduleJNI.Speech_PlaySpeechTestSample_DoActivity(swigCPtr, this);
	}

	protected boolean swigCMemOwn;

	private long swigCPtr;
}
