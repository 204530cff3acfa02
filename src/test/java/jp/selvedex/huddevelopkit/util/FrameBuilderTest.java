/*
 * Checks FrameBuilder's packet layout. A frame is 0x9F 0x02, the two ids, the payload with each
 * 0x9F doubled, an XOR checksum over the ids and the unescaped payload, then 0x9F 0x03.
 */
package jp.selvedex.huddevelopkit.util;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameBuilderTest {
    /**
     * Copies out what lies between position and limit, advancing the buffer, so the frame is
     * compared from its current position.
     */
    private static byte[] bytes(ByteBuffer b) {
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return out;
    }

    @Test
    public void framesPayloadWithEscapedBytesAndXorChecksum() {
        ByteBuffer data = ByteBuffer.wrap(new byte[] {0x10, (byte) 0x9f, 0x20});
        byte[] frame = bytes(new FrameBuilder().buildPacket((byte) 0x01, (byte) 0x05, data));
        // checksum 01^05^10^9F^20 = 0xAB; the 0x9F in the payload is doubled
        assertArrayEquals(new byte[] {(byte) 0x9f, 0x02, 0x01, 0x05, 0x10, (byte) 0x9f, (byte) 0x9f, 0x20,
                (byte) 0xab, (byte) 0x9f, 0x03}, frame);
    }

    @Test
    public void emptyFrameCarriesOnlyIdsAndChecksum() {
        // With no payload, the checksum is just 0x01 ^ 0x05 = 0x04.
        byte[] frame = bytes(new FrameBuilder().buildPacket((byte) 0x01, (byte) 0x05, null));
        assertArrayEquals(new byte[] {(byte) 0x9f, 0x02, 0x01, 0x05, 0x04, (byte) 0x9f, 0x03}, frame);
    }
}
