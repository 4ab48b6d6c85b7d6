/*
 * Collects the artwork formats reported with one acknowledgement status and carries them across an
 * Android Parcel. Each ArtworkFormat is a fixed 7-byte record that is parsed from a packet at a
 * given offset and rebuilt by toByteArray in the same order: 2-byte format ID, 1-byte pixel
 * format, 2-byte width, 2-byte height. The outer class holds the status byte and the list, and its
 * parcel form is the status byte followed by the typed list.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

import java.util.ArrayList;

public class ArtworkFormats implements Parcelable {
    /**
     * Stays -1 until setAckStatus is called or a parcel supplies a value.
     */
    private byte mAckStatus = -1;
    private ArrayList<ArtworkFormat> mArtworkFormats = new ArrayList<ArtworkFormat>();

    public ArtworkFormats() {

    }

    public ArtworkFormats(Parcel in) {
        mAckStatus = in.readByte();
        in.readTypedList(mArtworkFormats, ArtworkFormat.CREATOR);
    }

    public void setAckStatus(byte ackStatus) {
        mAckStatus = ackStatus;
    }

    public byte getAckStatus() {
        return mAckStatus;
    }

    public void addArtworkFormats(ArtworkFormat artworkFormat) {
        // ArtworkFormat does not override equals, so contains compares references: only the very
        // same object is skipped, while two records with equal fields are both kept.
        if (!mArtworkFormats.contains(artworkFormat)) {
            mArtworkFormats.add(artworkFormat);
        }
    }

    public int size() {
        return mArtworkFormats.size();
    }

    public ArtworkFormat getArtworkFormat(int idx) {
        // Throws IndexOutOfBoundsException unless 0 <= idx < size().
        return mArtworkFormats.get(idx);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(mAckStatus);
        // Must mirror the Parcel constructor: status byte first, then the list read with
        // ArtworkFormat.CREATOR.
        dest.writeTypedList(mArtworkFormats);
    }

    public static Parcelable.Creator<ArtworkFormats> CREATOR = new Parcelable.Creator<ArtworkFormats>() {

        @Override
        public ArtworkFormats createFromParcel(Parcel source) {
            return new ArtworkFormats(source);
        }

        @Override
        public ArtworkFormats[] newArray(int size) {
            return new ArtworkFormats[size];
        }
    };

    public static class ArtworkFormat implements Parcelable {
        public int mFormatID = 0;
        public byte mPixelFormat = 0;
        public int mImgWidth = 0;
        public int mImgHeight = 0;

        public ArtworkFormat() {

        }

        public ArtworkFormat(byte[] packet, int startOffset) {
            parse(packet, startOffset);
        }

        public int getFormatID() {
            return mFormatID;
        }

        public byte getPixelFormat() {
            return mPixelFormat;
        }

        public int getImageWidth() {
            return mImgWidth;
        }

        public int getImageHeight() {
            return mImgHeight;
        }

        public ArtworkFormat(Parcel in) {
            mFormatID = in.readInt();
            mPixelFormat = in.readByte();
            mImgWidth = in.readInt();
            mImgHeight = in.readInt();
        }

        /**
         * Reads seven bytes from startOffset; a record at offset 7 uses bytes 7 through 13, so the
         * packet must extend at least to startOffset + 6.
         */
        private void parse(byte[] packet, int startOffset) {
            mFormatID = CommonTools.byteToShort(packet[startOffset], packet[startOffset + 1]);
            mPixelFormat = packet[startOffset + 2];
            mImgWidth = CommonTools.byteToShort(packet[startOffset + 3], packet[startOffset + 4]);
            mImgHeight = CommonTools.byteToShort(packet[startOffset + 5], packet[startOffset + 6]);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here (int, byte, int, int) must match the Parcel constructor.
            dest.writeInt(mFormatID);
            dest.writeByte(mPixelFormat);
            dest.writeInt(mImgWidth);
            dest.writeInt(mImgHeight);
        }

        public static Parcelable.Creator<ArtworkFormat> CREATOR = new Parcelable.Creator<ArtworkFormat>() {

            @Override
            public ArtworkFormat createFromParcel(Parcel source) {
                return new ArtworkFormat(source);
            }

            @Override
            public ArtworkFormat[] newArray(int size) {
                return new ArtworkFormat[size];
            }
        };

        public byte[] toByteArray() {
            byte[] bArray = new byte[7];

            // Each int is cast to short first, so only its low 16 bits are kept; a width of 65536
            // is written as 0x0000.
            byte[] formatIDArray = CommonTools.shortToByteArray((short) mFormatID, CommonTools.BYTE_ORDER.BIG_ENDIAN);
            byte[] imgWidthArray = CommonTools.shortToByteArray((short) mImgWidth, CommonTools.BYTE_ORDER.BIG_ENDIAN);
            byte[] imgHeightArray = CommonTools.shortToByteArray((short) mImgHeight, CommonTools.BYTE_ORDER.BIG_ENDIAN);

            bArray[0] = formatIDArray[0];
            bArray[1] = formatIDArray[1];
            bArray[2] = mPixelFormat;
            bArray[3] = imgWidthArray[0];
            bArray[4] = imgWidthArray[1];
            bArray[5] = imgHeightArray[0];
            bArray[6] = imgHeightArray[1];

            return bArray;
        }
    }

}
