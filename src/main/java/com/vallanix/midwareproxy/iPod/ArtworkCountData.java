/*
 * Holds a pair of artwork values, a format ID and a count, and moves them between a raw 4-byte
 * packet, an Android Parcel and back to bytes. parse reads bytes 0-1 and 2-3, and toByteArray
 * writes the fields back to those positions as big-endian shorts.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public class ArtworkCountData implements Parcelable {
    private int mFormatID = 0;
    private int mArtworkCount = 0;

    public ArtworkCountData() {

    }

    public ArtworkCountData(byte[] packet) {
        parse(packet);
    }

    public ArtworkCountData(Parcel source) {
        readFromParcel(source);
    }

    public int getFormatID() {
        return mFormatID;
    }

    public int getArtworkCount() {
        return mArtworkCount;
    }

    private void parse(byte[] packet) {
        // The packet must hold at least 4 bytes, or this throws ArrayIndexOutOfBoundsException.
        mFormatID = CommonTools.byteToShort(packet[0], packet[1]);
        mArtworkCount = CommonTools.byteToShort(packet[2], packet[3]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel: format ID, then count.
        dest.writeInt(mFormatID);
        dest.writeInt(mArtworkCount);
    }

    public void readFromParcel(Parcel source) {
        mFormatID = source.readInt();
        mArtworkCount = source.readInt();
    }

    public static final Parcelable.Creator<ArtworkCountData> CREATOR = new Parcelable.Creator<ArtworkCountData>() {

        @Override
        public ArtworkCountData createFromParcel(Parcel source) {
            return new ArtworkCountData(source);
        }

        @Override
        public ArtworkCountData[] newArray(int size) {
            return new ArtworkCountData[size];
        }
    };

    public byte[] toByteArray() {
        byte[] bArray = new byte[4];

        // The cast keeps only the low 16 bits: a count of 70000 (0x11170) is written as 0x1170,
        // which reads back as 4464.
        short formatID = (short) mFormatID;
        byte[] formatIDArray = CommonTools.shortToByteArray(formatID, CommonTools.BYTE_ORDER.BIG_ENDIAN);
        short artworkCnt = (short) mArtworkCount;
        byte[] artworkArray = CommonTools.shortToByteArray(artworkCnt, CommonTools.BYTE_ORDER.BIG_ENDIAN);

        bArray[0] = formatIDArray[0];
        bArray[1] = formatIDArray[1];
        bArray[2] = artworkArray[0];
        bArray[3] = artworkArray[1];

        return bArray;
    }
}
