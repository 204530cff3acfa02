/*
 * Accumulates raw bytes into a fixed 1800-byte buffer and cuts out frames of the form 0x9f 0x02,
 * payload, checksum, 0x9f 0x03, where a 0x9f inside the payload arrives doubled. Each receive call
 * appends the input and rescans the whole buffer from index 0. Bytes up to the end of the last
 * frame handled are then shifted out, so a frame split across calls is completed on a later call.
 * Frames whose XOR checksum matches go to dispatchPacket, which sends them to CommandParser or
 * straight to CommandDispatcher. init must run before receive does anything.
 */
package jp.selvedex.huddevelopkit.usb;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 受信したbyte[]をバッファに入れ、コマンドごとに区切ります。
 */
public class ReceiveBuffer {
    private byte[] buffer;
    /**
     * Count of valid bytes held at the front of buffer; it carries over between calls.
     */
    private int dataSize;

    private static final byte escapeByte = (byte) 0x9f;
    private static ReceiveBuffer INSTANCE = new ReceiveBuffer();
    public static synchronized ReceiveBuffer getInstance(){
        return INSTANCE;
    }
    private ReceiveBuffer() {}

    /** 受信バッファを確保します。*/
    public void init() {
        buffer = new byte[1800];
        dataSize = 0;
    }

    /** 受信バッファを解放します。*/
    public void clear(){
        buffer = null;
        dataSize = 0;
    }

    protected void receive(byte[] data) {
        if (data != null && buffer != null){
            processData(data);
        }
    }


    /**
     * Returns 0 after a scan. It returns -1 if the input would push the buffer past 1800 bytes; in
     * that case the whole input is dropped and the bytes already buffered are kept.
     */
    private int processData(byte[] pbyData) {
        int procEndLen = 0;

        int inputLength = pbyData.length;
        if (dataSize + inputLength <= 1800){
            //受信データをコピー
            for(int i=0; i < inputLength; i++){
                buffer[dataSize + i] = pbyData[i];
            }
            dataSize += inputLength;

            procEndLen = 0;
            int dataLen = 0;
            // Sized to the whole buffer, since a frame's collected bytes can never outnumber the
            // bytes held.
            byte[] buff = new byte[buffer.length];

            // States: 0 looks for 0x9f, 1 expects 0x02 after it, and 10 collects frame bytes; a
            // run of 0x9f while in state 1 keeps it waiting.
            int status = 0;   //STEP1
            for (int i = 0; i < dataSize; i++){
                switch (status){

                    //コマンドの頭を検索
                    case 0: //STEP1
                        if (buffer[i] == escapeByte)
                        {
                            status++; //STEP2
                        }
                        break;
                    //PSAP_STXの2つ目
                    case 1: //STEP2
                        if (buffer[i] == 2){
                            status = 10;  //STEP6
                        }
                        else{
                            if (buffer[i] != escapeByte){
                                status = 0;  //STEP1
                            }
                        }
                        break;
                    //ペイロードを解析
                    case 10:  //STEP6
                        // Every byte is appended, including a 0x9f that precedes a control byte.
                        // So at the end code buff holds the payload, the checksum and that
                        // trailing 0x9f, which is why dataLen - 2 is used below.
                        buff[dataLen] = buffer[i];
                        dataLen++;

                        // A 0x9f that is the last buffered byte stays unpaired, so the frame is
                        // not consumed and is rescanned together with the next input.
                        if (buffer[i] == escapeByte && (i+1) < dataSize)
                        {
                            switch (buffer[i + 1]){
                                //PSAP_STXが重複？
                                case escapeByte:
                                    DebugLogManager.getInstance().log(Log.DEBUG, "None","CmdParser", "PSAP_STXが重複");
                                    i++;
                                    break;

                                //STX 次のコマンドがきたのでデータ破棄
                                case 2:
                                    DebugLogManager.getInstance().log(Log.DEBUG, "None","CmdParser",
                                            String.format("ReceiveData() Find StartCode, trush %d byte, i:0x%2X", dataLen, i));
                                    dataLen = 0;
                                    i++;
                                    break;

                                //ETX 次ペイロード[データ]に切り替え
                                case 3:
                                    i++;
                                    // Example: 9f 02 A B C 9f 03 with C equal to A^B leaves
                                    // dataLen at 4 on reaching 03. The checksum then runs over A
                                    // and B and is compared with buff[2] = C, and procEndLen
                                    // becomes 7, the index just past the frame.
                                    if (dataLen > 2)
                                    {
                                        //チェックサムチェック

                                        byte checkSum = computeChecksum(dataLen - 2, buff);

                                        //check pass
                                        if (checkSum ==buff[dataLen - 2])
                                        {
                                            ByteBuffer reformedData = ByteBuffer.allocate(dataLen - 2);
                                            reformedData.put(buff, 0, dataLen-2);
                                            ((Buffer) reformedData).flip();
                                            dispatchPacket(reformedData);
                                            procEndLen = i+1;
                                        }
                                        else{
                                            DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser","checkSum Error");
                                        }
                                    }
                                    else
                                    {
                                        DebugLogManager.getInstance().log(Log.DEBUG, "None","CmdParser",
                                                String.format("ReceiveData() no CheckSum, trush %d byte", dataLen));
                                        // A frame too short to hold a checksum is consumed and
                                        // discarded, whereas a checksum error does not itself move
                                        // procEndLen.
                                        procEndLen = i +1;
                                    }
                                    dataLen = 0;
                                    status = 0; //STEP1
                                    break;

                                default:
                                    DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                                            String.format("ReceiveData() format Error, trush %d byte", dataLen));
                                    status = 0;//STEP1
                                    // Marks the 0x9f and the unexpected byte after it as consumed.
                                    // i is not advanced here, so the loop resumes at that
                                    // following byte in state 0.
                                    procEndLen = i +2;
                                    break;
                            }
                        }
                        break;
                    default:
                        DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                                String.format("ReceiveDataProc() Status(%d) Error", status));
                        break;
                }
            }

            // Unconsumed bytes, including any partial frame, move to the front so the next call
            // can finish them.
            if (dataSize > procEndLen){
                //バッファをコピーバックする
                System.arraycopy(buffer, procEndLen, buffer, 0, dataSize - procEndLen);
                dataSize -= procEndLen;
            }
            else {
                if (dataSize < procEndLen){
                    DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                            String.format("ReceiveDataProc() Error m_rcvBuffDataSize(%d) < procEndLen(%d)", dataSize, procEndLen));
                    return  -1;
                }
                dataSize = 0;
            }

            if (dataSize > 0){
                DebugLogManager.getInstance().log(Log.DEBUG, "None","CmdParser","Remain Data Dump");
            }

            return 0;
        }

        DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                "ReceiveData Error - buff overflow");

        return  -1;
    }

    /**
     * XOR of the first dataSize bytes of pbyData; it is 0 when dataSize is 0.
     */
    private byte computeChecksum(int dataSize, byte[] pbyData) {
        byte checkSum = 0;
        int dwIndex = 0;

        for (dwIndex = 0; dwIndex < dataSize; dwIndex++)
        {
            checkSum ^= pbyData[dwIndex];
        }
        return checkSum;
    }

    private void dispatchPacket(ByteBuffer buf) {
        byte id = buf.get(0);
        byte classid = buf.get(1);
        // These two values equal PacketConstants.minusEighty and sixtyFour. A match strips the two
        // bytes and hands the rest, read little-endian, to CommandParser; any other packet goes
        // whole to the PSAP path.
        if (id == -80 && classid == 64) {
            ((Buffer) buf).position(2);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            CommandParser.getInstance().receiveData(buf);
        }else{
            CommandDispatcher.getInstance().dispatch(buf, 0);
        }
    }

}
