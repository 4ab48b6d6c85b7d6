/*
 * Wraps a byte array of audio data so it can travel through an Android Parcel, defaulting to 4096
 * bytes when no size is given.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioDataBuffer implements Parcelable {
    private byte[] mAudioData;

    public AudioDataBuffer() {
        mAudioData = new byte[4096];
    }

    public AudioDataBuffer(int size) {
        // A negative size throws NegativeArraySizeException; zero gives an empty buffer.
        mAudioData = new byte[size];
    }

    AudioDataBuffer(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Returns the backing array itself, so writes by the caller change this buffer.
     */
    public byte[] getAudioData() {
        return mAudioData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mAudioData);
    }

    public void readFromParcel(Parcel source) {
        // A buffer created from a parcel has no array yet to read into
        if (mAudioData == null) {
            mAudioData = source.createByteArray();
            return;
        }
        // Parcel.readByteArray requires the incoming array to have exactly this buffer's length
        // and throws otherwise.
        source.readByteArray(mAudioData);
    }

    public static Parcelable.Creator<AudioDataBuffer> CREATOR = new Parcelable.Creator<AudioDataBuffer>() {
        @Override
        public AudioDataBuffer createFromParcel(Parcel source) {
            return new AudioDataBuffer(source);
        }

        @Override
        public AudioDataBuffer[] newArray(int size) {
            return new AudioDataBuffer[size];
        }
    };
}
