/*
 * Buffers log entries in memory and writes them to a numbered file from a background thread. Each
 * log call stamps the entry with the current time and queues it. The writer thread wakes every 10
 * ms, or sooner when interrupted, and drains the queue to the file. flush and close only interrupt
 * that thread; close also sets its done flag so the loop ends and the writer is closed.
 */
package com.elrorio.copilot.log;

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

public class ALKFileLog extends ALKLog {
    private ConcurrentLinkedQueue<LogMessage> queue = new ConcurrentLinkedQueue<LogMessage>();
    private File outFile;
    LogWriteThread writeThread;

    public ALKFileLog() {
        super();
        outFile = getFileName();
        writeThread = new LogWriteThread();
        writeThread.start();
    }


    /**
     * Counts up from zero and returns the first name that does not exist: if android0.log and
     * android1.log exist, it returns android2.log.
     */
    private  File getFileName() {
        File logdir = ALKLog.getLogDir();
        String prefix="android";
        String suffix=".log";
        for (int i=0;true;i++) {
            File f =new File(logdir,prefix+Integer.toString(i)+suffix);
            if (!f.exists())
                return f;
        }
    }


    @Override
    public synchronized void log(LogLevel level, String tag, String msg, Throwable ex) {
        Calendar cal = Calendar.getInstance() ;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        queue.add(new LogMessage(sdf.format(cal.getTime()), level, tag, msg, ex));
        // More than ten pending entries wake the writer early instead of waiting out its 10 ms
        // sleep.
        if (queue.size() > 10 ) {
            writeThread.interrupt();
        }
    }

    @Override
    public synchronized void flush() throws IOException {
        // Only wakes the writer and returns without waiting for the queue to be written.
        writeThread.interrupt();
    }

    @Override
    public synchronized void close() throws IOException {
        writeThread.done = true;
        writeThread.interrupt();
    }

    private class LogWriteThread extends Thread {
        public boolean done = false;
        PrintWriter pw;
        @Override
        public void run() {
            try {
                pw = new PrintWriter(new BufferedOutputStream(new FileOutputStream(outFile), 32768));
            }
            catch (FileNotFoundException ex)
            {
                Log.e("Copilot","Could not open output file for writing: " + outFile.getAbsolutePath());
                throw new IllegalStateException(ex);
            }

            // An interrupt that arrives while the thread is not sleeping stays set, so the next
            // sleep ends at once.
            while (!done) {
                try {
                    Thread.sleep(10);
                }
                catch (InterruptedException ex) {
                    /* Do nothing */
                }

                if (!queue.isEmpty())
                    writeQueue();
            }

            close();
        }

        public void writeQueue() {
            while (!queue.isEmpty()) {
                // remove runs only after isEmpty was false, and no other method of this class
                // removes entries, so it does not meet an empty queue.
                queue.remove().output(pw);
                pw.flush();
            }

            pw.flush();
        }

        public void close() {
            pw.flush();
            pw.close();
        }
    };

    private static class LogMessage {
        public String logtime;
        public LogLevel level;
        public String tag;
        public String msg;
        public Throwable ex;

        public LogMessage(String logTime, LogLevel level, String tag, String msg, Throwable ex) {
            this.logtime = logTime;
            this.level = level;
            this.tag = tag;
            this.msg = msg;
            this.ex = ex;
        }

        public void output(PrintWriter pw) {
            // Right-aligns the level in eight characters and the tag in sixteen so the columns
            // line up.
            pw.printf("%s %8s, %16s, %s\n",logtime, level.toString(), tag, msg);
            if (ex != null)
                ex.printStackTrace(pw);
        }
    }

}
