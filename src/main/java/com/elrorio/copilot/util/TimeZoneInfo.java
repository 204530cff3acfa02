/*
 * Snapshots the default TimeZone once, in the constructor, so a later zone change needs a new
 * object.
 */
package com.elrorio.copilot.util;

import java.util.Date;
import java.util.TimeZone;

/**
 * The device's time zone at a given moment, as the engine reads it. Biases are in minutes to add
 * to local time to get UTC, so zones west of Greenwich have positive ones.
 */
public class TimeZoneInfo
{
	public final int bias;
	public final int daylightBias;
	public final boolean isDaylightTime;
	public final String standardName;
	public final String daylightName;

	public TimeZoneInfo(Date date)
	{
		final TimeZone tz = TimeZone.getDefault();
		// For example, UTC+1 has a raw offset of 3600000 ms, which gives a bias of -60; a one-hour
		// DST saving gives a daylightBias of -60.
		bias = -tz.getRawOffset() / 60000;
		daylightBias = -tz.getDSTSavings() / 60000;
		isDaylightTime = tz.inDaylightTime(date);
		standardName = tz.getDisplayName(false, TimeZone.SHORT);
		daylightName = tz.getDisplayName(true, TimeZone.SHORT);
	}
}
