package com.vallanix.midwareproxy.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.bluetooth.ble.BluetoothGattCharacteristic;
import com.vallanix.midwareproxy.bluetooth.ble.BluetoothGattService;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.UiA2dpCallback;
import nfore.android.bt.servicemanager.UiBleCallback;
import nfore.android.bt.servicemanager.UiHfpCallback;
import nfore.android.bt.servicemanager.UiHidCallback;
import nfore.android.bt.servicemanager.UiHspCallback;
import nfore.android.bt.servicemanager.UiPanCallback;
import nfore.android.bt.servicemanager.UiPbapCallback;
import nfore.android.bt.servicemanager.UiServiceCallback;
import nfore.android.bt.servicemanager.UiSppCallback;
import standin.MiddlewareStandIn;

@RunWith(RobolectricTestRunner.class)
public class BluetoothServiceManagerTest {
    private static final String NAME = "vallanix.bluetooth";
    private static final String PHONE = "00:11:22:33:44:55";
    /**
     * Each entry pairs a registration method the manager calls on the service with the callback
     * interface it passes. The nine entries serve two checks: one stub per interface after
     * connecting, and every registration made again after the service restarts.
     */
    private static final Object[][] REGISTRATIONS = {
            {"registerHfpCallback", UiHfpCallback.class},
            {"registerHspCallback", UiHspCallback.class},
            {"registerA2dpAvrcpCallback", UiA2dpCallback.class},
            {"registerNforeServiceCallback", UiServiceCallback.class},
            {"registerPbapCallback", UiPbapCallback.class},
            {"registerSppCallback", UiSppCallback.class},
            {"registerPanCallback", UiPanCallback.class},
            {"registerHidCallback", UiHidCallback.class},
            {"registerBleCallback", UiBleCallback.class},
    };

    private BluetoothServiceManager manager;
    private MiddlewareStandIn service;
    /** What the listeners heard, as "method[args]", and each method's last arguments. */
    private final List<String> heard = new ArrayList<>();
    /**
     * Keeps the argument array itself, not its text, so a test can use assertSame to check that an
     * object such as a list reached the listener as that very instance.
     */
    private final Map<String, Object[]> lastArgs = new HashMap<>();
    /**
     * Each listener is a recording proxy built by listener() when the test instance is
     * constructed, before setUp registers it with the manager.
     */
    private final BluetoothServiceCallbackListener serviceListener = listener(BluetoothServiceCallbackListener.class);
    private final BluetoothHfpCallbackListener hfpListener = listener(BluetoothHfpCallbackListener.class);
    private final BluetoothHspCallbackListener hspListener = listener(BluetoothHspCallbackListener.class);
    private final BluetoothA2dpCallbackListener a2dpListener = listener(BluetoothA2dpCallbackListener.class);
    private final BluetoothPbapCallbackListener pbapListener = listener(BluetoothPbapCallbackListener.class);
    private final BluetoothSppCallbackListener sppListener = listener(BluetoothSppCallbackListener.class);
    private final BluetoothBleCallbackListener bleListener = listener(BluetoothBleCallbackListener.class);

    @Before
    public void setUp() {
        manager = BluetoothServiceManager.getBluetoothManager();
        service = MiddlewareStandIn.service(NAME);
        service.clearCalls();
        // The listeners are fresh for each test instance, and registering them here and removing
        // them in tearDown keeps each one registered only while its own test runs.
        manager.registerServiceBackListenr(serviceListener);
        manager.registerHfpCallBackListenr(hfpListener);
        manager.registerHspCallBackListenr(hspListener);
        manager.registerA2DPCallBackListenr(a2dpListener);
        manager.registerPbapCallBackListenr(pbapListener);
        manager.registerSppCallBackListenr(sppListener);
        manager.registerBleCallBackListenr(bleListener);
    }

    @After
    public void tearDown() {
        manager.unRegisterServiceBackListenr(serviceListener);
        manager.unRegisterHfpCallBackListenr(hfpListener);
        manager.unRegisterHspCallBackListenr(hspListener);
        manager.unRegisterA2DPCallBackListenr(a2dpListener);
        manager.unRegisterPbapCallBackListenr(pbapListener);
        manager.unRegisterSppCallBackListenr(sppListener);
        manager.unRegisterBleCallBackListenr(bleListener);
    }

    /** A listener that records each call, and that it came on the main looper. */
    private <T> T listener(Class<T> type) {
        // The proxy answers equals, hashCode and toString itself, by identity and by the
        // interface's simple name, so a lookup by equals, such as removal on unregister, matches
        // only this instance. Every other method counts as an event: it must arrive on the main
        // looper thread, and it is logged as its name followed by its arguments.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return type.getSimpleName();
                        default:
                            assertTrue(Looper.getMainLooper().isCurrentThread());
                            // deepToString prints arrays element by element, so byte[]{9, 8} logs
                            // as "[9, 8]". A method without arguments passes null args, which
                            // becomes an empty array and logs as "onServiceDied[]".
                            heard.add(method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
                            // Only the latest arguments per method name are kept; a second call
                            // with the same name replaces the first.
                            lastArgs.put(method.getName(), args);
                            return null;
                    }
                }));
    }

    /**
     * Runs every task already due on the main looper; events the manager posts there are not heard
     * until this runs.
     */
    private void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock by one retry delay so that delayed tasks due within it run;
     * the death test relies on this for the manager to reach a restarted service.
     */
    private void retry() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
    }

    /** The service's last call of this method had these arguments. */
    private void assertCalled(String method, Object... args) {
        // Only the most recent call of the method is compared. The expected values are boxed by
        // varargs, so their types must match the recorded ones: (byte) 1 or 9L is not equal to an
        // Integer 1.
        MiddlewareStandIn.Call call = service.lastCall(method);
        assertNotNull(method + " not called", call);
        assertArrayEquals(method, args, call.args);
    }

    @Test
    public void connectRegistersTheNineCallbackStubs() {
        // Exactly one stub per interface: a missing or a duplicate registration of any type fails
        // its count, named by the interface in the message.
        for (Object[] registration : REGISTRATIONS) {
            Class<?> type = (Class<?>) registration[1];
            assertEquals(type.getSimpleName(), 1, service.callbacks(type).size());
        }
    }

    @Test
    public void adapterCommandsReachTheService() {
        service.answer("setBluetoothEnable", true);
        assertTrue(manager.setBluetoothEnable(true));
        assertCalled("setBluetoothEnable", true);
        manager.setBluetoothLocalAdapterName("Car Kit");
        assertEquals("Car Kit", manager.getBluetoothLocalAdapterName());
        manager.setBluetoothDiscoverableDuration(120);
        assertCalled("setBluetoothDiscoverableDuration", 120);
        service.answer("reqBluetoothScanning", true);
        assertTrue(manager.reqBluetoothScanning(true));
        assertCalled("reqBluetoothScanning", true);
    }

    @Test
    public void pairingCommandsAndTheirListsReply() {
        service.answer("reqBluetoothPair", true);
        assertTrue(manager.reqBluetoothPair(PHONE));
        assertCalled("reqBluetoothPair", PHONE);
        manager.reqBluetoothUnpair(PHONE);
        assertCalled("reqBluetoothUnpair", PHONE);
        service.answer("isDevicePaired", true);
        assertTrue(manager.isDevicePaired(PHONE));
        assertCalled("isDevicePaired", PHONE);

        manager.reqBluetoothPairedDevices();
        manager.reqBluetoothFoundDevices();
        assertCalled("reqBluetoothPairedDevices");
        assertCalled("reqBluetoothFoundDevices");
        // The replies are fired into the stubs the manager registered, the same path the service
        // uses. They are logged only after deliver, and in the order fired.
        UiServiceDoCallBack replies = new UiServiceDoCallBack(service.callbackList(UiServiceCallback.class));
        replies.retBluetoothPairedDevices(1, new String[]{PHONE}, new String[]{"Phone"}, new int[]{3}, new byte[]{5});
        replies.retBluetoothFoundDevices(1, new String[]{"66:77"}, new String[]{"Watch"}, new int[]{1}, new byte[]{7});
        // Before this idle, heard is still empty; afterward it holds both replies with their
        // arrays printed element-wise, such as "[3]".
        deliver();
        assertEquals(Arrays.asList(
                "retBluetoothPairedDevices[1, [" + PHONE + "], [Phone], [3], [5]]",
                "retBluetoothFoundDevices[1, [66:77], [Watch], [1], [7]]"), heard);
    }

    @Test
    public void hfpAndHspCommandsReachTheService() {
        service.answer("reqHfpDialCall", true);
        assertTrue(manager.reqHfpDialCall(PHONE, "112"));
        assertCalled("reqHfpDialCall", PHONE, "112");
        manager.reqHfpAnswerCall(PHONE);
        manager.reqHfpRejectIncomingCall(PHONE);
        manager.reqHfpTerminateOngoingCall(PHONE);
        manager.reqHfpSendDtmf(PHONE, "5");
        assertCalled("reqHfpAnswerCall", PHONE);
        assertCalled("reqHfpRejectIncomingCall", PHONE);
        assertCalled("reqHfpTerminateOngoingCall", PHONE);
        assertCalled("reqHfpSendDtmf", PHONE, "5");
        service.answer("reqHfpAudioTransfer", true);
        // The byte cast matters for the later assertCalled, which compares a boxed Byte.
        assertTrue(manager.reqHfpAudioTransfer(PHONE, (byte) 1));
        assertCalled("reqHfpAudioTransfer", PHONE, (byte) 1);
        service.answer("reqHfpMicMute", true);
        assertTrue(manager.reqHfpMicMute());
        service.answer("getHfpCallState", 4);
        assertEquals(4, manager.getHfpCallState());

        service.answer("reqHspConnect", true);
        assertTrue(manager.reqHspConnect(PHONE));
        manager.reqHspAnswerCall(PHONE);
        manager.reqHspAudioTransfer(PHONE, (byte) 0);
        assertCalled("reqHspAnswerCall", PHONE);
        assertCalled("reqHspAudioTransfer", PHONE, (byte) 0);
        service.answer("getHspCurrentState", 140);
        assertEquals(140, manager.getHspCurrentState(PHONE));
    }

    @Test
    public void a2dpAndAvrcpCommandsReachTheService() {
        service.answer("reqA2dpConnect", true);
        assertTrue(manager.reqA2dpConnect(PHONE));
        manager.reqAvrcpPlay(PHONE);
        manager.reqAvrcpForward(PHONE);
        assertCalled("reqAvrcpPlay", PHONE);
        assertCalled("reqAvrcpForward", PHONE);
        service.answer("setA2dpLocalVolume", true);
        assertTrue(manager.setA2dpLocalVolume(7));
        assertCalled("setA2dpLocalVolume", 7);
        manager.reqAvrcpGetElementAttributesPlaying(PHONE);
        assertCalled("reqAvrcpGetElementAttributesPlaying", PHONE);
        service.answer("reqAvrcpChangePath", true);
        assertTrue(manager.reqAvrcpChangePath(PHONE, 2, 9L, (byte) 1));
        assertCalled("reqAvrcpChangePath", PHONE, 2, 9L, (byte) 1);
        manager.reqAvrcpGetFolderItems(PHONE, (byte) 3);
        assertCalled("reqAvrcpGetFolderItems", PHONE, (byte) 3);
    }

    @Test
    public void phonebookAndMessageCommandsReachTheService() {
        service.answer("reqPbapDownloadAllVcards", true);
        assertTrue(manager.reqPbapDownloadAllVcards(PHONE, 1, 10, false));
        assertCalled("reqPbapDownloadAllVcards", PHONE, 1, 10, false);
        manager.reqCancelPbapDownload(PHONE);
        assertCalled("reqCancelPbapDownload", PHONE);
        manager.reqPbapQueryName(PHONE, "112");
        assertCalled("reqPbapQueryName", PHONE, "112");
        new UiPbapDoCallBack(service.callbackList(UiPbapCallback.class))
                .retPbapQueryName(PHONE, "112", "Emergency", true);
        deliver();
        assertEquals(Collections.singletonList("retPbapQueryName[" + PHONE + ", 112, Emergency, true]"), heard);

        service.answer("reqMapDownloadAllMessages", true);
        assertTrue(manager.reqMapDownloadAllMessages(PHONE, 0, 20, true));
        assertCalled("reqMapDownloadAllMessages", PHONE, 0, 20, true);
        manager.reqMapRegisterNotification(PHONE, true);
        assertCalled("reqMapRegisterNotification", PHONE, true);
    }

    @Test
    public void sppPanAndHidCommandsReachTheService() {
        service.answer("reqSppConnect", true);
        assertTrue(manager.reqSppConnect(PHONE));
        byte[] data = {1, 2, 3};
        manager.reqSppSendData(PHONE, data);
        assertCalled("reqSppSendData", PHONE, data);
        manager.sendSppMessage(PHONE, "hello");
        assertCalled("sendSppMessage", PHONE, "hello");

        service.answer("reqPanConnect", true);
        assertTrue(manager.reqPanConnect(PHONE));
        service.answer("getPanCurrentState", 2);
        assertEquals(2, manager.getPanCurrentState());

        service.answer("reqHidConnect", true);
        assertTrue(manager.reqHidConnect(PHONE));
        service.answer("sendHidMouseCommand", 1);
        assertEquals(1, manager.sendHidMouseCommand(1, 10, -5, 0));
        assertCalled("sendHidMouseCommand", 1, 10, -5, 0);
        manager.sendHidVirtualKeyCommand(3, 0);
        assertCalled("sendHidVirtualKeyCommand", 3, 0);

        // The phone screen's lengths: each side's X and Y are read from the service apart.
        service.answer("getHYPhoneLen", 1280);
        service.answer("getPXPhoneLen", 1080);
        service.answer("getPYPhoneLen", 2340);
        // getHYPhoneLen is answered 1280, so a Y getter that read that method instead of
        // getPYPhoneLen would fail here with 1280 rather than 2340.
        assertEquals(1080, manager.getPXPhoneLen());
        assertEquals(2340, manager.getPYPhoneLen());
    }

    @Test
    public void bleCommandsReachTheService() {
        service.answer("reqBleConnect", true);
        assertTrue(manager.reqBleConnect(PHONE, true));
        assertCalled("reqBleConnect", PHONE, true);
        service.answer("reqBleScanning", true);
        assertTrue(manager.reqBleScanning(true));
        manager.reqReadCharacteristic(PHONE, "180d", "2a37");
        assertCalled("reqReadCharacteristic", PHONE, "180d", "2a37");
        manager.reqWriteCharacteristic(PHONE, "180d", "2a39", 1, "01");
        assertCalled("reqWriteCharacteristic", PHONE, "180d", "2a39", 1, "01");
        byte[] data = {1};
        manager.writeCharacteristic(PHONE, "180d", "2a39", 2, data);
        assertCalled("writeCharacteristic", PHONE, "180d", "2a39", 2, data);
    }

    @Test
    public void gattServiceFindsItsCharacteristicByUuid() {
        BluetoothGattService gatt = new BluetoothGattService("180d");
        BluetoothGattCharacteristic rate = new BluetoothGattCharacteristic("2a37");
        gatt.addCharacteristic(new BluetoothGattCharacteristic("2a38"));
        // The characteristic added second is still found, so the lookup goes past the first entry
        // rather than returning it.
        gatt.addCharacteristic(rate);
        assertSame(rate, gatt.getCharacteristic("2a37"));
        // Adding a characteristic sets its owning service to the one it was added to.
        assertSame(gatt, rate.getService());
        // An absent UUID yields null, not an exception.
        assertEquals(null, gatt.getCharacteristic("2a39"));
    }

    @Test
    public void adapterAndDiscoveryEventsReachServiceListeners() {
        UiServiceDoCallBack events = new UiServiceDoCallBack(service.callbackList(UiServiceCallback.class));
        events.onAdapterStateChanged(2);
        events.onDeviceFound(PHONE, "Phone", (byte) 5, true);
        // An empty device name logs as nothing between two commas.
        events.onDeviceFound("66:77", "", (byte) 1, false);
        // Firing the events only posts them; nothing is heard until the looper runs.
        assertTrue(heard.isEmpty());
        deliver();
        assertEquals(Arrays.asList("onAdapterStateChanged[2]",
                "onDeviceFound[" + PHONE + ", Phone, 5, true]",
                "onDeviceFound[66:77, , 1, false]"), heard);
    }

    @Test
    public void callEventsReachHfpAndHspListeners() {
        // The call-state event is delivered on its own first, so it sits at index 0 of heard,
        // ahead of the two events fired next.
        new UiHfpDoCallBack(service.callbackList(UiHfpCallback.class)).onHfpCallStateChanged(PHONE, 0, 4);
        deliver();
        List<HfpPhoneNumberInfo> numbers = Collections.singletonList(new HfpPhoneNumberInfo());
        new UiHfpDoCallBack(service.callbackList(UiHfpCallback.class)).onHfpRemoteDevicePhoneNumberChanged(PHONE, numbers);
        new UiHspDoCallBack(service.callbackList(UiHspCallback.class)).onHspErrorResponse(PHONE, 7);
        deliver();
        assertEquals("onHfpCallStateChanged[" + PHONE + ", 0, 4]", heard.get(0));
        Object[] args = lastArgs.get("onHfpRemoteDevicePhoneNumberChanged");
        assertEquals(PHONE, args[0]);
        // assertSame shows the listener got the very list handed to the stub, not an equal copy.
        assertSame(numbers, args[1]);
        // The HSP error comes third, after the phone-number event at index 1.
        assertEquals("onHspErrorResponse[" + PHONE + ", 7]", heard.get(2));
    }

    @Test
    public void mediaEventsReachA2dpListeners() {
        UiA2dpDoCallback events = new UiA2dpDoCallback(service.callbackList(UiA2dpCallback.class));
        events.onA2dpStateChanged(PHONE, 110, 140);
        events.retAvrcpUpdateSongStatus("Artist", "Album", "Title");
        deliver();
        assertEquals(Arrays.asList("onA2dpStateChanged[" + PHONE + ", 110, 140]",
                "retAvrcpUpdateSongStatus[Artist, Album, Title]"), heard);
    }

    @Test
    public void phonebookAndDataEventsReachTheirListeners() {
        UiPbapDoCallBack pbap = new UiPbapDoCallBack(service.callbackList(UiPbapCallback.class));
        pbap.onPbapDownloadNotify(PHONE, 1, 300, 120);
        pbap.onPbapStateChanged(PHONE, "Phone", 1, 2, 0, 300);
        new UiSppDoCallBack(service.callbackList(UiSppCallback.class)).onSppDataReceived(PHONE, new byte[]{9, 8});
        new UiBleDoCallBack(service.callbackList(UiBleCallback.class)).onBleDataReceived(PHONE, new byte[]{7});
        deliver();
        // Events for four different listener types come out in firing order within one idle.
        assertEquals(Arrays.asList("onPbapDownloadNotify[" + PHONE + ", 1, 300, 120]",
                "onPbapStateChanged[" + PHONE + ", Phone, 1, 2, 0, 300]",
                "onSppDataReceived[" + PHONE + ", [9, 8]]",
                "onBleDataReceived[" + PHONE + ", [7]]"), heard);
    }

    @Test
    public void serviceDeathIsHeardAndTheStubsAreRegisteredAgain() {
        // The death notice reaches the service listener at once, without idling the looper.
        service.kill();
        assertEquals(Collections.singletonList("onServiceDied[]"), heard);
        // With the service still gone after a retry delay, the manager falls back to -1 from
        // getPhoneScreenState and false from reqBluetoothPair.
        retry();
        assertEquals(-1, manager.getPhoneScreenState());
        assertFalse(manager.reqBluetoothPair(PHONE));

        service = MiddlewareStandIn.restart(NAME);
        retry();
        for (Object[] registration : REGISTRATIONS) {
            // Each registration method must have been called again, with a callback of its
            // interface as the first argument.
            MiddlewareStandIn.Call call = service.lastCall((String) registration[0]);
            assertNotNull((String) registration[0], call);
            assertTrue(((Class<?>) registration[1]).isInstance(call.args[0]));
        }
        // The new stubs feed the same listeners; the event lands at index 1 because onServiceDied
        // is at index 0.
        new UiServiceDoCallBack(service.callbackList(UiServiceCallback.class)).onAdapterStateChanged(1);
        deliver();
        assertEquals("onAdapterStateChanged[1]", heard.get(1));
    }
}
