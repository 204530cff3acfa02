/*
 * Writes timestamped lines to a CSV file under jp/selvedex/huddevelopkit/ on external storage and
 * starts a new numbered file once the current one exceeds 10 MB. The required order is: construct
 * (which fixes the base file name), then openLogFile, optionally installHandler, then writeLog as
 * often as needed, and finally closeLogFile. Every 50 lines it checks free space and flushes, and
 * it closes itself when no more than 200 MB remain. As the default uncaught-exception handler it
 * closes the log, appends the stack trace to ExceptionLogs.txt and passes the crash on. That
 * onward handler is the one registered when this class was first initialised.
 */
package jp.selvedex.huddevelopkit.log;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.selvedex.huddevelopkit.util.ToastUtils;

/**
 * デバッグログ出力用クラス.
 */
public class FileLogWriter implements Thread.UncaughtExceptionHandler
{
	/** flush後の出力行数 */
	private int lineCount;
	/** ログファイル出力用Writer */
	private BufferedWriter writer;
	/** 標準デフォルト例外ハンドラ */
	private static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	/**
	 * Both formats are used for every line, giving a prefix such as "yyyy/MM/dd,HH:mm:ss.SSS,".
	 */
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");
	/** 保存ログファイルのパス */
	private String logFilePath;
	/** ログファイルのインデックス用 */
	private int fileIndex;
	/** 実際に出力されるLog用のFileName */
	private String fileName;
	/** ログファイルのインデックス用のTimeStamp */
	private String startTimeStamp;
	Calendar calendar;
	/** 例外処理の多重実行を防ぐ */
	private volatile boolean exceptionHandling = false;

	/**
	 * コンストラクタ
	 */
	public FileLogWriter()
	{
		Date date = new Date();
		// "kk" counts hours 1 to 24. fileIndex is still 0 here, so the first name is
		// "apiLog_<MMdd_kkmm>_0.csv", and later rotations change only the last number.
		SimpleDateFormat sdf = new SimpleDateFormat("MMdd_kkmm");

		//ログファイル名用の接尾辞の作成
		startTimeStamp = sdf.format(date);
		fileName = "apiLog_" + startTimeStamp + "_" + String.valueOf(fileIndex) + ".csv";
	}

	/**
	 * Log保存用ファイルのオープン
	 *
	 * @return 0:OK != 0:errorCode(負の値)
	 */
	public synchronized int openLogFile()
	{
		// Return codes: 0 means open, -1 storage not mounted, -2 too little free space, -3 the
		// file could not be created, -4 UTF-8 not available, -5 the header line could not be
		// written.
		int res = 0;
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			res = -1;
		}
		else if(hasEnoughStorage(Environment.getExternalStorageDirectory()))
		{
			//出力ファイルのセットアップ
			logFilePath = Environment.getExternalStorageDirectory().getPath() + "/" + "jp/selvedex/huddevelopkit/" + fileName;
				
			File file = new File(logFilePath);
			// Creates the jp/selvedex/huddevelopkit directories the first time, so the stream
			// below can create the file.
			file.getParentFile().mkdirs();

			FileOutputStream fileOutputStream = null;
			OutputStreamWriter outputStreamWriter = null;

			try
			{
				// false truncates, so reopening a name that already exists starts that file empty.
				fileOutputStream = new FileOutputStream(file, false);
				outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
			}
			catch(FileNotFoundException e)
			{
				e.printStackTrace();
				res = -3;
			}
			catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
				if(fileOutputStream != null)
				{
					try
					{
						fileOutputStream.close();
					}
					catch(IOException e1)
					{
						e1.printStackTrace();
					}
				}

				res = -4;
			}

			if(res >= 0)
			{
				//出力用のWriterとして保持
				writer = new BufferedWriter(outputStreamWriter);
				lineCount = 0;

				try
				{
					// Writing and flushing the header right away shows whether the file can really
					// be written before the writer is reported as open.
					writer.write("log start---------------------------------------------------\n");
					writer.flush();
				}
				catch(IOException e)
				{
					e.printStackTrace();

					//closeLogFile()は使用しない
					//クラッシュ状態の復帰のためstaticメンバなどへの書き込み処理があるため
					try
					{
						if(outputStreamWriter != null)
						{
							outputStreamWriter.close();
						}
					}
					catch(IOException e1)
					{
						e1.printStackTrace();
					}
					finally
					{
						try
						{
							if(fileOutputStream != null)
							{
								fileOutputStream.close();
							}
						}
						catch (IOException e1)
						{
							e1.printStackTrace();
						}
					}

					res = -5;
				}
			}
		}
		else
		{
			res = -2;
		}
		return res;
	}
	
	/**
	 * Log保存用ファイルのクローズ
	 */
	public synchronized void closeLogFile()
	{
		// Closes the file and also restores the default handler, which is why rotateFile has to
		// reinstall this handler after reopening.
		lineCount = 0;
		if(writer != null)
		{
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		writer = null;
		restoreDefaultHandler();
	}

	public boolean isOpen()
	{
		return writer != null;
	}
	
	/**
	 * 出力中のログファイル名を返却する.
	 * @return  ファイル名
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Log保存
	 * 
	 * @param dataString 保存する文字列
	 * @return 0:OK 負の値:Error
	 */
	public synchronized int writeLog(String dataString)
	{
		// Stays -1 when no file is open, which the caller treats as a failed write.
		int res = -1;

		//ファイルの最大サイズが10MBなので、10MByte分溜まるごとにファイルを更新する
		if(writer != null)
		{
			//データ整形(データ文字列に日時情報を付与&フォーマット整形)
			calendar = Calendar.getInstance();
			String logString = dateFormat.format(calendar.getTime()) + "," + timeFormat.format(calendar.getTime()) + ","
					+ dataString;

			//ログファイルの最大サイズを超えていた場合、ファイルを更新し新しいファイルに書き込み
			File file = new File(logFilePath);
			// length() counts only bytes already on disk, so up to 50 buffered lines can push a
			// file past 10,485,760 bytes before rotation happens.
			if( file.length() > 1024*1024*10 )
			{
				rotateFile();
			}

			// Checked again because rotation may fail to reopen, leaving writer null and the
			// result -1.
			if(writer != null)
			{
				try
				{
					writer.write(logString);
					writer.newLine();

					lineCount++;

					// Lines are flushed only in batches of 50, after the free-space check, so
					// fewer than 50 new lines may still be in memory.
					if(lineCount >= 50)
					{
						//ログを50行出力する度に空き容量確認
						if( hasEnoughStorage(Environment.getExternalStorageDirectory()))
						{
							writer.flush();
						}
						else
						{
							// Too little space closes the file and returns -2, and DebugLogManager
							// answers that by stopping all logging.
							closeLogFile();
							return -2;
						}

						lineCount = 0;
					}
					res = 0;
				}
				catch(IOException e)
				{
					res = -2;
					e.printStackTrace();
				}
			}
		}

		return res;
	}

	/**
	 * ファイル更新
	 */
	private synchronized void rotateFile()
	{
		// closeLogFile puts back the default handler, so this records whether this writer was
		// installed; it is reinstalled only if the new file opens with result 0.
		boolean handlerInstalled = Thread.getDefaultUncaughtExceptionHandler() == this;
		closeLogFile();

		// The index goes up on each rotation, so "..._0.csv" is followed by "..._1.csv".
		fileIndex++;
		fileName = "apiLog_" + startTimeStamp + "_" + String.valueOf(fileIndex) + ".csv";

		if(openLogFile() == 0 && handlerInstalled)
		{
			installHandler();
		}
	}

	/**
	 * メモリの空容量が200MBより大きいかを確認.
	 *
	 * @param path 確認対象のパス
	 * @return true:要求された空容量を上回っている false:下回っている
	 */
	private synchronized boolean hasEnoughStorage(File path)
	{
		boolean res = true;
		long size = 0;
		try
		{
			//空容量を取得
			StatFs stat = new StatFs(path.getAbsolutePath());
			long blocks = stat.getAvailableBlocks();
			long blockSize = stat.getBlockSize();
			// Free space in whole MB, rounded down; if StatFs throws, size stays 0 and the storage
			// counts as too small.
			size = blocks * blockSize / (1024L*1024L);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		//Freeエリアが200MByte以下の場合は保存しない
		if(size > (200))
		{
			res = true;
		}
		else
		{
			// For example, 1500 is shown as "1,500MB" in the toast and in the warning line.
			DecimalFormat format_mem = new DecimalFormat("#,###MB");

			String cMemorySize = format_mem.format(size);
			ToastUtils.showToast("MemorySize is too small: " + cMemorySize);

			DebugLogManager.getInstance().log(android.util.Log.WARN, DebugLogManager.noneCategory, DebugLogManager.noneCategory, cMemorySize);


			res = false;
		}

		return res;
	}

	/**
	 * 例外発生時にログを保存後、既定のハンドラに処理をゆだねる.
	 */
	@Override
	public synchronized void uncaughtException(Thread thread, Throwable ex)
	{
		try
		{
			// The flag lets only the first crash write to ExceptionLogs.txt, while the finally
			// block always passes every exception on to the default handler.
			if(!exceptionHandling)
			{
				exceptionHandling = true;
				writeExceptionLog(thread, ex);
			}
		}
		finally
		{
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * クラッシュ時処理
	 * <pre>
	 * ログ保存をするファイルを閉じる.
	 * 例外ログをファイルに書き込む.
	 * </pre>
	 *
	 * @param thread 発生Thread
	 * @param ex     発生した例外
	 */
	private synchronized void writeExceptionLog(Thread thread, Throwable ex)
	{
		// Closes the writer directly instead of calling closeLogFile, so the default handler is
		// not swapped in the middle of handling the crash.
		lineCount = 0;

		//開いていたストリームを閉じる
		if(writer != null)
		{
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		writer = null;

		//クラッシュ時ログ書き込み処理
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			String filePath = Environment.getExternalStorageDirectory().getPath() + "/jp/selvedex/huddevelopkit/ExceptionLogs.txt";
			File file = new File(filePath);
			file.getParentFile().mkdirs();
			FileOutputStream fileOutputStream;
			OutputStreamWriter outputStreamWriter;
			BufferedWriter bufferWriter;

			try
			{
				//既定のサイズ以上になっているか確認ファイルサイズより大きい場合、ファイルを新規作成
				if(file.length() > 1024*1024*100)
				{
					fileOutputStream = new FileOutputStream(file, false);
				}
				else
				{
					fileOutputStream = new FileOutputStream(file, true);
				}

				//ExceptionLogファイルを開く
				outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
				bufferWriter = new BufferedWriter(outputStreamWriter);

				//日付文字列を整形
				Timestamp timeStamp = new Timestamp(System.currentTimeMillis());
				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd HH:mm:ss.SSS");
				String formatedTimeStamp = formatter.format(timeStamp);

				//文字列を記述
				bufferWriter.write("==Raise uncaught exception at " + formatedTimeStamp + "==========\n");
				bufferWriter.write("==SDK Version is 51.000007==========\n");
				bufferWriter.write("==Thread name is [ " + thread.getName() + " ]==========\n");
				// The stack trace goes into the same buffered writer, and closing that writer
				// below flushes it to the file.
				ex.printStackTrace(new PrintWriter(bufferWriter));

				//出力したStreamを閉じる
				bufferWriter.close();
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 以前登録したハンドラに処理をゆだねる.
	 */
	public void restoreDefaultHandler()
	{
		// uncaughtExceptionが発生した時に呼び出されるハンドラを登録する。
		Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
	}

	/**
	 * 新しくハンドラに登録する.
	 */
	public void installHandler()
	{
		// Each thread's uncaught exceptions now reach uncaughtException, unless a thread sets its
		// own handler.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
}
