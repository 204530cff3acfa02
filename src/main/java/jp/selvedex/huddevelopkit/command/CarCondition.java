/*
 * Turns a vehicle position and motion snapshot into a little-endian byte payload of 28 data bytes
 * for a HUD command. buildBuffer checks each field in a fixed order and returns null at the first
 * invalid one. In normal mode, values go through the ChecksumWriter's escaped writes, which share
 * the one-element array cs; cs[0] is then kept as the checksum. The data size, offset and length
 * are also stored in fields. resolveMode builds in normal mode and passes the buffer and those
 * fields to the CommandBuffer, so the fields only hold meaning after a successful non-auth build.
 * Auth mode writes the same values raw and leaves those fields alone.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class CarCondition extends NavCommand {
    public static final int BUFFER_SIZE = 100;
    /**
     * This is static and so shared by every instance; buildBuffer reads its latitudeSec and
     * longitudeSec right after setHighRes fills them.
     */
    private static NavCommand.GeoPointField identity = new NavCommand.GeoPointField("CarCondition");

    public double latitude;
    public double longitude;
    public float speed;
    public float bearing;
    public float acceleration;
    public float angularVelocity;
    public float pitch;
    public HUDConstants.GpsState gpsState;
    public HUDConstants.SignalState signalState;
    public boolean stateBit7;
    public boolean stateBit6;
    public boolean stateBit4;
    public boolean stateBit5;
    /**
     * These four are set only by buildBuffer(false) and are read by resolveMode.
     */
    byte checksum;
    int dataLength;
    int dataSize2;
    int offset;

    @Override
    public Object build() {
        return duplicate();
    }

    public CarCondition() {
        setLogTag("CarCondition");
    }

    /**
     * Speed -1 and bearing -1 fail validation (-1 rounds below zero), so a build straight after
     * reset returns null until both are set.
     */
    public void reset(){
        latitude=0;
        longitude=0;
        speed=-1;
        bearing=-1;
        acceleration=0;
        angularVelocity=0;
        pitch=0;
        gpsState= HUDConstants.GpsState.GPS_STATE_NG;
        signalState= HUDConstants.SignalState.OTHER_SIGNAL_STATE_NG;
        stateBit7=false;
        stateBit6=false;
        stateBit4=false;
        stateBit5=false;
    }
    /**
     * build returns this shallow clone from super.clone.
     */
    public CarCondition duplicate() {
        return (CarCondition) super.clone();
    }

    @Override
    public TransmitState resolveMode(CommandBuffer buffer) {
        ByteBuffer sendBuff = buildBuffer(false);

        TransmitState transmitState;
        if (sendBuff == null) {
            transmitState = TransmitState.Error;
        }else {
            // Uses the size, offset, length and checksum that buildBuffer(false) stored just
            // above.
            buffer.setFields(sendBuff, '\u0200', (byte)0, (byte)0, dataSize2, offset, dataLength, checksum);
            transmitState = TransmitState.Transmit_All_Data;
        }

        return transmitState;
    }

    public ByteBuffer buildAuthBuffer() {
        return buildBuffer(true);
    }
    /**
     * With forAuth the values go in through plain put calls and datasize stays unused; otherwise
     * each value goes through the escaped writer and datasize counts the logical bytes.
     */
    public ByteBuffer buildBuffer(boolean forAuth) {
        int bearingInt;
        char bearingChar;
        int speedInt;
        int bitfield;
        int datasize=0;
        ByteBuffer byteBuf = ByteBuffer.allocate(BUFFER_SIZE);
        byteBuf.order(ByteOrder.LITTLE_ENDIAN);
        byte[] cs = new byte[1];
        if(payload == null) {
            payload = new ChecksumWriter();
        }

        // Time Stamp
        int timeInt = (int) (System.currentTimeMillis() % (long) Integer.MAX_VALUE);
        if(forAuth){
            byteBuf.putInt(timeInt);
        }
        else {
            payload.writeIntEscaped(timeInt, byteBuf, cs);
            datasize += 4;
        }

        // latitude and longitude
        if(!identity.setHighRes(latitude,longitude)){
            return null;
        }
        else{
            if(forAuth){
                byteBuf.putInt(identity.latitudeSec);
                byteBuf.putInt(identity.longitudeSec);
            }
            else {
                payload.writeIntEscaped(identity.latitudeSec, byteBuf, cs);
                payload.writeIntEscaped(identity.longitudeSec, byteBuf, cs);
                datasize += 8;
            }
        }

        // bearing
        if(!isBearingValid(bearing)){
            return null;
        }
        else {
            // 450 minus the bearing, wrapped below 360, gives the angle counter-clockwise from
            // east, which is then scaled to 16 bits. For example, bearing 0 gives 90 and 16384,
            // and bearing 90 gives 360, wrapped to 0, then 0. Bearing 90.001 gives 359.999, which
            // rounds to 65536; the char cast wraps that to 0, the same direction.
            float bearingTemp = 450 - bearing;
            if(bearingTemp>=360)
                bearingTemp -= 360;

            bearingInt = Math.round(65536*bearingTemp/360);

            bearingChar = (char) bearingInt;
            if (forAuth) {
                byteBuf.putChar(bearingChar);
            } else {
                payload.writeCharEscaped(bearingChar, byteBuf, cs);
                datasize += 2;
            }
        }

        // GPS state
        if(!isStateValid(gpsState, signalState)){
            return null;
        }
        else {
            byte gpsOrSignalHud;
            // GPS OK wins whatever the signal state, giving 0; otherwise a good other signal gives
            // 1, and 2 means neither is good.
            if (gpsState == HUDConstants.GpsState.GPS_STATE_OK) {
                gpsOrSignalHud = 0;
            } else if (signalState == HUDConstants.SignalState.OTHER_SIGNAL_STATE_OK) {
                gpsOrSignalHud = 1;
            } else {
                gpsOrSignalHud = 2;
            }

            if (forAuth) {
                byteBuf.put(gpsOrSignalHud);
                byteBuf.put((byte)0);
            } else {
                payload.writeByteEscaped(gpsOrSignalHud, byteBuf, cs);
                // The padding byte bypasses the escaped writer but is still counted in datasize.
                byteBuf.put((byte)0);
                datasize += 2;
            }
        }


        // speed
        speedInt = Math.round(speed);
        if(!isSpeedValid(speedInt)){
            return null;
        }
        else {
            speedInt = Math.min(speedInt, 255);
            if (forAuth) {
                byteBuf.put((byte) speedInt);
                byteBuf.put((byte)0);
                byteBuf.put((byte)0);
                byteBuf.put((byte)0);
            } else {
                payload.writeByteEscaped((byte) speedInt, byteBuf, cs);
                byteBuf.put((byte)0);
                byteBuf.put((byte)0);
                byteBuf.put((byte)0);
                datasize += 4;
            }
        }


        // Status
        bitfield = 0;
        if(stateBit7){
            bitfield |= 0x80;
        }
        if(stateBit6){
            bitfield |= 0x40;
        }
        if(stateBit5){
            bitfield |= 0x20;
        }
        if(stateBit4){
            bitfield |= 0x10;
        }
        if(forAuth) {
            byteBuf.put((byte) bitfield);
            byteBuf.put((byte) 0);
        }else {
            payload.writeByteEscaped((byte) bitfield, byteBuf, cs);
            byteBuf.put((byte)0);
            datasize += 2;
        }


        // g acceleration & pitch
        if(!isPitchValid(acceleration,angularVelocity,pitch)){
            return null;
        }
        else {
            //convert to byte with max/min of -12.8 to 12.7
            byte accelInt = toSignedByte(acceleration);
            byte vangularInt = toSignedByte(angularVelocity);
            byte pitchInt = toSignedByte(pitch);
            // flag non-zero values
            bitfield = 0;
            // Flags are set from the scaled bytes, so an input of 0.04 rounds to 0 and leaves its
            // flag clear.
            if (accelInt != 0) {
                bitfield |= 0x80;
            }
            if (vangularInt != 0) {
                bitfield |= 0x40;
            }
            if (pitchInt != 0) {
                bitfield |= 0x20;
            }

            if (forAuth) {
                byteBuf.put((byte) bitfield);
                byteBuf.put((byte) 0);
                byteBuf.put(accelInt);
                byteBuf.put(vangularInt);
                byteBuf.put(pitchInt);
                byteBuf.put((byte) 0);
            } else {
                payload.writeByteEscaped((byte) bitfield, byteBuf, cs);
                byteBuf.put((byte) 0);
                payload.writeByteEscaped(accelInt, byteBuf, cs);
                payload.writeByteEscaped(vangularInt, byteBuf, cs);
                payload.writeByteEscaped(pitchInt, byteBuf, cs);
                byteBuf.put((byte) 0);
                datasize += 6;
            }
        }

        //get return data
        ((Buffer) byteBuf).flip();
        // datasize sums to 4+8+2+2+4+2+6 = 28 on every successful build, whatever escaping adds to
        // the buffer.
        if(!forAuth) {
            dataSize2=datasize;
            offset=0;
            dataLength=datasize;
            checksum=cs[0];
        }
        return copyAndFlip(byteBuf);
    }

    private boolean isBearingValid(float b){
        boolean res=true;

        // The bearing is checked after rounding, so a value like 360.4 passes and 360.6 fails.
        int bi = Math.round(b);
        if(bi < 0 || bi > 360) {
            String log="bearing is invalid value";
            DebugLogManager.getInstance().log(6,logTag,"CmdFactory",log);
            res=false;
        }

        return res;
    }

    private boolean isSpeedValid(float v){
        boolean res=true;

        if(v<0){
            String log="speed is invalid value";
            DebugLogManager.getInstance().log(6,logTag,"CmdFactory",log);
            res=false;
        }

        return res;
   }

    private boolean isStateValid(HUDConstants.GpsState gpsState, HUDConstants.SignalState OtherSignalState){
        boolean res=true;

        // Both states are checked before returning, so two nulls give two log entries.
        if(gpsState==null){
            String log="gpsState is null";
            DebugLogManager.getInstance().log(6,logTag,"CmdFactory",log);
            res=false;
        }

        if(OtherSignalState==null){
            String log="othersignalState is null";
            DebugLogManager.getInstance().log(6,logTag,"CmdFactory",log);
            res=false;
        }

        return res;
    }

    private boolean isPitchValid(float ag,float dg,float pitch){
        boolean res=true;

        int pi = Math.round(pitch);
        // The whole-degree range of ±180 is wider than the ±12.8 toSignedByte can hold, so a pitch
        // of 90 passes here and is sent as 127.
        if(pi < -180 || pi > 180) {
            String log="pitch is not valid range";
            DebugLogManager.getInstance().log(6,logTag,"CmdFactory",log);
            res=false;
        }

        return res;
    }

    private byte toSignedByte(float value)
    {
        int ret;
        // The value is scaled to tenths and saturated to a byte: 3.14 becomes 31, 20 becomes 200
        // and then 127, and -15 becomes -150 and then -128.
        ret = Math.round(value*10);
        if(ret>127){
            ret = 127;
        }
        if(ret<-128){
            ret = -128;
        }
        return (byte)ret;

    }

}
