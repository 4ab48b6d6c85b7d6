/*
 * Wraps a 32-bit word of track capability flags and answers one flag at a time through get, with
 * the BIT_* constants naming the positions. The word is built either from a byte array converted
 * big-endian by CommonTools or from four bytes at an offset. Over a Parcel it travels as one int,
 * and toByteArray turns it back into big-endian bytes.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public class TrackCapabilities implements Parcelable {
	int mContent=0x00000000;
	public TrackCapabilities()
	{
	}
	public TrackCapabilities(Parcel source)
	{
		readFromParcel(source);
	}
	
	public TrackCapabilities(byte[] value)
	{
		mContent=CommonTools.byteArrayToInt(value,CommonTools.BYTE_ORDER.BIG_ENDIAN);
	}
	
	public TrackCapabilities(byte[] dataSource,int index)
	{
		// Needs four bytes from index on; length 10 with index 7 leaves 3 and throws, while index
		// 6 passes.
		if(dataSource.length-index<4)
		{
			throw new IndexOutOfBoundsException("need 4 bytes at least, actual: "+(dataSource.length-index));
		}else
		{
			// The four bytes go to CommonTools.byteToInt in array order, from index through
			// index+3.
			mContent=CommonTools.byteToInt(dataSource[index+0], dataSource[index+1],
					dataSource[index+2], dataSource[index+3]);
		}
	}

	public int getOriginalData()
	{
		return mContent;
	}
	public static final int BIT_AUDIO_BOOK=0;
	public static final int BIT_HAS_CHAPTERS=1;
	public static final int BIT_HAS_ALBUM_ARTWORK=2;
	public static final int BIT_HAS_SONG_LYRICS=3;
	public static final int BIT_HAS_A_PODCAST_EPISODE=4;
	public static final int BIT_HAS_RELEASE_DATE=5;
	public static final int BIT_HAS_DESCRIPTION=6;
	public static final int BIT_CONTAINS_VIDEO=7;
	public static final int BIT_QUEUED_TO_PLAY=8;
	public static final int BIT_CAN_GEN_GENIUS_PLAYLIST=13;
	public static final int BIT_IS_ITUNESU_EPISODE=14;
	
	public boolean get(int bit)
	{
		// Only negative bits are rejected here.
		if(bit<0)
		{
			throw new IndexOutOfBoundsException("index < 0: "+bit);
		}else
		{
			// Example: for mContent 0x00002004, get(2) and get(13) return true and get(0) returns
			// false.
			return ((mContent&(1<<bit))==0)?false:true;
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(mContent);
	}
	private void readFromParcel(Parcel source)
	{
		mContent=source.readInt();
	}
	
	public byte[] toByteArray()
	{
		// Same big-endian order as the byte[] constructor, so bytes from here rebuild an equal
		// instance.
		return CommonTools.intToByteArray(mContent, CommonTools.BYTE_ORDER.BIG_ENDIAN);
	}
	
	public static final Parcelable.Creator<TrackCapabilities> CREATOR = 
			new Parcelable.Creator<TrackCapabilities>(){
		@Override
		public TrackCapabilities createFromParcel(Parcel source) {
			return new TrackCapabilities(source);
		}

		@Override
		public TrackCapabilities[] newArray(int size) {
			return new TrackCapabilities[size];
		}
	};
	
}
