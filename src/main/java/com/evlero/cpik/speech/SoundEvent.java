/*
 * Java wrapper over a native sound event object, reached through its stored address. Its getters
 * and setters read and write native fields, and sound types pass through SwigSoundType integer
 * codes.
 */
package com.evlero.cpik.speech;

public class SoundEvent
{
	protected SoundEvent(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SoundEvent obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Synchronized, and a second call does nothing. The ownership flag is cleared before the
	 * native delete, and the address is zeroed even for objects this wrapper does not own, so a
	 * later delete or finalize has no effect.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				speech_moduleJNI.delete_SoundEvent(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SoundEvent()
	{
		this(speech_moduleJNI.new_SoundEvent(),true);
	}
	
	public static String Class()
	{
		return speech_moduleJNI.SoundEvent_Class();
	}
	
	public SwigSoundType GetSoundType()
	{
		return SwigSoundType.swigToEnum(speech_moduleJNI.SoundEvent_GetSoundType(swigCPtr, this));
	}
	
	public void setBBeforeSound(boolean value)
	{
		speech_moduleJNI.SoundEvent_bBeforeSound_set(swigCPtr, this, value);
	}
	
	public boolean getBBeforeSound()
	 {
		 return speech_moduleJNI.SoundEvent_bBeforeSound_get(swigCPtr, this);
	 }
	
	public void setType(SwigSoundType value)
	{
		speech_moduleJNI.SoundEvent_type_set(swigCPtr, this,value.swigValue());
	}
	
	public SwigSoundType getType()
	 {
		 return SwigSoundType.swigToEnum(speech_moduleJNI.SoundEvent_type_get(swigCPtr, this));
	 }
	
	protected boolean swigCMemOwn;

	private long swigCPtr;
}
