/*
 * Drives DabManager under Robolectric against the MiddlewareStandIn service named "vallanix.dab".
 * Commands are checked against the service's recorded call list. Events are pushed through a
 * UiDabServiceDoCallBack built over the service's UiDabCallback list and read back from a
 * Recorder-made listener. connect gives each test a fresh service handle and listener, and
 * unregister removes that listener afterwards. Listener events wait on the main looper, so nothing
 * arrives until the test idles it, except a service death.
 */
package com.vallanix.midwareproxy.dab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.Recorder;
import com.vallanix.midwareproxy.binder.callback.UiDabCallback;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.MiddlewareStandIn;

/** DabManager against the "vallanix.dab" stand-in; events go out through the service's own fan-out. */
@RunWith(RobolectricTestRunner.class)
public class DabManagerTest {
    private MiddlewareStandIn service;
    private DabManager dab;
    private final Recorder recorder = new Recorder();
    private DabCallbackListener listener;

    @Before
    public void connect() {
        service = MiddlewareStandIn.service("vallanix.dab");
        dab = DabManager.getDabManager();
        // Clearing after getDabManager leaves only the test body's own calls in the list the tests
        // compare exactly.
        service.clearCalls();
        listener = recorder.listener(DabCallbackListener.class);
        dab.registerDabCallBackListenr(listener);
    }

    @After
    public void unregister() {
        dab.unRegisterDabCallBackListenr(listener);
    }

    private UiDabServiceDoCallBack fanOut() {
        // Calls on this object go to every UiDabCallback the service holds, so they reach the one
        // DabManager registered and, through it, the recorded listener.
        return new UiDabServiceDoCallBack(service.callbackList(UiDabCallback.class));
    }

    @Test
    public void commandsReachTheService() {
        // The answer has to be set before getServiceLabel runs, because that call is what returns
        // it.
        service.answer("getServiceLabel", "Radio 1");
        dab.scanService();
        dab.seekAllService(1);
        dab.seekPTYService(5);
        dab.setBand(2);
        dab.setTaEnable(true);
        dab.addServiceToPreset(3);
        dab.playPresetService(3);
        assertEquals("Radio 1", dab.getServiceLabel());
        assertEquals("[scanService[], seekAllService[1], seekPTYService[5], setBand[2], setTaEnable[true],"
                + " addServiceToPreset[3], playPresetService[3], getServiceLabel[]]", service.calls().toString());
        // isTaEnable runs after the call list was compared, so whatever call it makes is outside
        // the expected list.
        assertTrue(dab.isTaEnable());
    }

    @Test
    public void eventsReachTheListenerWithTheirValues() {
        UiDabServiceDoCallBack ui = fanOut();
        ui.onDabScanStateChanged(1, 40);
        ui.retServiceLabel("Radio 1");
        ui.onDabTaStateChanged(true);
        ui.onSeekPtyFinish(true);
        // The recorder prints ints in decimal, so 0x1234 shows up as 4660 below.
        ui.onPresetAdd("Ens", 0x1234, 2);
        ui.retDabEnsServices(new String[]{"ens"}, new String[]{"st"}, new String[]{"title"}, new int[]{1},
                new int[]{2}, new int[]{3}, new int[]{4}, new int[]{5});
        ui.taArrived(true);
        ui.imageArrived("/mnt/slide.jpg");
        // Every event has been fired, but none has been delivered yet; they sit queued on the main
        // looper until the idle below.
        assertTrue(recorder.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onDabScanStateChanged[1, 40], retServiceLabel[Radio 1], onDabTaStateChanged[true],"
                + " onSeekPtyFinish[true], onPresetAdd[Ens, 4660, 2],"
                + " retDabEnsService[[ens], [st], [title], [1], [2], [3], [4], [5]], taArrived[true],"
                + " imageArrived[/mnt/slide.jpg]]", recorder.calls.toString());
    }

    @Test
    public void aNewerEventOfOneKindReplacesTheQueuedOneButTrafficAnnouncementsAllArrive() {
        UiDabServiceDoCallBack ui = fanOut();
        ui.retSignal(3);
        ui.retSignal(4);
        ui.taArrived(true);
        ui.taArrived(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The two retSignal events collapse into the later one, so only 4 arrives. Both taArrived
        // events arrive, in the order they were sent.
        assertEquals("[retSignal[4], taArrived[true], taArrived[false]]", recorder.calls.toString());
    }

    @Test
    public void aServiceDeathIsToldToTheListenersAndEventsFlowAgainAfterTheRestart() {
        service.kill();
        // The death reaches the listener during kill itself, with no looper idling.
        assertEquals("[onServiceDied[]]", recorder.calls.toString());
        service = MiddlewareStandIn.restart("vallanix.dab");
        // Advancing the looper by the retry delay lets the manager reconnect to the restarted
        // service. After that, a fan-out built from the new service reaches the same listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
        fanOut().retBand(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onServiceDied[], retBand[1]]", recorder.calls.toString());
    }
}
