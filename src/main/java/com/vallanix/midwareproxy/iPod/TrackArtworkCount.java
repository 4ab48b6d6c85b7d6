/*
 * Wraps an array of ArtworkCountData for Parcel transfer. The array is kept as Parcelable[]
 * because readParcelableArray returns that type, and get casts each element back to
 * ArtworkCountData.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackArtworkCount implements Parcelable {
	private Parcelable[] mArtworkCountDatas;

	public TrackArtworkCount(ArtworkCountData[] artworkCountDatas) {
		this.mArtworkCountDatas=artworkCountDatas;
	}

	public TrackArtworkCount(Parcel in) {
		readFromParcel(in);
	}

	public int size() {
		// Throws NullPointerException if the array given to the constructor was null.
		return mArtworkCountDatas.length;
	}

	public ArtworkCountData get(int index) {
		return (ArtworkCountData)mArtworkCountDatas[index];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest,int flags) {
		dest.writeParcelableArray(mArtworkCountDatas,flags);
	}

	private void readFromParcel(Parcel source) {
		// The ArtworkCountData class loader is passed so the elements can be rebuilt as that
		// class.
		mArtworkCountDatas=source.readParcelableArray(ArtworkCountData.class.getClassLoader());
	}

	public static final Parcelable.Creator<TrackArtworkCount> CREATOR=new Parcelable.Creator<TrackArtworkCount>() {
		@Override
		public TrackArtworkCount createFromParcel(Parcel source) {
			return new TrackArtworkCount(source);
		}

		@Override
		public TrackArtworkCount[] newArray(int size) {
			return new TrackArtworkCount[size];
		}

	};
}
