/*
 * Checks IPodServiceManager against the MiddlewareStandIn service named "vallanix.ipod". The
 * checks cover the commands and listeners that reach the service, what happens after a service
 * death and restart, and that null listeners are not passed on. connect clears the call list after
 * the manager is obtained, so the recorded calls start with the test's own. A restarted service is
 * reached by asking instance(context) again after the retry delay has passed on the main looper.
 */
package com.vallanix.midwareproxy.iPod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener;
import com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener;
import com.vallanix.midwareproxy.iPod.iap2.IAP2Constant;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.MiddlewareStandIn;

/** IPodServiceManager against the "vallanix.ipod" stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IPodServiceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MiddlewareStandIn service;
    private IPodServiceManager ipod;

    @Before
    public void connect() {
        service = MiddlewareStandIn.service("vallanix.ipod");
        ipod = IPodServiceManager.instance(context);
        service.clearCalls();
    }

    @Test
    public void callsReachTheServiceWithTheCallersListeners() throws Exception {
        AuthenticationListener authentication = new AuthenticationListener.Stub() {
            @Override
            public void autenthicationResult(int result) {
            }
        };
        ICarPlayiAP2Listener carPlay = new ICarPlayiAP2Listener.Stub() {
            @Override
            public void onEvent(int type, String value) {
            }
        };
        ipod.addAuthenticationListener(authentication);
        ipod.registerCarPlayiAP2Listener(carPlay);
        ipod.resetDBSelection();
        ipod.selectDBRecord(DBCategory.CATEGORY_ALBUM, 4);
        ipod.retrieveCategorizedDatabaseRecords(DBCategory.CATEGORY_TRACK, 0, 10);
        ipod.playCurrentSelection(3);
        ipod.playControl(PlayControlCmd.CTL_NEXT_TRACK);
        ipod.setShuffle(ShuffleMode.MODE_SHUFFLE_TRACKS, (byte) 1);
        ipod.setRepeat(RepeatMode.MODE_REPEAT_ALL_TRACKS, (byte) 0);
        ipod.getTrackArtworkData(3, 2, 0);
        ipod.playMediaLibraryCollection("c1", IAP2Constant.CollectionType.ALBUM, 5L, "lib");

        // assertSame shows the service got the caller's own listener objects, not copies or
        // wrappers.
        assertSame(authentication, service.lastCall("addAuthenticationListener").args[0]);
        assertSame(carPlay, service.lastCall("registerCarPlayiAP2Listener").args[0]);
        // subList(2, 11) skips the two listener registrations and keeps the nine commands. Enum
        // arguments arrive as the ints shown, for example CATEGORY_ALBUM as 3, and 5L is recorded
        // as 5.
        assertEquals("[resetDBSelection[], selectDBRecord[3, 4], retrieveCategorizedDatabaseRecords[5, 0, 10],"
                + " playCurrentSelection[3], playControl[3], setShuffle[1, 1], setRepeat[2, 0],"
                + " getTrackArtworkData[3, 2, 0], playMediaLibraryCollection[c1, 2, 5, lib]]",
                service.calls().subList(2, 11).toString());
    }

    @Test
    public void theStateListenerHearsADeathAndTheManagerComesBack() throws Exception {
        // A one-element array lets the lambda count deaths, since a lambda cannot change a local
        // int.
        int[] deaths = {0};
        ipod.setServiceConnectionStateListener(() -> deaths[0]++);
        service.kill();
        // The state listener hears the death during kill, without idling the looper.
        assertEquals(1, deaths[0]);

        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.ipod");
        // After the retry delay, instance(context) gives a manager bound to the restarted service,
        // and only that service records setProperty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
        IPodServiceManager again = IPodServiceManager.instance(context);
        assertNotNull(again);
        again.setProperty(1, "on");
        assertEquals("[setProperty[1, on]]", restarted.calls().toString());
    }

    @Test
    public void aMissingListenerIsNotRegistered() throws Exception {
        ipod.addAuthenticationStateListener(null);
        ipod.registerCarPlayiAP2Listener(null);
        // lastCall gives null when no call of that name was recorded, so neither null listener got
        // through to the service.
        assertNull(service.lastCall("addAuthenticationStateListener"));
        assertNull(service.lastCall("registerCarPlayiAP2Listener"));
    }
}
