package org.Dramelia.Inav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.vallanix.midware.constant.NaviConstantsDef.HOST_CMD_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.NAVI_CMD_TYPE;
import com.vallanix.mobilenavigation.aidl.INaviClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;
import standin.NavigationEngine;

/**
 * The INAV app started as the launcher starts it, with the engine and the head unit's
 * "vallanix.navi" service behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    private MiddlewareStandIn navi;
    private ActivityController<MyActivity> controller;
    private MyActivity activity;

    @Before
    public void start() {
        navi = MiddlewareStandIn.service("vallanix.navi");
        navi.clearCalls();
        NavigationEngine.clear();
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MyActivity.class).setup();
        activity = controller.get();
    }

    private List<String> engine() {
        return NavigationEngine.names(NativeFunctions.class);
    }

    /**
     * The key goes out as an application broadcast, and idling the main looper lets the activity's
     * receiver handle it before the caller checks.
     */
    private void sendKey(String state, String value) {
        Intent key = new Intent("com.vallanix.android.MCU_KEY_IND_ACTION");
        key.putExtra("key_state", state);
        key.putExtra("key_value", value);
        RuntimeEnvironment.getApplication().sendBroadcast(key);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRegistersReceiverAndListenerAndReachesEngine() {
        assertEquals("org.qtproject.qt5.android.bindings.QtApplication",
                RuntimeEnvironment.getApplication().getClass().getName());
        // Setup registers exactly one client with the head unit.
        assertEquals(1, navi.calls("registerClient").size());
        assertEquals(OnClearFromRecentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(Arrays.asList("onResume"), engine());
        controller.pause();
        assertEquals(Arrays.asList("onResume", "onPause"), engine());
    }

    @Test
    public void recreateLeavesOneClientWithHeadUnit() {
        // A new activity is built and the old one destroyed: two registrations, one
        // unregistration, and the unregistered client is the first one registered.
        controller.recreate();
        List<MiddlewareStandIn.Call> registered = navi.calls("registerClient");
        List<MiddlewareStandIn.Call> unregistered = navi.calls("unregisterClient");
        assertEquals(2, registered.size());
        assertEquals(1, unregistered.size());
        assertSame(registered.get(0).args[0], unregistered.get(0).args[0]);
    }

    @Test
    public void muteKeyReachesEngineOtherKeysDoNot() {
        // VOL_ADD is ignored, and MUTE with PRESS_DOWN is ignored too; only MUTE with NONE
        // produces a single onMute.
        sendKey("NONE", "VOL_ADD");
        sendKey("PRESS_DOWN", "MUTE");
        assertFalse(engine().contains("onMute"));
        sendKey("NONE", "MUTE");
        assertEquals(1, engine().stream().filter("onMute"::equals).count());
    }

    @Test
    public void twoFingerRotationReachesEngine() {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] start = new MotionEvent.PointerCoords[2];
        MotionEvent.PointerCoords[] turned = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            start[i] = new MotionEvent.PointerCoords();
            turned[i] = new MotionEvent.PointerCoords();
        }
        // pointer 1 to the right of pointer 0, then straight above it: a quarter turn
        start[0].x = 100; start[0].y = 100; start[1].x = 200; start[1].y = 100;
        turned[0].x = 100; turned[0].y = 100; turned[1].x = 100; turned[1].y = 0;
        // Index 1 is packed into the action bits, so the event reads as the second pointer going
        // down.
        int down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int up = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // Two pointers with zero meta state, buttons, device, edges, source and flags, and
        // precision 1 on both axes.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, down, 2, ids, start, 0, 0, 1, 1, 0, 0, 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 2, ids, turned, 0, 0, 1, 1, 0, 0, 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, up, 2, ids, turned, 0, 0, 1, 1, 0, 0, 0, 0));
        // The line from pointer 0 to pointer 1 turns from (100, 0) to (0, -100), a quarter turn,
        // and the move adds no entry beyond the rotation.
        assertEquals(Arrays.asList("onResume", "MotionEventACTION_POINTER_DOWN",
                "SignalMultiTouchRotation(90.0)", "MotionEventACTION_POINTER_UP"), engine());
    }

    @Test
    public void hostVolumeInfoReachesEngine() throws Exception {
        // The most recently registered client is the one the current activity holds.
        List<INaviClient> clients = navi.callbacks(INaviClient.class);
        INaviClient client = clients.get(clients.size() - 1);
        // The strings "1", "7" and "30" reach the engine as onVolumeInfoChanged(1, 7, 30).
        client.sendMessage(HOST_CMD_TYPE.CMD_VOLUME_INFO_IND.ordinal(), new String[]{"1", "7", "30"});
        // a malformed command is dropped, not delivered
        client.sendMessage(HOST_CMD_TYPE.CMD_VOLUME_INFO_IND.ordinal(), new String[]{"1", "x", "30"});
        // so is a command from a newer host that this side does not know
        client.sendMessage(HOST_CMD_TYPE.values().length, null);
        // Host messages reach the engine only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onResume", "onVolumeInfoChanged(1, 7, 30)"), engine());
    }

    @Test
    public void naviStateReachesHeadUnit() {
        navi.answer("getUUID", "head-unit-uuid");
        Bt3.ReportNaviReady();
        Bt3.ReportNaviRunningStatusRunning();
        Bt3.ReportNaviRunningStatusExit();
        Bt3.ReportNaviPromptStateStart();
        Bt3.ReportNaviPromptStateEnd();
        Bt3.ReportNaviExit();
        Bt3.RequestNaviVolumeInfo();
        Bt3.setNaviVolume(12);
        Bt3.setNaviMuteState(1);
        Bt3.setNaviMuteState(0);
        assertEquals("head-unit-uuid", Bt3.getUUID());

        // Running status sends "0" for running and "1" for exit, prompts send "0" at start and "1"
        // at end, and null marks a command sent without arguments.
        Object[][] expected = {
                {NAVI_CMD_TYPE.CMD_NAVI_READY_REPORT, null},
                {NAVI_CMD_TYPE.CMD_NAVI_RUNNING_STATUS, new String[]{"0"}},
                {NAVI_CMD_TYPE.CMD_NAVI_RUNNING_STATUS, new String[]{"1"}},
                {NAVI_CMD_TYPE.CMD_NAVI_PROMPT, new String[]{"0"}},
                {NAVI_CMD_TYPE.CMD_NAVI_PROMPT, new String[]{"1"}},
                {NAVI_CMD_TYPE.CMD_NAVI_EXIT_REPORT, null},
                {NAVI_CMD_TYPE.CMD_NAVI_VOLUME_INFO_REQ, null},
                {NAVI_CMD_TYPE.CMD_SET_NAVI_VOLUME, new String[]{"12"}},
                {NAVI_CMD_TYPE.CMD_SET_NAVI_MUTESTATE, new String[]{"1"}},
                {NAVI_CMD_TYPE.CMD_SET_NAVI_MUTESTATE, new String[]{"0"}},
        };
        List<MiddlewareStandIn.Call> sent = navi.calls("sendMessage");
        // Equal counts show that no other message was sent.
        assertEquals(expected.length, sent.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(((NAVI_CMD_TYPE) expected[i][0]).ordinal(), sent.get(i).args[0]);
            // assertArrayEquals treats two null arrays as equal, which covers the commands sent
            // without arguments.
            assertArrayEquals((String[]) expected[i][1], (String[]) sent.get(i).args[1]);
        }
        assertTrue(navi.lastCall("getUUID") != null);
    }
}
