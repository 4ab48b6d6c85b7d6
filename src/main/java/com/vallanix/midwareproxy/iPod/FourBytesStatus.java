/*
 * Holds 13 playback-status bits indexed by the BIT_ constants. The mask is serialized as four
 * big-endian bytes, and it crosses a Parcel as a single int.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public class FourBytesStatus implements Parcelable {

    /**
     * Exclusive bound here, so indexes 0 through 12 are accepted, matching BIT_BASIC_PLAY_STATE
     * through BIT_PLAYBACK_ENGINE_CONTENTS_CHANGED.
     */
    private final static int MAX_VALID_BIT = 13;
    public final static int BIT_BASIC_PLAY_STATE = 0x00;
    public final static int BIT_EXTEND_PLAY_STATE = 0x01;
    public final static int BIT_TRACK_INDEX = 0x02;
    public final static int BIT_TRACK_TIME_OFFSET_MS = 0x03;
    public final static int BIT_TRACK_TIME_OFFSET_SEC = 0x04;
    public final static int BIT_CHAPTER_INDEX = 0x05;
    public final static int BIT_CHAPTER_TIME_OFFSET_MS = 0x06;
    public final static int BIT_CHAPTER_TIME_OFFSET_SEC = 0x07;
    public final static int BIT_TRACK_UNIQUE_IDENTIFER = 0x08;
    public final static int BIT_TRACK_MEDIA_TYPE = 0x09;
    public final static int BIT_TRACK_LYRICS_READY = 0x0A;
    public final static int BIT_TRACK_CAPABILITIES_CHANGED = 0x0B;
    public final static int BIT_PLAYBACK_ENGINE_CONTENTS_CHANGED = 0x0C;

    /**
     * Package-private, so classes in this package can change it directly without set's range
     * check.
     */
    int mMask;

    public FourBytesStatus() {
        mMask = 0x00;
    }

    public FourBytesStatus(Parcel in) {
        mMask = in.readInt();
    }

    /**
     * Example: set(BIT_TRACK_INDEX) ORs 1 << 2 = 0x4 into the mask; index 13 or above throws.
     */
    public void set(int index) {
        if (index < 0 || index >= MAX_VALID_BIT) {
            throw new IndexOutOfBoundsException("index < 0 || index > "
                    + (MAX_VALID_BIT - 1) + ": " + index);
        }
        mMask |= (0x1 << index);

    }

    public void clear(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index < 0: " + index);
        }
        mMask &= ~(0x01 << index);
    }

    public void set(int index, boolean isSet) {
        if (isSet) {
            set(index);
        } else {
            clear(index);
        }
    }

    /**
     * ORs in bits 0..12, giving at least 0x1FFF; bits already set are left as they are.
     */
    public void setAll() {
        int index = 0;
        for (index = 0; index < MAX_VALID_BIT; ++index) {
            set(index);
        }
    }

    /**
     * Example: a mask of 0x1FFF is requested as the bytes 00 00 1F FF.
     */
    public byte[] toByteArray() {
        return CommonTools.intToByteArray(mMask,
                CommonTools.BYTE_ORDER.BIG_ENDIAN);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A single int, which the Parcel constructor reads back as the whole mask.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMask);
    }

    public static final Parcelable.Creator<FourBytesStatus> CREATOR = new Parcelable.Creator<FourBytesStatus>() {

        public FourBytesStatus createFromParcel(Parcel in) {
            return new FourBytesStatus(in);
        }

        public FourBytesStatus[] newArray(int size) {
            return new FourBytesStatus[size];
        }
    };
}
