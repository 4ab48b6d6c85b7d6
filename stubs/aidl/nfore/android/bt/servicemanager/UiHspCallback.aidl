// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiHspCallback {
    void onHspStateChanged(String address, String deviceName, int prevState, int newState);
    void onHspScoStateChanged(String address, String deviceName, int prevState, int newState);
    void onHspErrorResponse(String address, int errorCode);
    void onHspNewIncomingCall(String address);
    void onHspSpeakerVolumeChanged(String address, String prevVolume, String newVolume);
    void onHspMicVolumeChanged(String address, String prevVolume, String newVolume);
}
