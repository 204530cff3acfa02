/*
 * Holds a speech language's locale, display name and voices; the constructor leaves all three
 * null.
 */
package com.elrorio.cpik.settings;

import java.util.Locale;

public class SpeechLanguageInfo {
	public Locale locale;
	public SpeechVoiceInfo[] voices;
	public String languageDisplayName;
	public SpeechLanguageInfo()
	{
		locale = null;
		voices = null;
		languageDisplayName = null;
	}
}
