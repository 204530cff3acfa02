/*
 * Background loop that reads bytes from the accessory input stream and hands each chunk to
 * UsbController.onDataRead. interrupt() both clears the running flag and closes the stream, so a
 * read blocked in native code returns with an error instead of hanging. Read errors go to
 * onReadFailure, which tears down the whole session.
 */
package jp.selvedex.huddevelopkit.usb;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class UsbReadThread extends Thread
{
	private final static int SLEEP_MS = 50;
	
	private boolean 		running = false;
	private InputStream		input = null;

	int			readCount = 0;
	byte[]		data;
	/**
	 * Each read takes at most 900 bytes, and chunks larger than that arrive over several
	 * iterations.
	 */
	byte[]		readBuffer = new byte[900];
	
	public UsbReadThread(FileInputStream stream)
	{
		input = stream;
	}

	@Override
	public void start()
	{
		// The flag is set before the thread starts so that run() cannot see false on its first
		// loop check.
		running = true;
		super.start();
	}
	
	@Override
	public void interrupt()
	{
		running = false;
		if(input != null)
		{
			try
			{
				// Closing the stream is what unblocks a pending read(); super.interrupt() alone
				// would only break the sleep.
				input.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			input = null;
		}
		super.interrupt();

	}
	
	@Override
	public void run()
	{
		// Stops on interrupt, end of stream (readCount −1), or a nulled stream.
		while(running && readCount >= 0 && input != null)
		{
			try {
				readCount = input.read(readBuffer);
				// End of stream
				if (readCount < 0) {
					break;
				}
				// A fresh array of exactly readCount bytes, for example 12 out of the 900, so the
				// receiver never sees leftover bytes from readBuffer.
				data = new byte[readCount];
				System.arraycopy(readBuffer, 0, data, 0, readCount);
				UsbController.getInstance().onDataRead(data);
				sleep(SLEEP_MS);
			} catch (InterruptedException e) {
				e.printStackTrace();
				DebugLogManager.getInstance().log(Log.WARN, "None", "ReadBuffer", e.toString());
				// No break here; onReadFailure interrupts this thread, which clears running and
				// ends the loop.
				UsbController.getInstance().onReadFailure();
			} catch (IOException e) {
				e.printStackTrace();
				DebugLogManager.getInstance().log(Log.WARN, "None", "ReadBuffer", e.toString());
				UsbController.getInstance().onReadFailure();
				break;
			}
		}
		
		DebugLogManager.getInstance().log(Log.WARN, "None", "ReadBuffer", "run() - Finish" );
	}
}
