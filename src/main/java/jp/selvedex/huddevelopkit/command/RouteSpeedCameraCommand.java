/*
 * Turns a route ID and its list of DataRouteSpeedCamera points into little-endian command payload,
 * delivered to a CommandBuffer in chunks. Repeated resolveMode calls on one instance share the
 * inherited cmdIndex, dataSize and transmitMode. The first call writes an 8-byte header, and each
 * call adds as many 16-byte entries as fit. updateTransmitState picks the next mode, and when it
 * reports Transmit_All_Data the summed chunk sizes must match the header plus all entries. build
 * returns a deepCopy whose entry list is duplicated element by element.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataRouteSpeedCamera;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class RouteSpeedCameraCommand extends NavCommand {

	public static final int MAX_COUNT = 0x32;
	/**
	 * Header layout: 4-byte routeId, 2-byte camera count, then 2 zero bytes.
	 */
	public static final int HEADER_SIZE = 8;
	/**
	 * Entry layout: latitude, longitude and distance as 4-byte ints, then one byte each for type,
	 * group code and two zeros.
	 */
	public static final int ENTRY_SIZE = 16;

	private static final int BUFFER_SIZE = 900;

	public int routeId;
	public ArrayList<DataRouteSpeedCamera> cameras;

	@Override
	public Object build() {
		return deepCopy();
	}

	public RouteSpeedCameraCommand() {
		this.setLogTag("RouteSpeedCamera");
	}

	public void reset() {
		this.routeId = 0;
		this.cameras = null;
	}

	/**
	 * Clones this command and fills the clone's list with each element's copy(). A zero count from
	 * clampListCount leaves the list null, and a positive count copies at most MAX_COUNT (50)
	 * entries. A negative count makes the method return null.
	 */
	public RouteSpeedCameraCommand deepCopy() {
		RouteSpeedCameraCommand result = (RouteSpeedCameraCommand) super.clone();
		ArrayList<DataRouteSpeedCamera> src = this.cameras;
		int length = clampListCount(src, MAX_COUNT);

		if (length == 0) {
			result.cameras = null;
		} else if (length > 0) {
			result.cameras = new ArrayList<>(length);
			int addedElements = 0;
			Iterator<DataRouteSpeedCamera> iterator = src.iterator();
			while (iterator.hasNext() && addedElements < MAX_COUNT) {
				result.cameras.add(iterator.next().copy());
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
		if ((transmitMode == TransmitState.Transmit_All_Data) || (transmitMode == TransmitState.Error)) {
			DebugLogManager.getInstance().log(5, this.logTag, "CmdFactory",
					"sendable data is none");

			return this.transmitMode;
		}

		ByteBuffer byteBuf = ByteBuffer.allocate(BUFFER_SIZE);
		byteBuf.order(ByteOrder.LITTLE_ENDIAN);
		// Collects this chunk's checksum across all writes; it starts at zero on each call.
		byte[] checkSumBuf = new byte[1];

		int payloadSize = 0;
		int totalPayloadSize = 0;

		if (this.payload == null) {
			this.payload = new ChecksumWriter();
		}

		// The header is emitted only while nothing has been sent; routeId values from -15 through
		// 0 are rejected.
		if (transmitMode == TransmitState.Never_Transmit) {
			if (!isValidRouteId(this.routeId)) {
				this.transmitMode = TransmitState.Error;
				return this.transmitMode;
			}
			this.payload.writeIntEscaped(this.routeId, byteBuf, checkSumBuf);
			payloadSize += 4;
			// A null list is encoded as count 0, keeping the header at 8 bytes.
			if (this.cameras == null) {
				this.payload.writeCharEscaped('\0', byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 4;
			} else {
				totalPayloadSize = this.cameras.size();
				this.payload.writeCharEscaped((char) totalPayloadSize, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 4;
			}
		}

		if (this.cameras != null) {
			// Continues from the first unsent camera. Each pass needs hasRoom to grant 32 bytes,
			// so a long list spreads over several calls.
			int iterStartIndex = this.cmdIndex;
			totalPayloadSize = this.cameras.size();

			GeoPointField geoPoint = new GeoPointField(this.logTag);

			for (int i = iterStartIndex; (i < totalPayloadSize) && (hasRoom(32, byteBuf)); i++) {
				DataRouteSpeedCamera point = (DataRouteSpeedCamera) this.cameras.get(i);

				// setLowRes fills latitudeSec and longitudeSec for the writes below. A false
				// return, like every check in this loop, fails the whole command.
				if (!geoPoint.setLowRes(point.latitude, point.longitude)) {
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				if (point.distance < 0) {
					DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory",
							"startDistance is invalid value");
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				if (!isValidType(point.type)) {
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				// A missing display group cannot be encoded, because its code byte is part of
				// every entry.
				if (point.group == null) {
					String logMsg = "DisplayGroup is null";
					DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", logMsg);
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				this.payload.writeIntEscaped(geoPoint.latitudeSec, byteBuf, checkSumBuf);
				this.payload.writeIntEscaped(geoPoint.longitudeSec, byteBuf, checkSumBuf);
				this.payload.writeIntEscaped(point.distance, byteBuf, checkSumBuf);
				// The type is cut to one byte here, while the group code fills the next byte.
				this.payload.writeByteEscaped((byte) point.type, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped(point.group.getCode(), byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 16;

				iterStartIndex++;
			}

			this.cmdIndex = iterStartIndex;
		}

		int entryCount = this.cameras != null ? this.cameras.size() : 0;

		// Full command size; for example, 4 cameras give 8 + 4 * 16 = 72.
		int totalSize = 8 + (this.cameras != null ? this.cameras.size() * 16 : 0);

		// Bytes already sent by earlier calls, which is this chunk's offset, read before dataSize
		// is increased.
		int currentDataSize = this.dataSize;
		int currentPayloadSize = payloadSize;
		byte currentCheckSum = checkSumBuf[0];

		this.dataSize += payloadSize;

		// The size cross-check runs only once updateTransmitState has moved the mode to
		// Transmit_All_Data.
		boolean val = updateTransmitState(entryCount, this.cmdIndex);
		if (!val) {
			this.transmitMode = TransmitState.Error;
		} else if ((this.transmitMode == TransmitState.Transmit_All_Data) && (totalSize != this.dataSize)) {
			DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory",
					"Command Making Process - Unexpected Result!");
			this.transmitMode = TransmitState.Error;
		} else {
			((Buffer) byteBuf).flip();
			// The flip above limits the copy to the bytes written. pBuff receives command code
			// 0x0409, the total size, the offset, this chunk's length and its checksum.
			ByteBuffer sendBuff = copyAndFlip(byteBuf);
			pBuff.setFields(sendBuff, '\u0409', (byte) 0, (byte) 0, totalSize,
					currentDataSize, currentPayloadSize, currentCheckSum);
		}
		return this.transmitMode;
	}

	/**
	 * IDs from -15 through 0 inclusive fail; for example, 5 passes.
	 */
	private boolean isValidRouteId(int id) {
		if ((id >= -15) && (id <= 0)) {
			DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory",
					"routeID is invalid value");
			return false;
		}
		return true;
	}

	/**
	 * Accepts only values NavTypes.SpeedCameraType reports valid; a rejected value such as 10 is
	 * logged as type=0xa.
	 */
	private boolean isValidType(int id) {
		boolean val = NavTypes.SpeedCameraType.isValid(id);
		if (!val) {
			String logMsg = "type=" + String.format("%#x", new Object[] { Integer.valueOf(id) }) + " is invalid value";
			DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", logMsg);
		}
		return val;
	}
}
