/*
 * Static logging front end. Every v, d, i, w and e overload funnels into l, which drops disabled
 * levels and passes the rest to a single backend created on first use. Subclasses supply log,
 * close and flush, writing either to a file or to logcat.
 */
package com.elrorio.log;

import java.io.File;
import java.io.IOException;

public abstract class ALKLog
{
    /**
     * Every level is built enabled, so nothing is filtered now; passing false for one level would
     * silence it in l and in ALKLogCatLog.
     */
    public static enum LogLevel
    {
    	VERBOSE(true),
    	DEBUG(true),
    	INFO(true),
    	WARNING(true),
    	ERROR(true);
    	
    	private boolean enabled = false;
    	
    	private LogLevel(boolean enabled)
    	{
    		this.enabled = enabled;
    	}
    	
    	public boolean isEnabled()
    	{
    		return enabled;
    	}
    }

    public void log(LogLevel level, String tag, String msg)
    {
        // The three-argument form logs with a null throwable.
        log(level, tag, msg, null);
    }

    public abstract void log(LogLevel level, String tag, String msg, Throwable ex);

    public abstract void close() throws IOException;

    public abstract void flush() throws IOException;

    /**
     * Built on the first enabled message and then reused for all later calls.
     */
    private static ALKLog mLog;

    private static ALKLog getLog()
    {
        if (mLog == null)
        {
            if (getLogDir() != null)
                mLog = new ALKFileLog();
            else
                mLog = new ALKLogCatLog();
        }
        return mLog;

    }

    private static void l(LogLevel level, String tag, String msg, Throwable ex)
    {
    	// The level is checked before getLog, so disabled messages never create the backend.
    	if(level.isEnabled())
    		getLog().log(level, tag, msg, ex);
    }
    
    public static void v(String tag, String string)
    {
        l(LogLevel.VERBOSE, tag, string, null);
    }

    public static void v(String tag, String string, Throwable ex)
    {
    	l(LogLevel.VERBOSE, tag, string, ex);
    }

    public static void d(String tag, String string)
    {
 	   l(LogLevel.DEBUG, tag, string, null);
    }

    public static void d(String tag, String string, Throwable ex)
    {
        l(LogLevel.DEBUG, tag, string, ex);
    }

    public static void i(String tag, String string)
    {
    	l(LogLevel.INFO, tag, string, null);
    }

    public static void i(String tag, String string, Throwable ex)
    {
        l(LogLevel.INFO, tag, string, ex);
    }

    public static void w(String tag, String string)
    {
    	l(LogLevel.WARNING, tag, string, null);
    }

    public static void w(String tag, String string, Throwable ex)
    {
    	l(LogLevel.WARNING, tag, string, ex);
    }

    public static void e(String tag, String string)
    {
    	l(LogLevel.ERROR, tag, string, null);
    }

    public static void e(String tag, String string, Throwable ex)
    {
        l(LogLevel.ERROR, tag, string, ex);
    }

    // No log directory is configured, so logging goes to logcat
    protected static File getLogDir()
    {
        return null;

    }
}
