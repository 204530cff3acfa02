/*
 * Builds outgoing frames in the layout ReceiveBuffer parses: 0x9f 0x02, the fields, an XOR
 * checksum, then 0x9f 0x03. Every field, payload or checksum byte equal to 0x9f is written twice,
 * while the checksum is taken over the unescaped bytes. Each builder first writes into an
 * oversized scratch buffer and then copies the written bytes into a buffer sized exactly.
 */
package jp.selvedex.huddevelopkit.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class FrameBuilder {
    /**
     * Allocations of 2 × (payload + overhead) always fit. Each payload byte takes at most two
     * bytes, and the start pair, uID, cmd, checksum and end pair together take at most 10.
     */
    static final int overhead = 10;

    private byte checksumFields(ByteBuffer dst, byte uID, byte cmd, byte[] payload) {
        byte checksum = 0;
        dst.put(uID);
        if(uID == PacketConstants.escapeByte)
            dst.put(PacketConstants.escapeByte);
        checksum ^= uID;
        dst.put(cmd);
        if(cmd == PacketConstants.escapeByte)
            dst.put(PacketConstants.escapeByte);
        checksum ^= cmd;

        byte _cs = checksumPayload(dst, payload);
        checksum ^= _cs;

        return checksum;
    }
    private byte checksumPayload(ByteBuffer dst, byte[] payload) {
        byte checksum = 0;
        for(byte b: payload) {
            checksum ^= b;
            dst.put(b);
            if(b == PacketConstants.escapeByte) dst.put(PacketConstants.escapeByte);
        }
        return checksum;
    }

    public ByteBuffer buildPacket(byte uID, byte cmd, ByteBuffer data){
        ByteBuffer leanbuff = null;
        if (data == null) {
            leanbuff = buildEmptyPacket(uID, cmd);
        } else {
            // rewind leaves data's own position at 0 after this call; the read below goes through
            // a duplicate, so it does not move that position.
            ByteBuffer retBuff = ByteBuffer.allocate( (data.limit() + FrameBuilder.overhead) * 2);
            ((Buffer) data).rewind();

            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.startCode);

            // Frames the bytes of data from position 0 up to its limit.
            byte[] payload = new byte[data.remaining()];
            data.duplicate().get(payload);
            // The returned checksum is uID ^ cmd ^ every payload byte.
            byte checkSum = checksumFields(retBuff, uID, cmd, payload);

            retBuff.put(checkSum);
            if (checkSum == PacketConstants.escapeByte)
                retBuff.put(PacketConstants.escapeByte);

            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.endCode);

            ((Buffer) retBuff).flip();
            // Copies only the bytes written, so the returned buffer's capacity equals the frame
            // length and its position is 0.
            leanbuff = ByteBuffer.allocate(retBuff.limit());
            leanbuff.put(retBuff);
            ((Buffer) leanbuff).flip();
        }
        return leanbuff;
    }


    /**
     * Example: uID 0x15 and cmd 0x01 give checksum 0x14 and the 7-byte frame 9f 02 15 01 14 9f 03.
     */
    private ByteBuffer buildEmptyPacket(byte uID, byte cmd){
        ByteBuffer retBuff = ByteBuffer.allocate(FrameBuilder.overhead * 2);

            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.startCode);
            retBuff.put(uID);
            if(uID == PacketConstants.escapeByte)
                retBuff.put(PacketConstants.escapeByte);
            retBuff.put(cmd);
            if(cmd == PacketConstants.escapeByte)
                retBuff.put(PacketConstants.escapeByte);
            byte checkSum = 0;
            checkSum ^= uID;
            checkSum ^= cmd;
            retBuff.put(checkSum);
            if (checkSum == PacketConstants.escapeByte)
                retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.endCode);
        ((Buffer) retBuff).flip();
        ByteBuffer leanbuff = ByteBuffer.allocate(retBuff.limit());
        leanbuff.put(retBuff);
        ((Buffer) leanbuff).flip();
        return leanbuff;
    }

    /**
     * Frames devData with no uID or cmd, so the checksum covers devData alone; null input returns
     * null.
     */
    public ByteBuffer buildDevicePacket(byte[] devData){
        ByteBuffer leanbuff;
        if (devData == null) {
            leanbuff = null;
        } else {
            ByteBuffer retBuff = ByteBuffer.allocate(devData.length * 2 + FrameBuilder.overhead * 2);

            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.startCode);

            byte checkSum = checksumPayload(retBuff, devData);
            retBuff.put(checkSum);
            if (checkSum == PacketConstants.escapeByte)
                retBuff.put(PacketConstants.escapeByte);

            retBuff.put(PacketConstants.escapeByte);
            retBuff.put(PacketConstants.endCode);

            ((Buffer) retBuff).flip();
            leanbuff = ByteBuffer.allocate(retBuff.limit());
            leanbuff.put(retBuff);
            ((Buffer) leanbuff).flip();
        }
        return leanbuff;
    }

}
