/*
 * Serializes a route's guide points into one or more little-endian payload chunks for the HUD and
 * keeps its place between calls. The first call, in state Never_Transmit, writes an 8-byte header
 * holding the route id, the point count and two reserve bytes. Each call then writes whole point
 * records, starting at cmdIndex, for as long as the 900-byte buffer passes the room check. Point
 * names are encoded once into guidePointNames and reused on later calls, and the inherited
 * dataSize accumulates the bytes sent so that each chunk's offset is known. An invalid field
 * switches the state to Error and ends that call without filling pBuff.
 */
package jp.selvedex.huddevelopkit.command;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataGuidePoint;
import jp.selvedex.huddevelopkit.DataLane;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class GuidePointCommand extends NavCommand
{
    private static final int BUFFER_SIZE = 900;
    private static final int MAX_LANES = 3;
    private static final int ROUTE_ID_BITS = 16;
    private static final int LANE_ENTRY_BYTES = 8;
    private static final int MAX_NAME_LENGTH = 100;
    private static final int MAX_NAME_BYTES = 256;
    private static final int ROAD_NUMBER_LENGTH = 6;

    public int routeId;
    public ArrayList<DataGuidePoint> guidePoints;

    /**
     * Holds one encoded name per guide point, at the same index as in guidePoints. It stays null
     * until the first resolveMode call that has points, and reset sets it back to null.
     */
    private ArrayList<MultiStringField> guidePointNames;

    @Override
    public Object build()
    {
        return deepCopy();
    }

    public GuidePointCommand()
    {
        setLogTag("GuidePoint");
    }

    public void reset()
    {
        routeId = 0;
        guidePoints = null;
        guidePointNames = null;
    }

    public GuidePointCommand deepCopy()
    {
        GuidePointCommand copy = (GuidePointCommand) super.clone();
        ArrayList<DataGuidePoint> guidePoints = this.guidePoints;

        // check out collection entry limit
        final int length = clampListCount(guidePoints, MAX_LANES);

        // A clamp result of 0 leaves the copy without points; a negative result counts as failure,
        // so deepCopy and build return null.
        if (length == 0)
        {
            copy.guidePoints = null;
        }
        else if (length < 0)
        {
            copy = null;
        }
        else
        {
            copy.guidePoints = new ArrayList<>(length);
            int addedElements = 0;

            for (DataGuidePoint item : guidePoints)
            {
                // If any point fails to copy, the whole copy is abandoned and null is returned.
                DataGuidePoint item_obj = (DataGuidePoint) item.copy();

                if (item_obj == null)
                    return null;

                copy.guidePoints.add(item_obj);

                // added elements is enough
                if (++addedElements >= MAX_LANES)
                    break;
            }
        }

        return copy;
    }

    @Override
    public TransmitState resolveMode(CommandBuffer pBuff)
    {
        TransmitState result;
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

        // Header fields are written only on the first call; later calls for the same command
        // append point records only.
        if (transmitMode == TransmitState.Never_Transmit)
        {
            if (!isValidRouteId(routeId))
            {
                transmitMode = TransmitState.Error;
                return transmitMode;
            }

            payload.writeIntEscaped(routeId, byteBuf, checksumHolder);
            datasize += Integer.BYTES;
        }

        if (transmitMode == TransmitState.Never_Transmit)
        {
            // A null list is sent as a count of zero followed by the same two reserve bytes, so
            // the header is 8 bytes either way.
            if (guidePoints == null)
            {
                payload.writeCharEscaped((char) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                datasize += Character.BYTES + Byte.BYTES + Byte.BYTES;
            }
            else
            {
                int count = guidePoints.size();
                payload.writeCharEscaped((char) count, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder);
                datasize += Character.BYTES + Byte.BYTES + Byte.BYTES;
            }
        }

        if (guidePoints != null)
        {
            int i = cmdIndex;
            int len = guidePoints.size();

            GeoPointField gp = new GeoPointField(logTag);
            // Names are built lazily and only once, so that indices into guidePointNames stay
            // aligned with guidePoints across repeated calls.
            if (guidePointNames == null && len > 0)
            {
                guidePointNames = buildGuidePointNames(guidePoints);
            }

            // The loop resumes at cmdIndex, the first point not sent by an earlier call.
            for (; i < len; ++i)
            {
                MultiStringField mlt = guidePointNames.get(i);
                // When the room check fails, the loop ends early and the remaining points are left
                // for the next call; cmdIndex below records where to resume.
                if (!hasRoom((mlt.paddedLength + MAX_NAME_LENGTH) * Character.BYTES, byteBuf))
                    break;

                DataGuidePoint p = guidePoints.get(i);

                if (!isValidGuidePointId(p.guidePointID))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeIntEscaped(p.guidePointID, byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder); // Reserve
                datasize += Integer.BYTES + Byte.BYTES;

                if (p.roundaboutInfo == null)
                {
                    DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "RoundAboutGateWay is null");
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeByteEscaped(p.roundaboutInfo.getValue(), byteBuf, checksumHolder);
                datasize += Byte.BYTES;

                // The name's unpadded byte length goes on the wire, while the data that follows is
                // paddedLength bytes long, and that padded length is what datasize counts.
                payload.writeCharEscaped((char) mlt.byteLength, byteBuf, checksumHolder);
                datasize += Character.BYTES;

                if (mlt.data != null)
                {
                    payload.writeBytesEscaped(mlt.data, byteBuf, checksumHolder);
                    datasize += mlt.paddedLength;
                }

                // setLowRes fills gp.latitudeSec and gp.longitudeSec from the point's coordinates;
                // a false result ends the call with Error.
                if (!gp.setLowRes(p.latitude, p.longitude))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }
                payload.writeIntEscaped(gp.latitudeSec, byteBuf, checksumHolder);
                payload.writeIntEscaped(gp.longitudeSec, byteBuf, checksumHolder);
                datasize += Integer.BYTES + Integer.BYTES;

                if (!isValidImage(p.image))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeCharEscaped((char) p.image, byteBuf, checksumHolder);
                datasize += Character.BYTES;

                if (!isValidRoadNumberSignboard(p.roadNumberSignboard))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeCharEscaped((char) p.roadNumberSignboard, byteBuf, checksumHolder);
                datasize += Character.BYTES;

                // The road number is encoded to ROAD_NUMBER_LENGTH characters and counted as 12
                // bytes, which matches the 100-byte fixed record size used for totalSize.
                byte[] bStr = encodeString(p.roadNumber, ROAD_NUMBER_LENGTH);
                payload.writeBytesEscaped(bStr, byteBuf, checksumHolder);
                datasize += 12;

                int laneNum;
                if (p.laneList == null)
                {
                    laneNum = 0;
                }
                else
                {
                    // A null lane entry is rejected here, before the lane count or any lane data
                    // for this point is written.
                    if (p.laneList.contains(null))
                    {
                        DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "LaneList contains NULL Object");
                        transmitMode = TransmitState.Error;
                        return transmitMode;
                    }

                    laneNum = p.laneList.size();
                }
                payload.writeByteEscaped((byte) laneNum, byteBuf, checksumHolder);    // Write LaneNum
                datasize += Byte.BYTES;

                if (p.guideColor == null)
                {
                    DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "GuideColor is null");
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeByteEscaped(p.guideColor.getValue(), byteBuf, checksumHolder);
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder); // Reserve
                payload.writeByteEscaped((byte) 0x00, byteBuf, checksumHolder); // Reserve
                datasize += Byte.BYTES * 3;

                // Each lane array has 16 slots; fillLanes fills the used slots and zeroes the
                // rest, so every record carries 32 + 16 + 16 = 64 lane bytes.
                char laneArrow[] = new char[16];
                byte laneAttri[] = new byte[16];
                byte laneIncre[] = new byte[16];
                if (!fillLanes(p.laneList, laneArrow, laneAttri, laneIncre))
                {
                    transmitMode = TransmitState.Error;
                    return transmitMode;
                }

                payload.writeCharsEscaped(laneArrow, byteBuf, checksumHolder);
                payload.writeBytesEscaped(laneAttri, byteBuf, checksumHolder);
                payload.writeBytesEscaped(laneIncre, byteBuf, checksumHolder);
                datasize += Character.BYTES * 16 + Byte.BYTES * 16 + Byte.BYTES * 16;
            }

            // Saving the loop position lets the next call continue from the first point that did
            // not fit.
            cmdIndex = i;
        }

        int listCount = 0;
        int totalSize = 0;

        if (guidePoints != null)
            listCount = guidePoints.size();

        if (guidePoints != null && guidePointNames != null)
        {
            // Each point record has 100 fixed bytes: 5 for id and reserve, 1 roundabout, 2 name
            // length, 8 coordinates, 2 image, 2 signboard, 12 road number, 1 lane count, 3 color
            // and reserve, and 64 lane bytes. The 8 is the header. For example, two points with
            // names padded to 20 and 12 bytes give 2*100 + 8 + 32 = 240.
            totalSize = guidePoints.size() * 100 + 8;

            for (MultiStringField item : guidePointNames)
            {
                totalSize += item.paddedLength;
            }
        }
        else
        {
            totalSize += 8;
        }

        // At this point dataSize still means the inherited field, the bytes sent by earlier calls,
        // which makes it this chunk's offset; the local declared next shadows it, which is why the
        // update below uses this.dataSize.
        int offset = dataSize;
        int dataSize = datasize;
        byte checkSum = checksumHolder[0];

        this.dataSize += datasize;

        // updateTransmitState receives the point count and how far cmdIndex got; a false result
        // makes this call an error, and pBuff is not filled.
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
            pBuff.setFields(sendBuff, '\u0400', (byte) 0x00, (byte) 0x00, totalSize, offset, dataSize, checkSum);
            result = transmitMode;
        }
        return result;
    }

    /**
     * Wraps each point's guideName in a MultiStringField limited to MAX_NAME_BYTES, in list order,
     * so the result has exactly one entry per point.
     */
    private ArrayList<MultiStringField> buildGuidePointNames(ArrayList<DataGuidePoint> list)
    {
        ArrayList<MultiStringField> arrayStrByte = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
        {
            DataGuidePoint item = list.get(i);
            MultiStringField mlt = new MultiStringField(logTag, MAX_NAME_BYTES);
            mlt.setText(item.guideName);
            arrayStrByte.add(mlt);
        }
        return arrayStrByte;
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
        // Accepts 0 to 65535; for example 70000 and -1 are rejected and logged.
        if ((_id < 0) || _id > 65535)
        {
            result = false;
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "GuidePointID is invalid value");
        }

        return result;
    }
    
    /**
     * The id is checked against the ImageValidator.imageIds table, and a rejected value is logged
     * in hex.
     */
    private boolean isValidImage(int _id)
    {
        boolean ret = ImageValidator.imageIds.isValid(_id);
        if (!ret)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "image=" + String.format("%#x", _id) + " is invalid value");
        }
        return ret;
    }
    
    private boolean isValidRoadNumberSignboard(int _id)
    {
        boolean ret = ImageValidator.roadNumberSignboardIds.isValid(_id);
        if (!ret)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "roadNumberSignboard=" + String.format("%#x", _id) + " is invalid value");
        }
        return ret;
    }
    
    private boolean isValidLaneArrow(int id)
    {
        boolean ret = ImageValidator.laneArrowIds.isValid(id);
        if (!ret)
        {
            DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "laneArrowImage=" + String.format("%#x", id) + " is invalid value");
        }
        return ret;
    }

    /**
     * Fills the three 16-slot lane arrays in list order, and a null list gives all zeros. Each
     * lane needs a valid arrow and a non-null attribute and increase, otherwise false is returned
     * and the caller reports Error; slots after the last lane are zeroed.
     */
    private boolean fillLanes(ArrayList<DataLane> laneList,
                              char laneArrow[],
                              byte laneAttri[],
                              byte laneIncre[])
    {
        int clane = 0;

        if (laneList == null)
        {
            for (; clane < 16; ++clane)
            {
                laneArrow[clane] = 0x0000;
                laneAttri[clane] = (byte) 0x00;
                laneIncre[clane] = (byte) 0x00;
            }

            return true;
        }

        for (DataLane item : laneList)
        {
            if (!isValidLaneArrow(item.laneArrowType))
            {
                return false;
            }
            if (item.laneAttribute == null)
            {
                DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "LaneAttribute is null");
                return false;
            }
            if (item.laneIncrease == null)
            {
                DebugLogManager.getInstance().log(Log.ERROR, logTag, "CmdFactory", "LaneIncrease is null");
                return false;
            }
            laneArrow[clane] = (char) item.laneArrowType;
            laneAttri[clane] = item.laneAttribute.getValue();
            laneIncre[clane] = item.laneIncrease.getValue();
            ++clane;
        }
        for (; clane < 16; ++clane)
        {
            laneArrow[clane] = 0x0000;
            laneAttri[clane] = (byte) 0x00;
            laneIncre[clane] = (byte) 0x00;
        }

        return true;
    }
}
