// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiServiceCallback {
    void onServiceReady(int uiBtLocalProfilesUuids);
    void onAdapterStateChanged(int uiBtState);
    void retBluetoothPairedDevices(int pairedDevNum, in String[] devAddress, in String[] devName, in int[] uiSupportProfile, in byte[] deviceType);
    void onDeviceFound(String devAddress, String devName, byte deviceType, boolean isRealName);
    void onDevicePaired(String devAddress, String devName, int uiSupportProfile, byte deviceType);
    void onDeviceUnpaired(String devAddress, String devName);
    void onDevicePairFailed(String devAddress, String devName);
    void onDeviceUuidsGot(String devAddress, String devName, int uiSupportProfile);
    void onA2dpStateChanged(String devAddress, int uiA2dpPrevState, int uiA2dpState);
    void onHfpStateChanged(String devAddress, int uiHfPrevState, int uiHfpState);
    void onAvrcpStateChanged(String devAddress, int uiPrevAvrcpState, int uiAvrcpState);
    void onSecureSimplePairingRequest(String sspMode, String passKey);
    void retBluetoothFoundDevices(int foundDevNum, in String[] devAddress, in String[] devName, in int[] uiSupportProfile, in byte[] deviceType);
    void retBluetoothPairedDevicesExtend(int pairedDevNum, in String[] devAddress, in String[] devName, in int[] uiSupportProfile, in byte[] deviceType, in boolean[] profileConnected, in boolean[] active);
}
