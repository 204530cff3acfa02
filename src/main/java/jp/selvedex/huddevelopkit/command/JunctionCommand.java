/*
 * Serializes one junction's signboard data and its list of junction entries into little-endian
 * payload chunks for the HUD. The first call, in state Never_Transmit, writes the header: route
 * id, guide point id, a zero int, signboard type, name length and padded name, a left/right flag
 * byte and the entry count. Each call then appends 20-byte entries, starting at cmdIndex, while
 * the 900-byte buffer has room. The inherited dataSize and cmdIndex carry progress from one call
 * to the next, and an invalid field switches the state to Error. build returns a deepCopy holding
 * at most MAX_JUNCTIONS entries.
 */
package jp.selvedex.huddevelopkit.command;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataJunction;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class JunctionCommand extends NavCommand
{
    public static final int BUFFER_SIZE = 900;
    private static final int MAX_JUNCTIONS = 4;
    private static final int JUNCTION_HEADER_SIZE = 24;
    private static final int JUNCTION_ENTRY_SIZE = 20;
    private static final int MAX_NAME_BYTES = 256;
    private static final int ROAD_NUMBER_LENGTH = 6;

    public int routeId;
    public int guidePointId;
    public int signboardType;
    public String name;
    public boolean hasLeftSignboard;
    public boolean hasRightSignboard;
    public ArrayList<DataJunction> junctions;

    @Override
    public Object build()
    {
        return deepCopy();
    }
    
    public JunctionCommand()
    {
        setLogTag("Junction");
    }

    /**
     * reset sets guidePointId to -1, which fails isValidGuidePointId until a real id is assigned.
     */
    public void reset()
    {
        routeId = 0;
        guidePointId = -1;
        signboardType = -1;
        name = null;
        hasLeftSignboard = false;
        hasRightSignboard = false;

        junctions = null;
    }

    public JunctionCommand deepCopy()
    {
        JunctionCommand copy = (JunctionCommand) super.clone();
        ArrayList<DataJunction> junctions = this.junctions;

        // check out collection entry limit
        final int length = clampListCount(junctions, MAX_JUNCTIONS);

        // A clamp result of 0 leaves the copy without junctions; a negative result makes deepCopy
        // and build return null.
        if (length == 0)
        {
            copy.junctions = null;
        }
        else if (length < 0)
        {
            copy = null;
        }
        else
        {
            copy.junctions = new ArrayList<>(length);
            int addedElements = 0;

            for (DataJunction item : junctions)
            {
                copy.junctions.add(item.copy());

                // added elements is enough
                if (++addedElements >= MAX_JUNCTIONS)
                    break;
            }
        }

        return copy;
    }

    @Override
    public TransmitState resolveMode(CommandBuffer pBuff)
    {
        TransmitState result;
        // Both states mean there is nothing left to send, so the state is returned unchanged and
        // pBuff is not filled.
        if (transmitMode == TransmitState.Transmit_All_Data ||
                transmitMode == TransmitState.Error)
        {
            DebugLogManager.getInstance().log(Log.WARN, logTag, "CmdFactory", "sendable data is none");
            return transmitMode;
        }

        ByteBuffer byteBuf = ByteBuffer.allocate(BUFFER_SIZE);
        byteBuf.order(ByteOrder.LITTLE_ENDIAN);
        byte[] checksumHolder = new byte[1];
        int datasize = 0;

        if (payload == null)
            payload = new ChecksumWriter();

        // The name is encoded on every call, because its paddedLength is needed for totalSize even
        // on calls that do not write the header.
        MultiStringField mlt = new MultiStringField(logTag, MAX_NAME_BYTES);
        mlt.setText(name);

        if (transmitMode == TransmitState.Never_Transmit)
        {
            if (!isValidRouteId(routeId))
            {
                transmitMode = TransmitState.Error;
                return transmitMode;
            }

            payload.writeIntEscaped(routeId, byteBuf, checksumHolder);
            datasize += Integer.BYTES;

            if (!isValidGuidePointId(guidePointId))
            {
                transmitMode = TransmitState.Error;
                return transmitMode;
            }

            // Only the low 16 bits of the id go into a 4-byte field; the range check above already
            // limits the id to 0..65535.
            payload.writeIntEscaped(guidePointId & 0xFFFF, byteBuf, checksumHolder);
            payload.writeIntEscaped(0x00000000, byteBuf, checksumHolder);
            datasize += Integer.BYTES * 2;

            if (!isValidSignboardType(signboardType))
            {
                transmitMode = TransmitState.Error;
                return transmitMode;
            }

            payload.writeByteEscaped((byte)signboardType, byteBuf, checksumHolder);
            payload.writeByteEscaped((byte)0x00, byteBuf, checksumHolder);  // Reserve
            datasize += Byte.BYTES * 2;

            payload.writeCharEscaped((char) mlt.byteLength, byteBuf, checksumHolder);
            datasize += Character.BYTES;

            if (mlt.data != null)
            {
                payload.writeBytesEscaped(mlt.data, byteBuf, checksumHolder);
                datasize = mlt.paddedLength + 16;
            }

            // A left signboard sets bit 0x80 and a right one ORs in 0x40, so both give 0xC0 and
            // neither gives 0.
            byte LRsignboardFlag = (byte) 0x00;
            if(hasLeftSignboard)
                LRsignboardFlag = (byte) 0x80;
            if(hasRightSignboard)
                LRsignboardFlag |= 0x40;

            payload.writeByteEscaped(LRsignboardFlag, byteBuf, checksumHolder);
            payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // Reserve
            payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // Reserve
            payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // Reserve
            datasize += Byte.BYTES * 4;

            // A null list is sent as a count of zero followed by two reserve bytes, so the header
            // is the same length either way.
            if (junctions == null)
            {
                payload.writeCharEscaped((char) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                datasize += Character.BYTES + Byte.BYTES + Byte.BYTES;
            }
            else
            {
                int count = junctions.size();
                payload.writeCharEscaped((char) count, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                datasize += Character.BYTES + Byte.BYTES + Byte.BYTES;
            }
        }

        if (junctions != null)
        {
            int i = cmdIndex;
            int len = junctions.size();

            for (; i < len; ++i)
            {
                // Each entry needs room for 40 bytes, twice its 20-byte size; when room runs out
                // the loop stops, and cmdIndex keeps the next entry for the following call.
                if (!hasRoom(40, byteBuf))
                    break;

                DataJunction p = junctions.get(i);

                // The road number is fixed at ROAD_NUMBER_LENGTH characters and sent as its
                // length, two reserve bytes and the data, which counts as 12 bytes plus 4.
                FixedStringField fixed = new FixedStringField(logTag, ROAD_NUMBER_LENGTH);
                fixed.setText(p.roadNumber);
                payload.writeCharEscaped((char) fixed.byteLength, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeBytesEscaped(fixed.data, byteBuf, checksumHolder);
                datasize += 12;
                datasize += Character.BYTES + Byte.BYTES + Byte.BYTES;

                if(!isValidRoadNumberType(p.roadNumberType))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeCharEscaped((char) p.roadNumberType, byteBuf, checksumHolder);
                datasize += Character.BYTES;

                if(p.direction == null)
                {
                    DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "RoadDirection is null");
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeByteEscaped(p.direction.getValue(), byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);    // Reserve
                datasize += Byte.BYTES * 2;
            }

            cmdIndex = i;
        }

        int listCount = 0;
        int totalSize = 0;

        if(junctions != null)
            listCount = junctions.size();

        // The 24 header bytes are 4 route id, 8 guide point id and zero int, 2 type and reserve, 2
        // name length, 4 flag and reserve, and 4 count and reserve. Each entry adds 20 bytes: 4
        // length and reserve, 12 road number, 2 type, and 2 direction and reserve. The padded name
        // comes on top, so 3 entries with a 16-byte padded name give 24 + 60 + 16 = 100.
        totalSize = JUNCTION_HEADER_SIZE;
        if(junctions != null)
            totalSize += JUNCTION_ENTRY_SIZE * junctions.size();
        totalSize += mlt.paddedLength;

        // Here dataSize is still the inherited field holding bytes sent by earlier calls, so it
        // becomes this chunk's offset before the local of the same name shadows it.
        int offset = dataSize;
        int dataSize = datasize;
        byte checkSum = checksumHolder[0];

        this.dataSize += datasize;

        // A false result from updateTransmitState makes this call an error, and pBuff is not
        // filled.
        if (!updateTransmitState(listCount, cmdIndex))
        {
            transmitMode = TransmitState.Error;
            result = transmitMode;
        }
        else if (transmitMode == TransmitState.Transmit_All_Data && totalSize != this.dataSize)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "Command Making Process - Unexpected Result!");
            transmitMode = TransmitState.Error;
            result = transmitMode;
        }
        else
        {
            ((Buffer) byteBuf).flip();
            ByteBuffer sendBuff = copyAndFlip(byteBuf);
            pBuff.setFields(sendBuff, '\u0405', (byte) 0x00, (byte) 0x00, totalSize, offset, dataSize, checkSum);
            result = transmitMode;
        }
        return result;
    }

    private boolean isValidRouteId(int _routeID)
    {
        boolean result = true;
        // Rejects route ids from -15 to 0 inclusive; -16 and 1 pass.
        if ((_routeID >= -15) && (_routeID <= 0))
        {
            result = false;
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "routeID is invalid value");
        }
        return result;
    }

    private boolean isValidGuidePointId(int _id)
    {
        boolean result = true;
        // Accepts 0 to 65535, so the value reset leaves behind (-1) is rejected.
        if ((_id < 0) || _id > 65535)
        {
            result = false;
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "GuidePointID is invalid value");
        }
        return result;
    }

    private boolean isValidSignboardType(int id)
    {
        boolean ret = ImageValidator.signboardTypeIds.isValid(id);
        if (!ret)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "signboardType=" + String.format("%#x", id) + " is invalid value");
        }
        return ret;
    }

    private boolean isValidRoadNumberType(int id)
    {
        // Road number types are checked against the same roadNumberSignboardIds table that
        // guide-point signboards use.
        boolean ret = ImageValidator.roadNumberSignboardIds.isValid(id);
        if (!ret)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "roadNumberType=" + String.format("%#x", id) + " is invalid value");
        }
        return ret;
    }
}
