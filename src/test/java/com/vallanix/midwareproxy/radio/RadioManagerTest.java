/*
 * Drives RadioManager against the service registered as vallanix.radio. The calls that service
 * records show which remote method each manager command reaches and with what arguments, and how
 * the integer codes it answers turn into enums. The per-test setup clears recorded calls after
 * fetching the singleton manager, so each test's own traffic starts at index 0.
 */
package com.vallanix.midwareproxy.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.vallanix.midwareproxy.radio.aidl.IRDSInfoChangeListener;
import com.vallanix.midwareproxy.radio.aidl.IRadioInfoChangeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.MiddlewareStandIn;

/** RadioManager against the "vallanix.radio" stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RadioManagerTest {
    private MiddlewareStandIn service;
    private RadioManager radio;

    @Before
    public void connect() {
        // The manager is a process-wide singleton and may already be connected from an earlier
        // test; clearing calls afterwards drops that connect's traffic.
        service = MiddlewareStandIn.service("vallanix.radio");
        radio = RadioManager.getRadioManager();
        service.clearCalls();
    }

    @Test
    public void commandsAndListenersReachTheService() throws Exception {
        IRadioInfoChangeListener info = new IRadioInfoChangeListener.Stub() {
        };
        IRDSInfoChangeListener rds = new IRDSInfoChangeListener.Stub() {
        };
        radio.setRadioInfoChangeListener(info);
        radio.setRDSInfoChangeListener(rds);
        radio.autoSearch();
        radio.seekUp();
        radio.tuneDown();
        radio.setCurrentBand(RadioManager.BAND.AM);
        radio.setCurrentFreqKHz(999);
        radio.saveCurrentFreqToPresetList(4);
        radio.loadPresetFreq(4);
        radio.switchTA();
        radio.switchAF();
        radio.searchSpecialRDSProgram(RadioManager.PTYName.values()[1].value());
        radio.userMuteFM();

        // The two listener registrations come first and hand over the exact listener objects, not
        // wrappers.
        assertSame(info, service.calls().get(0).args[0]);
        assertSame(rds, service.calls().get(1).args[0]);
        // AM travels as 2 and userMuteFM reaches the service as userMute; the other commands keep
        // their names and pass their arguments unchanged.
        assertEquals("[autoSearch[], seekUp[], tuneDown[], setCurrentBand[2], setCurrentFreqKHz[999],"
                + " saveCurrentFreqToPresetList[4], loadPresetFreq[4], switchTA[], switchAF[],"
                + " searchSpecialRDSProgram[" + RadioManager.PTYName.values()[1].value() + "], userMute[]]",
                service.calls().subList(2, service.calls().size()).toString());
        // With no scripted answer the service returns the last value set, so the getter reads back
        // 999.
        assertEquals(999, radio.getCurrentFreqKHz());
    }

    @Test
    public void serviceCodesBecomeEnumsAndUnknownCodesNull() throws Exception {
        radio.setCurrentBand(RadioManager.BAND.OIRT);
        assertEquals(RadioManager.BAND.OIRT, radio.getCurrentBand());
        radio.setCurrentArea(RadioManager.RADIO_AREA.JAPAN);
        assertEquals(RadioManager.RADIO_AREA.JAPAN, radio.getCurrentArea());

        // answer scripts the raw code the next getter receives. -1 maps to INVALID_BAND, while 8
        // for band, 2 for RF mode and 11 for area have no constant and give null.
        service.answer("getCurrentBand", -1);
        assertEquals(RadioManager.BAND.INVALID_BAND, radio.getCurrentBand());
        service.answer("getCurrentBand", 8);
        assertNull(radio.getCurrentBand());
        service.answer("getCurrentRFMode", 1);
        assertEquals(RadioManager.RFMode.LOC, radio.getCurrentRFMode());
        service.answer("getCurrentRFMode", 2);
        assertNull(radio.getCurrentRFMode());
        service.answer("getCurrentArea", 11);
        assertNull(radio.getCurrentArea());
    }
}
