/*
 * Wraps a native activity built from a message string and two override flags; DoActivity executes
 * it. The getters and setters read and write the native m_asMessage, m_bCurrMsgOverride and
 * m_bMuteOverride fields directly, so any change lands on the native object itself rather than on
 * a Java copy.
 */
package com.evlero.cpik.speech;

public class Speech_PlayTTSMessage
{
	protected Speech_PlayTTSMessage(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(Speech_PlayTTSMessage obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Only an owning wrapper frees native memory, and only once. Zeroing the address makes later
	 * delete and finalize calls do nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				speech_moduleJNI.delete_Speech_PlayTTSMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The three arguments go to the native constructor, and the resulting object is owned by this
	 * wrapper.
	 */
	public Speech_PlayTTSMessage(String sMessage, boolean bCurrMsgOverride, boolean bMuteOverride)
	{
		this(speech_moduleJNI.new_Speech_PlayTTSMessage(sMessage, bCurrMsgOverride, bMuteOverride), true);
	}

	public void DoActivity()
	{
		speech_moduleJNI.Speech_PlayTTSMessage_DoActivity(swigCPtr, this);
	}

	public void setM_asMessage(String value)
	{
		speech_moduleJNI.Speech_PlayTTSMessage_m_asMessage_set(swigCPtr, this, value);
	}

	public String getM_asMessage()
	{
		return speech_moduleJNI.Speech_PlayTTSMessage_m_asMessage_get(swigCPtr, this);
	}

	public void setM_bCurrMsgOverride(boolean value)
	{
		speech_moduleJNI.Speech_PlayTTSMessage_m_bCurrMsgOverride_set(swigCPtr, this, value);
	}

	public boolean getM_bCurrMsgOverride()
	{
		return speech_moduleJNI.Speech_PlayTTSMessage_m_bCurrMsgOverride_get(swigCPtr, this);
	}

	public void setM_bMuteOverride(boolean value)
	{
		speech_moduleJNI.Speech_PlayTTSMessage_m_bMuteOverride_set(swigCPtr, this, value);
	}

	public boolean getM_bMuteOverride()
	{
		return speech_moduleJNI.Speech_PlayTTSMessage_m_bMuteOverride_get(swigCPtr, this);
	}

	protected boolean swigCMemOwn;

	private long swigCPtr;
}
