/*
 * Carries one track's tag data (file, title, artist, album, genre, composer, duration, track
 * number, picture path) across a Parcel. writeToParcel writes these fields in a fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence. The
 * name-object fields are passed to MediaObjectName's own parceling methods.
 */
package com.vallanix.mediaScanner;

import android.os.Parcel;
import android.os.Parcelable;

public class ID3Info implements Parcelable {
    public MediaObjectName mFile;
    public MediaObjectName mArtist;
    public String mTitle;
    public MediaObjectName mAlbum;
    public MediaObjectName mGenre;
    public MediaObjectName mComposer;
    public String mDuration;
    public String mTracknumber;
    public String mPicPath;
    /**
     * None of the fields from here down are written to or read from the parcel, so a copy rebuilt
     * from a parcel has them null.
     */
    public String mTitlepy;
    public String mArtistpy;
    public String mAlbumpy;
    public String mGenrepy;
    public String mComposerpy;

    /**
     * Leaves every field null, but writeToParcel calls methods on the MediaObjectName fields, so
     * they must be assigned before writing.
     */
    public ID3Info() {
        this.mFile = null;
        this.mTitle = null;
        this.mArtist = null;
        this.mAlbum = null;
        this.mGenre = null;
        this.mComposer = null;
        this.mDuration = null;
        this.mTracknumber = null;
        this.mPicPath = null;
    }

    // Read order must match writeToParcel
    public ID3Info(Parcel parcel) {
        this.mFile = MediaObjectName.CREATOR.createFromParcel(parcel);
        this.mTitle = parcel.readString();
        this.mArtist = MediaObjectName.CREATOR.createFromParcel(parcel);
        this.mAlbum = MediaObjectName.CREATOR.createFromParcel(parcel);
        this.mGenre = MediaObjectName.CREATOR.createFromParcel(parcel);
        this.mComposer = MediaObjectName.CREATOR.createFromParcel(parcel);
        this.mDuration = parcel.readString();
        this.mTracknumber = parcel.readString();
        this.mPicPath = parcel.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        this.mFile.writeToParcel(dest, flags);
        dest.writeString(this.mTitle);
        this.mArtist.writeToParcel(dest, flags);
        this.mAlbum.writeToParcel(dest, flags);
        this.mGenre.writeToParcel(dest, flags);
        this.mComposer.writeToParcel(dest, flags);
        dest.writeString(this.mDuration);
        dest.writeString(this.mTracknumber);
        dest.writeString(this.mPicPath);
    }

    /**
     * Zero means no special content such as file descriptors is flagged.
     */
    public int describeContents() {
        return 0;
    }

    public static final Creator<ID3Info> CREATOR = new Creator<ID3Info>() {
        public ID3Info createFromParcel(Parcel source) {
            return new ID3Info(source);
        }

        public ID3Info[] newArray(int size) {
            return new ID3Info[size];
        }
    };
}
