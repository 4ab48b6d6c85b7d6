/*
 * Carries an ack status byte and an array of time offsets between processes as a Parcelable. The
 * status-only constructor leaves the array null and the length 0. The array-only constructor
 * leaves the status 0. The Parcel carries status, length and array in that order.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeOffsetArray implements Parcelable {
	private byte mAckStatus;
	private int mLength;
	private int[] mTimeOffset;

	public TimeOffsetArray(byte ackStatus) {
		super();
		this.mAckStatus=ackStatus;
	}

	public TimeOffsetArray(int[] times) {
		// The caller's array is kept as is, not copied, and must be non-null because its length is
		// read here.
		mLength=times.length;
		this.mTimeOffset=times;
	}

	public TimeOffsetArray(Parcel in) {
		// Reads must follow the exact order used in writeToParcel: byte, int, then array.
		mAckStatus=in.readByte();
		mLength=in.readInt();
		mTimeOffset=in.createIntArray();
	}

	public void setAckStatus(byte ackStatus) {
		this.mAckStatus=ackStatus;
	}

	public byte getAckSatus() {
		return mAckStatus;
	}

	public int[] getTimeOffsetArray() {
		return mTimeOffset;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest,int flags) {
		dest.writeByte(mAckStatus);
		dest.writeInt(mLength);
		dest.writeIntArray(mTimeOffset);
	}

	public static Parcelable.Creator<TimeOffsetArray> CREATOR=new Parcelable.Creator<TimeOffsetArray>() {

		@Override
		public TimeOffsetArray createFromParcel(Parcel in) {
			return new TimeOffsetArray(in);
		}

		@Override
		public TimeOffsetArray[] newArray(int size) {
			return new TimeOffsetArray[size];
		}
	};
}
