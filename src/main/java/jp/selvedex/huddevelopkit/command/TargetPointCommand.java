/*
 * Serialises a route's destination and its waypoint list into a little-endian payload, split
 * across several resolveMode() calls when the entries do not all fit in one pass. On the first
 * call, while transmitMode is Never_Transmit, it writes a 24-byte header with route id, waypoint
 * count, destination image, coordinates and route distance. That call and each later one append
 * 16-byte waypoint entries from cmdIndex until the list ends or room runs short. cmdIndex,
 * dataSize and transmitMode carry progress between calls, and any invalid field switches the mode
 * to Error. build() returns deepCopy(), which gives the clone its own list of up to 255 duplicated
 * waypoints.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataWayPoint;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class TargetPointCommand extends NavCommand
{
    /**
     * Size of the fresh work buffer allocated on each resolveMode() call.
     */
    private static final int BUFFER_SIZE    = 900;
    /**
     * Upper bound on the number of waypoints that deepCopy() carries into a copy.
     */
    private static final int MAX_ELEMENTS   = 255;
    /**
     * 4 route id + 4 count and reserved + 4 image and reserved + 8 coordinates + 4 route distance
     * = 24 bytes, matching the header bytes counted in resolveMode().
     */
    private static final int HEADER_SIZE    = 24;
    /**
     * 2 id + 1 image + 1 reserved + 4 latitude + 4 longitude + 4 route distance = 16 bytes,
     * matching the cmdSize added for each waypoint.
     */
    private static final int ENTRY_SIZE     = 16;

    public ArrayList<DataWayPoint> wayPoints;
    public int      routeId;
    public int      destinationImage;
    public double   destinationLatitude;
    public double   destinationLongitude;
    public int      routeDistance;

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::build()
     * 引数 : -
     * 戻値 : Object - コピーされたTargetPointCommandオブジェクト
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
     * 関数 : TargetPointCommand::TargetPointCommand
     * 引数 : -
     * 戻値 : -
     * 機能 : コンストラクタ
    -----------------------------------------------------------------------------------------------*/
    public TargetPointCommand()
    {
        super();
        super.setLogTag("TargetPoint");
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::reset()
     * 引数 : -
     * 戻値 : -
     * 機能 : 未設定状態にリセットする
    -----------------------------------------------------------------------------------------------*/
    public void
    reset()
    {
        this.routeId            = 0;
        this.destinationImage   = 0;
        // 255.0 and -1 act as unset markers; resolveMode() rejects a negative routeDistance, so a
        // reset command cannot be encoded until the distance is set again.
        this.destinationLatitude = 255.0;
        this.destinationLongitude = 255.0;
        this.routeDistance      = -1;

        this.wayPoints = null;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::deepCopy()
     * 引数 : -
     * 戻値 : TargetPointCommand - コピーされたTargetPointCommandオブジェクトを返す
     * 機能 : 設定したデータのコピーを返す
     * 備考 : TargetPointCommandはDataWayPointを持つので、それらのコピーもする
    -----------------------------------------------------------------------------------------------*/
    public TargetPointCommand
    deepCopy()
    {
        TargetPointCommand tpPC = (TargetPointCommand)super.clone();

        ArrayList<DataWayPoint> dwpList = this.wayPoints;
        // The returned count picks one of three outcomes: 0 gives the copy a null list, a negative
        // value makes the whole copy null, and a positive value presizes a new list.
        int sizeOfList = clampListCount(dwpList, MAX_ELEMENTS);

        if (0 == sizeOfList) {
            tpPC.wayPoints = null;
        }
        else if (0 > sizeOfList) {
            // A negative count makes deepCopy(), and therefore build(), return null.
            tpPC = null;
        }
        else
        {
            ArrayList<DataWayPoint> dwpByRoute = new ArrayList<>(sizeOfList);

            int n = 0;
            for (DataWayPoint dwp : dwpList)
            {
                DataWayPoint cpyOfDwp = dwp.duplicate();

                dwpByRoute.add(cpyOfDwp);

                // Stops after 255 entries; a 300-element list yields a copy holding the first 255
                // waypoints.
                if (++n >= MAX_ELEMENTS)
                {
                    break;
                }
            }

            tpPC.wayPoints = dwpByRoute;
        }

        return tpPC;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::resolveMode()
     * 引数 : CommandBuffer pBuff - 送信用のバイトバッファへの参照
     * 戻値 : TransmitState - 当コマンドの現在の送信状態
     * 機能 : 設定内容を基にバイト配列を生成する
    -----------------------------------------------------------------------------------------------*/
    @Override
    public TransmitState
    resolveMode(CommandBuffer pBuff)
    {
        TransmitState txResult;

        // Both modes end processing here: the stored mode is returned without writing anything to
        // pBuff.
        if (TransmitState.Transmit_All_Data == this.transmitMode
                ||  TransmitState.Error == this.transmitMode)
        {
            DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", "sendable data is none");
            txResult = this.transmitMode;
        }
        else
        {
            final int maxBufferSize = BUFFER_SIZE;

            // Each call starts from an empty buffer, and little-endian order is set before any
            // write.
            ByteBuffer  byteByffer = ByteBuffer.allocate(maxBufferSize);
            byteByffer.order(ByteOrder.LITTLE_ENDIAN);

            // A one-element array passed to every write; its element after the last write is what
            // reaches pBuff as the sum.
            byte[] sumBuffer = new byte[1];

            int cmdSize = 0;
            int cmdTotalSize;
            int cmdStartPos;
            byte sum;

            // The writer is created once and then kept in payload for later calls.
            if (this.payload == null)
            {
                this.payload = new ChecksumWriter();
            }

            // One GeoPointField is shared by the destination and every waypoint; each pair of
            // values is written right after its own setLowRes() call.
            GeoPointField latLon = new GeoPointField(this.logTag);

            // The header goes out only while nothing has been sent; continuation calls skip
            // straight to the waypoint entries.
            if (this.transmitMode == TransmitState.Never_Transmit)
            {
                // 経路識別IDをセット
                if (false == this.isValidRouteId(this.routeId))
                {
                    this.transmitMode = TransmitState.Error;
                    txResult = this.transmitMode;
                    return txResult;
                }
                this.payload.writeIntEscaped(this.routeId, byteByffer, sumBuffer);
                cmdSize += 4;

                // ウェイポイント件数をセット
                if (null == this.wayPoints)
                {
                    final byte waypoint_Total = 0x00;
                    this.payload.writeByteEscaped(waypoint_Total, byteByffer, sumBuffer);
                    final byte reservedArea_Area1 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area1, byteByffer, sumBuffer);
                    final byte reservedArea_Area2 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area2, byteByffer, sumBuffer);
                    final byte reservedArea_Area3 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area3, byteByffer, sumBuffer);
                    cmdSize += 4;
                }
                else
                {
                    // The byte cast keeps only the low 8 bits of the size, so 255 is the largest
                    // count that is written unchanged.
                    final byte listSize = (byte) this.wayPoints.size();
                    this.payload.writeByteEscaped(listSize, byteByffer, sumBuffer);
                    final byte reservedArea_Area4 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area4, byteByffer, sumBuffer);
                    final byte reservedArea_Area5 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area5, byteByffer, sumBuffer);
                    final byte reservedArea_Area6 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area6, byteByffer, sumBuffer);
                    cmdSize += 4;
                }

                // 目的地画像ID
                if (false == this.isValidDestinationImage(this.destinationImage))
                {
                    this.transmitMode = TransmitState.Error;
                    txResult = this.transmitMode;
                    return txResult;
                }
                // Validated first, then narrowed to a single byte.
                final byte image_Id = (byte) this.destinationImage;
                this.payload.writeByteEscaped(image_Id, byteByffer, sumBuffer);
                final byte reservedArea_Area7 = 0x00;
                this.payload.writeByteEscaped(reservedArea_Area7, byteByffer, sumBuffer);
                final byte reservedArea_Area8 = 0x00;
                this.payload.writeByteEscaped(reservedArea_Area8, byteByffer, sumBuffer);
                final byte reservedArea_Area9 = 0x00;
                this.payload.writeByteEscaped(reservedArea_Area9, byteByffer, sumBuffer);
                cmdSize += 4;

                // Destination_Coordinates
                if (false == latLon.setLowRes(this.destinationLatitude, this.destinationLongitude))
                {
                    super.transmitMode = TransmitState.Error;
                    txResult = super.transmitMode;
                    return txResult;
                }
                this.payload.writeIntEscaped(latLon.latitudeSec, byteByffer, sumBuffer);
                this.payload.writeIntEscaped(latLon.longitudeSec, byteByffer, sumBuffer);
                cmdSize += 8;

                // 目的地経路距離
                if(this.routeDistance < 0) {
                    DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "routeDistance for destination is invalid value");
                    this.transmitMode = TransmitState.Error;
                    txResult = this.transmitMode;
                    return txResult;
                }
                this.payload.writeIntEscaped(this.routeDistance, byteByffer, sumBuffer);
                cmdSize += 4;
            }

            // ウェイポイントデータ
            if (null != this.wayPoints)
            {
                // Resumes at the first waypoint not written by an earlier call.
                int index = this.cmdIndex;
                int listSize = this.wayPoints.size();
                // An entry is started only while hasRoom(32, byteByffer) holds, which is twice the
                // 16 bytes counted per entry. When the check fails, the loop stops and the
                // remaining waypoints wait for the next call.
                for (; index < listSize && this.hasRoom(32, byteByffer); index++)
                {
                    DataWayPoint dwP = this.wayPoints.get(index);

                    // WayPointID
                    if (false == this.isValidWayPointId(dwP.wayPointID))
                    {
                        this.transmitMode = TransmitState.Error;
                        txResult = this.transmitMode;
                        return txResult;
                    }
                    // IDs are checked against 0 to 65535, so the char cast keeps their value.
                    this.payload.writeCharEscaped((char) dwP.wayPointID, byteByffer, sumBuffer);

                    // WayPoint_Marker_Id
                    if (false == this.isValidWayPointImage(dwP.image))
                    {
                        this.transmitMode = TransmitState.Error;
                        txResult = this.transmitMode;
                        return txResult;
                    }
                    final byte way_image = (byte) dwP.image;
                    this.payload.writeByteEscaped(way_image, byteByffer, sumBuffer);
                    final byte reservedArea_Area13 = 0x00;
                    this.payload.writeByteEscaped(reservedArea_Area13, byteByffer, sumBuffer);

                    // WayPoint_Coordinates
                    if (false == latLon.setLowRes(dwP.latitude, dwP.longitude))
                    {
                        this.transmitMode = TransmitState.Error;
                        txResult = this.transmitMode;
                        return txResult;
                    }
                    this.payload.writeIntEscaped(latLon.latitudeSec, byteByffer, sumBuffer);
                    this.payload.writeIntEscaped(latLon.longitudeSec, byteByffer, sumBuffer);

                    // WayPoint_To_Route
                    if(dwP.routeDistance < 0) {
                        DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "routeDistance for waypoint is invalid value");
                        this.transmitMode = TransmitState.Error;
                        txResult = this.transmitMode;
                        return txResult;
                    }
                    this.payload.writeIntEscaped(dwP.routeDistance, byteByffer, sumBuffer);
                    cmdSize += 16;
                }

                // Stores progress for the next call; for example, with 60 waypoints, if the loop
                // stops after index 49, cmdIndex becomes 50 and the next call starts there.
                this.cmdIndex = index;
            }

            int totalCount;

            // Counts the whole list, not just the entries written in this call, so
            // updateTransmitState can compare it with cmdIndex.
            if(this.wayPoints != null) {
                totalCount = this.wayPoints.size();
            } else {
                totalCount = 0;
            }

            if(this.wayPoints == null) {
                cmdTotalSize = HEADER_SIZE;
            } else {
                // The expected size of the complete command across all calls; for example, 10
                // waypoints give 24 + 10 × 16 = 184.
                cmdTotalSize = HEADER_SIZE + (this.wayPoints.size() * ENTRY_SIZE);
            }

            // This chunk's start is the number of bytes already accounted for by earlier calls.
            cmdStartPos = this.dataSize;
            sum = sumBuffer[0];

            // dataSize accumulates across calls, so after the last chunk it should equal
            // cmdTotalSize.
            this.dataSize += cmdSize;

            // Receives the total count and how many entries are done; a false result sets Error.
            boolean ret = this.updateTransmitState(totalCount, this.cmdIndex);
            if(false == ret) {
                txResult = this.transmitMode = TransmitState.Error;
            } else if(this.transmitMode == TransmitState.Transmit_All_Data && cmdTotalSize != this.dataSize) {
                DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "Command Making Process - Unexpected Result!");
                txResult = this.transmitMode = TransmitState.Error;
            } else {
                ((Buffer) byteByffer).flip();

                // The flip above makes the written bytes readable before copyAndFlip builds the
                // buffer that is handed on.
                ByteBuffer sendBuff = copyAndFlip(byteByffer);

                // Passes the payload, the fixed command code, two zero bytes, the expected total,
                // this chunk's start and size, and the checksum.
                pBuff.setFields(sendBuff, '\u0401', (byte) 0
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
     * 関数 : TargetPointCommand::isValidRouteId()
     * 引数 : int _routeID - RouteID
     * 戻値 : boolean - 妥当である[true] ; 妥当でない[false]
     * 機能 : RouteIDの妥当性をチェックする（-15～0は不正）
    -----------------------------------------------------------------------------------------------*/
    private boolean
    isValidRouteId( int _routeID )
    {
        boolean isValid = true;
        // Both bounds are inclusive, so every value from -15 through 0 is rejected.
        if(-15 <= _routeID && _routeID <= 0) {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "routeID is invalid value");
            isValid = false;
        }
        return isValid;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::isValidDestinationImage()
     * 引数 : int id - 目的地画像ID
     * 戻値 : boolean - 妥当である[true] ; 妥当でない[false]
     * 機能 : 目的地画像IDの妥当性をチェックする
    -----------------------------------------------------------------------------------------------*/
    private boolean
    isValidDestinationImage(int id)
    {
        // Checked by the shared IdValidator.validator; a rejected id is logged in hex, so 26
        // appears as 0x1a.
        boolean ret = IdValidator.validator.isValid(id);
        if(false == ret) {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "destination image="
                    + String.format("%#x", id) + " is invalid value");
        }
        return ret;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::isValidWayPointId()
     * 引数 : int id - ウェイポイントID
     * 戻値 : boolean - 妥当である[true] ; 妥当でない[false]
     * 機能 : ウェイポイントIDの妥当性をチェックする（0～65535）
    -----------------------------------------------------------------------------------------------*/
    private boolean
    isValidWayPointId(int _id)
    {
        boolean isValid = true;
        // The range 0 to 65535 matches the two-byte char the id is written as; 70000 or -1 is
        // rejected.
        if(0 <= _id && 65535 >= _id) {
            isValid = true;

        }else {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "WayPointID is invalid value");
            isValid = false;
        }
        return isValid;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : TargetPointCommand::isValidWayPointImage()
     * 引数 : int id - ウェイポイント画像ID
     * 戻値 : boolean - 妥当である[true] ; 妥当でない[false]
     * 機能 : ウェイポイント画像IDの妥当性をチェックする
    -----------------------------------------------------------------------------------------------*/
    private boolean
    isValidWayPointImage(int id)
    {
        // Uses the same validator as the destination image.
        boolean ret = IdValidator.validator.isValid(id);
        if(false == ret) {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "waypoint image="
                    + String.format("%#x", id) + " is invalid value");
        }
        return ret;
    }


}
