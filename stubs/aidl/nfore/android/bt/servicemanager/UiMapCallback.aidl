// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiMapCallback {
    void onMapStateChanged(String address, String deviceName, int previousState, int newState, int dataReason, int dataObvCapability);
    void onMapNewMessageReceived(String address, String handle, String sender, String smsBodyText);
    void onMapDownloadNotify(String address, int dataTotalCount, int dataProgress);
    void retMapDatabaseAvailable(String address);
    void onMapNotificationStateChanged(String address, String deviceName, int prevState, int newState, int reason);
    void retMapCleanDatabaseCompleted(boolean isCompleted);
    void retMapDeleteDatabaseByAddressCompleted(String address, boolean isCompleted);
}
