package jp.selvedex.huddevelopkit.log;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jp.selvedex.logservice.ILogService;
import jp.selvedex.logservice.ILogServiceCallback;

/**
 * ロガーサービス（UP側）を利用するためのクラス
 *
 */
public class LogServiceAdapter
{
	/**
	 * 2 is android.util.Log.VERBOSE, so every level passes the level check until the service
	 * reports its own level.
	 */
	private int logLevel = 2;
	private ArrayList<String> tagFilter = new ArrayList<String>();

	private ILogService service = null;
	private boolean bound = false;
	/**
	 * サービス接続用
	 */
	private ServiceConnection serviceConnection = new ServiceConnection()
	{
		/*
		 * バインダーへの接続を行う
		 *  {@inheritDoc}
		 * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			Log.d("LogServiceAdapter", "-------- logService onServiceConnected -----------");
			LogServiceAdapter.this.service = ILogService.Stub.asInterface(service);

			// 初期設定情報取得
			try {
				// The callback is registered before the level and filter are read, so a change
				// made after the reads still arrives as a notification.
				LogServiceAdapter.this.service.registerCallback(LogServiceAdapter.this.serviceCallback);

				// 属性情報を取得して保存
				LogServiceAdapter.this.logLevel = readLogLevel(LogServiceAdapter.this.service);

				// タグのフィルター情報を取得
				List<String> temp = LogServiceAdapter.this.service.getLogNames();
				// Any other List type, or null, leaves the previous filter in place.
				if (temp instanceof ArrayList) {
					LogServiceAdapter.this.tagFilter = (ArrayList<String>)temp;
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		/*
		 * バインダーへの接続を破棄する
		 *  {@inheritDoc}
		 * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
		 */
		@Override
		public void onServiceDisconnected(ComponentName name)
		{
			try
			{
				Log.d("LogServiceAdapter", "-------- logService onServiceDisconnected -----------");
				LogServiceAdapter.this.service.unregisterCallback(LogServiceAdapter.this.serviceCallback);
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Cleared even if unregistering fails, so the log methods become no-ops.
				LogServiceAdapter.this.service = null;
			}
		}
	};

	/**
	 * 通知用のコールバック
	 */
	private ILogServiceCallback serviceCallback = new ILogServiceCallback.Stub()
	{
		/**
		 * ログ準備完了通知: the service's level and tag filter are read again
		 * @throws RemoteException
		 */
		@Override
		public void onLogReady() throws RemoteException
		{
			onLogLevelChanged();
			onTagFilterChanged();
		}

		public void onLogLevelChanged() throws RemoteException
		{
			LogServiceAdapter.this.logLevel = readLogLevel(LogServiceAdapter.this.service);
		}

		public void onTagFilterChanged() throws RemoteException
		{
			List<String> temp = LogServiceAdapter.this.service.getLogNames();
			if (temp instanceof ArrayList) {
				LogServiceAdapter.this.tagFilter = (ArrayList<String>)temp;
			}
		}

		/**
		 * ログ満杯通知
		 * @throws RemoteException
		 */
		@Override
		public void onLogFull() throws RemoteException
		{
			// 無視
		}

		/**
		 * ログエラー通知
		 * @throws RemoteException
		 */
		@Override
		public void onLogError() throws RemoteException
		{
			// 無視
		}

		/**
		 * ログ終了通知
		 * @throws RemoteException
		 */
		@Override
		public void onLogClosed() throws RemoteException
		{
			// 無視
		}
	};

	/**
	 * ILogService tells no level, only whether a level is enabled: the adapter's level is the
	 * lowest enabled one from 2 (VERBOSE) to 6 (ERROR), or 7 when none is, which nothing passes.
	 */
	private static int readLogLevel(ILogService service) throws RemoteException
	{
		int level = 2;
		while (level <= 6 && !service.isLevelEnabled(level))
		{
			level++;
		}
		return level;
	}

	/**
	 * ILogServiceへのバインド開始
	 * @param context コンテキスト
	 */
	public void bind(Context context)
	{
		Intent intent = new Intent(ILogService.class.getName());
		// Android 5.0 and later bind only explicit service intents: the service's package is named.
		intent.setPackage(ILogService.class.getPackage().getName());
		// Flags 0 leave out BIND_AUTO_CREATE, so the connection arrives only once the service is
		// running by other means.
		boolean res = context.bindService(intent, serviceConnection, 0);

		if(res) {
			bound = true;
			Log.d("LogServiceAdapter", "-------- logService setup OK -----------");
		}
		else {
			Log.d("LogServiceAdapter", "-------- logService setup NG -----------");
		}
	}

	/**
	 * ILogServiceからのアンバインド開始
	 * @param context コンテキスト
	 */
	public void unbind(Context context)
	{
		if (bound) {
			bound = false;
			Log.d("LogServiceAdapter", "-------- logService unbind -----------");
			context.unbindService(serviceConnection);
		}
	}

	/**
	 * ログレベルの状態を返す
	 * 現在のログレベルと指定されたログレベルを比較して必要な場合にのみログ出力できるようにする
	 * @param logLevel ログレベル
	 * @return true:出力可能, false:出力不可能
	 */
	public boolean isLoggable(int logLevel)
	{
		boolean isLoggable = false;
		// Levels outside 2 to 6 (VERBOSE to ERROR) are never loggable. A request passes when it is
		// at or above the service's level.
		if ((2 <= logLevel) && (logLevel <= 6)) {
			if (this.logLevel <= logLevel) {
				isLoggable = true;
			}
		}
		return isLoggable;
	}

	/**
	 * タグが出力可能か否かを返す
	 * アプリ側から指定されたタグと設定情報のタグ情報を比較して必要な場合にのみログ出力できるようにする
	 * @param tag タグ
	 * @return true:出力可能, false:出力不可
	 */
	public boolean isTagEnabled(String tag)
	{
		boolean isLoggable = false;
		// tag must not be null. An empty tag is always rejected, and an empty filter allows every
		// other tag.
		if (!tag.isEmpty())
		{
			if (tagFilter.isEmpty())
			{
				isLoggable = true;
			}
			else if (tagFilter.contains(tag))
			{
				isLoggable = true;
			}
		}
		return isLoggable;
	}

	public boolean isConnected()
	{
		boolean isLoggable = false;
		if (service != null)
		{
			isLoggable = true;
		}
		return isLoggable;
	}

	/**
	 * 詳細情報（Verbose）でログ出力
	 * @param tag タグ
	 * @param msg メッセージ
	 */
	public void logVerbose(String tag, String msg)
	{
		// Without a connection the call is dropped. Here and in the methods below, remote failures
		// are printed and not rethrown.
		if(service != null)
		{
			try
			{
				if (isLoggable(2) && isTagEnabled(tag))
					{
					service.logTaggedMessage(tag, msg);
					}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 詳細情報（Debug）でログ出力
	 * @param tag タグ
	 * @param msg メッセージ
	 */
	public void logDebug(String tag, String msg)
	{
		if(service != null)
		{
			try
			{
				if (isLoggable(3) && isTagEnabled(tag))
				{
					service.logTaggedMessage(tag, msg);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 基本情報でログ出力
	 * @param tag タグ
	 * @param msg メッセージ
	 */
	public void logInfo(String tag, String msg)
	{
		if(service != null)
		{
			try
			{
				if (isLoggable(4) && isTagEnabled(tag))
				{
					service.logTaggedMessage(tag, msg);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 警告情報でログ出力
	 * @param tag タグ
	 * @param msg メッセージ
	 */
	public void logWarning(String tag, String msg)
	{
		if(service != null)
		{
			try
			{
				if (isLoggable(5) && isTagEnabled(tag))
				{
					service.logTaggedMessage(tag, msg);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * エラー情報でログ出力
	 * @param tag タグ
	 * @param msg メッセージ
	 */
	public void logError(String tag, String msg)
	{
		if(service != null)
		{
			try
			{
				//bind先のレベル設定を確認し、出力する
				if (isLoggable(6) && isTagEnabled(tag))
				{
					service.logTaggedMessage(tag, msg);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}
}
