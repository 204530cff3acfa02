package com.elrorio.cpik.guidance;

import com.elrorio.copilot.util.ALKEnum;
import com.evlero.cpik.guidance.SwigLaneInfo;

/**
 * Each value is held twice, in public fields and in private fields behind the getters. The
 * constructors set both to the same values, but later writes to a public field do not change what
 * the getter returns.
 */
public class Lane {
	public TurnCode turnCode;
	public LaneMarker laneMarker;
	public boolean isValid;

	private TurnCode mTurnCode;
	private LaneMarker mLaneMarker;
	private boolean mIsValid;

	public TurnCode getTurnCode() {
		return mTurnCode;
	}

	public LaneMarker getLaneMarker() {
		return mLaneMarker;
	}

	public boolean isValid() {
		return mIsValid;
	}

	Lane(SwigLaneInfo swigLaneInfo) {
		// Turn codes without a constant, such as 30 to 32, become NONE.
		mTurnCode = TurnCode.getTurnCode(swigLaneInfo.GetTurnCode().swigValue());
		// 0 becomes DASHED; any other value, including negatives, becomes SOLID.
		mLaneMarker = LaneMarker.getLaneMarker(swigLaneInfo.GetLaneMarker().swigValue());
		mIsValid = swigLaneInfo.ShouldUseThisLane();
		turnCode = mTurnCode;
		laneMarker = mLaneMarker;
		isValid = mIsValid;
	}

	@Deprecated
	private Lane(int turn, int marker, boolean valid) {
		turnCode = ALKEnum.toEnum(TurnCode.class, turn + 1);
		laneMarker = ALKEnum.toEnum(LaneMarker.class, marker);
		isValid = valid;

		mTurnCode = turnCode;
		mLaneMarker = laneMarker;
		mIsValid = isValid;
	}

	public enum TurnCode 
	{
		/** no turn exists for this lane */
		NONE(-1), 

		/** keep straight ahead */ 
		STRAIGHT(0), 

		/** turn left, the angle is between 45 degrees to 120 degrees */ 
		LEFT(1),

		/** turn right, the angle is between 45 degrees to 120 degrees */ 
		RIGHT(2),

		/** take the left of a curve */
		BEAR_LEFT(3),

		/** take the right of a curve */
		BEAR_RIGHT(4),

		/** turn left, the angle is greater than 120 degrees */ 
		SHARP_LEFT(5),

		/** turn right, the angle is greater than 120 degrees */ 
		SHARP_RIGHT(6),

		/** Compass side turn */
		UTURN(7),

		/** Waypoint turn */
		WAYPOINT(8),

		/** Start point indicator */
		START_POINT(9),

		/** End point indicator */
		END_POINT(10),

		/** Dead End or Exit Roundabout */
		UK_ROUNDABOUT_STRAIGHT(11),

		/** One Exit Left */
		UK_ROUNDABOUT_LEFT(12),

		/** One Exit Right */
		UK_ROUNDABOUT_RIGHT(13),

		/** Two Exit Left */
		UK_ROUNDABOUT_BEAR_LEFT(14),

		/** Two Exit Right */
		UK_ROUNDABOUT_BEAR_RIGHT(15),

		/** 3+ Exit Left */
		UK_ROUNDABOUT_SHARP_LEFT(16),

		/** 3+ Exit Right */
		UK_ROUNDABOUT_SHARP_RIGHT(17),

		/** U-turn around the roundabout */
		UK_ROUNDABOUT_UTURN(18),

		/** straight ahead into a roundabout*/
		ROUNDABOUT_STRIGHT(19),

		/** take the first road going into a roundabout*/
		ROUNDABOUT_LEFT(20),

		ROUNDABOUT_RIGHT(21),
		ROUNDABOUT_BEAR_LEFT(22),
		ROUNDABOUT_BEAR_RIGHT(23),
		ROUNDABOUT_SHARP_LEFT(24),
		ROUNDABOUT_SHARP_RIGHT(25),

		/** U-turn around the roundabout */
		ROUNDABOUT_UTURN(26), 

		RIGHTSIDE_UTURN(27),
		/**an off ramp for euro countries */
		EU_OFFRAMP(28),
		/**an off ramp for USA countries */
		OFFRAMP(29),
		/**
		 * Codes 30 to 32 have no constant, so getTurnCode maps them to NONE.
		 */
		INTERMEDIATE_STOP(33);


		private int m_TurnCode;

		TurnCode(int code)
		{
			m_TurnCode = code;
		}

		/**
		 * Convert the int Turn Code constant to the corresponding enum.
		 * @param intVal - Turn Code in component's int representation
		 * @return the appropriate TurnCode enum value; none if there is no appropriate value
		 */
		private static TurnCode getTurnCode(int intVal) {
			// Linear scan over all constants. -1 and any unlisted code both return NONE.
			TurnCode[] aTurnCode = values();
			for (TurnCode code : aTurnCode) {
				if (code.m_TurnCode == intVal)
					return code;
			}
			return NONE;
		}
	}

	public enum LaneMarker {
		DASHED, SOLID;

		/**
		 * Convert integer lane marker value to Lane Marker enum value.
		 * @param intVal - lane marker value
		 * @return SOLID or DASHED value of LaneMarker enum.
		 */
		private static LaneMarker getLaneMarker(int intVal) {
			   // Only exactly 0 is DASHED.
			   return intVal == 0 ? DASHED : SOLID;
		}
	}
}
