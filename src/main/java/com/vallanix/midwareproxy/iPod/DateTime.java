/*
 * Holds a date and time decoded from a 7- or 8-byte field and passes it between processes as an
 * Android Parcelable. The bytes are read in this order: seconds, minutes, hours, day, month, a
 * two-byte year, and an optional weekday. The byte-array constructors copy the given range and
 * parse it. The Parcel path reads ints and then rebuilds the byte array, so toByteArray has bytes
 * in both cases. mIncludeWeekday sets both the byte length and whether the weekday is written and
 * read.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;
import com.vallanix.midwareproxy.iPod.utils.Trace;

import java.security.InvalidParameterException;

public class DateTime implements Parcelable {
    /**
     * Values for mIncludeWeekday; the checks compare with INCLUDE_WEEKDAY only, so any other value
     * means no weekday.
     */
    static public final int NOT_INCLUDE_WEEKDAY = 0;
    static public final int INCLUDE_WEEKDAY = 1;
    /**
     * Holds the bytes of the parsed range (encoded again from the fields when read from a
     * Parcel); stays an 8-byte array when built by the no-arg constructor.
     */
    private byte[] mOrgiData = new byte[8];
    private int mYear;
    private int mMonth;
    private int mDayOfMonth;
    private int mHours;
    private int mMinutes;
    private int mSeconds;
    private int mWeekday;
    /**
     * Starts at 0, so an object built by the no-arg constructor reports no weekday in toString and
     * in writeToParcel.
     */
    private int mIncludeWeekday;

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    public int getHours() {
        return mHours;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public int getSeconds() {
        return mSeconds;
    }

    public int getWeekday() {
        return mWeekday;
    }

    /**
     * Leaves every field at zero and mOrgiData as eight zero bytes; nothing is parsed.
     */
    public DateTime() {}

    public DateTime(byte[] date) {
        this(date, 0);
    }

    /**
     * Defaults to including the weekday, so at least 8 bytes must remain from startIndex.
     */
    public DateTime(byte[] date, int startIndex) {
        this(date, startIndex, INCLUDE_WEEKDAY);
    }

    public DateTime(byte[] date, int startIndex, int includeWeekday) {
        mIncludeWeekday = includeWeekday;
        int dateLength = mIncludeWeekday == INCLUDE_WEEKDAY ? 8 : 7;
        // Example: a 10-byte array with startIndex 3 leaves 7 bytes, which is enough without a
        // weekday but throws with one.
        if (date.length - startIndex < dateLength) {
            throw new InvalidParameterException(
                    "except data length at least 8 byte, but actual:"
                            + (date.length - startIndex));
        }
        // Copying first means toByteArray is unaffected by later writes to the caller's array.
        mOrgiData = new byte[dateLength];
        System.arraycopy(date, startIndex, mOrgiData, 0, dateLength);
        parse(mOrgiData);
    }

    public DateTime(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Bytes are signed in Java, so any byte of 0x80 or above becomes a negative field, e.g. 0xFF
     * gives -1. The year comes from bytes 5 and 6 through CommonTools.byteToShort. The raw bytes
     * and the result are logged.
     */
    private void parse(byte[] date) {
        CommonTools.printByteArrayInHex(date);
        int index = 0;
        mSeconds = date[index++];
        mMinutes = date[index++];
        mHours = date[index++];
        mDayOfMonth = date[index++];
        mMonth = date[index++];
        mYear = CommonTools.byteToShort(date[index++], date[index++]);
        if (mIncludeWeekday == INCLUDE_WEEKDAY) {
            mWeekday = date[index++];
        }
        Trace.d(DateTime.class.getSimpleName(), this.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSeconds);
        dest.writeInt(mMinutes);
        dest.writeInt(mHours);
        dest.writeInt(mDayOfMonth);
        dest.writeInt(mMonth);
        dest.writeInt(mYear);
        // The flag is written before the weekday so readFromParcel knows whether one more int
        // follows; the write order must match readFromParcel field for field.
        dest.writeInt(mIncludeWeekday);
        if (mIncludeWeekday == INCLUDE_WEEKDAY) {
            dest.writeInt(mWeekday);
        }
    }

    public void readFromParcel(Parcel in) {
        mSeconds = in.readInt();
        mMinutes = in.readInt();
        mHours = in.readInt();
        mDayOfMonth = in.readInt();
        mMonth = in.readInt();
        mYear = in.readInt();
        mIncludeWeekday = in.readInt();
        if (mIncludeWeekday == INCLUDE_WEEKDAY) {
            mWeekday = in.readInt();
        }
        // The Parcel carries the fields only, so the bytes are encoded again in parse's layout.
        mOrgiData = new byte[mIncludeWeekday == INCLUDE_WEEKDAY ? 8 : 7];
        mOrgiData[0] = (byte) mSeconds;
        mOrgiData[1] = (byte) mMinutes;
        mOrgiData[2] = (byte) mHours;
        mOrgiData[3] = (byte) mDayOfMonth;
        mOrgiData[4] = (byte) mMonth;
        // The year is narrowed to a short and requested in big-endian order into bytes 5 and 6,
        // e.g. 2024 = 0x07E8 gives 0x07, 0xE8.
        System.arraycopy(CommonTools.shortToByteArray((short) mYear, CommonTools.BYTE_ORDER.BIG_ENDIAN), 0, mOrgiData, 5, 2);
        if (mIncludeWeekday == INCLUDE_WEEKDAY) {
            mOrgiData[7] = (byte) mWeekday;
        }
    }

    /**
     * Returns the internal array itself, so changes a caller makes to it change this object's
     * bytes.
     */
    public byte[] toByteArray() {
        return mOrgiData;
    }

    /**
     * Fields are not zero-padded, e.g. "2024-3-5 9:7:30 2", with the trailing weekday only when
     * included.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(mYear);
        builder.append("-");
        builder.append(mMonth);
        builder.append("-");
        builder.append(mDayOfMonth);
        builder.append(" ");
        builder.append(mHours);
        builder.append(":");
        builder.append(mMinutes);
        builder.append(":");
        builder.append(mSeconds);
        if (mIncludeWeekday == INCLUDE_WEEKDAY) {
            builder.append(" ");
            builder.append(mWeekday);
        }
        return builder.toString();
    }

    public static final Parcelable.Creator<DateTime> CREATOR = new Parcelable.Creator<DateTime>() {
        public DateTime createFromParcel(Parcel in) {
            return new DateTime(in);
        }

        public DateTime[] newArray(int size) {
            return new DateTime[size];
        }
    };
}
