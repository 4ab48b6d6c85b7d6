/*
 * Narrows MediaItemIDs to a smaller set of requestable properties by replacing the supported-ID
 * list with a fixed 22-entry table held by each instance. It inherits the forced persistent
 * identifier in toByteArray and the 0x1b bound from getMaxID. IDs 0x15 to 0x18 and 0x1a are not in
 * the table, so if set they are reported and skipped during serialisation. CREATOR rebuilds
 * instances from a Parcel.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;

public class MediaItemPropertiesIDs extends MediaItemIDs {

    /**
     * Slot 0 keeps its default 0, which matches ID_PERSISTENT_IDENTIFIER. Both constructors fill
     * this table the same way, so a parcelled copy accepts the same IDs as the original.
     */
    private byte[] mSUPPORTEDIDS;

    public MediaItemPropertiesIDs() {
        mSUPPORTEDIDS = new byte[22];
        mSUPPORTEDIDS[1] = ID_TITLE;
        mSUPPORTEDIDS[2] = ID_MEDIA_TYPE;
        mSUPPORTEDIDS[3] = ID_RATING;
        mSUPPORTEDIDS[4] = ID_PLAYBACK_DURATION_MS;
        mSUPPORTEDIDS[5] = ID_ALBUM_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[6] = ID_ALBUM_TITLE;
        mSUPPORTEDIDS[7] = ID_ALBUM_TRACK_NUM;
        mSUPPORTEDIDS[8] = ID_ALBUM_TRACK_COUNT;
        mSUPPORTEDIDS[9] = ID_ALBUM_DISC_NUM;
        mSUPPORTEDIDS[0xa] = ID_ALBUM_DISC_COUNT;
        mSUPPORTEDIDS[0xb] = ID_ARTIST_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0xc] = ID_ARTIST;
        mSUPPORTEDIDS[0xd] = ID_ALBUM_ARTIST_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0xe] = ID_ALBUM_ARTIST;
        mSUPPORTEDIDS[0xf] = ID_GENRE_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0x10] = ID_GENRE;
        mSUPPORTEDIDS[0x11] = ID_COMPOSER_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0x12] = ID_COMPOSER;
        mSUPPORTEDIDS[0x13] = ID_IS_PART_OF_COMPILATION;
        // Slots 0x14 and 0x15 skip ahead to IDs 0x19 and 0x1b, leaving the like, ban and artwork
        // transfer IDs unsupported.
        mSUPPORTEDIDS[0x14] = ID_IS_RESIDENT_ON_DEVICE;
        mSUPPORTEDIDS[0x15] = ID_CHAPTER_COUNT;
    }

    private MediaItemPropertiesIDs(Parcel in) {
        // super(in) reads the bit set from the Parcel first, so only the set bits travel; the
        // table is rebuilt here rather than parcelled.
        super(in);
        mSUPPORTEDIDS = new byte[22];
        mSUPPORTEDIDS[1] = ID_TITLE;
        mSUPPORTEDIDS[2] = ID_MEDIA_TYPE;
        mSUPPORTEDIDS[3] = ID_RATING;
        mSUPPORTEDIDS[4] = ID_PLAYBACK_DURATION_MS;
        mSUPPORTEDIDS[5] = ID_ALBUM_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[6] = ID_ALBUM_TITLE;
        mSUPPORTEDIDS[7] = ID_ALBUM_TRACK_NUM;
        mSUPPORTEDIDS[8] = ID_ALBUM_TRACK_COUNT;
        mSUPPORTEDIDS[9] = ID_ALBUM_DISC_NUM;
        mSUPPORTEDIDS[0xa] = ID_ALBUM_DISC_COUNT;
        mSUPPORTEDIDS[0xb] = ID_ARTIST_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0xc] = ID_ARTIST;
        mSUPPORTEDIDS[0xd] = ID_ALBUM_ARTIST_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0xe] = ID_ALBUM_ARTIST;
        mSUPPORTEDIDS[0xf] = ID_GENRE_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0x10] = ID_GENRE;
        mSUPPORTEDIDS[0x11] = ID_COMPOSER_PERSISTENT_IDENTIFIER;
        mSUPPORTEDIDS[0x12] = ID_COMPOSER;
        mSUPPORTEDIDS[0x13] = ID_IS_PART_OF_COMPILATION;
        mSUPPORTEDIDS[0x14] = ID_IS_RESIDENT_ON_DEVICE;
        mSUPPORTEDIDS[0x15] = ID_CHAPTER_COUNT;
    }

    public byte[] getSupportedIDs() {
        // Returns the field itself without copying, so a caller that writes into the array changes
        // which IDs this instance accepts.
        return mSUPPORTEDIDS;
    }

    public static final Creator<MediaItemPropertiesIDs> CREATOR = new Creator<MediaItemPropertiesIDs>() {
        @Override
        public MediaItemPropertiesIDs createFromParcel(Parcel in) {
            return new MediaItemPropertiesIDs(in);
        }

        @Override
        public MediaItemPropertiesIDs[] newArray(int size) {
            return new MediaItemPropertiesIDs[size];
        }
    };
}
