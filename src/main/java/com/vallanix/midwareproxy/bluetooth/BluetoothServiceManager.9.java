package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiServiceCommand;

@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection { // 蓝牙服务
    // Static, so every instance of this class shares one service handle. Every wrapper below calls
    // through it, so none of them works until the handle is set.
    private static UiServiceCommand mBlueToothService = null;

    // Each getter in this class follows one pattern. It starts with a default, calls the service,
    // and returns the default if anything is thrown. Because the catch is for Exception, a missing
    // handle also falls back to the default and the failure only shows in the stack trace. -1
    // means no value was read.
    public int getPhoneScreenState() {
        // -1 marks that the value could not be read, so callers can tell it apart from a real
        // reading.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPhoneScreenState();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneScreenType() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPhoneScreenType();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getPhoneResolution() {
        // An empty string, not null, is returned when the resolution cannot be read.
        String mRet = "";
        try {
            mRet = mBlueToothService.getPhoneResolution();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

//ScreenParams
    public int getHXPhoneLen() {
        // The screen-parameter getters from here to the //End marker all return -1 when the
        // service call fails.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHXPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHYPhoneLen() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHYPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPXPhoneLen() {
        int mRet = -1;
        try {
            // This calls getHYPhoneLen on the service, so it returns the same value as
            // getHYPhoneLen() in this class.
            mRet = mBlueToothService.getHYPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPYPhoneLen() {
        int mRet = -1;
        try {
            // This also calls getHYPhoneLen on the service, so its result matches getHYPhoneLen().
            mRet = mBlueToothService.getHYPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliX1() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliX1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliX2() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliX2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliY1() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliY1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliY2() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliY2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliX1() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliX1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliX2() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliX2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliY1() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliY1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliY2() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliY2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

//End
    public boolean isHfpVoiceControlOn(String address) {
        // This returns false when the state cannot be read, which looks the same as voice control
        // being off.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.isHfpVoiceControlOn(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void setTargetAddress(String address) {
        try {
            mBlueToothService.setTargetAddress(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setActivePhone(String address) {
        try {
            mBlueToothService.setActivePhone(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public String getTargetAddress() {
        String mRet = "";
        try {
            mRet = mBlueToothService.getTargetAddress();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneDeviceX() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getDeviceX();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneDeviceY() {
        int mRet = -1;
        try {
            mRet = mBlueToothService.getDeviceY();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // for bt phone calls status
    public int getHfpCallCounts() {
        // The count defaults to 0, so a failed call reads as no active calls rather than as an
        // error.
        int mRet = 0;
        try {
            mRet = mBlueToothService.getHfpCallCounts();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getAutoConnectionStatus() {
        // 0 is returned on failure. It cannot be told apart from a status of 0 reported by the
        // service.
        int mRet = 0;
        try {
            mRet = mBlueToothService.getAutoConnectionStatus();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // 是否校准
    public boolean isCalibration() {
        // A failed call reads as not calibrated.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.isCalibration();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // 进入蓝牙测试模式
    public boolean enterBluetoothTestMode() {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.enterBluetoothTestMode();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // 设置输出频率通道
    public boolean setOutputFrequencyChannel(int mode, int channelRange) {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.setOutputFrequencyChannel(mode, channelRange);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // 设置输出扩展
    public boolean setOutputFrequencyChannelExtended(int mode) {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.setOutputFrequencyChannelExtended(mode);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // 获得校准状态
    public int getCalibrationState() {
        // This defaults to 0 rather than -1, unlike the screen getters above.
        int mRet = 0;
        try {
            mRet = mBlueToothService.getCalibrationState();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getCurrentImei() {
        // An empty string is returned when the IMEI cannot be read.
        String mRet = "";
        try {
            mRet = mBlueToothService.getCurrentImei();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void setCalibration(boolean isCalibration) {
        try {
            mBlueToothService.setCalibration(isCalibration);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public String getSoftwareVersion() {
        // This fixed version string is returned only when the service call throws. Otherwise the
        // value comes from the service.
        String mRet = "03.31.00";

        try {
            mRet = mBlueToothService.getSoftwareVersion();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;

    }

    public void setTouchesOptions(boolean flag) {
        try {
            mBlueToothService.setTouchesOptions(flag);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    // get the mute state of the hfp microphone.
    public boolean getHfpMicMuteState() {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.getHfpMicMuteState();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // Dial phone number.
    public boolean reqHfpPttDialCall(String number) {
        // false covers both a rejected dial and a failed call to the service.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqHfpPttDialCall(number);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // get the last dialed number.
    public String getLastDialNumber() {
        // An empty string is returned when there is no number or the call fails.
        String mRet = "";
        try {
            mRet = mBlueToothService.getLastDialNumber();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqAvrcpCtPlayerAudio(boolean audio) {
        try {
            mBlueToothService.reqAvrcpCtPlayerAudio(audio);
        } catch (Exception extre) {
            extre.printStackTrace();
        }

    }


    public void reqHfpCallAudio(boolean audio) {
        try {
            mBlueToothService.reqHfpCallAudio(audio);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }


    public String queryContactName(String number) {
        // This returns null, not an empty string, on failure, so callers must check for null.
        String mRet = null;
        try {
            mRet = mBlueToothService.queryContactName(number);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }


    // BLE API's
    public boolean reqBleConnect(String address, boolean isSampleConn) {
        // false covers both a refused connect and a failure to reach the service.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleConnect(address, isSampleConn);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public boolean reqBleDisconnect(String address) {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleDisconnect(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqBleConnectedDeviceAddressList() {
        try {
            mBlueToothService.reqBleConnectedDeviceAddressList();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public boolean isBleConnected(String address) {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.isBleConnected(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    // No result is returned. Failures are only printed, so the caller cannot tell whether the data
    // was sent.
    public void reqBleSendData(String address, byte[] data) {
        try {
            mBlueToothService.reqBleSendData(address, data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public boolean reqBleScanning(boolean enable) {
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleScanning(enable);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getBleConnectedDeviceAddress() {
        // This returns null when the call fails, unlike the other String getters here, which
        // return "".
        String mRet = null;
        try {
            mRet = mBlueToothService.getBleConnectedDeviceAddress();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqBleGattServices(String address) {
        try {
            mBlueToothService.reqBleGattServices(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqBleGattCharacteristics(String address, String serviceUuid) {
        try {
            mBlueToothService.reqBleGattCharacteristics(address, serviceUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqBleGattDescriptors(String address, String serviceUuid, String
            characUuid) {
        try {
            mBlueToothService.reqBleGattDescriptors(address, serviceUuid, characUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqReadCharacteristic(String address, String serviceUuid, String
            characteristicUuid) {
        try {
            mBlueToothService.reqReadCharacteristic(address, serviceUuid, characteristicUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    // This overload takes the data as a String. writeCharacteristic below passes raw bytes
    // instead.
    public void reqWriteCharacteristic(String address, String serviceUuid, String characteristicUuid, int
            writeType, String data) {
        try {
            mBlueToothService.reqWriteCharacteristic(address, serviceUuid, characteristicUuid,
                    writeType, data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void writeCharacteristic(String address, String serviceUuid, String
            chracteristicUuid, int writeType, byte[] data) {
        try {
            mBlueToothService.writeCharacteristic(address, serviceUuid, chracteristicUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setCharacteristicNotification(String address, String serviceUuid, String
            chracteristicUuid, String descriptorUuid, boolean enabled) {
        try {
            mBlueToothService.setCharacteristicNotification(address, serviceUuid, chracteristicUuid,
                    descriptorUuid, enabled);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqReadDescriptor(String address, String serviceUuid, String
            characUuid, String descUuid) {
        try {
            mBlueToothService.reqReadDescriptor(address, serviceUuid, characUuid, descUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    // This overload takes the data as a String. writeDescriptor below passes raw bytes instead.
    public void reqWriteDescriptor(String address, String serviceUuid, String characUuid, String
            descUuid, int writeType, String data) {
        try {
            mBlueToothService.reqWriteDescriptor(address, serviceUuid, characUuid, descUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void writeDescriptor(String address, String serviceUuid, String
            characUuid, String descUuid, int writeType, byte[] data) {
        try {
            mBlueToothService.writeDescriptor(address, serviceUuid, characUuid, descUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setAAConnected(boolean isAAConnected) {
        try {
            // This is the only wrapper that checks for a missing handle first. Without the handle
            // the call is skipped and nothing is reported.
            if (mBlueToothService != null)
                mBlueToothService.setAAConnected("", isAAConnected);
        } catch (RemoteException extre) {
            extre.printStackTrace();
        }
    }

    public boolean isAAConnected() {
        // false is returned when the remote call fails.
        boolean isAAConnected = false;
        try {
            isAAConnected = mBlueToothService.isAAConnected();
        } catch (RemoteException extre) {
            extre.printStackTrace();
        }
        return isAAConnected;
    }

    public void enableA2dp() {
        try {
            mBlueToothService.enableA2dp();
        } catch (RemoteException extre) {
            extre.printStackTrace();
        }
    }

    public void disableA2dp() {
        try {
            // This logs before the call, so the request appears in the log even if the call then
            // fails.
            Log.d("BluetoothServiceManager", "disableA2dp");
            mBlueToothService.disableA2dp();
        } catch (RemoteException extre) {
            extre.printStackTrace();
            Log.d("BluetoothServiceManager", "disableA2dp" + extre.getMessage());
        }
    }

    public boolean isDevicePaired(String address) {
        boolean isPaired = false;
        try {
            isPaired = mBlueToothService.isDevicePaired(address);
            // The result and address are logged only when the remote call returns normally.
            Log.d("BluetoothServiceManager", "isPaired:" + isPaired + " address:" + address);

        } catch (RemoteException extre) {
            extre.printStackTrace();
        }

        return isPaired;
    }
    // These are callback message names, grouped by profile. The ordinal of each constant follows
    // its position in this list, so inserting or reordering constants changes the ordinal of every
    // constant after it.
    private enum BLUETOOTH_CALLBACK_MSG {
        // Service
        onServiceReady,
        // /////////////////////////////////BLUETOOTH//////////////////////////////////
        onAdapterStateChanged,
        retBluetoothPairedDevices,
        retBluetoothFoundDevices,
        retBluetoothPairedDevicesExtend,
        onDeviceFound,
        onDevicePaired,
        onDeviceUnpaired,
        onDevicePairFailed,
        onDeviceUuidsGot,
        onA2dpStateChanged,
        onHfpStateChanged,
        onSecureSimplePairingRequest,
        // Hfp
        onHfpStateChangedHFP,
        onHfpCallStateChanged,
        onHfpMuteStateChanged,
        onHfpMicSelectionChanged,
        onHfpScoStateChanged,
        onHfpErrorResponse,
        retHfpRemoteDeviceInfo,
        onHfpRemoteDevicePhoneNumberChanged,
        retHfpRemoteDeviceNetworkOperator,
        retHfpRemoteDeviceSubscriberNumber,
        onHfpRemoteDeviceServiceStatusChanged,
        onHfpRemoteDeviceRoamStatusChanged,
        onHfpRemoteDeviceBatteryStatusChanged,
        onHfpRemoteDeviceSignalStatusChanged,
        onHfpAtDownloadPhonebookStateChanged,
        onHfpAtDownloadSMSStateChanged,
        onHfpVoiceControlStateChanged,
        onHfpIncomingCallNumber,
        onHfpOutgoingCallNumber,
        onHfpSpeakerVolumeChanged,
        onHfpMicVolumeChanged,
        retPbapQueryName,
        onHfpActiveNumberChanged,
        // a2dp
        onA2dpStateChangedA2DP,
        // Avrcp
        onAvrcpStateChanged,
        onAvrcpBrowsingStateChanged,
        retAvrcpCapabilitiesSupportEvent,
        retAvrcpPlayerSettingAttributesList,
        retAvrcpPlayerSettingValuesList,
        retAvrcpPlayerSettingCurrentValues,
        retAvrcpPlayerSettingValueSet,
        retAvrcpElementAttributesPlaying,
        retAvrcpPlayStatus,
        // Avrcp Events
        onAvrcpEventPlaybackStatusChanged,
        onAvrcpEventTrackChanged,
        onAvrcpEventTrackReachedEnd,
        onAvrcpEventTrackReachedStart,
        onAvrcpEventPlaybackPosChanged,
        onAvrcpEventBatteryStatusChanged,
        onAvrcpEventSystemStatusChanged,
        onAvrcpEventPlayerSettingChanged,
        retAvrcpMetadataReceivingAborted,
        retAvrcpPlayerSettingAttributeText,
        retAvrcpPlayerSettingValueText,
        retAvrcpDisplayableCharsetInformed,
        retAvrcpBatteryStatusOfCtInformed,
        onAvrcpEventNowPlayingContentChanged,
        onAvrcpEventAvailablePlayerChanged,
        onAvrcpEventAddressedPlayerChanged,
        onAvrcpEventUidsChanged,
        onAvrcpEventVolumeChanged,
        retAvrcpAddressedPlayerSet,
        retAvrcpBrowsedPlayerSet,
        retAvrcpFolderItems,
        retAvrcpPathChanged,
        retAvrcpItemAttributes,
        retAvrcpSelectedItemPlayed,
        retAvrcpSearchResult,
        retAvrcpNowPlayingAdded,
        retAvrcpAbsoluteVolumeSet,
        onAvrcpErrorResponse,
        retAvrcpUpdateSongStatus,
        // pbap
        onPbapStateChanged,
        onPbapDownloadNotify,
        retPbapDatabaseAvailable,
        /**
         * This is a separate constant from retPbapQueryName in the Hfp group.
         */
        retPbapQueryName_pabp,
        retPbapDeleteDatabaseByAddressCompleted,
        retPbapCleanDatabaseCompleted,
        // spp
        onSppStateChanged,
        onSppErrorResponse,
        retSppConnectedDeviceAddressList,
        onSppDataReceived,
        // pan / hsp
        onPanStateChanged,
        onHspStateChanged,
        onHspScoStateChanged,
        onHspErrorResponse,
        onHspNewIncomingCall,
        // hid
        onHidStateChanged,
        onHidReadSppData,
        // Screen
        onScreenStateChanged,
        onScreenModeChanged,
        // AA
        onAuthStateChanged,
        // ble
        onBleStateChanged,
        onBleErrorResponse,
        retBleConnectedDeviceAddressList,
        onBleDataReceived,
        onBleDeviceFound,
        retBleSupportedGattServices,
        retBleGattCharacteristics,
        retBleGattDescriptors,
        onBleServicesDiscovered,
    }
}
