/*
 * Wraps the platform AudioManager in a process-wide singleton that init creates and getSelf
 * returns. Playback code calls muteAudioForCopilotPlayback before a prompt, marks clips with
 * setClipPlaying, and calls unMuteAudioForCopilotPlayback afterwards; focus is given back only
 * once neither a clip nor speech remains. Every volume call acts on COPILOT_AUDIO_STREAM, so
 * changing the stream moves all later calls, and later focus requests, to it.
 */
package com.elrorio.copilot;

import android.content.Context;
import android.media.AudioManager;

import com.elrorio.copilot.tts.TTSHandler;

/**
 * CoPilot's audio: the stream it speaks on, its volume, and muting other audio (music players)
 * while CoPilot plays a prompt, by holding transient audio focus.
 */
public class AlkAudioManager implements AudioManager.OnAudioFocusChangeListener
{
	/**
	 * The stream CoPilot plays on; setAudioStream changes it.
	 */
	public static int COPILOT_AUDIO_STREAM = AudioManager.STREAM_MUSIC;

	/**
	 * Null until init runs; getSelf hands it out as is, so callers before init get null.
	 */
	private static AlkAudioManager m_self = null;

	private final AudioManager mAudio;
	/**
	 * Records that a granted request is outstanding, so a second mute does not ask again and
	 * unmute abandons only focus that was granted.
	 */
	private boolean m_bHasFocus = false;
	private boolean m_bClipPlaying = false;

	private AlkAudioManager(Context context)
	{
		mAudio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void init()
	{
		m_self = new AlkAudioManager(CopilotApplication.getContext());
	}

	public static AlkAudioManager getSelf()
	{
		return m_self;
	}

	public void setAudioStream(int stream)
	{
		COPILOT_AUDIO_STREAM = stream;
	}

	/**
	 * Other apps' audio is silenced (or ducked) until unMuteAudioForCopilotPlayback.
	 */
	public synchronized void muteAudioForCopilotPlayback()
	{
		// A refused request leaves the flag false, so the next prompt asks again.
		if (!m_bHasFocus)
			m_bHasFocus = (mAudio.requestAudioFocus(this, COPILOT_AUDIO_STREAM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
	}

	/**
	 * AlkMediaPlayer tells when a sound clip starts and ends; speech is asked of the TTS handler.
	 */
	public synchronized void setClipPlaying(boolean playing)
	{
		m_bClipPlaying = playing;
	}

	/**
	 * Speech and sound clips share the focus: it is given back only when neither still plays.
	 */
	public synchronized void unMuteAudioForCopilotPlayback()
	{
		NativeApp nativeApp = NativeApp.getNativeApp();
		TTSHandler tts = nativeApp == null ? null : nativeApp.getTtsHandler();
		// A missing NativeApp or TTS handler counts as not speaking.
		if (m_bHasFocus && !m_bClipPlaying && (tts == null || !tts.isSpeaking()))
		{
			mAudio.abandonAudioFocus(this);
			m_bHasFocus = false;
		}
	}

	/**
	 * Focus taken for good by another app must be asked for again on the next prompt.
	 */
	@Override
	public synchronized void onAudioFocusChange(int focusChange)
	{
		// Transient losses and duck requests leave the flag set.
		if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
			m_bHasFocus = false;
	}

	public void adjustVolumeUp()
	{
		mAudio.adjustStreamVolume(COPILOT_AUDIO_STREAM, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
	}

	public void adjustVolumeDown()
	{
		mAudio.adjustStreamVolume(COPILOT_AUDIO_STREAM, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
	}

	public void setVolume(int volume)
	{
		// A positive volume also switches the ringer to normal, so CoPilot is heard in silent mode.
		if (volume > 0)
			mAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		// Flags 0 sets the level without showing the volume UI or playing a sound, unlike the
		// adjust methods.
		mAudio.setStreamVolume(COPILOT_AUDIO_STREAM, volume, 0);
	}

	public int getVolume()
	{
		return mAudio.getStreamVolume(COPILOT_AUDIO_STREAM);
	}

	public int getMaxVolume()
	{
		return mAudio.getStreamMaxVolume(COPILOT_AUDIO_STREAM);
	}
}
