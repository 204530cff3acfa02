package jp.selvedex.huddevelopkit.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {
    /**
     * Copies the whole capacity, not only the remaining bytes, then reapplies orig's position and
     * limit to the copy. orig ends unchanged.
     */
    public static ByteBuffer copyBuffer(ByteBuffer orig)
    {
        final int pos = orig.position();
        final int lim = orig.limit();
        try
        {
            ((Buffer) orig).position(0).limit(orig.capacity());

            // once we have the limit/position correct, we
            // can just duplicate as normal
            ByteBuffer toReturn = BufferUtils.duplicateRemaining(orig);
            ((Buffer) toReturn).position(pos).limit(lim);
            return toReturn;
        }
        finally
        {
            // put the position / limit back
            ((Buffer) orig).position(pos).limit(lim);
        }
    }
    /**
     * Copies the remaining contents of the specified buffer into a new buffer
     * positioned at 0.  The position of the original buffer is restored.
     */
    public static ByteBuffer duplicateRemaining(ByteBuffer orig)
    {
        // put advances orig, so its position is restored in finally.
        final int pos = orig.position();
        try
        {
            ByteBuffer toReturn;
            if (orig.isDirect())
            {
                toReturn = ByteBuffer.allocateDirect(orig.remaining());
            }
            else
            {
                toReturn = ByteBuffer.allocate(orig.remaining());
            }
            toReturn.put(orig);
            // Keeps orig's byte order so multi-byte reads on the copy give the same values.
            toReturn.order(orig.order());
            return (ByteBuffer) ((Buffer) toReturn).position(0);
        }
        finally
        {
            // reset the position on the original
            ((Buffer) orig).position(pos);
        }
    }

    /**
     *  バイト列の一部を16進文字列に変換します。
     *
     * @param offset 開始位置のオフセット
     * @param count 変換するバイト数
     */
    public static String toHexString(byte[] bytes, int offset, int count) {
        StringBuffer strbuf = null;
        String result = null;

        // Returns null rather than throwing for null, empty or out-of-range input; count 0 gives
        // an empty string.
        if( bytes == null || bytes.length == 0) return result;
        if( count > 0 && count > bytes.length ) return result;
        if( offset < 0 || offset > (bytes.length-1) ) return result;
        if( (offset+count-1) > (bytes.length-1) ) return result;

        int last = offset + count -1;

        strbuf = new StringBuffer(count*2);
        for (int i = offset; i <= last; ++i) {
            // Each byte is padded to two lowercase digits: {0x0A, (byte) 0xFF} gives "0aff".
            int b = bytes[i] & 0xFF;
            if (b < 16) {
                strbuf.append("0");
            }
            strbuf.append(Integer.toHexString(b));
        }
        result = strbuf.toString();

        return result;
    }

}
