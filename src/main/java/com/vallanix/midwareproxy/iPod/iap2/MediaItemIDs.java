/*
 * Selects which media item attributes to request, keeping them as set bits in the inherited
 * ParamItemIDs state and serialising them through the base toByteArray. The constants name IDs 0x0
 * to 0x1b, with 0x14 absent. getSupportedIDs lists the IDs the base class accepts, and getMaxID
 * stops the base loop at 0x1b. Serialising always adds the persistent identifier first.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;

public class MediaItemIDs extends ParamItemIDs {
    private static final String TAG = "MediaItem";

    public static final byte ID_PERSISTENT_IDENTIFIER = 0x0;
    public static final byte ID_TITLE = 0x1;
    public static final byte ID_MEDIA_TYPE = 0x2;
    public static final byte ID_RATING = 0x3;
    public static final byte ID_PLAYBACK_DURATION_MS = 0x4;
    public static final byte ID_ALBUM_PERSISTENT_IDENTIFIER = 0x5;
    public static final byte ID_ALBUM_TITLE = 0x6;
    public static final byte ID_ALBUM_TRACK_NUM = 0x7;
    public static final byte ID_ALBUM_TRACK_COUNT = 0x8;
    public static final byte ID_ALBUM_DISC_NUM = 0x9;
    public static final byte ID_ALBUM_DISC_COUNT = 0xa;
    public static final byte ID_ARTIST_PERSISTENT_IDENTIFIER = 0xb;
    public static final byte ID_ARTIST = 0xc;
    public static final byte ID_ALBUM_ARTIST_PERSISTENT_IDENTIFIER = 0xd;
    public static final byte ID_ALBUM_ARTIST = 0xe;
    public static final byte ID_GENRE_PERSISTENT_IDENTIFIER = 0xf;
    public static final byte ID_GENRE = 0x10;
    public static final byte ID_COMPOSER_PERSISTENT_IDENTIFIER = 0x11;
    public static final byte ID_COMPOSER = 0x12;
    public static final byte ID_IS_PART_OF_COMPILATION = 0x13;
    public static final byte ID_IS_LIKE_SUPPORTED = 0x15;
    public static final byte ID_IS_BAN_SUPPORTED = 0x16;
    public static final byte ID_IS_LIKED = 0x17;
    public static final byte ID_IS_BANNED = 0x18;
    public static final byte ID_IS_RESIDENT_ON_DEVICE = 0x19;
    public static final byte ID_ARTWORK_FILE_TRANSFER_IDENTIFIER = 0x1a;
    public static final byte ID_CHAPTER_COUNT = 0x1b;

    public MediaItemIDs() {
    }

    protected MediaItemIDs(Parcel in) {
        super(in);
    }

    /**
     * Forces ID 0 into every request, and the bit stays set on this object after the call. For
     * example, with only ID_TITLE set, the bits for 0 and 1 give 00 04 00 00 00 04 00 01.
     */
    public byte[] toByteArray() {
        if (!isIDSet(ID_PERSISTENT_IDENTIFIER)) {
            setUpdateID(ID_PERSISTENT_IDENTIFIER);
        }
        return super.toByteArray();
    }

    @Override
    public byte[] getSupportedIDs() {
        // A fresh 27-entry array is built on each call, and isIdValid calls this once per
        // candidate ID during toByteArray. Slot 0 keeps its default 0, which is how
        // ID_PERSISTENT_IDENTIFIER counts as supported.
        byte[] supportedIDs = new byte[0x1b];
        supportedIDs[1] = ID_TITLE;
        supportedIDs[2] = ID_MEDIA_TYPE;
        supportedIDs[3] = ID_RATING;
        supportedIDs[4] = ID_PLAYBACK_DURATION_MS;
        supportedIDs[5] = ID_ALBUM_PERSISTENT_IDENTIFIER;
        supportedIDs[6] = ID_ALBUM_TITLE;
        supportedIDs[7] = ID_ALBUM_TRACK_NUM;
        supportedIDs[8] = ID_ALBUM_TRACK_COUNT;
        supportedIDs[9] = ID_ALBUM_DISC_NUM;
        supportedIDs[0xa] = ID_ALBUM_DISC_COUNT;
        supportedIDs[0xb] = ID_ARTIST_PERSISTENT_IDENTIFIER;
        supportedIDs[0xc] = ID_ARTIST;
        supportedIDs[0xd] = ID_ALBUM_ARTIST_PERSISTENT_IDENTIFIER;
        supportedIDs[0xe] = ID_ALBUM_ARTIST;
        supportedIDs[0xf] = ID_GENRE_PERSISTENT_IDENTIFIER;
        supportedIDs[0x10] = ID_GENRE;
        supportedIDs[0x11] = ID_COMPOSER_PERSISTENT_IDENTIFIER;
        supportedIDs[0x12] = ID_COMPOSER;
        supportedIDs[0x13] = ID_IS_PART_OF_COMPILATION;
        // From here on each slot holds the next ID (slot 0x14 holds 0x15), because 0x14 has no
        // constant. The base check is a linear search, so the shift does no harm, and a set 0x14
        // bit is reported through Trace.w and skipped.
        supportedIDs[0x14] = ID_IS_LIKE_SUPPORTED;
        supportedIDs[0x15] = ID_IS_BAN_SUPPORTED;
        supportedIDs[0x16] = ID_IS_LIKED;
        supportedIDs[0x17] = ID_IS_BANNED;
        supportedIDs[0x18] = ID_IS_RESIDENT_ON_DEVICE;
        supportedIDs[0x19] = ID_ARTWORK_FILE_TRANSFER_IDENTIFIER;
        supportedIDs[0x1a] = ID_CHAPTER_COUNT;
        return supportedIDs;
    }

    @Override
    public int getMaxID() {
        return ID_CHAPTER_COUNT;
    }
}
