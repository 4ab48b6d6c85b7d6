// Stand-in for a Parcelable of the client API of the head unit's vendor Bluetooth stack, which the
// head unit serves as "vallanix.bluetooth" and which can't be had here: the hands-free status of
// the remote phone. The project only passes it on, so it holds the Parcelable contract and nothing
// else.
package nfore.android.bt.servicemanager;

import android.os.Parcel;
import android.os.Parcelable;

public class HfpStatusInfo implements Parcelable {
    public static final Creator<HfpStatusInfo> CREATOR = new Creator<HfpStatusInfo>() {
        @Override
        public HfpStatusInfo createFromParcel(Parcel in) {
            return new HfpStatusInfo();
        }

        @Override
        public HfpStatusInfo[] newArray(int size) {
            return new HfpStatusInfo[size];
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
