package org.Dramelia.Inav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ShortBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.ShadowPcmAudioTrack;
import standin.ShadowSleepingSystemClock;

/**
 * The engine's voice prompts (JNI calls to Bt3 and Bt31) played through the device's AudioTrack
 * in the started INAV app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPcmAudioTrack.class, ShadowSleepingSystemClock.class})
public class PromptAudioTest {
    /** One write that reached a track: its stream, rate, channels, bytes and Bt3's play state. */
    static final class Heard {
        final int stream, rate, channels, playState;
        final byte[] pcm;

        Heard(AudioTrack track, byte[] pcm, int playState) {
            stream = track.getAudioAttributes().getVolumeControlStream();
            rate = track.getSampleRate();
            channels = track.getChannelCount();
            this.pcm = pcm;
            this.playState = playState;
        }
    }

    private final List<Heard> heard = new CopyOnWriteArrayList<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener ear =
            (track, pcm, format) -> heard.add(new Heard(track, pcm, Bt3.getPlayState()));

    static final byte[] PCM = {1, 0, 2, 0, -1, -1, 0, 1};
    static final short[] SAMPLES = {1, 2, -1, 256};

    @Before
    public void start() {
        Robolectric.buildActivity(MyActivity.class).setup();
        ShadowAudioTrack.addAudioDataListener(ear);
    }

    @After
    public void stop() throws Exception {
        ShadowAudioTrack.removeAudioDataListener(ear);
        Bt3.audioClose();
        Bt31.audioClose();
        stopPlayer(Bt3.class);
    }

    /**
     * Ends a Bt3 player thread, which on a device lives as long as the process: its queue is taken
     * away, so its next look at it throws. Then a later test starts a fresh one.
     */
    public static void stopPlayer(Class<?> bt3) throws Exception {
        Field queue = bt3.getDeclaredField("bufferQueue");
        Field thread = bt3.getDeclaredField("playerThread");
        queue.setAccessible(true);
        thread.setAccessible(true);
        Thread player = (Thread) thread.get(null);
        if (player != null) {
            player.setUncaughtExceptionHandler((t, e) -> { });
            queue.set(null, null);
            player.join(5000);
            queue.set(null, new ConcurrentLinkedDeque<ShortBuffer>());
            thread.set(null, null);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static byte[] all(List<Heard> heard) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Heard h : heard) {
            out.write(h.pcm, 0, h.pcm.length);
        }
        return out.toByteArray();
    }

    @Test
    public void bt3PlaysOpenedTrackThenQueuedBuffersOnItsPlayer() throws Exception {
        // the engine opens a track and writes shorts to it itself
        Bt3.audioOpen(AudioManager.STREAM_MUSIC, 16000, true, true);
        Bt3.audioWriteShortBuffer(SAMPLES);
        Bt3.audioClose();
        assertEquals(1, heard.size());
        assertEquals(AudioManager.STREAM_MUSIC, heard.get(0).stream);
        assertEquals(16000, heard.get(0).rate);
        assertEquals(2, heard.get(0).channels);
        assertArrayEquals(PCM, heard.get(0).pcm);
        heard.clear();

        // bytes are queued: the player reopens a track in the last opened format, busy meanwhile
        Bt3.audioWriteByteBuffer(PCM);
        await(() -> !heard.isEmpty() && Bt3.getPlayState() == 1);
        Heard played = heard.get(0);
        assertEquals(AudioManager.STREAM_MUSIC, played.stream);
        assertEquals(16000, played.rate);
        assertEquals(2, played.channels);
        assertEquals(0, played.playState);
        assertArrayEquals(PCM, all(heard));
    }

    @Test
    public void bt31PlaysPromptsAndNotificationsOnTheirOwnTracks() throws Exception {
        Bt31.audioOpen(AudioManager.STREAM_VOICE_CALL, 16000, true, false);
        assertEquals(1, Bt31.getPlayState());
        Bt31.audioWriteByteBuffer(PCM);
        await(() -> heard.size() == 1 && Bt31.getPlayState() == 1);
        Bt31.notificationWriteByteBuffer(new byte[]{9, 0});
        await(() -> heard.size() == 2 && Bt31.getPlayState() == 1);
        assertEquals(AudioManager.STREAM_VOICE_CALL, heard.get(0).stream);
        assertArrayEquals(PCM, heard.get(0).pcm);
        assertEquals(AudioManager.STREAM_MUSIC, heard.get(1).stream);
        assertArrayEquals(new byte[]{9, 0}, heard.get(1).pcm);

        // after audioClose nothing plays until the engine opens again
        Bt31.audioClose();
        Bt31.audioWriteByteBuffer(PCM);
        Bt31.notificationWriteByteBuffer(PCM);
        assertEquals(2, heard.size());
    }
}
