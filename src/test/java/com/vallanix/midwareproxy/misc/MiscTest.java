/*
 * Checks MiscOperation, BlackoutManager and RemoteDrServiceManager against the MiddlewareStandIn
 * services "vallanix.misc", "vallanix.blackout" and "adadyo.remotedr". Queries are answered with
 * preset values or with answers that throw, and the tests check both the results and the calls
 * recorded. Callbacks the managers registered are pulled from the services and called directly.
 * Events queued for the main looper are then read back from the shared heard list once the looper
 * is idled.
 */
package com.vallanix.midwareproxy.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.binder.callback.ICameraStateCallback;
import com.vallanix.midwareproxy.dr.DrConstants.DRNMEAListenerType;
import com.vallanix.midwareproxy.misc.aidl.INMEACallback;
import com.vallanix.midwareproxy.misc.aidl.IRemoteDrListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

/** Misc ("vallanix.misc"), blackout ("vallanix.blackout") and remote DR ("adadyo.remotedr"). */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    /**
     * Camera and NMEA listeners write their events here. JUnit makes a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Looks up the named service and clears its calls, so each test sees only the calls it made
     * itself.
     */
    private static MiddlewareStandIn started(String name) {
        MiddlewareStandIn service = MiddlewareStandIn.service(name);
        service.clearCalls();
        return service;
    }

    @Test
    public void miscOperationsReachServiceAndAnswersComeBack() {
        MiddlewareStandIn misc = started("vallanix.misc");
        MiscOperation operation = MiscOperation.getMcuOperationInstant();
        misc.answer("muteSource", true);
        misc.answer("getParkingState", true);
        misc.answer("getBluetoothCurrentState", 2);
        // This answer reads the call's arguments and gives 5 only for "AA:BB". The check that gets
        // 5 therefore also proves that the address returned by getHfpConnectedDeviceAddress is the
        // one passed on.
        misc.answer("getHfpCurrentState", (MiddlewareStandIn.Answer) a -> "AA:BB".equals(a[0]) ? 5 : 0);
        misc.answer("getA2dpCurrentState", 3);
        misc.answer("getHfpConnectedDeviceAddress", "AA:BB");
        misc.answer("getCameraRearState", true);
        misc.answer("isExistDisc", true);
        misc.answer("setProperty", 0);

        assertTrue(operation.muteSource());
        operation.unmuteSource();
        assertTrue(operation.getParkingState());
        assertEquals(2, operation.getBluetoothCurrentState());
        assertEquals(5, operation.getHfpCurrentState(operation.getHfpConnectedDeviceAddress()));
        assertEquals(3, operation.getA2dpCurrentState());
        // Left and right have no answer set and come back false here; rear has its answer and
        // comes back true.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(operation.getCameraLeftState(),
                operation.getCameraRightState(), operation.getCameraRearState()));
        operation.requstSpeakerTest();
        assertTrue(operation.isExistDisc());
        assertEquals(0, operation.setProperty("persist.vallanix.demo", "1"));
        // The property name and value reach the service unchanged and in that order.
        assertEquals(Arrays.asList("persist.vallanix.demo", "1"), Arrays.asList(misc.lastCall("setProperty").args));
        assertEquals(1, misc.calls("unmuteSource").size());
        assertEquals(1, misc.calls("requstSpeakerTest").size());
    }

    @Test
    public void failedCallsAnswerTheirFallbacks() {
        MiddlewareStandIn misc = started("vallanix.misc");
        MiscOperation operation = MiscOperation.getMcuOperationInstant();
        // Every call that uses this answer throws, so the manager has to return its fallback
        // values: 300, 110 and "00:00:00:00:00:00".
        MiddlewareStandIn.Answer fails = a -> {
            throw new IllegalStateException("service failed");
        };
        misc.answer("getBluetoothCurrentState", fails);
        misc.answer("getHfpCurrentState", fails);
        misc.answer("getHfpConnectedDeviceAddress", fails);
        assertEquals(300, operation.getBluetoothCurrentState());
        assertEquals(110, operation.getHfpCurrentState("AA:BB"));
        assertEquals("00:00:00:00:00:00", operation.getHfpConnectedDeviceAddress());
    }

    @Test
    public void cameraEventsReachListenersWithTheLatestStateInTheirOrder() throws Exception {
        MiddlewareStandIn misc = started("vallanix.misc");
        MiscOperation operation = MiscOperation.getMcuOperationInstant();
        CameraStateListener listener = new CameraStateListener() {
            public void onCameraLeftStateChanged(boolean state) { heard.add("left " + state); }
            public void onCameraRightStateChanged(boolean state) { heard.add("right " + state); }
            public void onCameraRearStateChanged(boolean state) { heard.add("rear " + state); }
            public void onCameraStateChanged(boolean left, boolean rear, boolean right) {
                heard.add("left " + left + " rear " + rear + " right " + right);
            }
        };
        operation.registerCameraStateCallBackListenrs(listener);
        List<ICameraStateCallback> callbacks = misc.callbacks(ICameraStateCallback.class);
        // Taking the last callback picks the one added by the registration just above.
        ICameraStateCallback camera = callbacks.get(callbacks.size() - 1);
        camera.onCameraLeftStateChanged(true);
        camera.onCameraLeftStateChanged(false);
        camera.onCameraRightStateChanged(true);
        camera.onCameraRearStateChanged(true);
        camera.onCameraStateChanged(false, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The two left events collapse into the later one, false. The combined call (false, false,
        // true) arrives as left false, rear true, right false, so the callback's second and third
        // arguments map to right and rear.
        assertEquals(Arrays.asList("left false", "right true", "rear true", "left false rear true right false"), heard);
        // Unregistering keeps this listener off the manager instance that later tests get.
        operation.unRegisterCallBackListenrs(listener);
    }

    @Test
    public void blackoutRequestsReachService() {
        MiddlewareStandIn blackout = started("vallanix.blackout");
        BlackoutManager manager = BlackoutManager.getBlackoutManager();
        blackout.answer("cancelBlackout", true);
        manager.setBlackoutMode();
        manager.startScreenOff();
        assertTrue(manager.cancelBlackout());
        // cancelBlackout returns the preset true, and all three calls are recorded in the order
        // they were made.
        assertEquals("[setBlackoutMode[], startScreenOff[], cancelBlackout[]]", blackout.calls().toString());
    }

    @Test
    public void remoteDrListenersNmeaAndProperties() throws Exception {
        MiddlewareStandIn dr = started("adadyo.remotedr");
        RemoteDrServiceManager manager = RemoteDrServiceManager.getInstance();
        IRemoteDrListener drListener = new IRemoteDrListener.Stub() { };
        manager.addRemoteDrListener(drListener);
        manager.removeRemoteDrListener(drListener);
        // The removal passes the same listener object that was added.
        assertSame(drListener, dr.lastCall("removeRemoteDrListener").args[0]);

        INMEAListener listener = new INMEAListener() {
            public void onNMEAChange(String nmea) { heard.add(nmea); }
            public void onPASCDChange(String speed, String reverse) { heard.add(speed + "/" + reverse); }
        };
        manager.setNMEAListener(DRNMEAListenerType.DR_ANDROID_AUTO, listener);
        MiddlewareStandIn.Call registered = dr.lastCall("registerDrLocation");
        // The listener type goes to the service as its ordinal. Argument 1 is the callback object
        // the manager created for the service.
        assertEquals(DRNMEAListenerType.DR_ANDROID_AUTO.ordinal(), registered.args[0]);
        INMEACallback callback = (INMEACallback) registered.args[1];
        callback.onNMEAChange("$GPRMC,1");
        callback.onPASCDChange("12.5", "0");
        shadowOf(Looper.getMainLooper()).idle();
        // Both events reach the listener only after the idle, in the order sent; PASCD values are
        // joined as speed/reverse by this test's listener.
        assertEquals(Arrays.asList("$GPRMC,1", "12.5/0"), heard);
        manager.removeNMEAListener(DRNMEAListenerType.DR_ANDROID_AUTO, listener);
        // Removing the listener unregisters the same ordinal.
        assertEquals(DRNMEAListenerType.DR_ANDROID_AUTO.ordinal(), dr.lastCall("unregisterDrLocation").args[0]);

        manager.setDrProperty(3, "on");
        assertEquals(Arrays.asList(3, "on"), Arrays.asList(dr.lastCall("setDrProperty").args));
    }
}
