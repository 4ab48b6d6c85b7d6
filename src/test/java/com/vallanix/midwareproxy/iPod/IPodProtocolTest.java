/*
 * Checks the iPod protocol helpers by building raw byte records, decoding them into objects, and
 * comparing what those objects report and encode back. Two private helpers serve every test. bytes
 * turns int literals into a byte array. parcelled pushes an object through an Android Parcel and
 * returns the rebuilt copy, so each parcelled assertion also shows that the fields survive
 * writeToParcel and the class's CREATOR. Robolectric runs the tests so that Parcel works
 * off-device. Bad input is checked with assertThrows, using the exception type each class raises.
 */
package com.vallanix.midwareproxy.iPod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.iap2.BitSet;
import com.vallanix.midwareproxy.iPod.iap2.MediaItemAttributesIDs;
import com.vallanix.midwareproxy.iPod.iap2.MediaItemIDs;
import com.vallanix.midwareproxy.iPod.iap2.PlaybackAttributesIDs;
import com.vallanix.midwareproxy.iPod.utils.CommonTools;
import com.vallanix.midwareproxy.iPod.utils.CommonTools.BYTE_ORDER;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.InvalidParameterException;
import java.util.Arrays;

/** The iPod protocol classes encode and decode their byte records (and parcel them). */
@RunWith(RobolectricTestRunner.class)
public class IPodProtocolTest {
    /**
     * Each int is narrowed by a cast that keeps only its low eight bits, so values such as 0xF0 or
     * 0xFF need no per-element cast; they become negative Java bytes, for example 0xFF becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /**
     * The data position is rewound to 0 before reading, because reading from the write position
     * would find nothing left. The copy is then rebuilt through the creator, and the parcel is
     * recycled once it is no longer needed.
     */
    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void commonToolsConvertBothByteOrdersHexStringsAndUnits() {
        // Big-endian reads the high byte first, so 0x12, 0xF0 gives 0x12F0; little-endian reads
        // the same value from 0xF0, 0x12.
        assertEquals((short) 0x12F0, CommonTools.byteArrayToShort(bytes(0x12, 0xF0), BYTE_ORDER.BIG_ENDIAN));
        assertEquals((short) 0x12F0, CommonTools.byteArrayToShort(bytes(0xF0, 0x12), BYTE_ORDER.LITTLE_ENDIAN));
        // Minus two is 0xFFFE in two's complement, so big-endian output is 0xFF then 0xFE.
        assertArrayEquals(bytes(0xFF, 0xFE), CommonTools.shortToByteArray((short) -2, BYTE_ORDER.BIG_ENDIAN));
        assertArrayEquals(bytes(4, 3, 2, 1), CommonTools.intToByteArray(0x01020304, BYTE_ORDER.LITTLE_ENDIAN));
        // Round trips in both orders use a negative int and a long whose top byte is 0x80, which
        // is negative as a Java long, so any lost sign bit breaks the equality.
        for (BYTE_ORDER order : BYTE_ORDER.values()) {
            assertEquals(-123456, CommonTools.byteArrayToInt(CommonTools.intToByteArray(-123456, order), order));
            long big = 0x8070605040302010L;
            assertEquals(big, CommonTools.byteArrayToLong(CommonTools.longToByteArray(big, order), order));
        }
        assertArrayEquals(bytes(0x80, 0x70, 0x60, 0x50, 0x40, 0x30, 0x20, 0x10),
                CommonTools.longToByteArray(0x8070605040302010L, BYTE_ORDER.BIG_ENDIAN));
        // A three-byte array is too short for an int, and the test expects an exception rather
        // than a partial value.
        assertThrows(IllegalArgumentException.class, () -> CommonTools.byteArrayToInt(bytes(1, 2, 3), BYTE_ORDER.BIG_ENDIAN));

        // Hex output is lower case with two digits per byte, so 0x05 keeps its leading zero.
        assertEquals("ab05", CommonTools.byteArrayToHexString(bytes(0xAB, 0x05)));
        // Parsing accepts mixed case. An odd-length string gives null instead of throwing, and so
        // does "-1", whose length is even but which holds a non-hex character.
        assertArrayEquals(bytes(0x12, 0xAB), CommonTools.hexStringToByteArray("12aB"));
        assertNull(CommonTools.hexStringToByteArray("123"));
        assertNull(CommonTools.hexStringToByteArray("-1"));
        // byteLog prints the size, then each byte in unpadded lower-case hex, so 5 stays "5" and
        // 0xFF prints as "ff" rather than -1.
        assertEquals("[size=2][5, ff]", CommonTools.byteLog(bytes(5, 0xFF)));

        // The text holds a filler byte, "AB", a zero terminator, and a trailing "C" with no
        // terminator after it.
        byte[] text = bytes('x', 'A', 'B', 0, 'C');
        // Reading from index 1 runs up to and includes the terminator, so the result is "AB\0" and
        // the matching length call returns 3. Starting at index 4 finds no terminator before the
        // end and yields null.
        assertEquals("AB\0", CommonTools.byteToString(text, 1));
        assertEquals("AB", CommonTools.byteToString(text, 1, 2));
        assertNull(CommonTools.byteToString(text, 4));
        assertEquals(3, CommonTools.getStringLengthFromByteArray(text, 1));

        // 100 °C is 100 × 9/5 + 32 = 212 °F, and −40 is the same in both scales. Converting gf/cm²
        // to kgf/cm² divides by 1000, so 2500 becomes 2.5.
        assertEquals(212.0, CommonTools.celsiusToFahrenheit(100), 1e-9);
        assertEquals(-40.0, CommonTools.fahrenheitToCelsius(-40), 1e-9);
        assertEquals(2.5, CommonTools.gfcm2Tokgfcm2(2500), 1e-9);
        assertEquals(2500.0, CommonTools.kgfcm2Togfcm2(2.5), 1e-9);
    }

    @Test
    public void bitSetKeepsBitsLeastSignificantFirstWithinItsCount() {
        // Bit n sits in byte n/8 under mask 1 << (n % 8): bit 7 is 0x80 in byte 0, and bit 10 is 1
        // << 2 = 0x04 in byte 1.
        BitSet bits = new BitSet(16);
        bits.set(7);
        bits.set(10);
        assertArrayEquals(bytes(0x80, 0x04), bits.toByteArray());
        assertTrue(bits.isBitSet(7));
        assertFalse(bits.isBitSet(8));
        assertEquals(2, bits.cardinality());
        assertArrayEquals(bytes(0x80, 0x04), parcelled(bits, BitSet.CREATOR).toByteArray());
        // Index 16 lies outside a 16-bit count, whose indexes run 0 to 15. A count of 1025 is
        // refused when the set is built. Both raise InvalidParameterException.
        assertThrows(InvalidParameterException.class, () -> bits.set(16));
        assertThrows(InvalidParameterException.class, () -> new BitSet(1025));
    }

    @Test
    public void paramItemIdsEncodeTheValidSetIdsWithTheirForcedId() {
        // Each selected ID encodes as a four-byte group starting 0, 4. The expected array holds
        // the two set IDs and then a third group ending in 0x0C, which the test name calls the
        // forced ID; the same group also closes the playback set.
        MediaItemIDs media = new MediaItemIDs();
        media.setUpdateID(MediaItemIDs.ID_ARTIST);
        media.setUpdateID(MediaItemIDs.ID_TITLE);
        assertArrayEquals(bytes(0, 4, 0, 0, 0, 4, 0, 1, 0, 4, 0, 0x0C), media.toByteArray());

        PlaybackAttributesIDs playback = new PlaybackAttributesIDs();
        playback.setUpdateID(PlaybackAttributesIDs.ID_PLAYBACK_SPEED);
        // The copy comes back through a parcel, so both the chosen ID and the forced group must
        // survive parceling.
        PlaybackAttributesIDs copy = parcelled(playback, PlaybackAttributesIDs.CREATOR);
        assertArrayEquals(bytes(0, 4, 0, 7, 0, 4, 0, 0x0C), copy.toByteArray());

        // An ID outside a set's supported list is left out.
        MediaItemAttributesIDs attributes = new MediaItemAttributesIDs();
        attributes.setUpdateID(MediaItemIDs.ID_RATING);
        attributes.setUpdateID(MediaItemIDs.ID_TITLE);
        assertArrayEquals(bytes(0, 4, 0, 0, 0, 4, 0, 1), Arrays.copyOf(attributes.toByteArray(), 8));
        // Arrays.toString prints signed bytes joined by ", ", so this substring search covers the
        // whole output, not only the first eight bytes compared before it.
        assertFalse(Arrays.toString(attributes.toByteArray()).contains("4, 0, 3"));
        // An ID of 32 is rejected with an exception, unlike the unsupported rating ID, which is
        // left out without any error.
        assertThrows(InvalidParameterException.class, () -> attributes.setUpdateID((byte) 32));
    }

    @Test
    public void trackInformationParsesEachRecordTypeAndParcelsIt() {
        // The first byte picks the record type and the rest is its payload; a name payload is
        // zero-terminated text.
        TrackInformation artist = new TrackInformation(bytes(TrackInformation.TYPE_ARTIST_NAME, 'A', 'B', 'C', 0));
        assertEquals("ABC", parcelled(artist, TrackInformation.CREATOR).getArtistName());
        // The duration is a big-endian four-byte value: 0, 0, 1, 0 is 0x100 = 256.
        TrackInformation duration = new TrackInformation(bytes(TrackInformation.TYPE_TOTAL_TRACK_TIME_DURATION, 0, 0, 1, 0));
        assertEquals(256, parcelled(duration, TrackInformation.CREATOR).getTrackTimeDuration());
        TrackInformation uid = new TrackInformation(bytes(TrackInformation.TYPE_UNIQUE_TRACK_IDENTIFIER, 1, 2, 3, 4, 5, 6, 7, 8));
        assertArrayEquals(bytes(1, 2, 3, 4, 5, 6, 7, 8), parcelled(uid, TrackInformation.CREATOR).getUniqueTrackUID());
        // Only the field matching the record type is filled, so an artist record has no album
        // name.
        assertNull(artist.getAlbumName());

        // A name record without text gives no name.
        assertNull(new TrackInformation(bytes(TrackInformation.TYPE_ALBUM_NAME, 0)).getAlbumName());
    }

    @Test
    public void playStatusNotificationDecodesAndEncodesEachStatusType() {
        // There is one record per status type, and the loop expects each to decode and then encode
        // back to the same bytes.
        byte[][] records = {
                bytes(PlayStatusNotification.STATUS_PLAYBACK_STOPPED),
                bytes(PlayStatusNotification.STATUS_TRACK_INDEX, 0, 0, 1, 2),
                bytes(PlayStatusNotification.STATUS_PLAYBACK_STATE_EXTENDED, PlayStatusNotification.PLAY_STATE_PLAYING),
                bytes(PlayStatusNotification.STATUS_TRACK_UNIQUE_IDENTIFIER, 1, 2, 3, 4, 5, 6, 7, 8),
                bytes(PlayStatusNotification.STATUS_TRACK_CAPABILITIES_CHANGED, 0, 0, 0, 6),
        };
        for (byte[] record : records) {
            assertArrayEquals(record, new PlayStatusNotification(record).toByteArray());
        }
        PlayStatusNotification index = parcelled(new PlayStatusNotification(records[1]), PlayStatusNotification.CREATOR);
        // The index bytes 0, 0, 1, 2 read big-endian as 0x0102 = 258.
        assertEquals(258, index.getTrackIndex());
        assertArrayEquals(records[1], index.toByteArray());
        assertEquals(PlayStatusNotification.PLAY_STATE_PLAYING, new PlayStatusNotification(records[2]).getPlayState());
        assertTrue(new PlayStatusNotification(records[4]).getTrackCapabilities().get(TrackCapabilities.BIT_HAS_CHAPTERS));

        // Type 0x20 is not a known status, so it decodes as STATUS_INVALID and encodes to null
        // instead of bytes.
        PlayStatusNotification unknown = new PlayStatusNotification(bytes(0x20, 1));
        assertEquals(PlayStatusNotification.STATUS_INVALID, unknown.getStatusType());
        assertNull(unknown.toByteArray());
    }

    @Test
    public void remoteEventDecodesAndEncodesItsEvents() {
        byte[] position = bytes(RemoteEvent.EVENT_NUM_TRACK_POS_MS, 0, 0, 0x03, 0xE8);
        byte[] shuffle = bytes(RemoteEvent.EVENT_NUM_SHUFFLE_SETTING, 2);
        // The position bytes 0, 0, 0x03, 0xE8 read big-endian as 0x3E8 = 1000 milliseconds.
        assertEquals(1000, new RemoteEvent(position).getTrackPosMS());
        assertArrayEquals(position, new RemoteEvent(position).toByteArray());
        RemoteEvent copy = parcelled(new RemoteEvent(shuffle), RemoteEvent.CREATOR);
        assertEquals(2, copy.getShuffleMode());
        assertArrayEquals(shuffle, copy.toByteArray());

        // Read but never sent back: the audiobook speed, and events this class does not know.
        RemoteEvent audiobook = new RemoteEvent(bytes(RemoteEvent.EVENT_NUM_AUDIO_BOOK, RemoteEvent.AUDIO_BOOK_FASTER));
        assertEquals(RemoteEvent.AUDIO_BOOK_FASTER, audiobook.getAudiobookSpeed());
        // toByteArray returns null both for the audiobook event and for the unknown type 0x30,
        // although the audiobook speed is still readable after decoding.
        assertNull(audiobook.toByteArray());
        assertNull(new RemoteEvent(bytes(0x30, 9)).toByteArray());
    }

    @Test
    public void dbiTunesInfoDecodesAndEncodesEachMetadataType() {
        byte[] uid = bytes(DBiTunesInfo.TYPE_DB_UID, 1, 2, 3, 4, 5, 6, 7, 8);
        // The date payload is seconds, minutes, hours, day and month, then a two-byte big-endian
        // year: 0x07E8 = 2024, which gives 2024-12-24 10:15:30.
        byte[] lastSync = bytes(DBiTunesInfo.TYPE_DB_LAST_SYNC_DATA_TIME, 30, 15, 10, 24, 12, 0x07, 0xE8);
        byte[] photos = bytes(DBiTunesInfo.TYPE_TOTAL_PHOTO_COUNT, 0, 0, 1, 0);
        // The packet places the same record two bytes in, to show that the offset argument is
        // where parsing starts.
        byte[] packet = new byte[lastSync.length + 2];
        System.arraycopy(lastSync, 0, packet, 2, lastSync.length);
        for (byte[] record : new byte[][]{uid, lastSync, photos}) {
            assertArrayEquals(record, new DBiTunesInfo(record, 0).toByteArray());
        }
        DBiTunesInfo sync = parcelled(new DBiTunesInfo(packet, 2), DBiTunesInfo.CREATOR);
        assertEquals("2024-12-24 10:15:30", sync.getLastSyncDateTime().toString());
        assertArrayEquals(lastSync, sync.toByteArray());
        assertEquals(256, parcelled(new DBiTunesInfo(photos, 0), DBiTunesInfo.CREATOR).getTotalPhotoCount());
        assertArrayEquals(bytes(1, 2, 3, 4, 5, 6, 7, 8), parcelled(new DBiTunesInfo(uid, 0), DBiTunesInfo.CREATOR).getiTunesUID());

        // An unknown type, 9, encodes as an empty array rather than null, unlike
        // PlayStatusNotification and RemoteEvent.
        assertEquals(0, new DBiTunesInfo(bytes(9, 1), 0).toByteArray().length);
        // A date record cut off after two payload bytes is rejected when the object is built.
        assertThrows(InvalidParameterException.class, () -> new DBiTunesInfo(bytes(DBiTunesInfo.TYPE_DB_LAST_SYNC_DATA_TIME, 30, 15), 0));
    }

    @Test
    public void dateTimeReadsSevenOrEightBytes() {
        // A filler byte comes first, then the date plus a weekday byte of 2, so offset 1 leaves
        // exactly eight bytes.
        byte[] withWeekday = bytes(0x55, 30, 15, 10, 24, 12, 0x07, 0xE8, 2);
        DateTime date = new DateTime(withWeekday, 1);
        assertEquals("2024-12-24 10:15:30 2", date.toString());
        assertEquals(8, date.toByteArray().length);
        assertEquals("2024-12-24 10:15:30 2", parcelled(date, DateTime.CREATOR).toString());
        assertArrayEquals(Arrays.copyOfRange(withWeekday, 1, 9), parcelled(date, DateTime.CREATOR).toByteArray());
        // With NOT_INCLUDE_WEEKDAY only seven bytes are read, and toString leaves off the weekday.
        DateTime noWeekday = parcelled(new DateTime(withWeekday, 1, DateTime.NOT_INCLUDE_WEEKDAY), DateTime.CREATOR);
        assertEquals("2024-12-24 10:15:30", noWeekday.toString());
        // From offset 2 only seven bytes remain, one short of the eight that the default form
        // reads, so construction throws.
        assertThrows(InvalidParameterException.class, () -> new DateTime(withWeekday, 2));
    }

    @Test
    public void trackCapabilitiesAndMasksTurnBitsIntoBytes() {
        // The capability word is four bytes read from offset 1, so the leading 0x99 is skipped and
        // the bytes encode back as 0, 0, 0x40, 0x81.
        TrackCapabilities caps = new TrackCapabilities(bytes(0x99, 0, 0, 0x40, 0x81), 1);
        assertTrue(caps.get(TrackCapabilities.BIT_AUDIO_BOOK) && caps.get(TrackCapabilities.BIT_CONTAINS_VIDEO)
                && caps.get(TrackCapabilities.BIT_IS_ITUNESU_EPISODE));
        assertFalse(caps.get(TrackCapabilities.BIT_HAS_CHAPTERS));
        assertArrayEquals(bytes(0, 0, 0x40, 0x81), parcelled(caps, TrackCapabilities.CREATOR).toByteArray());
        // Five bytes read from offset 2 leave three, short of the four needed, and this surfaces
        // as IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> new TrackCapabilities(new byte[5], 2));

        TrackInformationMask info = new TrackInformationMask();
        info.set(TrackInformationMask.BIT_TRACK_NAME);
        info.set(TrackInformationMask.BIT_START_STOP_TIME_OFFSET);
        // Setting two bits marks one byte in the first position and one in the last of the
        // four-byte encoding; setting with false clears a bit again and leaves only 0x08.
        assertArrayEquals(bytes(0x02, 0, 0, 0x08), parcelled(info, TrackInformationMask.CREATOR).toByteArray());
        info.set(TrackInformationMask.BIT_TRACK_NAME, false);
        assertArrayEquals(bytes(0, 0, 0, 0x08), info.toByteArray());
        // Bit 32 is one past a four-byte mask's 32 bits, so it throws.
        assertThrows(IndexOutOfBoundsException.class, () -> info.set(32));

        FourBytesStatus status = new FourBytesStatus();
        status.setAll();
        // setAll yields 0x1FFF, which is thirteen low bits: eight in the last byte and five in
        // 0x1F. Bit 13 is therefore the first one rejected.
        assertArrayEquals(bytes(0, 0, 0x1F, 0xFF), parcelled(status, FourBytesStatus.CREATOR).toByteArray());
        assertThrows(IndexOutOfBoundsException.class, () -> status.set(13));

        RemoteEventMask events = new RemoteEventMask();
        events.set(RemoteEventMask.BIT_TRACK_TIME_POS_MS);
        events.set(RemoteEventMask.BIT_PLAY_STATUS);
        events.set(RemoteEventMask.BIT_PLAYBACK_ENGINE_CONTENTS);
        assertArrayEquals(bytes(0, 0x04, 0, 0x09), parcelled(events, RemoteEventMask.CREATOR).toByteArray());
        // MAX_VALID_BIT itself is rejected, so the usable bits lie below it.
        assertThrows(IndexOutOfBoundsException.class, () -> events.set(RemoteEventMask.MAX_VALID_BIT));
    }
}
