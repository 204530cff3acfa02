package com.elrorio.cpik;

/**
 * Enumeration of speed limits for motion locking
 *
 */
public enum MotionLockSpeedThreshold
{
	/**
	 * @brief Lockout level not set
	 */
	LEVEL_NOT_SET(-1),
	
	/**
	 * @brief Lockout disabled
	 */
	NO_SPEED(0),
	
	/**
	 * @brief Lock all controls when speed > 5 mph
	 */
	LEVEL_1 (5),
	
	/**
	 * @brief Lock all controls when speed > 10 mph
	 */
	LEVEL_2(10),
	
	/**
	 * @brief Lock all controls when speed > 15 mph
	 */
	LEVEL_3(15),
	
	/**
	 * @brief Lock all controls when speed > 20 mph
	 */
	LEVEL_4(20);
	
	/**
	 * Threshold in mph per the constant docs. -1 and 0 are markers, not speeds.
	 */
	private final int value;
	private MotionLockSpeedThreshold(int value)
	{
		this.value = value;
	}
	
	int getValue()
	{
		return value;
	}
	
	/**
	 * Exact match on the mph value; any other number, e.g. 7, gives LEVEL_NOT_SET.
	 */
	static MotionLockSpeedThreshold getSpeedThreshold(int speedThreshold)
	{
		MotionLockSpeedThreshold threshold = LEVEL_NOT_SET;

		for (MotionLockSpeedThreshold lockSpeed : MotionLockSpeedThreshold.values())
		{
			if (lockSpeed.getValue() == speedThreshold)
			{
				threshold = lockSpeed;
				break;
			}
		}
		
		return threshold;
	}
}
