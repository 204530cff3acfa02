/*
 * Writes values into a ByteBuffer while folding their bytes into a running XOR checksum held in
 * cs[0]. cs is a one-element array that the caller passes to every call for one frame. The
 * checksum covers the bytes as given, while the output doubles each 0x9f, the escaping that
 * ReceiveBuffer undoes. chars and ints are split into bytes low byte first, whatever the order of
 * distBuff.
 */
package jp.selvedex.huddevelopkit.util;

import java.nio.ByteBuffer;

/**
 * Writes data into bytebuffers and updates checksum, handles escaping.
 */
public class ChecksumWriter {
    /**
     * putChar of 0x9f9f writes two 0x9f bytes in either byte order.
     */
    private static final char escapeChar = (char) 0x9f9f;
    private static final byte escapeByte = (byte) 0x9f;

    /**
     * Holds the split bytes of the value being written and is shared by every call on this
     * instance.
     */
    private final byte[] scratch = new byte[4];

    /** エスケープ対象のバイトは2バイト分書き込まれるため、distBuff.positionが2進む。 */
    public void writeByteEscaped(byte src, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        checkSum = (byte) (checkSum ^ src);
        if (src == escapeByte) {
            distBuff.putChar(escapeChar);
        } else {
            distBuff.put(src);
        }
        cs[0] = checkSum;
    }

    /**
     * Example: 0x9f01 writes 01 9f 9f and XORs 0x01 and 0x9f, that is 0x9e, into the checksum.
     */
    public void writeCharEscaped(char src, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        scratch[0] = (byte) (src & 0xff);
        scratch[1] = (byte) (src >>> 8 & 0xff);
        checkSum = (byte) (checkSum ^ scratch[0]);
        checkSum = (byte) (checkSum ^ scratch[1]);
        for (int i = 0; i <= 1; i++) {
            if (scratch[i] == escapeByte) {
                distBuff.putChar(escapeChar);
            } else {
                distBuff.put(scratch[i]);
            }
        }
        cs[0] = checkSum;
    }

    /**
     * Each of the four bytes may be doubled, so up to 8 bytes are written.
     */
    public void writeIntEscaped(int src, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        scratch[0] = (byte) (src & 0xff);
        scratch[1] = (byte) (src >>> 8 & 0xff);
        scratch[2] = (byte) (src >>> 16 & 0xff);
        scratch[3] = (byte) (src >>> 24 & 0xff);
        checkSum = (byte) (checkSum ^ scratch[0]);
        checkSum = (byte) (checkSum ^ scratch[1]);
        checkSum = (byte) (checkSum ^ scratch[2]);
        checkSum = (byte) (checkSum ^ scratch[3]);
        for (int i = 0; i <= 3; i++) {
            if (scratch[i] == escapeByte) {
                distBuff.putChar(escapeChar);
            } else {
                distBuff.put(scratch[i]);
            }
        }
        cs[0] = checkSum;
    }

    public void writeBytesEscaped(byte[] src, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        int len = src.length;
        for (int i = 0; i < len; i++) {
            checkSum = (byte) (checkSum ^ src[i]);
        }
        for (int i = 0; i < len; i++) {
            if (src[i] == escapeByte) {
                distBuff.putChar(escapeChar);
            } else {
                distBuff.put(src[i]);
            }
        }
        cs[0] = checkSum;
    }

    public void writeCharsEscaped(char[] src, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        int len = src.length;
        for(int i=0; i<len; i++){
            scratch[0] = (byte) (src[i] & 0xff);
            scratch[1] = (byte) (src[i] >>> 8 & 0xff);
            checkSum = (byte) (checkSum ^ scratch[0]);
            checkSum = (byte) (checkSum ^ scratch[1]);
            for (int m = 0; m <= 1; m++) {
                if (scratch[m] == escapeByte) {
                    distBuff.putChar(escapeChar);
                } else {
                    distBuff.put(scratch[m]);
                }
            }
        }
        cs[0] = checkSum;
    }

    /**
     * Copies at most copySize bytes starting at srcStartOffset, stopping at the end of the array,
     * and returns the number of source bytes taken rather than the number of bytes written.
     * Example: length 10, offset 8 and copySize 5 return 2. The range is walked twice, once for
     * the checksum and once for writing.
     */
    public int writeRange(byte[] src, int srcStartOffset, int copySize, ByteBuffer distBuff, byte[] cs){
        byte checkSum = cs[0];
        int len = src.length;
        int count = 0;
        for (int i = srcStartOffset; i < len && count < copySize; i++, count++) {
            checkSum = (byte) (checkSum ^ src[i]);
        }
        count = 0;
        for (int i = srcStartOffset; i < len && count < copySize; i++, count++) {
            if (src[i] == escapeByte) {
                distBuff.putChar(escapeChar);
            } else {
                distBuff.put(src[i]);
            }
        }
        cs[0] = checkSum;
        return count;
    }



}
