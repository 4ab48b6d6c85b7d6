/*
 * Exercises the singleton SettingManager against the service registered as vallanix.setting. Plain
 * getters and setters are checked for the name and arguments each reaches the service with. Three
 * callback channels (settings, steering-wheel keys and automatic test) are checked for how service
 * notifications reach listeners. Notifications are queued to the main looper, so event tests call
 * idle() before reading events, and after a service restart each channel is registered again with
 * the same callback object.
 */
package com.vallanix.midwareproxy.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.vallanix.mediaScanner.MediaScannerInterface;
import com.vallanix.midware.constant.CustomerIDConstantDef.CUSTOMER_ID;
import com.vallanix.midware.constant.SettingConstantsDef;
import com.vallanix.midware.constant.SwcKeyEntity;
import com.vallanix.midwareproxy.binder.callback.IAutoTestCallBackInterface;
import com.vallanix.midwareproxy.binder.callback.ISWCCallBackInterface;
import com.vallanix.midwareproxy.binder.callback.ISettingCallBackInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

/**
 * SettingManager against the "vallanix.setting" stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingManagerTest {
    private MiddlewareStandIn service;
    private SettingManager manager;
    private final List<String> events = new ArrayList<>();

    /**
     * One listener shared by the settings tests. Each callback appends a readable line, so the
     * delivery order can be compared as a single string.
     */
    private final SettingManager.OnSettingsChangeListener settingsListener =
            new SettingManager.OnSettingsChangeListener() {
                @Override
                public void onEQTypeChange() {
                    events.add("eq type");
                }

                @Override
                public void onBlackOutChange(int aBlackOut) {
                    events.add("blackout " + aBlackOut);
                }

                @Override
                public void onKeyEventNotify(VallanixKeyEvent mKeyEvent) {
                    events.add("key " + mKeyEvent.getKeyCode() + " " + mKeyEvent.getKeyState() + " "
                            + mKeyEvent.getKeyFrom() + " " + mKeyEvent.getTargetSource());
                }

                @Override
                public void onVolumeChanged(int index) {
                    events.add("volume " + index);
                }

                @Override
                public void onDayNightModeChanged(int mode) {
                    events.add("day/night " + mode);
                }
            };

    @Before
    public void setUp() {
        service = MiddlewareStandIn.service("vallanix.setting");
        manager = SettingManager.getInstance();
        // Drops calls made while the singleton connected or registered in earlier tests, so
        // lastCall and calls see only this test's traffic.
        service.clearCalls();
    }

    private void idle() {
        // Runs everything queued on the main looper, where the manager posts listener callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getsAndSetsByGroupReachTheServiceAndReturnItsAnswers() throws Exception {
        // audio and EQ
        manager.setEQType(3);
        // The service remembers each set value, so a getter with no scripted answer returns it.
        assertEquals(3, manager.getEQType());
        manager.setEQBass(3, 7);
        assertArrayEquals(new Object[]{3, 7}, service.lastCall("setEQBass").args);
        // An Answer computes the reply from the call's arguments, so getEQBass(3) gets 3 * 10 =
        // 30.
        service.answer("getEQBass", (MiddlewareStandIn.Answer) args -> (Integer) args[0] * 10);
        assertEquals(30, manager.getEQBass(3));
        manager.setFadeBalance(1, 2, 3, 4);
        assertArrayEquals(new Object[]{1, 2, 3, 4}, service.lastCall("setFadeBalance").args);
        manager.setBTMic(2);
        // setBTMic reaches the service under the name SetBTMic, with a capital S.
        assertEquals(2, service.lastCall("SetBTMic").args[0]);
        // video and camera
        manager.setCamera1Mode(2);
        assertEquals(2, manager.getCamera1Mode());
        manager.setVideoOutput(1);
        assertEquals(1, manager.getVideoOutput());
        // date and time
        manager.setDateTime((byte) 10, (byte) 30, (byte) 20, (byte) 24, (byte) 5, (byte) 17);
        // The six bytes pass through in the same order, without conversion.
        assertArrayEquals(new Object[]{(byte) 10, (byte) 30, (byte) 20, (byte) 24, (byte) 5, (byte) 17},
                service.lastCall("setDateTime").args);
        service.answer("getIf24HourFormat", false);
        assertEquals(false, manager.getIf24HourFormat());
        // versions and IDs
        service.answer("getMCUVersion", "V1.23_0517");
        assertEquals("V1.23_0517", manager.getMCUVersion());
        service.answer("getUUID", "uuid-1");
        assertEquals("uuid-1", manager.getUUID());
        // MCU data
        service.answer("getMcuRadioInfo", new byte[]{1, 2});
        assertArrayEquals(new byte[]{1, 2}, manager.getMcuRadioInfo());
        manager.writeDataToMCU(4, new byte[]{9});
        assertArrayEquals(new byte[]{9}, (byte[]) service.lastCall("writeDataToMCU").args[1]);
        // brightness and day/night
        manager.setBrightness(5);
        assertEquals(5, manager.getBrightness());
        manager.setDayNightMode(1);
        assertEquals(1, manager.getDayNightMode());
        // the customer ID travels as the enum's name
        manager.setCustomerID(CUSTOMER_ID.DN6V26);
        // The customer ID is sent as the constant's name and read back into the same constant.
        assertEquals("DN6V26", service.lastCall("setCustomerID").args[0]);
        assertEquals(CUSTOMER_ID.DN6V26, manager.getCustomerID());
        // the beep travels as the ordinal
        manager.playBeep(SettingConstantsDef.BeepType.WARNING);
        // The beep is sent as the constant's ordinal.
        assertEquals(SettingConstantsDef.BeepType.WARNING.ordinal(), service.lastCall("playBeep").args[0]);
    }

    @Test
    public void settingsEventsReachTheListener() throws Exception {
        // The token returned by registerCallBack is the one that removal must hand back to
        // unRegisterCallBack.
        service.answer("registerCallBack", "token-1");
        manager.addOnSettingsChangeListener(settingsListener);
        // The manager registers its own callback object, not the listener, and the test drives
        // that object as the service would.
        ISettingCallBackInterface callback =
                (ISettingCallBackInterface) service.lastCall("registerCallBack").args[0];
        callback.notifyEQTypeUI();
        callback.notifyBlackOut(1);
        // A key notification arrives as name, state, origin and target source, and reaches the
        // listener as one VallanixKeyEvent carrying the same four values.
        callback.notifyKeyEvent("KEY_MUTE", "down", 2, "RADIO");
        callback.notifyVolumeChanged(12);
        callback.notifyDayNightModeChanged(1);
        idle();
        // All five notifications arrive after idle, in the order they were sent.
        assertEquals("[eq type, blackout 1, key KEY_MUTE down 2 RADIO, volume 12, day/night 1]",
                events.toString());
        manager.removeOnSettingsChangeListener(settingsListener);
        assertEquals("token-1", service.lastCall("unRegisterCallBack").args[0]);
    }

    @Test
    public void callbacksAreRegisteredAgainAfterAServiceRestart() throws Exception {
        SettingManager.OnSwcChangeListener swcListener = new SettingManager.OnSwcChangeListener() {
            @Override
            public void onSwcSettingsChange(List<SwcKeyEntity> aKeyList) {
            }

            @Override
            public void onSWCSampleChange(boolean aLock, int aKeyId) {
            }
        };
        // OnAutoTestChangeListener is a concrete class, so a plain instance subscribes without
        // overriding anything.
        SettingManager.OnAutoTestChangeListener autoTestListener = new SettingManager.OnAutoTestChangeListener();
        manager.addOnSettingsChangeListener(settingsListener);
        manager.addOnSwcChangeListener(swcListener);
        manager.addOnAutoTestChangeListener(autoTestListener);
        // Kept to check that the restarted service receives the very same callback object.
        Object callback = service.lastCall("registerCallBack").args[0];

        service.kill();
        // A setter issued while the service is dead is not queued, so the restarted service never
        // sees it.
        manager.setBrightness(3);
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.setting");
        restarted.answer("registerCallBack", "token-2");
        // One retry delay lets the reconnect run, which registers the settings, SWC and auto-test
        // callbacks again, once each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));

        assertEquals(0, restarted.calls("setBrightness").size());
        assertSame(callback, restarted.lastCall("registerCallBack").args[0]);
        assertEquals(1, restarted.calls("registerSWCCallBack").size());
        assertEquals(1, restarted.calls("registerAutoTestCallBack").size());
        ((ISettingCallBackInterface) callback).notifyVolumeChanged(4);
        idle();
        // The original callback object still delivers to the listener after the restart.
        assertEquals("[volume 4]", events.toString());
        manager.removeOnSettingsChangeListener(settingsListener);
        // Removal now sends the token from the new registration, token-2, not the first one.
        assertEquals("token-2", restarted.lastCall("unRegisterCallBack").args[0]);
        manager.removeOnSwcChangeListener(swcListener);
        manager.removeOnAutoTestChangeListener(autoTestListener);
    }

    @Test
    public void steeringWheelKeysAreLearned() throws Exception {
        SettingManager.OnSwcChangeListener listener = new SettingManager.OnSwcChangeListener() {
            @Override
            public void onSwcSettingsChange(List<SwcKeyEntity> aKeyList) {
                events.add("settings " + aKeyList.size());
            }

            @Override
            public void onSWCSampleChange(boolean aLock, int aKeyId) {
                events.add("sample " + aLock + " " + aKeyId);
            }
        };
        manager.addOnSwcChangeListener(listener);
        ISWCCallBackInterface callback =
                (ISWCCallBackInterface) service.lastCall("registerSWCCallBack").args[0];
        SwcKeyEntity key = new SwcKeyEntity(5);
        List<SwcKeyEntity> keys = Arrays.asList(key, new SwcKeyEntity(6));

        // SWC commands and the two notifications are interleaved to show that notifications
        // produce no service calls.
        manager.getSWCSettings();
        manager.startSWCSample(key);
        callback.notifySWCSample(true, 5);
        manager.endSWCSample();
        manager.saveSWCSettings(keys);
        manager.reSetSWC();
        callback.notifySwcSettings(keys);
        idle();

        // The log starts with the registration because the setup cleared calls before the listener
        // was added. startSWCSample and saveSWCSettings pass the key and the list through
        // unchanged.
        assertEquals("[registerSWCCallBack" + Arrays.asList(callback) + ", getSWCSettings[],"
                + " startSWCSample" + Arrays.asList(key) + ", endSWCSample[],"
                + " saveSWCSettings" + Arrays.asList(keys) + ", reSetSWC[]]", service.calls().toString());
        // The settings list passes through, so its size of 2 reaches the listener.
        assertEquals("[sample true 5, settings 2]", events.toString());
        manager.removeOnSwcChangeListener(listener);
    }

    @Test
    public void autoTestCommandsAreDecoded() throws Exception {
        // The location the listener returns when the service asks for navigation data.
        Location location = new Location("gps");
        SettingManager.OnAutoTestChangeListener listener = new SettingManager.OnAutoTestChangeListener() {
            @Override
            public void onSourceChange(SettingConstantsDef.AutoTestSource aSource) {
                events.add("source " + aSource);
            }

            @Override
            public void onTrackChange(int aFolderIndex, int aTrackIndex, int type) {
                events.add("track " + aFolderIndex + "/" + aTrackIndex + "/" + type);
            }

            @Override
            public void onDVDOprateChange(SettingConstantsDef.AutoTestDVDOprate aOprate, int type) {
                events.add("dvd " + aOprate);
            }

            @Override
            public void onBTOprateChange(SettingConstantsDef.AutoTestBTOprate aOprate) {
                events.add("bt " + aOprate);
            }

            @Override
            public void onBTPinCodeChange(String aPinCode) {
                events.add("pin " + aPinCode);
            }

            @Override
            public Location onNaviLocationChange() {
                events.add("location");
                return location;
            }

            @Override
            public void onEQChange(int cmmd, int[] data) {
                events.add("eq " + cmmd);
            }

            @Override
            public void onSourceRead() {
                events.add("source read");
            }

            @Override
            public void onStopMediaScan(MediaScannerInterface.STORAGE_PORT port) {
                events.add("stop scan " + port);
            }
        };
        manager.addOnAutoTestChangeListener(listener);
        IAutoTestCallBackInterface callback =
                (IAutoTestCallBackInterface) service.lastCall("registerAutoTestCallBack").args[0];

        // The first argument picks the command and the int array carries its data. Command 0 with
        // 2 selects AutoTestSource constant 2, while 99 has no constant and is dropped without an
        // event.
        callback.notifyAutoTest(0, new int[]{2}, 0);
        callback.notifyAutoTest(0, new int[]{99}, 0);
        // Command 769 builds folder and track from byte pairs, 1 * 256 + 2 = 258 and 0 * 256 + 5 =
        // 5, and passes the last argument as the type. Command 1281 takes folder 3 and track 4
        // directly.
        callback.notifyAutoTest(769, new int[]{1, 2, 0, 5}, 1);
        callback.notifyAutoTest(1281, new int[]{3, 4}, 0);
        // Commands 768, 770 and 777 all become DVD operations: prev, the constant at index 2, and
        // the constant after playingindex.
        callback.notifyAutoTest(768, new int[]{1}, 0);
        callback.notifyAutoTest(770, new int[]{0}, 0);
        callback.notifyAutoTest(777, new int[]{0}, 0);
        callback.notifyAutoTest(1026, new int[]{0}, 0);
        // The characters '1' and '2' are joined into the PIN string 12.
        callback.notifyAutoTest(1029, new int[]{'1', '2'}, 0);
        // Command 1283 takes no data. It asks the listener for a location and sends that location
        // to the service once, with 3 as the second argument.
        callback.notifyAutoTest(1283, null, 0);
        // Command 1282 maps data 1 to STORAGE_USB1 and data 0 to STORAGE_SD.
        callback.notifyAutoTest(1282, new int[]{1}, 0);
        callback.notifyAutoTest(1282, new int[]{0}, 0);
        callback.notifyAutoTest(1, null, 0);
        // Command 260 reaches onEQChange with 4 as its command value.
        callback.notifyAutoTest(260, new int[]{5}, 0);
        idle();

        // Events follow the sending order, and the dropped source code 99 has no entry.
        assertEquals("[source " + SettingConstantsDef.AutoTestSource.values()[2]
                + ", track 258/5/1, track 3/4/0, dvd prev, dvd "
                + SettingConstantsDef.AutoTestDVDOprate.values()[2] + ", dvd "
                + SettingConstantsDef.AutoTestDVDOprate.values()[
                        SettingConstantsDef.AutoTestDVDOprate.playingindex.ordinal() + 1]
                + ", bt music_play, pin 12, location, stop scan STORAGE_USB1, stop scan STORAGE_SD,"
                + " source read, eq 4]", events.toString());
        assertArrayEquals(new Object[]{location, 3}, service.lastCall("setAutoTestLocationToPC").args);
        assertEquals(1, service.calls("setAutoTestLocationToPC").size());
        manager.removeOnAutoTestChangeListener(listener);
    }
}
