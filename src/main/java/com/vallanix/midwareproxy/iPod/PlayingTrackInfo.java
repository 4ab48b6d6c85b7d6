/*
 * Holds one reply about the playing track, where mTrackInfoType says which of the fields is meant
 * and the setters fill that field along with the ack status. Values travel between processes as a
 * Parcelable. The parcel carries the ack status, type, length, chapter count and the text fields,
 * and it carries the artwork-count object only when the type is TYPE_ARTWORK_COUNT.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayingTrackInfo implements Parcelable {
	
	/**
	 * Stays at -1 until setAckStatus is called, and the parcel copies it unchanged.
	 */
	private byte mAckStatus = -1;
	public PlayingTrackInfo(){
	}
	
	public PlayingTrackInfo(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * Sets the ack status.
	 * @param status ack status
	 */
	public void setAckStatus(byte status){
		mAckStatus = status;
	}
	/**
	 * Returns the ack status.
	 * @return ack status
	 */
	public byte getAckStatus(){
		return mAckStatus;
	}
	
	/**
	 * Type codes stored in mTrackInfoType; TYPE_CAPABILITIES_AND_INFO (0) is also the default.
	 */
	public static final byte TYPE_CAPABILITIES_AND_INFO = 0;
	public static final byte TYPE_PODCAST_NAME = 0x01;
	public static final byte TYPE_TRACK_RELEASE_DATA = 0x02;
	public static final byte TYPE_TRACK_DESCRIPTION = 0x03;
	public static final byte TYPE_TRACK_SONG_LYRICS = 0x04;
	public static final byte TYPE_TRACK_GENRE = 0x05;
	public static final byte TYPE_TRACK_COMPOSER = 0x06;
	public static final byte TYPE_ARTWORK_COUNT = 0x07;
	
	private byte mTrackInfoType = 0;
	public void setTrackInfoType(byte value){
		mTrackInfoType = value;
	}
	public byte getTrackInfoType(){
		return mTrackInfoType;
	}
	
	private TrackCapabilities mTrackCapabilities = null;
	public void setTrackCapabilities(TrackCapabilities caps) {
		this.mTrackCapabilities = caps;
	}

	public TrackCapabilities getTrackCapabilities() {
		return this.mTrackCapabilities;
	}
	
	private int mTrackLengthMS = 0;
	public void setTrackLengthMS(int value){
		mTrackLengthMS = value;
	}
	public int getTrackLengthMS(){
		return mTrackLengthMS;
	}
	private int mChapterCount = 0;
	/**
	 * Takes a short and widens it, so counts stay within -32768..32767 even though the field is an
	 * int.
	 */
	public void setChapterCount(short count){
		mChapterCount = count;
	}
	public int getChapterCount(){
		return mChapterCount;
	}
	
	/**
	 * The text fields default to an empty string, so their getters return non-null until a setter
	 * stores something else.
	 */
	private String mPodcastName = "";
	public void setPodcastName(String value){
		mPodcastName = value;
	}
	public String getPodcastName(){
		return mPodcastName;
	}
	private DateTime mTrackReleaseDate = null;
	public void setTrackReleaseDate(DateTime date){
		mTrackReleaseDate = date;
	}
	
	public DateTime getTrackReleaseDate(){
		return mTrackReleaseDate;
	}
	private String mTrackDesc = "";
	public void setTrackDesc(String value){
		mTrackDesc = value;
	}
	public String getTrackDesc(){
		return mTrackDesc;
	}
	private String mTrackSongLyrics = "";
	public void setTrackSongLyrics(String lyrics){
		mTrackSongLyrics = lyrics;
	}
	public String getTrackSongLyrics(){
		return mTrackSongLyrics;
	}
	private String mTrackGenre = "";
	public void setTrackGenre(String value){
		mTrackGenre = value;
	}
	public String getTrackGenre(){
		return mTrackGenre;
	}
	private String mTrackComposer = "";
	public void setTrackComposer(String value){
		mTrackComposer = value;
	}
	public String getTrackComposer(){
		return mTrackComposer;
	}
	private TrackArtworkCount mTrackArtworkCnt = null;
	public void setTrackArtworkCount(TrackArtworkCount value){
		mTrackArtworkCnt = value;
	}
	public TrackArtworkCount getTrackArtworkCount(){
		return mTrackArtworkCnt;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(mAckStatus);
		dest.writeByte(mTrackInfoType);
		dest.writeInt(mTrackLengthMS);
		dest.writeInt(mChapterCount);
		dest.writeString(mPodcastName);
		dest.writeString(mTrackDesc);
		dest.writeString(mTrackSongLyrics);
		dest.writeString(mTrackGenre);
		dest.writeString(mTrackComposer);
		if (mTrackInfoType == TYPE_ARTWORK_COUNT)
			mTrackArtworkCnt.writeToParcel(dest, flags);
	}
	private void readFromParcel(Parcel source) {
		mAckStatus = source.readByte();
		mTrackInfoType = source.readByte();
		mTrackLengthMS = source.readInt();
		mChapterCount = source.readInt();
		mPodcastName = source.readString();
		mTrackDesc = source.readString();
		mTrackSongLyrics = source.readString();
		mTrackGenre = source.readString();
		mTrackComposer = source.readString();
		// mTrackInfoType has already been read, so the type is known here. For other types
		// mTrackArtworkCnt keeps its field default, null on a newly built object.
		if (mTrackInfoType == TYPE_ARTWORK_COUNT)
			mTrackArtworkCnt = TrackArtworkCount.CREATOR.createFromParcel(source);
	}	
	
	
	public static final Creator<PlayingTrackInfo> CREATOR = new Creator<PlayingTrackInfo>(){
		@Override
		public PlayingTrackInfo createFromParcel(Parcel source) {
			return new PlayingTrackInfo(source);
		}
		@Override
		public PlayingTrackInfo[] newArray(int size) {
			return new PlayingTrackInfo[size];
		}	
	};
}
