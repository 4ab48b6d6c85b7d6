// Stand-in for a Parcelable of the client API of the head unit's vendor Bluetooth stack, which the
// head unit serves as "vallanix.bluetooth" and which can't be had here: an error report of the
// hands-free profile. The project only passes it on, so it holds the Parcelable contract and
// nothing else.
package nfore.android.bt.servicemanager;

import android.os.Parcel;
import android.os.Parcelable;

public class HfpErrorInfo implements Parcelable {
    public static final Creator<HfpErrorInfo> CREATOR = new Creator<HfpErrorInfo>() {
        @Override
        public HfpErrorInfo createFromParcel(Parcel in) {
            return new HfpErrorInfo();
        }

        @Override
        public HfpErrorInfo[] newArray(int size) {
            return new HfpErrorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
