package jp.selvedex.huddevelopkit.command;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/** Top-level class for supporting NavCommands to be sent to the HUD. */
abstract public class NavCommand implements Cloneable {
	protected ChecksumWriter payload;
	protected String logTag="BaseNavData";	///< Stores the debug log tag as needed

	protected int dataSize=0;
	protected int cmdIndex=0;
	protected TransmitState transmitMode=TransmitState.Never_Transmit;	///< State of command processing

	/** Gets a fresh clone of this object. */
	@Override
	protected Object clone() {
		// This class implements Cloneable, so the catch is not expected to run. The copy is
		// shallow: payload and other references stay shared.
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", e.toString());
			throw new InternalError(e.toString());
		}
	}

	protected void setLogTag(String _label) {
		logTag=_label;
	}

	/** Attempts to advance transmitMode state based on command index comparison.
	 * @param listCount Size of the command list for comparison with last processed index
	 * @param nextIndex index of the next command to be processed
	 * @return True if success, or False if not consistent
	 */
	protected boolean updateTransmitState(int listCount, int nextIndex) {
		// nextIndex equal to listCount means every item was written, and a smaller index means
		// only part was. A larger index cannot come from normal processing, so it sets Error.
		if(nextIndex==listCount){transmitMode=TransmitState.Transmit_All_Data;}
		else if (nextIndex < listCount) {transmitMode=TransmitState.Transmit_Some_Data;}
		else{
			transmitMode=TransmitState.Error;
			DebugLogManager.getInstance().log(6, logTag, "CmdFactory", "Command Making Process - Unexpected Result!");
			return false;
		}
		return true;
	}

	/** Helper to reduce typing. */
	protected boolean hasRoom(int addedSize, ByteBuffer byteBuf) {
		// The check is strict, so filling exactly up to the limit counts as no room. For example,
		// position 10 plus 6 bytes with limit 16 returns false.
		return ((byteBuf.position()+addedSize) < byteBuf.limit());
	}

	/** Creates a uniform length byte array for the given string, including NULL padding.
	 * @param text	Text to be encoded into the byte array
	 * @param limitLength Number of UTF-16 characters to allocate
	 * @return Byte array representation of the fixed length string
	 */
	protected byte[] encodeString(String text, int limitLength) {
		//Set up some vars
		int allocSize=limitLength*2;
		// UTF-16 uses two bytes per code unit. For example, limitLength 8 gives a 16-byte result
		// whatever the text length.
		byte[] ret =new byte[allocSize];
		byte[] strBytes = null;
		if (text==null) {
			DebugLogManager.getInstance().log(5, logTag, "CmdFactory", "string is null.");
			for (int i = 0; i < allocSize; i++) {ret[i] = 0;}
			return ret;
		}

		// Convert string to bytes
		try {
			// UTF-16LE writes no byte-order mark. Bytes past allocSize are dropped, not wrapped.
			strBytes = text.getBytes("UTF-16LE");
			if (strBytes.length>allocSize) {
				//Log a warning; the string is truncated to fit the given allocation below
				DebugLogManager.getInstance().log(5, logTag, "CmdFactory", "string has been truncated.");
			}
		} catch (UnsupportedEncodingException e) {
			// On failure strBytes stays null, so the result is all zeros, the same as for null
			// text.
			e.printStackTrace();
			DebugLogManager.getInstance().log(5, logTag, "CmdFactory", "UnsupportedEncodingException.");
		}

		// Create the byte array
		if (strBytes == null) {
			for (int i = 0; i < allocSize; i++) {ret[i] = 0;}
		}
		else {
			for (int i = 0; i < allocSize; i++) {
				if (i < strBytes.length) {
					ret[i] = strBytes[i];
				} else {
					ret[i] = 0;
				}
			}
		}
		return ret;
	}

	/** Creates a fresh, flipped ByteBuffer from given buffer. */
	protected ByteBuffer copyAndFlip(ByteBuffer byteBuf) {
		// Only bytes from the source's position to its limit are copied, so the caller must flip
		// or rewind first. The source's position ends at its limit.
		ByteBuffer ret=ByteBuffer.allocate(byteBuf.limit());
		ret.put(byteBuf);
		((Buffer) ret).flip();
		return ret;
	}

	/** Evaluates validity and length of the given ArrayList.
	 * @param src ArrayList to evaluate
	 * @param maxLen Maximum length for list; if count exceeds this, the count is truncated to it
	 * @return Current count of list if valid, otherwise maxLen if too long, or 0 if list is null, or -1 if list contains null
	 */
	protected <T> int clampListCount(ArrayList<T> src, int maxLen) {
		// The caller must test for -1 before using the result as a count. A null list gives 0, the
		// same as an empty one. The null scan covers the whole list, even items past maxLen.
		int length=0;
		//check null
		if (src == null) {length=0;}
		else if (src.contains(null)){
			DebugLogManager.getInstance().log(6,
				logTag, "CmdFactory","list contains NULL Object");
			length= -1;
		} else {
			length = src.size();
			if (length > maxLen) {	//store only up to maxLen items
				length = maxLen;
				DebugLogManager.getInstance().log(5, logTag, "CmdFactory", "list has been truncated");
			}
		}
		return length;
	}

	/** Overloadable method resolving this command against the given command buffer.
	 * @param buffr Current command buffer
	 * @return Command result (did it fail, add all data, or add partial data?)
	 */
	public abstract TransmitState resolveMode(CommandBuffer buffr);

	/** Overloadable method instructing the command to convert its current information into raw data. */
	public abstract Object build();

	/**
	 * The output is always maxLength*2 bytes, even for null text. byteLength is the encoded length
	 * capped at that size, and paddedLength is the full array size.
	 */
	protected static class FixedStringField {
		private String label="FixedString";
		private int maxLength;
		public int byteLength;
		public byte [] data;
		public int paddedLength;

		public FixedStringField(String _label, int len){
			label=_label;
			maxLength=len;
			byteLength=0;
			data=null;
			paddedLength=0;
		}

		/** Properly converts and stores the requested string in byte form for later use. */
		public void setText(String src){
			byte[] strBytes = null;
			int strBytesLength=0;
			int allocSize=maxLength*2;
			// The array is reallocated on every call, so earlier data is replaced, not reused.
			data=new byte[allocSize];
			if (src==null) {
				DebugLogManager.getInstance().log(5,
					label, "CmdFactory", "string is null.");
				for (int i = 0; i < allocSize; i++) {data[i] = 0;}
				paddedLength=data.length;
				byteLength=0;
				return;
			}
			// Convert string to bytes
			try {
				strBytes = src.getBytes("UTF-16LE");
				strBytesLength=strBytes.length;
				if (strBytesLength>allocSize) {
					//Log a warning and truncate the string to fit the given allocation
					DebugLogManager.getInstance().log(5,
						label, "CmdFactory", "string has been truncated.");
					byteLength=allocSize;
				} else {
					//no truncation, but store the actual length anyway
					byteLength=strBytesLength;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				DebugLogManager.getInstance().log(5,
					label, "CmdFactory", "UnsupportedEncodingException.");
				// An encoding failure leaves the same state as null input.
				for (int i = 0; i < allocSize; i++) {data[i] = 0;}
				paddedLength=data.length;
				byteLength=0;
				return;
			}
			// Create the byte array
			for (int i = 0; i < allocSize; i++) {
				if (i < strBytes.length) {data[i] = strBytes[i];}
				else {data[i] = 0;}
			}
			paddedLength=data.length;
		}
	}

	/**
	 * Unlike FixedStringField, maxLength here counts bytes, not characters. Output is padded to a
	 * multiple of 4 bytes.
	 */
	protected static class MultiStringField {
		private String label="MultipleString";
		private  int maxLength;
		public int byteLength;
		public byte [] data;
		public int paddedLength;

		public MultiStringField(String _label, int len){
			label=_label;
			maxLength=len;
			byteLength=0;
			data=null;
			paddedLength=0;
		}

		/** Properly converts and stores the requested string in byte form for later use. */
		public void setText(String src){
			byte[] strBytes = null;
			if (src==null) {
				DebugLogManager.getInstance().log(5,
						label, "CmdFactory", "string is null.");
				// Null or empty input leaves data, byteLength and paddedLength as they were. After
				// construction that means null, 0 and 0.
				return;
			} else {
				if (src.length()==0){return;}
			}
			int allocSize;
			// Convert string to bytes
			try {
				strBytes = src.getBytes("UTF-16LE");
				int strBytesLength=strBytes.length;	//get exact length of string
				if (strBytesLength>maxLength) {
					//Log a warning and truncate the string to fit the given allocation
					DebugLogManager.getInstance().log(5,
						label, "CmdFactory", "string has been truncated.");
					byteLength=maxLength;
					// A truncated string is sized to maxLength without rounding. paddedLength is
					// then a multiple of 4 only if maxLength is.
					allocSize=maxLength;
				} else {
					//no truncate, but store actual string length and pad to a multiple of 4
					byteLength=strBytesLength;
					// For example, "abc" encodes to 6 bytes, giving byteLength 6 and allocSize 8.
					allocSize= (strBytesLength%4==0?strBytesLength:(strBytesLength+(4-(strBytesLength%4))));
				}
				data=new byte[allocSize];
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				DebugLogManager.getInstance().log(5,
						label, "CmdFactory", "UnsupportedEncodingException.");
				return;
			}
			// Create the byte array
			for (int i = 0; i < allocSize; i++) {
				if (i < strBytes.length) {data[i] = strBytes[i];}
				else {data[i] = 0;}
			}
			paddedLength=allocSize;
		}

	}

	/** Maintains raw geolocation data, in calculated values that can be directly used in later sendable commands. */
	protected static class GeoPointField {	//Class holding geographic point info for Nav commands
		/**
		 * Units are 1/256 arc-second for low resolution and 1/2048 for high resolution.
		 */
		public int latitudeSec;		//< latitude in arc-seconds times the resolution
		public int longitudeSec;	//< longitude in arc-seconds times the resolution
		private String logTag="GeoPointHUD";

		public GeoPointField(String _label) {
			logTag=_label;
		}

		/** Stores a low-resolution version of a point into geolocation-friendly integral values. */
		public boolean setLowRes(double lat, double lng) {
			if (!isValidRange(lat,lng)){return false;}
			storeScaled(lat, lng, 256);
			return true;
		}

		/** Stores a high-resolution version of a point into geolocation-friendly integral values. */
		public boolean setHighRes(double lat, double lng) {
			if (!isValidRange(lat,lng)){return false;}
			storeScaled(lat, lng, 2048);
			return true;
		}

		private boolean isValidRange(double lat, double lng) {
			// The range test uses the rounded value, so latitude 90.4 passes and 90.5 fails.
			// Math.round(NaN) is 0, so NaN passes and is stored as 0.
			if (Math.abs(Math.round(lat) ) > 90) {
				DebugLogManager.getInstance().log(6,
					logTag, "CmdFactory", "latitude is over range");
			}
			else if (Math.abs(Math.round(lng) ) > 180) {
				DebugLogManager.getInstance().log(6,
					logTag, "CmdFactory", "longitiude is over range");
			} else {return true;}
			return false;
		}

		private void storeScaled(double lat, double lng, int resolution) {
			// For example, latitude 35.0 at high resolution gives 35*3600*2048 = 258048000. The
			// extreme, 180 degrees at 2048, gives 1327104000, which still fits in an int.
			long latLong = Math.round(lat * 3600.0 * resolution);
			latitudeSec = (int)latLong;
			long lngLong = Math.round(lng * 3600.0 * resolution);
			longitudeSec = (int)lngLong;
		}

	}

}
