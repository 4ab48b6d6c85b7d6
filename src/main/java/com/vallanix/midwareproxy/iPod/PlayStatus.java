/*
 * Carries one play-status result across binder as a Parcelable: an ack byte, two int timing
 * fields, a player-state byte and a playing-track index. writeToParcel and readFromParcel must use
 * the same field order, and CREATOR rebuilds an object from a parcel through the Parcel
 * constructor.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayStatus implements Parcelable {

    private byte mAckStatus;
    private int mTrackCountMS;
    private int mTrackPosMS;
    private byte mPlayerState;
    private int mPlayingTrackIndex;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {

        // The write order is byte, int, int, byte, int, and readFromParcel must match it exactly;
        // changing either side shifts every later field read.
        pDest.writeByte(mAckStatus);
        pDest.writeInt(mTrackCountMS);
        pDest.writeInt(mTrackPosMS);
        pDest.writeByte(mPlayerState);
        pDest.writeInt(mPlayingTrackIndex);
    }

    public void setAckStatus(byte pAckStatus) {
        mAckStatus = pAckStatus;
    }

    public byte getAckStatus() {
        return mAckStatus;
    }

    public void setTrackCountMS(int pTrackCountMS) {
        mTrackCountMS = pTrackCountMS;
    }

    public int getTrackCountMS() {
        return mTrackCountMS;
    }

    public void setTrackPosMS(int pTrackPosMS) {
        mTrackPosMS = pTrackPosMS;
    }

    public int getTrackPosMS() {
        return mTrackPosMS;
    }

    public void setPlayerState(byte pPlayerState) {
        mPlayerState = pPlayerState;
    }

    public byte getPlayerState() {
        return mPlayerState;
    }

    public void setPlayingTrackIndex(int pPlayingTrackIndex) {
        mPlayingTrackIndex = pPlayingTrackIndex;
    }

    public int getPlayingTrackIndex() {
        return mPlayingTrackIndex;
    }

    /**
     * Android needs this static CREATOR to rebuild PlayStatus objects from a parcel, for example
     * when a binder call returns one.
     */
    public static final Parcelable.Creator<PlayStatus> CREATOR = new Parcelable.Creator<PlayStatus>() {
        public PlayStatus createFromParcel(Parcel source) {
            return new PlayStatus(source);
        }

        public PlayStatus[] newArray(int size) {
            return new PlayStatus[size];
        }
    };

    private void readFromParcel(Parcel pSrc) {
        mAckStatus = pSrc.readByte();
        mTrackCountMS = pSrc.readInt();
        mTrackPosMS = pSrc.readInt();
        mPlayerState = pSrc.readByte();
        mPlayingTrackIndex = pSrc.readInt();
    }

    /**
     * Leaves every field at zero; the setters fill in the values.
     */
    public PlayStatus() {
    }

    public PlayStatus(Parcel pSrc) {
        readFromParcel(pSrc);
    }
}
