package com.elrorio.cpik.settings;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.CopilotError;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Wrappers for language and voice queries; a null CopilotError from the native layer means
 * success.
 */
public class LanguageVoiceSettings {

	private static native CopilotError GetCurrentVoice(SpeechVoiceInfo voice);
	private static native CopilotError GetLanguageInfo(Locale language, SpeechLanguageInfo info);
	private static native CopilotError GetLanguages(AbstractList <Locale> languages, boolean onlyCurrentLanguage);
	private static native CopilotError SetLanguageAndVoice(Locale language, String voice);
	
	/**
	 * get current language.
	 * @return if not started the default locale, else the language that is set.
	 */
	public static Locale getCurrentLanguage()
	{
		// Returns the default locale when CoPilot is not active, and null when the native query
		// reports an error.
		Locale cl;
		if (!CopilotApplication.isActive())	{
			cl = Locale.getDefault();
		} else {
			ArrayList <Locale> cLocale = new ArrayList <Locale> ();
			// get valid languages
			CopilotError err = GetLanguages(cLocale, true);
			
			// Passing true asks only for the current language, so the first list entry is taken as
			// the result.
			if (err == null) {
				return cLocale.get(0);
			} else {
				cl = null;
			}
		}
		return cl;
	}
	
	/**
	 * Get the current voice.
	 */
	public static CopilotError getCurrentVoice(SpeechVoiceInfo voice)
	{
		// Returns ILLEGAL_APPLICATION_STATE without calling the native layer when CoPilot is not
		// active; voice is filled in only on success.
		return !CopilotApplication.isActive() ? new CopilotError(
				CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), 
				"CoPilot has not been started") : GetCurrentVoice(voice);
	}
	
	/**
	 * Get All voices for the requested language.
	 * @param language the language that is of interest
	 * @param info receives the voices for the requested language
	 */
	public static CopilotError getLanguageInfo(Locale language, SpeechLanguageInfo info)
	{	
		return !CopilotApplication.isActive() ? new CopilotError(
				CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), 
				"CoPilot has not been started") : GetLanguageInfo(language, info);
	}
	
	/**
	 * get a AbstractList of installed languages
	 */
	public static CopilotError getLanguages(AbstractList <Locale> languages)
	{
		// Passing false asks for all installed languages rather than only the current one.
		return !CopilotApplication.isActive() ? new CopilotError(
				CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), 
				"CoPilot has not been started") : GetLanguages(languages, false);
	}
	
	public static CopilotError setLanguageAndVoice(Locale language, String voice)
	{	
		return !CopilotApplication.isActive() ? new CopilotError(
				CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), 
				"CoPilot has not been started") : SetLanguageAndVoice(language, voice);
	}
}
