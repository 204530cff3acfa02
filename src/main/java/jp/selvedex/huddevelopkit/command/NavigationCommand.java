/*
 * Builds a navigation frame from the public fields: time, display settings, route, up to three
 * guide points, up to five waypoints and speed-camera groups. encode fills a new 250-byte
 * little-endian buffer section by section in a fixed order and returns null at the first section
 * that fails validation. writeRouteStatus computes the tri-state statuses (1 present, 0 absent, -1
 * invalid) and the guide and waypoint counts, and later sections read them, so the write order
 * matters. Each write goes straight into the buffer in raw mode, or otherwise through the
 * ChecksumWriter, which escapes the bytes and updates a running checksum that resolveMode hands to
 * a CommandBuffer.
 */
package jp.selvedex.huddevelopkit.command;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import jp.selvedex.huddevelopkit.HUDConstants.DistanceUnit;
import jp.selvedex.huddevelopkit.HUDConstants.GuideTargetNum;
import jp.selvedex.huddevelopkit.HUDConstants.MapColor;
import jp.selvedex.huddevelopkit.HUDConstants.SettingBackground;
import jp.selvedex.huddevelopkit.HUDConstants.SpeedCameraGroupMask;
import jp.selvedex.huddevelopkit.HUDConstants.TimeFormat;
import jp.selvedex.huddevelopkit.HUDConstants.UnitTypeSystem;
import jp.selvedex.huddevelopkit.HUDConstants.WaypointNum;
import jp.selvedex.huddevelopkit.util.ChecksumWriter;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * The public fields are the input. The package-private fields hold per-encode state that each call
 * to encode recomputes.
 */
public class NavigationCommand
	extends NavCommand
{
	/**
	 * Capacity of each frame buffer; ByteBuffer throws BufferOverflowException if a frame grows
	 * past it. The fixed sections before the route ID take 20 unescaped bytes.
	 */
	public static final int BUFFER_SIZE = 250;
	/**
	 * Length passed to encodeString for each guide point's distance text, giving a 4-byte field.
	 */
	public static final int ENCODED_LENGTH = 4;

	/**
	 * reset sets these six to -1, which checkTime rejects, so a time must be assigned before
	 * encode can succeed. If year, day, hour, minute and second are all zero, checkTime accepts
	 * the time as "no time".
	 */
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;

    public MapColor mapColor;
    public TimeFormat timeFormat;
    public boolean displayRoute;
    public UnitTypeSystem unitType;
    public SettingBackground background;
    /**
     * writeSpeedCameras reads only groups A, B and C. speedCameraStatus treats an empty or null
     * set as cameras off.
     */
    public EnumSet<SpeedCameraGroupMask> speedCameraGroups;

    /**
     * Packed into bits 2 to 5 of the map color byte. Only values 0 to 15 stay clear of the map
     * color bits.
     */
    public int appTaskType;

    public boolean warningFlag;
    public boolean highwayFlag;
    public boolean tollFlag;
    public boolean ferryFlag;
    public boolean speedCameraEnabled;
    /**
     * Zero means no limit (flag byte 0). Values above 255 are clamped and stored back, and a
     * negative value fails encode.
     */
    public int speedLimit;
    public boolean alarmEnabled;

    /**
     * 0 means no route, -15 to -1 is invalid, and any other value marks an active route.
     */
    public int routeId;
    /**
     * -1 means unknown and is still sent as -1. Any other negative value fails encode.
     */
    public int distanceToDestination;
    /**
     * An hour and minute of -1 together mean unknown.
     */
    public TimeEntry arrivalTime;
    /**
     * Only entries from the 1st key onward, consecutive with no gap, are sent. A
     * TARGET_GUIDE_POINT_INVALID key suppresses the whole block.
     */
    public HashMap<GuideTargetNum, GuidePointData> guideTargets;
    /**
     * Counted like guideTargets, but up to the 5th waypoint.
     */
    public HashMap<WaypointNum, TimeEntry> waypointArrivals;

    /**
     * Rebuilt by every encode call and left flipped for reading.
     */
    ByteBuffer buffer;
    /**
     * Chooses plain writes (true) or escaped, checksummed writes (false) in the write helpers.
     */
    boolean rawMode;
    /**
     * Counts unescaped bytes written in escaped mode only.
     */
    int writtenLength;
    int sendLength;
    int sendOffset;
    /**
     * A one-element array so the ChecksumWriter methods can update the running checksum in place.
     */
    byte[] checksum = new byte[1];

    /**
     * Returns an independent snapshot, so later edits to this command do not change what was
     * built.
     */
    @Override
    public Object build(){
        return deepCopy();
    }

    /**
     * Set in writeRouteStatus to 1, 0 or -1. encode presets them to -1 and zeroes the counts
     * before each pass.
     */
    int routeStatus;
    int guideStatus;
    int waypointStatus;
    int speedCameraStatus;
    int guideCount;
    int waypointCount;

    /**
     * Does not call reset, so mapColor, unitType and timeFormat start null and encode fails until
     * they are set, for example by reset.
     */
    public NavigationCommand()
    {
    	super();
        setLogTag("CurrentState");
    	
    	
    	
    	// Arguments are entryId, hour and minute, matching deepCopy. -1 for hour and minute marks
    	// the arrival time unknown.
    	arrivalTime = new TimeEntry(0, -1, -1 );
    	
    	guideTargets = new HashMap<GuideTargetNum, GuidePointData>();
    	waypointArrivals = new HashMap<WaypointNum, TimeEntry>();
    }

    /**
     * Restores defaults, clears both maps and drops the last buffer and encode state, including
     * rawMode.
     */
    public void reset()
    {
    	year = -1;
    	month = -1;
    	day = -1;
    	hour = -1;
    	minute = -1;
    	second = -1;
    	
        mapColor = MapColor.MAP_COLOR_MODE_DAY;
        timeFormat = TimeFormat.USE_24_HOUR_FORMAT;
        displayRoute = false;
        unitType = UnitTypeSystem.UNIT_TYPE_METRIC_SYSTEM;
        background = SettingBackground.BACKGROUND_GO_ON_ROUTE_GUIDANCE;
        appTaskType = 0;
        // All three camera groups are on by default, but speedCameraEnabled is false, so no camera
        // block is sent until it is enabled.
        EnumSet<SpeedCameraGroupMask> flags = EnumSet.of(
            SpeedCameraGroupMask.DISPLAY_GROUP_A,
            SpeedCameraGroupMask.DISPLAY_GROUP_B,
            SpeedCameraGroupMask.DISPLAY_GROUP_C );
        speedCameraGroups = flags;

        warningFlag = false;
        highwayFlag = false;
        tollFlag = false;
        ferryFlag = false;
        speedCameraEnabled = false;
        speedLimit = 0;
        alarmEnabled = false;

        routeId = 0;
        distanceToDestination = -1;
        
        // Only hour and minute are reset, so arrivalTime keeps its entryId and the object is
        // reused.
        arrivalTime.hour = -1;
        arrivalTime.minute  = -1;

        guideTargets.clear();
        waypointArrivals.clear();

        buffer = null;
        rawMode = false;
        writtenLength = 0;
        sendLength = 0;
        sendOffset = 0;
        checksum[0] = 0;

        routeStatus = 0;
        guideStatus = 0;
        waypointStatus = 0;
        speedCameraStatus = 0;
        guideCount = 0;
        waypointCount = 0;
    }


    /**
     * Rebuilds arrivalTime and both maps, copying each value with duplicate or copy, so the
     * clone's guide and waypoint data can be changed apart from this one. No map is built for a
     * null source map.
     */
    public NavigationCommand deepCopy(){
    	NavigationCommand c = (NavigationCommand)super.clone();
        c.arrivalTime = new TimeEntry( arrivalTime.entryId, arrivalTime.hour, arrivalTime.minute );
    	HashMap<GuideTargetNum, GuidePointData> srcRemain = guideTargets;
    	HashMap<WaypointNum, TimeEntry> srcArrival = waypointArrivals;
    	if( srcRemain != null )
    	{
			c.guideTargets = new HashMap<GuideTargetNum, GuidePointData>();
			for(Map.Entry<GuideTargetNum, GuidePointData> entry : srcRemain.entrySet()){
    			c.guideTargets.put(entry.getKey(), entry.getValue().duplicate());
    		}
    		}
    	if( srcArrival != null )
    	{
			c.waypointArrivals = new HashMap<WaypointNum, TimeEntry>();
			for(Map.Entry<WaypointNum, TimeEntry> entry : srcArrival.entrySet()){
    			c.waypointArrivals.put(entry.getKey(), entry.getValue().copy());
    		}
    		}
    	return c;
    }
    @Override
	public TransmitState resolveMode( CommandBuffer commandBuffer )
    {
        // Cleared because encodeRaw leaves rawMode true. Without this the frame would skip
        // escaping and the checksum.
        rawMode = false;

        ByteBuffer sendBuff = encode();

        if (  sendBuff == null  )
        {
            return TransmitState.Error;
        }

        // Passes the escaped frame with the lengths that flipBuffer set and the checksum gathered
        // while writing. A null frame has already returned Error above.
        commandBuffer.setFields(
            sendBuff,
            '\u0300',
            (byte)0,
            (byte)0,
            sendLength,
            sendOffset,
            writtenLength,
            checksum[0]
            );

        return TransmitState.Transmit_All_Data;
    }

    public ByteBuffer encodeRaw()
    {
        // The flag stays set after return, so a later direct encode call is also raw until
        // resolveMode or reset clears it.
        rawMode = true;
        ByteBuffer sendBuff = encode();
        return sendBuff;
    }

    public ByteBuffer encode()
    {
        ByteBuffer result = null;

        // A new buffer each call, so a buffer returned earlier is not overwritten by the next
        // encode.
        buffer = ByteBuffer.allocate( BUFFER_SIZE );
        buffer.order( ByteOrder.LITTLE_ENDIAN );
        writtenLength = 0;
        checksum[0] = 0;

        // Statuses start invalid and are recomputed by writeRouteStatus. The counts must start at
        // zero because guideStatus and waypointsStatus only increment them.
        routeStatus = -1;
        guideStatus = -1;
        waypointStatus = -1;
        speedCameraStatus = -1;
        guideCount = 0;
        waypointCount = 0;
        
        // The writer is created on first use and kept for later calls.
        if ( payload == null ){
        	payload = new ChecksumWriter();
        }

        // The && chain stops at the first section that returns false. Later sections are then not
        // written and the method returns null. writeRouteStatus must run before the route, guide,
        // waypoint and camera sections, which read the statuses it sets.
        if (  writeFlags()
            && writeMapColor()
            && writeDisplayRoute()
    		&& writeRouteStatus()
    		&& writeUnitType()
    		&& writeTime()
            && writeTimeFormat()
            && writeSpeedLimitFlag()
            && writeSpeedLimit()
            && writeAlarmFlag()
         	&& writeRouteId()
         	&& writeGuidePoints()
         	&& writeWaypoints()
         	&& writeSpeedCameras()
			)
        {
			// Flips the buffer so the caller reads from index 0 up to the last written byte.
			flipBuffer();

			result = buffer;
        }

        return result;
    }


    private boolean writeFlags()
    {
        int bitfield = 0;
        // A plain assignment works here because bitfield is still 0. For example, warning with
        // toll gives 0x80 | 0x20 = 0xA0.
        if ( warningFlag ) bitfield = 0x80;
        if ( highwayFlag ) bitfield |= 0x40;
        if ( tollFlag ) bitfield |= 0x20;
        if ( ferryFlag ) bitfield |= 0x10;
        writeByte((byte)bitfield);

        return true;
    }


    private boolean writeMapColor()
    {
        boolean result = false;

        if ( mapColor == null )
        {
            DebugLogManager.getInstance().log( 6,
            		logTag, "CmdFactory", "mapColorMode is null" );
        }
        else
        {
            // map color in the top two bits, app task type shifted in below it
            int bitfield =  ( mapColor.getValue() << 6 ) | ( (byte) appTaskType << 2 );
            // For example, a map color value of 1 with appTaskType 3 gives 0x40 | 0x0C = 0x4C.
            writeByte( (byte)bitfield );

            result = true;
        }

        return result;
    }


    private boolean writeDisplayRoute()
    {
        byte bitfield = 0;
        if ( displayRoute ) bitfield |= 0x40;
        writeByte( bitfield );

        return true;
    }

    private boolean writeRouteStatus()
    {
    	boolean result = true;

    	// Only the route check runs first. The guide and waypoint checks, which also set
    	// guideCount and waypointCount, run only for an active route.
    	routeStatus = routeStatus();
    	if ( routeStatus != 1 )
    	{
    		// With no active route the guide and waypoint blocks are skipped and their counts stay
    		// 0. An invalid route (-1) still fails the check below.
    		guideStatus = 0;
    		waypointStatus = 0;

    	}
    	else
    	{
    		guideStatus = guideStatus();
    		waypointStatus = waypointStatus();
    	}
    	// Camera status does not depend on the route.
    	speedCameraStatus = speedCameraStatus();

    	if (  ( routeStatus == -1 )
    		|| ( guideStatus == -1 )
    		|| ( waypointStatus == -1 )
    		|| ( speedCameraStatus == -1 ) )
    	{
    		result = false;
    	}
    	else
        {
	        int flags = 0;

	        // For example, a route with guide points and waypoints but cameras off gives 0x80 |
	        // 0x40 | 0x20 = 0xE0.
	        if ( routeStatus == 1 ) flags |= 0x80;
	        if ( guideStatus == 1 ) flags |= 0x40;
	        if ( waypointStatus == 1 ) flags |= 0x20;
	        if ( speedCameraStatus == 1 ) flags |= 0x10;
	        writeByte( (byte) flags );
        }

        return result;
    }

    private boolean writeUnitType()
    {
        boolean result = false;

        if ( unitType == null )
        {
            DebugLogManager.getInstance().log( 6,
            		logTag, "CmdFactory", "unitMeasurement is null" );
        }
        else
        {
            // The unit value is followed by three zero bytes, filling a 4-byte field.
            writeByte( unitType.getValue() );
            writeByte( (byte)0 );
            writeByte( (byte)0 );
            writeByte( (byte)0 );
            result = true;
        }

        return result;
    }


    private boolean writeTime()
    {
        boolean result = false;

        // Both a valid time (1) and the all-zero time (0) are written. Only -1 stops encode.
        int timeResult = checkTime( year, month, day, hour, minute, second );
        if (timeResult == -1)
        {
            result = false;
        }
        else
        {
    	    // Padded to four digits, so the all-zero time (result 0) sends 0 and 0. Each pair is
    	    // sent as its decimal value, e.g. 2031 gives the bytes 20 and 31.
    	    String str = String.format( "%04d", year );
    		String str_year_upper = str.substring( 0, 2 );

    		String str_year_lower = str.substring( 2, 4 );

            writeByte( (byte) Integer.parseInt( str_year_upper ) );
            writeByte( (byte) Integer.parseInt( str_year_lower ) );
            writeByte( ((byte)month) );
            writeByte( ((byte)day) );
            writeByte( ((byte)hour) );
            writeByte( ((byte)minute) );
            writeByte( ((byte)second) );

            result = true;
        }
        return result;
    }


    private boolean writeTimeFormat()
    {
        boolean result = false;

        if ( timeFormat == null )
        {
            DebugLogManager.getInstance().log( 6,
            		logTag, "CmdFactory", "timeDisplayFormat is null" );
        }
        else
        {
            writeByte( timeFormat.getValue() );
            result = true;
        }

        return result;
    }

    private boolean writeSpeedLimitFlag()
    {
        // This runs before writeSpeedLimit rejects negatives, so a negative limit writes flag 1
        // just before encode fails.
        if ( speedLimit == 0 )
        {
            writeByte( (byte)0 );
        }
        else
        {
            writeByte( (byte)1 );
        }

        return true;
    }

    private boolean writeSpeedLimit()
    {
        boolean result = false;
        if ( speedLimit < 0)
        {
            DebugLogManager.getInstance().log( 6,
            		logTag, "CmdFactory", "speedLimit is invalid value" );
        }
        else
        {
            // The clamp changes the field itself: a limit of 300 is sent as 255 and stays 255
            // afterwards.
            speedLimit = Math.min(speedLimit, 255);
            writeByte( (byte)speedLimit );
            result = true;
        }
        return result;
    }

    private boolean writeAlarmFlag()
    {
        // The alarm flag is followed by one zero byte.
        writeByte((byte)(alarmEnabled ? 1 : 0) );
        writeByte((byte)0);

        return true;
    }

    private boolean writeRouteId()
    {
        // Written only for an active route. The guide and waypoint blocks repeat the same route ID
        // at their start.
        if ( routeStatus == 1 )
        {
            writeInt( routeId );
        }

        return true;
    }

    private boolean writeGuidePoints()
    {
        boolean result = true;

    	// The block is 4 bytes of route ID, a 2-byte count and two zero bytes, then one record per
    	// counted guide point.
    	if ( guideStatus == 1)
    	{
    		writeInt( routeId );

            writeChar( (char)guideCount );
            writeByte( (byte)0 );
            writeByte( (byte)0 );
            // The loop reads GuideTargetNum constants in declaration order from position 0. It
            // relies on those being the keys that guideStatus counted, or get returns null.
            final GuideTargetNum[] targets = GuideTargetNum.values();
            for ( int i = 0; i < guideCount; ++i )
            {
            	GuidePointData data = guideTargets.get(  targets[i] );
            	int idResult = checkGuidePointId(  data.guidePointId );
            	// Any result other than 1 aborts the loop and makes encode fail, including the -1
            	// sentinels that the checks map to 0. So every counted guide point needs a real
            	// ID, distance and unit.
            	if ( idResult == 1 )
            	{
                    writeInt( data.guidePointId );
                    int distanceResult = checkDistance(  data.distance );
                    if ( distanceResult == 1 )
                    {
                        writeInt( data.distance );
                        // Writes the bytes that encodeString returns for distanceText at
                        // ENCODED_LENGTH.
                        byte[] bStr = encodeString( data.distanceText, ENCODED_LENGTH );
                        writeBytes( bStr );

                        int unitResult = checkUnit(  data.distanceUnit );
                        if ( unitResult == 1 )
                        {
                            // For a distance unit, getValue yields a byte array, written as is and
                            // followed by two zero bytes.
                            writeBytes( data.distanceUnit.getValue() );

                            writeByte((byte)0);
                            writeByte((byte)0);
                        }
                        else if ( unitResult == 0 )
                        {
                            DebugLogManager.getInstance().log( 6,
                            		logTag, "CmdFactory", "unit of distance is invalid value" );
                            result = false;
                            break;
                        }
                        else
                        {
                            result = false;
                            break;
                        }
                    }
                    else if ( distanceResult == 0 )
                    {
                        DebugLogManager.getInstance().log( 6,
                        		logTag, "CmdFactory", "distance to a guidePoint is invalid value" );
                        result = false;
                        break;
                    }
                    else
                    {
                        result = false;
                        break;
                    }
            	}
            	else if ( idResult == 0 )
            	{
                    DebugLogManager.getInstance().log( 6,
                    		logTag, "CmdFactory", "GuidePointID is invalid value" );
                    result = false;
                    break;
            	}
            	else
            	{
            		result = false;
            		break;
            	}
            }
    	}
        return result;
    }

    private boolean writeWaypoints()
    {
        boolean result = true;
    	// waypointStatus returns only 1 or -1, so for an active route this block is always sent
    	// when checks pass, even when waypointCount is 0.
    	if ( waypointStatus == 1 )
    	{
    		writeInt( routeId );
    		// An unknown distance (-1) is sent as the int -1.
    		writeInt( distanceToDestination );

            writeChar( (char)waypointCount );
            writeByte( (byte)0 );
            writeByte( (byte)0 );

            // An unknown arrival time of -1 and -1 is cast to the bytes 0xFF and 0xFF.
            writeByte( (byte)arrivalTime.hour );
            writeByte( (byte)arrivalTime.minute );
            writeByte( (byte)0 );
            writeByte( (byte)0 );

            final WaypointNum[] targets = WaypointNum.values();
    		for ( int i = 0; i < waypointCount; ++i )
            {
    			TimeEntry entry = waypointArrivals.get( targets[i] );
    			int idResult = checkWaypointId(  entry.entryId );
    			// The arrival time is checked before the ID result is examined. A null entry would
    			// fail at the ID read above before this check.
    			int atResult = checkArrivalTime(  entry );
    			if (  idResult == 1 )
    			{
    				// Unlike guide points, an unknown arrival time (0) is accepted and sent as
    				// 0xFF bytes.
    				if (  ( atResult == 1 ) || ( atResult == 0 ) )
    				{
    		            // IDs are limited to 0 to 0xFFFF by checkWaypointId, so they fit the
    		            // 2-byte char.
    		            writeChar( (char)entry.entryId );
    		            writeByte( (byte)0 );
    		            writeByte( (byte)0 );

    		            writeByte( (byte)entry.hour );
    		            writeByte( (byte)entry.minute );
    		            writeByte( (byte)0 );
    		            writeByte( (byte)0 );
    				}
    				else
    				{
    					result = false;
    					break;
    				}
    			}
    			else if ( idResult == 0 )
    			{
                    DebugLogManager.getInstance().log( 6,
                    		logTag, "CmdFactory", "WayPointID is invalid value" );
                    result = false;
                    break;
    			}
    			else
    			{
    				result = false;
    				break;
    			}
            }
    	}

        return result;
    }

    private boolean writeSpeedCameras()
    {
        boolean result = true;
    	if ( speedCameraStatus == 1 )
    	{
            // Sets group A to 0x80, B to 0x40 and C to 0x20, followed by three zero bytes.
            byte flags = 0;
            if (  speedCameraGroups.contains( SpeedCameraGroupMask.DISPLAY_GROUP_A ) )
            {
            	flags |= 0x80;
            }
            if (speedCameraGroups.contains( SpeedCameraGroupMask.DISPLAY_GROUP_B ) )
            {
            	flags |= 0x40;
            }
            if (speedCameraGroups.contains( SpeedCameraGroupMask.DISPLAY_GROUP_C ) )
            {
            	flags |= 0x20;
            }
            writeByte( flags );
            writeByte( (byte)0 );
            writeByte( (byte)0 );
            writeByte( (byte)0 );

    	}
        return result;
    }

    /**
     * Only -15 to -1 is rejected. Values below -15 count as an active route, so -20 gives 1.
     */
    private int routeStatus()
    {
        int status = 0;

        if ( routeId == 0 )
        {
            status = 0;
        }
        else if ( ( -15 <= routeId ) && ( routeId < 0 ) )
        {
            status = -1;
            String log = "routeID is invalid value";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else
        {
            status = 1;
        }

        return status;
    }

    /**
     * Counts consecutive keys from the 1st. For example, keys 1st and 3rd give guideCount 1, so
     * only the 1st is sent. A map without the 1st key and without the INVALID key is invalid.
     */
    private int guideStatus()
    {
        int status = -1;

        if ( guideTargets == null )
        {
            String log = "HashMap for DistanceToGuidePoint is null. Unexpected Error!";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else if ( guideTargets.isEmpty() )
        {
            status = 0;
        }
        else if ( guideTargets.containsKey( GuideTargetNum.TARGET_GUIDE_POINT_INVALID ) )
        {
            status = 0;
        }
        else if ( guideTargets.containsKey( GuideTargetNum.TARGET_GUIDE_POINT_1st ) )
        {
            ++guideCount;
            if ( guideTargets.containsKey( GuideTargetNum.TARGET_GUIDE_POINT_2nd ) )
            {
                ++guideCount;
                if ( guideTargets.containsKey( GuideTargetNum.TARGET_GUIDE_POINT_3rd ) )
                {
                    ++guideCount;
                }
            }
            status = 1;
        }
        else
        {
            String log = "DistanceToGuidePoint is invalid value";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }

        return status;
    }

    /**
     * Returns 1 when all three checks pass and -1 otherwise, never 0. The && stops early, so
     * waypointCount stays 0 if the destination or arrival check fails.
     */
    private int waypointStatus()
    {
        int status = -1;

        if (  ( destinationStatus() != -1 )
            && ( arrivalStatus() != -1 )
            && ( waypointsStatus() != -1 ) )
        {
            status = 1;
        }
        return status;
    }

    private int destinationStatus()
    {
        int status = destinationDistanceStatus();

        return status;
    }

    private int arrivalStatus()
    {
    	int status = checkArrivalTime(  arrivalTime );

        return status;
    }

    /**
     * Counts consecutive keys from the 1st up to the 5th, as guideStatus does. A gap stops the
     * count.
     */
    private int waypointsStatus()
    {
        int status = -1;
        if ( waypointArrivals == null )
        {
            String log = "HashMap for EstimatedArrivalTimeForWaypoint is null. Unexpected Error!";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else if ( waypointArrivals.isEmpty() )
        {
            status = 0;
        }
        else if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_INVALID ) )
        {
            status = 0;
        }
        else if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_1st ) )
        {
            ++waypointCount;
            if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_2nd ) )
            {
                ++waypointCount;
                if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_3rd ) )
                {
                    ++waypointCount;
                    if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_4th ) )
                    {
                        ++waypointCount;
                        if ( waypointArrivals.containsKey( WaypointNum.TARGET_WAYPOINT_5th ) )
                        {
                            ++waypointCount;
                        }
                    }
                }
            }
            status = 1;
        }
        else
        {
            String log = "EstimatedArrivalTimeForWaypoint is invalid";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }

        return status;
    }

    /**
     * Never returns -1, so the camera settings cannot make encode fail.
     */
    private int speedCameraStatus()
    {
        int status = 0;

        if ( speedCameraEnabled )
        {
        	if ( ( speedCameraGroups != null ) && ( !speedCameraGroups.isEmpty() ) )
        	{
        		status = 1;
        	}
        }

        return status;
    }

    /**
     * Month is not part of the all-zero test. For example, year 0, month 5 and all other fields 0
     * return 0, and month 5 is still written. Day is not checked against the month, and hour 24
     * and seconds up to 61 pass.
     */
    private int checkTime(  int year, int month, int day, int hour, int minute, int second )
    {
        int result;

        if (  (year == 0)
            && (day == 0)
            && (hour == 0)
            && (minute == 0)
            && (second == 0) )
        {
            result = 0;
        }
        else
        {
            boolean valid = true;
            if ( year < 1970 ) valid = false;
            if ( ( month <= 0 ) || ( month > 12 ) ) valid = false;
            if ( ( day <= 0 ) || ( day > 31 ) ) valid = false;
            if ( ( hour < 0 ) || ( hour > 24 ) ) valid = false;
            if ( ( minute < 0 ) || ( minute > 59 ) ) valid = false;
            if ( ( second < 0 ) || ( second > 61 ) ) valid = false;
            if ( !valid )
            {
                result = -1;

                String log = "currentTime is invalid value";
                DebugLogManager.getInstance().log(
                        6, logTag, "CmdFactory", log );
            }
            else
            {
                result = 1;
            }
        }
        return result;
    }

    /**
     * -1 means unset (0) and is logged by the caller. Other IDs outside 0 to 0xFFFF are invalid.
     * Valid IDs are written as 4-byte ints.
     */
    private int checkGuidePointId( int guidePointID )
    {
    	int result = -1;
    	if ( guidePointID == -1 )
    	{
    		result = 0;
    	}
    	else if (  ( guidePointID < 0 ) || ( guidePointID > 0xFFFF ) )
        {
            String log = "GuidePointID is invalid value";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
    	else
    	{
    		result = 1;
    	}
    	return result;
    }

    /**
     * -1 means unset (0), other negatives are invalid (-1), and zero or more is valid.
     */
    private int checkDistance( int distance )
    {
        int result = -1;
    	if ( distance == -1 )
        {
        	result = 0;
        }
        else if ( distance < 0 )
        {
            String log = "distance to a guidePoint is invalid value (<0)";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else
        {
        	result = 1;
        }

        return result;
    }

    /**
     * null is invalid (-1), UNIT_INVALID is unset (0) and any other unit is valid.
     */
    private int checkUnit( DistanceUnit unit )
    {
        int result = -1;

        if ( unit == null )
        {
            String log = "unit of distance is null";
            DebugLogManager.getInstance().log(
            		6, logTag, "CmdFactory", log );
            result = -1;
        }
        else if ( unit == DistanceUnit.UNIT_INVALID )
        {
        	result = 0;
        }
        else
        {
        	result = 1;
        }

        return result;
    }

    /**
     * Same -1 rule as checkDistance. A result of 0 still lets the waypoint block be sent.
     */
    private int destinationDistanceStatus()
    {
    	int status = -1;

    	if ( distanceToDestination == -1 )
        {
    		status = 0;
        }
        else if ( distanceToDestination < 0 )
        {
            String log = "distance to destination is invalid value";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else
        {
        	status = 1;
        }

        return status;
    }

    /**
     * Both fields must be -1 to count as unknown. Mixing them, such as -1 and 30, is invalid. Hour
     * 24 is accepted.
     */
    private int checkArrivalTime( TimeEntry arrivalTime )
    {
    	int status = -1;

    	if ( arrivalTime == null )
        {
            String log = "arrivalTimeToDestination is null. Unexpected Error!";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
        else
        {
            int arrivalHour = arrivalTime.hour;
            int arrivalMinute = arrivalTime.minute;

            if (  ( arrivalHour == -1 ) && ( arrivalMinute == -1 ) )
            {
            	status = 0;
            }
            else
            {
                boolean valid = true;
         	   if ( ( arrivalHour < 0 ) || ( arrivalHour > 24 ) ) valid = false;
         	   if ( ( arrivalMinute < 0 ) || ( arrivalMinute > 59 ) ) valid = false;
         	   if ( valid )
         	   {
          		  status = 1;
         	   }
         	   else
               {
                   String log = "EstimatedArrivalTime is invalid";
                   DebugLogManager.getInstance().log(
                           6, logTag, "CmdFactory", log );
               }
            }
        }

        return status;
    }

    /**
     * Same rule as checkGuidePointId, but the valid ID is later written as a 2-byte char.
     */
    private int checkWaypointId( int wayPointID )
    {
    	int result = -1;
    	if ( wayPointID == -1 )
    	{
    		result = 0;
    	}
    	else if ( ( wayPointID < 0 ) || ( wayPointID > 0xFFFF ) )
        {
            String log = "WayPointID is invalid value";
            DebugLogManager.getInstance().log(
                    6, logTag, "CmdFactory", log );
        }
    	else
    	{
    		result = 1;
    	}
    	return result;
    }

    /**
     * Raw mode writes plain bytes without touching writtenLength or the checksum. Escaped mode
     * lets the writer apply escaping and update checksum[0], and counts the unescaped size.
     */
    private void  writeByte( byte value )
    {
        if ( rawMode )
        {
            buffer.put( value );
        }
        else
        {
            payload.writeByteEscaped( value, buffer, checksum );
            ++writtenLength;
        }
    }

    private void writeChar( char value )
    {
        if ( rawMode )
        {
            // Little-endian because encode set that order on the buffer.
            buffer.putChar( value );
        }
        else
        {
            payload.writeCharEscaped( value, buffer, checksum );
            writtenLength += 2;
        }
    }

    private void writeInt( int value )
    {
        if ( rawMode )
        {
            buffer.putInt( value );
        }
        else
        {
            // writtenLength grows by the 4 logical bytes, whatever the escaped output takes in the
            // buffer.
            payload.writeIntEscaped( value, buffer, checksum );
            writtenLength += 4;
        }
    }

    private void writeBytes( byte[] bytes )
    {
        if ( rawMode )
        {
            buffer.put( bytes );
        }
        else
        {
            payload.writeBytesEscaped( bytes, buffer, checksum );
            // Counts the array length, such as 4 for the encoded distance text.
            writtenLength += bytes.length;
        }
    }

    /**
     * After flip, the buffer's limit marks the written data. In raw mode sendLength and sendOffset
     * keep their previous values.
     */
    private void flipBuffer()
    {
        ((Buffer) buffer).flip();
        if ( !rawMode )
        {
            // The send length is the unescaped byte count, which resolveMode passes along with
            // writtenLength.
            sendLength = writtenLength;
            sendOffset = 0;
        }
    }
}
