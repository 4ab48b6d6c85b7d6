package com.vallanix.midwareproxy.navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midware.constant.NaviConstantsDef.CharacterSetType;
import com.vallanix.midware.constant.NaviConstantsDef.CompassType;
import com.vallanix.midware.constant.NaviConstantsDef.DTMF_CTRL_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.NAVI_CMD_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.NAVI_EXEC_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.NaviGuideStatus;
import com.vallanix.midware.constant.NaviConstantsDef.NaviTurnType;
import com.vallanix.midware.constant.NaviConstantsDef.NaviTurnType_Nissan;
import com.vallanix.midware.constant.NaviConstantsDef.NaviUnitType;
import com.vallanix.midware.constant.NaviConstantsDef.PTT_CHECK_STATUS;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midware.constant.channelManagerDef.SEAT_TYPE;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.mobilenavigation.aidl.INaviClient;
import com.vallanix.mobilenavigation.object.WeatherInfo;
import com.vallanix.mobilenavigation.object.WeatherWarningInfo;

import org.Dramelia.Inav.MyActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.MiddlewareStandIn;

/** NaviManager's calls from the started INAV app to the head unit's "vallanix.navi". */
@RunWith(RobolectricTestRunner.class)
public class NaviManagerTest {
    private MiddlewareStandIn navi;
    private MyActivity activity;
    private NaviManager manager;

    @Before
    public void start() {
        navi = MiddlewareStandIn.service("vallanix.navi");
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Clearing after the activity is set up drops whatever calls the activity made while
        // starting, so assertions see only the test's own calls.
        navi.clearCalls();
        manager = NaviManager.getNaviManager();
    }

    private List<String> sent(MiddlewareStandIn service) {
        List<String> sent = new ArrayList<>();
        for (MiddlewareStandIn.Call call : service.calls("sendMessage")) {
            // The first argument is a NAVI_CMD_TYPE ordinal mapped back to its name. The second is
            // the String[] of parameters, which Arrays.toString prints as "null" when a command
            // carries none.
            sent.add(NAVI_CMD_TYPE.values()[(Integer) call.args[0]] + " "
                    + Arrays.toString((String[]) call.args[1]));
        }
        return sent;
    }

    /** What a binder does to a list of parcelables: writes it into a parcel and reads it back. */
    private static <T extends Parcelable> List<T> overBinder(List<T> list, Parcelable.Creator<T> creator) {
        // After the list is written, the data position is rewound to 0 so that
        // createTypedArrayList reads it back. The returned list therefore holds copies built by
        // the creator, not the original objects.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(list);
        parcel.setDataPosition(0);
        List<T> read = parcel.createTypedArrayList(creator);
        parcel.recycle();
        return read;
    }

    private void retry() {
        // Idling the main looper for exactly RETRY_DELAY_MS lets a reconnection scheduled at that
        // delay run within the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
    }

    @Test
    public void reportsReachHeadUnitAsCommandWithParameters() {
        assertEquals("12", manager.getSystemTimeFormat());
        manager.reportNaviVersion("6.1", "2024.06");
        manager.reportGPSInfo("54", "270");
        manager.reportNaviTurnInfo(NaviTurnType.RIGHT, 300);
        manager.reportNaviTurnInfoNissan(NaviTurnType_Nissan.U_TURN);
        manager.reportTextInfo(CharacterSetType.UTF8, "Main St");
        manager.reportCompass(CompassType.SE);
        manager.reportNaviGuideStatus(NaviGuideStatus.GUIDING);
        manager.reportProgressFromIntersection(true, 40);
        manager.reportProgressFromIntersection(false, 0);
        manager.reportDistanceFromIntersection("0.5", NaviUnitType.KILOMETER);
        manager.reportOneKeyNaviCheckStatus(PTT_CHECK_STATUS.NG);
        manager.oneKeyNaviReq("1 Main St");
        manager.setDtmfCtrlState(DTMF_CTRL_STATE.ON);
        manager.reportNaviExecState(NAVI_EXEC_STATE.GUIDING);
        manager.requestIlluminateState();
        manager.requestClearnNaviData();
        manager.notifyNaviTimeFormat("24");
        // Each report becomes one sendMessage, in call order. Enum arguments travel as decimal
        // strings and booleans as 1 or 0; the two requests with no data send a null parameter
        // array.
        assertEquals(Arrays.asList(
                "CMD_NAVI_VERSION_REPORT [6.1, 2024.06]",
                "CMD_GPSINFO_REPORT [54, 270]",
                "CMD_NAVI_TURN_INFO [3, 300]",
                "CMD_NAVI_TURN_INFO_NISSAN [4]",
                "CMD_TEXT_INFO_IND [1, Main St]",
                "CMD_COMPASS_IND [3]",
                "CMD_NAVI_GUIDE_STATE_IND [1]",
                "CMD_PROGRESS_FROM_INTERSECTION_IND [1, 40]",
                "CMD_PROGRESS_FROM_INTERSECTION_IND [0, 0]",
                "CMD_DISTANCE_FROM_INTERSECTION_IND [0.5, 1]",
                "CMD_PTT_CHECK_STATUS [1]",
                "CMD_PTT_REQ [1 Main St]",
                "CMD_DTMF_CONTROL_STATE [1]",
                "CMD_NAVI_EXEC_STATE [1]",
                "CMD_ILLUMI_STATE_REQ null",
                "CMD_NAVI_CLEARN_DATA_IND null",
                "CMD_NOTIFY_NAVI_TIME_FORMAT [24]"), sent(navi));
        // The manager returns the format it last sent; before that it reported "12".
        assertEquals("24", manager.getSystemTimeFormat());
    }

    @Test
    public void weatherListsComeBackFromHeadUnit() {
        WeatherInfo weather = new WeatherInfo();
        weather.setCity("Gdansk");
        weather.setTemperature("21");
        weather.setIndex(3);
        weather.setWeatherType("sunny");
        weather.setDesc("calm");
        WeatherWarningInfo warning = new WeatherWarningInfo();
        warning.setCity("Gdansk");
        warning.setMsg("storm");
        warning.setDesc("orange");
        // Answers pass through overBinder, so the manager receives parcel-built copies as it would
        // from a real binder, and every field must survive that round trip.
        navi.answer("getWeatherInfoByCounties", (MiddlewareStandIn.Answer) args ->
                overBinder(Collections.singletonList(weather), WeatherInfo.CREATOR));
        navi.answer("getWeatherWarningInfos", (MiddlewareStandIn.Answer) args ->
                overBinder(Arrays.asList(warning, new WeatherWarningInfo()), WeatherWarningInfo.CREATOR));

        List<WeatherInfo> infos = manager.getWeatherInfoByCounties("Gdansk", "Oliwa", "18.6", "54.4");
        // A null county is passed on unchanged, as the recorded arguments show.
        List<WeatherWarningInfo> warnings = manager.getWeatherWarningInfos("Gdansk", null, "18.6", "54.4");

        assertArrayEquals(new Object[]{"Gdansk", "Oliwa", "18.6", "54.4"},
                navi.lastCall("getWeatherInfoByCounties").args);
        assertArrayEquals(new Object[]{"Gdansk", null, "18.6", "54.4"},
                navi.lastCall("getWeatherWarningInfos").args);
        assertEquals(1, infos.size());
        assertEquals("Gdansk", infos.get(0).getCity());
        assertEquals("21", infos.get(0).getTemperature());
        assertEquals(3, infos.get(0).getIndex());
        assertEquals("sunny", infos.get(0).getWeatherType());
        assertEquals("calm", infos.get(0).getDesc());
        assertEquals(2, warnings.size());
        assertEquals("Gdansk", warnings.get(0).getCity());
        assertEquals("storm", warnings.get(0).getMsg());
        assertEquals("orange", warnings.get(0).getDesc());
        // The blank second warning comes back with a null message rather than being dropped or
        // filled in.
        assertEquals(null, warnings.get(1).getMsg());
    }

    @Test
    public void restartNaviAsksForNavigationAudioChannel() {
        MiddlewareStandIn sourceSwitch = MiddlewareStandIn.service("vallanix.sourceswitch");
        sourceSwitch.clearCalls();
        // Restarting asks the source-switch service for the navigation audio channel on the front
        // seat, passing enum ordinals and null as the third argument. No navi command is sent.
        manager.restartNavi();
        assertArrayEquals(new Object[]{MEDIA_SOURCE_ID.NAVIGATION.ordinal(), SEAT_TYPE.front_seat.ordinal(), null},
                sourceSwitch.lastCall("audioChannelRequest").args);
        assertTrue(sent(navi).isEmpty());
    }

    @Test
    public void removeNaviListenerUnregistersItsClientOnce() {
        // The most recently registered INaviClient is taken to be the one the activity registered
        // during setup.
        List<INaviClient> clients = navi.callbacks(INaviClient.class);
        INaviClient registered = clients.get(clients.size() - 1);
        navi.answer("unregisterClient", true);
        // The first removal unregisters that same client and returns the service's answer, true. A
        // second removal returns false without calling the service again, and a null listener is
        // refused with IllegalArgumentException.
        assertTrue(manager.removeNaviListener(activity));
        assertSame(registered, navi.lastCall("unregisterClient").args[0]);
        assertFalse(manager.removeNaviListener(activity));
        assertEquals(1, navi.calls("unregisterClient").size());
        try {
            manager.removeNaviListener(null);
            throw new AssertionError("null listener accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void reportsWhileServiceIsGoneAreDropped() {
        // After the service dies and a retry has run, both reports are dropped, not queued. The
        // restarted instance, once the next retry reconnects it, receives only the later exit
        // report.
        navi.kill();
        retry();
        manager.reportNaviExit();
        manager.reportNaviExecState(NAVI_EXEC_STATE.GUIDING);
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.navi");
        retry();
        manager.reportNaviExit();
        assertEquals(Arrays.asList("CMD_NAVI_EXIT_REPORT null"), sent(restarted));
    }

    @Test
    public void guideStatusWithoutServiceReconnectsInsteadOfSending() {
        navi.kill();
        retry();
        // The service is restarted but not yet reconnected. The first guide-status report sends
        // nothing and triggers reconnection instead, so the next report, with no retry in between,
        // goes straight through.
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.navi");
        manager.reportNaviGuideStatus(NaviGuideStatus.GUIDING);
        assertTrue(sent(restarted).isEmpty());
        manager.reportNaviGuideStatus(NaviGuideStatus.STOP);
        assertEquals(Arrays.asList("CMD_NAVI_GUIDE_STATE_IND [0]"), sent(restarted));
        retry();
    }
}
