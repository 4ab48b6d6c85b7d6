/*
 * Holds a set of remote event flags as the bits of one int, turned on or off by bit index and sent
 * out either through an Android Parcel as that single int or as a byte array built by CommonTools
 * in big-endian order. Indexes are the BIT_* constants, and set only accepts indexes below
 * MAX_VALID_BIT.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

/**
 * A simple bit mask of remote events, one bit per BIT_* constant.
 */
public class RemoteEventMask implements Parcelable {
	public static final int BIT_TRACK_TIME_POS_MS=0;
	public static final int BIT_TRACK_PLAYBACK_IDX=1;
	public static final int BIT_CHAPTER_IDX=2;
	public static final int BIT_PLAY_STATUS=3;
	public static final int BIT_MUTE_OR_VOLUME=4;
	public static final int BIT_POWER_BATTERY=5;
	public static final int BIT_EQUALIZER_SETTING=6;
	public static final int BIT_SHUFFLE_SETTING=7;
	public static final int BIT_REPEAT_SETTING=8;
	public static final int BIT_DATE_AND_TIME_SETTING=9;
	@Deprecated
	public static final int BIT_ALARM_SETTING=10;
	public static final int BIT_BACKLIGHT_LEVEL=11;
	public static final int BIT_HOLD_SWITCH_STATE=12;
	public static final int BIT_SOUND_CHECK_STATE=13;
	public static final int BIT_AUDIOBOOK_SPEED=14;
	public static final int BIT_TRACK_TIME_POS_SEC=15;
	public static final int BIT_MUTE_OR_UI_OR_ABS_VOL=16;
	public static final int BIT_TRACK_CAPABLE=17;
	public static final int BIT_PLAYBACK_ENGINE_CONTENTS=18;
	/**
	 * Exclusive upper bound for set, so the accepted indexes run from 0 through 18.
	 */
	public static final int MAX_VALID_BIT=19;
	public static final Parcelable.Creator<RemoteEventMask> CREATOR=new Parcelable.Creator<RemoteEventMask>() {
		@Override
		public RemoteEventMask createFromParcel(Parcel source) {
			return new RemoteEventMask(source);
		}

		@Override
		public RemoteEventMask[] newArray(int size) {
			return new RemoteEventMask[size];
		}

	};
	private int mMask;

	public RemoteEventMask() {
		mMask=0;
	}

	public RemoteEventMask(Parcel in) {
		mMask=in.readInt();
	}

	public void set(int bitIndex) {
		if (bitIndex<0||bitIndex>=MAX_VALID_BIT) {
			throw new IndexOutOfBoundsException("index < 0 || index > "+MAX_VALID_BIT+":"+bitIndex);
		}
		// Example: starting from 0, set(3) then set(0) leaves mMask at 0x9.
		mMask|=(1<<bitIndex);
	}

	public void clear(int bitIndex) {
		// Unlike set, only negative indexes are rejected here.
		if (bitIndex<0) {
			throw new IndexOutOfBoundsException("index < 0: "+bitIndex);
		}
		mMask&=~(1<<bitIndex);
	}

	public void set(int bitIndex, boolean value) {
		if (value) {
			set(bitIndex);
		} else {
			clear(bitIndex);
		}
	}

	public byte[] toByteArray() {
		// Bits 0 and 3 set give the int 9, which is converted with its most significant byte
		// first.
		return CommonTools.intToByteArray(mMask,CommonTools.BYTE_ORDER.BIG_ENDIAN);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the int mask is written, and the Parcel constructor reads it back as one int.
		dest.writeInt(mMask);
	}
}
