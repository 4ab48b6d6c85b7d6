package com.vallanix.midwareproxy.sourceswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midware.constant.SourceSwitchConstant.SourceActionType;
import com.vallanix.midware.constant.SourceSwitchConstant.SourceRunningStatus;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceActionCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class SourceActionManagerTest {
    /**
     * Each listener call logs its method name and the bundle's "k" value, which is "v" plus the
     * transaction ID, so the log shows which action reached which handler.
     */
    private final List<String> heard = new ArrayList<>();
    private MiddlewareStandIn service;
    private MiddlewareStandIn canbox;

    private final SourceActionCallback callback = new SourceActionCallback() {
        @Override
        public void onUpdate(Bundle bundle) {
            heard.add("onUpdate " + bundle.getString("k"));
        }

        @Override
        public void onStop(Bundle bundle) {
            heard.add("onStop " + bundle.getString("k"));
        }

        @Override
        public void onRun(Bundle bundle) {
            heard.add("onRun " + bundle.getString("k"));
        }
    };

    @Before
    public void start() {
        service = MiddlewareStandIn.service("vallanix.sourceswitch");
        canbox = MiddlewareStandIn.service("vallanix.canbox");
        service.clearCalls();
        canbox.clearCalls();
    }

    @After
    public void forgetCustomer() {
        // The customer ID is static state, so it is reset after each test to stop one test's
        // setting from leaking into the next.
        CustomerIDConstantDef.setCustomerId(CustomerIDConstantDef.CUSTOMER_ID.INVALID);
    }

    /** The service sends the source an action, as SourceSwitch does. */
    private void act(SourceActionType type, int transactionID) throws Exception {
        List<ISourceActionCallback> stubs = service.callbacks(ISourceActionCallback.class);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v" + transactionID);
        // The action type is passed as its ordinal, in the same form the stub receives from the
        // service.
        stubs.get(stubs.size() - 1).onAction(type.ordinal(), transactionID, bundle);
        // Listeners run on the main looper, so it is idled before the caller checks what was
        // heard.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Object> response(String method) {
        return Arrays.asList(service.lastCall(method).args);
    }

    @Test
    public void sourceRunsStopsAndUpdatesWithItsResponses() throws Exception {
        service.answer("getCurrentRunningSource", MEDIA_SOURCE_ID.USB1.ordinal());
        SourceActionManager source = new SourceActionManager();
        // The service answers USB1 as the running source, so the manager starts in RUNNING.
        assertTrue(source.init(RuntimeEnvironment.getApplication(), MEDIA_SOURCE_ID.USB1));
        assertEquals(SourceRunningStatus.RUNNING, source.getSourceRunningStatus());
        assertTrue(source.setSourceActionCallback(callback));
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), service.lastCall("registerSourceActionCallback").args[0]);

        act(SourceActionType.STOP, 7);
        // With auto response on, each action is answered by the response method for its type,
        // carrying the source ordinal and the same transaction ID. STOP and RUN also change the
        // running status.
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.USB1.ordinal(), 7), response("stopResponse"));
        assertEquals(SourceRunningStatus.STOP, source.getSourceRunningStatus());
        act(SourceActionType.RUN, 8);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.USB1.ordinal(), 8), response("runResponse"));
        act(SourceActionType.UPDATE, 9);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.USB1.ordinal(), 9), response("updateResponse"));
        assertEquals("[onStop v7, onRun v8, onUpdate v9]", heard.toString());
        assertEquals(SourceRunningStatus.RUNNING, source.getSourceRunningStatus());

        // without auto response the application answers itself
        source.setAutoResponseFlag(false);
        act(SourceActionType.STOP, 10);
        // With auto response off, the listener still hears the stop but no reply goes out, so the
        // stopResponse count stays at one.
        assertEquals(1, service.calls("stopResponse").size());
        assertEquals("onStop v10", heard.get(heard.size() - 1));

        assertTrue(source.removeSourceActionCallback(callback));
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), service.lastCall("unregisterSourceActionCallback").args[0]);

        // callbacks may remove themselves while they hear a stop; the reply still goes out
        class Leaving implements SourceActionCallback {
            public void onUpdate(Bundle bundle) { }
            public void onStop(Bundle bundle) { source.removeSourceActionCallback(this); }
            public void onRun(Bundle bundle) { }
        }
        source.setAutoResponseFlag(true);
        source.setSourceActionCallback(new Leaving());
        source.setSourceActionCallback(new Leaving());
        act(SourceActionType.STOP, 11);
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.USB1.ordinal(), 11), response("stopResponse"));
    }

    @Test
    public void auxRunReportsItsStateToCanBoxForCustomersThatReport() throws Exception {
        SourceActionManager aux = new SourceActionManager();
        aux.init(RuntimeEnvironment.getApplication(), MEDIA_SOURCE_ID.AUX2);
        // No running source is answered here, so AUX2 starts in STOP.
        assertEquals(SourceRunningStatus.STOP, aux.getSourceRunningStatus());
        aux.setSourceActionCallback(callback);
        act(SourceActionType.RUN, 1);
        // With no customer ID set, a run sends no state report to the CAN box service.
        assertEquals(0, canbox.calls("reportSourceStateInfoToCan").size());

        // With HN5602A set as the customer, the same kind of run sends one report and is still
        // answered as usual.
        CustomerIDConstantDef.setCustomerId(CustomerIDConstantDef.CUSTOMER_ID.HN5602A);
        act(SourceActionType.RUN, 2);
        assertEquals(1, canbox.calls("reportSourceStateInfoToCan").size());
        assertEquals(Arrays.asList(MEDIA_SOURCE_ID.AUX2.ordinal(), 2), response("runResponse"));
    }
}
