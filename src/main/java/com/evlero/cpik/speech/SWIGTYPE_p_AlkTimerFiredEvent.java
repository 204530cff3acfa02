/*
 * Opaque handle that stores only a native timer-event address, which SoundMgr.DoCallback passes
 * back to native code.
 */
package com.evlero.cpik.speech;

public class SWIGTYPE_p_AlkTimerFiredEvent
{
	private long swigCPtr;

	protected SWIGTYPE_p_AlkTimerFiredEvent(long cPtr, boolean bFutureUse)
	{
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_AlkTimerFiredEvent()
	{
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_AlkTimerFiredEvent obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
