/*
 * Checks the reconnect behaviour of ServiceConnection. A lookup that finds no service is retried
 * on the main looper every RETRY_DELAY_MS until the service answers. When a bound service dies,
 * registered listeners are told before the same retry loop reconnects. The looper is advanced by
 * hand, so each retry() runs the attempt that is due, and events is the shared log that the
 * Manager subclass and the listeners append to.
 */
package com.vallanix.midwareproxy.serviceConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;
import android.os.Looper;

import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midwareproxy.sourceswitch.SourceSwitchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    private final List<String> events = new ArrayList<>();

    private void retry() {
        // Advances the paused main looper by one retry delay so that a scheduled reconnect attempt
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
    }

    /** A manager of a service that is missing at first. */
    private class Manager extends ServiceConnection {
        /**
         * Binder from the latest connect attempt, null while the service is down.
         */
        IBinder binder;

        @Override
        public String getServiceName() {
            return "vallanix.late";
        }

        @Override
        public boolean getServiceConnection() {
            events.add("connect");
            binder = connectService();
            return binder != null;
        }

        @Override
        public void serviceReConnected() {
            events.add("reconnected");
        }
    }

    @Test
    public void missingServiceIsRetriedUntilItAnswers() {
        MiddlewareStandIn.stop("vallanix.late");
        Manager manager = new Manager();
        // Constructing the manager logs nothing, so no connect attempt has run yet.
        assertEquals(0, events.size());
        assertFalse(manager.getServiceConnection());
        retry();
        // The failed manual attempt left one retry pending, and that retry also failed.
        assertEquals(2, events.size());
        MiddlewareStandIn late = MiddlewareStandIn.restart("vallanix.late");
        retry();
        assertEquals(late, manager.binder);
        // The third attempt finds the restarted service, stores its binder and then reports the
        // reconnect.
        assertEquals("[connect, connect, connect, reconnected]", events.toString());
        retry();
        // Once connected, no further retry is pending.
        assertEquals(4, events.size());
    }

    @Test
    public void deathIsToldAndFollowedByReconnect() {
        MiddlewareStandIn service = MiddlewareStandIn.service("vallanix.sourceswitch");
        SourceSwitchManager manager = SourceSwitchManager.getSourceSwitchManager();
        assertNotNull(manager);
        ServiceConnectListener listener = new ServiceConnectListener() {
            @Override
            public void onServiceDied() {
                events.add("died");
            }

            @Override
            public void onServiceReConnected() {
                events.add("reconnected");
            }
        };
        manager.setServiceConnectListener(listener);
        // The death is reported at once, before any retry has run.
        service.kill();
        assertEquals("[died]", events.toString());
        retry();
        // While the service is still down, the retry adds no event.
        assertEquals(1, events.size());
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.sourceswitch");
        retry();
        assertEquals("[died, reconnected]", events.toString());
        restarted.clearCalls();
        manager.isDeviceExist(MEDIA_SOURCE_ID.USB1);
        // Calls made after the reconnect go to the restarted instance.
        assertEquals(1, restarted.calls("isDeviceExist").size());
        manager.removeServiceConnectListener(listener);
        restarted.kill();
        // A removed listener hears no later death.
        assertEquals(1, events.stream().filter("died"::equals).count());
        // Brings the service back so that the shared singleton manager ends connected.
        MiddlewareStandIn.restart("vallanix.sourceswitch");
        retry();
    }
}
