/*
 * Checks the static helpers of MpegUtil without any service. Raw integer codes from the player
 * become constant enums, and unmapped codes give null. Int arrays whose first element selects a
 * text encoding become strings, second counts become clock text, media types become content URIs,
 * and two int arrays become a version label. Each method is a plain static call, so the tests
 * share no state and can run in any order.
 */
package com.vallanix.midwareproxy.mpeg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vallanix.midware.constant.MpegConstantsDef.DISC_PLAY_STATUS;
import com.vallanix.midware.constant.MpegConstantsDef.DISC_REPEAT_STATUS;
import com.vallanix.midware.constant.MpegConstantsDef.DISC_ROM_MEDIA_TYPE;
import com.vallanix.midware.constant.MpegConstantsDef.DISC_SHUFFLE_STATUS;
import com.vallanix.midware.constant.MpegConstantsDef.DISC_TYPE;
import com.vallanix.midware.constant.MpegConstantsDef.MOVE_DIRECTION;
import com.vallanix.midware.constant.MpegConstantsDef.VIDEO_MODE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MpegUtilTest {

    @Test
    public void rawCodesMapToEnumsAndUnknownCodesToNull() {
        assertEquals(VIDEO_MODE.VIDEO_OFF, MpegUtil.getVideoMode(0));
        assertEquals(VIDEO_MODE.VIDEO_ON, MpegUtil.getVideoMode(1));
        // Only 0 and 1 are mapped; any other video code comes back null rather than a default.
        assertNull(MpegUtil.getVideoMode(2));

        List<DISC_ROM_MEDIA_TYPE> media = new ArrayList<>();
        // Codes 0 and 4 both give UNKNOW, so media codes outside 1 to 3 fold into UNKNOW instead
        // of null, unlike the other lookups here.
        for (int code = 0; code <= 4; code++) {
            media.add(MpegUtil.getMediaType(code));
        }
        assertEquals("[UNKNOW, AUDIO, VIDEO, PHOTO, UNKNOW]", media.toString());

        List<DISC_TYPE> discs = new ArrayList<>();
        // The codes skip 10 to 14. Codes 2 and 9 give null, 1 and 3 both give DVD, 4 and 5 both
        // give VCD, and 15 gives UNKONW.
        for (int code : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 15}) {
            discs.add(MpegUtil.getDiscType(code));
        }
        assertEquals("[NODISC, DVD, null, DVD, VCD, VCD, CD, ROM, USB, null, UNKONW]", discs.toString());

        // Codes are listed in the declaration order of DISC_PLAY_STATUS, so index i here must stay
        // paired with the i-th constant; adding a constant means adding its code at the same
        // position.
        int[] statusCodes = {0, 96, 97, 98, 99, 100, 112, 113, 114, 115, 116, 48, 32, 65, 64, 80};
        for (int i = 0; i < statusCodes.length; i++) {
            assertEquals(DISC_PLAY_STATUS.values()[i], MpegUtil.getPlayStatus(statusCodes[i]));
        }
        assertNull(MpegUtil.getPlayStatus(1));

        // Repeat codes 0 to 5 equal the ordinals of DISC_REPEAT_STATUS, and 6 is past the end.
        for (int code = 0; code <= 5; code++) {
            assertEquals(DISC_REPEAT_STATUS.values()[code], MpegUtil.getRepeatStatus(code));
        }
        assertNull(MpegUtil.getRepeatStatus(6));

        assertEquals(DISC_SHUFFLE_STATUS.SHUFFLE_ON, MpegUtil.getShuffle(true));
        assertEquals(DISC_SHUFFLE_STATUS.SHUFFLE_OFF, MpegUtil.getShuffle(false));
        for (MOVE_DIRECTION direction : MOVE_DIRECTION.values()) {
            assertEquals(direction.ordinal(), MpegUtil.getDirection(direction));
        }
        // A null direction gives -1 instead of throwing.
        assertEquals(-1, MpegUtil.getDirection(null));
    }

    @Test
    public void theFirstElementPicksTheCharset() {
        // First element 1 reads the rest as little-endian two-element units ('A', 0), and 2 as
        // big-endian units (0, 'A'). Element 3 reads UTF-8 bytes, while 0 lets language and
        // country pick the charset, so the same 0xC4 gives a Cyrillic letter for ru-RU and Ä for
        // de-DE.
        assertEquals("AB", MpegUtil.decodeString("en", "US", new int[]{1, 'A', 0, 'B', 0}));
        assertEquals("AB", MpegUtil.decodeString("en", "US", new int[]{2, 0, 'A', 0, 'B'}));
        assertEquals("é", MpegUtil.decodeString("en", "US", new int[]{3, 0xC3, 0xA9}));
        assertEquals("中", MpegUtil.decodeString("zh", "CN", new int[]{0, 0xD6, 0xD0}));
        assertEquals("中", MpegUtil.decodeString("zh", "TW", new int[]{0, 0xA4, 0xA4}));
        assertEquals("Д", MpegUtil.decodeString("ru", "RU", new int[]{0, 0xC4}));
        assertEquals("Ä", MpegUtil.decodeString("de", "DE", new int[]{0, 0xC4}));
        // With first element 7 each value keeps only its low byte, so 0x141 becomes 0x41, read as
        // 'A'. Here 0xC4 decodes as Ä even under zh-CN.
        assertEquals("ÄA", MpegUtil.decodeString("zh", "CN", new int[]{7, 0xC4, 0x141}));
        // A source holding only the selector decodes to the empty string.
        assertEquals("", MpegUtil.decodeString("en", "US", new int[]{3}));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void anEmptySourceHasNoCharset() {
        // With no elements there is no selector to read, so the call fails on index 0 instead of
        // returning an empty string.
        MpegUtil.decodeString("en", "US", new int[0]);
    }

    @Test
    public void timesAreMinutesAndSecondsBelowAnHourAndHoursAbove() {
        assertEquals("00:00", MpegUtil.getFormatTime(0));
        // Negative seconds clamp to zero rather than producing a minus sign.
        assertEquals("00:00", MpegUtil.getFormatTime(-5));
        assertEquals("00:09", MpegUtil.getFormatTime(9));
        assertEquals("02:05", MpegUtil.getFormatTime(125));
        assertEquals("59:59", MpegUtil.getFormatTime(3599));
        // From 3600 seconds an unpadded hours field appears, and minutes and seconds stay two
        // digits. For example, 3725 is 1 h, 2 min and 5 s, giving 1:02:05.
        assertEquals("1:00:00", MpegUtil.getFormatTime(3600));
        assertEquals("1:02:05", MpegUtil.getFormatTime(3725));
        assertEquals("12:00:09", MpegUtil.getFormatTime(43209));
    }

    @Test
    public void eachMediaTypeHasItsDiscUri() {
        assertEquals("content://Disc/audio", MpegUtil.getUri(DISC_ROM_MEDIA_TYPE.AUDIO).toString());
        assertEquals("content://Disc/video", MpegUtil.getUri(DISC_ROM_MEDIA_TYPE.VIDEO).toString());
        assertEquals("content://Disc/photo", MpegUtil.getUri(DISC_ROM_MEDIA_TYPE.PHOTO).toString());
        // UNKNOW and null both fall back to the generic media URI.
        assertEquals("content://Disc/media", MpegUtil.getUri(DISC_ROM_MEDIA_TYPE.UNKNOW).toString());
        assertEquals("content://Disc/media", MpegUtil.getUri(null).toString());
    }

    @Test
    public void theVersionJoinsTheCodeWithoutSpacesAndTheDateWithoutDashes() {
        int[] code = {'V', '1', ' ', '2', ' ', ' '};
        int[] date = {'2', '0', '1', '9', '-', '0', '5', '-', '0', '6'};
        // Spaces are removed from the code (V1 2 becomes V12) and dashes from the date. Both then
        // join after an MPEG- prefix with a dash between them, and two empty arrays still give
        // both dashes.
        assertEquals("MPEG-V12-20190506", MpegUtil.getMpegVersion(code, date));
        assertEquals("MPEG--", MpegUtil.getMpegVersion(new int[0], new int[0]));
    }
}
