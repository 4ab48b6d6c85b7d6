/*
 * Carries one key id across a Parcel as a single int; CREATOR rebuilds the entity by reading that
 * int back through the constructor.
 */
package com.vallanix.midware.constant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One learned steering-wheel key, as the "vallanix.setting" service samples and stores it.
 */
public class SwcKeyEntity implements Parcelable {
    private final int mKeyId;

    public SwcKeyEntity(int keyId) {
        mKeyId = keyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field written, so createFromParcel must read exactly one int.
        dest.writeInt(mKeyId);
    }

    public static final Creator<SwcKeyEntity> CREATOR = new Creator<SwcKeyEntity>() {
        @Override
        public SwcKeyEntity createFromParcel(Parcel source) {
            return new SwcKeyEntity(source.readInt());
        }

        @Override
        public SwcKeyEntity[] newArray(int size) {
            return new SwcKeyEntity[size];
        }
    };
}
