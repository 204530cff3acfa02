/*
 * Turns a route ID, two traffic colors and a list of DataRouteTraffic segments into little-endian
 * command payload, delivered to a CommandBuffer in chunks. Each resolveMode call shares the
 * inherited cmdIndex, dataSize and transmitMode with the previous one. The first call writes a
 * 12-byte header, and every call adds as many 28-byte segment entries as the 900-byte staging
 * buffer allows. updateTransmitState picks the next mode. On reaching Transmit_All_Data, the
 * summed chunk sizes must equal the header plus all segments.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataRouteTraffic;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class RouteTrafficCommand extends NavCommand {
	/**
	 * Cap applied when copying in deepCopy; at most 2048 segments are duplicated.
	 */
	public static final int MAX_COUNT = 2048;
	/**
	 * Header layout: 4-byte routeId, 2-byte segment count, one byte per color, then a 4-byte zero.
	 */
	public static final int HEADER_SIZE = 12;
	/**
	 * Entry layout: start latitude, longitude and distance, then end latitude, longitude and
	 * distance, as six 4-byte ints; then a type byte, a 2-byte zero and a zero byte.
	 */
	public static final int ENTRY_SIZE = 28;
	private static final int BUFFER_SIZE = 900;
	public int routeId;
	public ArrayList<DataRouteTraffic> segments;
	public HUDConstants.TrafficStateColor crowdColor;
	public HUDConstants.TrafficStateColor jamColor;

	@Override
	public Object build() {
		return deepCopy();
	}

	public RouteTrafficCommand() {
		setLogTag("RouteTraffic");
	}

	/**
	 * Besides clearing the route, restores the default colors: orange for crowded and red for
	 * jammed.
	 */
	public void reset() {
		routeId = 0;
		segments = null;
		crowdColor = HUDConstants.TrafficStateColor.TRAFFIC_COLOR_ORANGE;
		jamColor = HUDConstants.TrafficStateColor.TRAFFIC_COLOR_RED;
	}

	/**
	 * Clones this command and gives the clone per-element copies of the segments. Zero from
	 * clampListCount leaves the list null, and a positive count copies up to MAX_COUNT. A negative
	 * count makes the method return null.
	 */
	public RouteTrafficCommand deepCopy() {
		RouteTrafficCommand result = (RouteTrafficCommand) super.clone();

		ArrayList<DataRouteTraffic> src = segments;
		int length = clampListCount(src, MAX_COUNT);
		if (length == 0) {
			result.segments = null;
		} else if (length > 0) {
			result.segments = new ArrayList<>(length);
			int addedElements = 0;
			Iterator<DataRouteTraffic> iterator = src.iterator();
			while (iterator.hasNext() && addedElements < MAX_COUNT) {
				result.segments.add(iterator.next().copy());
				addedElements++;
			}
		} else {
			// a negative length means the list cannot be copied
			result = null;
		}
		return result;
	}

	/**
	 * Encodes one chunk per call. Any invalid field sets Error and returns before pBuff is filled.
	 * In Transmit_All_Data or Error, the method only logs and returns the mode.
	 */
	@Override
	public TransmitState resolveMode(CommandBuffer pBuff) {
		if (transmitMode == TransmitState.Transmit_All_Data || transmitMode == TransmitState.Error) {
			DebugLogManager.getInstance().log(5, logTag, "CmdFactory", "sendable data is none");
			return transmitMode;
		}
		ByteBuffer byteBuf = ByteBuffer.allocate(BUFFER_SIZE);
		byteBuf.order(ByteOrder.LITTLE_ENDIAN);
		byte checkSumBuf[] = new byte[1];
		int payloadSize = 0;
		if (payload == null) {
			payload = new ChecksumWriter();
		}
		// The header is written only while nothing has been sent; routeId values from -15 through
		// 0 are rejected.
		if (transmitMode == TransmitState.Never_Transmit) {
			if (!isValidRouteId(routeId)) {
				transmitMode = TransmitState.Error;
				return transmitMode;
			}
			payload.writeIntEscaped(routeId, byteBuf, checkSumBuf);
			payloadSize += 4;
			// A null list is encoded as count 0, so the header still totals 12 bytes.
			if (segments == null) {
				payload.writeCharEscaped((char) 0, byteBuf, checkSumBuf);
				payloadSize += 2;
			} else {
				payload.writeCharEscaped((char) segments.size(), byteBuf, checkSumBuf);
				payloadSize += 2;
			}
			// The colors are checked after routeId and count are already staged. A null color
			// still fails the call, and nothing reaches pBuff.
			if (crowdColor == null) {
				String logMsg = "crowdColor is null";
				DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
				transmitMode = TransmitState.Error;
				return transmitMode;
			}
			if (jamColor == null) {
				String logMsg = "jamColor is null";
				DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
				transmitMode = TransmitState.Error;
				return transmitMode;
			}

			payload.writeByteEscaped(crowdColor.getCode(), byteBuf, checkSumBuf);
			payload.writeByteEscaped(jamColor.getCode(), byteBuf, checkSumBuf);
			// Four zero bytes pad the header to 12.
			payload.writeIntEscaped(0, byteBuf, checkSumBuf);
			payloadSize += 6;
		}
		if (segments != null) {
			int iterStartIndex = cmdIndex;
			int totalPayloadSize = segments.size();
			GeoPointField geoPoint = new GeoPointField(logTag);
			// Continues from the first unsent segment; each pass needs hasRoom to grant 56 bytes,
			// twice one entry.
			for (int i = iterStartIndex; i < totalPayloadSize && hasRoom(ENTRY_SIZE * 2, byteBuf); ++i) {
				DataRouteTraffic point = segments.get(i);
				if (!geoPoint.setLowRes(point.startLatitude, point.startLongitude)) {
					transmitMode = TransmitState.Error;
					return transmitMode;
				}
				// The start coordinates must be saved here, because the same geoPoint is reused
				// for the end point below and would overwrite them.
				final int slat_temp = geoPoint.latitudeSec;
				final int slng_temp = geoPoint.longitudeSec;
				if (point.startDistance < 0) {
					DebugLogManager.getInstance().log(6, logTag, "CmdFactory", "startDistance is invalid value");
					transmitMode = TransmitState.Error;
					return transmitMode;
				}
				// Both ends must pass setLowRes and both distances must be non-negative before
				// anything of this segment is written.
				if (!geoPoint.setLowRes(point.endLatitude, point.endLongitude)) {
					transmitMode = TransmitState.Error;
					return transmitMode;
				}
				final int elat_temp = geoPoint.latitudeSec;
				final int elng_temp = geoPoint.longitudeSec;
				if (point.endDistance < 0) {
					DebugLogManager.getInstance().log(6, logTag, "CmdFactory", "endDistance is invalid value");
					transmitMode = TransmitState.Error;
					return transmitMode;
				}
				// The traffic type's code is the entry's only type byte, so a null type fails the
				// command.
				if (point.trafficType == null) {
					String logMsg = "RouteTrafficType is null";
					DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
					transmitMode = TransmitState.Error;
					return transmitMode;
				}
				payload.writeIntEscaped(slat_temp, byteBuf, checkSumBuf);
				payload.writeIntEscaped(slng_temp, byteBuf, checkSumBuf);
				payload.writeIntEscaped(point.startDistance, byteBuf, checkSumBuf);
				payload.writeIntEscaped(elat_temp, byteBuf, checkSumBuf);
				payload.writeIntEscaped(elng_temp, byteBuf, checkSumBuf);
				payload.writeIntEscaped(point.endDistance, byteBuf, checkSumBuf);
				payload.writeByteEscaped(point.trafficType.getCode(), byteBuf, checkSumBuf);
				payload.writeCharEscaped((char) 0, byteBuf, checkSumBuf);
				payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += ENTRY_SIZE;
				iterStartIndex++;
			}
			cmdIndex = iterStartIndex;
		}
		int entryCount = (segments != null) ? segments.size() : 0;
		// Full command size; for example, 2 segments give 12 + 2 * 28 = 68.
		int totalSize = HEADER_SIZE + ((segments != null) ? segments.size() * ENTRY_SIZE : 0);
		// Bytes sent by earlier calls, which is this chunk's offset, read before dataSize grows.
		final int currentDataSize = dataSize;
		final int currentPayloadSize = payloadSize;
		final byte currentCheckSum = checkSumBuf[0];
		dataSize += payloadSize;
		// Update state
		boolean val = updateTransmitState(entryCount, cmdIndex);
		// The size cross-check applies only once updateTransmitState has reached
		// Transmit_All_Data.
		if (!val) {
			transmitMode = TransmitState.Error;
		} else if ((transmitMode == TransmitState.Transmit_All_Data) && (totalSize != dataSize)) {
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", "Command Making Process - Unexpected Result!");
			transmitMode = TransmitState.Error;
		} else {
			((Buffer) byteBuf).flip();
			// The flip above limits the copy to the bytes written. pBuff receives command code
			// 0x040B with the total size, the offset, this chunk's length and its checksum.
			ByteBuffer sendBuff = copyAndFlip(byteBuf);
			pBuff.setFields(sendBuff
					, '\u040b'
					, (byte) 0
					, (byte) 0
					, totalSize
					, currentDataSize
					, currentPayloadSize
					, currentCheckSum);
		}
		return transmitMode;

	}

	/**
	 * Fails for IDs from -15 through 0 inclusive; 1 and -16 both pass.
	 */
	private boolean isValidRouteId(int id) {
		if (id >= -0x0000000f && id <= 0x00000000) {
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", "routeID is invalid value");
			return false;
		}
		return true;
	}

}
