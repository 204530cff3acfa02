/*
 * Singleton that finds an attached USB accessory, gets permission for it, opens it, and then runs
 * two-way byte traffic with it. register() must come first, because it stores the listener,
 * UsbManager and permission PendingIntent, and registers usbReceiver before trying to open a
 * session. A session is openSessionIfPossible → openAccessory2, which checks the link with a test
 * write, then starts a UsbReadThread that feeds bytes back through onDataRead into ReceiveBuffer.
 * Send methods write through the shared UsbWriter. closeAccessory tears down the writer, reader
 * and descriptor together, and is used on detach, read failure, disconnect and release.
 */
package jp.selvedex.huddevelopkit.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;

import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class UsbController
{
	/**
	 * Serves as the action of the permission PendingIntent and as a filter action, so the system's
	 * permission reply comes back to usbReceiver.
	 */
	private static final String PERMISSION_ACTION = "jp.selvedex.huddevelopkit.action.USB_PERMISSION";
	/**
	 * Writes are refused once failures exceed this: counts 0, 1 and 2 still write, and the third
	 * failure (count 3) blocks further sends.
	 */
	private static final int MAX_WRITE_ERRORS = 2;
	private static final String DEFAULT_ERROR_MESSAGE = "Communication Error";
	private static final String DEFAULT_LANGUAGE = "en";
	
	private static UsbController INSTANCE = new UsbController();
	/**
	 * Keyed by Locale language code, plus "zh_CN" and "zh_TW" for the Chinese variants that
	 * showErrorMessage picks out.
	 */
	private static final HashMap<String, String> ERROR_MESSAGES = new HashMap<String, String>() {{
		put("en", "Communication Error");
		put("da", "Fejl hardware forbindelse");
		put("de", "Kommunikationsfehler");
		put("el", "Σφάλμα Επικοινωνίας");
		put("es", "Error de comunicación");
		put("fi", "Kommunikaatiovirhe.");
		put("fr", "Erreur de communication");
		put("it", "Errore di comunicazione");
		put("ja", "ナビゲーションとの通信に失敗しました。\nケーブルが正しく接続されているか\nご確認ください。");
		put("nl", "Verbindingsfout");
		put("no", "Kommunikasjonsfeil");
		put("nb", "Kommunikasjonsfeil");
		put("pt", "Erro de comunicação");
		put("ru", "Ошибка связи");
		put("sv", "Kommunikationsproblem");
		put("tr", "Bağlantı Hatası");
		put("zh", "通讯错误");
		put("zh_CN", "通讯错误");
		put("zh_TW", "通訊錯誤");
	}};

	public static synchronized UsbController getInstance() { return INSTANCE; }

	private UsbController()
	{
	}

	/**
	 * Gets onStart after a successful open, onStop on detach and onReset after a read failure.
	 */
	Listener 					listener = null;

	private UsbManager 			usbManager = null;
	private PendingIntent 		permissionIntent = null;
	/**
	 * Stops openSessionIfPossible from issuing a second permission request while one is in flight;
	 * usbReceiver clears it when the reply arrives.
	 */
	private boolean				permissionPending = false;
	private ParcelFileDescriptor accessoryDescriptor = null;
	private UsbWriter			writer = null;
	private UsbReadThread 		reader = null;
	private int					writeErrorCount = 0;

	/**
	 * Only clears fields and closes nothing; release() calls closeAccessory first so the
	 * descriptor and reader are shut down before their references are dropped.
	 */
	public synchronized void reset()
	{
		usbManager = null;
		permissionIntent = null;
		permissionPending = false;
		accessoryDescriptor = null;
		listener = null;
		writer = null;
		writeErrorCount = 0;
	}

	public synchronized void release()
	{
		closeAccessory();
		reset();
	}

	/**
	 * The listener is set before openSessionIfPossible runs, because a successful open calls
	 * listener.onStart immediately.
	 */
	public synchronized void register(Listener handler)
	{
		listener = handler;

		Context context = AppManager.getInstance().getContext();
		usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
		permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(PERMISSION_ACTION), 0);
		IntentFilter filter = new IntentFilter(PERMISSION_ACTION);
		filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
		context.registerReceiver(usbReceiver, filter);
		openSessionIfPossible();
	}

	public synchronized void disconnect()
	{
		closeAccessory();
	}

	public synchronized boolean isConnected()
	{
		return accessoryDescriptor != null;
	}

	/**
	 * Does nothing if a descriptor is already open or register() has not run. Otherwise it opens
	 * at once when permission is held, or asks the user and lets usbReceiver call back here once
	 * permission is granted.
	 */
	private synchronized void openSessionIfPossible()
	{
		if(accessoryDescriptor != null)
		{
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "tryOpenSession: mFileDescriptor != null");
		}
		else if(usbManager == null)
		{
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "tryOpenSession: mUsbManager == null");
		}
		else
		{
			UsbAccessory[] arUsbAccessories = usbManager.getAccessoryList();
			// Only the first accessory in the list is considered.
			UsbAccessory usbAccessory = (arUsbAccessories == null) ? null : arUsbAccessories[0];
			if(usbAccessory == null)
			{
				DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "tryOpenSession: UsbAccessory is not found");
			}
			else if(isSupportedAccessory(usbAccessory))
			{
				if(usbManager.hasPermission(usbAccessory))
				{
					permissionPending = false;
					openAccessory2(usbAccessory);
				}
				else if(usbReceiver != null && permissionIntent != null)
				{
					// Locks the receiver object, the same monitor that usbReceiver's
					// synchronized(this) takes, so setting and clearing permissionPending do not
					// interleave.
					synchronized(usbReceiver)
					{
						if(!permissionPending)
						{
							permissionPending = true;
							usbManager.requestPermission(usbAccessory, permissionIntent);
						}
					}
				}
			}
		}
	}

	/**
	 * Requires both the manufacturer and the model string to match fixed values; either mismatch
	 * rejects the accessory and logs a warning.
	 */
	private boolean isSupportedAccessory(UsbAccessory usbAccessory)
	{
		boolean supported = true;

		supported &= usbAccessory.getManufacturer().equals("Pioneer");
		supported &= usbAccessory.getModel().equals("HUD");

		if(!supported) {
			DebugLogManager.getInstance().printDebug("Unsupported accessory");
			DebugLogManager.getInstance().log(Log.WARN, "None", "UsbCtrl", "Unsupported accessory");
		}

		return supported;
	}

	/**
	 * Returns true only once the test write has succeeded and the reader thread has started; any
	 * failure along the way leaves no writer or reader running.
	 */
	private boolean openAccessory2(UsbAccessory usbAccessory)
	{
		boolean bRet = false;
		ParcelFileDescriptor fd;

		fd = usbManager.openAccessory(usbAccessory);
		if (fd == null) {
			showErrorMessage();
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "openAccessory() - return null");
		} else {
			accessoryDescriptor = fd;
			FileDescriptor fileDescriptor = accessoryDescriptor.getFileDescriptor();
			if (fileDescriptor == null) {
				showErrorMessage();
				DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "mFileDescriptor.getFileDescriptor() - return null");
			} else {
				writer = new UsbWriter(new FileOutputStream(fileDescriptor));
				
				// TEST送信.
				byte[] test = {1,2};
				// A two-byte probe is written to confirm the output side works. It is retried once
				// after 100 ms, and a second failure closes the accessory.
				boolean testOk = writer.write(test, test.length);
				if (!testOk) {
					
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					testOk = writer.write(test, test.length);
					if (!testOk) {
						showErrorMessage();
						
						DebugLogManager.getInstance().log(
							Log.ERROR, "None", "UsbCtrl",
							"Test-Transfer is failed..");
						
						closeAccessory();
						return bRet;
					}
					
				}
				
				// Starts the new session with a clean failure count, so errors from a previous
				// session do not block sends.
				writeErrorCount = 0;
				
				// Reads and writes share one file descriptor; closing accessoryDescriptor ends
				// both.
				reader = new UsbReadThread(new FileInputStream(fileDescriptor));
				reader.setName("PHComUsbReader");
				reader.start();

				DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "start Communicate!");
				DebugLogManager.getInstance().printDebug("Start Communication");
				listener.onStart();
				bRet = true;
			}
		}
		return bRet;
	}
	
	/**
	 * Drops the writer first so that concurrent sends see null and return false. It interrupts the
	 * reader, which closes its input stream, then closes the descriptor and ignores close errors.
	 */
	private synchronized void closeAccessory()
	{
		writer = null;
		
		if(reader != null) {
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "mUsbReader - interrupt()!");
			reader.interrupt();
		}

		try {
			if(accessoryDescriptor != null) {
				DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "mFileDescriptor - close()!");
				accessoryDescriptor.close();
			}
		} catch (IOException e) {
		}
		accessoryDescriptor = null;
	}

	public synchronized boolean sendByteBuffer(ByteBuffer byteBuf)
	{
		boolean ok = false;
		if(writer != null && writeErrorCount <= MAX_WRITE_ERRORS)
		{
			// array() returns the whole backing array, so every byte in it is sent regardless of
			// the buffer's position or limit.
			byte[] data = byteBuf.array();
			ok = writer.write(data, data.length);
			if(ok) {
				DebugLogManager.getInstance().logBytes(Log.DEBUG, "None", "SendBuffer", "W", data, data.length);
			}
			else {
				writeErrorCount++;
			}
		}
		return ok;
	}

	public synchronized boolean sendBytes(byte[] data, int count)
	{
		boolean ok = false;
		if(writer != null && writeErrorCount <= MAX_WRITE_ERRORS)
		{
			ok = writer.write(data, count);
			if(ok) {
				DebugLogManager.getInstance().logBytes(Log.DEBUG, "None", "SendBuffer", "W", data, count);
			}
			else {
				writeErrorCount++;
			}
		}
		return ok;
	}
	
	/**
	 * Unlike the other send methods, it does not check writeErrorCount against MAX_WRITE_ERRORS,
	 * so it still writes after the limit is reached, though failures still increment the count.
	 */
	public synchronized boolean sendRequest(byte[] data, int count)
	{
		boolean ok = false;
		if(writer == null) {
			// 接続されていないので、送らない.
			return ok;
		}
		ok = writer.write(data, count);
		if(ok) {
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "Finish req send!");
		} else {
			writeErrorCount++;
		}
		return ok;
	}
	
	public synchronized void interruptReader()
	{
		if(reader != null) {
			DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "mUsbReader - interrupt()!");
			reader.interrupt();
		}
	}
	
	/**
	 * Called from the reader thread; because it is synchronized, delivery into ReceiveBuffer is
	 * serialized with sends and teardown.
	 */
	protected synchronized void onDataRead(byte[] data)
	{
		DebugLogManager.getInstance().logBytes(Log.DEBUG, "None", "ReadBuffer", "R", data, data.length);
		ReceiveBuffer.getInstance().receive(data);
	}
	
	/**
	 * Called by the reader thread itself; closeAccessory interrupts that same thread, which sets
	 * its running flag false and ends its loop.
	 */
	protected synchronized void onReadFailure()
	{
		DebugLogManager.getInstance().printDebug("onUsbReadFailure");
		closeAccessory();
		if(listener != null) listener.onReset();
	}

	/**
	 * RuntimeException is swallowed so that calling this when the receiver is not registered is
	 * harmless.
	 */
	public synchronized void unregisterReceiver(Context applicationContext)
	{
		try
		{
			applicationContext.unregisterReceiver(usbReceiver);
		}
		catch(RuntimeException ignored) {}
	}

	public synchronized void onAccessoryAttached()
	{
		DebugLogManager.getInstance().printDebug("ACTION_USB_ACCESSORY_ATTACHED");
		openSessionIfPossible();
	}

	/**
	 * Handles the permission reply, where a grant retries the open, and accessory detach, where
	 * the session is closed and the listener is told to stop.
	 */
	BroadcastReceiver usbReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if (PERMISSION_ACTION.equals(action))
			{
				synchronized (this)
				{
					UsbAccessory usbAccessory = (UsbAccessory) intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
					// Cleared whether or not permission was granted, so a denial allows a later
					// request.
					permissionPending = false;
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
					{
						if(usbAccessory != null)
						{
							openSessionIfPossible();
						}
					}
				}
			}
			else if(UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action))
			{
				UsbAccessory usbAccessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
				DebugLogManager.getInstance().printDebug("ACTION_USB_ACCESSORY_DETACHED");
				DebugLogManager.getInstance().log(Log.DEBUG, "None", "UsbCtrl", "ACTION_USB_ACCESSORY_DETACHED");
				closeAccessory();
				if(listener != null) listener.onStop();
			}
		}
	};

	public synchronized void resetWriteErrors()
	{
		writeErrorCount = 0;
	}

	public synchronized void pause()
	{
	}

	public synchronized void retryOpenSession()
	{
		openSessionIfPossible();
	}

	private static final int SLEEP_MS = 200;
	
	/**
	 * Waits briefly for the reader thread and returns true if it is still alive.
	 */
	public boolean awaitReader() {
		// 終了を待つ.
		boolean isAlive = false;
		// Checks liveness at most twice with a 200 ms sleep after each live check: if the thread
		// is alive both times, the method returns true after about 400 ms; if it is seen dead, the
		// method returns false at once.
		if (reader != null) {
			for (int i = 0; i < 2; i++) {
				isAlive = reader.isAlive();
				if (!isAlive){
					break;
				}
				
				try {
					Thread.sleep(SLEEP_MS);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}
		return isAlive;
	}

	
	/**
	 * エラーメッセージの表示
	 */
	private void showErrorMessage() {
		// Picks the message by the configured locale's language code. For "zh" it narrows to
		// "zh_CN" or "zh_TW" when the full locale matches exactly, and it falls back to the
		// English default for codes not in the map or on any exception. The text only goes to
		// printDebug.
		Context context = AppManager.getInstance().getContext();
		if (context != null) {
			String locLng = DEFAULT_LANGUAGE;
			try {
				//getting local language
				Resources resource = context.getResources();
				Locale locale =  resource.getConfiguration().locale;
				locLng = locale.getLanguage();
				if (locLng.toString().equals("zh")) {
					if (locale.toString().equals("zh_CN")) {
						locLng = "zh_CN";
					} else if(locale.toString().equals("zh_TW")) {
						locLng = "zh_TW";
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			String errMsg = DEFAULT_ERROR_MESSAGE;
			if (ERROR_MESSAGES.containsKey(locLng)) {
				errMsg = ERROR_MESSAGES.get(locLng);
			}
			DebugLogManager.getInstance().printDebug(errMsg);
		}
	}
}
