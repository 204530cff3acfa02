/*
 * Describes one speech voice by name, text-to-speech flag and storage state, which is expressed
 * with the three constants below.
 */
package com.elrorio.cpik.settings;

public class SpeechVoiceInfo {
	
	public static final int ON_DEVICE = 1;		// Locally on the device
	public static final int NEED_DOWNLOAD	 = 0;	// Available for download
	public static final int DOWNLOADING = -1; // Currently being downloaded
		
	public String voiceName;
	public boolean isTTSVoice;
	public int voiceStorage;
	
	public SpeechVoiceInfo()
	{
		voiceName = null;
		isTTSVoice = false;
		// The no-argument default marks the voice as downloadable rather than already on the
		// device.
		voiceStorage = NEED_DOWNLOAD;
	}
	

	public SpeechVoiceInfo(String voiceName, boolean isTTSVoice, int voiceStorage)
	{
		this.voiceName = voiceName;
		this.isTTSVoice = isTTSVoice;
		this.voiceStorage = voiceStorage;
	}
}
