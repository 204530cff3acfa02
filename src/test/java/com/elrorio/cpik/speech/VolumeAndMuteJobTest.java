/*
 * Drives mute, volume and stream choice through the speech manager and reads the results back from
 * Android's AudioManager and the shadow TTS. Muting holds back a normal message, while the last
 * playTTSMessage flag lets one through; mute is cleared afterwards so later steps do not depend on
 * it. Volume is a fraction of the stream maximum: it is written as a rounded step count, read back
 * as that step over the maximum, and clamped to 0 to 1. Switching the stream changes the shared
 * audio stream constant, so later volume writes land on the alarm stream.
 */
package com.elrorio.cpik.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.elrorio.copilot.AlkAudioManager;
import com.elrorio.copilot.CopilotApplication;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Mute holds messages back unless overridden; the volume is scaled, clamped and follows the audio stream. */
@RunWith(RobolectricTestRunner.class)
public class VolumeAndMuteJobTest {
    private static String spoken() {
        CopilotHost.idle();
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        String text = tts.getLastSpokenText();
        tts.clearLastSpokenText();
        return text;
    }

    @Test
    public void volumeAndMute() {
        CopilotHost.start();
        SpeechMgr.setMuteState(true);
        assertTrue(SpeechMgr.isMuted());
        SpeechMgr.playTTSMessage("Quiet", 0, false, false);
        // The null relies on the helper having cleared the shadow, so it means nothing was spoken
        // while muted.
        assertNull(spoken());
        SpeechMgr.playTTSMessage("Loud", 0, false, true);
        assertEquals("Loud", spoken());
        SpeechMgr.setMuteState(false);

        AudioManager audio = (AudioManager) CopilotApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SpeechMgr.setVolume(0.5);
        // For instance, with a maximum of 15, a volume of 0.5 gives round(7.5) = 8 steps, and
        // getVolume reads back 8/15 rather than 0.5. That is why the next check compares against
        // the rounded value.
        assertEquals(Math.round(max * 0.5), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(Math.round(max * 0.5) / (double) max, SpeechMgr.getVolume(), 1e-9);
        SpeechMgr.setVolume(3.0);
        // 3.0 is clamped to 1.0, and on the next lines -1.0 is clamped to 0.0.
        assertEquals(1.0, SpeechMgr.getVolume(), 1e-9);
        SpeechMgr.setVolume(-1.0);
        assertEquals(0.0, SpeechMgr.getVolume(), 1e-9);

        SpeechMgr.setAudioStream(SpeechMgr.AudioStream.STREAM_ALARM);
        assertEquals(AudioManager.STREAM_ALARM, AlkAudioManager.COPILOT_AUDIO_STREAM);
        SpeechMgr.setVolume(1.0);
        // Full volume after the switch must set the alarm stream to its own maximum, which need
        // not equal the music stream's.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }
}
