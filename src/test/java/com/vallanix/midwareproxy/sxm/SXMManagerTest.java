/*
 * Checks the singleton SXMManager against the vallanix.sxm service. Commands are matched by the
 * name and arguments they reach the service with. Events are raised through the callback objects
 * the manager registered, found via callbacks(), and land on listeners that Recorder builds.
 * Delivery is posted to the main looper, so nothing arrives until it idles.
 */
package com.vallanix.midwareproxy.sxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.Recorder;
import com.vallanix.midwareproxy.sxm.SXMConstants.PRESET;
import com.vallanix.midwareproxy.sxm.aidl.ISXMAdvisoryMessageCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMIRCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.MiddlewareStandIn;

/** SXMManager against the "vallanix.sxm" stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SXMManagerTest {
    private MiddlewareStandIn service;
    private SXMManager sxm;
    /**
     * Builds listener proxies of any interface and logs each call, as its name and arguments, in
     * calls.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void connect() {
        service = MiddlewareStandIn.service("vallanix.sxm");
        sxm = SXMManager.getSXMManager();
        service.clearCalls();
    }

    /**
     * Returns the most recently registered callback of a type, which is the one the current
     * listener uses.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void commandsReachTheService() {
        sxm.setChanByChanId(42);
        sxm.getNetCategoryList();
        sxm.getChanListByCatId((byte) 3);
        sxm.addChanToPreset(2);
        sxm.lockChannel(42);
        sxm.verifyUserPwd("0000");
        sxm.setMatureState(true);
        sxm.skipBackward();
        sxm.live();
        // skipBackward and live reach the service as SkipBackward and Live. The other names and
        // arguments pass unchanged, with the category byte sent as 3.
        assertEquals("[setChanByChanId[42], getNetCategoryList[], getChanListByCatId[3], addChanToPreset[2],"
                + " lockChannel[42], verifyUserPwd[0000], setMatureState[true], SkipBackward[], Live[]]",
                service.calls().toString());
        // The mature state reads back as the value just set.
        assertTrue(sxm.getMatureState());
    }

    @Test
    public void presetTypeTravelsAsItsOrdinal() {
        sxm.setPresetType(PRESET.PRESET3);
        // PRESET3 travels as ordinal 2, and the stored 2 converts back to PRESET3.
        assertEquals(2, service.lastCall("setPresetType").args[0]);
        assertEquals(PRESET.PRESET3, sxm.getPresetType());
    }

    @Test
    public void eventsReachTheirListeners() throws Exception {
        sxm.setCallbackListener(recorder.listener(SxmCallbackListener.class));
        sxm.setIRCallbackListener(recorder.listener(SXMIRCallbackListener.class));
        sxm.setDiagnosticCallbackListener(recorder.listener(SXMDiagnosticCallbackListener.class));
        sxm.registerAdvisoryMsgCallBackListener(recorder.listener(SxmAdvisoryMessageCallbackListener.class));

        // Each event is raised on the callback object registered for that listener type.
        last(service.callbacks(ISXMCallback.class)).onChannelChanged(7, 3, "Hits", "Pop", "Artist", "Song", "info", 2);
        last(service.callbacks(ISXMCallback.class)).notifyDisplayMode(1);
        last(service.callbacks(ISXMIRCallback.class)).notifyReplayScanState(0);
        last(service.callbacks(ISXMDiagnosticCallback.class))
                .notifySubStatusInfo((byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, "why", "555");
        last(service.callbacks(ISXMAdvisoryMessageCallback.class)).onReceiveAdvisory("7", 1, "no signal", 4);
        // Nothing is delivered before the main looper runs.
        assertTrue(recorder.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // onChannelChanged reaches the listener as onChannelChange with its arguments unchanged.
        // The integer display mode and scan state arrive as the constants at those ordinals.
        assertEquals("[onChannelChange[7, 3, Hits, Pop, Artist, Song, info, 2], notifyDisplayMode["
                + SXMConstants.DisplayMode.values()[1] + "], notifyReplayScanState["
                + SXMConstants.SCAN_STATE.values()[0] + "], notifySubStatusInfo[1, 2, 3, 4, 5, why, 555],"
                + " onReceiveAdvisory[7, 1, no signal, 4]]", recorder.calls.toString());
    }

    @Test
    public void aListenerKeepsOneTransportAndOnlyTheLatestAdvisoryIsDelivered() throws Exception {
        SxmCallbackListener listener = recorder.listener(SxmCallbackListener.class);
        sxm.setCallbackListener(listener);
        sxm.setCallbackListener(listener);
        List<MiddlewareStandIn.Call> registered = service.calls("registerCallback");
        // Registering the same listener again hands the service the identical callback object.
        assertSame(registered.get(0).args[0], registered.get(1).args[0]);
        sxm.removeCallbackListener(listener);
        sxm.removeCallbackListener(listener);
        // A second removal of an already removed listener sends no unregister.
        assertEquals(1, service.calls("unregisterCallback").size());

        sxm.registerAdvisoryMsgCallBackListener(recorder.listener(SxmAdvisoryMessageCallbackListener.class));
        ISXMAdvisoryMessageCallback advisories = last(service.callbacks(ISXMAdvisoryMessageCallback.class));
        advisories.onReceiveAdvisory("1", 1, "first", 0);
        // Both advisories arrive before the looper runs, and only the second is delivered.
        advisories.onReceiveAdvisory("2", 2, "second", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onReceiveAdvisory[2, 2, second, 0]]", recorder.calls.toString());
    }
}
