/*
 * Checks that the engine's sound, volume, call and vibration requests reach the device services.
 * Playing a clip takes audio focus, and the focus is given up only when both the clip and any
 * speech are done. The phone's call state drives the engine's silence calls. Every media player
 * created along the way is collected through the create listener, so that all of them can be
 * checked at the end.
 */
package com.elrorio.copilot;

import static android.content.Context.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.elrorio.copilot.tts.TTSHandler;

import engine.Engine;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/** Job 10 of the device jobs: sounds, volume, mute during calls, vibrate. */
@RunWith(RobolectricTestRunner.class)
public class SoundsJobTest {
    @Test
    public void theEnginePlaysSoundsSetsTheVolumeAndVibratesThroughTheDevice() {
        CopilotHost.start();
        Context device = CopilotApplication.getContext();
        NativeApp engine = NativeApp.getNativeApp();

        // 10 a clip played from 0.5 s to its end mutes other audio until it is done, speech or not; cut off, stopped
        AudioManager audio = (AudioManager) device.getSystemService(AUDIO_SERVICE);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The clip is registered as 2000 ms long, so playing it from 500 ms runs for 1500 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sounds/chime.wav"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        engine.playSound("/sounds/chime.wav", 500, 0, false);
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        // speech that ends during the clip leaves other audio muted until the clip is done
        TTSHandler tts = engine.getTtsHandler();
        tts.speak("Turn left");
        // At 1400 ms the speech has finished but the clip still has 100 ms left, so focus must
        // still be held. Another 200 ms passes the clip's end, and focus is abandoned.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertFalse(tts.isSpeaking());
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        // The second play is cut off after 300 ms and the third is ended by stopSound. Every
        // player made must end in the END state.
        engine.playSound("/sounds/chime.wav", 0, 300, true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        engine.playSound("/sounds/chime.wav", 0, 0, false);
        engine.stopSound();
        for (ShadowMediaPlayer player : players)
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        // The volume is set and read on the music stream, and the maximum reported is that
        // stream's maximum.
        engine.setVolume(4);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, engine.getVolume());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), engine.getMaxVolume());
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) device.getSystemService(TELEPHONY_SERVICE));
        // A ringing call makes the engine's last silence call true, and going idle makes it false.
        // The idle step lets the call-state callback run.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        CopilotHost.idle();
        assertEquals(true, Engine.last("silence")[0]);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        CopilotHost.idle();
        assertEquals(false, Engine.last("silence")[0]);
        ShadowVibrator vibrator = shadowOf((Vibrator) device.getSystemService(VIBRATOR_SERVICE));
        engine.vibrate(300);
        assertEquals(300, vibrator.getMilliseconds());
        engine.stopVibrate();
        assertFalse(vibrator.isVibrating());
    }
}
