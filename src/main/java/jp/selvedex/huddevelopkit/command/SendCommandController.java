/*
 * Tracks the send state of one command id. Buffers are queued, copied as frames into a shared send
 * array, and removed as acknowledgements arrive. enqueue moves INCOMPLETE to INSEND, and
 * fillSendBuffer moves INSEND or WAIT_RESEND to WAIT_ACK. An acknowledgement of the last sent size
 * returns to INCOMPLETE or INSEND, and a timeout in WAIT_ACK leads to WAIT_RESEND or, after
 * repeated timeouts, ERROR. restoreStatus moves WAIT_ACK back to the state before the fill, and
 * reset empties the queue and returns to INCOMPLETE from any state.
 */
package jp.selvedex.huddevelopkit.command;

import java.util.ArrayList;
import java.util.LinkedList;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/** Publicly exposed controller class used for managing individual command types. */
public class SendCommandController {
    public static final int INCOMPLETE = 0;// 初期状態・処理途中ではない. 送信登録できる
    public static final int INSEND = 1; // 送信中. 送信登録はできない
    public static final int WAIT_ACK = 2; // 送信完了・ACK待ち中. 送信登録はできない
    public static final int WAIT_RESEND = 3; // 再送待ち. 送信登録はできない.
    public static final int ERROR = -1; // エラー

    protected static final int STATUS_WAIT_RESEND = 3;

    protected String logTag="Unknown";	///< Stores the debug log tag as needed
	protected LinkedList<CommandBuffer> pendingCommands=new LinkedList<CommandBuffer>(); ///< List of pending commands

    protected int commandId;

    protected int status;
    /**
     * The state fillSendBuffer moved away from (INSEND or WAIT_RESEND), which restoreStatus
     * returns to.
     */
    protected int resendStatus;
    /**
     * offset plus dataSize of the last buffer copied by the most recent fill. It is cleared on a
     * full acknowledgement and by restoreStatus.
     */
    protected int sentTotalSize;
    /**
     * Counts consecutive ack timeouts in WAIT_ACK. Any acknowledgement that matches the head
     * buffer resets it to zero.
     */
    protected int retryCount;

    public SendCommandController(int id) {
    	 commandId = id;
         logTag=DebugLogManager.getCmdName(id);
         status = INCOMPLETE;
    }

    /**
     * True while frames are waiting to be copied; WAIT_ACK reports false.
     */
    public boolean isSending() {
        boolean res = false;
        switch (status) {
        case INSEND:
            res = true;
            break;
        case WAIT_RESEND:
            res = true;
            break;
        }
        return res;
    }

    public int onAckTimeout() {
        switch (status) {
        case INCOMPLETE:
        	DebugLogManager.getInstance().log(3, logTag, "SendCmdCtrl", "AckTimeOut in mStatus==INCOMPLETE");
            break;
        case INSEND:
        	DebugLogManager.getInstance().log(3, logTag, "SendCmdCtrl", "AckTimeOut in mStatus==INSEND");
            break;
        // Only this state changes status on a timeout; the other states just log it. After
        // WAIT_RESEND, the next fillSendBuffer copies the same queued frames again.
        case WAIT_ACK:
        	// Up to 3 retries go to WAIT_RESEND.
            // Beyond that is ERROR.
            retryCount++;
            if (retryCount > 3) {
                status = ERROR;
            } else {
                status = STATUS_WAIT_RESEND;
            }
            break;
        case WAIT_RESEND:
        	DebugLogManager.getInstance().log(3, logTag, "SendCmdCtrl", "AckTimeOut in mStatus==WAIT_RESEND");
            break;
        case ERROR:
        	DebugLogManager.getInstance().log(3, logTag, "SendCmdCtrl", "AckTimeOut in mStatus==ERROR");
            break;
        }
        return status;
    }

    public boolean onAckReceived(int AckSize) {
        boolean res = false;
        DebugLogManager.getInstance().log(2, logTag, "SendCmdCtrl",
        		String.format("receivedAckCmd() - mSentTotalSize:%d AckSize:%d", sentTotalSize, AckSize) );
        switch (status) {
        case INCOMPLETE:
            DebugLogManager.getInstance().log(3, logTag,
                    "SendCmdCtrl", "receivedAckCmd() - in mStatus==INCOMPLETE" );
            break;
        case INSEND:
            DebugLogManager.getInstance().log(3, logTag,
                    "SendCmdCtrl", "receivedAckCmd() -  in mStatus==WAIT_SEND" );
            break;
        case WAIT_ACK:
        case WAIT_RESEND:
            // Example: buffers at offset 0 size 100 and offset 100 size 50, sent in one fill, set
            // sentTotalSize to 150. An ack of 100 removes the first but returns false and keeps
            // the state. An ack of 150 then matches the new head, empties the queue and returns
            // true with status INCOMPLETE.
            CommandBuffer cmdBuff = pendingCommands.peekFirst();
            int thisCmdBuffSize = (cmdBuff.offset + cmdBuff.dataSize);
            DebugLogManager.getInstance().log(2, logTag,
            		"SendCmdCtrl", "receivedAckCmd() - CommandDataByteBuff thisCmd:" + String.valueOf(thisCmdBuffSize));

            if (AckSize == thisCmdBuffSize) {
                pendingCommands.removeFirst();
                retryCount = 0;
                // A match below sentTotalSize only drops the head. The status changes only once
                // the last frame of the fill is acknowledged.
                if (AckSize == sentTotalSize) {
                    sentTotalSize = 0;
                    res = true;
                    DebugLogManager.getInstance().log(2, logTag, "SendCmdCtrl",
                    		"receivedAckCmd() - ack OK!!");

                    if (pendingCommands.isEmpty()) {
                        status = INCOMPLETE;
                    } else {
                        status = INSEND;
                    }
                }
            } else {
                DebugLogManager.getInstance().log(5, logTag,
                        "SendCmdCtrl", "receivedAckCmd() - AckSize != thisCmdBuffSize" );
            }
            break;
        case ERROR:
            DebugLogManager.getInstance().log(3, logTag,
                    "SendCmdCtrl", "receivedAckCmd() - in mStatus==ERROR" );
            break;
        }
        return res;
    }

    public void reset() {
        pendingCommands.clear();
        switch (status) {
        case WAIT_ACK:
        case WAIT_RESEND:
            sentTotalSize = 0;
            retryCount = 0;
            break;
        case ERROR:
            retryCount = 0;
            sentTotalSize = 0;
            break;
    	}
    	status = INCOMPLETE;
    }

    public void enqueue(CommandBuffer cmdBuff, boolean isFinish) {
        switch (status) {
        // Buffers accumulate until one is enqueued with isFinish, which makes the queue sendable.
        // In every other state the buffer is not queued.
        case INCOMPLETE:
            pendingCommands.add(cmdBuff);
            if (isFinish) {
                if (null == cmdBuff) {
                    DebugLogManager.getInstance().log(3,
            			logTag, "SendCmdCtrl", "cmdBuff is null");
                }
                status = INSEND;
            }
            break;
        case INSEND:
        case WAIT_ACK:
        case WAIT_RESEND:
            break;
        case ERROR:
            break;
        }
    }

    /**
     * Returns the offset just past the last frame written. If nothing fit, the offset and the
     * status stay unchanged.
     */
    public int fillSendBuffer(byte[] sendBytes, int offset, ArrayList<Integer> ids) {
        int pre_offset = offset;
        switch (status) {
        case INSEND:
            offset = copyPendingCommands(sendBytes, offset, ids);
            if (offset > pre_offset) {
                status = WAIT_ACK; // 送信完了・ACK待ちに切り替える
                resendStatus = INSEND;
            }
            break;
        case WAIT_RESEND:
            offset = copyPendingCommands(sendBytes, offset, ids);
            if (offset > pre_offset) {
                status = WAIT_ACK; // 送信完了・ACK待ちに切り替える
                resendStatus = WAIT_RESEND;
            }
            break;
        case INCOMPLETE:
        case WAIT_ACK:
        case ERROR:
            break;
        }
        return offset;
    }

    private int copyPendingCommands(byte[] sendBytes, int offset, ArrayList<Integer> ids) {
        // Always walks from the head, so after a resend every queued buffer is copied again.
        // Copying stops at the first frame whose getFrameSize does not fit, leaving it and later
        // buffers queued.
        for (int pos = 0; pos < pendingCommands.size(); pos++) {
            CommandBuffer cmdBuff = pendingCommands.get(pos);
            if ((offset + cmdBuff.getFrameSize()) > sendBytes.length) {
                break; // 送信バッファに空き容量がない
            }
            byte[] src = cmdBuff.buildFrame().array();
            System.arraycopy(src, 0, sendBytes, offset, src.length);
            offset += src.length;
            ids.add(commandId);
            // Overwritten per frame, so it ends as the end position of the last buffer copied,
            // which the final acknowledgement must match.
            sentTotalSize = (cmdBuff.offset + cmdBuff.dataSize);
        }
        return offset;
    }

    public void restoreStatus() {
        switch (status) {
        case WAIT_ACK:
            // resent前の状態に戻す
            sentTotalSize = 0;
            // Zeroing sentTotalSize and going back to INSEND or WAIT_RESEND lets the next
            // fillSendBuffer copy the same queued frames again.
            status = resendStatus;
            break;
        case INCOMPLETE:
        case INSEND:
        case WAIT_RESEND:
        case ERROR:
            break;
        }
    }

}
