/*
 * Holds byte and short constants for building and reading packets. Several names share a value,
 * such as code16 and code16b, and modeOne and modeOne2.
 */
package jp.selvedex.huddevelopkit.util;

public class PacketConstants {
    public static final byte requestId = 0x15;

    public static final byte categoryNone = 0x00;
    public static final byte categoryOne = 0x01;

    public static final byte subNone = 0x00;
    public static final byte subOne = 0x01;

    public static final byte flagOne = 0x01;

    public static final byte modeOne = 0x01;

    public static final short shortOne = 1;
    public static final short shortZero = 0;

    /**
     * As bytes these are -80 and 64, the pair ReceiveBuffer.dispatchPacket compares with a
     * packet's first two bytes.
     */
    public static final byte minusEighty = (byte)0b10110000;
    public static final byte sixtyFour = 0b01000000;

    /**
     * Framing bytes used by FrameBuilder: a frame starts with escapeByte then startCode and ends
     * with escapeByte then endCode, and any data byte equal to escapeByte is sent twice.
     */
    public static final byte escapeByte = (byte) 0x9f;
    public static final byte startCode = 2;
    public static final byte endCode = 3;
    public static final int startCodeLength = 2;
    public static final int endCodeLength = 3;

    public static final int maxPayloadSize = 900;

    public static final byte typeZero = 0x00;
    public static final byte typeOne = 0x01;
    public static final byte typeFour = 0x04;
    public static final byte typeFive = 0x05;
    public static final byte typeEight = 0x08;
    public static final byte typeNine = 0x09;

    public static final byte modeZero = 0x00;
    public static final byte modeOne2 = 0x01;

    public static final byte code16 = 0x10;
    public static final byte code17 = 0x11;
    public static final byte code18 = 0x12;
    public static final byte code19 = 0x13;
    public static final byte code20 = 0x14;
    public static final byte code21 = 0x15;
    public static final byte codeZero = 0x00;
    public static final byte code16b = 0x10;

    public static final byte code17b = 0x11;
    public static final byte code18b = 0x12;
    public static final byte code19b = 0x13;
    public static final byte code20b = 0x14;
}
