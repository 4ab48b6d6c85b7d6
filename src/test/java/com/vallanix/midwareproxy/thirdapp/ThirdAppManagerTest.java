/*
 * Checks the singleton ThirdAppManager against the vallanix.thirdapp service. Vehicle getters
 * return whatever the service answers. Host messages sent to the client object the manager
 * registers are decoded into illumination states for the listener. Delivery is posted to the main
 * looper, so states stay empty until it idles.
 */
package com.vallanix.midwareproxy.thirdapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midware.constant.NaviConstantsDef.HOST_CMD_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.ILLUM_NIGHT_STATE;
import com.vallanix.midwareproxy.thirdapp.aidl.IThirdAppClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class ThirdAppManagerTest {
    private MiddlewareStandIn service;
    private ThirdAppManager manager;

    @Before
    public void start() {
        service = MiddlewareStandIn.service("vallanix.thirdapp");
        manager = ThirdAppManager.getThirdAppManager();
        // Forgets calls from the connect, so lastCall finds this test's registerClient.
        service.clearCalls();
    }

    @Test
    public void vehicleValuesComeFromService() {
        service.answer("getUUID", "uuid-7");
        service.answer("getBrakeSignal", true);
        service.answer("getSpeed", 42.5f);
        service.answer("getMCUVersion", "MCU 1.2");
        service.answer("getOSVersion", "OS 9");
        service.answer("getCANVersion", "CAN 3");
        assertEquals("uuid-7", manager.getUUIDVersion());
        assertTrue(manager.getBrakeSignal());
        // The speed float comes through exactly, hence the zero tolerance.
        assertEquals(42.5f, manager.getSpeed(), 0f);
        assertEquals(Arrays.asList("MCU 1.2", "OS 9", "CAN 3"),
                Arrays.asList(manager.getMCUVersion(), manager.getOSVersion(), manager.getCANVersion()));
    }

    @Test
    public void brakeSignalFromHostReachesListener() throws Exception {
        List<ILLUM_NIGHT_STATE> states = new ArrayList<>();
        // The listener is a single-method interface fed with ILLUM_NIGHT_STATE values, so a method
        // reference records them.
        IThirdAppClientListener listener = states::add;
        manager.setThirdAppListener(listener);
        IThirdAppClient client = (IThirdAppClient) service.lastCall("registerClient").args[0];
        // The illumination command is identified by the ordinal of CMD_ILLUMI_STATE_IND.
        int brake = HOST_CMD_TYPE.CMD_ILLUMI_STATE_IND.ordinal();

        // The client returns true for this accepted message.
        assertTrue(client.hostSendMsgToThirdApp(brake, new String[]{"1"}));
        client.hostSendMsgToThirdApp(brake, new String[]{"0"});
        // A message of another command type, a null payload and the unmapped value 7 give no
        // state; only 1 and 0 become ON and OFF.
        client.hostSendMsgToThirdApp(HOST_CMD_TYPE.CMD_SHOW_HIDE_UI.ordinal(), new String[]{"1"});
        client.hostSendMsgToThirdApp(brake, null);
        client.hostSendMsgToThirdApp(brake, new String[]{"7"});
        assertTrue(states.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(ILLUM_NIGHT_STATE.ON, ILLUM_NIGHT_STATE.OFF), states);

        manager.removeThirdAppListener(listener);
        // Removing the listener unregisters the same client object that was registered.
        assertSame(client, service.lastCall("unregisterClient").args[0]);
    }
}
