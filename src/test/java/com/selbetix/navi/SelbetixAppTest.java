/*
 * Starts the selbetix app's NaviApp from its manifest with PCM audio track and sleeping clock
 * shadows, then checks three paths between the app and its engine: MCU key broadcasts into
 * NativeFunctions, App.postMessage into broadcasts, and Bt3 prompt audio framed by route-guide
 * broadcasts. The head receiver records every GNX_POSTMESSAGE and ROUTEGUIDE broadcast as a short
 * string, and each test drives the main looper by hand through idle. After each test the Bt3 audio
 * is closed and its player stopped so no playback carries into the next test.
 */
package com.selbetix.navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;

import org.Dramelia.Inav.PromptAudioTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AppTestRunner;
import standin.NavigationEngine;
import standin.ShadowPcmAudioTrack;
import standin.ShadowSleepingSystemClock;

/** The selbetix app started from its own manifest, with its engine's calls into Java. */
@RunWith(AppTestRunner.class)
@Config(manifest = "apps/selbetix/AndroidManifest.xml",
        shadows = {ShadowPcmAudioTrack.class, ShadowSleepingSystemClock.class})
public class SelbetixAppTest {
    private final List<String> broadcasts = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver head = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps only the text after the last dot, so "com.gna.intent.action.ROUTEGUIDE_START"
            // is recorded as "ROUTEGUIDE_START"; a broadcast carrying wParam also gets wParam,
            // lParam and text, as in "GNX_POSTMESSAGE 1200 3 turn left".
            String action = intent.getAction().replaceAll(".*\\.", "");
            broadcasts.add(intent.hasExtra("wParam") ? action + " " + intent.getIntExtra("wParam", 0)
                    + " " + intent.getIntExtra("lParam", 0) + " " + intent.getStringExtra("text") : action);
        }
    };
    private NaviApp activity;

    @Before
    public void start() {
        NavigationEngine.clear();
        activity = Robolectric.buildActivity(NaviApp.class).setup().get();
        // Registered after setup, so it hears what the test triggers from here on.
        IntentFilter filter = new IntentFilter("com.gini.intent.action.GNX_POSTMESSAGE");
        filter.addAction("com.gna.intent.action.ROUTEGUIDE_START");
        filter.addAction("com.gna.intent.action.ROUTEGUIDE_END");
        RuntimeEnvironment.getApplication().registerReceiver(head, filter);
    }

    @After
    public void stop() throws Exception {
        Bt3.audioClose();
        PromptAudioTest.stopPlayer(Bt3.class);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendKey(String state, String value) {
        Intent key = new Intent("com.vallanix.android.MCU_KEY_IND_ACTION");
        key.putExtra("key_state", state);
        key.putExtra("key_value", value);
        RuntimeEnvironment.getApplication().sendBroadcast(key);
        idle();
    }

    @Test
    public void appStartsWithNaviAppAndMuteKeyReachesEngine() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertEquals("com.selbetix.navi", activity.getPackageName());
        assertSame(activity, NaviApp.activity);
        sendKey("NONE", "VOL_ADD");
        sendKey("NONE", "NEXT");
        sendKey("PRESS_DOWN", "MUTE");
        sendKey("NONE", "MUTE");
        assertEquals(Arrays.asList("onResume", "onMute"), NavigationEngine.names(NativeFunctions.class));
    }

    @Test
    public void engineMessagesBecomeRouteGuideBroadcasts() {
        // Message 0x402 is relayed as GNX_POSTMESSAGE; wParam 1200 adds ROUTEGUIDE_START after it
        // and 1201 adds ROUTEGUIDE_END, while another message id such as 5 sends nothing, as the
        // expected list shows.
        App.postMessage(0x402, 1200, 3, "turn left");
        App.postMessage(0x402, 1201, 3, null);
        App.postMessage(0x402, 7, 1, "other");
        App.postMessage(5, 1200, 3, null);
        idle();
        assertEquals(Arrays.asList("GNX_POSTMESSAGE 1200 3 turn left", "ROUTEGUIDE_START",
                "GNX_POSTMESSAGE 1201 3 null", "ROUTEGUIDE_END", "GNX_POSTMESSAGE 7 1 other"), broadcasts);
    }

    @Test
    public void promptsAreFramedByRouteGuideStartAndEnd() throws Exception {
        List<byte[]> heard = new CopyOnWriteArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener ear = (track, pcm, format) -> heard.add(pcm);
        ShadowAudioTrack.addAudioDataListener(ear);
        try {
            // one audioOpen, then two buffers: the player closes the track after each and
            // reopens it on the engine's stream type
            Bt3.audioOpen(AudioManager.STREAM_MUSIC, 16000, true, false);
            Bt3.audioWriteByteBuffer(new byte[]{1, 0, 2, 0});
            Bt3.audioWriteByteBuffer(new byte[]{3, 0, 4, 0});
            // Polls up to 500 times with 10 ms sleeps, about five seconds, until both prompts have
            // produced their four broadcasts each, idling the looper so queued broadcasts are
            // delivered.
            for (int i = 0; i < 500 && broadcasts.size() < 8; i++) {
                Thread.sleep(10);
                idle();
            }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(ear);
        }
        List<String> framed = Arrays.asList("GNX_POSTMESSAGE 1200 3 null", "ROUTEGUIDE_START",
                "GNX_POSTMESSAGE 1201 3 null", "ROUTEGUIDE_END");
        // Each buffer is framed on its own: 1200 then start, 1201 then end, twice over.
        assertEquals(8, broadcasts.size());
        assertEquals(framed, broadcasts.subList(0, 4));
        assertEquals(framed, broadcasts.subList(4, 8));
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        for (byte[] pcm : heard) {
            played.write(pcm, 0, pcm.length);
        }
        // The written PCM, joined in arrival order, must equal both buffers back to back, so no
        // bytes are lost or reordered across the reopen between them.
        assertArrayEquals(new byte[]{1, 0, 2, 0, 3, 0, 4, 0}, played.toByteArray());
    }
}
