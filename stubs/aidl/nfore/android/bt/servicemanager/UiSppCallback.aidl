// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiSppCallback {
    void onSppStateChanged(String address, String deviceName, int prevState, int state);
    void onSppErrorResponse(String address, int errorCode);
    void retSppConnectedDeviceAddressList(int count, in String[] deviceAddressList, in String[] deviceNameList);
    void onSppDataReceived(String address, in byte[] data);
}
