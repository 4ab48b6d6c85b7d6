package com.vallanix.midwareproxy.backcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midware.constant.AuxVideoConstantsDef;
import com.vallanix.midware.constant.AuxVideoConstantsDef.VIDEO_FORMAT;
import com.vallanix.midware.constant.AuxVideoConstantsDef.VIDEO_STATE;
import com.vallanix.midware.constant.AuxVideoConstantsDef.VIDEO_TYPE;
import com.vallanix.midware.constant.BackcarConstantsDef;
import com.vallanix.midwareproxy.binder.callback.IAuxVideoCallBackInterface;
import com.vallanix.midwareproxy.binder.callback.IBackcarCallBackInterface;
import com.vallanix.midwareproxy.video.UiParkingDoCallBack;
import com.vallanix.midwareproxy.video.VideoParkingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

/** Reverse camera ("vallanix.backcar") and AV-in / parking ("vallanix.video"), events sent by the services' fan-out classes. */
@RunWith(RobolectricTestRunner.class)
public class ReverseCameraAndAvInTest {
    /**
     * Shared by the listeners of a test; JUnit makes a new instance per test, so it starts empty
     * each time.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void reverseCameraStateMirrorAndStopEvent() {
        MiddlewareStandIn backcar = MiddlewareStandIn.service("vallanix.backcar");
        BackcarManager manager = BackcarManager.getBackcarManager();
        backcar.answer("isReversing", true);
        // Answers true only for flip codes up to VIDEO_FLIP_HnV, so VIDEO_FLIP_H is accepted and 9
        // rejected; the manager must pass the service's answer through.
        backcar.answer("setMirror", (MiddlewareStandIn.Answer) a -> (int) a[0] <= BackcarConstantsDef.VIDEO_FLIP_HnV);
        assertTrue(manager.isReversing());
        assertTrue(manager.setMirror(BackcarConstantsDef.VIDEO_FLIP_H));
        assertFalse(manager.setMirror(9));

        BackcarConstantsDef.BackcarCallBackListenr listener = () -> heard.add("stop");
        manager.registerBackcarCallBackListenrs(listener);
        new UiBackcarDoCallBack(backcar.callbackList(IBackcarCallBackInterface.class)).retStopBackcarActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("stop"), heard);
        manager.unRegisterBackcarCallBackListenrs(listener);
    }

    @Test
    public void avInStatesAndParkingEvents() {
        MiddlewareStandIn video = MiddlewareStandIn.service("vallanix.video");
        VideoParkingManager manager = VideoParkingManager.getVideoParkingManager();
        // Only AUX1 reports VIDEO_ON; any other video type answers 0.
        video.answer("getVideoState", (MiddlewareStandIn.Answer) a ->
                (int) a[0] == VIDEO_TYPE.AUX1.ordinal() ? VIDEO_STATE.VIDEO_ON.ordinal() : 0);
        video.answer("getVideoFotmat", VIDEO_FORMAT.PAL.ordinal());
        video.answer("getParingState", 1);
        assertEquals(VIDEO_STATE.VIDEO_ON.ordinal(), manager.getVideoState(VIDEO_TYPE.AUX1.ordinal()));
        assertEquals(VIDEO_FORMAT.PAL.ordinal(), manager.getVideoFotmat(VIDEO_TYPE.AUX1.ordinal()));
        assertEquals(1, manager.getParkingState());
        manager.setAuxPlayStatus(1);
        // setAuxPlayStatus must be forwarded to the service's setAvinStatus with the same value.
        assertEquals(1, video.lastCall("setAvinStatus").args[0]);

        AuxVideoConstantsDef.ParkingCallBackListenr listener = new AuxVideoConstantsDef.ParkingCallBackListenr() {
            public void onParingStateChanged(int state) { heard.add("parking " + state); }
            public void reportVideoStatus(VIDEO_TYPE type, VIDEO_STATE state, VIDEO_FORMAT format) {
                heard.add(type + " " + state + " " + format);
            }
        };
        manager.registerParkingCallBackListenrs(listener);
        // Events travel as ordinals, but the listener gets enum values back, so the ordinals of
        // AUX1, VIDEO_ON and PAL print as "AUX1 VIDEO_ON PAL".
        UiParkingDoCallBack service = new UiParkingDoCallBack(video.callbackList(IAuxVideoCallBackInterface.class));
        service.onParkingStateChanged(0);
        service.reportVideoStatus(VIDEO_TYPE.AUX1.ordinal(), VIDEO_STATE.VIDEO_ON.ordinal(), VIDEO_FORMAT.PAL.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("parking 0", "AUX1 VIDEO_ON PAL"), heard);
        manager.unRegisterParkingCallBackListenrs(listener);
    }
}
