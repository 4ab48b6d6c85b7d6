// Stand-in for a Parcelable of the client API of the head unit's vendor Bluetooth stack, which the
// head unit serves as "vallanix.bluetooth" and which can't be had here: one phone number of the
// remote phone. The project only passes it on, so it holds the Parcelable contract and nothing
// else.
package nfore.android.bt.servicemanager;

import android.os.Parcel;
import android.os.Parcelable;

public class HfpPhoneNumberInfo implements Parcelable {
    public static final Creator<HfpPhoneNumberInfo> CREATOR = new Creator<HfpPhoneNumberInfo>() {
        @Override
        public HfpPhoneNumberInfo createFromParcel(Parcel in) {
            return new HfpPhoneNumberInfo();
        }

        @Override
        public HfpPhoneNumberInfo[] newArray(int size) {
            return new HfpPhoneNumberInfo[size];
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
