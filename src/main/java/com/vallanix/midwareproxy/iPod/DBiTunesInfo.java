/*
 * Holds one metadata item about the iTunes database, chosen by a leading type byte: an 8-byte
 * database UID, a last-sync date and time, or one of four 4-byte totals. The same item can be
 * built from a raw packet at an offset, carried through an Android Parcel, or written back out
 * with toByteArray. Each path switches on the type byte and touches only the field that type
 * selects. The others keep their initial values, so for example getTotalPhotoCount returns 0 on a
 * UID item.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public class DBiTunesInfo implements Parcelable {
    public static final byte TYPE_DB_UID = 0x00;
    public static final byte TYPE_DB_LAST_SYNC_DATA_TIME = 0x01;
    public static final byte TYPE_TOTAL_AUDIO_TRACK_COUNT = 0x02;
    public static final byte TYPE_TOTAL_VIDEO_TRACK_COUNT = 0x03;
    public static final byte TYPE_TOTAL_AUDIOBOOK_COUNT = 0x04;
    public static final byte TYPE_TOTAL_PHOTO_COUNT = 0x05;

    private byte mMetadataType;
    /**
     * Always 8 bytes long: parse and the Parcel constructor fill it in place rather than replacing
     * it.
     */
    private byte[] mITunesUID = new byte[8];
    /**
     * Null unless the type is TYPE_DB_LAST_SYNC_DATA_TIME.
     */
    private DateTime mLastSyncDateTime;
    private int mTotalAudioTrackCount;
    private int mTotalVideoTrackCount;
    private int mTotalAudiobookCount;
    private int mTotalPhotoCount;

    public DBiTunesInfo(Parcel in) {
        mMetadataType = in.readByte();
        // Reads back exactly what writeToParcel wrote for the same type; an unknown type byte is
        // followed by no payload on either side.
        switch (mMetadataType) {
            case TYPE_DB_LAST_SYNC_DATA_TIME:
                mLastSyncDateTime = DateTime.CREATOR.createFromParcel(in);
                break;
            case TYPE_TOTAL_AUDIO_TRACK_COUNT:
                mTotalAudioTrackCount = in.readInt();
                break;
            case TYPE_TOTAL_AUDIOBOOK_COUNT:
                mTotalAudiobookCount = in.readInt();
                break;
            case TYPE_TOTAL_PHOTO_COUNT:
                mTotalPhotoCount = in.readInt();
                break;
            case TYPE_TOTAL_VIDEO_TRACK_COUNT:
                mTotalVideoTrackCount = in.readInt();
                break;
            case TYPE_DB_UID:
                // readByteArray requires the parcelled array to be 8 bytes long, which holds
                // because writeToParcel always writes this 8-byte field.
                in.readByteArray(mITunesUID);
                break;
        }
    }

    /**
     * Wraps parse; no length check is made, so a short packet throws
     * ArrayIndexOutOfBoundsException.
     */
    public DBiTunesInfo(byte[] packet, int offset) {
        parse(packet, offset);
    }

    private void parse(byte[] packet, int offset) {
        // The type byte sits at offset and the payload starts at offset + 1; a count type needs
        // bytes through offset + 4 and a UID needs bytes through offset + 8.
        mMetadataType = packet[offset];
        switch (mMetadataType) {
            case TYPE_DB_UID:
                System.arraycopy(packet, offset + 1, mITunesUID, 0, 8);
                break;
            case TYPE_DB_LAST_SYNC_DATA_TIME:
                mLastSyncDateTime = new DateTime(packet, offset + 1, 0);
                break;
            case TYPE_TOTAL_AUDIO_TRACK_COUNT:
                // The four bytes after the type byte are combined by CommonTools.byteToInt; the
                // same pattern repeats for the other three totals.
                mTotalAudioTrackCount = CommonTools.byteToInt(packet[offset + 1], packet[offset + 2], packet[offset + 3], packet[offset + 4]);
                break;
            case TYPE_TOTAL_VIDEO_TRACK_COUNT:
                mTotalVideoTrackCount = CommonTools.byteToInt(packet[offset + 1], packet[offset + 2], packet[offset + 3], packet[offset + 4]);
                break;
            case TYPE_TOTAL_AUDIOBOOK_COUNT:
                mTotalAudiobookCount = CommonTools.byteToInt(packet[offset + 1], packet[offset + 2], packet[offset + 3], packet[offset + 4]);
                break;
            case TYPE_TOTAL_PHOTO_COUNT:
                mTotalPhotoCount = CommonTools.byteToInt(packet[offset + 1], packet[offset + 2], packet[offset + 3], packet[offset + 4]);
                break;
        }
    }

    public byte getMetadataType() {
        return mMetadataType;
    }

    /**
     * Returns the internal array, not a copy.
     */
    public byte[] getiTunesUID() {
        return mITunesUID;
    }

    public DateTime getLastSyncDateTime() {
        return mLastSyncDateTime;
    }

    public int getTotalAudioTrackCount() {
        return mTotalAudioTrackCount;
    }

    public int getTotalAudiobookCount() {
        return mTotalAudiobookCount;
    }

    public int getTotalVideoTrackCount() {
        return mTotalVideoTrackCount;
    }

    public int getTotalPhotoCount() {
        return mTotalPhotoCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The type byte goes first so the Parcel constructor can pick which payload to read.
        dest.writeByte(mMetadataType);
        switch (mMetadataType) {
            case TYPE_DB_LAST_SYNC_DATA_TIME:
                // Delegates to DateTime so its layout stays paired with DateTime.CREATOR in the
                // Parcel constructor.
                mLastSyncDateTime.writeToParcel(dest, flag);
                break;
            case TYPE_TOTAL_AUDIO_TRACK_COUNT:
                dest.writeInt(mTotalAudioTrackCount);
                break;
            case TYPE_TOTAL_AUDIOBOOK_COUNT:
                dest.writeInt(mTotalAudiobookCount);
                break;
            case TYPE_TOTAL_PHOTO_COUNT:
                dest.writeInt(mTotalPhotoCount);
                break;
            case TYPE_TOTAL_VIDEO_TRACK_COUNT:
                dest.writeInt(mTotalVideoTrackCount);
                break;
            case TYPE_DB_UID:
                dest.writeByteArray(mITunesUID);
                break;
        }
    }

    public byte[] toByteArray() {
        // Output length depends on type: 9 bytes for the UID, 5 for a count, 1 plus the DateTime
        // bytes for the sync time, and 0 for an unknown type, which writes not even the type byte.
        byte[] bArray;
        switch (mMetadataType) {
            case TYPE_DB_UID:
                bArray = new byte[1 + 8];
                bArray[0] = mMetadataType;
                System.arraycopy(mITunesUID, 0, bArray, 1, 8);
                break;
            case TYPE_DB_LAST_SYNC_DATA_TIME:
                // Valid only for items whose sync time was set, which both construction paths do
                // for this type.
                byte[] dateTimeArray = mLastSyncDateTime.toByteArray();
                bArray = new byte[1 + dateTimeArray.length];
                bArray[0] = mMetadataType;
                System.arraycopy(dateTimeArray , 0, bArray, 1, dateTimeArray.length);
                break;
            case TYPE_TOTAL_AUDIO_TRACK_COUNT:
                bArray = new byte[1 + 4];
                bArray[0] = mMetadataType;
                // Big-endian: type 0x02 with a count of 300 (0x12C) gives 02 00 00 01 2C.
                byte[] audioTrackCountArray = CommonTools.intToByteArray(mTotalAudioTrackCount, CommonTools.BYTE_ORDER.BIG_ENDIAN);
                bArray[1] = audioTrackCountArray[0];
                bArray[2] = audioTrackCountArray[1];
                bArray[3] = audioTrackCountArray[2];
                bArray[4] = audioTrackCountArray[3];
                break;
            case TYPE_TOTAL_VIDEO_TRACK_COUNT:
                bArray = new byte[1 + 4];
                bArray[0] = mMetadataType;
                byte[] videoTrackCountArray = CommonTools.intToByteArray(mTotalVideoTrackCount, CommonTools.BYTE_ORDER.BIG_ENDIAN);
                bArray[1] = videoTrackCountArray[0];
                bArray[2] = videoTrackCountArray[1];
                bArray[3] = videoTrackCountArray[2];
                bArray[4] = videoTrackCountArray[3];
                break;
            case TYPE_TOTAL_AUDIOBOOK_COUNT:
                bArray = new byte[1 + 4];
                bArray[0] = mMetadataType;
                byte[] audiobookCountArray = CommonTools.intToByteArray(mTotalAudiobookCount, CommonTools.BYTE_ORDER.BIG_ENDIAN);
                bArray[1] = audiobookCountArray[0];
                bArray[2] = audiobookCountArray[1];
                bArray[3] = audiobookCountArray[2];
                bArray[4] = audiobookCountArray[3];
                break;
            case TYPE_TOTAL_PHOTO_COUNT:
                bArray = new byte[1 + 4];
                bArray[0] = mMetadataType;
                byte[] photoCountArray = CommonTools.intToByteArray(mTotalPhotoCount, CommonTools.BYTE_ORDER.BIG_ENDIAN);
                bArray[1] = photoCountArray[0];
                bArray[2] = photoCountArray[1];
                bArray[3] = photoCountArray[2];
                bArray[4] = photoCountArray[3];
                break;
            default:
                bArray = new byte[0];
                break;
        }

        return bArray;
    }

    public static final Parcelable.Creator<DBiTunesInfo> CREATOR = new Parcelable.Creator<DBiTunesInfo>() {

        @Override
        public DBiTunesInfo createFromParcel(Parcel in) {
            return new DBiTunesInfo(in);
        }

        @Override
        public DBiTunesInfo[] newArray(int size) {
            return new DBiTunesInfo[size];
        }
    };
}
