/*
 * Keeps at most one pending command frame and moves it into a caller's send buffer, tracking
 * progress in the inherited int status, where 0 is the initial state and 1 means a frame is
 * waiting. enqueue() replaces whatever is queued with the newest buffer and sets status 1.
 * fillSendBuffer() then writes that frame into the byte array if it fits, appends commandId to the
 * id list and drops back to 0. An ACK never schedules another send, a timeout only reports the
 * status, and reset() empties the queue and status together.
 */
package jp.selvedex.huddevelopkit.command;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class SendCommandControl extends SendCommandController
{
    public SendCommandControl(int _commandID)
    {
        super(_commandID);
    }
    //=========================================
    //SendCommandController Manager implement =
    //=========================================
    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::isSending()
     * 引数 : -
     * 戻値 : boolean - 親クラスの判定結果
     * 機能 : 親クラスの判定結果をそのまま返す
    -----------------------------------------------------------------------------------------------*/
    @Override
    public boolean
    isSending()
    {
        return super.isSending();
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::onAckTimeout()
     * 引数 : -
     * 戻値 : int - 現在の状態
     * 機能 : 現在の状態を返す
    -----------------------------------------------------------------------------------------------*/
    @Override
    public int
    onAckTimeout()
    {
        // Nothing changes on timeout; the caller receives the current status, 0 or 1, unchanged.
        return this.status;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::onAckReceived()
     * 引数 : int totalReceiveSize - 受け取ったACKに含まれるフィールドの値
     * 戻値 : boolean - 常にfalse
     * 機能 : ACK受信時の処理。送信予約は行わない
    -----------------------------------------------------------------------------------------------*/
    @Override
    public boolean
    onAckReceived(int totalReceiveSize)
    {
        // Always false, so a received ACK never asks the caller to schedule another send from this
        // controller, and totalReceiveSize is not used.
        final boolean reservationSend = false;

        return reservationSend;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::reset()
     * 引数 : -
     * 戻値 : -
     * 機能 : コマンドキューと内部状態をリセットする
    -----------------------------------------------------------------------------------------------*/
    @Override
    public void
    reset()
    {
        // Queue and status are cleared together because fillSendBuffer treats status 1 as meaning
        // the queue holds an entry at index 0.
        this.pendingCommands.clear();

        this.status = 0;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::enqueue()
     * 引数 : CommandBuffer cmdBuff - コマンド送信用オブジェクト
     *       boolean isFinish - 当コマンド送信要求がアプリ
     *       から最後であるか否か
     * 戻値 : -
     * 機能 : コマンドを送信キューに登録する（最新の1件のみ保持）
    -----------------------------------------------------------------------------------------------*/
    @Override
    public void
    enqueue(CommandBuffer cmdBuff, boolean isFinish)
    {
        // 状態に応じて遷移する
        switch (this.status)
        {
            // Only statuses 0 and 1 accept a new command; any other status falls to the default
            // branch and the request is dropped.
            case 0: // 初期状態
            case 1: // 送信待ち
            {
                // キューをクリアして最新のコマンドのみ保持する
                this.pendingCommands.clear();

                // A null buffer is logged here and is still added to the queue below, with status
                // set to 1.
                if (null == cmdBuff)
                {
                    DebugLogManager.getInstance().log(3, this.logTag, "SendCmdCtrl", "cmdBuff is null");
                }

                this.pendingCommands.add(cmdBuff);

                // Example: enqueue(A) followed by enqueue(B) before any fill leaves only B queued,
                // with status 1.
                this.status = 1;
                break;
            }
            default:
                break;
        }
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::fillSendBuffer()
     * 引数 : byte[] sendBytes - 送信対象バイト配列用のバッファ
     *       int offset - 送信対象バッファの書き込み開始位置
     *       ArrayList<Integer> ids - 送信対象バッファにセットされたコマンド識別コードのリスト
     *       必要なコマンドIDをこのリストに追加する
     * 戻値 : int - 書き込み後の位置
     * 機能 : 送信待ちのコマンドを送信バッファに書き込む
    -----------------------------------------------------------------------------------------------*/
    @Override
    public int
    fillSendBuffer(byte[] sendBytes, int offset, ArrayList<Integer> ids)
    {
        // 送信対象バッファにセットされる前の開始位置を記録
        int pre_offset = offset;

        // 状態に応じて遷移する
        switch (this.status)
        {
            // Only status 1 writes anything; in any other status the offset comes back unchanged.
            case 1: // 送信待ち
            {
                // キュー先頭のコマンドを書き込む
                offset = this.copyPendingCommands(sendBytes, offset, ids);

                // 書き込みができた場合
                if (offset > pre_offset)
                {
                    // キューをクリアし、状態を初期化する
                    this.pendingCommands.clear();
                    // An advanced offset is the only sign that the frame fitted; if it did not,
                    // the frame and status 1 are kept, so a later call can try again.
                    this.status = 0;
                }
                break;
            }
            default:
                break;
        }

        // The returned position is the next free index in sendBytes, equal to the input offset
        // when nothing was written.
        return offset;
    }

    /**
     * Nothing is restored; status and queue stay as they are.
     */
    @Override
    public void restoreStatus(){}

    //================
    //private Method =
    //================
    /*-----------------------------------------------------------------------------------------------
     * 関数 : SendCommandControl::copyPendingCommands()
     * 引数 : byte[] sendBytes - 送信対象バイト配列用のバッファ
     *       int offset - 送信対象バッファの書き込み開始位置
     *       ArrayList<Integer> ids - 送信対象バッファにセットされたコマンド識別コードのリスト
     *       必要なコマンドIDをこのリストに追加する
     * 戻値 : int - 書き込み後の位置
     * 機能 : キュー先頭のデータを送信バッファにコピーする
    -----------------------------------------------------------------------------------------------*/
    private int
    copyPendingCommands(byte[] sendBytes, int offset, ArrayList<Integer> ids)
    {
        // 保留キューの先頭から送信対象バッファにコマンドデータの書き込みを行う
        CommandBuffer cmdBuff = this.pendingCommands.get(0);

        // 送信対象バッファに書き込み可能である場合は、送信対象バッファにコマンドデータの書き込みを行う
        if (offset + cmdBuff.getFrameSize() <= sendBytes.length)
        {
            // The bounds check above uses getFrameSize() while the copy uses the built array's
            // length, so the two have to agree. Example: with a 100-byte buffer, offset 90 and
            // frame size 12, 102 > 100 and nothing is written.
            byte[] src = cmdBuff.buildFrame().array();

            System.arraycopy(src, 0, sendBytes, offset, src.length);

            offset += src.length;

            // One id is appended for each frame written, so the id list lines up with the frames
            // placed in sendBytes.
            ids.add(this.commandId);

        }

        return offset;
    }
}
