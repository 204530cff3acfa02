/*
 * Streams a list of points of interest as command 1027, one chunk per resolveMode call, each built
 * in a 900-byte buffer. The first chunk starts with a 4-byte POI count, and each record after it
 * is 12 bytes: two pad bytes, a 2-byte icon id, and low-resolution latitude and longitude seconds.
 * cmdIndex and dataSize persist across calls, so each chunk resumes at the next unsent POI and
 * knows its byte offset; updateTransmitState decides when the stream is complete.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataAroundPOI;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AroundPOICommand extends NavCommand {
   public ArrayList<DataAroundPOI> pois;
   public static final int BUFFER_SIZE = 900;
   public static final int MAX_POI_COUNT = 1024;
   public static final int HEADER_SIZE = 4;
   public static final int POI_SIZE = 12;
   public static final byte PADDING = 0;


   @Override
   public Object build() {
      return this.deepCopy();
   }

   public AroundPOICommand() {
      this.setLogTag("AroundPOI");
   }

   public void reset() {
      this.pois = null;
   }

   public NavCommand deepCopy() {
      AroundPOICommand d = (AroundPOICommand)super.clone();
      ArrayList src = this.pois;
      // A result of 0 gives the copy a null list; a negative result makes the whole copy null, and
      // build returns that null.
      int length = clampListCount(src, 1024);
      if(length == 0) {
         d.pois = null;
      } else {
         if(length < 0) {
            d = null;
         } else {
            d.pois = new ArrayList(length);
            int addedElements = 0;

            Iterator iterator = src.iterator();
            // Copies each POI via copy() but stops after 1024 elements, so for 1500 POIs the copy
            // holds 1024 and later reports 4 + 1024*12 = 12292 bytes.
            do {
               if(!iterator.hasNext()) {
                  break;
               }

               DataAroundPOI p = (DataAroundPOI)iterator.next();
               d.pois.add(p.copy());
            } while(++addedElements < 1024);
         }
      }

      return d;
   }

   @Override
   public TransmitState resolveMode(CommandBuffer pBuff) {
      TransmitState result;
      if(this.transmitMode != TransmitState.Transmit_All_Data && this.transmitMode != TransmitState.Error) {
         ByteBuffer buf = ByteBuffer.allocate(900);
         buf.order(ByteOrder.LITTLE_ENDIAN);
         byte[] checkSum = new byte[1];
         int datasize = 0;
         int totalSize = 0;
         if(this.payload == null) {
            this.payload = new ChecksumWriter();
         }

         // The POI count is only written with the first chunk.
         if(this.transmitMode == TransmitState.Never_Transmit) {
            if(this.pois == null) {
               this.payload.writeIntEscaped(0, buf, checkSum);
               datasize += 4;
            } else {
               int count = this.pois.size();
               this.payload.writeIntEscaped(count, buf, checkSum);
               datasize += 4;
            }
         }

         if(this.pois != null) {
            int i = this.cmdIndex;
            int len = this.pois.size();
            GeoPointField gp = new GeoPointField(this.logTag);

            // Before each POI, hasRoom is asked for 24 bytes, twice one record; when it refuses,
            // the loop ends and the remaining POIs wait for the next call.
            for(; i < len && this.hasRoom(24, buf); ++i) {
               DataAroundPOI poi = (DataAroundPOI)this.pois.get(i);
               // Coordinates and icon are checked before any byte of this POI is written; either
               // failure latches Error for all later calls.
               if(!gp.setLowRes(poi.latitude, poi.longitude)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               if(!this.isValidIcon(poi.icon)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeCharEscaped((char)poi.icon, buf, checkSum);
               this.payload.writeIntEscaped(gp.latitudeSec, buf, checkSum);
               this.payload.writeIntEscaped(gp.longitudeSec, buf, checkSum);
               datasize += 12;
            }

            // Saved so the next call starts at the first POI not yet written.
            this.cmdIndex = i;
         }

         int listCount;
         if(this.pois != null) {
            listCount = this.pois.size();
         } else {
            listCount = 0;
         }

         if(this.pois != null) {
            // Every chunk reports the size of the whole stream; for example, 100 POIs give 4 +
            // 100*12 = 1204 bytes.
            totalSize = 4 + this.pois.size() * 12;
         } else {
            totalSize = 4;
         }

         // offset is the number of bytes sent before this chunk, so it is read before dataSize is
         // advanced.
         int offset = this.dataSize;
         int chunkSize = datasize;
         byte sendData = checkSum[0];
         this.dataSize += datasize;
         if(!this.updateTransmitState(listCount, this.cmdIndex)) {
            result = TransmitState.Error;
            this.transmitMode = result;
         } else if(this.transmitMode == TransmitState.Transmit_All_Data && totalSize != this.dataSize) {
            String unexpectedMsg = "Command Making Process - Unexpected Result!";
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", unexpectedMsg);
            result = TransmitState.Error;
            this.transmitMode = result;
         } else {
            ((Buffer)buf).flip();
            ByteBuffer sendBuff = this.copyAndFlip(buf);
            pBuff.setFields(sendBuff, (char)1027, (byte)0, (byte)0, totalSize, offset, chunkSize, sendData);
            result = this.transmitMode;
         }
      } else {
         DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", "sendable data is none");
         result = this.transmitMode;
      }

      return result;
   }

   /**
    * An icon is valid only if it is in ValidTypes.PoiIcon; a rejected icon is logged in hex.
    */
   private boolean isValidIcon(int id) {
      boolean ret = ValidTypes.PoiIcon.contains(id);
      if(!ret) {
         String log = "icon=" + String.format("%#x", new Object[]{Integer.valueOf(id)}) + " is invalid value";
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", log);
      }

      return ret;
   }
}
