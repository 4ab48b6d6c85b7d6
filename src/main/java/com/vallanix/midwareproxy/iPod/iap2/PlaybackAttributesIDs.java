/*
 * Selects which playback attributes to request, IDs 0x0 to 0x10, on top of the ParamItemIDs bit
 * set and serialisation. Every ID from 0 to getMaxID is in the supported list, so any set bit in
 * that range is written. toByteArray always adds the app-name ID before delegating. CREATOR and
 * the public Parcel constructor restore only the set bits.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;

public class PlaybackAttributesIDs extends ParamItemIDs {

    public static final byte ID_PLAYBACK_STATUS = 0x0;
    public static final byte ID_PLAYBACK_ELAPSED_TIME_MS = 0x1;
    public static final byte ID_PLAYBACK_QUEUE_INDEX = 0x2;
    public static final byte ID_PLAYBACK_QUEUE_COUNT = 0x3;
    public static final byte ID_PLAYBACK_QUEUE_CHAPTER_INDEX = 0x4;
    public static final byte ID_PLAYBACK_SHUFFLE_MODE = 0x5;
    public static final byte ID_PLAYBACK_REPEAT_MODE = 0x6;
    public static final byte ID_PLAYBACK_APP_NAME = 0x7;
    public static final byte ID_PLAYBACK_MEDIA_LIB_UNIQUE_IDENTIFIER = 0x8;
    public static final byte ID_PB_iTunes_RADIO_AD = 0x9;
    public static final byte ID_PB_iTunes_RADIO_STATION_NAME = 0xa;
    public static final byte ID_PB_iTunes_RADIO_STATION_MEDIA_PLAYLIST_PERSISTENT_ID = 0xb;
    public static final byte ID_PLAYBACK_SPEED = 0xc;
    public static final byte ID_SET_ELAPSED_TIME_AVAILABLE = 0xd;
    public static final byte ID_PLAYBACK_QUEUE_LIST_AVAIL = 0xe;
    public static final byte ID_PLAYBACK_QUEUE_LIST_TRANSFER_ID = 0xf;
    public static final byte ID_PLAYBACK_APP_BUNDLE_ID = 0x10;

    public PlaybackAttributesIDs() {
    }

    public PlaybackAttributesIDs(Parcel in) {
        super(in);
    }

    @Override
    public byte[] toByteArray() {
        // The app-name bit stays set on this object after the call. For example, with only
        // ID_PLAYBACK_SPEED set, bits 7 and 12 give 00 04 00 07 00 04 00 0C.
        if (!isIDSet(ID_PLAYBACK_APP_NAME)) {
            setUpdateID(ID_PLAYBACK_APP_NAME);
        }
        return super.toByteArray();
    }

    @Override
    public byte[] getSupportedIDs() {
        // Slot i holds ID i for 1 to 16, and slot 0 keeps its default 0, which matches
        // ID_PLAYBACK_STATUS. A new array is built on every call.
        byte[] supportedIDs = new byte[0x11];
        supportedIDs[1] = ID_PLAYBACK_ELAPSED_TIME_MS;
        supportedIDs[2] = ID_PLAYBACK_QUEUE_INDEX;
        supportedIDs[3] = ID_PLAYBACK_QUEUE_COUNT;
        supportedIDs[4] = ID_PLAYBACK_QUEUE_CHAPTER_INDEX;
        supportedIDs[5] = ID_PLAYBACK_SHUFFLE_MODE;
        supportedIDs[6] = ID_PLAYBACK_REPEAT_MODE;
        supportedIDs[7] = ID_PLAYBACK_APP_NAME;
        supportedIDs[8] = ID_PLAYBACK_MEDIA_LIB_UNIQUE_IDENTIFIER;
        supportedIDs[9] = ID_PB_iTunes_RADIO_AD;
        supportedIDs[0xa] = ID_PB_iTunes_RADIO_STATION_NAME;
        supportedIDs[0xb] = ID_PB_iTunes_RADIO_STATION_MEDIA_PLAYLIST_PERSISTENT_ID;
        supportedIDs[0xc] = ID_PLAYBACK_SPEED;
        supportedIDs[0xd] = ID_SET_ELAPSED_TIME_AVAILABLE;
        supportedIDs[0xe] = ID_PLAYBACK_QUEUE_LIST_AVAIL;
        supportedIDs[0xf] = ID_PLAYBACK_QUEUE_LIST_TRANSFER_ID;
        supportedIDs[0x10] = ID_PLAYBACK_APP_BUNDLE_ID;
        return supportedIDs;
    }

    @Override
    public int getMaxID() {
        // 0x10 bounds the base loop, so IDs 0 to 16 are checked, and higher set bits are counted
        // for sizing but never written.
        return ID_PLAYBACK_APP_BUNDLE_ID;
    }

    public static final Creator<PlaybackAttributesIDs> CREATOR = new Creator<PlaybackAttributesIDs>() {
        @Override
        public PlaybackAttributesIDs createFromParcel(Parcel in) {
            return new PlaybackAttributesIDs(in);
        }

        @Override
        public PlaybackAttributesIDs[] newArray(int size) {
            return new PlaybackAttributesIDs[size];
        }
    };
}
