// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiBleCallback {
    void retBleSupportedGattServices(String address, in String[] uuids);
    void retBleGattCharacteristics(String address, String srvuuid, in String[] charuuids, in int[] properties);
    void retBleGattDescriptors(String address, String srvuuid, String charuuid, in String[] descuuids);
    void onBleDataReceived(String address, in byte[] receivedData);
    void onBleDeviceFound(String address, String name, String srvuuid);
    void onBleErrorResponse(String address, int errorCode);
    void onBleStateChanged(String address, String deviceName, int prevState, int newState);
    void retBleConnectedDeviceAddressList(int totalNum, in String[] addressList, in String[] nameList);
    void onBleServicesDiscovered(String address, int status);
}
