/*
 * Checks that TermsUtil and FactoryResetUtil keep their flags as integers in Settings.System and
 * that acceptance is broadcast. It also checks that PersianCalendarUtils converts between Julian
 * day numbers and Persian dates packed into one long, both for known dates and as a round trip
 * over a wide range of days.
 */
package com.vallanix.midwareproxy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /** Julian day number of 1970-01-01. */
    private static final long EPOCH_JDN = 2440588;

    private static long jdn(String date) {
        // Turns an ISO date into a Julian day number by adding the epoch's number to its epoch
        // day: 1970-01-02 gives 1 + 2440588 = 2440589.
        return LocalDate.parse(date).toEpochDay() + EPOCH_JDN;
    }

    private static long persian(long year, int month, int day) {
        // Packs a date the way julianToPersian returns it: year from bit 16 up, month minus one in
        // bits 8 to 15, day in the low byte. For example, persian(1403, 1, 1) is 1403 * 65536 + 0
        // + 1 = 91947009.
        return year << 16 | (month - 1) << 8 | day;
    }

    @Test
    public void termsAndFactoryResetFlagsLiveInSystemSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(TermsUtil.getTermsIsAccept(context));
        TermsUtil.setTermsIsAccept(context, true);
        // Acceptance is stored as the integer 1 under "terms_accept_tag".
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), "terms_accept_tag"));
        assertTrue(TermsUtil.getTermsIsAccept(context));
        TermsUtil.sendTermsAcceptBroadcast(context);
        List<android.content.Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The acceptance broadcast is the last one sent, and it carries this action.
        assertEquals("com.vallanix.intent.action.terms_accepted", sent.get(sent.size() - 1).getAction());

        assertFalse(FactoryResetUtil.getFactoryReset(context));
        FactoryResetUtil.setFactoryReset(context, true);
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), "factory_reset"));
        assertTrue(FactoryResetUtil.getFactoryReset(context));
        // A stored 2 reads as not set, so the flag is not simply "nonzero".
        Settings.System.putInt(context.getContentResolver(), "factory_reset", 2);
        assertFalse(FactoryResetUtil.getFactoryReset(context));
    }

    @Test
    public void persianCalendarConvertsKnownDatesBothWays() {
        assertEquals(persian(1403, 1, 1), PersianCalendarUtils.julianToPersian(jdn("2024-03-20")));
        assertEquals(persian(1357, 11, 22), PersianCalendarUtils.julianToPersian(jdn("1979-02-11")));
        assertEquals(persian(1402, 7, 1), PersianCalendarUtils.julianToPersian(jdn("2023-09-23")));
        // persianToJulian takes the month counted from zero, as it sits in the packed value: month
        // 10 here is the 11 that persian() was given above.
        assertEquals(jdn("1979-02-11"), PersianCalendarUtils.persianToJulian(1357, 10, 22));
        assertTrue(PersianCalendarUtils.isPersianLeapYear(1404));
        assertFalse(PersianCalendarUtils.isPersianLeapYear(1403));
        // Every day from 2400000 to 2500000, about 274 years, must come back to itself after
        // unpacking the year, month byte and day byte and converting back.
        for (long day = 2400000; day <= 2500000; day++) {
            long date = PersianCalendarUtils.julianToPersian(day);
            assertEquals(day, PersianCalendarUtils.persianToJulian(date >> 16, (int) (date >> 8 & 0xff),
                    (int) (date & 0xff)));
        }
    }
}
