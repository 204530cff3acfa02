package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataAroundSpeedCamera;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AroundSpeedCameraCommand extends NavCommand {
   public ArrayList<DataAroundSpeedCamera> cameras;
   public static final int BUFFER_SIZE = 900;
   public static final int MAX_CAMERA_COUNT = 1000;
   public static final int HEADER_SIZE = 4;
   public static final int CAMERA_SIZE = 12;


   @Override
   public Object build() {
      return this.deepCopy();
   }

   public AroundSpeedCameraCommand() {
      this.setLogTag("AroundSpeedCamera");
   }

   public void reset() {
      this.cameras = null;
   }

   public AroundSpeedCameraCommand deepCopy() {
      AroundSpeedCameraCommand d = (AroundSpeedCameraCommand)super.clone();
      ArrayList src = this.cameras;
      int length = clampListCount(src, 1000);
      if(length == 0) {
         d.cameras = null;
      } else {
         if(length < 0) {
            d = null;
         } else {
            d.cameras = new ArrayList(length);
            int addedElements = 0;

            Iterator iterator = src.iterator();
            do {
               if(!iterator.hasNext()) {
                  break;
               }

               DataAroundSpeedCamera p = (DataAroundSpeedCamera)iterator.next();
               d.cameras.add(p.copy());
            } while(++addedElements < 1000);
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

         // The camera count is only written with the first chunk.
         if(this.transmitMode == TransmitState.Never_Transmit) {
            if(this.cameras == null) {
               this.payload.writeCharEscaped('\u0000', buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 4;
            } else {
               int count = this.cameras.size();
               this.payload.writeCharEscaped((char)count, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 4;
            }
         }

         if(this.cameras != null) {
            int i = this.cmdIndex;
            int len = this.cameras.size();
            GeoPointField gp = new GeoPointField(this.logTag);

            for(; i < len && this.hasRoom(24, buf); ++i) {
               DataAroundSpeedCamera camera = (DataAroundSpeedCamera)this.cameras.get(i);
               if(!gp.setLowRes(camera.latitude, camera.longitude)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               if(!this.isValidSpeedCameraType(camera.type)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               if(camera.group == null) {
                  DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "group is null");
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               this.payload.writeIntEscaped(gp.latitudeSec, buf, checkSum);
               this.payload.writeIntEscaped(gp.longitudeSec, buf, checkSum);
               this.payload.writeByteEscaped((byte)camera.type, buf, checkSum);
               this.payload.writeByteEscaped(camera.group.getCode(), buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 12;
            }

            this.cmdIndex = i;
         }

         int listCount;
         if(this.cameras != null) {
            listCount = this.cameras.size();
         } else {
            listCount = 0;
         }

         if(this.cameras != null) {
            totalSize = 4 + this.cameras.size() * 12;
         } else {
            totalSize = 4;
         }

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
            pBuff.setFields(sendBuff, (char)1032, (byte)0, (byte)0, totalSize, offset, chunkSize, sendData);
            result = this.transmitMode;
         }
      } else {
         DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", "sendable data is none");
         result = this.transmitMode;
      }

      return result;
   }

   private boolean isValidSpeedCameraType(int type) {
      boolean ret = ValidTypes.SpeedCamera.contains(type);
      if(!ret) {
         String log = "type=" + String.format("%#x", new Object[]{Integer.valueOf(type)}) + " is invalid value";
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", log);
      }

      return ret;
   }
}
