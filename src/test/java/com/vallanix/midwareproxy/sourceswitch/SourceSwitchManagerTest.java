package com.vallanix.midwareproxy.sourceswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.vallanix.midware.constant.SourceSwitchConstant.SourceActionType;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midware.constant.channelManagerDef.SEAT_TYPE;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceActionCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceStartActivityCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceUIFinishCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class SourceSwitchManagerTest {
    /**
     * Every listener in these tests appends one string per event here, so the whole order of
     * events can be checked with a single list comparison.
     */
    private final List<String> heard = new ArrayList<>();
    private MiddlewareStandIn service;
    private SourceSwitchManager manager;

    /**
     * Shared by two tests; the batched form prints both arrays, e.g. ids {1, 3} with {false, true}
     * become "[1, 3] [false, true]".
     */
    private final SourceDeviceStatusListener deviceStatus = new SourceDeviceStatusListener() {
        @Override
        public void onDeviceStateChanged(MEDIA_SOURCE_ID sourceID, boolean isAvailable) {
            heard.add(sourceID + " " + isAvailable);
        }

        @Override
        public void onDevicesStateChanged(int[] sourceIDs, boolean[] isAvailables) {
            heard.add(Arrays.toString(sourceIDs) + " " + Arrays.toString(isAvailables));
        }
    };

    @Before
    public void start() {
        service = MiddlewareStandIn.service("vallanix.sourceswitch");
        manager = SourceSwitchManager.getSourceSwitchManager();
        service.clearCalls();
    }

    /**
     * Arguments of the most recent call to the named method, as a list that compares element by
     * element with Arrays.asList.
     */
    private List<Object> args(String method) {
        return Arrays.asList(service.lastCall(method).args);
    }

    /**
     * The most recently handed callback is taken, which after a restart is the one the restarted
     * service received.
     */
    private static ISourceDeviceStatusCallback deviceStatusStub(MiddlewareStandIn service) {
        List<ISourceDeviceStatusCallback> stubs = service.callbacks(ISourceDeviceStatusCallback.class);
        return stubs.get(stubs.size() - 1);
    }

    @Test
    public void requestsReleasesAndQueriesReachService() {
        Bundle bundle = new Bundle();
        // isDeviceExist answers true only for USB1's ordinal, and the three current-source queries
        // return ordinals that the manager must map back to enum values.
        service.answer("audioChannelRequest", true);
        service.answer("isDeviceExist", (MiddlewareStandIn.Answer) a -> (int) a[0] == MEDIA_SOURCE_ID.USB1.ordinal());
        service.answer("getCurrentRunningSource", MEDIA_SOURCE_ID.FM.ordinal());
        service.answer("getCurrentRunningIncludeUISource", MEDIA_SOURCE_ID.NAVIGATION.ordinal());
        service.answer("getCurrentFrontSource", MEDIA_SOURCE_ID.USB2.ordinal());

        assertTrue(manager.audioChannelRequest(MEDIA_SOURCE_ID.BTAUDIO, SEAT_TYPE.front_seat, bundle));
        // The seat goes over as an index, front_seat 0 and back_seat 1, and the bundle as the same
        // object.
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.BTAUDIO.ordinal(), 0, bundle), args("audioChannelRequest"));
        manager.audioChannelRequestByInfo("com.example", "com.example.Main", SEAT_TYPE.back_seat, bundle);
        assertEquals(Arrays.asList("com.example", "com.example.Main", 1, bundle), args("audioChannelRequestByInfo"));
        manager.audioChannelRelease(MEDIA_SOURCE_ID.BTAUDIO, SEAT_TYPE.front_seat, bundle);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.BTAUDIO.ordinal(), 0, bundle), args("audioChannelRelease"));
        manager.videoChannelRelease(MEDIA_SOURCE_ID.DVBT, SEAT_TYPE.back_seat, null);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.DVBT.ordinal(), 1, null), args("videoChannelRelease"));

        assertTrue(manager.isDeviceExist(MEDIA_SOURCE_ID.USB1));
        // SD's ordinal is not USB1's, so the answer function gives false.
        assertEquals(false, manager.isDeviceExist(MEDIA_SOURCE_ID.SD));
        manager.isDeviceExistByInfo("com.example", "com.example.Main");
        assertEquals(Arrays.asList("com.example", "com.example.Main"), args("isDeviceExistByInfo"));
        manager.notifyDeviceStatus(MEDIA_SOURCE_ID.SD, true);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.SD.ordinal(), true), args("notifyDeviceStatus"));

        // The service's FM ordinal comes back as MEDIA_SOURCE_ID.FM, and back_seat is sent as 1.
        assertEquals(MEDIA_SOURCE_ID.FM, manager.getCurrentRunningSource(SEAT_TYPE.back_seat));
        assertEquals(Arrays.asList(1), args("getCurrentRunningSource"));
        assertEquals(MEDIA_SOURCE_ID.NAVIGATION, manager.getCurrentRunningIncludeUISource(SEAT_TYPE.front_seat));
        assertEquals(MEDIA_SOURCE_ID.USB2, manager.getCurrentFrontSource(SEAT_TYPE.front_seat));
    }

    @Test
    public void eventsReachTheirListeners() throws Exception {
        // Each listener writes its own prefix, so the entries in heard show which callback fired.
        SourceChangeListener change = (from, to) -> heard.add("changed " + from + ">" + to);
        SourceActionListener action = (type, transID, info) -> heard.add(type + " " + transID);
        SourceStartActivityListener startActivity = (bundle, transID) -> heard.add("start " + transID);
        SourceUIFinishListener uiFinish = (bundle, transID) -> heard.add("finish " + transID);

        manager.setSourceChangeListener(change);
        manager.setSourceActionListener(MEDIA_SOURCE_ID.USB1, action);
        manager.setSourceStartActivityListener(MEDIA_SOURCE_ID.USB1, startActivity);
        manager.setSourceUIFinishListener(MEDIA_SOURCE_ID.USB1, uiFinish);
        manager.setSourceDeviceStatusListener(deviceStatus);
        // The per-source registrations send the source ordinal first and the stub second, which is
        // why the stubs are read at index 1.
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), args("registerSourceActionCallback").get(0));

        ((ISourceChangeCallback) args("registerSourceChangeCallback").get(0)).onChanged(1, 3);
        ((ISourceActionCallback) args("registerSourceActionCallback").get(1))
                .onAction(SourceActionType.RUN.ordinal(), 5, null);
        ((ISourceStartActivityCallback) args("registerSourceStartActivityCallback").get(1)).startActivity(null, 6);
        ((ISourceUIFinishCallback) args("registerSourceUIFinishCallback").get(1)).UIFinish(null, 8);
        // The four stub calls above have not reached any listener yet; their deliveries wait on
        // the main looper.
        assertTrue(heard.isEmpty());
        // Idling runs the waiting deliveries in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Device-status events reach the listener without another idle, so they land after the
        // four delivered ones.
        deviceStatusStub(service).onDeviceStateChanged(MEDIA_SOURCE_ID.USB1.ordinal(), true);
        deviceStatusStub(service).onDevicesStateChanged(new int[]{1, 3}, new boolean[]{false, true});
        assertEquals(Arrays.asList("changed 1>3", "RUN 5", "start 6", "finish 8", "USB1 true",
                "[1, 3] [false, true]"), heard);

        Object changeStub = args("registerSourceChangeCallback").get(0);
        // Removing a listener that was set returns true.
        assertTrue(manager.removeSourceDeviceStatusListener(deviceStatus));
        manager.removeSourceChangeListener(change);
        // Unregistration hands the service the same stub object that registration did.
        assertEquals(changeStub, args("unregisterSourceChangeCallback").get(0));
        // set for a second source, removed for the first and set again: one stub serves both
        Object actionStub = args("registerSourceActionCallback").get(1);
        manager.setSourceActionListener(MEDIA_SOURCE_ID.USB2, action);
        manager.removeSourceActionListener(MEDIA_SOURCE_ID.USB1, action);
        manager.setSourceActionListener(MEDIA_SOURCE_ID.USB1, action);
        // assertSame shows that registering again reuses the stub already made for this listener.
        assertSame(actionStub, args("registerSourceActionCallback").get(1));
        manager.removeSourceActionListener(MEDIA_SOURCE_ID.USB1, action);
        manager.removeSourceStartActivityListener(MEDIA_SOURCE_ID.USB1, startActivity);
        manager.removeSourceUIFinishListener(MEDIA_SOURCE_ID.USB1, uiFinish);
        // Unregistering start-activity callbacks sends only the source ordinal, with no stub.
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.USB1.ordinal()), args("unregisterSourceStartActivityCallback"));
    }

    @Test
    public void deviceStatusFollowsARestartedService() throws Exception {
        manager.setSourceDeviceStatusListener(deviceStatus);
        service.kill();
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.sourceswitch");
        // Advancing the looper by RETRY_DELAY_MS lets the connection retry and the device-status
        // stub be registered with the restarted service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
        deviceStatusStub(restarted).onDeviceStateChanged(MEDIA_SOURCE_ID.SD.ordinal(), false);
        assertEquals(Arrays.asList("SD false"), heard);
        // The manager is shared across tests, so the listener is removed so that it does not hear
        // later tests' events.
        manager.removeSourceDeviceStatusListener(deviceStatus);
    }
}
