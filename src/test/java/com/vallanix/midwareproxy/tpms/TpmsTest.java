/*
 * Checks that TpmsManager passes tyre data, device state, speed, door status, a tyre-position
 * exchange and callback registration through to the service MiddlewareStandIn registers as
 * "vallanix.tpms". It also checks that the static byte decoders turn bits into flag arrays, and
 * that VICContentOberver reports writes to its Settings.System keys only while it is observing.
 * The service object returns whatever answer() set for a method name and records each call, which
 * lastCall() and calls() read back by method name. The observer test drains the main looper after
 * each write, because the observer's Handler runs on that looper.
 */
package com.vallanix.midwareproxy.tpms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.vallanix.midwareproxy.binder.callback.IDoorStatusCallback;
import com.vallanix.midwareproxy.binder.callback.ISpeedCallback;
import com.vallanix.midwareproxy.binder.callback.ITpmsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class TpmsTest {
    @Test
    public void tyreDataStateAndCallbacksGoThroughService() {
        MiddlewareStandIn tpms = MiddlewareStandIn.service("vallanix.tpms");
        TpmsManager manager = TpmsManager.getTpmsManager();
        // Drops calls recorded before this point, so the final count of unregister calls covers
        // only the three made below.
        tpms.clearCalls();
        int[] tyres = {230, 231, 228, 229};
        // Each answer fixes the value the service returns for that method name, and the manager
        // must hand it back unchanged; that is why the speed is compared with zero tolerance.
        tpms.answer("getAllTpmsData", tyres);
        tpms.answer("getDeviceState", true);
        tpms.answer("getSpeed", 88.5f);
        tpms.answer("getDoorStatus", (byte) 0xA0);
        assertArrayEquals(tyres, manager.getAllTpmsData());
        assertTrue(manager.hasTpmsDevice());
        assertEquals(88.5f, manager.getSpeed(), 0f);
        // Flag i follows bit 7 minus i of the status byte: 0xA0 sets bits 7 and 5, so flags 0 and
        // 2 are true.
        assertArrayEquals(new boolean[]{true, false, true, false, false, false},
                TpmsManager.getDoorStatusInfo(manager.getDoorStatus()));
        manager.exchangeTyrePosition(TpmsManager.TirePosition.RR);
        // The tyre position reaches the service as the call's first argument, as the same enum
        // constant.
        assertEquals(TpmsManager.TirePosition.RR, tpms.lastCall("exchangeTyre").args[0]);

        ITpmsCallback tyreCallback = new ITpmsCallback.Stub() { };
        IDoorStatusCallback doorCallback = new IDoorStatusCallback.Stub() { };
        ISpeedCallback speedCallback = new ISpeedCallback.Stub() { };
        manager.registerTpmsCallback(tyreCallback);
        manager.registerDoorStatusCallback(doorCallback);
        manager.registerSpeedCallback(speedCallback);
        // Each register call passes the very callback object through, which is checked by
        // identity.
        assertSame(tyreCallback, tpms.lastCall("registerTpmsCallback").args[0]);
        assertSame(doorCallback, tpms.lastCall("registerDoorStatusCallback").args[0]);
        assertSame(speedCallback, tpms.lastCall("registerSpeedCallback").args[0]);
        // The unregister methods take no callback, so only their number is checked.
        manager.unregisterTpmsCallback();
        manager.unregisterDoorStatusCallback();
        manager.unregisterSpeedCallback();
        assertEquals(3, tpms.calls().stream().filter(c -> c.method.startsWith("unregister")).count());
    }

    @Test
    public void doorAndErrorBytesDecode() {
        // 0x87 sets bits 7, 2, 1 and 0, but only flags 0 and 5 come out true, so the low two bits
        // have no door flag.
        assertArrayEquals(new boolean[]{true, false, false, false, false, true},
                TpmsManager.getDoorStatusInfo((byte) 0x87));
        assertArrayEquals(new boolean[]{true, false, true, false, false}, TpmsManager.getErrorInfo((byte) 0x21));
        assertArrayEquals(new boolean[]{false, true, false, true, true}, TpmsManager.getErrorInfo((byte) 0xDC));
        // 0x83 sets three bits yet yields only the last error flag, so the five flags do not
        // follow the bits one to one.
        assertArrayEquals(new boolean[]{false, false, false, false, true}, TpmsManager.getErrorInfo((byte) 0x83));
    }

    @Test
    public void vicObserverReportsChangedKeysOnly() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        List<String> heard = new ArrayList<>();
        // The observer's change callbacks run on this Handler's main looper, so nothing is heard
        // until that looper is idled.
        VICContentOberver observer = new VICContentOberver(new Handler(Looper.getMainLooper()), context,
                new VICContentOberver.OnStatusChangedListener() {
                    public void OnDoorStatusChanged(int doorStatus) { heard.add("door " + doorStatus); }
                    public void OnTPMSStatusChanged(int tpmsStatus) { heard.add("tpms " + tpmsStatus); }
                });
        observer.startObserving();
        Settings.System.putInt(resolver, VICContentOberver.VALLANIX_VIC_DOOR_KEY, 1);
        // Idling after each write delivers its notification before the next write, which keeps the
        // order of heard reports fixed.
        shadowOf(Looper.getMainLooper()).idle();
        Settings.System.putInt(resolver, VICContentOberver.VALLANIX_VIC_TPMS_KEY, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // After stopObserving, the door write of 3 must produce nothing.
        observer.stopObserving();
        Settings.System.putInt(resolver, VICContentOberver.VALLANIX_VIC_DOOR_KEY, 3);
        shadowOf(Looper.getMainLooper()).idle();
        // One write of 2 to the TPMS key yields two reports, 4 then 2, and it produces no door
        // report.
        assertEquals(Arrays.asList("door 1", "tpms 4", "tpms 2"), heard);
    }
}
