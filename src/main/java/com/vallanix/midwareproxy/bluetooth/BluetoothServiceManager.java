package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;
import nfore.android.bt.servicemanager.UiServiceCommand;

/**
 * Holds the listener lists and the message handler that dispatches callback messages to the
 * registered Bluetooth listeners.
 */
@SuppressLint({"NewApi", "HandlerLeak"})

public class BluetoothServiceManager extends ServiceConnection {

    private List<BluetoothA2dpCallbackListener> mA2DPCallBackListenrs = new ArrayList<BluetoothA2dpCallbackListener>();
    private List<BluetoothHfpCallbackListener> mHfpCallBackListenrs = new ArrayList<BluetoothHfpCallbackListener>();
    private List<BluetoothServiceCallbackListener> mServiceBackListenrs = new ArrayList<BluetoothServiceCallbackListener>();
    private List<BluetoothPbapCallbackListener> mPbapCallBackListenrs = new ArrayList<BluetoothPbapCallbackListener>();
    private List<BluetoothSppCallbackListener> mSppCallBackListenrs = new ArrayList<BluetoothSppCallbackListener>();
    private List<BluetoothPanCallbackListener> mPanCallBackListenrs = new ArrayList<BluetoothPanCallbackListener>();
    private List<BluetoothHspCallbackListener> mHspCallBackListenrs = new ArrayList<BluetoothHspCallbackListener>();
    private List<BluetoothHidCallbackListener> mHidCallBackListenrs = new ArrayList<BluetoothHidCallbackListener>();
    private List<BluetoothBleCallbackListener> mBleCallBackListenrs = new ArrayList<BluetoothBleCallbackListener>();
    private static final String TAG = "BluetoothServiceManager";
    private static BluetoothServiceManager mBluetoothManager = null;
    private static UiServiceCommand mBlueToothService = null;

    // Bound to the main looper, so every listener callback below runs on the UI thread regardless
    // of which thread posted the message; a slow listener delays all later Bluetooth events.
    private Handler mEventHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // msg.what is used as an ordinal into BLUETOOTH_CALLBACK_MSG.values(), so senders must
            // post the enum's ordinal and the enum's declaration order must not change; a what
            // outside 0..values().length-1 throws ArrayIndexOutOfBoundsException on the main
            // thread before the switch is reached.
            BLUETOOTH_CALLBACK_MSG msgCode = BLUETOOTH_CALLBACK_MSG.values()[msg.what];

            switch (msgCode) {
                case onServiceReady: {
                    // Each case holds the monitor of the list it walks, so registration code that
                    // synchronizes on the same list cannot change it mid-dispatch; a listener that
                    // adds or removes itself from inside its own callback still runs on this same
                    // thread and changes the list the index loop is walking.
                    synchronized (mServiceBackListenrs) {
                        // An index loop rather than an iterator: a listener removed during
                        // dispatch shifts the list down and the next listener is skipped instead
                        // of throwing ConcurrentModificationException.
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onServiceReady(msg.arg1);
                        }
                    }
                }
                break;

                case onAdapterStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onAdapterStateChanged(msg.arg1);
                        }
                    }
                }
                break;

                case retBluetoothPairedDevices: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).retBluetoothPairedDevices(
                                    msg.arg1,
                                    msg.getData().getStringArray("PairedDevices_address"),
                                    msg.getData().getStringArray("PairedDevices_name"),
                                    msg.getData().getIntArray("PairedDevices_supportProfiles"),
                                    msg.getData().getByteArray("PairedDevices_category")
                            );
                        }
                    }
                }
                break;

                case retBluetoothFoundDevices: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).retBluetoothFoundDevices(
                                    msg.arg1,
                                    msg.getData().getStringArray("FoundDevices_address"),
                                    msg.getData().getStringArray("FoundDevices_name"),
                                    msg.getData().getIntArray("FoundDevices_supportProfiles"),
                                    msg.getData().getByteArray("FoundDevices_category")
                            );
                        }
                    }
                }
                break;

                case retBluetoothPairedDevicesExtend: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).retBluetoothPairedDevicesExtend(
                                    msg.arg1,
                                    msg.getData().getStringArray("ExtendDevices_address"),
                                    msg.getData().getStringArray("ExtendDevices_name"),
                                    msg.getData().getIntArray("ExtendDevices_supportProfiles"),
                                    msg.getData().getByteArray("ExtendDevices_category"),
                                    msg.getData().getBooleanArray("ExtendDevices_connected"),
                                    msg.getData().getBooleanArray("ExtendDevices_actived")
                            );
                        }
                    }
                }
                break;

                case onDeviceFound: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // A null msg.obj is passed on as an empty address here, unlike the
                            // other cases, which substitute the all-zero address string.
                            if (null == msg.obj) {
                                // The same arg1 is delivered twice, once narrowed to a byte and
                                // once as the flag arg1 == 1; for example, arg1 300 arrives as
                                // byte 44 and false, arg1 1 as byte 1 and true.
                                mServiceBackListenrs.get(i).onDeviceFound("", msg.getData().getString("onDeviceFound_name", ""), (byte) msg.arg1, (msg.arg1 == 1));
                            } else {
                                mServiceBackListenrs.get(i).onDeviceFound(msg.obj.toString(), msg.getData().getString("onDeviceFound_name", ""), (byte) msg.arg1, (msg.arg1 == 1));
                            }
                        }
                    }
                }
                break;

                case onDevicePaired: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // A missing address in msg.obj is replaced by "00:00:00:00:00:00" so
                            // listeners always get a non-null address; the same fallback is used
                            // in most cases below.
                            mServiceBackListenrs.get(i).onDevicePaired((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDevicePaired_name"), msg.arg1, (byte) msg.arg2);
                        }
                    }
                }
                break;

                case onDeviceUnpaired: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onDeviceUnpaired((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDeviceUnpaired_name"));
                        }
                    }
                }
                break;

                case onDevicePairFailed: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onDevicePairFailed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDevicePairFailed_name"));
                        }
                    }
                }
                break;

                case onDeviceUuidsGot: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onDeviceUuidsGot((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("DeviceUuidsGot_name"), msg.arg1);
                        }
                    }
                }
                break;

                case onA2dpStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // onA2dpStateChanged from the service channel goes to the service
                            // listeners as onA2dpStateChangedService; the A2DP listeners get their
                            // own copy only through onA2dpStateChangedA2DP.
                            mServiceBackListenrs.get(i).onA2dpStateChangedService((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // onHfpStateChanged here reaches only the service listeners; HFP
                            // listeners are fed by the separate onHfpStateChangedHFP code.
                            mServiceBackListenrs.get(i).onHfpStateChangedService((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onSecureSimplePairingRequest: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // No null fallback here: a message posted without msg.obj throws
                            // NullPointerException on the main thread.
                            mServiceBackListenrs.get(i).onSecureSimplePairingRequest(msg.arg1, msg.obj.toString());
                        }
                    }
                }
                break;

                case onHfpStateChangedHFP: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpCallStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpCallStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpMuteStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpMuteStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpMicSelectionChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpMicSelectionChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpScoStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpScoStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpErrorResponse: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // The address comes from the Bundle rather than msg.obj, and msg.obj
                            // is cast to HfpErrorInfo; a different object type there throws
                            // ClassCastException.
                            mHfpCallBackListenrs.get(i).onHfpErrorResponse(msg.getData().getString("onHfpErrorResponse_address"), (HfpErrorInfo) msg.obj);
                        }
                    }
                }
                break;

                case retHfpRemoteDeviceInfo: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // Same layout as the error case: address in the Bundle, msg.obj cast
                            // to HfpStatusInfo.
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceInfo(msg.getData().getString("retHfpRemoteDeviceInfo_address"), (HfpStatusInfo) msg.obj);
                        }
                    }
                }
                break;

                case onHfpRemoteDevicePhoneNumberChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // Unchecked cast of msg.obj to List<String>; a wrong element type only
                            // fails later inside the listener, not here.
                            mHfpCallBackListenrs.get(i).onHfpRemoteDevicePhoneNumberChanged(
                                    msg.getData().getString("PhoneNumberChanged_address"),
                                    (List<String>) msg.obj
                            );
                        }
                    }
                }
                break;

                case retHfpRemoteDeviceNetworkOperator: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // For this and the subscriber-number case, msg.obj holds the address
                            // and the remaining values come from the Bundle and arg1/arg2.
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceNetworkOperator((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("NetworkOperator_mode"), msg.arg1, msg.getData().getString("NetworkOperator_operator"));
                        }
                    }
                }
                break;

                case retHfpRemoteDeviceSubscriberNumber: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceSubscriberNumber((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("DeviceSubscriber_number"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHfpRemoteDeviceServiceStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // Booleans travel in arg1; only exactly 1 means true, any other value
                            // including 2 or -1 is false.
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceServiceStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                case onHfpRemoteDeviceRoamStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceRoamStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                case onHfpRemoteDeviceBatteryStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceBatteryStatusChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.arg1, msg.arg2,
                                    msg.getData().getInt("StatusChanged_maxStatus"),
                                    msg.getData().getInt("StatusChanged_minStatus")
                            );
                        }
                    }
                }
                break;

                case onHfpRemoteDeviceSignalStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceSignalStatusChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.arg1, msg.arg2,
                                    msg.getData().getInt("SignalStatusChanged_maxStatus"),
                                    msg.getData().getInt("SignalStatusChanged_minStatus")
                            );
                        }
                    }
                }
                break;

                case onHfpAtDownloadPhonebookStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpAtDownloadPhonebookStateChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.arg1, msg.arg2
                            );
                        }
                    }
                }
                break;

                case onHfpAtDownloadSMSStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpAtDownloadSMSStateChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.arg1
                            );
                        }
                    }
                }
                break;

                case onHfpVoiceControlStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpVoiceControlStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                case onHfpIncomingCallNumber: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpIncomingCallNumber(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("IncomingCallNumber")
                            );
                        }
                    }
                }
                break;

                case onHfpOutgoingCallNumber: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpOutgoingCallNumber(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("OutgoingCallNumber")
                            );
                        }
                    }
                }
                break;

                case onHfpSpeakerVolumeChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpSpeakerVolumeChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("Speaker_prevVolume"),
                                    msg.getData().getString("Speaker_newVolume")
                            );
                        }
                    }
                }
                break;

                case onHfpMicVolumeChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpMicVolumeChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("Mic_prevVolume"),
                                    msg.getData().getString("Mic_newVolume")
                            );
                        }
                    }
                }
                break;

                case retPbapQueryName: {
                    // The HFP variant of retPbapQueryName takes its success flag from arg1 == 1,
                    // while the PBAP variant below reads a Bundle boolean.
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).retPbapQueryName(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("PbapQuery_phoneNumber"),
                                    msg.getData().getString("PbapQuery_fullName"),
                                    msg.arg1 == 1
                            );
                        }
                    }
                }
                break;

                case onHfpActiveNumberChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpActiveNumberChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("NumberChanged_activeNumber"),
                                    msg.getData().getString("NumberChanged_holdNumber")
                            );
                        }
                    }
                }
                break;

                case onA2dpStateChangedA2DP: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onA2dpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onAvrcpStateChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onAvrcpBrowsingStateChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpBrowsingStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case retAvrcpCapabilitiesSupportEvent: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpCapabilitiesSupportEvent((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("Capabilities_eventIds"));
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingAttributesList: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingAttributesList((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("PlayerSetting_attributeIds"));
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingValuesList: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            // arg1 is narrowed to a byte, so values above 127 arrive negative, for
                            // example 200 becomes -56.
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValuesList((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1, msg.getData().getByteArray("PlayerSetting_valueIds"));
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingCurrentValues: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingCurrentValues((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("PlayerSettingCurrent_attributeIds"), msg.getData().getByteArray("PlayerSettingCurrent_valueIds"));
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingValueSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValueSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retAvrcpElementAttributesPlaying: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpElementAttributesPlaying(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getIntArray("ElementAttributes_metadataAtrributeIds"),
                                    msg.getData().getStringArray("ElementAttributes_texts")
                            );
                        }
                    }
                }
                break;

                case retAvrcpPlayStatus: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayStatus(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getLong("PlayStatus_songLen"),
                                    msg.getData().getLong("PlayStatus_songPos"),
                                    msg.getData().getByte("PlayStatus_statusId")
                            );
                        }
                    }
                }
                break;

                case onAvrcpEventPlaybackStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlaybackStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                case onAvrcpEventTrackChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("EventTrackChanged_elementId"));
                        }
                    }
                }
                break;

                case onAvrcpEventTrackReachedEnd: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackReachedEnd((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onAvrcpEventTrackReachedStart: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackReachedStart((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onAvrcpEventPlaybackPosChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlaybackPosChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("PlaybackPosChanged_songPos"));
                        }
                    }
                }
                break;

                case onAvrcpEventBatteryStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventBatteryStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                case onAvrcpEventSystemStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventSystemStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                case onAvrcpEventPlayerSettingChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlayerSettingChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("EventPlayerSetting_attributeIds"), msg.getData().getByteArray("EventPlayerSetting_valueIds"));
                        }
                    }
                }
                break;

                case retAvrcpMetadataReceivingAborted: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpMetadataReceivingAborted((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingAttributeText: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            // arg2 is cast to byte before dispatch, keeping only its low 8 bits.
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingAttributeText((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, (byte) msg.arg2, msg.getData().getByteArray("PlayerSettingAttribute_text"));
                        }
                    }
                }
                break;

                case retAvrcpPlayerSettingValueText: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValueText((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, (byte) msg.arg2, msg.getData().getByteArray("PlayerSettingValue_text"));
                        }
                    }
                }
                break;

                case retAvrcpDisplayableCharsetInformed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpDisplayableCharsetInformed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retAvrcpBatteryStatusOfCtInformed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpBatteryStatusOfCtInformed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onAvrcpEventNowPlayingContentChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventNowPlayingContentChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onAvrcpEventAvailablePlayerChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventAvailablePlayerChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onAvrcpEventAddressedPlayerChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventAddressedPlayerChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onAvrcpEventUidsChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventUidsChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                case onAvrcpEventVolumeChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventVolumeChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                case retAvrcpAddressedPlayerSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpAddressedPlayerSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retAvrcpBrowsedPlayerSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpBrowsedPlayerSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("BrowsedPlayer_itemCount"));
                        }
                    }
                }
                break;

                case retAvrcpFolderItems: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpFolderItems((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("FolderItems_itemCount"));
                        }
                    }
                }
                break;

                case retAvrcpPathChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPathChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("PathChanged_itemCount"));
                        }
                    }
                }
                break;

                case retAvrcpItemAttributes: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpItemAttributes(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getIntArray("ItemAttributes_metadataAtrributeIds"),
                                    msg.getData().getStringArray("ItemAttributes_texts")
                            );
                        }
                    }
                }
                break;

                case retAvrcpSelectedItemPlayed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpSelectedItemPlayed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retAvrcpSearchResult: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpSearchResult((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("SearchResult_itemCount"));
                        }
                    }
                }
                break;

                case retAvrcpNowPlayingAdded: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpNowPlayingAdded((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retAvrcpAbsoluteVolumeSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpAbsoluteVolumeSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                case onAvrcpErrorResponse: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getByte("ErrorResponse_eventId"));
                        }
                    }
                }
                break;

                case retAvrcpUpdateSongStatus: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpUpdateSongStatus(
                                    msg.getData().getString("artist"),
                                    msg.getData().getString("album"),
                                    msg.getData().getString("title")
                            );
                        }
                    }
                }
                break;


                case onPbapStateChanged: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).onPbapStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("PbapState_deviceName"), msg.arg1, msg.arg2, msg.getData().getInt("PbapState_reason"), msg.getData().getInt("PbapState_itemCounts"));
                        }
                    }
                }
                break;

                case onPbapDownloadNotify: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).onPbapDownloadNotify((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getInt("Notify_currentItems"));
                        }
                    }
                }
                break;

                case retPbapDatabaseAvailable: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapDatabaseAvailable((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case retPbapQueryName_pabp: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            // The success flag is read from the Bundle key Notify_isSuccessed; a
                            // missing key defaults to false.
                            mPbapCallBackListenrs.get(i).retPbapQueryName((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("Notify_phoneNumber"), msg.getData().getString("Notify_fullName"), msg.getData().getBoolean("Notify_isSuccessed"));
                        }
                    }
                }
                break;

                case retPbapDeleteDatabaseByAddressCompleted: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapDeleteDatabaseByAddressCompleted((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                case retPbapCleanDatabaseCompleted: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            // No address is passed; completion is a flag in arg1, true only for 1.
                            mPbapCallBackListenrs.get(i).retPbapCleanDatabaseCompleted(msg.arg1 == 1);
                        }
                    }
                }
                break;

                case onSppStateChanged: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).onSppStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("SppState_deviceName"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onSppErrorResponse: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).onSppErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                case retSppConnectedDeviceAddressList: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).retSppConnectedDeviceAddressList(
                                    msg.arg1,
                                    msg.getData().getStringArray("SppConnected_addressList"),
                                    msg.getData().getStringArray("SppConnected_nameList")
                            );
                        }
                    }
                }
                break;

                case onSppDataReceived: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).onSppDataReceived(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getByteArray("spp_receivedData")
                            );
                        }
                    }
                }
                break;

                case onPanStateChanged: {
                    synchronized (mPanCallBackListenrs) {
                        for (int i = 0; i < mPanCallBackListenrs.size(); i++) {
                            mPanCallBackListenrs.get(i).onPanStateChanged(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.arg1, msg.arg2,
                                    msg.getData().getInt("pan_reason")
                            );
                        }
                    }
                }
                break;

                case onHspStateChanged: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            // The device name argument is always null for HSP state and SCO
                            // callbacks.
                            mHspCallBackListenrs.get(i).onHspStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), null, msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHspScoStateChanged: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspScoStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), null, msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onHspErrorResponse: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                case onHspNewIncomingCall: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspNewIncomingCall((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                case onHidStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            // Logged once per listener, so the line appears as many times as there
                            // are HID listeners.
                            Log.e(TAG, "------onHidStateChanged(2)-------");
                            mHidCallBackListenrs.get(i).onHidStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getInt("hid_reason"));
                        }
                    }
                }
                break;

                case onScreenStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            mHidCallBackListenrs.get(i).onScreenStateChanged(msg.arg1);
                        }
                    }
                }
                break;

                case onScreenModeChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            mHidCallBackListenrs.get(i).onScreenModeChanged(msg.arg1);
                        }
                    }
                }
                break;

                case onAuthStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            // Unlike the other flags, any non-zero arg1 means true here.
                            mHidCallBackListenrs.get(i).onAuthStateChanged(msg.arg1 != 0);
                        }
                    }
                }
                break;

                case onBleStateChanged: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("BleState_deviceName"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                case onBleErrorResponse: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                case retBleConnectedDeviceAddressList: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).retBleConnectedDeviceAddressList(
                                    msg.arg1,
                                    msg.getData().getStringArray("BleConnected_addressList"),
                                    msg.getData().getStringArray("BleConnected_nameList")
                            );
                        }
                    }
                }
                break;

                case onBleDataReceived: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleDataReceived(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getByteArray("Ble_receivedData")
                            );
                        }
                    }
                }
                break;

                case onBleDeviceFound: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleDeviceFound(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("Ble_name"),
                                    msg.getData().getString("srv_uuid")
                            );
                        }
                    }
                }
                break;

                case retBleSupportedGattServices: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).retBleSupportedGattServices(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getStringArray("uuids")
                            );
                        }
                    }
                }
                break;

                case retBleGattCharacteristics: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).retBleGattCharacteristics(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("srv_uuid"),
                                    msg.getData().getStringArray("char_uuids"),
                                    msg.getData().getIntArray("properties")
                            );
                        }
                    }
                }
                break;

                case retBleGattDescriptors: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).retBleGattDescriptors(
                                    (null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()),
                                    msg.getData().getString("srv_uuid"),
                                    msg.getData().getString("char_uuid"),
                                    msg.getData().getStringArray("desc_uuids")
                            );
                        }
                    }
                }
                break;

                case onBleServicesDiscovered: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleServicesDiscovered((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // Unrecognised but in-range codes are ignored silently.
                default: {

                }
                break;

            }
        }
    };

}
