/*
 * Decodes and re-encodes a play-status notification: a byte array whose first byte is a STATUS_*
 * type code, followed by a payload whose size depends on that type. The byte[] constructor runs
 * parse, which fills only the field that matches the type and leaves the others at their defaults.
 * toByteArray rebuilds the same layout from that field through the two switchToByteArray helpers.
 * The object also crosses process boundaries as a Parcelable, so writeToParcel and readFromParcel
 * must keep the same field order.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

import org.apache.http.util.ByteArrayBuffer;

public class PlayStatusNotification implements Parcelable {

	/**
	 * This is also the initial value of mStatusType, and parse sets it for any type byte outside
	 * 0x00 to 0x0E.
	 */
	public static final byte STATUS_INVALID = -1;
	/**
	 * Playback is stopped.<br>
	 * No data follows the status type.
	 */
	public static final byte STATUS_PLAYBACK_STOPPED = 0x00;
	/**
	 * Current track has changed.<br>
	 * 4 bytes following the status type represent the new track index.
	 */
	public static final byte STATUS_TRACK_INDEX = 0x01;
	/**
	 * Seek-stop notices carry no payload, like STATUS_PLAYBACK_STOPPED, so parse and toByteArray
	 * treat each of them as a lone type byte.
	 */
	public static final byte STATUS_FFW_SEEK_STOP = 0x02;
	public static final byte STATUS_REW_SEEK_STOP = 0x03;
	/**
	 * Current track position.<br>
	 * 4 bytes following the status type represent the track position in milliseconds.
	 */
	public static final byte STATUS_TRACK_TIME_OFFSET_MS = 0x04;
	/**
	 * Index of the current chapter.<br>
	 * 4 bytes following the status type represent the current chapter index.
	 */
	public static final byte STATUS_CHAPTER_INDEX = 0x05;

	/**
	 * Extended playback state.<br>
	 * 1 byte following the status type represents the play state (one of the PLAY_STATE_* values).
	 */
	public static final byte STATUS_PLAYBACK_STATE_EXTENDED = 0x06;
	
	/**
	 * 4 bytes. Track offset as a 32-bit int in seconds.
	 */
	public static final byte STATUS_TRACK_TIME_OFFSET_SEC = 0x07;
	
	/**
	 * 4 bytes. Chapter offset as a 32-bit int in milliseconds.
	 */
	public static final byte STATUS_CHAPTER_TIME_OFFSET_MS = 0x08;
	
	/**
	 * 4 bytes. Chapter offset as a 32-bit int in seconds.
	 */
	public static final byte STATUS_CHAPTER_TIME_OFFSET_SEC = 0x09;
	
	/**
	 * 8 bytes, unique identifier of the current track.
	 */
	public static final byte STATUS_TRACK_UNIQUE_IDENTIFIER = 0x0A;
	
	/**
	 * 1 byte, the track playback mode (one of the PLAY_MODE_* values).
	 */
	public static final byte STATUS_TRACK_PLAYBACK_MODE = 0x0B;
	
	/**
	 * Lyrics are ready.<br>
	 * 0 bytes.
	 */
	public static final byte STATUS_TRACK_LYRICS_READY = 0x0C;
	
	/**
	 * Track capabilities changed.<br>
	 * var bytes
	 */
	public static final byte STATUS_TRACK_CAPABILITIES_CHANGED = 0x0D;
	
	/**
	 * Playback engine content changed.<br>
	 * 4 bytes, new number of tracks.
	 */
	public static final byte STATUS_PLAYBACK_ENGINE_CONTENT_CHANGED = 0x0E;

	/**
	 * Selects which one of the fields below holds meaningful data; after parse, the rest keep
	 * their defaults.
	 */
	private byte mStatusType = STATUS_INVALID;
	/**
	 * Index of the current track
	 */
	private int mTrackIndex;
	/**
	 * track time offset in milliseconds
	 */
	private int mTrackTimeOffsetMS;
	private int mTrackTimeOffsetSec;
	private int mChapterIndex;
	private int mChapTimeOffsetMS;
	private int mChapTimeOffsetSec;
	/**
	 * A fixed 8-byte array. parse copies into it, and readFromParcel fills it in place, so its
	 * length matches what writeToParcel wrote.
	 */
	private byte[] mTrackUID = new byte[8];
	private byte mPlayMode;
	private byte mPlayState;
	/**
	 * Starts non-null, so writeToParcel can delegate to it even when the type was not
	 * STATUS_TRACK_CAPABILITIES_CHANGED.
	 */
	private TrackCapabilities mTrackCapabilities = new TrackCapabilities();
	private int mNewNumOfTrack;
	
	/**
	 * Values that mPlayState takes for STATUS_PLAYBACK_STATE_EXTENDED. They use a different
	 * numbering from PlayerState, where stopped is 0 rather than 2.
	 */
	public static final byte PLAY_STATE_STOPPED = 2;
	public static final byte PLAY_STATE_PLAYING = 0xa;
	public static final byte PLAY_STATE_PAUSE = 0xb;
	public static final byte PLAY_STATE_FFW_SEEK_START = 5;
	public static final byte PLAY_STATE_REW_SEEK_START = 6;
	public static final byte PLAY_STATE_FFW_REW_SEEK_STOPPED = 7;
	public static final byte PLAY_MODE_AUDIO_TRACK = 0;
	public static final byte PLAY_MODE_VIDEO_TRACK = 1;
	
	/**
	 * data must hold at least the type byte plus that type's payload; an empty or short array
	 * makes parse throw ArrayIndexOutOfBoundsException.
	 */
	public PlayStatusNotification(byte[] data) {
		parse(data);
	}
	public PlayStatusNotification(Parcel in) {
		readFromParcel(in);
	}
	
	public byte getStatusType() {
		return mStatusType;
	}
	public int getTrackIndex() {
		return mTrackIndex;
	}
	public int getTrackTimeOffsetMS() {
		return mTrackTimeOffsetMS;
	}
	public int getTrackTimeOffsetSec() {
		return mTrackTimeOffsetSec;
	}
	public int getChapterIndex() {
		return mChapterIndex;
	}
	public int getChapTimeOffsetMS() {
		return mChapTimeOffsetMS;
	}
	public int getChapTimeOffsetSec() {
		return mChapTimeOffsetSec;
	}
	/**
	 * Returns the internal array itself, so a caller that writes into it changes this object.
	 */
	public byte[] getTrackUID() {
		return mTrackUID;
	}
	public byte getPlayState() {
		return mPlayState;
	}
	public byte getPlayMode() {
		return mPlayMode;
	}
	public TrackCapabilities getTrackCapabilities() {
		return mTrackCapabilities;
	}
	public int getNewNumOfTracks() {
		return mNewNumOfTrack;
	}
	/**
	 * Example: {0x01, b1, b2, b3, b4} sets mStatusType to STATUS_TRACK_INDEX and sets mTrackIndex
	 * from the four bytes via CommonTools.byteToInt. Likewise, {0x06, 0x0A} sets mPlayState to
	 * PLAY_STATE_PLAYING.
	 */
	private void parse(byte[] data) {
		mStatusType = data[0];
		switch (mStatusType) {
		case STATUS_PLAYBACK_STOPPED:
		case STATUS_FFW_SEEK_STOP:
		case STATUS_REW_SEEK_STOP:
		case STATUS_TRACK_LYRICS_READY:
			break;
		case STATUS_TRACK_INDEX:
			mTrackIndex = CommonTools.byteToInt(data[1], data[2], data[3],
					data[4]);
			break;
		case STATUS_TRACK_TIME_OFFSET_MS:
			mTrackTimeOffsetMS = CommonTools.byteToInt(data[1], data[2],
					data[3], data[4]);
			break;
		case STATUS_CHAPTER_INDEX:
			mChapterIndex = CommonTools.byteToInt(data[1], data[2], data[3],
					data[4]);
			break;
		case STATUS_PLAYBACK_STATE_EXTENDED:
			mPlayState = data[1];
			break;
		case STATUS_TRACK_TIME_OFFSET_SEC:
			mTrackTimeOffsetSec = CommonTools.byteToInt(data[1], data[2],
					data[3], data[4]);
			break;
		case STATUS_CHAPTER_TIME_OFFSET_MS:
			mChapTimeOffsetMS = CommonTools.byteToInt(data[1], data[2],
					data[3], data[4]);
			break;
		case STATUS_CHAPTER_TIME_OFFSET_SEC:
			mChapTimeOffsetSec = CommonTools.byteToInt(data[1], data[2],
					data[3], data[4]);
			break;
		case STATUS_TRACK_UNIQUE_IDENTIFIER:
			System.arraycopy(data, 1, mTrackUID, 0, 8);
			break;
		case STATUS_TRACK_PLAYBACK_MODE:
			mPlayMode = data[1];
			break;
		case STATUS_TRACK_CAPABILITIES_CHANGED:
			// TrackCapabilities decodes the variable-length capability bytes itself, starting at
			// offset 1, just after the type byte.
			mTrackCapabilities = new TrackCapabilities(data, 1);
			break;
		case STATUS_PLAYBACK_ENGINE_CONTENT_CHANGED:
			mNewNumOfTrack = CommonTools.byteToInt(data[1], data[2], data[3],
					data[4]);
			break;
		default:
			// Unknown type codes are recorded as STATUS_INVALID, so toByteArray later returns null
			// for them.
			mStatusType = STATUS_INVALID;
			break;
		}
	}
	
	/**
	 * Builds the type byte followed by the int's big-endian bytes. For example, type 0x01 with
	 * index 258 gives {0x01, 0x00, 0x00, 0x01, 0x02}.
	 */
	private byte[] switchToByteArray(int data) {
		byte[] temp = CommonTools.intToByteArray(data,
				CommonTools.BYTE_ORDER.BIG_ENDIAN);
		// A capacity of 5 fits the type byte plus a 4-byte int; ByteArrayBuffer grows when a
		// longer payload, such as the 8-byte UID, is appended.
		ByteArrayBuffer buffer = new ByteArrayBuffer(5);
		buffer.append(mStatusType);
		buffer.append(temp, 0, temp.length);
		return buffer.toByteArray();
	}
	
	private byte[] switchToByteArray(byte[] data) {
		ByteArrayBuffer buffer = new ByteArrayBuffer(5);
		buffer.append(mStatusType);
		buffer.append(data, 0, data.length);
		return buffer.toByteArray();		
	}
	
	/**
	 * Mirrors parse case by case, so the type byte and payload size match what parse reads.
	 * Returns null for STATUS_INVALID or any other code the switch does not list.
	 */
	public byte[] toByteArray() {
		byte[] data = null;
		switch (mStatusType) {
		case STATUS_PLAYBACK_STOPPED:
		case STATUS_FFW_SEEK_STOP:
		case STATUS_REW_SEEK_STOP:
		case STATUS_TRACK_LYRICS_READY:
			data = new byte[]{ mStatusType };
			break;
		case STATUS_TRACK_INDEX:
			data = switchToByteArray( mTrackIndex ); 
			break;
		case STATUS_TRACK_TIME_OFFSET_MS:
			data = switchToByteArray( mTrackTimeOffsetMS ); break;
		case STATUS_CHAPTER_INDEX:
			data = switchToByteArray( mChapterIndex ); break;
		case STATUS_PLAYBACK_STATE_EXTENDED:
			data = switchToByteArray( new byte[]{mPlayState} ); break;
		case STATUS_TRACK_TIME_OFFSET_SEC:
			data = switchToByteArray( mTrackTimeOffsetSec ); break;
		case STATUS_CHAPTER_TIME_OFFSET_MS:
			data = switchToByteArray( mChapTimeOffsetMS ); break;
		case STATUS_CHAPTER_TIME_OFFSET_SEC:
			data = switchToByteArray( mChapTimeOffsetSec ); break;
		case STATUS_TRACK_UNIQUE_IDENTIFIER:
			data = switchToByteArray( mTrackUID ); break;
		case STATUS_TRACK_PLAYBACK_MODE:
			data = switchToByteArray( new byte[]{mPlayMode} ); break;
		case STATUS_TRACK_CAPABILITIES_CHANGED:
			data = switchToByteArray( mTrackCapabilities.getOriginalData() ); break;
		case STATUS_PLAYBACK_ENGINE_CONTENT_CHANGED:
			data = switchToByteArray( mNewNumOfTrack ); break;
		default: break;
		}
		return data;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {		
		dest.writeInt(mTrackIndex);
		dest.writeInt(mTrackTimeOffsetMS);
		dest.writeInt(mChapterIndex);
		dest.writeByte(mPlayState);
		dest.writeInt(mTrackTimeOffsetSec);
		dest.writeInt(mChapTimeOffsetMS);
		dest.writeInt(mChapTimeOffsetSec);
		dest.writeByte(mPlayMode);
		dest.writeInt(mNewNumOfTrack);
		dest.writeByteArray(mTrackUID);
		// TrackCapabilities writes its own fields inline at this point, and readFromParcel reads
		// them back through TrackCapabilities.CREATOR at the same point.
		mTrackCapabilities.writeToParcel(dest, flags);
		dest.writeByte(mStatusType);
	}
	private void readFromParcel(Parcel in) {
		mTrackIndex = in.readInt();
		mTrackTimeOffsetMS = in.readInt();
		mChapterIndex = in.readInt();
		mPlayState = in.readByte();
		mTrackTimeOffsetSec = in.readInt();
		mChapTimeOffsetMS = in.readInt();
		mChapTimeOffsetSec = in.readInt();
		mPlayMode = in.readByte();
		mNewNumOfTrack = in.readInt();
		// Fills the existing 8-byte mTrackUID in place rather than allocating a new array.
		in.readByteArray(mTrackUID);
		mTrackCapabilities = TrackCapabilities.CREATOR.createFromParcel(in);
		mStatusType = in.readByte();
	}
	 
	/**
	 * Parcel readers use this to rebuild notifications; createFromParcel goes through the Parcel
	 * constructor and so through readFromParcel.
	 */
	public static final Creator<PlayStatusNotification> CREATOR = new Creator<PlayStatusNotification>(){
		@Override
		public PlayStatusNotification createFromParcel(Parcel source) {
			return new PlayStatusNotification(source);
		}

		@Override
		public PlayStatusNotification[] newArray(int size) {
			return new PlayStatusNotification[size];
		}		
	};
}
