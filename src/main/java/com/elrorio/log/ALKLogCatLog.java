/*
 * Logcat backend that sends each message to the Android Log method of the same priority, with the
 * same tag and throwable. It keeps no buffer, so close and flush have nothing to do.
 */
package com.elrorio.log;

import android.util.Log;

import java.io.IOException;

public class ALKLogCatLog extends ALKLog
{
    @Override
    public void log(LogLevel level, String tag, String msg, Throwable ex)
    {
    	// Repeats the check in ALKLog.l, so calls made straight on an instance are filtered too.
    	if(level.isEnabled())
    	{
	        switch (level)
	        {
	            case VERBOSE:
	                Log.v(tag, msg, ex);
	                break;
	            case DEBUG:
	                Log.d(tag, msg, ex);
	                break;
	            case INFO:
	                Log.i(tag, msg, ex);
	                break;
	            case WARNING:
	                Log.w(tag, msg, ex);
	                break;
	            case ERROR:
	                Log.e(tag, msg, ex);
	                break;
	        }
    	}
    }

    @Override
    public void close() throws IOException
    {
    }

    @Override
    public void flush() throws IOException
    {
    }
}
