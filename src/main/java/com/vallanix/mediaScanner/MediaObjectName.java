/*
 * Carries one name string across a Parcel; the parcel constructor reads back the single string
 * writeToParcel writes, so the two must keep the same order.
 */
package com.vallanix.mediaScanner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media object's name (file, artist, album, genre, composer) as ID3Info carries it.
 */
public class MediaObjectName implements Parcelable {
    public String mName;

    public MediaObjectName(Parcel parcel) {
        this.mName = parcel.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this field, each from the parcel constructor.
     */
    public static final Creator<MediaObjectName> CREATOR = new Creator<MediaObjectName>() {
        public MediaObjectName createFromParcel(Parcel source) {
            return new MediaObjectName(source);
        }

        public MediaObjectName[] newArray(int size) {
            return new MediaObjectName[size];
        }
    };
}
