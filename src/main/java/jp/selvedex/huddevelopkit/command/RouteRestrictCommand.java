/*
 * Turns a route ID and its list of DataRouteRestrict points into little-endian command payload,
 * delivered to a CommandBuffer in chunks. resolveMode is called repeatedly on one instance. While
 * transmitMode is Never_Transmit it writes an 8-byte header, and each call appends as many 16-byte
 * entries as the staging buffer allows, resuming at the inherited cmdIndex and adding to the
 * inherited dataSize. Once updateTransmitState reports Transmit_All_Data, the summed chunk sizes
 * must equal the header plus all entries.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import jp.selvedex.huddevelopkit.DataRouteRestrict;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class RouteRestrictCommand extends NavCommand {

	public static final int MAX_COUNT = 0x32;
	/**
	 * Header layout: 4-byte routeId, 2-byte entry count, then 2 zero bytes.
	 */
	public static final int HEADER_SIZE = 8;
	/**
	 * Entry layout: latitude, longitude and start distance as 4-byte ints, a 2-byte type, then 2
	 * zero bytes.
	 */
	public static final int ENTRY_SIZE = 16;

	private static final int BUFFER_SIZE = 900;

	public int routeId;
	public ArrayList<DataRouteRestrict> routes;

	@Override
	public Object build() {
		return deepCopy();
	}

	public RouteRestrictCommand() {
		this.setLogTag("RouteRestrict");
	}

	public void reset() {
		this.routeId = 0;
		this.routes = null;
	}

	/**
	 * Clones this command and fills the clone's list with each element's copy(). The count from
	 * clampListCount picks the case: zero leaves the clone's list null, and a positive count
	 * copies at most MAX_COUNT (50) entries in order. A negative count makes the method return
	 * null.
	 */
	public RouteRestrictCommand deepCopy() {
		RouteRestrictCommand result = (RouteRestrictCommand) super.clone();
		ArrayList<DataRouteRestrict> src = this.routes;
		int length = clampListCount(src, MAX_COUNT);

		if (length == 0) {
			result.routes = null;
		} else if (length > 0) {
			result.routes = new ArrayList<>(length);
			int addedElements = 0;
			Iterator<DataRouteRestrict> iterator = src.iterator();
			while (iterator.hasNext() && addedElements < MAX_COUNT) {
				result.routes.add(iterator.next().copy());
				addedElements++;
			}
		} else {
			// a negative length means the list cannot be copied
			result = null;
		}
		return result;
	}
	
	/**
	 * Encodes one chunk per call. A validation failure sets Error and returns before pBuff is
	 * filled. Once the mode is Transmit_All_Data or Error, later calls only log and return it.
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
		// Passed to every write and read back as this chunk's checksum; it is created on each
		// call, so it starts at zero.
		byte[] checkSumBuf = new byte[1];

		int payloadSize = 0;
		int totalPayloadSize = 0;

		if (this.payload == null) {
			this.payload = new ChecksumWriter();
		}

		// The header is written only while nothing has been sent; routeId values from -15 through
		// 0 are rejected.
		if (transmitMode == TransmitState.Never_Transmit) {
			if (!isValidRouteId(this.routeId)) {
				this.transmitMode = TransmitState.Error;
				return this.transmitMode;
			}
			this.payload.writeIntEscaped(this.routeId, byteBuf, checkSumBuf);
			payloadSize += 4;
		}

		// A null list is sent as count 0, so the header is 8 bytes either way.
		if (transmitMode == TransmitState.Never_Transmit) {
			if (this.routes == null) {
				this.payload.writeCharEscaped('\0', byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 4;
			} else {
				totalPayloadSize = this.routes.size();
				this.payload.writeCharEscaped((char) totalPayloadSize, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 4;
			}
		}

		if (this.routes != null) {
			// Resumes at the first unsent entry; the loop stops early once hasRoom no longer
			// grants 32 bytes.
			int iterStartIndex = this.cmdIndex;
			totalPayloadSize = this.routes.size();

			GeoPointField geoPoint = new GeoPointField(this.logTag);

			for (int i = iterStartIndex; (i < totalPayloadSize) && (hasRoom(32, byteBuf)); i++) {
				DataRouteRestrict point = (DataRouteRestrict) this.routes.get(i);

				// setLowRes fills latitudeSec and longitudeSec for the writes below. A false
				// return aborts the whole command, even if earlier chunks were already delivered.
				if (!geoPoint.setLowRes(point.latitude, point.longitude)) {
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				if (point.startDistance < 0) {
					DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory",
							"startDistance is invalid value");
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				if (!isValidType(point.type)) {
					this.transmitMode = TransmitState.Error;
					return this.transmitMode;
				}
				this.payload.writeIntEscaped(geoPoint.latitudeSec, byteBuf, checkSumBuf);
				this.payload.writeIntEscaped(geoPoint.longitudeSec, byteBuf, checkSumBuf);
				this.payload.writeIntEscaped(point.startDistance, byteBuf, checkSumBuf);
				this.payload.writeCharEscaped((char) point.type, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				this.payload.writeByteEscaped((byte) 0, byteBuf, checkSumBuf);
				payloadSize += 16;

				iterStartIndex++;
			}

			this.cmdIndex = iterStartIndex;
		}

		int entryCount = this.routes != null ? this.routes.size() : 0;

		// Full command size; for example, 3 entries give 8 + 3 * 16 = 56.
		int totalSize = HEADER_SIZE + (this.routes != null ? this.routes.size() * ENTRY_SIZE : 0);

		// Bytes sent by earlier calls, which is this chunk's offset, taken before dataSize grows.
		int currentDataSize = this.dataSize;
		int currentPayloadSize = payloadSize;
		byte currentCheckSum = checkSumBuf[0];

		this.dataSize += payloadSize;

		// Only after updateTransmitState reports Transmit_All_Data is the running dataSize checked
		// against totalSize.
		boolean val = updateTransmitState(entryCount, this.cmdIndex);
		if (!val) {
			this.transmitMode = TransmitState.Error;
		} else if ((this.transmitMode == TransmitState.Transmit_All_Data) && (totalSize != this.dataSize)) {
			DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory",
					"Command Making Process - Unexpected Result!");
			this.transmitMode = TransmitState.Error;
		} else {
			((Buffer) byteBuf).flip();
			// The flip above limits the buffer to the bytes written. pBuff receives command code
			// 0x040A with the full size, this chunk's offset, its length and its checksum.
			ByteBuffer sendBuff = copyAndFlip(byteBuf);
			pBuff.setFields(sendBuff, '\u040a', (byte) 0, (byte) 0, totalSize, currentDataSize,
					currentPayloadSize, currentCheckSum);
		}return this.transmitMode;
	}

	/**
	 * Rejects IDs from -15 through 0 inclusive; 1 and -16 both pass.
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
	 * Checks the value against NavTypes.RouteRestrictType and logs a rejected value in hex; for
	 * example, 7 is logged as type=0x7.
	 */
	private boolean isValidType(int id) {
		boolean val = NavTypes.RouteRestrictType.isValid(id);
		if (!val) {
			String logMsg = "type=" + String.format("%#x", new Object[] { Integer.valueOf(id) }) + " is invalid value";
			DebugLogManager.getInstance().log(6, this.logTag, "CmdFactory", logMsg);
		}
		return val;
	}
}
