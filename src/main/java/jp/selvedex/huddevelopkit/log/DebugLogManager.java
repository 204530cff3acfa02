/*
 * Keeps one shared set of debug-logging switches and decides which messages reach a CSV log file
 * and, optionally, logcat. startLogging reads a key=value settings file named HudDevelopKit at the
 * external storage root. If that file opens, it creates a FileLogWriter, opens its file and
 * installs the writer as the default uncaught-exception handler. log then filters each call by the
 * enabled flag, the minimum level and the writer's open state, and builds one comma-separated line
 * for the writer. A failed write shuts logging down through stopLogging, and getCmdName turns
 * numeric command ids into the category strings declared here.
 */
package jp.selvedex.huddevelopkit.log;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import jp.selvedex.huddevelopkit.util.ToastUtils;

/**
 * デバッグ用ログマネージャクラス.
 * <pre>
 * 単独でアプリから利用することは無い.
 * DebugLogをコントロールするためのクラスである.
 * </pre>
 *
 */
public class DebugLogManager
{
	/** コマンド種別: CarCondition */
	public static final String carConditionCategory = "CarCondition";
	/** コマンド種別: CurrentState */
	public static final String currentStateCategory = "CurrentState";
	/** コマンド種別: AroundPoi */
	public static final String aroundPoiCategory = "AroundPOI";
	/** コマンド種別: GuidePoint */
	public static final String guidePointCategory = "GuidePoint";
	/** コマンド種別: TargetPoint */
	public static final String targetPointCategory = "TargetPoint";
	/** コマンド種別: TimeLine */
	public static final String timeLineCategory = "TimeLine";
	/** コマンド種別: Junction */
	public static final String junctionCategory = "Junction";
	/** コマンド種別: FineAr */
	public static final String fineArCategory = "FineAR";
	/** コマンド種別: CoarseAr */
	public static final String coarseArCategory = "CoarseAR";
	/** コマンド種別: AroundSpeedCamera */
	public static final String aroundSpeedCameraCategory = "AroundSpeedCamera";
	/** コマンド種別: RouteSpeedCamera */
	public static final String routeSpeedCameraCategory = "RouteSpeedCamera";
	/** コマンド種別: RouteRestrict */
	public static final String routeRestrictCategory = "RouteRestrict";
	/** コマンド種別: RouteTraffic */
	public static final String routeTrafficCategory = "RouteTraffic";
	/** コマンド種別: Alert */
	public static final String alertCategory = "Alert";
	/** コマンド種別: EventNotify */
	public static final String eventNotifyCategory = "EventNotify";
	/** コマンド種別: Spec */
	public static final String specCategory = "Spec";
	/** コマンド種別: None */
	public static final String noneCategory = "None";
	/** 状態: none */
	public static final String noneState = "None";

	/**設定ファイル内 ログレベル標記文字列*/
	public static final String levelKey = "level";
	/**設定ファイル内 標準出力処理実行標記文字列*/
	public static final String logcatKey = "logcat";

	/**DebugLog用タグ*/
	private static final String debugTag = "HudDevelopKit";

	static public final String sendBufferName = "SendBuffer";
	static public final String readBufferName = "ReadBuffer";
	static public final String usbCtrlName = "UsbCtrl";
	static public final String hudCtrlName = "HUDCtrl";
	static public final String authName = "Auth";
	static public final String cmdFactoryName = "CmdFactory";
	static public final String dataMngName = "DataMng";
	static public final String cmdParserName = "CmdParser";
	static public final String sendCmdCtrlName = "SendCmdCtrl";
	/**DebugLog用シングルインスタンス*/
	private static DebugLogManager instance = new DebugLogManager();

	/** DebugLog出力レベルPrefix */
	private static final HashMap<Integer, String> levelPrefixes = new HashMap<Integer, String>()
	{{
		// Gives the first CSV field of each line; a level missing from this map gets an empty
		// prefix instead of failing.
		put(android.util.Log.VERBOSE, "[V]");
		put(android.util.Log.DEBUG, "[D]");
		put(android.util.Log.INFO, "[I]");
		put(android.util.Log.WARN, "[W]");
		put(android.util.Log.ERROR, "[E]");
	}};

	/**DebugLog出力ファイル*/
	private FileLogWriter debugWriter = null;

	/**DebugLog出力可否*/
	private boolean debugEnabled = false;
	/**DebugLog標準出力可否*/
	private boolean logcatEnabled = false;
	/**DebugLog出力可能レベル*/
	private int minLevel = android.util.Log.DEBUG;

	/**
	 * ログマネージャクラス インスタンス取得
	 *
	 * @return ログマネージャクラス
	 */
	public synchronized static DebugLogManager getInstance()
	{
		// The instance is created when the class loads, so every caller shares the same flags and
		// writer.
		return instance;
	}

	/**
	 * コンストラクタ
	 */
	private DebugLogManager()
	{
	}

	/**
	 * ログ出力を開始する.
	 */
	public synchronized void startLogging()
	{
		// Only acts while no writer exists, so a second call while logging is running does not
		// reopen the file or reread the settings.
		if (debugWriter == null)
		{

			if (loadConfiguration())
			{
				startDebugMode();
			}
			else
			{
				// Without a settings file nothing is opened and every flag goes back to its
				// default, which keeps isLoggable false.
				resetState();
			}
		}
	}

	/**
	 * ログ出力を終了する.
	 */
	public synchronized void stopLogging()
	{
		// Flags are cleared before the writer is closed; closeLogFile also puts back the
		// uncaught-exception handler captured by FileLogWriter.
		resetState();
		if(debugWriter != null)
		{
			debugWriter.closeLogFile();
			debugWriter = null;
		}
	}

	/**
	 * デバッグモードか否かを返す.
	 *
	 * @return  true: デバッグモード有効、false: デバッグモード無効
	 */
	public boolean isDebugEnabled()
	{
		return debugEnabled;
	}

	/**
	 * ログ出力可否を返す.
	 *
	 * @param level     レベル
	 * @param tag       タグ
	 * @return  true: 出力、false: 停止
	 */
	public synchronized boolean isLoggable(int level, String tag)
	{
		// All three conditions must hold: debug mode on, level at or above minLevel, and an open
		// writer; the tag takes no part in the decision.
		boolean res = true;
		res &= debugEnabled;
		res &= (level >= minLevel);
		if(debugWriter != null) res &= debugWriter.isOpen();
		else res = false;
		return res;
	}

	/**
	 * ログを出力する.
	 *
	 * @param level     レベル
	 * @param api       API名
	 * @param tag       タグ
	 * @param dataString データ
	 */
	public synchronized void log(int level, String api, String tag, String dataString)
	{
		if(isLoggable(level, tag))
		{
			//Null or Invalidの場合は空文字列へ変更
			api = (api != null) ? api : "";
			tag = (tag != null) ? tag : "";
			// With level DEBUG, tag "T", api "A" and data "x", the line becomes "[D],T,A,,x";
			// FileLogWriter then puts the date and time in front.
			String lv = (levelPrefixes.containsKey(level)) ? levelPrefixes.get(level) : "";

			//DebugLog用フォーマットにデータを整形
			String logString = lv + "," + tag + "," + api + "," + "," + dataString;

			//DebugLog出力
			if (debugWriter != null && debugWriter.isOpen()) {
				// A negative result means the writer could not write or closed itself for lack of
				// space, so logging stops and the logcat copy is skipped.
				int res = debugWriter.writeLog(logString);

				if(res < 0)
				{
					stopLogging();
					return;
				}
			}

			//設定されていた場合、標準出力
			if(logcatEnabled)
			{
				// Logcat uses api as its tag; a level above ERROR can pass isLoggable and reach
				// the file but matches no case here, so it prints nothing.
				switch(level)
				{
					case android.util.Log.VERBOSE:
						android.util.Log.v(api, logString);
						break;
					case android.util.Log.DEBUG:
						android.util.Log.d(api, logString);
						break;
					case android.util.Log.INFO:
						android.util.Log.i(api, logString);
						break;
					case android.util.Log.WARN:
						android.util.Log.w(api, logString);
						break;
					case android.util.Log.ERROR:
						android.util.Log.e(api, logString);
						break;
				}
			}

		}
	}
	
	/**
	 * バイト列のログ出力(出力は行わない)
	 */
	public synchronized void logBytes(int level, String api, String tag, String readOrWrite, byte[] bytes, int count)
	{
	}

	/**
	 * ログを使用せずにデバッグログを出力する
	 *
	 * @param str 出力文字列
	 */
	public void printDebug(String str)
	{
		// Shows a toast instead of writing to the file, and only while debug mode is on.
		if(debugEnabled)
		{
			ToastUtils.showToast(str);
		}
	}

	/**
	 * デバッグモードを開始する.
	 *
	 */
	private void startDebugMode()
	{
		debugWriter = new FileLogWriter();
		// installHandler and the enabled flag are set only when openLogFile returns zero or more;
		// any negative code leaves debug mode off.
		int res = debugWriter.openLogFile();

		if(res >= 0)
		{
			debugWriter.installHandler();
			debugEnabled = true;

			printDebug("## Start Debug Mode ##");
		}
		else
		{
			debugWriter = null;
			debugEnabled = false;
		}
	}

	/**
	 * Logステータス初期化
	 */
	private void resetState()
	{
		// These defaults mean: file logging off, no logcat copy, and DEBUG as the lowest level
		// written.
		debugEnabled = false;
		logcatEnabled = false;
		minLevel = android.util.Log.DEBUG;
	}

	/**
	 * 設定ファイル読み込み
	 * 
	 * @return true:success false:failure
	 */
	private boolean loadConfiguration()
	{
		// Clearing first means settings from an earlier run do not carry over into this one.
		resetState();

		boolean res = readConfigFile(debugTag);

		if(!res) resetState();

		return res;
	}

	/**
	 * 設定ファイル読み込み
	 * 
	 * @param filename String:ファイル名
	 * @return true:success false:failure
	 */
	private boolean readConfigFile(String filename)
	{
		boolean res = false;

		// Without mounted external storage the settings file cannot be read, so the method returns
		// false and debug mode stays off.
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) return res;

		File directory = Environment.getExternalStorageDirectory();
		// The path is the storage root plus the debug tag, so the file read is
		// "<root>/HudDevelopKit".
		String filepath = directory.getAbsolutePath() + "/" + filename;

		FileReader reader = null;
		BufferedReader bufferedReader = null;
		try
		{
			reader = new FileReader(filepath);
			bufferedReader = new BufferedReader(reader);

			// Success is decided once the file opens, so even an empty file turns debug mode on
			// with the default settings.
			res = true;
			while(bufferedReader.ready())
			{
				String line = bufferedReader.readLine();
				parseConfigLine(line);
			}
		}
		catch(FileNotFoundException e)
		{
			// 設定ファイルが存在しない場合は何もしない
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Closing the BufferedReader also closes the FileReader it wraps.
			if(bufferedReader != null)
			{
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return res;
	}

	/**
	 * Key-Value文字列を解析する.
	 * 
	 * @param line String:Key-Value文字列
	 */
	private void parseConfigLine(String line)
	{
		String[] set = splitKeyValue(line);

		if(set != null)
		{
			String key = set[0];
			Integer value = 0;
			try
			{
				// A value that is not an integer, such as " 3" with a space, throws here, and the
				// whole line is skipped.
				value = Integer.valueOf(set[1]);
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				return;
			}

			// "logcat=1" turns the logcat copy on and any other value leaves it off; "level=N" is
			// accepted only from VERBOSE (2) to ERROR (6), so "level=4" gives INFO and "level=9"
			// is ignored.
			if(key.equals(logcatKey) && value == 1)
			{
				logcatEnabled = true;
			}
			else if(key.equals(levelKey) && (value >= android.util.Log.VERBOSE && value <= android.util.Log.ERROR))
			{
				minLevel = value;
			}
		}
	}

	/**
	 * Key-Value文字列をKeyとValueに分割する.
	 * @param line String:Key-Value文字列
	 * @return {Key, Value}
	 */
	private String[] splitKeyValue(String line)
	{
		String[] res = null;
		
		if(line == null) res = null;
		else
		{
			// The line must split into exactly two parts: "level=3" gives {"level","3"}, while
			// "a=b=c" gives three parts and "level=" gives one (String.split drops the trailing
			// empty part), so both are rejected. Keys are not trimmed, so "level =3" never
			// matches.
			res = line.split("=");

			if(res == null || res.length != 2) res = null;

		}
		return res;
	}

	/**
	 * Maps a command id to its category name using the constants above; any id without a case here
	 * gives "Unknown".
	 */
	public static String getCmdName(int cmdId)
	{
		String cmdName = "Unknown";

		switch (cmdId)
		{
			// CarCondition
			case 0x200:
			{
				cmdName = carConditionCategory;
				break;
			}
			// CurrentState
			case 0x300:
			{
				cmdName = currentStateCategory;
				break;
			}
			// GuidePoint
			case 0x400:
			{
				cmdName = guidePointCategory;
				break;
			}
			// TargetPoint
			case 0x401:
			{
				cmdName = targetPointCategory;
				break;
			}
			// AroundPOI
			case 0x403:
			{
				cmdName = aroundPoiCategory;
				break;
			}
			// TimeLine
			case 0x404:
			{
				cmdName = timeLineCategory;
				break;
			}
			// Junction
			case 0x405:
			{
				cmdName = junctionCategory;
				break;
			}
			// AroundSpeedCamera
			case 0x408:
			{
				cmdName = aroundSpeedCameraCategory;
				break;
			}
			// RouteSpeedCamera
			case 0x409:
			{
				cmdName = routeSpeedCameraCategory;
				break;
			}
			// RouteRestrict
			case 0x40a:
			{
				cmdName = routeRestrictCategory;
				break;
			}
			// RouteTraffic
			case 0x40b:
			{
				cmdName = routeTrafficCategory;
				break;
			}
			// Alert
			case 0x40c:
			{
				cmdName = alertCategory;
				break;
			}
			// EventNotify
			case 0x40d:
			{
				cmdName = eventNotifyCategory;
				break;
			}
			// FineAR
			case 0x481:
			{
				cmdName = fineArCategory;
				break;
			}
			// CoarseAR
			case 0x482:
			{
				cmdName = coarseArCategory;
				break;
			}
		}
		return cmdName;
	}
}
