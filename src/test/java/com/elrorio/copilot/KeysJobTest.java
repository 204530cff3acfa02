/*
 * Sends key events to the activity and a trackball event to the renderer, then checks the
 * sendEvent calls the engine gets. The first argument is a kind code and the second is the key
 * code or character. Volume keys are left to the device. engineGot checks only the leading
 * arguments of the last call, and key() builds a KeyEvent with the given repeat count, meta state
 * and flags.
 */
package com.elrorio.copilot;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import engine.Engine;
import host.CopilotHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2 of the device jobs: keys and trackball. */
@RunWith(RobolectricTestRunner.class)
public class KeysJobTest {
    private static void engineGot(String call, Object... args) {
        // copyOf cuts the recorded arguments to the expected length, so any trailing arguments are
        // not compared.
        assertArrayEquals(call, args, Arrays.copyOf(Engine.last(call), args.length));
    }

    private static void key(boolean down, int code, int repeat, int meta, int flags) {
        long t = SystemClock.uptimeMillis();
        // 0 and 1 are ACTION_DOWN and ACTION_UP.
        CopilotHost.activity().get().dispatchKeyEvent(new KeyEvent(t, t, down ? 0 : 1, code, repeat, meta, 0, 0, flags));
    }

    @Test
    public void keysAndTheTrackballReachTheEngineAndVolumeKeysTheDevice() {
        CopilotHost.start();
        NativeRenderer view = CopilotApplication.getSelf().getView();

        // 2 keys (1 down, 2 up, 3 character, 8 camera), trackball, back long press; volume keys go to the device
        key(true, KEYCODE_DPAD_UP, 0, 0, 0);
        engineGot("sendEvent", 1L, (long) KEYCODE_DPAD_UP);
        key(false, KEYCODE_MENU, 0, 0, 0);
        engineGot("sendEvent", 2L, (long) KEYCODE_MENU);
        key(true, KEYCODE_ENTER, 0, 0, 0); // ENTER: down, then up
        key(false, KEYCODE_ENTER, 0, 0, 0);
        // ENTER's down is not checked; its up arrives with kind 2.
        engineGot("sendEvent", 2L, (long) KEYCODE_ENTER);
        key(true, KEYCODE_A, 0, META_SHIFT_ON, 0);
        // Shift with A reaches the engine as the character 'A' with kind 3.
        engineGot("sendEvent", 3L, (long) 'A');
        key(true, KEYCODE_CAMERA, 0, 0, 0);
        engineGot("sendEvent", 8L, (long) KEYCODE_CAMERA);
        int sent = Engine.calls("sendEvent").size();
        long time = SystemClock.uptimeMillis();
        view.dispatchTrackballEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 2.5f, 0, 0));
        // One trackball move of 2.5 on x gives two sendEvent calls, the last a key down of
        // DPAD_RIGHT.
        assertEquals(sent + 2, Engine.calls("sendEvent").size());
        engineGot("sendEvent", 1L, (long) KEYCODE_DPAD_RIGHT);
        key(true, KEYCODE_BACK, 0, 0, 0);
        // A repeat of 1 with FLAG_LONG_PRESS on BACK is what makes the engine hear of a long
        // press.
        key(true, KEYCODE_BACK, 1, 0, FLAG_LONG_PRESS);
        assertNotNull(Engine.last("notifyNativeOfBackKeyLongPress"));
        AudioManager audio = (AudioManager) CopilotApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        key(true, KEYCODE_VOLUME_UP, 0, 0, 0);
        // Volume up goes to the device's audio and is not sent to the engine: the music volume
        // goes from 5 to 6.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
