/*
 * Splits a stream of records into separate buffers for CommandDispatcher, where each record is a
 * 16-byte header followed by dataSize payload bytes. receiveData rejects null or input shorter
 * than 16 bytes, then parseBuffer walks the records in order. It repacks each one as the category,
 * the two background bytes and the payload, and dispatches it as a HUD command. A malformed header
 * stops the walk and drops everything after it.
 */
package jp.selvedex.huddevelopkit.usb;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 受信したコマンドを解析します。
 *
 */
public class CommandParser  {

    private static CommandParser INSTANCE = new CommandParser();
    public static synchronized CommandParser getInstance(){
        return INSTANCE;
    }
    private CommandParser(){}

    private final String tag = this.getClass().getSimpleName();

    /**
     * コマンドパーサーのリセット処理。
     */
    public void reset() {
    }

    /**
     * コマンドパーサーのリソース解放。
     */
    public void release() {
    }

    public void receiveData(ByteBuffer buf) {
        if(buf==null) {
            DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser","receiveData id null");
        } else if(buf.remaining() < 16) {
            DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser","receiveData id too short");
        } else {
            parseBuffer(buf);
        }
    }

    private void parseBuffer(ByteBuffer buf) {
        // ヘッダー: categoryID(2) + backgroundInfo(2) + totalSize(4) + offset(4) + dataSize(4)
        while(buf.remaining() >= 16){
            int totalSize, offset, dataSize;
            char categoryID;
            byte backgroundInfo1;
            byte backgroundInfo2;

            categoryID = buf.getChar();
            backgroundInfo1 = buf.get();
            backgroundInfo2 = buf.get();
            totalSize = buf.getInt();
            offset = buf.getInt();
            dataSize = buf.getInt();

            // totalSize and offset are only range-checked here; the payload length copied below is
            // dataSize alone.
            if (totalSize < 0 || offset < 0 || dataSize < 0){
                DebugLogManager.getInstance().log(Log.ERROR, "None", "CmdParser",
                        "Header parameter is minus");
                break;
            }

            if (offset > totalSize) {
                DebugLogManager.getInstance().log(Log.ERROR, "None", "CmdParser",
                        "Incorrect data (offset > totalSize)");
                break;
            }

            if (dataSize > totalSize) {
                DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                        "Incorrect data (dataSize > totalSize)");
                break;
            }

            // This runs after the header has been read, so it compares against the bytes that
            // follow this header, and it keeps the copy below within the remaining bytes.
            if (dataSize > buf.remaining()) {
                DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                        "Incorrect data (dataSize > buf.remaining())");
                break;

            }
            byte[] onePayload;

            // Four extra bytes hold the category and the background bytes. Little-endian order
            // lets dispatchHud read the category back with the same value it has here.
            ByteBuffer newData = ByteBuffer.allocate(dataSize+4);
            newData.order(ByteOrder.LITTLE_ENDIAN);
            newData.putChar(categoryID);
            newData.put(backgroundInfo1);
            newData.put(backgroundInfo2);
            if (dataSize > 0){
                onePayload = new byte[dataSize];
                try {
                    buf.get(onePayload);

                } catch(BufferUnderflowException e) {
                    e.printStackTrace();
                    DebugLogManager.getInstance().log(Log.ERROR, "None","CmdParser",
                            "BufferUnderflowException");
                    return;
                }
                newData.put(onePayload);
            }
            ((Buffer) newData).flip();
            CommandDispatcher.getInstance().dispatch(newData, 1);

        }
    }
}
