/*
 * Takes navigation commands keyed by command ID and queues them on its own handler thread. There,
 * each command resolves its mode into a new CommandBuffer. Depending on the TransmitState
 * returned, the buffer goes to SendCmdController as a partial or a final chunk, the command is
 * queued again to produce its next chunk, or SendCmdController is told through postSend to reset
 * that ID. The handler exists only after restart(): sendCommand drops commands while it is null,
 * and stop or shutdown discards everything still queued.
 */
package jp.selvedex.huddevelopkit.comm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import jp.selvedex.huddevelopkit.command.AlertCommand;
import jp.selvedex.huddevelopkit.command.ARRouteCommand;
import jp.selvedex.huddevelopkit.command.AroundPOICommand;
import jp.selvedex.huddevelopkit.command.AroundSpeedCameraCommand;
import jp.selvedex.huddevelopkit.command.EventNotifyCommand;
import jp.selvedex.huddevelopkit.command.GuidePointCommand;
import jp.selvedex.huddevelopkit.command.JunctionCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.CommandBuffer;
import jp.selvedex.huddevelopkit.command.RouteRestrictCommand;
import jp.selvedex.huddevelopkit.command.RouteSpeedCameraCommand;
import jp.selvedex.huddevelopkit.command.RouteTrafficCommand;
import jp.selvedex.huddevelopkit.command.TargetPointCommand;
import jp.selvedex.huddevelopkit.command.TimeLineCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

/**************************************************************************************************
 * [処理概要]
 *	送信データ管理キュー
 *  NavCommand.resolveMode でコマンドの管理およびパケット化を行う。
 *  Transmit_All_Data または、Error 時は　SendCmdController へ通知する。
 *  Transmit_Some_Data の場合は別スレッドで非同期実行し、処理の終了を待つ
 **************************************************************************************************/
public class CommDataManager
{
    //==============================================================================================
    // 定数宣言
    //==============================================================================================
	private static final String	TAG	= "PHComDataManager";		//タグ情報


    //==============================================================================================
    // クラスメッセージ宣言
    //==============================================================================================
    private Handler handler;									//本クラス用ハンドラー
    /**
     * Both fields are created together in startThread and cleared together in stopThread. The
     * handler stays null until the first restart() and again after stop().
     */
    private HandlerThread thread;								//ハンドルスレッド

    //==============================================================================================
    // クラス変数宣言
    //==============================================================================================
    private static CommDataManager instance = new CommDataManager();	//自身のインスタンス

    //==============================================================================================
    // コンストラクタ
    //==============================================================================================
    private CommDataManager() {
    }
	/**************************************************************************************************
	 * 機能			：	getInstance(シングルトンアクセサ)
	 * 					自分自身のインスタンスを返却する。
	 * 引数			：	なし
	 * 戻り値		：	インスタンス(CommDataManager)
	 * 動作説明		：	なし
	 **************************************************************************************************/
	public static synchronized CommDataManager getInstance() {
		return instance;
	}

    //==============================================================================================
    // パブリックメソッド
    //==============================================================================================
	/**************************************************************************************************
	 * 機能			：	init(初期化処理)
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	処理なし
	 **************************************************************************************************/
	public synchronized void init() {}
	/**************************************************************************************************
	 * 機能			：	shutdown(アプリケーション終了処理)
	 * 					停止処理を行う。
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	なし
	 **************************************************************************************************/
	public synchronized void shutdown() {
		// Only ends this class's thread; any data already handed to SendCmdController stays there.
		this.stop();
	}
	/**************************************************************************************************
	 * 機能			：	stop(中断処理)
	 * 					用件　中断処理
	 * 					処理　停止処理を行う。
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	なし
	 **************************************************************************************************/
	public synchronized void stop() {
		this.stopThread();
	}
	/**************************************************************************************************
	 * 機能			：	restart(再開処理)
	 * 					用件　再開処理
	 * 					処理　停止処理、再開処理を行う。
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	なし
	 **************************************************************************************************/
	public synchronized void restart() {
		// Stopping first quits the old looper and drops its queued and re-queued command messages,
		// so a restart never leaves two threads resolving commands.
		this.stopThread();
		this.startThread();
	}

    //==============================================================================================
    // プライベートメソッド
    //==============================================================================================
	/**************************************************************************************************
	 * 機能			：	startThread(起動処理)
	 * 					用件　起動処理
	 * 					処理　起動処理を行う。
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	なし
	 **************************************************************************************************/
	private void startThread() {
        // The thread must be started before getLooper is called so that the handler below is bound
        // to the new looper.
        this.thread = new HandlerThread(TAG);
        this.thread.start();

        this.handler = new Handler(this.thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.what is the command ID given to sendCommand or re-posted by dispatchCommand.
                // Each case casts msg.obj to the class expected for that ID, so the caller must
                // pair each ID with the matching command class.
                switch(msg.what) {
                case 1024:
                	dispatchCommand((GuidePointCommand) msg.obj, msg.what);
                	break;

				case 1025:
					dispatchCommand((TargetPointCommand) msg.obj, msg.what);
					break;

                case 1027:
                	dispatchCommand((AroundPOICommand) msg.obj, msg.what);
					break;

				case 1028:
					dispatchCommand((TimeLineCommand) msg.obj, msg.what);
					break;

                case 1029:
                	dispatchCommand((JunctionCommand) msg.obj, msg.what);
                	break;

                case 1032:
                	dispatchCommand((AroundSpeedCameraCommand) msg.obj, msg.what);
                	break;

                case 1033:
                	dispatchCommand((RouteSpeedCameraCommand) msg.obj, msg.what);
                	break;

                case 1035:
                	dispatchCommand((RouteTrafficCommand) msg.obj, msg.what);
                	break;

                case 1034:
                	dispatchCommand((RouteRestrictCommand) msg.obj, msg.what);
                	break;

                case 1036:
                	dispatchCommand((AlertCommand) msg.obj, msg.what);
                	break;

                case 1037:
                  	dispatchCommand((EventNotifyCommand) msg.obj, msg.what);
                 	break;

                // Both IDs share one command class, but each ID is passed on so its data reaches
                // the matching controller in SendCmdController.
                case 1153:
                case 1154:
                	dispatchCommand((ARRouteCommand) msg.obj, msg.what);
                	break;

				// These IDs are accepted without resolving anything here.
				case 512:
				case 768:
					// nothing
					break;

				// Unknown IDs are logged and dropped; the command object is not touched.
				default:
					DebugLogManager.getInstance().log(Log.WARN, "None", "DataMng", "UnExpected Route - handleMessage()");
					break;
				}
	        }
	    };
	}
	/**************************************************************************************************
	 * 機能			：	stopThread(停止処理)
	 * 					用件　停止処理
	 * 					処理　停止処理を行う。
	 * 引数			：	なし
	 * 戻り値		：	なし
	 * 動作説明		：	なし
	 **************************************************************************************************/
    private void stopThread() {
        // Quitting the looper ends the thread's message loop. The handler is then emptied and
        // released, so later sendCommand calls see null and do nothing.
        if(this.thread != null) {
            this.thread.quit();
            this.thread = null;
        }
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
	}
	/**************************************************************************************************
	 * 機能			：	cancelCommand(停止処理)
	 * 					用件　停止処理
	 * 					処理　停止処理を行う。
	 * 					まだ送信待ちのメッセージがある場合、送信の準備を解除する。
	 * 引数			：	コマンドID
	 * 戻り値		：	なし
	 * 動作説明		：	SendCmdController.postSend でコマンドをリセットさせる。
	 **************************************************************************************************/
    public synchronized void cancelCommand(int cmdID) {
    	// removeMessages(cmdID) drops both commands queued by sendCommand and the continuation
    	// that dispatchCommand posts for Transmit_Some_Data, so a partly resolved command stops.
    	// postSend is still called when the handler is null, so SendCmdController resets its state
    	// for this ID either way.
    	if(this.handler != null) {
    		this.handler.removeMessages(cmdID);
    	}
    	SendCmdController.getInstance().postSend(cmdID);
    }
	/**************************************************************************************************
	 * 機能			：	sendCommand
	 * 					NavCommandクラスポリモフィズムを利用して処理を指示する。
	 * 引数			：	コマンドID、コマンド使用インスタンス
	 * 戻り値		：	なし
	 * 動作説明		：	handler.sendMessageにて、メッセージ出力を行う。
	 **************************************************************************************************/
    public synchronized void sendCommand(int cmd, NavCommand command) {
    	// Commands sent before restart() or after stop() are dropped without notice. From here on,
    	// the command object is used on the handler thread.
    	if(this.handler != null) {
	    	Message msg = Message.obtain();
	    	msg.what = cmd;
	    	msg.obj = command;
	    	handler.sendMessage(msg);
    	}
    }
	/**************************************************************************************************
	 * 機能			：	dispatchCommand
	 * 					NavCommandクラスポリモフィズムを利用して処理を実行する。
	 * 引数			：	コマンドID、コマンド使用インスタンス
	 * 戻り値		：	なし
	 * 動作説明		：	resolveModeにより、ステータスを取得する。
	 * 					Transmit_All_Data or Error の場合は即刻、コマンド処理を
	 * 					実行する。Transmit_Some_Data の場合は、handler.sendMessageDelayedを
	 * 					使用して命令を出す。
	 **************************************************************************************************/
    private void dispatchCommand(NavCommand command,int cmdID) {
    	// Each call needs a fresh CommandBuffer because it is handed to SendCmdController through
    	// postData and read on that thread.
    	CommandBuffer newBuff = new CommandBuffer();

        // The returned state tells whether newBuff holds part of the packet, all of it, or nothing
        // usable.
        TransmitState result = command.resolveMode(newBuff);

        // A null state is handled like Error, so SendCmdController does not keep a half-filled
        // entry for this ID.
        if (result == null) {
            DebugLogManager.getInstance().log(Log.WARN, "None", "DataMng", "UnExpected Route - createInstantCmd()");
            SendCmdController.getInstance().postSend(cmdID);
			return;
        }

        switch (result) {
		case Never_Transmit:
			DebugLogManager.getInstance().log(Log.ERROR, "None", "DataMng", "UnExpected Route - result==Never_Transmit");
			break;

		case Transmit_Some_Data:
			// まとめて送れる場合は送る
			if (!newBuff.isRaw) {
				SendCmdController.getInstance().postData(cmdID, newBuff, false);
			}
			// Posting the same command again under its own ID makes resolveMode run once per
			// chunk, after any messages already queued, instead of looping here. For example, a
			// command needing three chunks yields Transmit_Some_Data, Transmit_Some_Data, then
			// Transmit_All_Data over three messages.
			Message toMine = Message.obtain();
			toMine.what = cmdID;
			toMine.obj = command;
			synchronized (this) {
				// The continuation is posted only when this runs on this handler's own looper and
				// stop() has not cleared the handler. Under any other condition the remaining
				// chunks are not requested.
				if (handler != null && handler.getLooper() == Looper.myLooper()) {
					handler.sendMessageDelayed(toMine, 0);
				}
			}
			break;

		case Transmit_All_Data:
			// まとめて送る
			if (!newBuff.isRaw) {
				// true marks the final chunk of this command.
				SendCmdController.getInstance().postData(cmdID, newBuff, true);
			}
			break;

		case Error:
			// Nothing is sent; the controller for this ID is reset instead.
			SendCmdController.getInstance().postSend(cmdID);
			break;

		default:
	        DebugLogManager.getInstance().log(Log.ERROR, "None", "DataMng", "UnExpected Route - result==case-default");
			break;
		}
    }
}
