/*
 * Checks the two audio-focus paths of the source-switch package. AudioFocusManagerClient forwards
 * focus requests for a media source to the "vallanix.audiofocus" service and relays that service's
 * focus callbacks to a listener. AudioFocusManager asks Android's AudioManager for music-stream
 * focus directly. The first path runs against a MiddlewareStandIn that logs calls; the second uses
 * Robolectric's ShadowAudioManager to inspect requests and choose their results.
 */
package com.vallanix.midwareproxy.sourceswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midwareproxy.binder.callback.IAudioFocusChangeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusTest {
    private final List<String> heard = new ArrayList<>();

    @Test
    public void clientRequestsAndReleasesFocusAndHearsItsChanges() throws Exception {
        MiddlewareStandIn service = MiddlewareStandIn.service("vallanix.audiofocus");
        AudioFocusManagerClient client = AudioFocusManagerClient.getAudioFocusManager();
        service.clearCalls();
        service.answer("requestAudioFocus", true);
        assertTrue(client.requestAudioFocus(MEDIA_SOURCE_ID.BTAUDIO));
        // hasFocus is given no answer, so it reports false even though the request was granted,
        // which shows the client does not keep focus state of its own.
        assertFalse(client.hasFocus(MEDIA_SOURCE_ID.BTAUDIO));
        client.requestTransientAudioFocus(MEDIA_SOURCE_ID.TTS);
        client.releaseTransientAudioFocus(MEDIA_SOURCE_ID.TTS);
        client.releaseAudioFocus(MEDIA_SOURCE_ID.BTAUDIO);
        // Each call carries the source's ordinal, which the expected log shows as 22 for BTAUDIO
        // and 17 for TTS.
        assertEquals("[requestAudioFocus[22], hasFocus[22], requestTransientAudioFocus[17], "
                + "releaseTransientAudioFocus[17], releaseAudioFocus[22]]", service.calls().toString());

        AudioFocusChangeListener listener = new AudioFocusChangeListener() {
            public void onGain() { heard.add("gain"); }
            public void onLoss() { heard.add("loss"); }
            public void onLossTransient() { heard.add("transient"); }
            public void onLossTransientCanDuck() { heard.add("duck"); }
        };
        client.setAudioFocusChangeListener(MEDIA_SOURCE_ID.BTAUDIO, listener);
        MiddlewareStandIn.Call set = service.lastCall("setSourceAudioFocusCallback");
        assertEquals(MEDIA_SOURCE_ID.BTAUDIO.ordinal(), set.args[0]);
        IAudioFocusChangeCallback callback = (IAudioFocusChangeCallback) set.args[1];
        callback.onLossTransientCanDuck();
        callback.onLossTransient();
        callback.onGain();
        callback.onLoss();
        // The callbacks are relayed through the main looper, so nothing is heard until it idles,
        // and the events are heard in the order they were fired.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("duck", "transient", "gain", "loss"), heard);
        // Registering the same listener for TTS reuses the callback object passed for BTAUDIO, as
        // the identity checks after it show.
        client.setAudioFocusChangeListener(MEDIA_SOURCE_ID.TTS, listener);
        client.removeAudioFocusChangeListener(MEDIA_SOURCE_ID.BTAUDIO, listener);
        assertSame(callback, service.lastCall("removeSourceAudioFocusCallback").args[1]);
        // still set for TTS, so removing it there reaches the service too
        client.removeAudioFocusChangeListener(MEDIA_SOURCE_ID.TTS, listener);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.TTS.ordinal(), callback),
                Arrays.asList(service.lastCall("removeSourceAudioFocusCallback").args));
    }

    @Test
    public void audioFocusManagerAsksAudioManagerForMusicFocus() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        AudioFocusManager focus = new AudioFocusManager();
        focus.init(context);
        AudioManager.OnAudioFocusChangeListener listener = change -> { };

        // Focus is asked for on STREAM_MUSIC with AUDIOFOCUS_GAIN, and the call returns true only
        // when granted. The shadow's next-response setting stays in force for later calls, so the
        // following release also fails until GRANTED is set again.
        assertTrue(focus.requestAudioFocus(listener));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, audio.getLastAudioFocusRequest().durationHint);
        assertEquals(AudioManager.STREAM_MUSIC, audio.getLastAudioFocusRequest().streamType);
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertFalse(focus.requestTransientAudioFocus(listener));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertFalse(focus.releaseAudioFocus(listener));
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        assertTrue(focus.releaseAudioFocus(listener));
        // Releasing abandons focus for the very listener that was passed in.
        assertSame(listener, audio.getLastAbandonedAudioFocusListener());
    }
}
