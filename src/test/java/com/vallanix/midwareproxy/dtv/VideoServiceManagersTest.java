/*
 * Checks that the DTV, ATV, DVR and AVM managers pass their commands to the MiddlewareStandIn
 * services named after them. The service helper clears each service's call list first, so every
 * test compares only its own calls. The DTV test also takes the callback the manager handed to
 * registerCallBack and calls it directly, the way the service would, to check that parking states
 * reach the client.
 */
package com.vallanix.midwareproxy.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vallanix.midware.avm.AvmManager;
import com.vallanix.midwareproxy.atv.AtvManager;
import com.vallanix.midwareproxy.atv.aidl.IATVInfoChangeListener;
import com.vallanix.midwareproxy.binder.callback.IDTVCallBackInterface;
import com.vallanix.midwareproxy.dvr.DVRManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.MiddlewareStandIn;

/** The DTV, ATV, DVR and AVM managers against their stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class VideoServiceManagersTest {
    private static MiddlewareStandIn service(String name) {
        MiddlewareStandIn service = MiddlewareStandIn.service(name);
        // Clearing right after lookup drops calls left over from other tests on the same named
        // service.
        service.clearCalls();
        return service;
    }

    @Test
    public void dtvCommandsReachTheServiceAndTheParkingStateReachesTheClient() throws Exception {
        MiddlewareStandIn service = service("vallanix.dtv");
        DTVManager dtv = DTVManager.getDTVManager();
        List<Boolean> parking = new ArrayList<>();
        // Each reported parking state is appended to the list, in delivery order.
        dtv.setClient(parking::add);
        dtv.registerCallBack();
        dtv.setTVAction("DTV");
        dtv.setBoudRate(115200);
        dtv.sendPosition(10, 20, 800, 480);
        dtv.sendCommand();
        service.answer("getParkingState", true);
        assertTrue(dtv.getParkingState());
        assertEquals("[setTVAction[DTV], setBoudRate[115200], sendPosition[10, 20, 800, 480], sendCommand[]]",
                service.calls().subList(1, 5).toString());

        // Argument 0 of the registerCallBack call is the callback object the manager gave the
        // service.
        IDTVCallBackInterface callback = (IDTVCallBackInterface) service.lastCall("registerCallBack").args[0];
        callback.reportParkingState(true);
        callback.reportParkingState(false);
        // Both states are in the list without idling the looper, so the client is called
        // synchronously here.
        assertEquals("[true, false]", parking.toString());
    }

    @Test
    public void atvCommandsAndTheInfoListenerReachTheService() {
        MiddlewareStandIn service = service("vallanix.atv");
        service.answer("atvSearchUp", true);
        AtvManager atv = AtvManager.getAtvManager();
        IATVInfoChangeListener listener = new IATVInfoChangeListener.Stub() {
        };
        atv.setAtvInfoChangeListener(listener);
        atv.atvTuneUp();
        atv.atvTuneDown();
        assertTrue(atv.atvSearchUp());
        atv.atvseekChannel();
        atv.atvMute();
        atv.atvtuneValidUp();
        atv.removeAtvInfoChangeListener(listener);
        assertSame(listener, service.lastCall("removeATVInfoChangeListener").args[0]);
        // The expected names show where the service's spelling differs from the manager's:
        // atvTuneDown goes out as atvTunedown, atvseekChannel as atvSeekChannel, and the listener
        // methods use ATV.
        assertEquals("setATVInfoChangeListener atvTuneUp atvTunedown atvSearchUp atvSeekChannel atvMute"
                + " atvtuneValidUp removeATVInfoChangeListener", methods(service.calls()));
    }

    @Test
    public void dvrAndAvmCommandsReachTheirServices() {
        MiddlewareStandIn dvr = service("vallanix.dvr");
        MiddlewareStandIn avm = service("vallanix.avm");
        DVRManager.getDVRManager().setDate();
        DVRManager.getDVRManager().sendPosition(100, 200, 1);
        AvmManager.getAvmManager().setAVMState(true);
        // Each service records only its own calls, so the DVR and AVM lists stay separate.
        assertEquals("[setDate[], sendPosition[100, 200, 1]]", dvr.calls().toString());
        assertEquals("[setAVMState[true]]", avm.calls().toString());
    }

    /**
     * Joins the method names with single spaces and trims the leading one; an empty list gives "".
     */
    private static String methods(List<MiddlewareStandIn.Call> calls) {
        StringBuilder text = new StringBuilder();
        for (MiddlewareStandIn.Call call : calls) {
            text.append(' ').append(call.method);
        }
        return text.toString().trim();
    }
}
