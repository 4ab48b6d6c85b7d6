package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiPbapCallback;
import nfore.android.bt.servicemanager.UiServiceCallback;
import nfore.android.bt.servicemanager.UiSppCallback;

/**
 * Relays callbacks from the Bluetooth service, PBAP and SPP binder stubs onto mEventHandler, so
 * all handling runs on that handler's looper and not on binder threads. Each message's what is an
 * enum ordinal, so reordering BLUETOOTH_CALLBACK_MSG changes every code the handler switches on.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection {

    // Forwards Bluetooth service events to mEventHandler as messages.
    private UiServiceCallback mServiceCallback = new UiServiceCallback.Stub() {

        @Override
        public void onServiceReady(int uiBtLocalProfilesUuids) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onServiceReady.ordinal(), uiBtLocalProfilesUuids, -1);
            // Drops any onServiceReady still queued before posting this one, so only the newest
            // unhandled report remains. The message obtained above is not queued yet, so this
            // removal cannot drop it.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onServiceReady.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAdapterStateChanged(int uiBtState) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onAdapterStateChanged.ordinal(), uiBtState, -1);
            // Adapter state changes are coalesced: a burst of changes leaves only the latest state
            // in the queue for the handler.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onAdapterStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retBluetoothPairedDevices(int pairedDevNum, String[] devAddress, String[] devName, int[] uiSupportProfile, byte[] deviceType) throws RemoteException {
            // arg1 carries the device count and each array sits in the Bundle under its own key,
            // so the receiver reads them by index. A missing array reads back as null from the
            // Bundle.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBluetoothPairedDevices.ordinal(), pairedDevNum, 0);
            // A newer paired-device list replaces one not yet handled, since each list is a full
            // snapshot.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retBluetoothPairedDevices.ordinal());
            Bundle data = new Bundle();
            data.putStringArray("PairedDevices_address", devAddress);
            data.putStringArray("PairedDevices_name", devName);
            data.putIntArray("PairedDevices_supportProfiles", uiSupportProfile);
            data.putByteArray("PairedDevices_category", deviceType);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDeviceFound(String devAddress, String devName, byte deviceType, boolean isRealName) throws RemoteException {
            Log.d("BluetoothServiceManager", "onDeviceFound() " + devAddress + " name : " + devName + " category : " + deviceType + " isRealName : " + isRealName);
            // byte deviceType widens to int arg1 and keeps its sign, so -1 arrives as -1.
            // isRealName is encoded as 1 or 0 in arg2.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceFound.ordinal(), deviceType, isRealName ? 1 : 0, devAddress);
            Bundle data = new Bundle();
            data.putString("onDeviceFound_name", devName);
            msg.setData(data);
            // Unlike most events here, found devices are never coalesced, because each message
            // describes a different device and dropping one would lose it.
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDevicePaired(String devAddress, String devName, int uiSupportProfile, byte deviceType) throws RemoteException {
            // deviceType becomes arg2, widened from byte with its sign kept, while the profile
            // mask goes in arg1.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDevicePaired.ordinal(), uiSupportProfile, deviceType, devAddress);
            // This coalesces by message type only, not by address, so a pairing for one device can
            // drop a still-queued pairing for another.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDevicePaired.ordinal());
            Bundle data = new Bundle();
            data.putString("onDevicePaired_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDeviceUnpaired(String devAddress, String devName) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceUnpaired.ordinal(), devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDeviceUnpaired.ordinal());
            Bundle data = new Bundle();
            data.putString("onDeviceUnpaired_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDevicePairFailed(String devAddress, String devName) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDevicePairFailed.ordinal(), devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDevicePairFailed.ordinal());
            Bundle data = new Bundle();
            data.putString("onDevicePairFailed_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDeviceUuidsGot(String devAddress, String devName, int uiSupportProfile) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceUuidsGot.ordinal(), uiSupportProfile, 0, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDeviceUuidsGot.ordinal());
            Bundle data = new Bundle();
            data.putString("DeviceUuidsGot_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onA2dpStateChanged(String devAddress, int uiA2dpPrevState, int uiA2dpState) throws RemoteException {
            // arg1 holds the previous A2DP state and arg2 the new one. Coalescing keeps only the
            // latest pair, so a consumer can see a previous state that differs from the last state
            // it handled.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onA2dpStateChanged.ordinal(), uiA2dpPrevState, uiA2dpState, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onA2dpStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onHfpStateChanged(String devAddress, int uiHfPrevState, int uiHfpState) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpStateChanged.ordinal(), uiHfPrevState, uiHfpState, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpStateChanged(String devAddress, int uiPrevAvrcpState, int uiAvrcpState) throws RemoteException {
        }

        @Override
        public void onSecureSimplePairingRequest(String sspMode, String passKey) throws RemoteException {
            // sspMode must be decimal digits. A non-numeric or null value makes Integer.parseInt
            // throw NumberFormatException in this binder call, and no message is sent. The passkey
            // travels as obj.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSecureSimplePairingRequest.ordinal(), Integer.parseInt(sspMode), 0, passKey);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSecureSimplePairingRequest.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retBluetoothFoundDevices(int foundDevNum, String[] devAddress, String[] devName, int[] uiSupportProfile, byte[] deviceType) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBluetoothFoundDevices.ordinal(), foundDevNum, 0);
            // The found-devices list is coalesced like the paired list, while single onDeviceFound
            // events are not.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retBluetoothFoundDevices.ordinal());
            Bundle data = new Bundle();
            data.putStringArray("FoundDevices_address", devAddress);
            data.putStringArray("FoundDevices_name", devName);
            data.putIntArray("FoundDevices_supportProfiles", uiSupportProfile);
            data.putByteArray("FoundDevices_category", deviceType);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retBluetoothPairedDevicesExtend(int pairedDevNum, String[] devAddress, String[] devName, int[] uiSupportProfile, byte[] deviceType, boolean[] profileConnected, boolean[] active) throws RemoteException {
            // The extended list adds two boolean arrays, one connection flag and one active flag
            // per device, alongside the same per-device arrays.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBluetoothPairedDevicesExtend.ordinal(), pairedDevNum, 0);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retBluetoothPairedDevicesExtend.ordinal());
            Bundle data = new Bundle();
            data.putStringArray("ExtendDevices_address", devAddress);
            data.putStringArray("ExtendDevices_name", devName);
            data.putIntArray("ExtendDevices_supportProfiles", uiSupportProfile);
            data.putByteArray("ExtendDevices_category", deviceType);
            data.putBooleanArray("ExtendDevices_connected", profileConnected);
            data.putBooleanArray("ExtendDevices_actived", active);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

    };

    private UiPbapCallback mPbapCallback = new UiPbapCallback.Stub() {
        @Override
        public void onPbapStateChanged(String devAddress, String deviceName, int prevState, int state , int result , int count) throws RemoteException {
            // prevState and state go in arg1 and arg2. The result code, item count and name go in
            // the Bundle because a Message has only two int args and one obj.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onPbapStateChanged.ordinal(), prevState, state, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onPbapStateChanged.ordinal());
            Bundle data = new Bundle();
            data.putInt("PbapState_reason", result);
            data.putInt("PbapState_itemCounts", count);
            data.putString("PbapState_deviceName", deviceName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onPbapDownloadNotify(String address, int storageNum, int totalNum, int currentNum) throws RemoteException {
            // arg1 is the storage number and arg2 the total, so currentNum has to travel in the
            // Bundle. A queued progress update is replaced by the newer one, which makes progress
            // jumps possible.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onPbapDownloadNotify.ordinal(), storageNum, totalNum, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onPbapDownloadNotify.ordinal());
            Bundle data = new Bundle();
            data.putInt("Notify_currentItems", currentNum);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapDatabaseAvailable(String deviceAddr) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapDatabaseAvailable.ordinal(), deviceAddr);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapDatabaseAvailable.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapQueryName(String devAddress, String phoneNumber, String fullName,
                boolean isSucceed) throws RemoteException {
            // Name lookups are not coalesced: each reply answers a different number and must reach
            // the handler.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapQueryName_pabp.ordinal(), devAddress);
            Bundle data = new Bundle();
            data.putString("Notify_phoneNumber", phoneNumber);
            data.putString("Notify_fullName", fullName);
            data.putBoolean("Notify_isSuccessed", isSucceed);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapDeleteDatabaseByAddressCompleted(String devAddress, boolean isSucceed) throws RemoteException {
            // The success flag is encoded as arg1 = 1 or 0, with the address as obj.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapDeleteDatabaseByAddressCompleted.ordinal(), isSucceed?1:0, 0, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapDeleteDatabaseByAddressCompleted.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapCleanDatabaseCompleted(boolean isSucceed) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapCleanDatabaseCompleted.ordinal(), isSucceed?1:0, 0);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapCleanDatabaseCompleted.ordinal());
            mEventHandler.sendMessage(msg);
        }
    };

    private UiSppCallback mSppCallback = new UiSppCallback.Stub() {

        @Override
        public void onSppStateChanged(String address, String deviceName, int prevState, int state) throws RemoteException {
            // A null address is replaced with "" so the handler can read obj as a non-null String.
            address = address == null ? "" : address;
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSppStateChanged.ordinal(), prevState, state, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSppStateChanged.ordinal());
            Bundle data = new Bundle();
            // The device name is also normalised to "", so a read of this key never returns null.
            data.putString("SppState_deviceName", deviceName == null ? "" : deviceName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onSppErrorResponse(String address, int errorCode) throws RemoteException {
            // errorCode goes in arg1, and a null address again becomes "".
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSppErrorResponse.ordinal(), errorCode, 0, address == null ? "" : address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSppErrorResponse.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retSppConnectedDeviceAddressList(int count, String[] deviceAddressList, String[] deviceNameList) throws RemoteException {
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retSppConnectedDeviceAddressList.ordinal(), count, 0);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retSppConnectedDeviceAddressList.ordinal());
            Bundle data = new Bundle();
            data.putStringArray("SppConnected_addressList", deviceAddressList);
            data.putStringArray("SppConnected_nameList", deviceNameList);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onSppDataReceived(String address, byte[] data) throws RemoteException {
            // Received SPP data is never coalesced. Every chunk is queued in order, because
            // dropping one would lose payload bytes. Message.obtain with a handler sets the
            // target, but delivery still goes through sendMessage below.
            final Message msg = Message.obtain(mEventHandler, BLUETOOTH_CALLBACK_MSG.onSppDataReceived.ordinal(), address == null ? "" : address);
            Bundle bundle = new Bundle();
            bundle.putByteArray("spp_receivedData", data);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
    };

}
