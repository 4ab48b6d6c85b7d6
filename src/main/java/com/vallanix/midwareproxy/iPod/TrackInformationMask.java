/*
 * Names bit positions in the 32-bit mMask inherited from FourByteMask, one position for each kind
 * of track-information field, and sends that mask through Android Parcels. Positions 0 to 27 match
 * the TrackInformation TYPE_ codes 0x00 to 0x1B value for value. The parcel form is just the int
 * mMask, written by writeToParcel and read back by the Parcel constructor.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackInformationMask extends FourByteMask implements Parcelable {
	/**
	 * Each position equals the matching TrackInformation type code; for example, BIT_CHAPTER_NAMES
	 * is 10 and TYPE_CHAPTER_NAMES is 0x0A.
	 */
	public static final int BIT_CAPABILITIES				= 0;
	public static final int BIT_TRACK_NAME					= 1;
	public static final int BIT_ARTIST_NAME					= 2;
	public static final int BIT_ALBUM_NAME					= 3;
	public static final int BIT_GENRE_NAME					= 4;
	public static final int BIT_COMPOSER_NAME				= 5;
	public static final int BIT_TOTAL_TRACK_TIME_DURATION	= 6;
	public static final int BIT_UNIQUE_TRACK_IDENTIFIER		= 7;
	public static final int BIT_CHAPTER_COUNT				= 8;
	public static final int BIT_CHAPTER_TIMES				= 9;
	public static final int BIT_CHAPTER_NAMES				= 10;
	public static final int BIT_LYRICS_OF_THE_SONG_CURRENT_PLAYING	= 11;
	public static final int BIT_DESCRIPTION					= 12;
	public static final int BIT_ALBUM_TRACK_INDEX			= 13;
	public static final int BIT_DISC_SET_ALBUM_INDEX		= 14;
	public static final int BIT_PLAY_COUNT					= 15;
	public static final int BIT_SKIP_COUNT					= 16;
	public static final int BIT_PODCAST_RELEASE_DATE		= 17;
	public static final int BIT_LAST_PLAYED_DATE_TIME		= 18;
	public static final int BIT_RELEASE_DATE_YEAR			= 19;
	public static final int BIT_STAR_RATING					= 20;
	public static final int BIT_SERIES_NAME					= 21;
	public static final int BIT_SEASON_NUMBER				= 22;
	public static final int BIT_TRACK_VOL_ADJ				= 23;
	public static final int BIT_TRACK_EQ_PRESET				= 24;
	public static final int BIT_TRACK_DATA_RATE				= 25;
	public static final int BIT_BOOKMARK_OFFSET				= 26;
	public static final int BIT_START_STOP_TIME_OFFSET		= 27;

	public TrackInformationMask() {}
	
	/**
	 * Reads the single int that writeToParcel wrote.
	 */
	public TrackInformationMask(Parcel in) {
		mMask = in.readInt();
	}
	
	/**
	 * The mask is a primitive int, so the copy is independent and later changes to either mask
	 * leave the other unchanged.
	 */
	public TrackInformationMask(TrackInformationMask from) {
		copyFrom(from);
	}
	
	/**
	 * Overwrites all bits with those of from, which must be non-null.
	 */
	public void copyFrom(TrackInformationMask from) {
		mMask = from.mMask;
	}
	
	public static final Parcelable.Creator<TrackInformationMask> CREATOR = new Parcelable.Creator<TrackInformationMask>() {
        public TrackInformationMask createFromParcel(Parcel source) {
            return new TrackInformationMask(source);
        }

        public TrackInformationMask[] newArray(int size) {
            return new TrackInformationMask[size];
        }
    };
    
	@Override
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mMask);
	}
}
