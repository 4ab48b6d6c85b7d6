/*
 * Base for the request lists. Each subclass names its supported IDs and its highest ID, callers
 * mark wanted IDs with setUpdateID, and toByteArray turns the marked, supported IDs into four-byte
 * entries in ascending ID order. The marked bits are the only state, and they alone are written to
 * and read from a Parcel.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.vallanix.midwareproxy.iPod.utils.Trace;

public abstract class ParamItemIDs implements Parcelable {
    private static final String TAG = "ParamItemIDs";

    private BitSet mBitSet = new BitSet(32);

    /*子类实现*/
    public abstract byte[] getSupportedIDs();

    public abstract int getMaxID();

    public ParamItemIDs() {
    }

    public ParamItemIDs(Parcel in) {
        mBitSet = BitSet.CREATOR.createFromParcel(in);
    }

    /**
     * 置位需要更新的ID，toByteArray()时只会把被置位的ID写入.
     */
    public void setUpdateID(byte id) {
        mBitSet.set(id);
    }

    public boolean isIDSet(byte id) {
        return mBitSet.isBitSet(id);
    }

    public byte[] toByteArray() {
        byte byteArray[] = null;
        int offset = 0;
        // Sized from every set bit, including invalid IDs that the loop skips, so the array is
        // trimmed to the written entries before returning; e.g. 3 set bits give 12 bytes.
        int size = mBitSet.cardinality() * 4;
        byteArray = new byte[size];
        // The loop counter is a byte, so getMaxID must stay below 127, or i would wrap before
        // exceeding it.
        int MAX_ID = getMaxID();
        for (byte i = 0; i <= MAX_ID; i++) {
            if (!isIdValid(i)) {
                Trace.w(TAG, "This ID is invalid:" + i + ", just ignore this ID!");
                continue;
            }
            if (mBitSet.isBitSet(i)) {
                // Each entry is 00 04 00 followed by the ID. That is a big-endian 16-bit 4, the
                // entry's own length, then the ID as a 16-bit value, with no payload.
                byteArray[offset++] = 0x0;
                byteArray[offset++] = 0x4;
                byteArray[offset++] = 0x0;
                byteArray[offset++] = i;
            }
        }
        if (offset < size) {
            byteArray = Arrays.copyOf(byteArray, offset);
        }
        return byteArray;
    }

    protected boolean isIdValid(byte id) {
        boolean isValid = false;
        byte[] supportedIDs = getSupportedIDs();

        // This is a linear search, so the order of the supported array does not matter. An
        // unassigned slot holds 0 and so makes ID 0 valid.
        for (int i = 0; i < supportedIDs.length; i++) {
            if (id == supportedIDs[i]) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        mBitSet.writeToParcel(dest, flags);
    }
}
