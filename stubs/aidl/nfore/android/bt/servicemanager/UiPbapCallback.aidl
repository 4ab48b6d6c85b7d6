// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiPbapCallback {
    void onPbapStateChanged(String devAddress, String deviceName, int prevState, int state, int result, int count);
    void onPbapDownloadNotify(String address, int storageNum, int totalNum, int currentNum);
    void retPbapDatabaseAvailable(String deviceAddr);
    void retPbapQueryName(String devAddress, String phoneNumber, String fullName, boolean isSucceed);
    void retPbapDeleteDatabaseByAddressCompleted(String devAddress, boolean isSucceed);
    void retPbapCleanDatabaseCompleted(boolean isSucceed);
}
