package com.vallanix.midwareproxy.canbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midware.constant.CanboxConstantsDef.CANBOX_PARSER_TYPE;
import com.vallanix.midware.constant.CanboxConstantsDef.CanboxCallBackListenr;
import com.vallanix.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.vallanix.midwareproxy.canbox.Parser.ACParser;
import com.vallanix.midwareproxy.canbox.Parser.TyreParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MiddlewareStandIn;

/**
 * CanboxManager against the "vallanix.canbox" stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CanboxManagerTest {
    private MiddlewareStandIn service;
    private CanboxManager manager;
    /**
     * The manager's registered callback, called directly to inject events as the service would.
     */
    private ICanboxCallBackInterface callback;
    private final List<String> events = new ArrayList<>();

    /**
     * Each callback adds one readable line to events; retAcInfo keeps only the status and the
     * max-view flag, not the array.
     */
    private final CanboxCallBackListenr listener = new CanboxCallBackListenr() {
        @Override
        public void retRadarInfo(int radarStatus, int[] radarInfo) {
            events.add("radar " + radarStatus + " " + Arrays.toString(radarInfo));
        }

        @Override
        public void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
            events.add("ac " + acStatus + " " + isShowAcMaxView);
        }

        @Override
        public void refreshSettingsInfo(CANBOX_PARSER_TYPE parserType) {
            events.add("settings " + parserType);
        }

        @Override
        public void notifySpeakerTestInfo(int[] speakerTestInfo) {
            events.add("speaker " + Arrays.toString(speakerTestInfo));
        }
    };

    @Before
    public void setUp() {
        service = MiddlewareStandIn.service("vallanix.canbox");
        manager = CanboxManager.getCanboxManager();
        // Clearing after the manager is obtained drops calls made while it connected, so call
        // counts such as the one for requstSpeakerTest start from zero.
        service.clearCalls();
        List<ICanboxCallBackInterface> callbacks = service.callbacks(ICanboxCallBackInterface.class);
        callback = callbacks.get(callbacks.size() - 1);
        manager.registerCanboxCallBackListenrs(listener);
    }

    @After
    public void tearDown() {
        manager.unRegisterCanboxCallBackListenrs(listener);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestsAndReportsReachTheService() {
        service.answer("getRadarStatus", 2);
        assertEquals(2, manager.getRadarStatus());
        // An Answer computes the reply from the arguments: only 13 gets true, which shows the
        // argument was passed on unchanged.
        service.answer("reqSettingsInfo", (MiddlewareStandIn.Answer) args -> (Integer) args[0] == 13);
        assertTrue(manager.reqSettingsInfo(13));
        assertFalse(manager.reqSettingsInfo(1));
        service.answer("reqAcInfo", true);
        assertTrue(manager.reqAcInfo());
        service.answer("getCanboxVersion", "CB-7");
        assertEquals("CB-7", manager.getCanboxVersion());
        manager.requstSpeakerTest();
        assertEquals(1, service.calls("requstSpeakerTest").size());

        manager.reportMediaPlayingInfo(1, 2, 3, 40, 50, 60);
        assertArrayEquals(new Object[]{1, 2, 3, 40, 50, 60}, service.lastCall("reportMediaPlayingInfo").args);
        manager.reportMediaPlayingInfoContainsID3((byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 2, new byte[]{65, 66});
        assertArrayEquals(new byte[]{65, 66}, (byte[]) service.lastCall("reportMediaPlayingInfoContainsID3").args[5]);
        manager.reportAuxInfoToCan(new CanBoxAuxInformation());
        // A default CanBoxAuxInformation goes out as this fixed five-byte frame.
        assertArrayEquals(new byte[]{0x11, 0x07, 0x01, 0x01, 0x02},
                (byte[]) service.lastCall("reportAuxInfoToCan").args[0]);
        CanBoxRadioInformation radio = new CanBoxRadioInformation();
        radio.setFrequency("98.5");
        manager.reportRadioInfoToCan(radio);
        byte[] radioFrame = (byte[]) service.lastCall("reportRadioInfoToCan").args[0];
        assertArrayEquals(radio.getBytes(), radioFrame);
        // digits f, f, 9, 8, then the point and the decimal digits 5 and 0
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0x98, 0x15, 0x00}, Arrays.copyOfRange(radioFrame, 8, 12));
        CanBoxMediaInformation media = new CanBoxMediaInformation();
        media.setTrackInfoText("Song");
        manager.reportMediaInfoToCan(media);
        assertArrayEquals(media.getBytes(), (byte[]) service.lastCall("reportMediaInfoToCan").args[0]);
        CanBoxSourceStateInformation sourceState = new CanBoxSourceStateInformation();
        manager.reportSourceStateInfoToCan(sourceState);
        assertArrayEquals(sourceState.getBytes(), (byte[]) service.lastCall("reportSourceStateInfoToCan").args[0]);
        CanBoxBTPhoneInformation phone = new CanBoxBTPhoneInformation();
        phone.setPhoneNameInfoText("Anna");
        manager.reportBTPhoneInfoToCan(phone);
        byte[] phoneFrame = (byte[]) service.lastCall("reportBTPhoneInfoToCan").args[0];
        // With the name "Anna" the phone frame is 13 bytes long.
        assertEquals(13, phoneFrame.length);
        assertArrayEquals(phone.getBytes(), phoneFrame);
        manager.reportNaviInfoToCan(new byte[]{7, 8});
        assertArrayEquals(new byte[]{7, 8}, (byte[]) service.lastCall("reportNaviInfoToCan").args[0]);
    }

    @Test
    public void radarAcAndSpeakerEventsReachTheListenersOnTheMainThread() throws Exception {
        int[] ac = new int[20];
        // Bit 7 of the first AC value is what makes ACParser report the switch on below.
        ac[0] = 0x80;
        callback.retRadarInfo(1, new int[]{1, 2});
        callback.retRadarInfo(2, new int[]{3, 4});
        callback.retAcInfo(1, ac, true);
        callback.notifySpeakerTestInfo(new int[]{5});
        // ACParser is already updated inside the callback, while the listener has heard nothing
        // yet.
        assertTrue(ACParser.getInstance().isACSwitchOn());
        assertEquals(0, events.size());
        idle();
        // a radar report still queued is replaced by the newer one
        assertEquals("[radar 2 [3, 4], ac 1 true, speaker [5]]", events.toString());
    }

    @Test
    public void settingsFrameGoesToTheParserItsFirstValueNames() throws Exception {
        int[] frame = new int[21];
        // The first value picks the parser by enum ordinal, and the other 20 are its data, so
        // frame[3] is data index 2.
        frame[0] = CANBOX_PARSER_TYPE.mTyreParser.ordinal();
        frame[1] = 0x80;
        frame[3] = 120;
        // A second argument of 1 also tells the listeners, with the parser type.
        callback.refreshSettingsInfo(frame, 1);
        // Data value 0x80 reads as TPMS available and speed alert unavailable.
        assertTrue(TyreParser.getInstance().isTPMSAvailable());
        assertFalse(TyreParser.getInstance().isSpeedAlertAvailable());
        assertEquals(120, TyreParser.getInstance().getValueForSpeedAlert());
        idle();
        assertEquals("[settings mTyreParser]", events.toString());

        // mFrom 0 updates the parser without telling the listeners
        frame[3] = 90;
        callback.refreshSettingsInfo(frame, 0);
        idle();
        assertEquals(90, TyreParser.getInstance().getValueForSpeedAlert());
        assertEquals(1, events.size());

        // a short frame throws before the parser or the listeners are touched
        int[] shortFrame = {CANBOX_PARSER_TYPE.mTyreParser.ordinal(), 0, 0, 30};
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> callback.refreshSettingsInfo(shortFrame, 1));
        idle();
        // The value stays the 90 from the previous frame, and no new event was added.
        assertEquals(90, TyreParser.getInstance().getValueForSpeedAlert());
        assertEquals(1, events.size());
    }
}
