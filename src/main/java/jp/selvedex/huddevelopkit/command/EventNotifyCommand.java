/*
 * Builds the single 8-byte event notification payload for the HUD link: an event code byte, three
 * zero reserve bytes and a little-endian route id int. Each value is written through
 * ChecksumWriter, so the running checksum ends up in a one-byte holder. The whole payload goes out
 * in one chunk, which leaves the state at Transmit_All_Data, and any later resolveMode call only
 * logs and returns. build hands out a clone, and reset clears the event and route id so the
 * command can be reused.
 */
package jp.selvedex.huddevelopkit.command;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class EventNotifyCommand extends NavCommand
{
    private static final int PAYLOAD_SIZE = 8;

    public HUDConstants.NavEvent event;
    public int routeId;

    @Override
    public Object build()
    {
        return deepCopy();
    }

    public EventNotifyCommand()
    {
        setLogTag("EventNotify");
    }

    public void reset()
    {
        event = null;
        routeId = 0;
    }

    public EventNotifyCommand deepCopy()
    {
        EventNotifyCommand copy = (EventNotifyCommand) super.clone();
        return copy;
    }

    @Override
    public TransmitState resolveMode(CommandBuffer pBuff)
    {
        TransmitState result;
        // Both states mean there is nothing left to send, so the current state is returned
        // unchanged and pBuff is not filled.
        if (transmitMode == TransmitState.Transmit_All_Data ||
                transmitMode == TransmitState.Error)
        {
            DebugLogManager.getInstance().log(Log.WARN, logTag, "CmdFactory", "sendable data is none");
            return transmitMode;
        }

        // A one-chunk payload has no partially sent state, so reaching it is treated as an error
        // rather than resumed.
        if (transmitMode == TransmitState.Transmit_Some_Data)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "getCommandData: UnExpeted Route [0]");
            transmitMode = TransmitState.Error;
            return transmitMode;
        }

        // Sixteen bytes are allocated, twice the 8-byte payload size.
        ByteBuffer byteBuf = ByteBuffer.allocate(PAYLOAD_SIZE * 2);
        byteBuf.order(ByteOrder.LITTLE_ENDIAN);
        byte[] checksumHolder = new byte[1];

        if (payload == null)
            payload = new ChecksumWriter();

        if(event == null)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "event is null");
            transmitMode = TransmitState.Error;
            return transmitMode;
        }

        payload.writeByteEscaped(event.getValue(), byteBuf, checksumHolder);    // 0.Write
        payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // 1.Reserve
        payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // 2.Reserve
        payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // 3.Reserve
        // The route id is checked only after the first four bytes are written; on failure those
        // bytes stay in the local buffer, and only the Error state is returned.
        if (!isValidRouteId(routeId))
        {
            transmitMode = TransmitState.Error;
            return transmitMode;
        }

        payload.writeIntEscaped(routeId, byteBuf, checksumHolder);    // 4.Write

        // totalSize, offset 0 and dataSize are all 8 because the whole payload fits in this one
        // chunk.
        int totalSize = PAYLOAD_SIZE;   // 今のところ必ずサイズは一緒
        int offset = 0; // 今のところ必ず0スタート
        int dataSize = PAYLOAD_SIZE;
        byte checkSum = checksumHolder[0];

        transmitMode = TransmitState.Transmit_All_Data; // 送信回数は今のところ1回

        // 以下送信準備
        ((Buffer) byteBuf).flip();
        ByteBuffer sendBuff = copyAndFlip(byteBuf);
        pBuff.setFields(sendBuff, '\u040d', (byte) 0x00, (byte) 0x00, totalSize, offset, dataSize, checkSum);

        result = transmitMode;
        return result;
    }

    /**
     * Rejects route ids from -15 to 0 inclusive and logs them; for example -16 and 1 pass while 0
     * and -3 fail.
     */
    private boolean isValidRouteId(int _routeID)
    {
        boolean result = true;
        if ((_routeID >= -15) && (_routeID <= 0))
        {
            result = false;
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "routeID is invalid value");
        }
        return result;
    }
}
