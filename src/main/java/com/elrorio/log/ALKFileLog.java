/*
 * File log backend. Callers of log stamp each message and add it to a concurrent queue. A
 * background thread opens the output file and polls that queue every 10 ms, writing each message
 * as it goes. Interrupting that thread cuts its wait short, which log does when the queue grows,
 * flush does on demand, and close does together with the done flag so the thread leaves its loop
 * and closes the file.
 */
package com.elrorio.log;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ALKFileLog extends ALKLog
{
    //File to write out
    private File outFile;

    /**
     * Setting done ends the writer's loop after its current pass, and the interrupt cuts the sleep
     * short so that pass runs at once.
     */
    @Override
    public synchronized void close() throws IOException
    {
        writeThread.done = true;
        writeThread.interrupt();
    }

    /**
     * Returns at once; any writing happens later on the writer thread.
     */
    @Override
    public synchronized void flush() throws IOException
    {
        //TODO: make this wait for the message queue to empty
        writeThread.interrupt();
    }

    @Override
    public synchronized void log(LogLevel level, String tag, String msg, Throwable ex)
    {
        // The timestamp has second precision and is taken on the caller's thread when the message
        // is logged, not when it is written.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        queue.add(new LogMessage(sdf.format(c.getTime()), level, tag, msg, ex));
        // With more than 10 pending messages the writer is woken now instead of finishing its 10
        // ms sleep.
        if (queue.size() > 10)
        {
            writeThread.interrupt();
        }

    }

    /**
     * Shared between the threads that call log and the writer thread, which is why a concurrent
     * queue is used.
     */
    private ConcurrentLinkedQueue<LogMessage> queue = new ConcurrentLinkedQueue<LogMessage>();

    private File getFileName()
    {
        File logdir = getLogDir();

        // Tries android0.log, android1.log and so on, and returns the first that does not exist,
        // so earlier logs are kept; the loop has no upper bound.
        int i = 0;
        File f = null;
        for (; ; i++)
        {
            f = new File(logdir, "android" + Integer.toString(i) + ".log");
            if (!f.exists())
                return f;
        }
    }

    public ALKFileLog()
    {
        // outFile must be set before start because run opens it; writeThread and queue already
        // exist, since field initializers run before the constructor body.
        outFile = getFileName();
        writeThread.start();
    }

    LogWriteThread writeThread = new LogWriteThread();

    private class LogWriteThread extends Thread
    {
        public boolean done = false;
        PrintWriter pw;

        public void close()
        {
            pw.flush();
            pw.close();
        }

        @Override
        public void run()
        {
            try
            {
                // Opened on the writer thread, behind a 32768-byte buffer.
                pw = new PrintWriter(new BufferedOutputStream(new FileOutputStream(outFile), 32768));
            } catch (FileNotFoundException e)
            {
                Log.e("Copilot", "Could not open output file for writing: " + outFile.getAbsolutePath());
                // The exception ends only the writer thread, before its loop starts.
                throw new IllegalStateException(e);
            }
            while (!done)
            {
                try
                {
                    // The exception is expected: log, flush and close interrupt the thread to end
                    // this wait early.
                    Thread.sleep(10);
                } catch (InterruptedException e)
                {
                    //probably someone wrote an item to the queue asking to flush things out now.
                }
                if (!queue.isEmpty())
                {
                    writeQueue();
                }
            }
            close();
        }

        public void writeQueue()
        {
            while (!queue.isEmpty())
            {
                // Flushing after each message keeps the file current line by line, despite the
                // large buffer.
                queue.remove().output(pw);
                pw.flush();
            }
            pw.flush();
        }
    }

    private static class LogMessage
    {
        public LogMessage(String logtime, LogLevel level, String tag, String msg, Throwable ex)
        {
            this.logtime = logtime;
            this.level = level;
            this.tag = tag;
            this.msg = msg;
            this.ex = ex;
        }

        public String logtime;
        public LogLevel level;
        public String tag;
        public String msg;
        public Throwable ex;

        public void output(PrintWriter pw)
        {
            // %8s and %16s right-align the level and tag, so WARNING becomes a space then WARNING,
            // and tag Nav gets 13 leading spaces; a stack trace, if any, follows on its own lines.
            pw.printf("%s %8s, %16s, %s\n", logtime, level.toString(), tag, msg);
            if (ex != null)
                ex.printStackTrace(pw);
        }
    }
}
