package com.vallanix.midwareproxy.canbox.Parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallanix.midware.constant.CanboxConstantsDef.CANBOX_PARSER_TYPE;
import com.vallanix.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.vallanix.midwareproxy.canbox.CanboxManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.MiddlewareStandIn;

/**
 * The vehicle-settings parsers, fed through CanboxManager's callback as the service feeds them.
 */
@RunWith(RobolectricTestRunner.class)
public class CanboxParsersTest {
    private MiddlewareStandIn service;
    private ICanboxCallBackInterface callback;

    @Before
    public void setUp() {
        service = MiddlewareStandIn.service("vallanix.canbox");
        // Obtaining the manager makes it connect and register its callback; the return value
        // itself is not needed.
        CanboxManager.getCanboxManager();
        service.clearCalls();
        List<ICanboxCallBackInterface> callbacks = service.callbacks(ICanboxCallBackInterface.class);
        callback = callbacks.get(callbacks.size() - 1);
    }

    /** Sends a frame of this length for the parser, with the given (index, value) pairs set. */
    private void deliver(CANBOX_PARSER_TYPE type, int length, int... indexValues) throws Exception {
        // length counts data values, and the frame is one longer for the type. For example,
        // deliver(type, 20, 3, 0x80) builds 21 values with frame[4] = 0x80.
        int[] frame = new int[length + 1];
        frame[0] = type.ordinal();
        for (int i = 0; i < indexValues.length; i += 2) {
            // Indices not listed stay 0, and an index at or past length throws
            // ArrayIndexOutOfBoundsException here.
            frame[indexValues[i] + 1] = indexValues[i + 1];
        }
        callback.refreshSettingsInfo(frame, 0);
    }

    private void deliverText(CANBOX_PARSER_TYPE type, String text) throws Exception {
        int[] frame = new int[21];
        frame[0] = type.ordinal();
        for (int i = 0; i < text.length(); i++) {
            // Each character goes in as its char code from frame[1] on, so text must be at most 20
            // characters; the values after it stay 0.
            frame[i + 1] = text.charAt(i);
        }
        callback.refreshSettingsInfo(frame, 0);
    }

    private void assertSent(int comID, int... data) {
        MiddlewareStandIn.Call call = service.lastCall("setSettingsInfoCan");
        assertEquals(comID, call.args[0]);
        // The whole int array is compared, so its length must match as well as its values.
        assertArrayEquals(data, (int[]) call.args[1]);
    }

    @Test
    public void gettersDecodeBitFieldsAndMultiByteValues() throws Exception {
        deliver(CANBOX_PARSER_TYPE.mACParser, 20, 0, 0x02, 7, 0x30, 8, 0x08);
        ACParser ac = ACParser.getInstance();
        assertEquals(3, ac.getAutoWindMode());
        assertTrue(ac.isAutoCirculationOn());
        assertFalse(ac.isACSwitchOn());
        assertTrue(ac.isFrontWindowDefoggingOn());

        deliver(CANBOX_PARSER_TYPE.mCarBodyDetailsParser, 25, 2, 0x88, 3, 5, 4, 25, 9, 1,
                12, 0x0B, 13, 0xB8, 15, 12, 16, 60, 24, 1);
        CarBodyDetailsParser body = CarBodyDetailsParser.getInstance();
        assertTrue(body.isDriverDoorOn());
        assertFalse(body.isCustomerDoorOn());
        assertTrue(body.isTrunkDoorOn());
        // The expected values fit a whole part plus hundredths: 5 and 25 at indices 3 and 4 give
        // 5.25, and 12 and 60 at indices 15 and 16 give 12.6.
        assertEquals(5.25f, body.getCurrentConsumption(), 0.001f);
        // A 1 at index 9 alone gives 65536, so that byte carries the weight 1 << 16.
        assertEquals(65536, body.getTraveledDistance());
        // 0x0B and 0xB8 at indices 12 and 13 give 0x0BB8 = 3000.
        assertEquals(3000, body.getEngineSpeed());
        assertEquals(12.6f, body.getBatteryVoltage(), 0.001f);
        assertEquals(1, body.getData()[24]);

        deliver(CANBOX_PARSER_TYPE.mDriverAssistanceSystemsParser, 20, 0, 0x80, 7, 0xE5);
        DriverAssistanceSystemsParser assistance = DriverAssistanceSystemsParser.getInstance();
        assertTrue(assistance.isDriveProgramAvailable());
        assertFalse(assistance.isLastSelectedDistanceAvailable());
        // 0xE5 at index 7 is 1110 0101 in binary; the expected 3, on and 5 match its top two bits,
        // the next bit and the low four bits.
        assertEquals(3, assistance.getDriveProgramMode());
        assertTrue(assistance.isLastSelectedDistanceOn());
        assertEquals(5, assistance.getLastSelectedDistance());

        deliver(CANBOX_PARSER_TYPE.mMaintenanceParser, 20, 1, 0x9C, 2, 0x01, 3, 0x2C);
        MaintenanceParser maintenance = MaintenanceParser.getInstance();
        // 0x9C at index 1 is 10 01 11 00 in two-bit groups, giving 2, 1, 3 and 0 in the order
        // checked. 0x01 and 0x2C at indices 2 and 3 give 0x012C = 300.
        assertEquals(2, maintenance.getSignalForTimeOfCarCheck());
        assertEquals(1, maintenance.getSignalForDistanceOfCarCheck());
        assertEquals(3, maintenance.getSignalForTimeOfEngineOilChange());
        assertEquals(0, maintenance.getSignalForDistanceOfEngineOilChange());
        assertEquals(300, maintenance.getTimeOfCarCheck());

        deliverText(CANBOX_PARSER_TYPE.mVehicleIdentificationNumberParser, "WVWZZZ1JZXW000001");
        // The 17-character text comes back exactly, so the zero values after it are not part of
        // the string.
        assertEquals("WVWZZZ1JZXW000001", VehicleIdentificationNumberParser.getInstance().getVehicleIdentificationNumber());
        deliverText(CANBOX_PARSER_TYPE.mVersionParser, "CANBOX-V1.2.3-ABC");
        assertEquals("CANBOX-V1.2.3-ABC", VersionParser.getInstance().getVersion());

        deliver(CANBOX_PARSER_TYPE.mLoadConsumptionParser, 20, 0, 50, 1, 20, 9, 1);
        assertEquals(50, LoadConsumptionParser.getInstance().getMaxScale());
        assertEquals(20, LoadConsumptionParser.getInstance().getProgress());
        deliver(CANBOX_PARSER_TYPE.mDrivingModeSelectionParser, 20, 1, 0x80);
        assertTrue(DrivingModeSelectionParser.getInstance().isComfortOn());
        deliver(CANBOX_PARSER_TYPE.mLamplightParser, 20, 3, 0x80);
        assertTrue(LamplightParser.getInstance().isDynamicLightAsistOn());
        deliver(CANBOX_PARSER_TYPE.mMirrorAndWiperParser, 20, 2, 0x80);
        assertTrue(MirrorAndWiperParser.getInstance().isSyncAdjustOn());
        deliver(CANBOX_PARSER_TYPE.mMotionModeParser, 20, 1, 0x20);
        assertTrue(MotionModeParser.getInstance().isESCOn());
        deliver(CANBOX_PARSER_TYPE.mMutiDisplayParser, 20, 2, 0x80);
        assertTrue(MutiDisplayParser.getInstance().isCurrentConsumptionOn());
        deliver(CANBOX_PARSER_TYPE.mOpenAndCloseParser, 20, 2, 0x40);
        assertEquals(1, OpenAndCloseParser.getInstance().getConvenienceOpen());
        deliver(CANBOX_PARSER_TYPE.mParkAndShuntParser, 20, 2, 6);
        assertEquals(6, ParkAndShuntParser.getInstance().getFrontVolume());
        deliver(CANBOX_PARSER_TYPE.mUnitParser, 20, 1, 0x80);
        assertTrue(UnitParser.getInstance().getDistance());
        deliver(CANBOX_PARSER_TYPE.mDateAndTimeParser, 20, 0, 0x80, 1, 13);
        assertEquals(1, DateAndTimeParser.getInstance().getTimeSource());
        assertEquals(13, DateAndTimeParser.getInstance().getHour());
    }

    @Test
    public void consumptionIsReadFromTheSelectedPage() throws Exception {
        deliver(CANBOX_PARSER_TYPE.mConsumptionParser, 30, 1, 0xff, 11, 0x01, 12, 0x2C, 13, 0xff, 19, 80);
        ConsumptionParser consumption = ConsumptionParser.getInstance();
        // setIndexForConsumption chooses the page the getters read, so it is set before each group
        // of reads.
        consumption.setIndexForConsumption(1);
        // Page 1 reads 0x012C = 300 from indices 11 and 12 and, below, the average speed 80 from
        // index 19.
        assertEquals(300, consumption.getAverageConsumption());
        assertEquals(0, consumption.getDistanceWithRemainingFuel());
        assertEquals(80, consumption.getAverageSpeed());
        consumption.setIndexForConsumption(0);
        // Page 0 reads 0xff, the value placed at index 1.
        assertEquals(0xff, consumption.getAverageConsumption());
    }

    @Test
    public void settersSendTheirCommandWithSubCommandAndValue() throws Exception {
        ACParser.getInstance().setACSwitch(1);
        // Each setter sends its command ID and then its sub-command and value: setACSwitch(1)
        // sends 58 with {2, 1}.
        assertSent(58, 2, 1);
        ParkAndShuntParser.getInstance().setFrontVolume(4);
        assertSent(74, 2, 4);
        TyreParser.getInstance().setValueForSpeedAlert(100);
        assertSent(75, 3, 100);
        DriverAssistanceSystemsParser.getInstance().setDistanceToAlert(3);
        assertSent(76, 8, 3);
        LamplightParser.getInstance().setDynamicLightAsist(1);
        assertSent(109, 1, 1);
        MirrorAndWiperParser.getInstance().setSyncAdjust(0);
        assertSent(110, 1, 0);
        OpenAndCloseParser.getInstance().setDoorUnlocking(2);
        assertSent(111, 2, 2);
        MutiDisplayParser.getInstance().setCurrentConsumption(1);
        assertSent(123, 1, 1);
        MotionModeParser.getInstance().setESCOn(1);
        assertSent(138, 3, 1);
        DrivingModeSelectionParser.getInstance().setNormal(1, 2);
        // setNormal sends both of its values after sub-command 2.
        assertSent(139, 2, 1, 2);
        UnitParser.getInstance().setSpeed(1);
        assertSent(202, 2, 1);
        FactoryResetParser.getInstance().resetLight();
        // resetLight sends a sub-command only, with no value.
        assertSent(0x1a, 0x10);

        // the date and time parser sends its whole frame, and only when a value changes
        deliver(CANBOX_PARSER_TYPE.mDateAndTimeParser, 20, 1, 13, 2, 45);
        // Clearing after the frame ensures any send counted next comes from setHour alone.
        service.clearCalls();
        DateAndTimeParser.getInstance().setHour(13);
        // setHour(13) matches the stored 13 and sends nothing.
        assertEquals(0, service.calls("setSettingsInfoCan").size());
        DateAndTimeParser.getInstance().setHour(14);
        // The expected array is the parser's whole 20-value data: the new 14 at index 1, the 45
        // delivered at index 2, and zeros elsewhere.
        int[] frame = new int[20];
        frame[1] = 14;
        frame[2] = 45;
        assertSent(203, frame);
    }
}
