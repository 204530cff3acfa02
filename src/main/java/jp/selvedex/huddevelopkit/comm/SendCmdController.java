/*
 * Gathers navigation command data into one packet and writes it over USB every 100 ms, on its own
 * handler thread. Other threads call postData, postReceive and postSend. Each call becomes a
 * message whose top byte names the action and whose low bits hold the command ID, and it is
 * applied to that ID's controller on the handler thread. On each poll where AppManager reports
 * state 4, sendRotation fills a shared buffer with the fixed IDs and three groups in rotating
 * order, sends it, and arms a 1000 ms ack timer for each ID sent. start() must run before posts
 * take effect.
 */
package jp.selvedex.huddevelopkit.comm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.DefaultSendCommandController;
import jp.selvedex.huddevelopkit.command.CommandBuffer;
import jp.selvedex.huddevelopkit.command.SendCommandControl;
import jp.selvedex.huddevelopkit.command.SendCommandController;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.usb.UsbController;

/**************************************************************************************************
 * [処理概要]
 *  HUDへのNAVコマンド送信を定期的に行う。
 **************************************************************************************************/
public class SendCmdController {
    //==============================================================================================
    // 定数宣言
    //==============================================================================================
    private static final String TAG         = "PHComSendCmdController";  //タグ

    /**
     * Message.what layout: the top byte selects the action and the low 16 bits carry the command
     * ID. For example, postData(1024, ...) sends 0xab000000 | 0x400 = 0xab000400, which
     * handleMessage splits back into type 0xab000000 and ID 1024.
     */
    private static final int    TYPE_MASK       = 0xff000000;       //タイプマスク
    private static final int    TYPE_SEND       = 0xaa000000;       //送信完了
    private static final int    TYPE_DATA       = 0xab000000;       //データ出力要求
    private static final int    TYPE_RECEIVE    = 0xac000000;       //受信完了
    private static final int    TYPE_RETRY      = 0xad000000;       //リトライ(電文再送要求)(Handlerからの要求)
    private static final int    TYPE_POLL       = 0xae000000;       //定期送信(Handlerからの要求)

    /**
     * Milliseconds after a successful write before onRetry runs for an ID whose acks are not all
     * in.
     */
    private static final int    RETRY_DELAY     = 1000;             //Ack待機時間
    
    /**
     * arg1 value in a TYPE_DATA message marking the last chunk; any other value means more will
     * follow.
     */
    private static final int    FLAG_FINISH     = 1;                //データ完了フラグ
    
    /**
     * Five send orders cycled by sendRotation; its switch shows which group order each state
     * picks.
     */
    private static final int  ROTATION_STATE_0  = 0;
    private static final int  ROTATION_STATE_1  = 1;
    private static final int  ROTATION_STATE_2  = 2;
    private static final int  ROTATION_STATE_3  = 3;
    private static final int  ROTATION_STATE_4  = 4;
    /**
     * Milliseconds between polls of the TYPE_POLL chain.
     */
    private static final int  POLL_INTERVAL     = 100;
    
    //==============================================================================================
    // メンバー変数宣言
    //==============================================================================================
    private static SendCmdController instance = new SendCmdController();
    /**
     * One buffer is reused for every packet. fillBuffer writes into it from offset 0, and only the
     * filled length is passed to UsbController.
     */
    private static final byte[] sendBuffer = new byte[5 * 1000];
    /* 送信コマンドオブジェクト(1次元コマンド) */
    private SendCommandControl nv0512CmdObj;                        //512
    private SendCommandControl nv0768CmdObj;                        //768
    /* 送信コマンドオブジェクト(2次元コマンド) */
    private DefaultSendCommandController nv1024CmdObj;                       //1024
    private DefaultSendCommandController nv1025CmdObj;                       //1025
    private DefaultSendCommandController nv1027CmdObj;                       //1027
    private DefaultSendCommandController nv1028CmdObj;                       //1028
    private DefaultSendCommandController nv1029CmdObj;                       //1029
    private DefaultSendCommandController nv1032CmdObj;                       //1032
    private DefaultSendCommandController nv1033CmdObj;                       //1033
    private DefaultSendCommandController nv1035CmdObj;                       //1035
    private DefaultSendCommandController nv1034CmdObj;                       //1034
    private DefaultSendCommandController nv1036CmdObj;                       //1036
    private DefaultSendCommandController nv1037CmdObj;                       //1037
    private DefaultSendCommandController nv1153CmdObj;                       //1153
    private DefaultSendCommandController nv1154CmdObj;                       //1154
    /**
     * rotation indexes the five send orders and is advanced after each packet. pendingIds holds
     * the IDs written into the current packet and is read by onSendSuccess and onSendFailed.
     */
    int rotation;
    ArrayList<Integer> pendingIds;

    //==============================================================================================
    // コンストラクタ
    //==============================================================================================
    private SendCmdController() {
    }
    /**************************************************************************************************
     * メソッド　	：	getInstance(シングルトンアクセサ)
     * 引数         :   なし
     * 動作説明     :   なし
     **************************************************************************************************/
    public synchronized static SendCmdController getInstance() {

        return instance;
    }
    /**
     * Drops the controllers and rotation state but leaves the thread polling. Until start()
     * creates new controllers, data, acks and retries for every ID find no controller and are
     * ignored.
     */
    public synchronized void reset() {
        rotation     = ROTATION_STATE_0;
        pendingIds   = null;
        clearCommands();
    }
    //==============================================================================================
    // パブリックメソッド
    //==============================================================================================
    private HandlerThread thread;
    private Handler handler;

    /**
     * These lead every packet and never get an ack timer in onSendSuccess.
     */
    private final int[] fixedIds = {512,768};
    /**
     * The three groups trade places behind the fixed IDs. fillBuffer also shuffles each array in
     * place, so the order within a group changes between packets.
     */
    private final int[] groupA   = {1037,1036,1024,1025, 1029};

    private final int[] groupB   = {1028,1153, 1154};

    private final int[] groupC   = {1027,1032, 1033,1034,1035};
	/**************************************************************************************************
     * メソッド　	：	stop(スレッド停止(アプリケーション終了処理からコールバック))
     * 引数         :   なし
     * 動作説明     :   スレッドを終了、送信保留のコマンドがある場合は削除する。
     **************************************************************************************************/
    public void stop() {
            HandlerThread stopping;
            // The handler is detached under the lock so posts stop at once, but the join runs
            // outside the lock. The poll branch of handleMessage locks this object, so joining
            // while holding the lock could block both threads.
            synchronized (this) {
                if(handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                stopping = thread;
            }

            if (stopping != null) {
                stopping.quit();
                try {
                    stopping.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                synchronized (this) {
                    // Controllers are cleared only if no start() has replaced the thread during
                    // the join, so a concurrent start keeps its new controllers.
                    if (thread == stopping) {
                        pendingIds = null;
                        clearCommands();
                    }
                }

            }
    }
    /**************************************************************************************************
     * メソッド　	：	start(スレッド起動)
     * 引数         :   なし
     * 動作説明     :   スレッドを生成(100msec周期で処理動作をする)
     **************************************************************************************************/
    public synchronized void start() {
        // The old thread goes first. New controllers then replace earlier ones, discarding their
        // queued data, and only then does the new handler begin polling.
        this.stopThread();
        createCommands();
        this.startThread();

    }
    /**************************************************************************************************
     * メソッド　	：	shutdown(リソース開放)
     * 引数         :   なし
     * 動作説明     :   なし
     **************************************************************************************************/
    public void shutdown() {
        this.stop();
    }
    /**************************************************************************************************
     * メソッド　	：	createCommands(コマンドオブジェクト生成)
     * 引数         :   なし
     * 動作説明     :   本クラスにあるコマンド用のオブジェクトを生成する。
     **************************************************************************************************/
    private void createCommands() {
    nv0512CmdObj       = new SendCommandControl(512);
    nv0768CmdObj       = new SendCommandControl(768);
    nv1037CmdObj      = new DefaultSendCommandController(1037);
    nv1036CmdObj      = new DefaultSendCommandController(1036);
    nv1024CmdObj      = new DefaultSendCommandController(1024);
    nv1025CmdObj      = new DefaultSendCommandController(1025);
    nv1029CmdObj      = new DefaultSendCommandController(1029);
    nv1153CmdObj      = new DefaultSendCommandController(1153);
    nv1154CmdObj      = new DefaultSendCommandController(1154);
    nv1028CmdObj      = new DefaultSendCommandController(1028);
    nv1027CmdObj      = new DefaultSendCommandController(1027);
    nv1032CmdObj      = new DefaultSendCommandController(1032);
    nv1033CmdObj      = new DefaultSendCommandController(1033);
    nv1035CmdObj      = new DefaultSendCommandController(1035);
    nv1034CmdObj      = new DefaultSendCommandController(1034);
    }
	/**************************************************************************************************
     * メソッド　	：	clearCommands(コマンドオブジェクト破棄)
     * 引数         :   なし
     * 動作説明     :   本クラスにあるコマンド用のオブジェクトを破棄する。
     **************************************************************************************************/
    private void clearCommands() {
        nv0512CmdObj       = null;
        nv0768CmdObj       = null;
        nv1037CmdObj      = null;
        nv1036CmdObj      = null;
        nv1024CmdObj      = null;
        nv1025CmdObj      = null;
    	nv1029CmdObj      = null;
        nv1153CmdObj      = null;
        nv1154CmdObj      = null;
		nv1028CmdObj      = null;
        nv1027CmdObj      = null;
        nv1032CmdObj      = null;
        nv1033CmdObj      = null;
        nv1035CmdObj      = null;
        nv1034CmdObj      = null;
    }

	/**************************************************************************************************
     * メソッド　	：	startThread(スレッド起動)
     * 引数         :   なし
     * 動作説明     :   スレッドを新規に立て、handlerに対してsendMessageDelayedで
     *                  処理を登録する。実行時はhandleMessageで投げられてきた処理を判別して
     *                  指定された処理を行う(Sendの場合はNvcmdの該当コマンド変数のresetが行われる)。
     * 可変要素     :   なし
     * 注意事項     :   なし
     **************************************************************************************************/
    private synchronized void startThread() {
        this.thread = new HandlerThread(TAG);
        this.thread.start();
        //スレッドにハンドラを設置
        this.handler = new Handler(this.thread.getLooper()) {
        	@Override
            public void handleMessage(Message msg) {
        		// Splits what back into the command ID and the action, following the TYPE_MASK
        		// layout.
        		int cmdID = msg.what & 0xffff;
        		int type = msg.what & TYPE_MASK;

        		switch(type) {
                case TYPE_SEND:
                    onCommandSent(cmdID);
                    break;
        		case TYPE_DATA:
        			CommandBuffer cmdData = (CommandBuffer)msg.obj;
                    boolean finish = msg.arg1 == FLAG_FINISH;
                    onDataReceived(cmdID, cmdData, finish);
	        		break;
        		case TYPE_RECEIVE:
                    int receiveSize = msg.arg1;
                    onReceiveProgress(cmdID, receiveSize);
        			break;
        		case TYPE_RETRY:
                    onRetry(cmdID);
        			break;
                case TYPE_POLL:
                    // The poll re-arms itself only while this handler is still the installed one,
                    // so after stop() or a new start() the old chain ends here. Holding the lock
                    // also keeps start, stop, reset and the post methods out while a packet is
                    // built and written.
                    synchronized (SendCmdController.this) {
                        //次回の送信シーケンスを登録
                        if(SendCmdController.this.handler == this){
                            Message m = Message.obtain();
                            m.what = TYPE_POLL;
                            this.sendMessageDelayed(m, POLL_INTERVAL);
                            //状態が4の場合のみ送信シーケンスをスタートさせる
                            if(AppManager.getInstance().getState() == 4){
                                sendRotation();
                            }
                        }
                    }
                    break;
        		}
        	}
        };
        
        // First poll of the chain; every later poll is scheduled from the TYPE_POLL case.
        Message m = Message.obtain();
        m.what = TYPE_POLL;
        handler.sendMessageDelayed(m, POLL_INTERVAL);
	}
	/**************************************************************************************************
     * メソッド　	：	stopThread(スレッド停止)
     * 引数         :   なし
     * 動作説明     :   スレッドが存在する場合は削除する。
     *                  また、handlerがある場合は登録済みの全ての処理を削除し、
     *                  インスタンスを破棄する。
     * 可変要素     :   なし
     * 注意事項     :   なし
     **************************************************************************************************/
    private synchronized void stopThread() {
        if(this.thread != null) {
            this.thread.quit();
            this.thread = null;
        }

        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
	}
    /**
     * Cancelling before posting keeps at most one retry message per ID, so each new send restarts
     * the full delay.
     */
    private void scheduleRetry(int cmdID,int msec){
        cancelRetry(cmdID);
        rescheduleRetry(cmdID,msec);
    }
    private void cancelRetry(int cmdID){
        int retryMsg = TYPE_RETRY | cmdID;
        synchronized (this) {
            if (handler != null) {
                handler.removeMessages(retryMsg);
            }
        }
    }
    private void rescheduleRetry(int cmdID,int msec){
        Message msg = Message.obtain();
        msg.what = TYPE_RETRY | cmdID;
        synchronized (this) {
            if (handler != null) {
                handler.sendMessageDelayed(msg, msec);
            }
        }
    }
    /*=============================================================================================
     * 機能  		：	送信データオブジェクト取得(ハンドラメッセージ受信時の処理)
     * 動作説明 	:	なし
     * 引数 		：	コマンドID
     * 引数 		：	送信データ
     * 戻り値 		:	なし
     =============================================================================================*/
    private void onDataReceived(int cmdID, CommandBuffer cmdData, boolean completed) {
        if(cmdData != null){
            SendCommandController nvcmdObj = getCommand(cmdID);
            if(nvcmdObj != null) {
                nvcmdObj.enqueue(cmdData,completed);
            }
        }
    }
    /**
     * Reached through postSend: the ID's ack timer is dropped along with its controller state.
     */
    private void onCommandSent(int cmdID) {
        cancelRetry(cmdID);
        SendCommandController nvcmdObj = getCommand(cmdID);
        if(nvcmdObj != null) {
            nvcmdObj.reset();
        }
    }
    private void onReceiveProgress(int cmdID, int totalReceiveSize) {
        SendCommandController nvcmdObj = getCommand(cmdID);
        if(nvcmdObj != null) {
            // totalReceiveSize is the cumulative size acknowledged. Once the controller reports
            // every ack in, the timer is cancelled; partial acks leave it running.
            boolean isReceivedAllAck = nvcmdObj.onAckReceived(totalReceiveSize);
            if(isReceivedAllAck) {
            	cancelRetry(cmdID);
            }
        }
    }
    /**
     * onAckTimeout returns the retries left, and -1 resets the controller. No new timer is set
     * here: one is armed again only after a later packet carries this ID and is written
     * successfully.
     */
    private void onRetry(int cmdID) {
        DebugLogManager.getInstance().log(Log.WARN, DebugLogManager.getCmdName(cmdID),"SendCmdCtrl", "retry!");
        SendCommandController nvcmdObj = getCommand(cmdID);
        if (nvcmdObj != null) {
            int remainRetry = nvcmdObj.onAckTimeout();
            if (remainRetry == -1) {
                nvcmdObj.reset();
                DebugLogManager.getInstance().log(Log.ERROR, DebugLogManager.getCmdName(cmdID),"SendCmdCtrl", "retry error" );
            }
        }
    }
    
    private void sendRotation() {
    	int[] g1;
        int[] g2;
        int[] g3;
        
        // Order by state: 0 A-B-C, 1 A-C-B, 2 B-A-C, 3 C-A-B, 4 B-A-C. Over five polls A and B go
        // first twice each and C once.
        switch(rotation) {
        case ROTATION_STATE_0:
            g1 = groupA;
            g2 = groupB;
            g3 = groupC;
            break;
        case ROTATION_STATE_1:
            g1 = groupA;
            g2 = groupC;
            g3 = groupB;
            break;
        case ROTATION_STATE_2:
            g1 = groupB;
            g2 = groupA;
            g3 = groupC;
            break;
        case ROTATION_STATE_3:
            g1 = groupC;
            g2 = groupA;
            g3 = groupB;
            break;
        case ROTATION_STATE_4:
            g1 = groupB;
            g2 = groupA;
            g3 = groupC;
            break;
        // A rotation outside 0..4 is set back to 0 and this poll sends nothing.
        default:
            rotation = ROTATION_STATE_0;
            g1 = groupA;
            g2 = groupB;
            g3 = groupC;
            return;
        }
        
        if(pendingIds == null) {
            pendingIds = new ArrayList<Integer>();
        }
        // Cleared on every poll so that only IDs written into this packet get ack timers or have
        // their status restored.
        pendingIds.clear();
        int offset = 0;
        offset = fillBuffer(fixedIds, offset);
        offset = fillBuffer(g1, offset);
        offset = fillBuffer(g2, offset);
        offset = fillBuffer(g3, offset);
        rotation++;
        if(rotation > ROTATION_STATE_4) {
            rotation = ROTATION_STATE_0;
        }
        // An offset of 0 means no controller wrote anything, so there is no USB write and no
        // timer.
        if(offset != 0) {
        	int size = offset;
            boolean isSuccess =  UsbController.getInstance().sendBytes(sendBuffer, size);
            if(isSuccess) {
                onSendSuccess();
            }
            else {
                onSendFailed();
            }
        }
    }
    
    /**
     * Each controller in this packet restores the status it had before fillSendBuffer, so its data
     * can be written by a later poll.
     */
    private void onSendFailed() {
        for(int cmdID : pendingIds) {
            SendCommandController nvcmdObj = getCommand(cmdID);
            nvcmdObj.restoreStatus();
        }
    }
    
    /**
     * Every ID in the packet except 512 and 768 gets a RETRY_DELAY ack timer.
     */
    private void onSendSuccess() {
        for(int cmdID : pendingIds) {
        	DebugLogManager.getInstance().log(Log.VERBOSE, DebugLogManager.getCmdName(cmdID), "SendCmdCtrl", "---> HUD");
            if(cmdID != 512 && cmdID != 768) {
                scheduleRetry(cmdID, RETRY_DELAY);
            }
        }
    }
    
	/**
	 * Returns the offset just past the last byte written. pendingIds gains entries only through
	 * the fillSendBuffer calls made here.
	 */
	private int fillBuffer(int[] target, int offset)
	{

		// ランダムに送信順を入れ替え
		for (int i = 0; i < target.length; i++)
		{
			int swapDat1 = target[i];
			// Swaps each slot with a random index in 0..length-1 of the field array itself, so the
			// new order carries over to the next packet.
			int tgtNum = (int) (Math.random() * target.length);
			int swapDat2 = target[tgtNum];
			target[tgtNum] = swapDat1;
			target[i] = swapDat2;
		}

		// 入れ替え後のコマンドセットにそってコマンドを走らせる
		for (int cmdID : target)
		{
			SendCommandController nvcmdObj = getCommand(cmdID);
			// Controllers with nothing to send are skipped and leave offset unchanged.
			if (nvcmdObj != null && nvcmdObj.isSending() == true) {
				offset = nvcmdObj.fillSendBuffer(sendBuffer, offset, pendingIds);
			}
		}
		return offset;
    }

	/**
	 * Carries the cumulative acked size for one ID to onReceiveProgress. Like the other post
	 * methods, it drops the request when there is no handler.
	 */
	public synchronized void postReceive(int cmdID,int totalReceiveSize) {
    	if(handler != null){
	    	Message msg = Message.obtain();
	    	msg.what = cmdID | TYPE_RECEIVE;
	    	msg.arg1 = totalReceiveSize;
	    	handler.sendMessage(msg);
    	}
    }

    /**
     * Message.obtain leaves arg1 at 0 unless isFinish is set, and onDataReceived reads 0 as "more
     * chunks follow".
     */
    public synchronized void postData(int cmdID, CommandBuffer newBuff,boolean isFinish) {
    	if(handler != null){
	    	Message msg = Message.obtain();
	    	msg.what = cmdID | TYPE_DATA;
	    	msg.obj = newBuff;
	    	if(isFinish){
	    		msg.arg1 = FLAG_FINISH;
	    	}
	    	handler.sendMessage(msg);
    	}
    }

    /**
     * Leads to onCommandSent, which cancels the ID's retry and resets its controller.
     */
    public synchronized void postSend(int cmdID) {
    	if(handler != null){
	    	Message msg = Message.obtain();
	    	msg.what = cmdID | TYPE_SEND;
	    	handler.sendMessage(msg);
    	}
    }

    /**
     * Returns null for unknown IDs, which are logged, and for every ID before the first start() or
     * after clearCommands.
     */
    private SendCommandController getCommand(int id){
        SendCommandController ret;
        switch(id){
            case 512:
                ret = nv0512CmdObj;
                break;
            case 768:
                ret = nv0768CmdObj;
                break;
            case 1024:
                ret = nv1024CmdObj;
                break;
            case 1025:
                ret = nv1025CmdObj;
                break;
            case 1027:
                ret = nv1027CmdObj;
                break;
            case 1028:
                ret = nv1028CmdObj;
                break;
            case 1029:
                ret = nv1029CmdObj;
                break;
            case 1032:
                ret = nv1032CmdObj;
                break;
            case 1033:
                ret = nv1033CmdObj;
                break;
            case 1034:
                ret = nv1034CmdObj;
                break;
            case 1035:
                ret = nv1035CmdObj;
                break;
            case 1036:
                ret = nv1036CmdObj;
                break;
            case 1037:
                ret = nv1037CmdObj;
                break;
            case 1153:
            	ret = nv1153CmdObj;
            	break;
            case 1154:
            	ret = nv1154CmdObj;
            	break;
            default:
                ret = null;
                DebugLogManager.getInstance().log(Log.ERROR, "None","SendCmdCtrl", "Unxepected Route! - getSegmentNavDataObject");
                break;
        }

        return ret;
    }
}
