/*
 * Serialises a route's timeline segments into a little-endian payload, possibly across several
 * resolveMode() calls. The first call, while transmitMode is Never_Transmit, writes an 8-byte
 * header: the route id, two zero bytes and a two-byte count. That call and each later one append
 * 12-byte items, each holding start distance, end distance, a color byte and three zero bytes,
 * from cmdIndex until the list ends or room runs short. cmdIndex, dataSize and transmitMode carry
 * progress between calls, and invalid data switches the mode to Error. build() returns deepCopy(),
 * which copies up to 256 entries.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataTimeLine;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class TimeLineCommand extends NavCommand
{
    /**
     * Header is 4 route id + 2 zero bytes + 2 count = 8 bytes; each item is 4 + 4 distances + 1
     * color + 3 zero bytes = 12 bytes.
     */
    private static final int BUFFER_SIZE      = 900;
    private static final int MAX_ELEMENTS     = 256;
    private static final int ITEM_HEADER_SIZE = 8;
    private static final int ITEM_SIZE        = 12;

    public int                      routeId;
    public ArrayList<DataTimeLine>  timeLines;

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::build()
     * 引数 : -
     * 戻値 : Object - コピーされたTimeLineCommandオブジェクト
     * 機能 : deepCopy()の結果を返す
    -----------------------------------------------------------------------------------------------*/
    @Override
    public Object
    build()
    {
        return this.deepCopy();
    }

    //===============
    //public Method Area
    //===============
    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::TimeLineCommand
     * 引数 : -
     * 戻値 : -
     * 機能 : コンストラクタ
    -----------------------------------------------------------------------------------------------*/
    public TimeLineCommand()
    {
        super();
        super.setLogTag("TimeLine");
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::reset()
     * 引数 : -
     * 戻値 : -
     * 機能 : 未設定状態にリセットする
    -----------------------------------------------------------------------------------------------*/
    public void
    reset()
    {
        this.routeId = 0;
        // A null list later encodes as a header with count 0 and no items.
        this.timeLines = null;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::deepCopy()
     * 引数 : -
     * 戻値 : TimeLineCommand - コピーされたTimeLineCommandオブジェクトを返す
     * 機能 : 設定したデータのコピーを返す
     * 備考 : TimeLineCommandは、DataTimeLineを持つので、それらのコピーもする
    -----------------------------------------------------------------------------------------------*/
    public TimeLineCommand
    deepCopy()
    {
        TimeLineCommand tlC = (TimeLineCommand)super.clone();

        ArrayList<DataTimeLine> dtlList = this.timeLines;

        // 0 gives the copy a null list, a negative value makes the copy null, and a positive value
        // presizes a new list.
        int sizeOfList = clampListCount(dtlList, MAX_ELEMENTS);

        if (0 == sizeOfList) {
            tlC.timeLines = null;
        }
        else if (0 > sizeOfList) {
            // This makes deepCopy(), and therefore build(), return null.
            tlC = null;
        }
        else
        {
            ArrayList<DataTimeLine> dtlByRoute = new ArrayList<>(sizeOfList);

            int n = 0;
            for (DataTimeLine dtl : dtlList)
            {
                DataTimeLine cpyOfDtl = dtl.duplicate();

                dtlByRoute.add(cpyOfDtl);

                // Caps the copy at 256 entries; a 300-element list keeps its first 256.
                if (++n >= MAX_ELEMENTS)
                {
                    break;
                }
            }

            tlC.timeLines = dtlByRoute;
        }

        return tlC;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::resolveMode()
     * 引数 : CommandBuffer pBuff - 送信用のバイトバッファへの参照
     * 戻値 : TransmitState - 当コマンドの現在の送信状態
     * 機能 : 設定内容を基にバイト配列を生成する
    -----------------------------------------------------------------------------------------------*/
    @Override
    public TransmitState
    resolveMode(CommandBuffer pBuff)
    {
        TransmitState txResult;

        // Both modes end processing; the stored mode is returned and pBuff is left untouched.
        if (TransmitState.Transmit_All_Data == this.transmitMode
                ||  TransmitState.Error == this.transmitMode)
        {
            DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", "sendable data is none");
            txResult = this.transmitMode;
        }
        else
        {
            final int maxBufferSize = BUFFER_SIZE;

            ByteBuffer  byteByffer = ByteBuffer.allocate(maxBufferSize);
            byteByffer.order(ByteOrder.LITTLE_ENDIAN);

            byte[] sumBuffer = new byte[1];

            int cmdSize = 0;
            int cmdTotalSize;
            int cmdStartPos;
            byte sum;

            // The writer is created once and then reused by later calls.
            if (this.payload == null)
            {
                this.payload = new ChecksumWriter();
            }

            // The header is written only on the first call; later calls continue with the items.
            if (this.transmitMode == TransmitState.Never_Transmit)
            {
                // 経路識別IDをセットする
                if (false == this.isValidRouteId(this.routeId))
                {
                    this.transmitMode = TransmitState.Error;
                    txResult = this.transmitMode;
                    return txResult;
                }

                this.payload.writeIntEscaped(this.routeId, byteByffer, sumBuffer);
                cmdSize += 4;

                // DataTimeLineの件数をセットする
                if (null == this.timeLines)
                {
                    // A null list still takes the full 4 bytes here, with count 0, so the expected
                    // total stays at 8.
                    final byte zeroFill = (byte) 0;
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    final char numberOfTimeLines = (char) 0;
                    this.payload.writeCharEscaped(numberOfTimeLines, byteByffer, sumBuffer);
                    cmdSize += 4;
                }
                else
                {
                    int numberOfTimeLines = this.timeLines.size();

                    final byte zeroFill = (byte) 0;
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    // The char cast keeps the low 16 bits, so counts up to 65535 are written
                    // unchanged.
                    this.payload.writeCharEscaped((char) numberOfTimeLines, byteByffer, sumBuffer);
                    cmdSize += 4;
                }
            }

            if (null != this.timeLines)
            {
                int index = this.cmdIndex;
                // Starts at cmdIndex and begins an item only while hasRoom(24, byteByffer) holds,
                // which is twice ITEM_SIZE.
                for (int listSize = this.timeLines.size(); index < listSize && this.hasRoom(24, byteByffer); index++)
                {
                    DataTimeLine dataTimeLine = this.timeLines.get(index);

                    // Zero is accepted and only negative distances are rejected; the early return
                    // leaves cmdIndex and dataSize as they were before this call.
                    if (0 > dataTimeLine.startDistance) {
                        DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "startDistance is invalid value");
                        txResult = this.transmitMode = TransmitState.Error;
                        return txResult;
                    }

                    if (0 > dataTimeLine.endDistance) {
                        DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "endDistance is invalid value");
                        txResult = this.transmitMode = TransmitState.Error;
                        return txResult;
                    }

                    // Checked before getValue() below is called on the color.
                    if (null == dataTimeLine.color) {
                        DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "TimeLineColor is null");
                        txResult = this.transmitMode = TransmitState.Error;
                        return txResult;
                    }

                    this.payload.writeIntEscaped(dataTimeLine.startDistance, byteByffer, sumBuffer);
                    this.payload.writeIntEscaped(dataTimeLine.endDistance, byteByffer, sumBuffer);
                    byte color = dataTimeLine.color.getValue();
                    this.payload.writeByteEscaped(color, byteByffer, sumBuffer);
                    final byte zeroFill = (byte) 0;
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);
                    this.payload.writeByteEscaped(zeroFill, byteByffer, sumBuffer);

                    cmdSize += ITEM_SIZE;
                }
                // Stores the next item to write, so a following call resumes there.
                this.cmdIndex = index;
            }

            int totalCount;

            if(this.timeLines != null) {
                totalCount = this.timeLines.size();
            } else {
                totalCount = 0;
            }

            if(this.timeLines == null) {
                cmdTotalSize = ITEM_HEADER_SIZE;
            } else {
                // The expected size of the whole command; for example, 5 timelines give 8 + 5 × 12
                // = 68.
                cmdTotalSize = ITEM_HEADER_SIZE + (this.timeLines.size() * ITEM_SIZE);
            }

            cmdStartPos = this.dataSize;
            sum = sumBuffer[0];

            // Accumulates across calls, so it reaches cmdTotalSize only when every chunk has been
            // counted.
            this.dataSize += cmdSize;

            boolean ret = this.updateTransmitState(totalCount, this.cmdIndex);
            if(false == ret) {
                txResult = this.transmitMode = TransmitState.Error;
            } else if(this.transmitMode == TransmitState.Transmit_All_Data && cmdTotalSize != this.dataSize) {
                DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "Command Making Process - Unexpected Result!");
                txResult = this.transmitMode = TransmitState.Error;
            } else {
                ((Buffer) byteByffer).flip();

                ByteBuffer sendBuff = copyAndFlip(byteByffer);

                // Same field order as the waypoint command, with this command's own fixed code.
                pBuff.setFields(sendBuff, '\u0404', (byte) 0
                        , (byte) 0, cmdTotalSize, cmdStartPos, cmdSize, sum);
                txResult = this.transmitMode;
            }
        }
        return txResult;
    }

    //================
    //private Method Area
    //================
    /*-----------------------------------------------------------------------------------------------
     * 関数 : TimeLineCommand::isValidRouteId()
     * 引数 : int routeID - RouteID
     * 戻値 : boolean - 妥当である[true] ; 妥当でない[false]
     * 機能 : RouteIDの妥当性をチェックする（-15～0は不正）
    -----------------------------------------------------------------------------------------------*/
    private boolean
    isValidRouteId(int _routeID)
    {
        boolean isValid = true;
        // Both bounds are inclusive: -15 through 0 are rejected, while 1 and -16 pass.
        if (-15 <= _routeID && _routeID <= 0) {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "routeID is invalid value");
            isValid = false;
        }
        return isValid;
    }
}
