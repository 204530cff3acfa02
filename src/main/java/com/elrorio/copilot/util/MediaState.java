/*
 * Turns the external storage state into a title and message for the user, or null when storage is
 * mounted and usable.
 */
package com.elrorio.copilot.util;

import android.content.Context;
import android.os.Environment;

import com.elrorio.copilot.ALKResource;
import com.elrorio.log.ALKLog;

public class MediaState 
{
	private static final String TAG = "MediaState";
	
	public static CharSequence[] getExternalStorageState(Context context)
	{
		String status = Environment.getExternalStorageState();
		CharSequence [] ret = null;
		
		// Every unmounted state yields a two-element array: the same "not available" title first,
		// then a message picked by state.
		if(!status.equals(Environment.MEDIA_MOUNTED))
		{
			ALKLog.w(TAG, "SDCard was not mounted, state is " + status);
			
			// Shared state means storage is exported over USB, so the message asks the user to
			// leave mass storage mode.
			if(status.equals(Environment.MEDIA_SHARED))
			{
				ret = new CharSequence[] { 
										ALKResource.getResourceText("ALK_SDCardNotAvailable"), 
										ALKResource.getResourceText("ALK_CoPilotCannotWorkWhileInMassStorageMode")
								};
			}
			else if(status.equals(Environment.MEDIA_UNMOUNTED) || 
					status.equals(Environment.MEDIA_REMOVED))
			{
				ret = new CharSequence[] { 
										ALKResource.getResourceText("ALK_SDCardNotAvailable"), 
										ALKResource.getResourceText("ALK_PleaseInsertSDCard")
					};
			}
			else
			{
				ret = new CharSequence[] { 
										ALKResource.getResourceText("ALK_SDCardNotAvailable"), 
										ALKResource.getResourceText("ALK_SDCardNotAvailableDescGeneric")
				};
			}
		}
		
		return ret;
	}

}
