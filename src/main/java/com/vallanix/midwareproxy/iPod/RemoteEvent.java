/*
 * Decodes and re-encodes a remote event notice: a byte array whose first byte is an EVENT_NUM_*
 * code. A four-byte payload follows for positions, track index and track count, and a one-byte
 * payload follows for play status, shuffle, repeat and audiobook speed. parse fills only the field
 * for that code, and toByteArray rebuilds the message from it through the switchToByteArray
 * helpers. The Parcelable methods copy every field in one fixed order, so the object can cross
 * process boundaries.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;
import com.vallanix.midwareproxy.iPod.utils.Trace;

import org.apache.http.util.ByteArrayBuffer;

public class RemoteEvent implements Parcelable {

	/**
	 * Values that parse stores in mAudiobookSpeed for EVENT_NUM_AUDIO_BOOK, stepping from slower
	 * (-1) through normal (0) to faster (1).
	 */
	public static final byte AUDIO_BOOK_SPEED_SLOWER = -1;
	public static final byte AUDIO_BOOK_SPEED_NORMAL = 0;
	public static final byte AUDIO_BOOK_FASTER = 1;
	
	/**
	 * Power and battery level codes, counting up from low internal battery (0) to charged external
	 * power (5).
	 */
	public static final byte EXTERNAL_POWER_BATTERY_CHARGED = 5;
	public static final byte EXTERNAL_POWER_BATTERY_CHARGING = 4;
	public static final byte EXTERNAL_POWER_NO_CHARGING = 3;
	public static final byte EXTERNAL_POWER_BATTERY_PACK_NO_CHARGING = 2;
	public static final byte INTERNAL_BATTERY_POWER = 1;
	public static final byte INTERNAL_BATTERY_POWER_LOW_POWER = 0;
	
	/**
	 * Event codes read from data[0]. parse and toByteArray act on a subset of them; any other code
	 * leaves every payload field at zero.
	 */
	public static final byte EVENT_NUM_TRACK_POS_MS = 0;
	public static final byte EVENT_NUM_TRACK_INDEX = 1;
	public static final byte EVENT_NUM_CHAPTER_INFO = 2;
	public static final byte EVENT_NUM_PLAY_STATUS = 3;
	public static final byte EVENT_NUM_MUTE_UI_VOL = 4;
	public static final byte EVENT_NUM_POWER_BATTERY = 5;
	public static final byte EVENT_NUM_EQUALIZER_STATE = 6;
	public static final byte EVENT_NUM_SHUFFLE_SETTING = 7;
	public static final byte EVENT_NUM_REPEAT_SETTING = 8;
	public static final byte EVENT_NUM_DATA_TIME = 9;
	@Deprecated
	public static final byte EVENT_NUM_ALARM = 10;
	public static final byte EVENT_NUM_BACKLIGHT = 11;
	public static final byte EVENT_NUM_HOLD_SWITCH = 12;
	public static final byte EVENT_NUM_SOUND_CHECK = 13;
	public static final byte EVENT_NUM_AUDIO_BOOK = 14;
	public static final byte EVENT_NUM_TRACK_POS_SEC = 15;
	public static final byte EVENT_NUM_MUTE_UI_ABS_VOL = 16;
	public static final byte EVENT_NUM_TRACK_CAPS = 17;
	public static final byte EVENT_NUM_PLAYBACK_ENGINE_CONTENTS_CHANGED = 18;

	public static final byte EVENT_NUM_INVALID = -1;
	/**
	 * event
	 */
	private byte mEventNum = EVENT_NUM_INVALID;
	public byte getEventNum() { return mEventNum; }
	/**
	 * track position milliseconds
	 */
	private int mTrackPosMS;
	public int getTrackPosMS() { return mTrackPosMS; }
	/**
	 * track position seconds
	 */
	private int mTrackPosSEC;
	public int getTrackPosSEC() { return mTrackPosSEC; }
	/**
	 * track index
	 */
	private int mTrackIndex;
	public int getTrackIndex() { return mTrackIndex; }
	/**
	 * play status
	 */
	private byte mPlayStatus;
	public byte getPlayStatus() { return mPlayStatus; }
	/**
	 * shuffle mode
	 */
	private byte mShuffleMode;
	public byte getShuffleMode() { return mShuffleMode; }
	/**
	 * repeat mode
	 */
	private byte mRepeatMode;
	public byte getRepeatMode() { return mRepeatMode; }
	/**
	 * Playback engine content changed
	 */
	private int mNumOfTrackInNewPlaylist;
	public int getNumOfTrackInNewPlaylist() { return mNumOfTrackInNewPlaylist; }
	/**
	 * audio book status
	 */
	private byte mAudiobookSpeed;
	public byte getAudiobookSpeed() { return mAudiobookSpeed; }
	
	/**
	 * data needs the event byte plus the payload for its code; an empty array, or one too short
	 * for the payload read, throws ArrayIndexOutOfBoundsException.
	 */
	public RemoteEvent(byte[] data) {
		parse(data);
	}
	public RemoteEvent(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * Example: {0x03, 0x01} sets mEventNum to EVENT_NUM_PLAY_STATUS and mPlayStatus to 1.
	 * Likewise, {0x0F, b1, b2, b3, b4} sets mTrackPosSEC from the four bytes via
	 * CommonTools.byteToInt.
	 */
	private void parse(byte[] data) {
		mEventNum = data[0];
		// There is no default branch, so an unlisted code such as EVENT_NUM_BACKLIGHT stays in
		// mEventNum and no payload is read.
		switch(mEventNum) {
		case EVENT_NUM_TRACK_POS_MS: mTrackPosMS = CommonTools.byteToInt(data[1], data[2], data[3], data[4]); break;
		case EVENT_NUM_TRACK_POS_SEC: mTrackPosSEC = CommonTools.byteToInt(data[1], data[2], data[3], data[4]); break;
		case EVENT_NUM_TRACK_INDEX: mTrackIndex = CommonTools.byteToInt(data[1], data[2], data[3], data[4]); break;
		case EVENT_NUM_PLAYBACK_ENGINE_CONTENTS_CHANGED: mNumOfTrackInNewPlaylist = CommonTools.byteToInt(data[1], data[2], data[3], data[4]); break;
		case EVENT_NUM_PLAY_STATUS: mPlayStatus = data[1]; break;
		case EVENT_NUM_SHUFFLE_SETTING: mShuffleMode = data[1]; break;
		case EVENT_NUM_REPEAT_SETTING: mRepeatMode = data[1]; break;
		case EVENT_NUM_AUDIO_BOOK: 
			Trace.d(TAG, "mAudiobookSpeed:" + data[1]);
			mAudiobookSpeed = data[1];
			break;
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match readFromParcel: the event code comes first, then each payload
		// field, whether or not the code uses it.
		dest.writeByte(mEventNum);
		dest.writeInt(mTrackPosMS);
		dest.writeInt(mTrackPosSEC);
		dest.writeInt(mTrackIndex);
		dest.writeByte(mPlayStatus);
		dest.writeByte(mShuffleMode);
		dest.writeByte(mRepeatMode);
		dest.writeInt(mNumOfTrackInNewPlaylist);
		dest.writeByte(mAudiobookSpeed);
	}
	public void readFromParcel(Parcel source) {
		mEventNum = source.readByte();
		mTrackPosMS = source.readInt();
		mTrackPosSEC = source.readInt();
		mTrackIndex = source.readInt();
		mPlayStatus = source.readByte();
		mShuffleMode = source.readByte();
		mRepeatMode = source.readByte();
		mNumOfTrackInNewPlaylist = source.readInt();
		mAudiobookSpeed = source.readByte();
	}
	public static final Creator<RemoteEvent> CREATOR = new Creator<RemoteEvent>(){
		@Override
		public RemoteEvent createFromParcel(Parcel source) {
			return new RemoteEvent(source);
		}
		@Override
		public RemoteEvent[] newArray(int size) {
			return new RemoteEvent[size];
		}		
	};

	/**
	 * Produces the layout parse expects: the event byte, then the int's big-endian bytes. For
	 * example, EVENT_NUM_TRACK_INDEX with 5 gives {0x01, 0x00, 0x00, 0x00, 0x05}.
	 */
	private byte[] switchToByteArray(int data) {
		byte[] temp = CommonTools.intToByteArray(data,
				CommonTools.BYTE_ORDER.BIG_ENDIAN);
		ByteArrayBuffer buffer = new ByteArrayBuffer(5);
		buffer.append(mEventNum);
		buffer.append(temp, 0, temp.length);
		return buffer.toByteArray();
	}
	/**
	 * Prefixes a one-byte payload with the event code; an initial capacity of 5 is more than the
	 * two bytes needed.
	 */
	private byte[] switchToByteArray(byte[] data) {
		ByteArrayBuffer buffer = new ByteArrayBuffer(5);
		buffer.append(mEventNum);
		buffer.append(data, 0, data.length);
		return buffer.toByteArray();		
	}
	
	/**
	 * Covers fewer codes than parse, so EVENT_NUM_AUDIO_BOOK and any unlisted code leave data null
	 * and the caller gets null back.
	 */
	public byte[] toByteArray() {
		byte[] data = null;
		switch(mEventNum) {
		case EVENT_NUM_TRACK_POS_MS: data = switchToByteArray(mTrackPosMS); break;
		case EVENT_NUM_TRACK_POS_SEC: data = switchToByteArray(mTrackPosSEC); break;
		case EVENT_NUM_TRACK_INDEX: data = switchToByteArray(mTrackIndex); break;
		case EVENT_NUM_PLAYBACK_ENGINE_CONTENTS_CHANGED: data = switchToByteArray(mNumOfTrackInNewPlaylist); break;
		case EVENT_NUM_PLAY_STATUS: data = switchToByteArray(new byte[]{mPlayStatus}); break;
		case EVENT_NUM_SHUFFLE_SETTING: data = switchToByteArray(new byte[]{mShuffleMode}); break;
		case EVENT_NUM_REPEAT_SETTING: data = switchToByteArray(new byte[]{mRepeatMode}); break;
		}
		return data;
	}
	
	/**
	 * The field is static, so it is set when the class initialises and is ready before parse logs
	 * with it, even though it is declared last.
	 */
	private static final String TAG = RemoteEvent.class.getSimpleName();

}
