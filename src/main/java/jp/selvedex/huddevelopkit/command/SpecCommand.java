/*
 * Holds display settings and a request ID, and encodes them as fixed little-endian byte blocks
 * outside the chunked path. resolveMode always reports Error and never fills pBuff. encodeId
 * yields 8 bytes, and encodeSpec yields 20 bytes, or null when any field is out of range or
 * missing. reset puts every field at its default, and build returns a plain clone.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class SpecCommand extends NavCommand {

	public int timeCarCondition;
	public int timeCurrentState;
	public boolean enabled;
	public HUDConstants.CarColor carColor;
	public HUDConstants.WaypointColor waypointColor;
	public HUDConstants.DestinationColor destinationColor;
	public HUDConstants.GeodeticDatumType geodeticDatum;
	public int requestId;

	@Override
	public Object build() {
		return deepCopy();
	}

	public SpecCommand() {
		setLogTag("Spec");
	}

	/**
	 * After reset, both timing fields are -1, so encodeSpec returns null until they are set within
	 * range.
	 */
	public void reset() {
		timeCarCondition = -1;
		timeCurrentState = -1;
		enabled = false;
		carColor = HUDConstants.CarColor.SPEC_CAR_COLOR_RED;
		waypointColor = HUDConstants.WaypointColor.SPEC_WAYPOINT_COLOR_RED;
		destinationColor = HUDConstants.DestinationColor.SPEC_DESTINATION_COLOR_RED;
		geodeticDatum = HUDConstants.GeodeticDatumType.GEODETIC_TYPE_WGS84;
		requestId = 0;
	}

	/**
	 * Fields are copied by the clone as is; the HUDConstants values are shared with the original,
	 * not duplicated.
	 */
	public SpecCommand deepCopy() {
		SpecCommand result = (SpecCommand) super.clone();
		return result;
	}

	/**
	 * Writes requestId and four zero bytes, 8 bytes in all, then flips so copyAndFlip sees just
	 * those bytes.
	 */
	public ByteBuffer encodeId() {
		ByteBuffer result;
		ByteBuffer byteBuf = ByteBuffer.allocate(6 + 2);
		byteBuf.order(ByteOrder.LITTLE_ENDIAN);

		byteBuf.putInt(requestId);
		byteBuf.put((byte) 0);
		byteBuf.put((byte) 0);
		byteBuf.put((byte) 0);
		byteBuf.put((byte) 0);
		((Buffer) byteBuf).flip();
		result = copyAndFlip(byteBuf);
		return result;
	}

	/**
	 * Layout: a 4-byte -1, timeCarCondition, timeCurrentState, an enabled byte (1 or 0), four
	 * color and datum code bytes, and three zero bytes, 20 bytes in all. Each check runs before
	 * its own write, and a failure returns null with the partly filled buffer discarded.
	 */
	public ByteBuffer encodeSpec() {
		ByteBuffer result = null;
		ByteBuffer byteBuf = ByteBuffer.allocate(20);
		byteBuf.order(ByteOrder.LITTLE_ENDIAN);
		byteBuf.putInt(-1);
		if (!isValidTimeCarCondition(timeCarCondition)) {
			return result;
		}
		byteBuf.putInt(timeCarCondition);
		if (!isValidTimeCurrentState(timeCurrentState)) {
			return result;
		}
		byteBuf.putInt(timeCurrentState);
		byteBuf.put((byte) (enabled ? 1 : 0));
		if (carColor == null) {
			String logMsg = "CarColor is null";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return result;
		} else {
			byteBuf.put(carColor.getCode());
		}
		if (waypointColor == null) {
			String logMsg = "WaypointColor is null";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return result;
		} else {
			byteBuf.put(waypointColor.getCode());
		}
		if (destinationColor == null) {
			String logMsg = "DestinationColor is null";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return result;
		} else {
			byteBuf.put(destinationColor.getCode());
		}
		if (geodeticDatum == null) {
			String logMsg = "GeodeticDatumType is null";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return result;
		} else {
			byteBuf.put(geodeticDatum.getCode());
			byteBuf.put((byte) 0);
			byteBuf.put((byte) 0);
			byteBuf.put((byte) 0);
			((Buffer) byteBuf).flip();
			result = copyAndFlip(byteBuf);
		}
		return result;
	}

	private boolean isValidTimeCarCondition(int value) {
		// Accepts 100 through 5000 inclusive; for example, 99 fails and 5000 passes.
		if (value < 0x00000064 || value > 0x00001388) {
			String logMsg = "timeCarCondition is invalid value";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return false;
		}
		return true;
	}

	private boolean isValidTimeCurrentState(int value) {
		// Accepts 500 through 5000 inclusive, a narrower lower bound than timeCarCondition; for
		// example, 400 fails.
		if (value < 0x000001f4 || value > 0x00001388) {
			String logMsg = "timeCurrentState is invalid value";
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", logMsg);
			return false;
		}
		return true;
	}

	/**
	 * Always reports Error, so this command is never emitted through the chunked CommandBuffer
	 * path.
	 */
	@Override
	public TransmitState resolveMode(CommandBuffer pBuff) {
		return TransmitState.Error;
	}
}
