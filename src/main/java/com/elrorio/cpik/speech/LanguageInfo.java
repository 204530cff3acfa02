package com.elrorio.cpik.speech;

import java.util.List;
import java.util.Locale;

/**
 * Class to provide language info such as name of the language and available voices
 */
public class LanguageInfo {
    /**
     * Create a LanguageInfo (internal use only)
     * @param locale language Locale
     * @param voices List of available voices of this language
     * @param displayName display name of the language
     */
    LanguageInfo(Locale locale, List<VoiceInfo> voices, String displayName) {
        m_Locale = locale;
        // The list is stored as passed, and getVoices returns that same object, so a caller's
        // later changes to it show through here.
        m_Voices = voices;
        m_DisplayName = displayName;
    }

    /**
     * @return Returns the Locale of this language.
     */
    public Locale getLocale() {
        return m_Locale;
    }

    /**
     * @return Returns a list containing the available voices for this language.
     */
    public List<VoiceInfo> getVoices() {
        return m_Voices;
    }

    /**
     * @return Returns the display name of this language.
     */
    public String getLanguageDisplayName() {
        return m_DisplayName;
    }

    /**
     * Multi-line dump: the locale, then the voices list (each VoiceInfo prints its own block),
     * then the display name, closed by an extra line separator.
     */
    @Override
    public String toString() {
        String NEW_LINE = System.getProperty("line.separator");
        String localeText = "Locale: " + this.getLocale() + NEW_LINE;
        String voicesText = "Voices:" + NEW_LINE +
                this.getVoices().toString() + NEW_LINE;
        String displayNameText = "Language display name: " + this.getLanguageDisplayName().toString() + NEW_LINE;
        return localeText + voicesText + displayNameText + NEW_LINE;
    }

    private Locale m_Locale;
    private List<VoiceInfo> m_Voices;
    private String m_DisplayName;
}
