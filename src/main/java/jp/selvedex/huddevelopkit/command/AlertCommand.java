/*
 * Serializes one traffic or speed-camera alert into a fixed 20-byte payload and sends it as
 * command 1036 in a single resolveMode call. The kind code and alert type are validated and
 * written first, then a timestamp, a text field, the distance unit and a text flag, all through
 * the shared ChecksumWriter, which also updates a running checksum. After a successful send the
 * mode is Transmit_All_Data, so any later call only logs and returns that mode.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AlertCommand extends NavCommand {
   private static final int PAYLOAD_SIZE = 20;
   private static final int TEXT_LENGTH = 4;
   public HUDConstants.AlertKind alertKind;
   public int alertType;
   public String text;
   public HUDConstants.DistanceUnit distanceUnit;
   /**
    * Chooses between the encoded text with the caller's unit and a zero-filled text field with
    * kilometers; it is also sent as the 1/0 flag byte.
    */
   public boolean hasText;


   @Override
   public Object build() {
      return this.deepCopy();
   }

   public AlertCommand() {
      this.setLogTag("Alert");
   }

   public void reset() {
      this.alertKind = null;
      this.alertType = -1;
      this.text = null;
      this.distanceUnit = null;
      this.hasText = false;
   }

   public AlertCommand deepCopy() {
      // Copies with super.clone only, since the fields here are enums, an int, a boolean and an
      // immutable String.
      AlertCommand d = (AlertCommand)super.clone();
      return d;
   }

   @Override
   public TransmitState resolveMode(CommandBuffer pBuff) {
      TransmitState result;
      if(this.transmitMode != TransmitState.Transmit_All_Data && this.transmitMode != TransmitState.Error) {
         // This class only ever sets Error or Transmit_All_Data, so a partial-send state is
         // unexpected here; it is logged, and the mode is returned unchanged without building
         // anything.
         if(this.transmitMode == TransmitState.Transmit_Some_Data) {
            DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "getCommandData: UnExpeted Route [0]");
            result = this.transmitMode;
         } else {
            ByteBuffer buf = ByteBuffer.allocate(40);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            byte[] checkSum = new byte[1];
            if(this.payload == null) {
               this.payload = new ChecksumWriter();
            }

            if(this.alertKind == null) {
               DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "AlertKind is null");
               result = TransmitState.Error;
               this.transmitMode = result;
            } else {
               switch(this.alertKind) {
               case ALERT_KIND_TRAFFIC:
                  if(!this.isValidTrafficType(this.alertType)) {
                     result = TransmitState.Error;
                     this.transmitMode = result;
                     return result;
                  }

                  this.payload.writeIntEscaped(this.alertKind.getCode(), buf, checkSum);
                  // The byte cast sends only the low 8 bits of alertType, so the set check above
                  // is what bounds its range.
                  this.payload.writeByteEscaped((byte)this.alertType, buf, checkSum);
                  break;
               case ALERT_KIND_SPEEDCAMERA:
                  if(!this.isValidSpeedCameraType(this.alertType)) {
                     result = TransmitState.Error;
                     this.transmitMode = result;
                     return result;
                  }

                  this.payload.writeIntEscaped(this.alertKind.getCode(), buf, checkSum);
                  this.payload.writeByteEscaped((byte)this.alertType, buf, checkSum);
                  break;
               default:
                  DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "AlertKind is Undefined value");
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               // The remainder modulo Integer.MAX_VALUE keeps the positive millisecond count below
               // 2147483647, so the int cast is lossless; the value wraps every 2147483647 ms,
               // about 24.8 days.
               int time_int = (int)(System.currentTimeMillis() % 2147483647L);
               this.payload.writeIntEscaped(time_int, buf, checkSum);
               if(!this.hasText) {
                  // Without text the text field is zero-filled and the unit defaults to kilometers.
                  for(int index = 0; index < 8; ++index) {
                     this.payload.writeByteEscaped((byte)0, buf, checkSum);
                  }

                  this.payload.writeByteEscaped(HUDConstants.DistanceUnit.UNIT_KILOMETER.getCode(), buf, checkSum);
                  this.payload.writeByteEscaped((byte)(this.hasText?1:0), buf, checkSum);
                  this.payload.writeByteEscaped((byte)0, buf, checkSum);
               } else {
                  byte[] textBytes = encodeString(this.text, 4);
                  this.payload.writeBytesEscaped(textBytes, buf, checkSum);
                  // The unit is checked after the text bytes are written; on failure the local
                  // buffer is discarded and Error is latched.
                  if(!this.isValidUnit(this.distanceUnit)) {
                     result = TransmitState.Error;
                     this.transmitMode = result;
                     return result;
                  }

                  this.payload.writeByteEscaped(this.distanceUnit.getCode(), buf, checkSum);
                  this.payload.writeByteEscaped((byte)(this.hasText?1:0), buf, checkSum);
                  this.payload.writeByteEscaped((byte)0, buf, checkSum);
               }

               // Byte tally: 4 kind + 1 type + 4 time + 8 text + 1 unit + 1 flag + 1 pad = 20,
               // sent whole at offset 0.
               int totalSize = 20;
               int offset = 0;
               int datasize = 20;
               this.transmitMode = TransmitState.Transmit_All_Data;
               ((Buffer)buf).flip();
               // Copies the flipped bytes into a buffer sized exactly to the written length; clear
               // then resets its position to 0 and its limit to that length, ready for reading.
               ByteBuffer sendBuff = ByteBuffer.allocate(buf.limit());
               sendBuff.put(buf);
               ((Buffer)sendBuff).clear();
               pBuff.setFields(sendBuff, (char)1036, (byte)0, (byte)0, totalSize, offset, datasize, checkSum[0]);
               result = this.transmitMode;
            }
         }
      } else {
         DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", "sendable data is none");
         result = this.transmitMode;
      }

      return result;
   }

   private boolean isValidUnit(HUDConstants.DistanceUnit unit) {
      boolean result = false;
      if(unit == null) {
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "unit is null");
      } else if(unit == HUDConstants.DistanceUnit.UNIT_INVALID) {
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", "unit is invalid value");
      } else {
         result = true;
      }

      return result;
   }

   /**
    * A type is valid only if it is in ValidTypes.SpeedCamera; a rejected id is logged in hex, for
    * example 255 as type=0xff.
    */
   private boolean isValidSpeedCameraType(int id) {
      boolean ret = ValidTypes.SpeedCamera.contains(id);
      if(!ret) {
         String log = "type=" + String.format("%#x", new Object[]{Integer.valueOf(id)}) + " is invalid value";
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", log);
      }

      return ret;
   }

   private boolean isValidTrafficType(int id) {
      boolean ret = ValidTypes.Traffic.contains(id);
      if(!ret) {
         String log = "type=" + String.format("%#x", new Object[]{Integer.valueOf(id)}) + " is invalid value";
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", log);
      }

      return ret;
   }
}
