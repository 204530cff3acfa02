package com.elrorio.copilot.util;

public class ALKEnum<E extends Enum <E>> 
{
	/**
	 * Returns the E type either the ordinal in the list or the default
	 * 
	 * @param c
	 *            : Enum class
	 * @param ordinal
	 *            : Location of the enum in the list
	 * @return The type E
	 */
	public static <E> E toEnum(Class<E> c,int ordinal)
	{
		for (E t : c.getEnumConstants())
			if (((Enum<?>) t).ordinal() == ordinal)
				return t;
		return c.getEnumConstants()[0];
	}
}
