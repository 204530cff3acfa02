package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataARRoute;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class ARRouteCommand extends NavCommand {
   public int routeId;
   public HUDConstants.RouteGranularity granularity;
   public ArrayList<DataARRoute> routes;
   public static final int BUFFER_SIZE = 900;
   public static final int MAX_ROUTE_COUNT = 2048;
   public static final int HEADER_SIZE = 8;
   public static final int ROUTE_SIZE = 20;


   @Override
   public Object build() {
      return this.deepCopy();
   }

   public ARRouteCommand() {
      this.setLogTag("ARRoute");
   }

   public void reset() {
      this.routeId = 0;
      this.granularity = null;
      this.routes = null;
   }

   public ARRouteCommand deepCopy() {
      ARRouteCommand d = (ARRouteCommand)super.clone();
      ArrayList src = this.routes;
      int length = clampListCount(src, 2048);
      if(length == 0) {
         d.routes = null;
      } else {
         if(length < 0) {
            d = null;
         } else {
            d.routes = new ArrayList(length);
            int addedElements = 0;

            Iterator iterator = src.iterator();
            do {
               if(!iterator.hasNext()) {
                  break;
               }

               DataARRoute p = (DataARRoute)iterator.next();
               d.routes.add(p.copy());
            } while(++addedElements < 2048);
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
         int cmdId;

         if(this.payload == null) {
            this.payload = new ChecksumWriter();
         }

         if(this.granularity == HUDConstants.RouteGranularity.ROUTE_GRANULARITY_FINE) {
            this.setLogTag("FineAR");
            cmdId = 1153;
         } else {
            if(this.granularity != HUDConstants.RouteGranularity.ROUTE_GRANULARITY_COARSE) {
               String p = "RouteGranularity is unexpected value";
               DebugLogManager.getInstance().log(6, "ARRoute", "CmdFactory", p);
               result = TransmitState.Error;
               this.transmitMode = result;
               return result;
            }

            this.setLogTag("CoarseAR");
            cmdId = 1154;
         }

         // The header (route ID and route count) is only written with the first chunk.
         if(this.transmitMode == TransmitState.Never_Transmit) {
            if(!this.isValidRouteId(this.routeId)) {
               result = TransmitState.Error;
               this.transmitMode = result;
               return result;
            }

            this.payload.writeIntEscaped(this.routeId, buf, checkSum);
            datasize += 4;
         }

         if(this.transmitMode == TransmitState.Never_Transmit) {
            if(this.routes == null) {
               this.payload.writeCharEscaped('\u0000', buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 4;
            } else {
               int list = this.routes.size();
               this.payload.writeCharEscaped((char)list, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 4;
            }
         }

         if(this.routes != null) {
            int i = this.cmdIndex;
            int len = this.routes.size();
            GeoPointField gp = new GeoPointField(this.logTag);

            for(; i < len && this.hasRoom(40, buf); ++i) {
               DataARRoute route = (DataARRoute)this.routes.get(i);
               if(!gp.setLowRes(route.startLatitude, route.startLongitude)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               int slat_temp = gp.latitudeSec;
               int slng_temp = gp.longitudeSec;
               if(!gp.setLowRes(route.endtLatitude, route.endLongitude)) {
                  result = TransmitState.Error;
                  this.transmitMode = result;
                  return result;
               }

               int elat_temp = gp.latitudeSec;
               int elng_temp = gp.longitudeSec;
               if(route.color == null) {
                  String msg = "color is null";
                  DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", msg);
                  TransmitState errorState = TransmitState.Error;
                  this.transmitMode = errorState;
                  return errorState;
               }

               this.payload.writeIntEscaped(slat_temp, buf, checkSum);
               this.payload.writeIntEscaped(slng_temp, buf, checkSum);
               this.payload.writeIntEscaped(elat_temp, buf, checkSum);
               this.payload.writeIntEscaped(elng_temp, buf, checkSum);
               this.payload.writeByteEscaped(route.color.getCode(), buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               this.payload.writeByteEscaped((byte)0, buf, checkSum);
               datasize += 20;
            }

            this.cmdIndex = i;
         }

         int listCount;
         if(this.routes != null) {
            listCount = this.routes.size();
         } else {
            listCount = 0;
         }

         if(this.routes != null) {
            totalSize = 8 + this.routes.size() * 20;
         } else {
            totalSize = 8;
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
            pBuff.setFields(sendBuff, (char)cmdId, (byte)0, (byte)0, totalSize, offset, chunkSize, sendData);
            result = this.transmitMode;
         }
      } else {
         String msg1 = "sendable data is none";
         DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory", msg1);
         result = this.transmitMode;
      }

      return result;
   }

   // Route IDs in the range -15..0 are rejected.
   private boolean isValidRouteId(int _routeID) {
      boolean result = true;
      if(_routeID >= -15 && _routeID <= 0) {
         String log = "routeID is invalid value";
         DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", log);
         result = false;
      }

      return result;
   }
}
