/*
 * Holds one track-information record, decoded from a raw byte array whose first byte picks the
 * single field the record carries, and moves that record through Android Parcels. parse reads the
 * type byte and decodes the rest of the array, starting at index 1, into only the matching field.
 * writeToParcel writes the type byte and then only that field, and readFromParcel reads the type
 * byte and branches through the same switch. The three switches must therefore stay in step, case
 * for case and write for write. Fields that don't match the type keep their defaults: null strings
 * and dates, zero numbers, a fresh capabilities object and a zero-filled 8-byte identifier.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;
import com.vallanix.midwareproxy.iPod.utils.Trace;

public class TrackInformation implements Parcelable {
	private static final String TAG = TrackInformation.class.getSimpleName();
	
	/**
	 * Each code is both the first raw byte seen by parse and the first byte in the parcel, and it
	 * selects one case in each of the three switches.
	 */
	public static final byte TYPE_CAPABILITIES				= 0x00;
	public static final byte TYPE_TRACK_NAME				= 0x01;
	public static final byte TYPE_ARTIST_NAME				= 0x02;
	public static final byte TYPE_ALBUM_NAME				= 0x03;
	public static final byte TYPE_GENRE_NAME				= 0x04;
	public static final byte TYPE_COMPOSER_NAME				= 0x05;
	public static final byte TYPE_TOTAL_TRACK_TIME_DURATION	= 0x06;
	public static final byte TYPE_UNIQUE_TRACK_IDENTIFIER	= 0x07;
	public static final byte TYPE_CHAPTER_COUNT				= 0x08;
	public static final byte TYPE_CHAPTER_TIMES				= 0x09;
	public static final byte TYPE_CHAPTER_NAMES				= 0x0A;
	public static final byte TYPE_LYRICS_OF_THE_SONG_CURRENT_PLAYING				= 0x0B;
	public static final byte TYPE_DESCRIPTION			= 0x0C;
	public static final byte TYPE_ALBUM_TRACK_INDEX			= 0x0D;
	public static final byte TYPE_DISC_SET_ALBUM_INDEX		= 0x0E;
	public static final byte TYPE_PLAY_COUNT				= 0x0F;
	public static final byte TYPE_SKIP_COUNT				= 0x10;
	public static final byte TYPE_PODCAST_RELEASE_DATE		= 0x11;
	public static final byte TYPE_LAST_PLAYED_DATE_TIME		= 0x12;
	public static final byte TYPE_RELEASE_DATE_YEAR			= 0x13;
	public static final byte TYPE_STAR_RATING				= 0x14;
	public static final byte TYPE_SERIES_NAME				= 0x15;
	public static final byte TYPE_SEASON_NUMBER				= 0x16;
	public static final byte TYPE_TRACK_VOL_ADJ				= 0x17;
	public static final byte TYPE_TRACK_EQ_PRESET			= 0x18;
	public static final byte TYPE_TRACK_DATA_RATE			= 0x19;
	public static final byte TYPE_BOOKMARK_OFFSET			= 0x1A;
	public static final byte TYPE_START_STOP_TIME_OFFSET	= 0x1B;
	
	/**
	 * Set from rawData[0] or from the first parcel byte, and it decides which one of the following
	 * fields holds real data.
	 */
	private byte mTrackInfoType;
	/**
	 * Allocated with 8 bytes up front because parse copies into it and readFromParcel fills it in
	 * place rather than replacing it.
	 */
	private byte[] mUniqueTrackUID = new byte[8];	
	/**
	 * Built eagerly so the field is non-null even for records of other types.
	 */
	private TrackCapabilities mTrackCapabilities = new TrackCapabilities();
	private String mTrackName;
	private String mArtistName;
	private String mAlbumName;
	private String mGenreName;
	private String mComposerName;
	private int mTotalTrackDuration;
	private int mChapterCount;
	private int mChapterTimesIndex;
	private int mChapterTimesOffset;
	private int mChapterIndex;
	private String mChapterNames;
	private int mCurrLyricsSectionIndex;
	private int mMaxLyricsSection;
	private String mDescription;
	private int mAlbumTrackIndex;
	private int mDiscSetAlbumIndex;
	private int mPlayCount;
	private int mSkipCount;
	/**
	 * These stay null unless the record type is their own, and writeToParcel dereferences each one
	 * only in its own case.
	 */
	private DateTime mPodcastReleaseDate;
	private DateTime mLastPlayedDateTime;
	private int mYear;
	private byte mStarRating;
	private String mSeriesName;
	private int mSeasonNumber;
	private byte mTrackVolAdj;
	private int mTrackEQPreset;
	private int mDataRate;
	private int mBookmarkOffset;
	private int mStartTimeOffset;
	private int mStopTimeOffset;
	
	/**
	 * Expects exactly the layout that writeToParcel produces: the type byte first, then that
	 * type's payload.
	 */
	public TrackInformation(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * rd must be non-null and at least as long as the chosen case reads, otherwise indexing
	 * throws; for example, a 4-byte integer field needs 5 bytes in total.
	 */
	public TrackInformation(byte[] rd) {
		parse(rd);
	}
	
	public byte getTrackInfoType() {
		return mTrackInfoType;
	}
	
	/**
	 * Returns the internal array itself, so a caller that changes it changes this record.
	 */
	public byte[] getUniqueTrackUID() {
		return mUniqueTrackUID;
	}
	
	public String getArtistName() {
		return mArtistName;
	}
	
	public String getAlbumName() {
		return mAlbumName;
	}
	
    public String getComposerName() {
		return mComposerName;
	}
	
	public String getGenreName() {
		return mGenreName;
	}
	
	/**
	 * Stays zero unless the record was built with TYPE_TOTAL_TRACK_TIME_DURATION.
	 */
	public int getTrackTimeDuration() {
		return mTotalTrackDuration;
	}
	
	/**
	 * Dispatches on rawData[0] and reads the payload from index 1, so every case offsets its
	 * indices by one; a type byte with no case leaves only mTrackInfoType set.
	 */
	private void parse(byte[] rawData) {
		mTrackInfoType = rawData[0];
		switch (mTrackInfoType) {
			case TYPE_CAPABILITIES:
				mTrackCapabilities = new TrackCapabilities(rawData, 1);
				break;
			case TYPE_TRACK_NAME:
				mTrackName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_ARTIST_NAME:
				mArtistName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_ALBUM_NAME:
				mAlbumName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_GENRE_NAME:
				mGenreName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_COMPOSER_NAME:
				mComposerName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_TOTAL_TRACK_TIME_DURATION:
				// Bytes 1 to 4 are combined by CommonTools.byteToInt in argument order.
				mTotalTrackDuration = CommonTools.byteToInt(rawData[1], rawData[2], rawData[3], rawData[4]);
				break;
			case TYPE_UNIQUE_TRACK_IDENTIFIER:
				// Copies exactly bytes 1 to 8, so the array needs at least 9 bytes, and anything
				// after byte 8 is ignored.
				System.arraycopy(rawData, 1, mUniqueTrackUID, 0, 8);
				Trace.d(TAG, "[TYPE_UNIQUE_TRACK_IDENTIFIER]:");
				CommonTools.printByteArrayInHex(mUniqueTrackUID);
				break;
			case TYPE_CHAPTER_COUNT:
				// The count comes from the two bytes at indices 1 and 2, through byteToShort, and
				// is widened into an int field.
				mChapterCount = CommonTools.byteToShort(rawData[1], rawData[2]);
				break;
			case TYPE_CHAPTER_TIMES:
				mChapterTimesIndex = CommonTools.byteToShort(rawData[1], rawData[2]);
				// The record holds a two-byte chapter index at indices 1 and 2, then a four-byte
				// offset at indices 3 to 6, so it needs 7 bytes.
				mChapterTimesOffset = CommonTools.byteToInt(rawData[3], rawData[4], rawData[5], rawData[6]);
				break;
			case TYPE_CHAPTER_NAMES:
				mChapterIndex = CommonTools.byteToShort(rawData[1], rawData[2]);
				// The name text starts at offset 3 because the two-byte chapter index comes first.
				mChapterNames = CommonTools.byteToString(rawData, 3);
				break;
			case TYPE_DESCRIPTION:
				mDescription = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_ALBUM_TRACK_INDEX:
				mAlbumTrackIndex = CommonTools.byteToShort(rawData[1], rawData[2]);
				break;
			case TYPE_DISC_SET_ALBUM_INDEX:
				mDiscSetAlbumIndex = CommonTools.byteToShort(rawData[1], rawData[2]);
				break;
			case TYPE_PLAY_COUNT:
				// Zero is passed as the first two arguments, so only rawData[1] and rawData[2]
				// feed the result, which is built through byteToInt rather than byteToShort.
				mPlayCount = CommonTools.byteToInt((byte) 0x00, (byte) 0x00, rawData[1], rawData[2]);
				break;
			case TYPE_SKIP_COUNT:
				mSkipCount = CommonTools.byteToInt((byte) 0x00, (byte) 0x00, rawData[1], rawData[2]);
				break;
			case TYPE_PODCAST_RELEASE_DATE:
				// DateTime is given the array and offset 1 and decodes its own bytes from there.
				mPodcastReleaseDate = new DateTime(rawData, 1);
				break;
			case TYPE_LAST_PLAYED_DATE_TIME:
				mLastPlayedDateTime = new DateTime(rawData, 1);
				break;
			case TYPE_RELEASE_DATE_YEAR:
				mYear = CommonTools.byteToInt((byte) 0x00, (byte) 0x00, rawData[1], rawData[2]);
				break;
			case TYPE_STAR_RATING:
				// The rating is the single byte at index 1, stored as it is.
				mStarRating = rawData[1];
				break;
			case TYPE_SERIES_NAME:
				mSeriesName = CommonTools.byteToString(rawData, 1);
				break;
			case TYPE_SEASON_NUMBER:
				mSeasonNumber = CommonTools.byteToShort(rawData[1], rawData[2]);
				break;
			case TYPE_TRACK_VOL_ADJ:
				mTrackVolAdj = rawData[1];
				break;
			case TYPE_TRACK_EQ_PRESET:
				mTrackEQPreset = CommonTools.byteToShort(rawData[1], rawData[2]);
				break;
			case TYPE_TRACK_DATA_RATE:
				mDataRate = CommonTools.byteToInt(rawData[1], rawData[2], rawData[3], rawData[4]);
				break;
			case TYPE_BOOKMARK_OFFSET:
				mBookmarkOffset = CommonTools.byteToInt(rawData[1], rawData[2], rawData[3], rawData[4]);
				break;
			case TYPE_START_STOP_TIME_OFFSET:
				mStartTimeOffset = CommonTools.byteToInt(rawData[1], rawData[2], rawData[3], rawData[4]);
				// The start offset is in bytes 1 to 4 and the stop offset in bytes 5 to 8, so the
				// array needs 9 bytes.
				mStopTimeOffset = CommonTools.byteToInt(rawData[5], rawData[6], rawData[7], rawData[8]);
				break;
			default:
				break;
		}
	}

	/**
	 * Both creation paths go through the Parcel constructor and so through readFromParcel.
	 */
	public static final Parcelable.Creator<TrackInformation> CREATOR = new Parcelable.Creator<TrackInformation>() {
        public TrackInformation createFromParcel(Parcel in) {
            return new TrackInformation(in);
        }

        public TrackInformation[] newArray(int size) {
            return new TrackInformation[size];
        }
    };
    
	/**
	 * Returns 0 because the parcel holds only plain values, with no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the type byte first so readFromParcel can pick the matching case before it reads any
	 * payload.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(mTrackInfoType);
		switch (mTrackInfoType) {
			case TYPE_CAPABILITIES:
				// The capabilities write their own bytes, and readFromParcel reads them back
				// through TrackCapabilities.CREATOR, so the two must match.
				mTrackCapabilities.writeToParcel(dest, flags);
				break;
			case TYPE_TRACK_NAME:
				dest.writeString(mTrackName);
				break;
			case TYPE_ARTIST_NAME:
				dest.writeString(mArtistName);
				break;
			case TYPE_ALBUM_NAME:
				dest.writeString(mAlbumName);
				break;
			case TYPE_GENRE_NAME:
				dest.writeString(mGenreName);
				break;
			case TYPE_COMPOSER_NAME:
				dest.writeString(mComposerName);
				break;
			case TYPE_TOTAL_TRACK_TIME_DURATION:
				dest.writeInt(mTotalTrackDuration);
				break;
			case TYPE_UNIQUE_TRACK_IDENTIFIER:
				dest.writeByteArray(mUniqueTrackUID);
				break;
			case TYPE_CHAPTER_COUNT:
				dest.writeInt(mChapterCount);
				break;
			case TYPE_CHAPTER_TIMES:
				// The index is written before the offset, and readFromParcel reads them in that
				// same order.
				dest.writeInt(mChapterTimesIndex);
				dest.writeInt(mChapterTimesOffset);
				break;
			case TYPE_CHAPTER_NAMES:
				dest.writeInt(mChapterIndex);
				dest.writeString(mChapterNames);
				break;
			case TYPE_DESCRIPTION:
				dest.writeString(mDescription);
				break;
			case TYPE_ALBUM_TRACK_INDEX:
				dest.writeInt(mAlbumTrackIndex);
				break;
			case TYPE_DISC_SET_ALBUM_INDEX:
				dest.writeInt(mDiscSetAlbumIndex);
				break;
			case TYPE_PLAY_COUNT:
				dest.writeInt(mPlayCount);
				break;
			case TYPE_SKIP_COUNT:
				dest.writeInt(mSkipCount);
				break;
			case TYPE_PODCAST_RELEASE_DATE:
				// Reached only for this type, when parse or readFromParcel has set the date.
				mPodcastReleaseDate.writeToParcel(dest, flags);
				break;
			case TYPE_LAST_PLAYED_DATE_TIME:
				mLastPlayedDateTime.writeToParcel(dest, flags);
				break;
			case TYPE_RELEASE_DATE_YEAR:
				dest.writeInt(mYear);
				break;
			case TYPE_STAR_RATING:
				dest.writeByte(mStarRating);
				break;
			case TYPE_SERIES_NAME:
				dest.writeString(mSeriesName);
				break;
			case TYPE_SEASON_NUMBER:
				dest.writeInt(mSeasonNumber);
				break;
			case TYPE_TRACK_VOL_ADJ:
				dest.writeInt(mTrackVolAdj);
				break;
			case TYPE_TRACK_EQ_PRESET:
				dest.writeInt(mTrackEQPreset);
				break;
			case TYPE_TRACK_DATA_RATE:
				dest.writeInt(mDataRate);
				break;
			case TYPE_BOOKMARK_OFFSET:
				dest.writeInt(mBookmarkOffset);
				break;
			case TYPE_START_STOP_TIME_OFFSET:
				dest.writeInt(mStartTimeOffset);
				dest.writeInt(mStopTimeOffset);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Mirrors writeToParcel: it reads the type byte, then only that type's payload, in the same
	 * order it was written.
	 */
	private void readFromParcel(Parcel source) {
		mTrackInfoType = source.readByte();
		switch (mTrackInfoType) {
			case TYPE_CAPABILITIES:
				// Builds a new capabilities object from the parcel, replacing the default one made
				// at construction.
				mTrackCapabilities = TrackCapabilities.CREATOR.createFromParcel(source);
				break;
			case TYPE_TRACK_NAME:
				mTrackName = source.readString();
				break;
			case TYPE_ARTIST_NAME:
				mArtistName = source.readString();
				break;
			case TYPE_ALBUM_NAME:
				mAlbumName = source.readString();
				break;
			case TYPE_GENRE_NAME:
				mGenreName = source.readString();
				break;
			case TYPE_COMPOSER_NAME:
				mComposerName = source.readString();
				break;
			case TYPE_TOTAL_TRACK_TIME_DURATION:
				mTotalTrackDuration = source.readInt();
				break;
			case TYPE_UNIQUE_TRACK_IDENTIFIER:
				// Fills the existing 8-byte array in place instead of allocating a new one.
				source.readByteArray(mUniqueTrackUID);
				break;
			case TYPE_CHAPTER_COUNT:
				mChapterCount = source.readInt();
				break;
			case TYPE_CHAPTER_TIMES:
				mChapterTimesIndex = source.readInt();
				mChapterTimesOffset = source.readInt();
				break;
			case TYPE_CHAPTER_NAMES:
				mChapterIndex = source.readInt();
				mChapterNames = source.readString();
				break;
			case TYPE_DESCRIPTION:
				mDescription = source.readString();
				break;
			case TYPE_ALBUM_TRACK_INDEX:
				mAlbumTrackIndex = source.readInt();
				break;
			case TYPE_DISC_SET_ALBUM_INDEX:
				mDiscSetAlbumIndex = source.readInt();
				break;
			case TYPE_PLAY_COUNT:
				mPlayCount = source.readInt();
				break;
			case TYPE_SKIP_COUNT:
				mSkipCount = source.readInt();
				break;
			case TYPE_PODCAST_RELEASE_DATE:
				mPodcastReleaseDate = DateTime.CREATOR.createFromParcel(source);
				break;
			case TYPE_LAST_PLAYED_DATE_TIME:
				mLastPlayedDateTime = DateTime.CREATOR.createFromParcel(source);
				break;
			case TYPE_RELEASE_DATE_YEAR:
				mYear = source.readInt();
				break;
			case TYPE_STAR_RATING:
				mStarRating = source.readByte();
				break;
			case TYPE_SERIES_NAME:
				mSeriesName = source.readString();
				break;
			case TYPE_SEASON_NUMBER:
				mSeasonNumber = source.readInt();
				break;
			case TYPE_TRACK_VOL_ADJ:
				mTrackVolAdj = source.readByte();
				break;
			case TYPE_TRACK_EQ_PRESET:
				mTrackEQPreset = source.readInt();
				break;
			case TYPE_TRACK_DATA_RATE:
				mDataRate = source.readInt();
				break;
			case TYPE_BOOKMARK_OFFSET:
				mBookmarkOffset = source.readInt();
				break;
			case TYPE_START_STOP_TIME_OFFSET:
				mStartTimeOffset = source.readInt();
				mStopTimeOffset = source.readInt();
				break;
			default:
				break;
		}
	}
}
