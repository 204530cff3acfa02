/*
 * Wraps the accessory output stream so that callers get true or false instead of an exception; any
 * write failure is logged and reported as false.
 */
package jp.selvedex.huddevelopkit.usb;

import android.util.Log;

import java.io.FileOutputStream;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class UsbWriter
{
	FileOutputStream output;

	public UsbWriter(FileOutputStream stream)
	{
		output = stream;
	}

	public boolean write(byte[] data, int count)
	{
		boolean ok = false;
		
		if (output == null) {
			DebugLogManager.getInstance().log(Log.ERROR, "None", "SendBuffer", "write_err: mOutputStream == null");
		} else {
			try
			{
				// Writes the first count bytes of data; count must not exceed data.length, or the
				// exception is caught and the write reports false.
				output.write(data, 0, count);
				ok = true;
				
			}
			catch(Exception err)
			{
				DebugLogManager.getInstance().log(Log.ERROR, "None", "SendBuffer", "write_err:" + err.toString());
				err.printStackTrace();
			}
		}
		
		return ok;
	}
}
