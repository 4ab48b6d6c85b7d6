// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;

interface UiHfpCallback {
    void onHfpStateChanged(String address, int prevState, int newState);
    void onHfpScoStateChanged(String address, int prevState, int newState);
    void onHfpErrorResponse(String address, in HfpErrorInfo errorInfo);
    void retHfpRemoteDeviceInfo(String address, in HfpStatusInfo deviceInfo);
    void onHfpRemoteDevicePhoneNumberChanged(String address, in List<HfpPhoneNumberInfo> phoneNumberInfo);
    void retHfpRemoteDeviceNetworkOperator(String address, String mode, int format, String operator);
    void retHfpRemoteDeviceSubscriberNumber(String address, String number, int type, int service);
    void onHfpRemoteDeviceServiceStatusChanged(String address, boolean isTelecomServiceOn);
    void onHfpRemoteDeviceRoamStatusChanged(String address, boolean isOnRoaming);
    void onHfpRemoteDeviceBatteryStatusChanged(String address, int prevStatus, int newStatus, int maxStatus, int minStatus);
    void onHfpRemoteDeviceSignalStatusChanged(String address, int prevStatus, int newStatus, int maxStatus, int minStatus);
    void onHfpAtDownloadPhonebookStateChanged(String address, int prevState, int newState);
    void onHfpAtDownloadSMSStateChanged(String address, int newState);
    void onHfpIncomingCallNumber(String address, String callNumber);
    void onHfpOutgoingCallNumber(String address, String callNumber);
    void onHfpSpeakerVolumeChanged(String address, String prevVolume, String newVolume);
    void onHfpMicVolumeChanged(String address, String prevVolume, String newVolume);
    void retPbapQueryName(String address, String phoneNumber, String fullName, boolean isSuccessed);
    void onHfpActiveNumberChanged(String address, String activeNumber, String holdNumber);
    void onHfpVoiceControlStateChanged(String address, boolean isVoiceControlOn);
    void onHfpCallStateChanged(String address, int prevState, int newState);
    void onHfpMuteStateChanged(String address, int prevState, int newState);
    void onHfpMicSelectionChanged(String address, int prevState, int newState);
}
