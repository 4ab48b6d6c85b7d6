/*
 * Checks DiscServiceManager against the "vallanix.mpegplayer" MiddlewareStandIn service. Commands
 * and getters are compared with the service's recorded calls and preset answers. Events go out
 * through a UiDiscDoCallBack over the service's IDiscCallBackInterface list and reach a
 * Recorder-made listener only after the main looper is idled. Recorder.take returns what was
 * recorded and empties it, so each check sees only new events. Every test registers the listener
 * in connect and unregisters it in unregister.
 */
package com.vallanix.midwareproxy.mpeg;

import com.vallanix.midwareproxy.Recorder;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.binder.callback.IDiscCallBackInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.MiddlewareStandIn;

/** The disc API against the head unit's "vallanix.mpegplayer" service. */
@RunWith(RobolectricTestRunner.class)
public class DiscServiceManagerTest {
    private MiddlewareStandIn service;
    private DiscServiceManager disc;
    private final Recorder recorder = new Recorder();
    private DiscCallbackListener listener;

    @Before
    public void connect() {
        service = MiddlewareStandIn.service("vallanix.mpegplayer");
        service.clearCalls();
        disc = DiscServiceManager.getDiscServiceManager();
        listener = recorder.listener(DiscCallbackListener.class);
        disc.registerDiscCallBackListenr(listener);
    }

    @After
    public void unregister() {
        disc.unRegisterDiscCallBackListenr(listener);
    }

    /** The service side's broadcast to every registered disc callback. */
    private UiDiscDoCallBack broadcaster() {
        return new UiDiscDoCallBack(service.callbackList(IDiscCallBackInterface.class));
    }

    /**
     * Runs the work queued on the main looper, which is where the manager delivers listener
     * events.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandsAndGettersReachTheServiceAndReturnItsAnswers() {
        service.answer("reqPlayOrPause", true);
        service.answer("reqItemClick", true);
        service.answer("changeCurrentDir", 4);
        service.answer("gotoUpLevel", 1);
        service.answer("getTrackTitle", "Song");
        service.answer("getCurrentTime", 95);
        service.answer("getCurFileCount", 12);
        // The answer is a byte array, and the manager's result is compared to it by contents.
        service.answer("getTrackAlbumPic", new byte[]{1, 2});
        assertTrue(disc.reqPlayOrPause());
        disc.reqSeek(40);
        disc.reqGotoRootMenu();
        disc.reqSwitchSubtitle(2);
        // The byte argument is recorded as 1.
        disc.setPBCUserMode((byte) 1);
        assertTrue(disc.reqItemClick(3));
        assertEquals(4, disc.changeCurrentDir(2));
        assertEquals(1, disc.gotoUpLevel());
        assertEquals("Song", disc.getTrackTitle());
        assertEquals(95, disc.getCurrentTime());
        assertEquals(12, disc.getCurFileCount());
        assertArrayEquals(new byte[]{1, 2}, disc.getTrackAlbumPic());
        assertEquals("[reqPlayOrPause[], reqSeek[40], reqGotoRootMenu[], reqSwitchSubtitle[2],"
                + " setPBCUserMode[1], reqItemClick[3], changeCurrentDir[2], gotoUpLevel[],"
                + " getTrackTitle[], getCurrentTime[], getCurFileCount[], getTrackAlbumPic[]]",
                service.calls().toString());
    }

    @Test
    public void discEventsReachTheRegisteredListenerWithTheirValues() {
        UiDiscDoCallBack ui = broadcaster();
        ui.onDiscEjectStateChanged(1);
        ui.onDiscPalySeekBarStateChanged(2, 30, 300, 1);
        ui.onPlayModeChanged(1, 2, 3, 4);
        ui.onSoundChannelChanged(1, "Left");
        ui.onChapterChanged(2, new String[]{"c1", "c2"});
        ui.onUpdateListData(2, 7, new String[]{"/a", "/b"}, new int[]{1, 2},
                new String[]{"a", "b"}, new int[]{0, 1});
        ui.onID3InfoChanged(1, "Title");
        ui.onCheckPassword();
        // An empty string means nothing reached the listener before idling.
        assertEquals("", recorder.take());
        idle();
        assertEquals("onDiscEjectStateChanged[1] onDiscPalySeekBarStateChanged[2, 30, 300, 1]"
                + " onPlayModeChanged[1, 2, 3, 4] onSoundChannelChanged[1, Left]"
                + " onChapterChanged[2, [c1, c2]] onUpdateListData[2, 7, [/a, /b], [1, 2], [a, b], [0, 1]]"
                + " onID3InfoChanged[1, Title] onCheckPassword[]", recorder.take());
    }

    @Test
    public void aListenerIsToldOnceAndNoLongerAfterUnregistering() {
        // The listener is already registered from connect. A single onDiscPalyStateChanged below
        // shows that registering it twice does not make it hear each event twice.
        disc.registerDiscCallBackListenr(listener);
        broadcaster().onDiscPalyStateChanged(5);
        idle();
        assertEquals("onDiscPalyStateChanged[5]", recorder.take());
        disc.unRegisterDiscCallBackListenr(listener);
        broadcaster().onDiscPalyStateChanged(6);
        idle();
        // After unregistering, the event fired at 6 reaches nobody, so take has nothing to return.
        assertEquals("", recorder.take());
    }

    @Test
    public void afterTheServiceDiesTheListenerIsToldAndEventsFlowFromTheNewService() {
        service.kill();
        // The death reaches the listener during kill, with no idling.
        assertEquals("onServiceDied[]", recorder.take());
        service = MiddlewareStandIn.restart("vallanix.mpegplayer");
        // Once the retry delay passes, both getters and events go through the restarted service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
        service.answer("getCurrentTime", 7);
        assertEquals(7, disc.getCurrentTime());
        broadcaster().onUpdatePath("/disc/music");
        idle();
        assertEquals("onUpdatePath[/disc/music]", recorder.take());
    }
}
