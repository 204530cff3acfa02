/*
 * Holds the header fields and payload of one command chunk and turns them into a framed byte
 * buffer for sending. setFields, or the full constructor, must run first; until then isRaw stays
 * true and buildFrame returns null. buildFrame packs the header through buildHeader and XORs it
 * into the checksum. It then doubles any 0x9F header byte and places everything between a 0x9F
 * 0x02 start and a 0x9F 0x03 end.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CommandBuffer
{
	//HUDヘッダ部の情報はここに集めてbyteに変換する
    public char categoryId;
    public byte backInfo1;
    public byte backInfo2;
    public int totalSize;
    public int offset;
    /**
     * offset plus dataSize is the byte count that SendCommandController expects an acknowledgement
     * to report for this chunk.
     */
    public int dataSize;
    public ByteBuffer payload;

    //CommandBuffer構築用の情報はこの下
    public byte checksum;
    public boolean isRaw;

    public CommandBuffer() {
    	categoryId = 0;
        backInfo1 = 0;
        backInfo2 = 0;
        totalSize = 0;
        offset = 0;
        dataSize = 0;
    	payload = null;

        checksum = 0;
        isRaw = true;
    }

    public CommandBuffer(ByteBuffer _buffer, char _categoryID, byte _backinfo1, byte _backinfo2, int _totalSize, int _offset, int _dataSize, byte _cs)
    {
    	setFields(_buffer, _categoryID, _backinfo1, _backinfo2, _totalSize, _offset, _dataSize, _cs);
    }

    public void setFields(ByteBuffer _buffer, char _categoryID, byte _backinfo1, byte _backinfo2, int _totalSize, int _offset, int _dataSize, byte _cs)
    {
    	isRaw = false;	//マーキング情報をセット
    	payload = _buffer;
    	categoryId = _categoryID;
    	backInfo1 = _backinfo1;
    	backInfo2 = _backinfo2;
    	totalSize  = _totalSize;
    	offset = _offset;
    	dataSize = _dataSize;
    	checksum =_cs;
    }

 // if checksum is 0x9F raise 1 and insert 0x9F after checksum
    public ByteBuffer buildFrame() {
        if (isRaw){return null;}    //force data-lock on raw input

        // build command buffer
        byte[] hudHeader = buildHeader();
        // The checksum field is the starting value. The two constant category bytes and all 16
        // unescaped header bytes are XORed into it.
        byte cs = this.checksum;
        // calculate checksum: XOR in the category bytes and the header bytes
        cs ^= (byte)(0xB0);
        cs ^= (byte)0x40;
        for (byte headerByte : hudHeader) {
            cs ^= headerByte;
        }

        // escape 0x9F in the header by writing it twice
        ByteBuffer hudHeader9f = ByteBuffer.allocate(hudHeader.length * 2);
        // Each 0x9F is doubled, so the 32-byte allocation covers even a header made entirely of
        // 0x9F.
        for (byte headerByte : hudHeader) {
            hudHeader9f.put(headerByte);
            if (headerByte == (byte)0x9F) {
                hudHeader9f.put((byte)0x9F); // write twice
            }
        }
        ((Buffer) hudHeader9f).flip();

        // build the byte buffer for whole command data
        int allocSize = hudHeader9f.limit() + 4 + payload.limit() + 3;
        // Example: a header with no 0x9F and a 10-byte payload gives 16 + 4 + 10 + 3 = 33 bytes. A
        // 0x9F checksum adds one byte for its doubled copy.
        if (cs == (byte)(0x9F)) { allocSize++; }
        ByteBuffer byteBuf = ByteBuffer.allocate(allocSize);
        byteBuf.put((byte)(0x9F));  //SyncBytes
        byteBuf.put((byte)(0x02));
        byteBuf.put((byte)(0xB0));  //CategoryID
        byteBuf.put((byte)(0x40));
        byteBuf.put(hudHeader9f);   //header9f
        // put copies the payload's remaining bytes and advances its position. The rewind that
        // follows resets it, so the frame can be built again.
        byteBuf.put(payload);         //payload
        ((Buffer) payload).rewind();
        byteBuf.put(cs); // checksum
        if (cs == (byte)(0x9F)) { byteBuf.put((byte)(0x9F)); }
        byteBuf.put((byte)(0x9F));
        byteBuf.put((byte)(0x03));

        return byteBuf;
    }


    /**
     * Packs categoryId as two bytes and totalSize, offset and dataSize as four bytes each, least
     * significant byte first. The two info bytes follow the category, for 16 bytes in total.
     */
    private byte[] buildHeader() {
        byte[] bytesHudHeader = new byte[16];
        int index = 0;
        bytesHudHeader[index++] = (byte)((categoryId >>> 0) & 0xFF);
        bytesHudHeader[index++] = (byte)((categoryId >>> 8) & 0xFF);
        bytesHudHeader[index++] = backInfo1;
        bytesHudHeader[index++] = backInfo2;
        bytesHudHeader[index++] = (byte)((totalSize >>> 0) & 0xFF);
        bytesHudHeader[index++] = (byte)((totalSize >>> 8) & 0xFF);
        bytesHudHeader[index++] = (byte)((totalSize >>> 16) & 0xFF);
        bytesHudHeader[index++] = (byte)((totalSize >>> 24) & 0xFF);
        bytesHudHeader[index++] = (byte)((offset >>> 0) & 0xFF);
        bytesHudHeader[index++] = (byte)((offset >>> 8) & 0xFF);
        bytesHudHeader[index++] = (byte)((offset >>> 16) & 0xFF);
        bytesHudHeader[index++] = (byte)((offset >>> 24) & 0xFF);
        bytesHudHeader[index++] = (byte)((dataSize >>> 0) & 0xFF);
        bytesHudHeader[index++] = (byte)((dataSize >>> 8) & 0xFF);
        bytesHudHeader[index++] = (byte)((dataSize >>> 16) & 0xFF);
        bytesHudHeader[index++] = (byte)((dataSize >>> 24) & 0xFF);
        return bytesHudHeader;
    }

    /**
     * copyPendingCommands uses this to check fit. When the header has no 0x9F and the checksum is
     * not 0x9F, the built frame is 23 bytes plus the payload.
     */
    public int getFrameSize() { return 32 + payload.limit(); }
}
