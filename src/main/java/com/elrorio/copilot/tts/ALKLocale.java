/*
 * Value object pairing a Locale with an engine name so the two can be compared and used as hash
 * keys; both fields are public and mutable, and equals and hashCode accept null in either field.
 */
package com.elrorio.copilot.tts;

import java.util.Locale;

/**
 * A voice is defined by the combination of a locale and an engine.
 */
public class ALKLocale
{
	public Locale mLocale;
	public String mEngine;
	
	public ALKLocale(final Locale inLocale, final String inEngine)
	{
		mLocale = inLocale;
		mEngine = inEngine;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Engine is hashed first, then locale, each null field contributing 0, consistent with
		// equals treating two nulls as equal.
		result = prime * result + ((mEngine == null) ? 0 : mEngine.hashCode());
		result = prime * result + ((mLocale == null) ? 0 : mLocale.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ALKLocale other = (ALKLocale) obj;
		if (mEngine == null)
		{
			if (other.mEngine != null)
				return false;
		}
		else if (!mEngine.equals(other.mEngine))
			return false;
		if (mLocale == null)
		{
			if (other.mLocale != null)
				return false;
		}
		else if (!mLocale.equals(other.mLocale))
			return false;
		return true;
	}

}
