/*
 * Holds at most one MediaPlayer, guarded by the object's lock. playSound marks a clip playing and
 * takes audio focus before preparing the player. release clears the cut-off timer and the clip
 * flag; soundDone then lets NativeApp finish, or gives focus back itself when there is no
 * NativeApp.
 */
package com.elrorio.copilot;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.elrorio.log.ALKLog;

import java.io.IOException;

/**
 * Plays the engine's sound clips on CoPilot's stream. A clip starts at milliOffset in its file;
 * with acceleratingCutoff it is cut after milliDuration, otherwise it plays to the end of the
 * file. When a clip ends, is cut, is stopped or cannot be played, the engine is told through
 * NativeApp.OnPlaySoundComplete.
 */
public class AlkMediaPlayer implements MediaPlayer.OnCompletionListener
{
	private static final String TAG = "AlkMediaPlayer";

	private MediaPlayer mPlayer = null;
	/**
	 * Main-looper handler, so the cut-off runs on the UI thread whichever thread started the clip.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mCutoff = new Runnable() {
		@Override
		public void run()
		{
			stopSound();
		}
	};

	public synchronized void playSound(String fileName, long milliOffset, long milliDuration, boolean acceleratingCutoff)
	{
		// A clip still playing is dropped for the new one.
		release();
		AlkAudioManager.getSelf().setClipPlaying(true);
		AlkAudioManager.getSelf().muteAudioForCopilotPlayback();
		try
		{
			mPlayer = new MediaPlayer();
			mPlayer.setAudioStreamType(AlkAudioManager.COPILOT_AUDIO_STREAM);
			mPlayer.setDataSource(fileName);
			mPlayer.prepare();
			mPlayer.setOnCompletionListener(this);
			// The seek comes after prepare, which MediaPlayer requires; the long offset is
			// narrowed to int.
			mPlayer.seekTo((int)milliOffset);
			mPlayer.start();
			// A duration of 0 or less posts no cut-off, so the clip plays to its end even with
			// acceleratingCutoff set.
			if (acceleratingCutoff && milliDuration > 0)
				mHandler.postDelayed(mCutoff, milliDuration);
		}
		catch (IOException | RuntimeException e)
		{
			ALKLog.e(TAG, "Cannot play " + fileName, e);
			release();
			soundDone();
		}
	}

	public synchronized void stopSound()
	{
		// The null check keeps a late cut-off or completion from reporting the same clip to the
		// engine twice.
		if (mPlayer != null)
		{
			release();
			soundDone();
		}
	}

	/**
	 * Releases the player without telling the engine, which is going away.
	 */
	public synchronized void tearDown()
	{
		release();
	}

	@Override
	public synchronized void onCompletion(MediaPlayer mp)
	{
		// A completion from a player that has already been replaced is ignored.
		if (mp == mPlayer)
			stopSound();
	}

	private void release()
	{
		mHandler.removeCallbacks(mCutoff);
		AlkAudioManager.getSelf().setClipPlaying(false);
		if (mPlayer != null)
		{
			mPlayer.release();
			mPlayer = null;
		}
	}

	private void soundDone()
	{
		final NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
			nativeApp.OnPlaySoundComplete();
		else
			AlkAudioManager.getSelf().unMuteAudioForCopilotPlayback();
	}
}
