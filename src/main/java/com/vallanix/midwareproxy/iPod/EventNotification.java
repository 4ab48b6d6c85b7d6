/*
 * Keeps a bit mask of event notifications along with an ACK status byte. The named BIT_ constants
 * are bit positions passed to set, clear and get. The mask converts to and from bytes through
 * CommonTools in big-endian order. It also crosses a Parcel as a long followed by the status byte.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public class EventNotification implements Parcelable {
    /**
     * Inclusive upper limit checked only by set(long); 20 is the highest named bit.
     */
    private static final int MAX_VALID_BIT = 20;
    public static final int BIT_FLOW_CONTROL = 2;
    public static final int BIT_RADIO_TAGGING_STATUS = 3;
    public static final int BIT_CAMERA_STATUS = 4;
    public static final int BIT_CHARGING_INFO = 5;
    public static final int BIT_DATABASE_CHANGED = 9;
    public static final int BIT_NOW_PLAYING_APP_BUNDLE_NAME_STATUS = 10;
    public static final int BIT_SESSION_SPACE_AVAILABLE_STATUS = 11;
    public static final int BIT_COMMAND_COMMPLETED = 13;
    public static final int BIT_STATUS_IPOD_OUT_MODE = 15;
    public static final int BIT_BLUETOOTH_CONN_STATUS = 17;
    public static final int BIT_ASSISTIVE_TOUCH_STATUS = 20;
    public static final int BIT_NOW_PLAYING_APP_DISPLAY_NAME_STATUS = 19;
    private long mMask;
    private byte mACKStatus;

    public EventNotification() {
        setACKStatus((byte) 0x00);
        mMask = 0x0L;
    }

    public EventNotification(byte ackStatus) {
        setACKStatus(ackStatus);
        mMask = 0x0L;
    }

    /**
     * The ACK status starts at zero; only the mask is taken from the bytes, requested as
     * big-endian.
     */
    public EventNotification(byte[] data) {
        setACKStatus((byte) 0x00);
        mMask = CommonTools.byteArrayToLong(data,
                CommonTools.BYTE_ORDER.BIG_ENDIAN);
    }

    /**
     * Reads the mask and then the status, the same order writeToParcel writes them.
     */
    public EventNotification(Parcel in) {
        mMask = in.readLong();
        mACKStatus = in.readByte();
    }

    public void setACKStatus(byte ackStatus) {
        mACKStatus = ackStatus;
    }

    public byte getACKStatus() {
        return mACKStatus;
    }

    /**
     * Accepts 0 through 20 inclusive, e.g. set(BIT_BLUETOOTH_CONN_STATUS) ORs 1L << 17 = 0x20000
     * into the mask.
     */
    public void set(long index) {
        if (index < 0 || index > MAX_VALID_BIT) {
            throw new IndexOutOfBoundsException("index < 0 || index > "
                    + MAX_VALID_BIT + ": " + index);
        }
        mMask |= (1L << index);
    }

    /**
     * Only negative indexes are rejected here; there is no upper-limit check as in set(long).
     */
    public void clear(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index < 0: " + index);
        }
        mMask &= ~(0x1 << index);
    }

    /**
     * set(index) with an int resolves to set(long) by widening, so setting goes through the 0..20
     * range check.
     */
    public void set(int index, boolean isSet) {
        if (isSet) {
            set(index);
        } else {
            clear(index);
        }
    }

    /**
     * Only a negative index throws; a bit that was never set reads as false.
     */
    public boolean get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index < 0: " + index);
        }

        return (mMask & (0x1 << index)) != 0;
    }

    public byte[] toByteArray() {
        return CommonTools.longToByteArray(mMask,
                CommonTools.BYTE_ORDER.BIG_ENDIAN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mMask);
        dest.writeByte(mACKStatus);
    }

    public static final Parcelable.Creator<EventNotification> CREATOR = new Parcelable.Creator<EventNotification>() {
        public EventNotification createFromParcel(Parcel in) {
            return new EventNotification(in);
        }

        public EventNotification[] newArray(int size) {
            return new EventNotification[size];
        }
    };
}
