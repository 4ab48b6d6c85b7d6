/*
 * Bridges a Bluetooth command service to listeners: a singleton binds the service, registers nine
 * callback stubs and offers wrappers that forward requests to the service proxy. Each stub runs on
 * a Binder thread and only packs its arguments into a Message whose what is an ordinal of the
 * private callback enum, with ints in arg1 and arg2, usually the address in obj and the rest in a
 * Bundle. A main-looper handler maps what back to the enum and calls each listener of the matching
 * list in registration order. Most stubs first drop a queued message of the same kind, and most
 * wrappers swallow exceptions and return a fixed default.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;
import nfore.android.bt.servicemanager.UiA2dpCallback;
import nfore.android.bt.servicemanager.UiBleCallback;
import nfore.android.bt.servicemanager.UiHfpCallback;
import nfore.android.bt.servicemanager.UiHidCallback;
import nfore.android.bt.servicemanager.UiHspCallback;
import nfore.android.bt.servicemanager.UiPanCallback;
import nfore.android.bt.servicemanager.UiPbapCallback;
import nfore.android.bt.servicemanager.UiServiceCallback;
import nfore.android.bt.servicemanager.UiServiceCommand;
import nfore.android.bt.servicemanager.UiSppCallback;

/**
 * Holds the listener lists and the message handler that dispatches callback messages to the
 * registered Bluetooth listeners.
 */
@SuppressLint({"NewApi", "HandlerLeak"})

public class BluetoothServiceManager extends ServiceConnection {

    // Listeners for A2DP and AVRCP events. The handler cases from onA2dpStateChangedA2DP through
    // retAvrcpUpdateSongStatus walk this list while holding its monitor, and the register and
    // unregister methods take the same monitor, so the list cannot change size under a dispatch
    // loop from another thread.
    private List<BluetoothA2dpCallbackListener> mA2DPCallBackListenrs = new ArrayList<BluetoothA2dpCallbackListener>();
    // Listeners for hands-free events. Besides the HFP stub's events they also receive
    // retPbapQueryName, because the HFP stub sends its name-lookup result under that constant; the
    // PBAP stub's lookup result goes to the PBAP list instead.
    private List<BluetoothHfpCallbackListener> mHfpCallBackListenrs = new ArrayList<BluetoothHfpCallbackListener>();
    // Listeners for adapter, discovery and pairing events from the service stub, plus the
    // service-level A2DP and HFP state changes. serviceDied also walks this list, calling
    // onServiceDied directly rather than through the handler.
    private List<BluetoothServiceCallbackListener> mServiceBackListenrs = new ArrayList<BluetoothServiceCallbackListener>();
    // Listeners for phonebook events; only messages built by the PBAP stub reach them, including
    // its own query result sent as retPbapQueryName_pabp.
    private List<BluetoothPbapCallbackListener> mPbapCallBackListenrs = new ArrayList<BluetoothPbapCallbackListener>();
    // Listeners for serial-port events: connection state, error codes, connected-device lists and
    // received data chunks.
    private List<BluetoothSppCallbackListener> mSppCallBackListenrs = new ArrayList<BluetoothSppCallbackListener>();
    // Listeners for PAN state changes; onPanStateChanged is the only handler case that reads this
    // list.
    private List<BluetoothPanCallbackListener> mPanCallBackListenrs = new ArrayList<BluetoothPanCallbackListener>();
    // Listeners for HSP connection, audio-link, error and incoming-call events.
    private List<BluetoothHspCallbackListener> mHspCallBackListenrs = new ArrayList<BluetoothHspCallbackListener>();
    // Listeners for HID events. The screen-state, screen-mode and auth-state cases also dispatch
    // to this list, because those events arrive through the HID stub.
    private List<BluetoothHidCallbackListener> mHidCallBackListenrs = new ArrayList<BluetoothHidCallbackListener>();
    // Listeners for BLE events, including GATT service, characteristic and descriptor replies,
    // scan results and received data.
    private List<BluetoothBleCallbackListener> mBleCallBackListenrs = new ArrayList<BluetoothBleCallbackListener>();
    // Log tag; only the handler's HID case uses it, the other log calls pass the same text as a
    // literal.
    private static final String TAG = "BluetoothServiceManager";
    // Lazily created by getBluetoothManager. Because the constructor connects to the service, the
    // first call to that getter is also the first connection attempt.
    private static BluetoothServiceManager mBluetoothManager = null;
    // Static binder proxy. It stays null when the last connect attempt failed, and every wrapper
    // then returns its default.
    private static UiServiceCommand mBlueToothService = null;

    // Bound to the main looper, so every listener callback runs on the main thread whichever
    // Binder thread received the event, and events are handled in the order they were queued. A
    // slow listener therefore delays every later event of every kind.
    private Handler mEventHandler = new Handler(Looper.getMainLooper()) {
        // Decodes one queued event: what names the enum constant, arg1 and arg2 carry ints, obj
        // usually carries the device address, and getData() holds the remaining values under
        // per-event keys that must match the ones the building stub used.
        @Override
        public void handleMessage(Message msg) {

            // msg.what must be an ordinal of this enum; a code at or past values().length throws
            // ArrayIndexOutOfBoundsException here. Example: what 0 selects onServiceReady, what 13
            // selects onHfpStateChangedHFP.
            BLUETOOTH_CALLBACK_MSG msgCode = BLUETOOTH_CALLBACK_MSG.values()[msg.what];

            switch (msgCode) {
                // arg1 holds the int the service stub received in onServiceReady; the stub puts -1
                // in arg2 and this case does not read it.
                case onServiceReady: {
                    // Holding the list's monitor while iterating makes register and unregister
                    // calls from other threads wait until every listener of this event has run.
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onServiceReady(msg.arg1);
                        }
                    }
                }
                break;

                // arg1 carries the adapter state int given to the service stub, forwarded
                // unchanged.
                case onAdapterStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onAdapterStateChanged(msg.arg1);
                        }
                    }
                }
                break;

                // arg1 is the count the service reported; the four arrays come from the Bundle and
                // are parallel, index i describing one device. A key absent from the Bundle yields
                // null for that array.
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

                // Same layout as the paired-device case but under the FoundDevices_ keys, which
                // the service stub's retBluetoothFoundDevices fills.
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

                // Extends the paired-device layout with two boolean arrays, a per-device connected
                // flag and active flag, read under the ExtendDevices_ keys.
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

                // The service stub posts these without removing earlier ones, so each found device
                // is delivered even when many arrive before the main thread runs.
                case onDeviceFound: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // A null address becomes an empty string here, while most other cases
                            // substitute the all-zero address; the name falls back to "" when the
                            // Bundle holds no value or null for it.
                            if (null == msg.obj) {
                                // The sender puts the device type in arg1 and isRealName (1 or 0)
                                // in arg2.
                                mServiceBackListenrs.get(i).onDeviceFound("", msg.getData().getString("onDeviceFound_name", ""), (byte) msg.arg1, (msg.arg2 == 1));
                            } else {
                                // The device type was widened into arg1 and is narrowed back: a
                                // type byte of -1 becomes arg1 -1 and then (byte) -1 again. arg2
                                // is 1 only when the stub got isRealName true, so the flag
                                // round-trips exactly.
                                mServiceBackListenrs.get(i).onDeviceFound(msg.obj.toString(), msg.getData().getString("onDeviceFound_name", ""), (byte) msg.arg1, (msg.arg2 == 1));
                            }
                        }
                    }
                }
                break;

                case onDevicePaired: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // A null obj is replaced by the all-zero placeholder so listeners
                            // never get a null address. arg1 is the profile int and arg2 the
                            // device type byte recovered by the cast; the name is null if absent
                            // from the Bundle.
                            mServiceBackListenrs.get(i).onDevicePaired((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDevicePaired_name"), msg.arg1, (byte) msg.arg2);
                        }
                    }
                }
                break;

                case onDeviceUnpaired: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // Unpair events carry only address and name; the name key must match
                            // the one the service stub writes.
                            mServiceBackListenrs.get(i).onDeviceUnpaired((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDeviceUnpaired_name"));
                        }
                    }
                }
                break;

                case onDevicePairFailed: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // Same shape as the unpair case, read under the
                            // onDevicePairFailed_name key.
                            mServiceBackListenrs.get(i).onDevicePairFailed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("onDevicePairFailed_name"));
                        }
                    }
                }
                break;

                case onDeviceUuidsGot: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            // arg1 carries the supported-profile int from onDeviceUuidsGot; the
                            // name key here, DeviceUuidsGot_name, follows a different pattern from
                            // its neighbours and must match the stub exactly.
                            mServiceBackListenrs.get(i).onDeviceUuidsGot((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("DeviceUuidsGot_name"), msg.arg1);
                        }
                    }
                }
                break;

                // Service-level A2DP state goes to onA2dpStateChangedService. It has its own
                // constant, separate from onA2dpStateChangedA2DP, so an event from one stub never
                // removes a queued event from the other.
                case onA2dpStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onA2dpStateChangedService((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // Service-level HFP state, kept apart from onHfpStateChangedHFP for the same
                // reason as the A2DP pair; arg1 is the previous and arg2 the new state.
                case onHfpStateChanged: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onHfpStateChangedService((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // arg1 holds the mode the service stub parsed from its decimal string, and obj
                // holds the passkey string.
                case onSecureSimplePairingRequest: {
                    synchronized (mServiceBackListenrs) {
                        for (int i = 0; i < mServiceBackListenrs.size(); i++) {
                            mServiceBackListenrs.get(i).onSecureSimplePairingRequest(msg.arg1, msg.obj.toString());
                        }
                    }
                }
                break;

                // HFP-stub connection state: arg1 previous state, arg2 new state, obj the address
                // or the placeholder when null.
                case onHfpStateChangedHFP: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // Call-state pairs arrive coalesced: if three changes queue before this runs, only
                // the last pair reaches listeners, because each stub call removes the pending one.
                case onHfpCallStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpCallStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // Mute state as previous and new int in arg1 and arg2.
                case onHfpMuteStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpMuteStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // arg1 and arg2 are the previous and new microphone selection values passed to the
                // HFP stub.
                case onHfpMicSelectionChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpMicSelectionChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // Audio-link state pair from the HFP stub's onHfpScoStateChanged; same argument
                // layout as the other state cases.
                case onHfpScoStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpScoStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // The address comes from the Bundle because obj already holds the HfpErrorInfo; a
                // null obj casts to null and is passed on as null.
                case onHfpErrorResponse: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpErrorResponse(msg.getData().getString("onHfpErrorResponse_address"), (HfpErrorInfo) msg.obj);
                        }
                    }
                }
                break;

                // Same split as the error case: address from the Bundle, HfpStatusInfo from obj.
                case retHfpRemoteDeviceInfo: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceInfo(msg.getData().getString("retHfpRemoteDeviceInfo_address"), (HfpStatusInfo) msg.obj);
                        }
                    }
                }
                break;

                // obj holds the phone-number list, so the address travels in the Bundle under
                // PhoneNumberChanged_address.
                case onHfpRemoteDevicePhoneNumberChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            // Unchecked cast of msg.obj to the List<HfpPhoneNumberInfo> the sender put.
                            mHfpCallBackListenrs.get(i).onHfpRemoteDevicePhoneNumberChanged(
                                    msg.getData().getString("PhoneNumberChanged_address"),
                                    (List<HfpPhoneNumberInfo>) msg.obj
                            );
                        }
                    }
                }
                break;

                // arg1 is the operator format int; the mode and operator strings come from the
                // Bundle, and arg2, set to 0 by the stub, is not read.
                case retHfpRemoteDeviceNetworkOperator: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceNetworkOperator((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("NetworkOperator_mode"), msg.arg1, msg.getData().getString("NetworkOperator_operator"));
                        }
                    }
                }
                break;

                // arg1 is the number type and arg2 the service type; the number itself comes from
                // the Bundle.
                case retHfpRemoteDeviceSubscriberNumber: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).retHfpRemoteDeviceSubscriberNumber((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("DeviceSubscriber_number"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // The stub encodes the boolean as 1 or 0 in arg1, so only 1 yields true.
                case onHfpRemoteDeviceServiceStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceServiceStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                // Same 1/0 encoding as the service-status case, carrying the roaming flag.
                case onHfpRemoteDeviceRoamStatusChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpRemoteDeviceRoamStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                // A Message has only two int slots, so previous and new battery levels sit in arg1
                // and arg2 and the max and min bounds in the Bundle; a missing bound reads as 0.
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

                // Same four-int layout as the battery case, under the SignalStatusChanged_ keys.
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

                // Previous and new phonebook download state from the HFP stub, in arg1 and arg2.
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

                // Only the new SMS download state is carried, in arg1.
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

                // arg1 of 1 means voice control on; any other value gives false.
                case onHfpVoiceControlStateChanged: {
                    synchronized (mHfpCallBackListenrs) {
                        for (int i = 0; i < mHfpCallBackListenrs.size(); i++) {
                            mHfpCallBackListenrs.get(i).onHfpVoiceControlStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                // The number comes from the Bundle because obj holds the address.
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

                // Same layout as the incoming-number case, keyed OutgoingCallNumber.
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

                // Volumes arrive as strings and are passed through unparsed, previous value first.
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

                // Same string layout as the speaker case, under the Mic_ keys.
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

                // The HFP stub sends this constant, so its result goes to the HFP listeners; arg1
                // of 1 means the lookup succeeded, and number and name come from the Bundle.
                case retPbapQueryName: {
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

                // Active and held numbers come from the Bundle; either is null when the stub
                // received null for it.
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

                // A2DP state from the A2DP stub: arg1 previous, arg2 new.
                case onA2dpStateChangedA2DP: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onA2dpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // AVRCP control-channel state pair, same layout.
                case onAvrcpStateChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // AVRCP browsing-channel state pair, same layout.
                case onAvrcpBrowsingStateChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpBrowsingStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // The supported event IDs travel as one byte array; null if the stub received
                // null.
                case retAvrcpCapabilitiesSupportEvent: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpCapabilitiesSupportEvent((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("Capabilities_eventIds"));
                        }
                    }
                }
                break;

                // Attribute IDs as a byte array under PlayerSetting_attributeIds.
                case retAvrcpPlayerSettingAttributesList: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingAttributesList((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("PlayerSetting_attributeIds"));
                        }
                    }
                }
                break;

                // arg1 holds the attribute ID byte, widened by the stub and narrowed back here;
                // the value IDs come from the Bundle.
                case retAvrcpPlayerSettingValuesList: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValuesList((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1, msg.getData().getByteArray("PlayerSetting_valueIds"));
                        }
                    }
                }
                break;

                // Two parallel byte arrays pair each attribute ID with its current value ID at the
                // same index.
                case retAvrcpPlayerSettingCurrentValues: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingCurrentValues((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("PlayerSettingCurrent_attributeIds"), msg.getData().getByteArray("PlayerSettingCurrent_valueIds"));
                        }
                    }
                }
                break;

                // Only the address is carried for this reply.
                case retAvrcpPlayerSettingValueSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValueSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Metadata IDs and texts are parallel arrays: text i belongs to ID i.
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

                // Song length and position are longs and do not fit in arg1 or arg2, so both ride
                // in the Bundle together with the status byte; a missing long or byte reads as 0.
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

                // arg1 holds the status byte sign-extended by the stub; the cast restores it, so
                // -128 comes back as (byte) -128.
                case onAvrcpEventPlaybackStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlaybackStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                // The element ID is a long read from the Bundle; 0 if absent.
                case onAvrcpEventTrackChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("EventTrackChanged_elementId"));
                        }
                    }
                }
                break;

                // Address-only event; a null obj becomes the placeholder.
                case onAvrcpEventTrackReachedEnd: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackReachedEnd((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Address-only event, the counterpart of the end-of-track case.
                case onAvrcpEventTrackReachedStart: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventTrackReachedStart((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // The position is a long read from the Bundle under PlaybackPosChanged_songPos.
                case onAvrcpEventPlaybackPosChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlaybackPosChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("PlaybackPosChanged_songPos"));
                        }
                    }
                }
                break;

                // Battery status byte in arg1, narrowed back by the cast.
                case onAvrcpEventBatteryStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventBatteryStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                // System status byte in arg1, narrowed back by the cast.
                case onAvrcpEventSystemStatusChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventSystemStatusChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                // Parallel attribute and value byte arrays under the EventPlayerSetting_ keys.
                case onAvrcpEventPlayerSettingChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventPlayerSettingChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getByteArray("EventPlayerSetting_attributeIds"), msg.getData().getByteArray("EventPlayerSetting_valueIds"));
                        }
                    }
                }
                break;

                // arg1 holds the operation ID the stub received as opId.
                case retAvrcpMetadataReceivingAborted: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpMetadataReceivingAborted((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // arg1 is the cause int and arg2 the attribute ID byte; the text arrives as raw
                // bytes and is not decoded here.
                case retAvrcpPlayerSettingAttributeText: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingAttributeText((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, (byte) msg.arg2, msg.getData().getByteArray("PlayerSettingAttribute_text"));
                        }
                    }
                }
                break;

                // Same layout as the attribute-text case, with the value ID byte in arg2.
                case retAvrcpPlayerSettingValueText: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPlayerSettingValueText((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, (byte) msg.arg2, msg.getData().getByteArray("PlayerSettingValue_text"));
                        }
                    }
                }
                break;

                // Address-only reply.
                case retAvrcpDisplayableCharsetInformed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpDisplayableCharsetInformed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Address-only reply.
                case retAvrcpBatteryStatusOfCtInformed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpBatteryStatusOfCtInformed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Address-only event.
                case onAvrcpEventNowPlayingContentChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventNowPlayingContentChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Address-only event.
                case onAvrcpEventAvailablePlayerChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventAvailablePlayerChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // arg1 is the player ID and arg2 the UID counter.
                case onAvrcpEventAddressedPlayerChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventAddressedPlayerChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // arg1 is the UID counter; arg2 is 0 from the stub and not read.
                case onAvrcpEventUidsChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventUidsChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // Volume byte in arg1; the cast reverses the stub's widening.
                case onAvrcpEventVolumeChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpEventVolumeChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                // Address-only reply.
                case retAvrcpAddressedPlayerSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpAddressedPlayerSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // arg1 is the UID counter and the item count is a long read from the Bundle.
                case retAvrcpBrowsedPlayerSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpBrowsedPlayerSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("BrowsedPlayer_itemCount"));
                        }
                    }
                }
                break;

                // Same layout as the browsed-player case, keyed FolderItems_itemCount.
                case retAvrcpFolderItems: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpFolderItems((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("FolderItems_itemCount"));
                        }
                    }
                }
                break;

                // Only the long item count is carried beside the address.
                case retAvrcpPathChanged: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpPathChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getLong("PathChanged_itemCount"));
                        }
                    }
                }
                break;

                // Same parallel-array layout as the playing-element case, under the
                // ItemAttributes_ keys.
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

                // Address-only reply.
                case retAvrcpSelectedItemPlayed: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpSelectedItemPlayed((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // arg1 UID counter plus a Bundle item count, as for folder items.
                case retAvrcpSearchResult: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpSearchResult((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.getData().getLong("SearchResult_itemCount"));
                        }
                    }
                }
                break;

                // Address-only reply.
                case retAvrcpNowPlayingAdded: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpNowPlayingAdded((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // arg1 carries the volume byte the stub received, narrowed back here.
                case retAvrcpAbsoluteVolumeSet: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).retAvrcpAbsoluteVolumeSet((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), (byte) msg.arg1);
                        }
                    }
                }
                break;

                // arg1 is the operation ID, arg2 the reason, and the event ID byte comes from the
                // Bundle; getByte yields 0 when absent.
                case onAvrcpErrorResponse: {
                    synchronized (mA2DPCallBackListenrs) {
                        for (int i = 0; i < mA2DPCallBackListenrs.size(); i++) {
                            mA2DPCallBackListenrs.get(i).onAvrcpErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getByte("ErrorResponse_eventId"));
                        }
                    }
                }
                break;

                // This event has no address; artist, album and title come straight from the Bundle
                // and are null when the stub received null.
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


                // Previous and new state are in arg1 and arg2; the stub stores its result argument
                // under PbapState_reason, and the item count and device name also come from the
                // Bundle.
                case onPbapStateChanged: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).onPbapStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("PbapState_deviceName"), msg.arg1, msg.arg2, msg.getData().getInt("PbapState_reason"), msg.getData().getInt("PbapState_itemCounts"));
                        }
                    }
                }
                break;

                // arg1 is the storage number, arg2 the total, and the current count comes from the
                // Bundle.
                case onPbapDownloadNotify: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).onPbapDownloadNotify((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getInt("Notify_currentItems"));
                        }
                    }
                }
                break;

                // Address-only reply from the PBAP stub.
                case retPbapDatabaseAvailable: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapDatabaseAvailable((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // Unlike the HFP-stub query case, success travels as a Bundle boolean here, which
                // reads false when missing.
                case retPbapQueryName_pabp: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapQueryName((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("Notify_phoneNumber"), msg.getData().getString("Notify_fullName"), msg.getData().getBoolean("Notify_isSuccessed"));
                        }
                    }
                }
                break;

                // arg1 of 1 means the per-address delete succeeded.
                case retPbapDeleteDatabaseByAddressCompleted: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapDeleteDatabaseByAddressCompleted((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1 == 1);
                        }
                    }
                }
                break;

                // No address: arg1 of 1 means the whole database was cleaned.
                case retPbapCleanDatabaseCompleted: {
                    synchronized (mPbapCallBackListenrs) {
                        for (int i = 0; i < mPbapCallBackListenrs.size(); i++) {
                            mPbapCallBackListenrs.get(i).retPbapCleanDatabaseCompleted(msg.arg1 == 1);
                        }
                    }
                }
                break;

                // The SPP stub already turns a null address and name into "", so the placeholder
                // branch is not reached for nulls from that stub.
                case onSppStateChanged: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).onSppStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("SppState_deviceName"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // arg1 is the error code; the stub passes "" for a null address.
                case onSppErrorResponse: {
                    synchronized (mSppCallBackListenrs) {
                        for (int i = 0; i < mSppCallBackListenrs.size(); i++) {
                            mSppCallBackListenrs.get(i).onSppErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // arg1 is the count; the address and name lists are parallel arrays from the
                // Bundle.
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

                // Each received chunk gets its own message because the stub removes nothing
                // queued, so listeners see every chunk in arrival order.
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

                // Previous and new state in the args, reason from the Bundle under pan_reason.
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

                // Listeners receive null for the device-name argument: the HSP stub posts only the
                // address and the two states.
                case onHspStateChanged: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), null, msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // Same layout as the HSP state case, with the device name again null.
                case onHspScoStateChanged: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspScoStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), null, msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // The HSP stub leaves obj empty and puts the address in the Bundle; getString
                // falls back to the all-zero address when the value is absent or null. arg1 is the
                // error code.
                case onHspErrorResponse: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspErrorResponse(msg.getData().getString("onHspErrorResponse_address", "00:00:00:00:00:00"), msg.arg1);
                        }
                    }
                }
                break;

                // Address-only event.
                case onHspNewIncomingCall: {
                    synchronized (mHspCallBackListenrs) {
                        for (int i = 0; i < mHspCallBackListenrs.size(); i++) {
                            mHspCallBackListenrs.get(i).onHspNewIncomingCall((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()));
                        }
                    }
                }
                break;

                // The log line runs once per listener, inside the loop. arg1 and arg2 are the
                // states and the reason comes from the Bundle.
                case onHidStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            Log.e(TAG, "------onHidStateChanged(2)-------");
                            mHidCallBackListenrs.get(i).onHidStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1, msg.arg2, msg.getData().getInt("hid_reason"));
                        }
                    }
                }
                break;

                // Screen state int from the HID stub, in arg1.
                case onScreenStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            mHidCallBackListenrs.get(i).onScreenStateChanged(msg.arg1);
                        }
                    }
                }
                break;

                // Screen mode int from the HID stub, in arg1.
                case onScreenModeChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            mHidCallBackListenrs.get(i).onScreenModeChanged(msg.arg1);
                        }
                    }
                }
                break;

                // Any nonzero arg1 counts as authenticated; the stub writes 1 or 0.
                case onAuthStateChanged: {
                    synchronized (mHidCallBackListenrs) {
                        for (int i = 0; i < mHidCallBackListenrs.size(); i++) {
                            mHidCallBackListenrs.get(i).onAuthStateChanged(msg.arg1 != 0);
                        }
                    }
                }
                break;

                // Previous and new state in the args; the BLE stub already replaces a null address
                // and name with "".
                case onBleStateChanged: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleStateChanged((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.getData().getString("BleState_deviceName"), msg.arg1, msg.arg2);
                        }
                    }
                }
                break;

                // arg1 is the error code; a null address was already turned into "" by the stub.
                case onBleErrorResponse: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleErrorResponse((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // arg1 is the total; the address and name lists are parallel arrays.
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

                // Every data chunk is delivered, since the BLE stub removes nothing queued for
                // this kind.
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

                // The BLE stub stores the address as given, so a null address becomes the
                // placeholder here; name and service UUID come from the Bundle.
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

                // Service UUIDs as a string array from the Bundle.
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

                // Characteristic UUIDs and their property ints are parallel arrays, all under the
                // one service UUID.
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

                // Descriptor UUIDs for one service and one characteristic.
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

                // arg1 is the discovery status the stub received.
                case onBleServicesDiscovered: {
                    synchronized (mBleCallBackListenrs) {
                        for (int i = 0; i < mBleCallBackListenrs.size(); i++) {
                            mBleCallBackListenrs.get(i).onBleServicesDiscovered((null == msg.obj ? "00:00:00:00:00:00" : msg.obj.toString()), msg.arg1);
                        }
                    }
                }
                break;

                // A code with no case of its own is ignored.
                default: {

                }
                break;

            }
        }
    };

    /*
     * Each Binder callback below runs on a Binder thread. It does no work there: it packs its
     * arguments into a Message for mEventHandler, so the handling runs on that handler's thread in
     * arrival order.
     */
//回调处理
    private UiHfpCallback mHfpCallback = new UiHfpCallback.Stub() {

        /**
         * 类型：固定接口
         * 说明：蓝牙HFP模式下连接状态或者连接设备发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:之前的连接状态（int）
         *      newState：当前的连接状态（int）
         **/
        @Override
        public void onHfpStateChanged(String address, int prevState, int newState) throws RemoteException {
            // obtainMessage only builds the message; it is queued by sendMessage, so the
            // removeMessages call that follows cannot drop it and only cancels older
            // onHfpStateChangedHFP messages still waiting.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpStateChangedHFP.ordinal(), prevState,
                    newState, address);
            // Removal matches on the what code alone, so a queued state change for any address is
            // replaced by this one.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpStateChangedHFP.ordinal());
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP语音模式发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:之前的HFP语音状态
         *      newState:当前的HFP语音状态
         **/
        @Override
        public void onHfpScoStateChanged(String address, int prevState, int newState) throws RemoteException {
            // Same build, remove, send order; only the newest audio-link change stays queued.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpScoStateChanged.ordinal(), prevState,
                    newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpScoStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP模式下蓝牙透传数据错误的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      errorInfo:错误信息，HfpErrorInfo实例
         **/
        @Override
        public void onHfpErrorResponse(String address, HfpErrorInfo errorInfo) throws RemoteException {
            // obj is taken by errorInfo, so the address goes into a Bundle under the key the
            // handler reads.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpErrorResponse.ordinal(), errorInfo);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpErrorResponse.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("onHfpErrorResponse_address", address);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP模式下远程设备信息的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      deviceInfo:设备信息，HfpStatusInfo实例
         **/
        @Override
        public void retHfpRemoteDeviceInfo(String address, HfpStatusInfo deviceInfo) throws RemoteException {
            // deviceInfo rides in obj and the address in the Bundle, matching the handler's
            // retHfpRemoteDeviceInfo case.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceInfo.ordinal(),
                    deviceInfo);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceInfo.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("retHfpRemoteDeviceInfo_address", address);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的电话号码信息发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      phoneNumberInfo:电话号码信息列表
         **/
        @Override
        public void onHfpRemoteDevicePhoneNumberChanged(String address, List<HfpPhoneNumberInfo> phoneNumberInfo)
                throws RemoteException {
            // The list object goes into obj and the address into the Bundle under
            // PhoneNumberChanged_address.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDevicePhoneNumberChanged.ordinal(), phoneNumberInfo);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDevicePhoneNumberChanged.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("PhoneNumberChanged_address", address);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的网络状态时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      mode:目前网络模式
         *      format:网络的格式信息，Network operator format.
         *      operator:目前联网的网络运营商
         **/
        @Override
        public void retHfpRemoteDeviceNetworkOperator(String address, String mode, int format, String operator)
                throws RemoteException {
            // arg1 carries the format int and arg2 is filled with 0; the mode and operator strings
            // go into the Bundle.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceNetworkOperator.ordinal(),
                    format, 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceNetworkOperator.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("NetworkOperator_mode", mode);
            bundle.putString("NetworkOperator_operator", operator);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的订购信息等包含电话号码的信息的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      number:电话号码
         *      type:号码信息的类型
         *      service:服务类型
         **/
        @Override
        public void retHfpRemoteDeviceSubscriberNumber(String address, String number, int type, int service)
                throws RemoteException {
            // type goes in arg1 and service in arg2; the number goes into the Bundle.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceSubscriberNumber.ordinal(), type, service, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retHfpRemoteDeviceSubscriberNumber.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("DeviceSubscriber_number", number);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的服务状态发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      isTelecomServiceOn:电信服务状态 true：服务可用  false：服务不可用
         **/
        @Override
        public void onHfpRemoteDeviceServiceStatusChanged(String address, boolean isTelecomServiceOn)
                throws RemoteException {
            // The boolean is encoded as 1 or 0 because arg1 is an int; the handler treats only 1
            // as true.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceServiceStatusChanged.ordinal(),
                            (isTelecomServiceOn ? 1 : 0), 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceServiceStatusChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的漫游状态发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      isOnRoaming:漫游状态 true：处在漫游状态 false：处在非漫游状态
         **/
        @Override
        public void onHfpRemoteDeviceRoamStatusChanged(String address, boolean isOnRoaming) throws RemoteException {
            // Same 1/0 encoding, for the roaming flag.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceRoamStatusChanged.ordinal(),
                            (isOnRoaming ? 1 : 0), 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceRoamStatusChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的电池状态发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevStatus:之前的电池电量
         *      newStatus:当前的电池电量
         *      maxStatus:最大的电池正常电量
         *      minStatus:最小的电池正常电量
         **/
        @Override
        public void onHfpRemoteDeviceBatteryStatusChanged(String address, int prevStatus, int newStatus, int maxStatus,
                int minStatus) throws RemoteException {
            // Four ints do not fit in arg1 and arg2, so the max and min bounds go into the Bundle.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceBatteryStatusChanged.ordinal(), prevStatus,
                            newStatus, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceBatteryStatusChanged.ordinal());
            Bundle bundle = new Bundle();
            bundle.putInt("StatusChanged_maxStatus", maxStatus);
            bundle.putInt("StatusChanged_minStatus", minStatus);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP蓝牙通话模式下接收设备的信号状态发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevStatus:之前的信号状态
         *      newStatus:当前的信号状态
         *      maxStatus:最大的信号正常值
         *      minStatus:最小的信号正常值
         **/
        @Override
        public void onHfpRemoteDeviceSignalStatusChanged(String address, int prevStatus, int newStatus, int maxStatus,
                int minStatus) throws RemoteException {
            // Here the queued message is removed before the new one is built; the outcome matches
            // the other callbacks, since the new message is not queued either way.
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceSignalStatusChanged.ordinal());
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpRemoteDeviceSignalStatusChanged.ordinal(), prevStatus,
                            newStatus, address);
            Bundle bundle = new Bundle();
            bundle.putInt("SignalStatusChanged_maxStatus", maxStatus);
            bundle.putInt("SignalStatusChanged_minStatus", minStatus);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：电话本同步状态发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:之前的同步状态
         *      newState:当前的同步状态
         **/
        @Override
        public void onHfpAtDownloadPhonebookStateChanged(String address, int prevState, int newState)
                throws RemoteException {
            // prevState and newState travel in arg1 and arg2.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpAtDownloadPhonebookStateChanged.ordinal(), prevState,
                            newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpAtDownloadPhonebookStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：短信录入状态发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      newState:当前的同步状态
         **/
        @Override
        public void onHfpAtDownloadSMSStateChanged(String address, int newState) throws RemoteException {
            // Only newState is sent, in arg1; arg2 is 0.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpAtDownloadSMSStateChanged.ordinal(),
                    newState, 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpAtDownloadSMSStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：呼入的电话号码
         * 参数：address:连接设备的蓝牙地址
         *      callNumber:呼入的电话号码
         **/
        @Override
        public void onHfpIncomingCallNumber(String address, String callNumber) throws RemoteException {
            // The number goes into the Bundle because obj holds the address.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpIncomingCallNumber.ordinal(),
                    address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpIncomingCallNumber.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("IncomingCallNumber", callNumber);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：呼出的电话号码
         * 参数：address:连接设备的蓝牙地址
         *      callNumber:呼出的电话号码
         **/
        @Override
        public void onHfpOutgoingCallNumber(String address, String callNumber) throws RemoteException {
            // Mirror of the incoming-number callback, keyed OutgoingCallNumber.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpOutgoingCallNumber.ordinal(),
                    address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpOutgoingCallNumber.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("OutgoingCallNumber", callNumber);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP模式下音频播放音量发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevVolume:之前的音量值
         *      newVolume:当前的音量值
         **/
        @Override
        public void onHfpSpeakerVolumeChanged(String address, String prevVolume, String newVolume)
                throws RemoteException {
            // Volume strings stay strings; neither side parses them.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpSpeakerVolumeChanged.ordinal(),
                    address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpSpeakerVolumeChanged.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("Speaker_prevVolume", prevVolume);
            bundle.putString("Speaker_newVolume", newVolume);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP模式下音频录制音量发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevVolume:之前的音量值
         *      newVolume:当前的音量值
         **/
        @Override
        public void onHfpMicVolumeChanged(String address, String prevVolume, String newVolume) throws RemoteException {
            // Mirror of the speaker-volume callback with the Mic_ keys.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpMicVolumeChanged.ordinal(), address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpMicVolumeChanged.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("Mic_prevVolume", prevVolume);
            bundle.putString("Mic_newVolume", newVolume);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：蓝牙电话号码匹配的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      phoneNumber:电话号码
         *      fullName:姓名
         *      isSuccessed:返回结果。true：匹配成功 false：匹配失败
         **/
        @Override
        public void retPbapQueryName(String address, String phoneNumber, String fullName, boolean isSuccessed)
                throws RemoteException {
            // The success flag is encoded as 1/0 in arg1; the phone number and name go into the
            // Bundle.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapQueryName.ordinal(),
                    (isSuccessed ? 1 : 0), 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapQueryName.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("PbapQuery_phoneNumber", phoneNumber);
            bundle.putString("PbapQuery_fullName", fullName);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：活动的电话号码和等待状态的电话号码发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      activeNumber:活动的电话号码
         *      holdNumber:等待状态(非活动)的电话号码
         **/
        @Override
        public void onHfpActiveNumberChanged(String address, String activeNumber, String holdNumber)
                throws RemoteException {
            // Both numbers go into the Bundle; either may be null.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpActiveNumberChanged.ordinal(),
                    address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpActiveNumberChanged.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("NumberChanged_activeNumber", activeNumber);
            bundle.putString("NumberChanged_holdNumber", holdNumber);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：语音控制的状态发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      isVoiceControlOn:语音控制是否开启。true：开启 false：关闭
         **/
        @Override
        public void onHfpVoiceControlStateChanged(String address, boolean isVoiceControlOn) throws RemoteException {
            // Voice-control flag encoded as 1/0 in arg1.
            Message msg = mEventHandler
                    .obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpVoiceControlStateChanged.ordinal(),
                            (isVoiceControlOn ? 1 : 0), 0, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpVoiceControlStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP通话模式下电话状态发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:之前的通话状态
         *      newState:当前的通话状态
         **/
        @Override
        public void onHfpCallStateChanged(String address, int prevState, int newState) throws RemoteException {
            // Example: changes (0→1), (1→2) and (2→3) arriving before the main thread runs leave
            // only (2→3) queued, because each call removes the previous pending one before
            // sending.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpCallStateChanged.ordinal(), prevState,
                    newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpCallStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP模式下麦克风状态(静音)发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:改变前的状态
         *      newState:改变后的状态
         **/
        @Override
        public void onHfpMuteStateChanged(String address, int prevState, int newState) throws RemoteException {
            // Mute pair in arg1 and arg2.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpMuteStateChanged.ordinal(), prevState,
                    newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpMuteStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HFP模式下麦克风选择发生变化的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      prevState:之前的录音设备的编号
         *      newState:当前的录音设备的编号
         **/
        @Override
        public void onHfpMicSelectionChanged(String address, int prevState, int newState) throws RemoteException {
            // Microphone selection pair in arg1 and arg2.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpMicSelectionChanged.ordinal(),
                    prevState, newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpMicSelectionChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

    };
    // Forwards HSP connection, audio-link, error and incoming-call events to mEventHandler, using
    // the same remove-then-send coalescing as the HFP stub.
    private UiHspCallback mHspCallback = new UiHspCallback.Stub() {

        /**
         * 类型：固定接口
         * 说明：蓝牙HSP模式下连接状态或者连接设备发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      deviceName:连接设备的蓝牙名称
         *      prevState:之前的连接状态
         *      newState:当前的连接状态
         **/
        @Override
        public void onHspStateChanged(String address, String deviceName, int prevState, int newState)
                throws RemoteException {
            // Only the address and the two states are packed; deviceName is not put into the
            // message.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHspStateChanged.ordinal(), prevState,
                    newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHspStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HSP语音模式发生变化时的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      deviceName:连接设备名称
         *      prevState:之前的HSP语音状态
         *      newState:当前的HSP语音状态
         **/
        @Override
        public void onHspScoStateChanged(String address, String deviceName, int prevState, int newState)
                throws RemoteException {
            // Same packing as the HSP state callback.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHspScoStateChanged.ordinal(), prevState,
                    newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHspScoStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }
        /**
         * 类型：固定接口
         * 说明：HSP模式下蓝牙透传数据错误的回调通知
         * 参数：address:连接设备的蓝牙地址
         *      errorCode:错误码
         **/
        @Override
        public void onHspErrorResponse(String address, int errorCode) throws RemoteException {
            // obj is left null; the address goes into the Bundle, and the handler supplies the
            // all-zero address if it is missing.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHspErrorResponse.ordinal(), errorCode,
                    0);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHspErrorResponse.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("onHspErrorResponse_address", address);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：有新的电话拨入时的回调通知
         * 参数：address:连接设备的蓝牙地址
         **/
        @Override
        public void onHspNewIncomingCall(String address) throws RemoteException {
            // Only the address is carried.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHspNewIncomingCall.ordinal(), address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHspNewIncomingCall.ordinal());
            mEventHandler.sendMessage(msg);
        }

        /**
         * 类型：固定接口
         * 说明：HSP模式下音频播放音量发生变化的回调通知（未处理）
         * 参数：address:连接设备的蓝牙地址
         *      prevVolume:之前的音量值
         *      newVolume:当前的音量值
         **/
        @Override
        public void onHspSpeakerVolumeChanged(String address, String prevVolume, String newVolume)
                throws RemoteException {
        }

        /**
         * 类型：固定接口
         * 说明：HSP模式下音频录制音量发生变化的回调通知（未处理）
         * 参数：address:连接设备的蓝牙地址
         *      prevVolume:之前的音量值
         *      newVolume:当前的音量值
         **/
        @Override
        public void onHspMicVolumeChanged(String address, String prevVolume, String newVolume) throws RemoteException {
        }
    };

    /*
     * Every callback below maps to the ordinal of a BLUETOOTH_CALLBACK_MSG constant. Reordering or
     * inserting constants in that enum changes which "what" code each event is sent under, so the
     * handler's cases must follow.
     */
    // Turns each A2DP/AVRCP callback into a Message posted to the event handler,
    // dropping any still-pending message of the same kind first.
    private UiA2dpCallback mA2dpCallback = new UiA2dpCallback.Stub() {

        // Sent under onA2dpStateChangedA2DP, not onA2dpStateChanged, so it reaches the A2DP
        // listeners and never replaces a queued service-level A2DP event.
        @Override
        public void onA2dpStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.onA2dpStateChangedA2DP.ordinal(),
                    prevState, newState, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onA2dpStateChangedA2DP
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // AVRCP control-channel state pair in arg1 and arg2.
        @Override
        public void onAvrcpStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.onAvrcpStateChanged.ordinal(),
                    prevState, newState, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpStateChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Browsing-state pair, same packing.
        @Override
        public void onAvrcpBrowsingStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpBrowsingStateChanged
                                    .ordinal(), prevState, newState, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpBrowsingStateChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // The event-ID array goes into the Bundle: a byte array cannot ride in arg1 or arg2, and
        // obj holds the address.
        @Override
        public void retAvrcpCapabilitiesSupportEvent(String address,
                byte[] eventIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpCapabilitiesSupportEvent
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpCapabilitiesSupportEvent
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("Capabilities_eventIds", eventIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Attribute IDs go into the Bundle under the key the handler reads.
        @Override
        public void retAvrcpPlayerSettingAttributesList(String address,
                byte[] attributeIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributesList
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributesList
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSetting_attributeIds", attributeIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // The attributeId byte is widened to int for arg1: (byte) 0x80 becomes -128, and the
        // handler's cast returns the same byte.
        @Override
        public void retAvrcpPlayerSettingValuesList(String address,
                byte attributeId, byte[] valueIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValuesList
                                    .ordinal(), attributeId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValuesList
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSetting_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Both parallel arrays go into the Bundle.
        @Override
        public void retAvrcpPlayerSettingCurrentValues(String address,
                byte[] attributeIds, byte[] valueIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingCurrentValues
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingCurrentValues
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingCurrent_attributeIds",
                    attributeIds);
            bundle.putByteArray("PlayerSettingCurrent_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpPlayerSettingValueSet(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueSet
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // The ID and text arrays are stored under keys that must match the handler's spelling
        // exactly, including "Atrribute".
        @Override
        public void retAvrcpElementAttributesPlaying(String address,
                int[] metadataAtrributeIds, String[] texts)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpElementAttributesPlaying
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpElementAttributesPlaying
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putIntArray("ElementAttributes_metadataAtrributeIds",
                    metadataAtrributeIds);
            bundle.putStringArray("ElementAttributes_texts", texts);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Two longs and a byte go into the Bundle because arg1 and arg2 are ints.
        @Override
        public void retAvrcpPlayStatus(String address, long songLen,
                long songPos, byte statusId) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPlayStatus.ordinal(),
                    address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayStatus
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("PlayStatus_songLen", songLen);
            bundle.putLong("PlayStatus_songPos", songPos);
            bundle.putByte("PlayStatus_statusId", statusId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // statusId is widened into arg1; arg2 is 0.
        @Override
        public void onAvrcpEventPlaybackStatusChanged(String address,
                byte statusId) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackStatusChanged
                                    .ordinal(), statusId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // The long element ID goes into the Bundle.
        @Override
        public void onAvrcpEventTrackChanged(String address, long elementId)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("EventTrackChanged_elementId", elementId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Address-only event.
        @Override
        public void onAvrcpEventTrackReachedEnd(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedEnd
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedEnd
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Address-only event.
        @Override
        public void onAvrcpEventTrackReachedStart(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedStart
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedStart
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // The long position goes into the Bundle.
        @Override
        public void onAvrcpEventPlaybackPosChanged(String address, long songPos)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackPosChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackPosChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("PlaybackPosChanged_songPos", songPos);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Battery status byte widened into arg1.
        @Override
        public void onAvrcpEventBatteryStatusChanged(String address,
                byte statusId) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventBatteryStatusChanged
                                    .ordinal(), statusId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventBatteryStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // System status byte widened into arg1.
        @Override
        public void onAvrcpEventSystemStatusChanged(String address,
                byte statusId) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventSystemStatusChanged
                                    .ordinal(), statusId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventSystemStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Parallel attribute and value arrays go into the Bundle.
        @Override
        public void onAvrcpEventPlayerSettingChanged(String address,
                byte[] attributeIds, byte[] valueIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlayerSettingChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlayerSettingChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("EventPlayerSetting_attributeIds", attributeIds);
            bundle.putByteArray("EventPlayerSetting_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // opId goes into arg1.
        @Override
        public void retAvrcpMetadataReceivingAborted(String address, int opId)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpMetadataReceivingAborted
                                    .ordinal(), opId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpMetadataReceivingAborted
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // cause goes in arg1 and attributeId in arg2; the text bytes go into the Bundle.
        @Override
        public void retAvrcpPlayerSettingAttributeText(String address,
                int cause, byte attributeId, byte[] text) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributeText
                                    .ordinal(), cause, attributeId, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributeText
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingAttribute_text", text);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // cause in arg1 and valueId in arg2; a negative value ID byte is sign-extended here and
        // restored by the handler's cast.
        @Override
        public void retAvrcpPlayerSettingValueText(String address, int cause,
                byte valueId, byte[] text) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueText
                            .ordinal(), cause, valueId, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueText
                            .ordinal());

            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingValue_text", text);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpDisplayableCharsetInformed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpDisplayableCharsetInformed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpDisplayableCharsetInformed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpBatteryStatusOfCtInformed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpBatteryStatusOfCtInformed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpBatteryStatusOfCtInformed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Address-only event.
        @Override
        public void onAvrcpEventNowPlayingContentChanged(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventNowPlayingContentChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventNowPlayingContentChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Address-only event.
        @Override
        public void onAvrcpEventAvailablePlayerChanged(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventAvailablePlayerChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventAvailablePlayerChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // playerId and uidCounter fill both int slots.
        @Override
        public void onAvrcpEventAddressedPlayerChanged(String address,
                int playerId, int uidCounter) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventAddressedPlayerChanged
                                    .ordinal(), playerId, uidCounter, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventAddressedPlayerChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        // uidCounter goes into arg1.
        @Override
        public void onAvrcpEventUidsChanged(String address, int uidCounter)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventUidsChanged
                                    .ordinal(), uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventUidsChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        // The volume byte goes into arg1; 127 stays 127 and -1 round-trips as -1.
        @Override
        public void onAvrcpEventVolumeChanged(String address, byte volume)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventVolumeChanged
                                    .ordinal(), volume, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventVolumeChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpAddressedPlayerSet(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpAddressedPlayerSet
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpAddressedPlayerSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // uidCounter in arg1; itemCount is a long and goes into the Bundle.
        @Override
        public void retAvrcpBrowsedPlayerSet(String address, int uidCounter,
                long itemCount) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpBrowsedPlayerSet
                                    .ordinal(), uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpBrowsedPlayerSet
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("BrowsedPlayer_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Same packing as the browsed-player reply.
        @Override
        public void retAvrcpFolderItems(String address, int uidCounter,
                long itemCount) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpFolderItems.ordinal(),
                    uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpFolderItems
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("FolderItems_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Only the long item count, carried in the Bundle.
        @Override
        public void retAvrcpPathChanged(String address, long itemCount)
                throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPathChanged.ordinal(),
                    address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPathChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("PathChanged_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Parallel arrays under the ItemAttributes_ keys.
        @Override
        public void retAvrcpItemAttributes(String address,
                int[] metadataAtrributeIds, String[] texts)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpItemAttributes
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpItemAttributes
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putIntArray("ItemAttributes_metadataAtrributeIds",
                    metadataAtrributeIds);
            bundle.putStringArray("ItemAttributes_texts", texts);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpSelectedItemPlayed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpSelectedItemPlayed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpSelectedItemPlayed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // uidCounter in arg1, item count in the Bundle.
        @Override
        public void retAvrcpSearchResult(String address, int uidCounter,
                long itemCount) throws RemoteException {
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpSearchResult.ordinal(),
                    uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpSearchResult
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("SearchResult_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        // Address-only reply.
        @Override
        public void retAvrcpNowPlayingAdded(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpNowPlayingAdded
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpNowPlayingAdded
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        // The volume byte goes into arg1.
        @Override
        public void retAvrcpAbsoluteVolumeSet(String address, byte volume)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpAbsoluteVolumeSet
                                    .ordinal(), volume, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpAbsoluteVolumeSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        // opId and reason fill both int slots, so the event ID byte goes into the Bundle.
        @Override
        public void onAvrcpErrorResponse(String address, int opId, int reason,
                byte eventId) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpErrorResponse
                                    .ordinal(), opId, reason, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpErrorResponse
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByte("ErrorResponse_eventId", eventId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

		// Built with no obj, since this callback has no address; the handler reads only the three
		// Bundle strings.
		@Override
		public void retAvrcpUpdateSongStatus(String artist, String album, String title)
				throws RemoteException {

            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpUpdateSongStatus
                                    .ordinal());
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpUpdateSongStatus
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("artist",artist);
            bundle.putString("album",album);
            bundle.putString("title",title);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
			
		}

    };

    /*
     * Relays callbacks from the Bluetooth service, PBAP and SPP binder stubs onto mEventHandler, so
     * all handling runs on that handler's looper and not on binder threads. Each message's what is an
     * enum ordinal, so reordering BLUETOOTH_CALLBACK_MSG changes every code the handler switches on.
     */
    // Forwards Bluetooth service events to mEventHandler as messages.
    private UiServiceCallback mServiceCallback = new UiServiceCallback.Stub() {

        @Override
        public void onServiceReady(int uiBtLocalProfilesUuids) throws RemoteException {
            // arg2 is set to -1 and the handler ignores it.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onServiceReady.ordinal(), uiBtLocalProfilesUuids, -1);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onServiceReady.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAdapterStateChanged(int uiBtState) throws RemoteException {
            // Adapter state in arg1, -1 in arg2.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onAdapterStateChanged.ordinal(), uiBtState, -1);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onAdapterStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retBluetoothPairedDevices(int pairedDevNum, String[] devAddress, String[] devName, int[] uiSupportProfile, byte[] deviceType) throws RemoteException {
            // The count goes in arg1 and the four parallel arrays into the Bundle; obj stays null.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBluetoothPairedDevices.ordinal(), pairedDevNum, 0);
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
            // Logs every found device; unlike the rest of this stub it removes no queued message,
            // so each device found is delivered.
            Log.d("BluetoothServiceManager", "onDeviceFound() " + devAddress + " name : " + devName + " category : " + deviceType + " isRealName : " + isRealName);
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceFound.ordinal(), deviceType, isRealName ? 1 : 0, devAddress);
            Bundle data = new Bundle();
            data.putString("onDeviceFound_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDevicePaired(String devAddress, String devName, int uiSupportProfile, byte deviceType) throws RemoteException {
            // deviceType is widened into arg2 and narrowed back by the handler.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDevicePaired.ordinal(), uiSupportProfile, deviceType, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDevicePaired.ordinal());
            Bundle data = new Bundle();
            data.putString("onDevicePaired_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDeviceUnpaired(String devAddress, String devName) throws RemoteException {
            // The name goes into the Bundle and the address into obj.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceUnpaired.ordinal(), devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDeviceUnpaired.ordinal());
            Bundle data = new Bundle();
            data.putString("onDeviceUnpaired_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDevicePairFailed(String devAddress, String devName) throws RemoteException {
            // Same packing as the unpair callback.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDevicePairFailed.ordinal(), devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDevicePairFailed.ordinal());
            Bundle data = new Bundle();
            data.putString("onDevicePairFailed_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onDeviceUuidsGot(String devAddress, String devName, int uiSupportProfile) throws RemoteException {
            // The profile int goes into arg1.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onDeviceUuidsGot.ordinal(), uiSupportProfile, 0, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onDeviceUuidsGot.ordinal());
            Bundle data = new Bundle();
            data.putString("DeviceUuidsGot_name", devName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onA2dpStateChanged(String devAddress, int uiA2dpPrevState, int uiA2dpState) throws RemoteException {
            // Sent under the service-level constant, which routes to the service listeners.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onA2dpStateChanged.ordinal(), uiA2dpPrevState, uiA2dpState, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onA2dpStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onHfpStateChanged(String devAddress, int uiHfPrevState, int uiHfpState) throws RemoteException {
            // Service-level HFP state pair.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpStateChanged.ordinal(), uiHfPrevState, uiHfpState, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpStateChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpStateChanged(String devAddress, int uiPrevAvrcpState, int uiAvrcpState) throws RemoteException {
        }

        @Override
        public void onSecureSimplePairingRequest(String sspMode, String passKey) throws RemoteException {
            // sspMode must hold a decimal integer; otherwise Integer.parseInt throws
            // NumberFormatException on the Binder thread and nothing is posted. Example: "2"
            // becomes arg1 2.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSecureSimplePairingRequest.ordinal(), Integer.parseInt(sspMode), 0, passKey);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSecureSimplePairingRequest.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retBluetoothFoundDevices(int foundDevNum, String[] devAddress, String[] devName, int[] uiSupportProfile, byte[] deviceType) throws RemoteException {
            // Found-device list packed like the paired list, under the FoundDevices_ keys.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBluetoothFoundDevices.ordinal(), foundDevNum, 0);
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
            // Adds the connected and active boolean arrays to the paired-device layout.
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

    // Forwards phonebook events; its query result uses retPbapQueryName_pabp so it reaches the
    // PBAP listeners and not the HFP ones.
    private UiPbapCallback mPbapCallback = new UiPbapCallback.Stub() {
        @Override
        public void onPbapStateChanged(String devAddress, String deviceName, int prevState, int state , int result , int count) throws RemoteException {
            // prevState and state take the int slots; result, count and name go into the Bundle,
            // the result under PbapState_reason.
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
            // storageNum and totalNum take the int slots and currentNum goes into the Bundle.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onPbapDownloadNotify.ordinal(), storageNum, totalNum, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onPbapDownloadNotify.ordinal());
            Bundle data = new Bundle();
            data.putInt("Notify_currentItems", currentNum);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapDatabaseAvailable(String deviceAddr) throws RemoteException {
            // Address-only reply.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapDatabaseAvailable.ordinal(), deviceAddr);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapDatabaseAvailable.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapQueryName(String devAddress, String phoneNumber, String fullName,
                boolean isSucceed) throws RemoteException {
            // No queued result is removed, so consecutive lookups for different numbers each reach
            // the listeners.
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
            // Success encoded as 1/0 in arg1.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapDeleteDatabaseByAddressCompleted.ordinal(), isSucceed?1:0, 0, devAddress);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapDeleteDatabaseByAddressCompleted.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retPbapCleanDatabaseCompleted(boolean isSucceed) throws RemoteException {
            // Success as 1/0 in arg1, with no address.
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retPbapCleanDatabaseCompleted.ordinal(), isSucceed?1:0, 0);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retPbapCleanDatabaseCompleted.ordinal());
            mEventHandler.sendMessage(msg);
        }
    };

    // Forwards serial-port events; unlike most stubs it replaces null strings with "" before
    // posting.
    private UiSppCallback mSppCallback = new UiSppCallback.Stub() {

        @Override
        public void onSppStateChanged(String address, String deviceName, int prevState, int state) throws RemoteException {
            // A null address becomes "" before it is stored in obj.
            address = address == null ? "" : address;
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSppStateChanged.ordinal(), prevState, state, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSppStateChanged.ordinal());
            Bundle data = new Bundle();
            // A null device name becomes "", so the handler never reads null for it.
            data.putString("SppState_deviceName", deviceName == null ? "" : deviceName);
            msg.setData(data);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onSppErrorResponse(String address, int errorCode) throws RemoteException {
            // A null address becomes "".
            final Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onSppErrorResponse.ordinal(), errorCode, 0, address == null ? "" : address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onSppErrorResponse.ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retSppConnectedDeviceAddressList(int count, String[] deviceAddressList, String[] deviceNameList) throws RemoteException {
            // The count goes in arg1 and the two lists into the Bundle.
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
            // Message.obtain with handler, what and obj builds the same kind of message as
            // obtainMessage; nothing queued is removed, so bursts of received data are all
            // delivered in order.
            final Message msg = Message.obtain(mEventHandler, BLUETOOTH_CALLBACK_MSG.onSppDataReceived.ordinal(), address == null ? "" : address);
            Bundle bundle = new Bundle();
            bundle.putByteArray("spp_receivedData", data);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }
    };

	// Forwards BLE events; only the error, state and connected-list callbacks remove queued
	// messages of their own kind.
	private UiBleCallback mUiBleCallback = new UiBleCallback.Stub()
	{
		@Override
		public void retBleSupportedGattServices(String address, String[] uuids) throws RemoteException
		{
			// No removal, so each GATT service reply is delivered.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleSupportedGattServices.ordinal(),	address);
			Bundle bundle = new Bundle();
			bundle.putStringArray("uuids", uuids);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void retBleGattCharacteristics(String address, String srvuuid, String[] charuuids, int[] properties) throws RemoteException
		{
			// Characteristic UUIDs and properties go in as parallel arrays beside the service
			// UUID.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleGattCharacteristics.ordinal(),	address);
			Bundle bundle = new Bundle();
			bundle.putString("srv_uuid", srvuuid);
			bundle.putStringArray("char_uuids", charuuids);
			bundle.putIntArray("properties", properties);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void retBleGattDescriptors(String address, String srvuuid, String charuuid, String[] descuuids)throws RemoteException
		{
			// The descriptor reply carries the service and characteristic UUIDs along with the
			// descriptor list.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleGattDescriptors.ordinal(),	address);
			Bundle bundle = new Bundle();
			bundle.putString("srv_uuid", srvuuid);
			bundle.putString("char_uuid", charuuid);
			bundle.putStringArray("desc_uuids", descuuids);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleDataReceived(String address, byte[] receivedData) throws RemoteException
		{
			// A null address becomes ""; every data chunk is delivered.
			Message msg = Message.obtain(mEventHandler, BLUETOOTH_CALLBACK_MSG.onBleDataReceived.ordinal(),
					(address == null) ? "" : address);
			Bundle bundle = new Bundle();
			bundle.putByteArray("Ble_receivedData", receivedData);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleDeviceFound(String address, String name, String srvuuid) throws RemoteException
		{
			// The address is stored as given, so a null reaches the handler and becomes the
			// all-zero address there.
			Message msg = Message.obtain(mEventHandler, BLUETOOTH_CALLBACK_MSG.onBleDeviceFound.ordinal(),
					address);
			Bundle bundle = new Bundle();
			bundle.putString("Ble_name", name);
			bundle.putString("srv_uuid", srvuuid);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleErrorResponse(String address, int errorCode) throws RemoteException
		{
			// The error code goes in arg1 and a null address becomes "".
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleErrorResponse.ordinal(),
					errorCode, 0,
					(address == null) ? "" : address);
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onBleErrorResponse.ordinal());
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleStateChanged(String address, String deviceName, int prevState, int newState)
				throws RemoteException
		{
			// A null address and name both become "".
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleStateChanged.ordinal(),
					prevState,
					newState,
					(address == null) ? "" : address);
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onBleStateChanged.ordinal());
			Bundle bundle = new Bundle();
			bundle.putString("BleState_deviceName", (deviceName == null) ? "" : deviceName);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void retBleConnectedDeviceAddressList(int totalNum, String[] addressList, String[] nameList)
				throws RemoteException
		{
			// totalNum goes in arg1 and the lists into the Bundle.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleConnectedDeviceAddressList.ordinal(),
					totalNum,
					0);
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.retBleConnectedDeviceAddressList.ordinal());
			Bundle bundle = new Bundle();
			bundle.putStringArray("BleConnected_addressList", addressList);
			bundle.putStringArray("BleConnected_nameList", nameList);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleServicesDiscovered(String address, int status) throws RemoteException
		{
			// status goes in arg1; this reply is not coalesced.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleServicesDiscovered.ordinal(),
					status,
					0,
					address);
			mEventHandler.sendMessage(msg);
		}
	};

	// Forwards PAN state changes to mEventHandler.
	private UiPanCallback mPanCallback = new UiPanCallback.Stub()
	{

		@Override
		public void onPanStateChanged(String address, int prevState, int newState, int reason) throws RemoteException
		{
			// The reason goes into the Bundle because both int slots hold the states.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onPanStateChanged.ordinal(), prevState,
					newState, address);
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onPanStateChanged.ordinal());
			Bundle bundle = new Bundle();
			bundle.putInt("pan_reason", reason);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

	};

	// Forwards HID state, screen state, screen mode and auth events; the handler routes all four
	// to the HID listeners.
	private UiHidCallback mHidCallback = new UiHidCallback.Stub()
	{

		@Override
		public void onHidStateChanged(String address, int prevState, int newState, int reason) throws RemoteException
		{
			// Logs each call before queueing.
			Log.e("BluetoothServiceManager", "------onHidStateChanged()-------");
			// Removal happens before the new message is built; the result equals
			// build-then-remove, as the new message is not yet queued.
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHidStateChanged.ordinal());
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHidStateChanged.ordinal(), prevState,
					newState, address);
			Bundle bundle = new Bundle();
			bundle.putInt("hid_reason", reason);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onScreenStateChanged(int state) throws RemoteException
		{

			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onScreenStateChanged.ordinal());
			// state goes in arg1.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onScreenStateChanged.ordinal(), state, 0);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onScreenModeChanged(int mode) throws RemoteException
		{

			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onScreenModeChanged.ordinal());
			// mode goes in arg1.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onScreenModeChanged.ordinal(), mode, 0);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onAuthStateChanged(boolean isAuthed) throws RemoteException
		{

			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onAuthStateChanged.ordinal());
			// The flag becomes 1 or 0; the handler treats any nonzero value as true.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onAuthStateChanged.ordinal(),
					(isAuthed == true) ? 1 : 0, 0);
			mEventHandler.sendMessage(msg);
		}

	};


	// Returns the one instance, creating it on the first call; that first call also runs the
	// constructor's connection attempt.
	public static BluetoothServiceManager getBluetoothManager()
	{
		if (mBluetoothManager == null)
		{
			mBluetoothManager = new BluetoothServiceManager();
		}
		return mBluetoothManager;
	}

	// Private, so instances come only from the getter. The connection result is ignored; on
	// failure the service proxy is null until getServiceConnection runs again.
	private BluetoothServiceManager()
	{
		getServiceConnection();
	}

	@Override
	public String getServiceName()
	{
		// Fixed service name supplied to the base class.
		return "vallanix.bluetooth";
	}

	// Binds the proxy and registers the stubs; returns true whenever a binder was obtained, even
	// if a registration then threw.
	@Override
	public boolean getServiceConnection()
	{
		boolean isConnected = false;
		// connectService comes from the base class; a null result means no binder was obtained.
		IBinder getServiceObj = connectService();
		if (getServiceObj != null)
		{
			isConnected = true;
			// asInterface wraps the raw binder in the command interface.
			mBlueToothService = UiServiceCommand.Stub.asInterface(getServiceObj);
			// One try covers all nine registrations in this order; if one throws, the later ones
			// are skipped while isConnected stays true.
			try
			{
				mBlueToothService.registerHfpCallback(mHfpCallback);
				mBlueToothService.registerHspCallback(mHspCallback);
				mBlueToothService.registerA2dpAvrcpCallback(mA2dpCallback);
				mBlueToothService.registerNforeServiceCallback(mServiceCallback);
				mBlueToothService.registerPbapCallback(mPbapCallback);
				mBlueToothService.registerSppCallback(mSppCallback);
				mBlueToothService.registerPanCallback(mPanCallback);
				mBlueToothService.registerHidCallback(mHidCallback);
				mBlueToothService.registerBleCallback(mUiBleCallback);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			Log.e("BluetoothServiceManager", "BluetoothService connected1:");
		} else
		{
			// Resetting to null on failure also drops any proxy left from an earlier successful
			// attempt.
			mBlueToothService = null;
			Log.e("BluetoothServiceManager", "BluetoothService not connected:");
		}
		return isConnected;
	}

	@Override
	public void serviceReConnected()
	{
		// Delegates unchanged to the base class.
		super.serviceReConnected();
	}

	// Notifies the service listeners directly on the calling thread instead of posting to
	// mEventHandler, and leaves the service proxy as it is.
	@Override
	public void serviceDied()
	{
		// Holding the list lock makes registrations from other threads wait for the loop.
		synchronized (mServiceBackListenrs)
		{
			for (int i = 0; i < mServiceBackListenrs.size(); i++)
			{
				mServiceBackListenrs.get(i).onServiceDied();
			}
		}
	}

	// Adds a listener once; contains uses equals, so registering an equal listener again is
	// ignored.
	public void registerA2DPCallBackListenr(BluetoothA2dpCallbackListener mA2DPCallBackListenr)
	{
		synchronized (mA2DPCallBackListenrs)
		{
			if (!mA2DPCallBackListenrs.contains(mA2DPCallBackListenr))
				mA2DPCallBackListenrs.add(mA2DPCallBackListenr);
		}

	}

	// HFP listeners are added once, compared by equals.
	public void registerHfpCallBackListenr(BluetoothHfpCallbackListener mHfpCallBackListenr)
	{
		synchronized (mHfpCallBackListenrs)
		{
			if (!mHfpCallBackListenrs.contains(mHfpCallBackListenr))
				mHfpCallBackListenrs.add(mHfpCallBackListenr);
		}

	}

	// HSP listeners are added once, compared by equals.
	public void registerHspCallBackListenr(BluetoothHspCallbackListener mHspCallBackListenr)
	{
		synchronized (mHspCallBackListenrs)
		{
			if (!mHspCallBackListenrs.contains(mHspCallBackListenr))
				mHspCallBackListenrs.add(mHspCallBackListenr);
		}

	}

	// Service listeners are added once; they also receive onServiceDied.
	public void registerServiceBackListenr(BluetoothServiceCallbackListener mServiceBackListenr)
	{
		synchronized (mServiceBackListenrs)
		{
			if (!mServiceBackListenrs.contains(mServiceBackListenr))
				mServiceBackListenrs.add(mServiceBackListenr);
		}

	}

	// PBAP listeners are added once, compared by equals.
	public void registerPbapCallBackListenr(BluetoothPbapCallbackListener mPbapCallBackListenr)
	{
		synchronized (mPbapCallBackListenrs)
		{
			if (!mPbapCallBackListenrs.contains(mPbapCallBackListenr))
				mPbapCallBackListenrs.add(mPbapCallBackListenr);
		}

	}

	// SPP listeners are added once, compared by equals.
	public void registerSppCallBackListenr(BluetoothSppCallbackListener mSppCallBackListenr)
	{
		synchronized (mSppCallBackListenrs)
		{
			if (!mSppCallBackListenrs.contains(mSppCallBackListenr))
				mSppCallBackListenrs.add(mSppCallBackListenr);
		}

	}

	// BLE listeners are added once, compared by equals.
	public void registerBleCallBackListenr(BluetoothBleCallbackListener mBleCallBackListenr)
	{
		synchronized (mBleCallBackListenrs)
		{
			if (!mBleCallBackListenrs.contains(mBleCallBackListenr))
				mBleCallBackListenrs.add(mBleCallBackListenr);
		}

	}

	// PAN listeners are added once, compared by equals.
	public void registerPanCallBackListenr(BluetoothPanCallbackListener mPanCallBackListenr)
	{
		synchronized (mPanCallBackListenrs)
		{
			if (!mPanCallBackListenrs.contains(mPanCallBackListenr))
				mPanCallBackListenrs.add(mPanCallBackListenr);
		}

	}

	// HID listeners are added once; they also get the screen and auth events.
	public void registerHidCallBackListenr(BluetoothHidCallbackListener mHidCallBackListenr)
	{
		synchronized (mHidCallBackListenrs)
		{
			if (!mHidCallBackListenrs.contains(mHidCallBackListenr))
				mHidCallBackListenrs.add(mHidCallBackListenr);
		}

	}

	// Removes the listener if present; an unknown listener is ignored.
	public void unRegisterA2DPCallBackListenr(BluetoothA2dpCallbackListener mA2DPCallBackListenr)
	{
		synchronized (mA2DPCallBackListenrs)
		{
			if (mA2DPCallBackListenrs.contains(mA2DPCallBackListenr))
				mA2DPCallBackListenrs.remove(mA2DPCallBackListenr);
		}

	}

	// Removes an HFP listener if present.
	public void unRegisterHfpCallBackListenr(BluetoothHfpCallbackListener mHfpCallBackListenr)
	{
		synchronized (mHfpCallBackListenrs)
		{
			if (mHfpCallBackListenrs.contains(mHfpCallBackListenr))
				mHfpCallBackListenrs.remove(mHfpCallBackListenr);
		}

	}

	// Removes an HSP listener if present.
	public void unRegisterHspCallBackListenr(BluetoothHspCallbackListener mHspCallBackListenr)
	{
		synchronized (mHspCallBackListenrs)
		{
			if (mHspCallBackListenrs.contains(mHspCallBackListenr))
				mHspCallBackListenrs.remove(mHspCallBackListenr);
		}

	}

	// Removes a service listener if present; afterwards it also stops getting onServiceDied.
	public void unRegisterServiceBackListenr(BluetoothServiceCallbackListener mServiceBackListenr)
	{
		synchronized (mServiceBackListenrs)
		{
			if (mServiceBackListenrs.contains(mServiceBackListenr))
				mServiceBackListenrs.remove(mServiceBackListenr);
		}

	}

	// Removes a PBAP listener if present.
	public void unRegisterPbapCallBackListenr(BluetoothPbapCallbackListener mPbapCallBackListenr)
	{
		synchronized (mPbapCallBackListenrs)
		{
			if (mPbapCallBackListenrs.contains(mPbapCallBackListenr))
				mPbapCallBackListenrs.remove(mPbapCallBackListenr);
		}

	}

	// Removes an SPP listener if present.
	public void unRegisterSppCallBackListenr(BluetoothSppCallbackListener mSppCallBackListenr)
	{
		synchronized (mSppCallBackListenrs)
		{
			if (mSppCallBackListenrs.contains(mSppCallBackListenr))
				mSppCallBackListenrs.remove(mSppCallBackListenr);
		}

	}

	// Removes a BLE listener if present.
	public void unRegisterBleCallBackListenr(BluetoothBleCallbackListener mBleCallBackListenr)
	{
		synchronized (mBleCallBackListenrs)
		{
			if (mBleCallBackListenrs.contains(mBleCallBackListenr))
				mBleCallBackListenrs.remove(mBleCallBackListenr);
		}

	}

	// Removes a PAN listener if present.
	public void unRegisterPanCallBackListenr(BluetoothPanCallbackListener mPanCallBackListenr)
	{
		synchronized (mPanCallBackListenrs)
		{
			if (mPanCallBackListenrs.contains(mPanCallBackListenr))
				mPanCallBackListenrs.remove(mPanCallBackListenr);
		}

	}

	// Removes a HID listener if present, which also ends its screen and auth events.
	public void unRegisterHidCallBackListenr(BluetoothHidCallbackListener mHidCallBackListenr)
	{
		synchronized (mHidCallBackListenrs)
		{
			if (mHidCallBackListenrs.contains(mHidCallBackListenr))
				mHidCallBackListenrs.remove(mHidCallBackListenr);
		}

	}

	// Formats the first len bytes as two-digit upper-case hex, each followed by a space. Example:
	// {0x0A, (byte) 0xFF} with len 2 gives "0A FF ". A null array or a negative len gives "", and
	// len must not exceed b.length or indexing throws.
	public String bytes2HexString(byte[] b, int len)
	{
		String ret = "";
		if (b != null && len >= 0) {
			for (int i = 0; i < len; i++) {
				// Masking with 0xFF maps a negative byte into 0..255, e.g. -1 to 255, so
				// toHexString gives "ff" instead of "ffffffff".
				String hex = Integer.toHexString(b[i] & 0xFF);
				// Values below 16 give one digit; padding keeps two per byte, e.g. 10 gives "a"
				// and then "0a".
				if (hex.length() == 1) {
					hex = '0' + hex;
				}
				// Upper-cased and space-separated, which leaves a trailing space after the last
				// byte.
				ret += hex.toUpperCase() + " ";
			}
		}

		return ret;
	}

	// Forwards the enable flag; false comes back when the call throws, including through a null
	// proxy.
	public boolean setBluetoothEnable(boolean isEnable)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.setBluetoothEnable(isEnable);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	// The duration is passed through with no range check here.
	public boolean setBluetoothDiscoverableDuration(int duration)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.setBluetoothDiscoverableDuration(duration);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	// Forwards the permanent-discoverable flag unchanged; false on failure.
	public boolean setBluetoothDiscoverablePermanent(boolean isEnable)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.setBluetoothDiscoverablePermanent(isEnable);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	// Starts or stops scanning according to isEnable; false on failure.
	public boolean reqBluetoothScanning(boolean isEnable)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.reqBluetoothScanning(isEnable);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	// The address is passed through unchanged; false on failure.
	public boolean reqBluetoothPair(String address)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.reqBluetoothPair(address);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	// The address is passed through unchanged; false on failure.
	public boolean reqBluetoothUnpair(String address)
	{
		boolean ret = false;
		try
		{
			ret = mBlueToothService.reqBluetoothUnpair(address);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

    /*
     * Wrapper methods that forward Bluetooth, hands-free (HFP), A2DP, PBAP and AVRCP requests
     * to the UI service and return a default value when a call fails.
     */
	// Each wrapper below follows one pattern: preset a default, forward the call, and on any
	// Exception print the trace and return the default. Callers cannot tell a failed call from a
	// real result equal to that default.
	public boolean reqBluetoothUnpairAll() { // 蓝牙反配对
		// Default false; the same default serves every boolean request below unless noted.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothUnpairAll();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothUnpairAllNextTime() {
		// Default false, like the immediate unpair-all request.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothUnpairAllNextTime();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothPairedDevices() { // 获取所有已经配对的设备
		// Default false; the device data itself is not returned by this method.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevices();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothPairedDevicesExtend() { // 获取扩展已经配对的设备
		// Default false; the method returns only the service's boolean answer.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevicesExtend();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothFoundDevices() { // 获取周边蓝牙设备
		// Default false; the method returns only the service's boolean answer.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothFoundDevices();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public String getBluetoothLocalAdapterName() { // 获取本地蓝牙名称
		// Null on failure, so callers must handle null as well as any name.
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothLocalAdapterName();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;

	}

	public String getBluetoothRemoteDeviceName(String address) { // 获取远程蓝牙设备名称
		// Null on failure; the address is forwarded unchanged.
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothRemoteDeviceName(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;

	}

	public String getBluetoothLocalAdapterAddress() { // 获取本地蓝牙地址
		// Null on failure, unlike getHfpConnectedDeviceAddress, which falls back to the all-zero
		// address.
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothLocalAdapterAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean setBluetoothLocalAdapterName(String name) { // 设置本地蓝牙名称
		// Default false; the name is forwarded with no length or null check here.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setBluetoothLocalAdapterName(name);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothEnable() { // 获取本地蓝牙开关的状态
		// Default false, so a failed call reads the same as a disabled adapter.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothEnable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getBluetoothCurrentState() { // 获取本地蓝牙当前状态
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getBluetoothCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothPairedDevicesCount() { // 获取配对设备的数量
		// Default 0, the same value as an empty pairing list.
		int retValue = 0;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevicesCount();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothScanning() { // 是否处在扫描状态
		// Default false, the same as not scanning.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothScanning();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothDiscoverable() { // 蓝牙是否可被发现
		// Default false, the same as not discoverable.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothDiscoverable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setBluetoothAutoReconnect(boolean isEnable) { // 使能自动重连
		// Void: a failure only prints the stack trace and the caller gets no signal.
		try {
			mBlueToothService.setBluetoothAutoReconnect(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void setBluetoothAutoReconnectForceOor(boolean isEnable) { // 使能暴力连接
		// Void: a failure is only printed.
		try {
			mBlueToothService.setBluetoothAutoReconnectForceOor(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean isBluetoothAutoReconnectEnable() { // 是否使能重连
		// Default false, the same as auto-reconnect disabled.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothAutoReconnectEnable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothConnectAll(String address) { // 连接设备的所有服务
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothConnectAll(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothDisconnectAll() { // 断开所有连接
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothDisconnectAll();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqDisconnectAll(String address) {
		// Default -1; unlike reqBluetoothDisconnectAll this one takes an address.
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqDisconnectAll(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothRemoteUuids(String address) throws Exception {
		// Callers must still catch or declare Exception because of the throws clause, though the
		// body lets no Exception escape; -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothRemoteUuids(address);
		} catch (Exception e) {

			e.printStackTrace();
		}

		return retValue;
	}

	public boolean reqHfpConnect(String address) { // HFP连接
		// Default false; the address is forwarded unchanged.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpConnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpDisconnect(String address) { // HFP断开
		// Default false; the address is forwarded unchanged.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpDisconnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public String getHfpConnectedDeviceAddress() {
		// The default is the same all-zero address the handler substitutes for a null address, so
		// callers get a non-null string on failure unless the service itself returns null.
		String retValue = "00:00:00:00:00:00";
		try {
			retValue = mBlueToothService.getHfpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getHfpCurrentState(String address) {
		// Default 110 on failure; the same default is used by the other HFP state getters.
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCurrentState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getConnectedHfpDeviceCount() {
		// Default 0. Unlike the other wrappers the catch is empty, so a failure is not even
		// printed.
		int retValue = 0;
		try {
			retValue = mBlueToothService.getConnectedHfpDeviceCount();
		} catch (Exception e) {
		}
		return retValue;
	}

	public int getHfpCallState() {
		// Default 110 on failure.
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCallState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getHfpCurrentScoState(String address) {
		// Default 110 on failure, matching the HFP connection-state getter.
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCurrentScoState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpDialCall(String address, String callNumber) {
		// Default false; address and number are forwarded unchanged.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpDialCall(address, callNumber);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpReDial(String address) {
		// Default false.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpReDial(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpMemoryDial(String address, String memoryLocation) {
		// Default false; the memory location is passed as a string.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpMemoryDial(address, memoryLocation);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void reqHfpAnswerCall(String address) {
		// Void: a failed answer request is only printed.
		try {
			mBlueToothService.reqHfpAnswerCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRejectIncomingCall(String address) {
		// Void: a failed reject request is only printed.
		try {
			mBlueToothService.reqHfpRejectIncomingCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpTerminateOngoingCall(String address) {
		// Void: a failed terminate request is only printed.
		try {
			mBlueToothService.reqHfpTerminateOngoingCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpMultiCallControl(String address, byte opCode) {
		// The opCode byte is passed through unchanged.
		try {
			mBlueToothService.reqHfpMultiCallControl(address, opCode);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpSendDtmf(String address, String dtmfNumber) {
		// The DTMF string is passed through unchanged.
		try {
			mBlueToothService.reqHfpSendDtmf(address, dtmfNumber);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean reqHfpAudioTransfer(String address, byte opCode) {
		// Default false; opCode is passed through unchanged.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpAudioTransfer(address, opCode);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setHfpLocalRingEnable(boolean isEnable) { // 使能本地铃声
		// Void: a failure is only printed.
		try {
			mBlueToothService.setHfpLocalRingEnable(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceInfo(String address) {
		// Void; the device info itself is not returned by this method.
		try {
			mBlueToothService.reqHfpRemoteDeviceInfo(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public String getHfpRemoteDeviceName(String address) {
		// Null on failure.
		String retValue = null;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceName(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public String getHfpConnectedDeviceVendorID() {
		// Null on failure.
		String retValue = null;
		try {
			retValue = mBlueToothService.getHfpConnectedDeviceVendorID();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void reqHfpRemoteDevicePhoneNumber(String address) {
		// Void; the number list is not returned by this method.
		try {
			mBlueToothService.reqHfpRemoteDevicePhoneNumber(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceNetworkOperator(String address) {
		// Void; operator data is not returned by this method.
		try {
			mBlueToothService.reqHfpRemoteDeviceNetworkOperator(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceSubscriberNumber(String address) {
		// Void; the subscriber number is not returned by this method.
		try {
			mBlueToothService.reqHfpRemoteDeviceSubscriberNumber(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean isHfpRemoteDeviceTelecomServiceOn(String address) {
		// Default false, the same as service off.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isHfpRemoteDeviceTelecomServiceOn(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isHfpRemoteDeviceOnRoaming(String address) {
		// Default false, the same as not roaming.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isHfpRemoteDeviceOnRoaming(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getHfpRemoteDeviceBatteryStatus(String address) {
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceBatteryStatus(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getHfpRemoteDeviceSignalStatus(String address) {
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceSignalStatus(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setHfpAtNewSmsNotify(String address, boolean isEnable) {
		// Both arguments are forwarded unchanged.
		try {
			mBlueToothService.setHfpAtNewSmsNotify(address, isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpAtDownloadPhonebook(String address, int storage) {
		// The storage int is forwarded unchanged.
		try {
			mBlueToothService.reqHfpAtDownloadPhonebook(address, storage);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpAtDownloadSMS(String address) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqHfpAtDownloadSMS(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceVolumeSync(String address, byte attributeId, int volume) {
		// attributeId and volume are forwarded unchanged.
		try {
			mBlueToothService.reqHfpRemoteDeviceVolumeSync(address, attributeId, volume);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean reqHfpVoiceDial(String address, boolean isEnable) {
		// Default false; isEnable is forwarded unchanged.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpVoiceDial(address, isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqA2dpConnect(String address) { // 连接a2dp
		// Default false.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqA2dpConnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqA2dpDisconnect(String address) { // 断开a2dp
		// Default false.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqA2dpDisconnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public String getA2dpConnectedDeviceAddress() {
		// Null on failure.
		String retValue = null;
		try {
			retValue = mBlueToothService.getA2dpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getA2dpCurrentState() {
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getA2dpCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getPbapCurrentState(String address) {
		// Default 0 on failure, unlike the -1 of the A2DP and AVRCP state getters.
		int retValue = 0;
		try {
			retValue = mBlueToothService.getPbapCurrentState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getAvrcpCurrentState() {
		// Default -1 on failure.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getAvrcpCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean setA2dpLocalVolume(int vol) {
		// Default false; vol is forwarded with no range check here.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setA2dpLocalVolume(vol);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean setA2dpLocalMute(boolean isMute) {
		// Default false.
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setA2dpLocalMute(isMute);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setPinCode(String pincode) {

			// Void: a failure is only printed.
			try {
				mBlueToothService.setPinCode(pincode);
			} catch (Exception e) {
	
				e.printStackTrace();
			}
	
		}

	public String getPinCode() {
		String pincode = "";

			// Any exception, including a NullPointerException while the service field is null,
			// is caught here and the empty default is returned.
			try {
				pincode = mBlueToothService.getPinCode();
			} catch (Exception e) {
	
				e.printStackTrace();
			}
		return pincode;
	}

	// Null on failure.
	public String getAvrcpConnectedDeviceAddress() { // 获取avrcp已连接设备地址
		String retValue = null;
		try {
			retValue = mBlueToothService.getAvrcpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isAvrcp13Supported(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcp13Supported(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean isAvrcp14Supported(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcp14Supported(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPlay(String mac) {
		// Default false; mac is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlay(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStop(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStop(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPause(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPause(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPlayPause() {
		// Default false; this request takes no address.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlayPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqSoftwareUpdate() {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqSoftwareUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqHfpMicMute() {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqHfpMicMute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpForward(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpBackward(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpBackward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpVolumeUp(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpVolumeUp(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpVolumeDown(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpVolumeDown(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStartFastForward(String mac) {
		// Default false; start and stop are separate requests.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStartFastForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStopFastForward(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStopFastForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStartRewind(String mac) {
		// Default false; start and stop are separate requests.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStartRewind(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStopRewind(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStopRewind(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetCapabilitiesSupportEvent(String mac) {
		// Default false; the event list is not returned by this method.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetCapabilitiesSupportEvent(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingAttributesList(String mac) {
		// Default false; the attribute list is not returned by this method.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingAttributesList(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean isInUnpairing() {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.isInUnpairing();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public boolean reqAvrcpGetPlayerSettingValuesList(String mac, byte attribute) {
		// The attribute byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingValuesList(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingCurrentValues(String mac, byte attribute) {
		// The attribute byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingCurrentValues(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetPlayerSettingValue(String mac, byte atribute, byte value) {
		// Both bytes are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetPlayerSettingValue(mac, atribute, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetElementAttributesPlaying(String mac) {
		// Default false; the attributes themselves are not returned by this method.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetElementAttributesPlaying(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayStatus(String mac) {
		// Default false; status data is not returned by this method.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayStatus(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpRegisterEventWatcher(String mac, byte event, long value) {
		// event and value are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpRegisterEventWatcher(mac, event, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpUnregisterEventWatcher(String mac, byte event) {
		// The event byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpUnregisterEventWatcher(mac, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpAbortMetadataReceiving(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpAbortMetadataReceiving(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpNextGroup(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpNextGroup(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean isAlreadyReadPairedDevices() {
		// Default true, unlike most boolean wrappers: a failed call reads as already done.
		boolean result = true;
		try {
			result = mBlueToothService.isAlreadyReadPairedDevices();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean isForiPodDisconnectA2DP() {
		// Default false.
		boolean result = false;
		try {
			result = mBlueToothService.isForiPodDisconnectA2DP();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean reqAvrcpPreviousGroup(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPreviousGroup(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetMetadataCompanyId(String mac, int companyId) {
		// companyId is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetMetadataCompanyId(mac, companyId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingAttributeText(String mac, byte attribute) {
		// The attribute byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingAttributeText(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingValueText(String mac, byte attribute, byte value) {
		// Both bytes are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingValueText(mac, attribute, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpInformDisplayableCharset(String mac, int[] charset) {
		// The charset array is forwarded as is.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpInformDisplayableCharset(mac, charset);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpInformBatteryStatusOfCt(String mac, byte status) {
		// The status byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = 
					mBlueToothService.reqAvrcpInformBatteryStatusOfCt(mac, status);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetAddressedPlayer(String mac, int playerId) {
		// playerId is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetAddressedPlayer(mac, playerId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetBrowsedPlayer(String mac, int playerId) {
		// playerId is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetBrowsedPlayer(mac, playerId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpGetFolderItems(String mac, byte scope) {
		// The scope byte is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetFolderItems(mac, scope);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpChangePath(String mac, int uid_counter, long uid, byte direction) {
		// The UID counter, UID and direction are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpChangePath(mac, uid_counter, uid, direction);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetItemAttributes(String mac, byte scope, int uid_counter, long uid) {
		// Scope, counter and UID are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetItemAttributes(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPlaySelectedItem(String mac, byte scope, int uid_counter, long uid) {
		// Scope, counter and UID are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlaySelectedItem(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSearch(String mac, String search) {
		// The search string is forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSearch(mac, search);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpAddToNowPlaying(String mac, byte scope, int uid_counter, long uid) {
		// Scope, counter and UID are forwarded unchanged.
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpAddToNowPlaying(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean isAvrcpBrowsingChannelEstablished(String mac) {
		// Default false.
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcpBrowsingChannelEstablished(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetAbsoluteVolume(String mac, byte volume) throws Exception {
		// Callers must handle Exception because of the throws clause, though the body catches
		// every Exception and returns false.
		boolean result = false;
		try {
			result = mBlueToothService.reqAvrcpSetAbsoluteVolume(mac, volume);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void setA2dpNativeStart() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.setA2dpNativeStart();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setA2dpNativeStop() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.setA2dpNativeStop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	public boolean isA2dpNativeRunning() {
		// Default false.
		boolean result = false;
		try {
			result = mBlueToothService.isA2dpNativeRunning();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean isFirstBootUp() {
		// Default true, the opposite of most boolean defaults here.
		boolean result = true;
		try {
			result = mBlueToothService.isFirstBootUp();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}	
	
	public boolean reqCancelPbapDownload(String mac) {
		// Default false.
		boolean result = false;
		try {
			result = mBlueToothService.reqCancelPbapDownload(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void setHfpAutoAnswer(boolean mode) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.setHfpAutoAnswer(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /*
     * 蓝牙服务代理：将调用转发给蓝牙服务命令对象，调用失败时返回默认值。
     */
	/**
	 * setPhonebookAutoSyncEnable - 设置自动同步电话本
	 * 
	 * @param enable
	 *            : true or false
	 */
	public void setPhonebookAutoSyncEnable(boolean enable) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.setPhonebookAutoSyncEnable(enable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * setTwinConnectEnable - 设置双连接
	 * 
	 * @param enable
	 *            : true or false
	 */
	public void setTwinConnectEnable(boolean enable) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.setTwinConnectEnable(enable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * isHfpAutoAnswer - 是否支持免提来电自动接听
	 * 
	 * @return true or false
	 */
	public boolean isHfpAutoAnswer() {
		// Returns straight from the try; the trailing false is reached only after an exception.
		try {
			return mBlueToothService.isHfpAutoAnswer();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * isTwinConnectEnable - 是否支持双连接
	 * 
	 * @return true or false
	 */
	public boolean isTwinConnectEnable() {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.isTwinConnectEnable();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * getHfpMicSelection - 获取mic方式
	 * 
	 * @return mic方式，失败时为0
	 */
	public int getHfpMicSelection() {
		// Returns straight from the try; 0 only after an exception.
		try {
			return mBlueToothService.getHfpMicSelection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * getSppCurrentState - 获取SPP连接状态
	 * 
	 * @param address
	 *            : 地址
	 * @return 连接状态，失败时为110
	 */
	public int getSppCurrentState(String address) {
		// 110 after a failure, the same default as the HFP state getters.
		try {
			return mBlueToothService.getSppCurrentState(address);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 110;
	}

	/**
	 * isPhonebookAutoSync - 电话本同步是否已设置
	 * 
	 * @return true or false
	 */
	public boolean isPhonebookAutoSync() {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.isPhonebookAutoSync();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * isHfpInReconnecting - 是否正在重连HFP
	 * 
	 * @return true or false
	 */
	public boolean isHfpInReconnecting() {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.isHfpInReconnecting();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * cancelHfpReconnect - 取消HFP重连
	 */
	public void cancelHfpReconnect() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.cancelHfpReconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqHfpMicSelection - 请求获取mic方式
	 * 
	 * @return true or false
	 */
	public boolean reqHfpMicSelection() {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.reqHfpMicSelection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * getCurrentCallNumber - 获取当前通话号码
	 * 
	 * @return 电话号码
	 */
	public String getCurrentCallNumber() {
		// Null after a failure.
		try {
			return mBlueToothService.getCurrentCallNumber();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getThreeWayCallNumber - 获取三方通话号码
	 * 
	 * @return 电话号码
	 */
	public String getThreeWayCallNumber() {
		// Null after a failure.
		try {
			return mBlueToothService.getThreeWayCallNumber();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * reqAvrcpUpdateSongStatus - 刷新音乐信息
	 */
	public void reqAvrcpUpdateSongStatus() {
		// Void; the song data is not returned by this method.
		try {
			mBlueToothService.reqAvrcpUpdateSongStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**************** HSP API ****************/
	/**
	 * reqHspConnect - 请求HSP连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspConnect(String mac) {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.reqHspConnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspDisconnect - 请求HSP断开连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspDisconnect(String mac) {
		// Returns straight from the try; false only after an exception.
		try {
			return mBlueToothService.reqHspDisconnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * getHspConnectedDeviceAddress - 获取HSP已连接蓝牙设备的MAC地址
	 * 
	 * @return 地址
	 */
	public String getHspConnectedDeviceAddress() {
		// Null after a failure.
		try {
			return mBlueToothService.getHspConnectedDeviceAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getHspCurrentState - 获取HSP连接状态
	 * 
	 * @param mac
	 *            : 地址
	 * @return 连接状态，失败时为100
	 */
	public int getHspCurrentState(String mac) {
		// 100 after a failure, unlike the 110 of the HFP state getters.
		try {
			return mBlueToothService.getHspCurrentState(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 100;
	}

	/**
	 * getHspCurrentScoState - 获取当前SCO状态
	 * 
	 * @param mac
	 *            : 地址
	 * @return SCO状态，失败时为100
	 */
	public int getHspCurrentScoState(String mac) {
		// 100 after a failure, matching the HSP connection-state getter.
		try {
			return mBlueToothService.getHspCurrentScoState(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 100;
	}

	/**
	 * reqHspReDial - 请求HSP回拨最后一个电话
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspReDial(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHspReDial(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspAnswerCall - 请求HSP接听来电
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspAnswerCall(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHspAnswerCall(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspRejectIncomingCall - 请求HSP挂断来电
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspRejectIncomingCall(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHspRejectIncomingCall(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspTerminateOngoingCall - 请求HSP挂断正在进行通话的电话
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHspTerminateOngoingCall(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHspTerminateOngoingCall(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspAudioTransfer - 请求HSP音频转移
	 * 
	 * @param mac
	 *            : 地址
	 * @param opCode
	 *            : 音频转移操作码
	 * @return true or false
	 */
	public boolean reqHspAudioTransfer(String mac, byte opCode) {
		// opCode is forwarded unchanged; false only after an exception.
		try {
			return mBlueToothService.reqHspAudioTransfer(mac, opCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHspRemoteDeviceVolumeSync - 远程设备音量同步
	 * 
	 * @param mac
	 *            : 地址
	 * @param attributeId
	 *            : 属性ID
	 * @param volume
	 *            : 音量
	 * @return true or false
	 */
	public boolean reqHspRemoteDeviceVolumeSync(String mac, byte attributeId, int volume) {
		// Arguments are forwarded unchanged; false only after an exception.
		try {
			return mBlueToothService.reqHspRemoteDeviceVolumeSync(mac, attributeId, volume);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**************** SPP API ****************/
	/**
	 * reqSppConnect - 请求SPP连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqSppConnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqSppConnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqSppDisconnect - 请求SPP断开连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqSppDisconnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqSppDisconnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqSppConnectedDeviceAddressList - 请求获取SPP已连接设备列表
	 */
	public void reqSppConnectedDeviceAddressList() {
		// Void; the list is not returned by this method.
		try {
			mBlueToothService.reqSppConnectedDeviceAddressList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * isSppConnected - 是否SPP已连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean isSppConnected(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.isSppConnected(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqSppSendData - 请求SPP发送数据
	 * 
	 * @param mac
	 *            : 地址
	 * @param data
	 *            : 数据
	 */
	public void reqSppSendData(String mac, byte[] data) {
		// The data array is forwarded as is.
		try {
			mBlueToothService.reqSppSendData(mac, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**************** PBAP API ****************/
	/**
	 * reqPbapDownloadAllVcards - 请求下载多个联系人
	 * 
	 * @param mac
	 *            : 地址
	 * @param storage
	 *            : 下载的电话本存储位置
	 * @param notifyFreq
	 *            : 每下载notifyFreq个时通知一次
	 * @param isUseContactsProvider
	 *            : 是否使用ContactsProvider
	 * @return true or false
	 */
	public boolean reqPbapDownloadAllVcards(String mac, int storage, int notifyFreq, boolean isUseContactsProvider) {
		// All four arguments are forwarded unchanged.
		try {
			return mBlueToothService.reqPbapDownloadAllVcards(mac, storage, notifyFreq, isUseContactsProvider);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqPbapDatabaseAvailable - 请求电话本数据库是否可用
	 * 
	 * @param mac
	 *            : 地址
	 */
	public void reqPbapDatabaseAvailable(String mac) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqPbapDatabaseAvailable(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqPbapQueryName - 请求按电话号码查询联系人名称
	 * 
	 * @param mac
	 *            : 地址
	 * @param phoneNumber
	 *            : 电话号码
	 */
	public void reqPbapQueryName(String mac, String phoneNumber) {
		// Void; the name is not returned by this method.
		try {
			mBlueToothService.reqPbapQueryName(mac, phoneNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqPbapDeleteDatabaseByAddress - 请求删除电话本
	 * 
	 * @param mac
	 *            : 地址
	 */
	public void reqPbapDeleteDatabaseByAddress(String mac) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqPbapDeleteDatabaseByAddress(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqPbapCleanDatabase - 请求清除所有电话本
	 */
	public void reqPbapCleanDatabase() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqPbapCleanDatabase();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqPbapDownloadInterrupt - 请求结束PBAP下载
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqPbapDownloadInterrupt(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqPbapDownloadInterrupt(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**************** MAP API ****************/
	/**
	 * reqMapDownloadAllMessages - 请求下载多个短信
	 * 
	 * @param mac
	 *            : 地址
	 * @param folderId
	 *            : 目的文件夹
	 * @param gainCount
	 *            : 每下载gainCount个时通知一次
	 * @param needBody
	 *            : 是否需要获取短信体
	 * @return true or false
	 */
	public boolean reqMapDownloadAllMessages(String mac, int folderId, int gainCount, boolean needBody) {
		// All four arguments are forwarded unchanged.
		try {
			return mBlueToothService.reqMapDownloadAllMessages(mac, folderId, gainCount, needBody);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqMapDownloadSingleMessage - 请求下载单个短信
	 * 
	 * @param mac
	 *            : 地址
	 * @param folderId
	 *            : 目的文件夹
	 * @param messageHandle
	 *            : 短信MessageHandle
	 * @return true or false
	 */
	public boolean reqMapDownloadSingleMessage(String mac, int folderId, String messageHandle) {
		// All three arguments are forwarded unchanged.
		try {
			return mBlueToothService.reqMapDownloadSingleMessage(mac, folderId, messageHandle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqMapRegisterNotification - 请求注册短信通知
	 * 
	 * @param mac
	 *            : 地址
	 * @param downloadNewMessage
	 *            : 是否下载新短信
	 * @return true or false
	 */
	public boolean reqMapRegisterNotification(String mac, boolean downloadNewMessage) {
		// False only after an exception.
		try {
			return mBlueToothService.reqMapRegisterNotification(mac, downloadNewMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqMapUnregisterNotification - 请求取消注册短信通知
	 * 
	 * @param mac
	 *            : 地址
	 */
	public void reqMapUnregisterNotification(String mac) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqMapUnregisterNotification(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * isMapNotificationRegistered - 是否已注册短信通知
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean isMapNotificationRegistered(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.isMapNotificationRegistered(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqMapDownloadInterrupt - 请求结束短信下载
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqMapDownloadInterrupt(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqMapDownloadInterrupt(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqMapDatabaseAvailable - 请求短信数据库是否可用
	 * 
	 * @param mac
	 *            : 地址
	 */
	public void reqMapDatabaseAvailable(String mac) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqMapDatabaseAvailable(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqMapDeleteDatabaseByAddress - 请求删除短信
	 * 
	 * @param mac
	 *            : 地址
	 */
	public void reqMapDeleteDatabaseByAddress(String mac) {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqMapDeleteDatabaseByAddress(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqMapCleanDatabase - 请求清除所有短信
	 */
	public void reqMapCleanDatabase() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.reqMapCleanDatabase();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**************** PAN API ****************/
	/**
	 * reqPanConnect - 请求PAN连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqPanConnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqPanConnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqPanDisconnect - 请求PAN断开连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqPanDisconnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqPanDisconnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * getPanConnectedDeviceAddress - 获取PAN已连接蓝牙设备的MAC地址
	 * 
	 * @return 地址
	 */
	public String getPanConnectedDeviceAddress() {
		// Null after a failure.
		try {
			return mBlueToothService.getPanConnectedDeviceAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getPanCurrentState - 获取PAN状态
	 * 
	 * @return PAN状态，失败时为100
	 */
	public int getPanCurrentState() {
		// 100 after a failure, like the HSP getters.
		try {
			return mBlueToothService.getPanCurrentState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 100;
	}

	/**
	 * getCallTime - 获取通话时间
	 * 
	 * @param number
	 *            : 电话号码
	 * @return 通话时间
	 */
	public int getCallTime(String number) {
		// 0 after a failure.
		try {
			return mBlueToothService.getCallTime(number);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * getCalibrationClick - 获取校准值
	 * 
	 * @return 校准值
	 */
	public int getCalibrationClick() {
		// 0 after a failure.
		try {
			return mBlueToothService.getCalibrationClick();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * getCallerId - 获取来电者ID
	 * 
	 * @param number
	 *            : 电话号码
	 * @return 来电者ID
	 */
	public String getCallerId(String number) {
		// Null after a failure.
		try {
			return mBlueToothService.getCallerId(number);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getThreeWayCallTime - 获取三方通话时间
	 * 
	 * @return 通话时间
	 */
	public int getThreeWayCallTime() {
		// 0 after a failure.
		try {
			return mBlueToothService.getThreeWayCallTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * getCurrentSyncType - 获取同步类型
	 * 
	 * @return 同步类型，失败时为-1
	 */
	public int getCurrentSyncType() {
		// -1 after a failure.
		try {
			return mBlueToothService.getCurrentSyncType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * getCurrentSyncState - 获取同步状态
	 * 
	 * @return 同步状态，失败时为-1
	 */
	public int getCurrentSyncState() {
		// -1 after a failure.
		try {
			return mBlueToothService.getCurrentSyncState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * getImportVCardState - 导入VCard状态
	 * 
	 * @return true or false
	 */
	public boolean getImportVCardState() {
		// False only after an exception.
		try {
			return mBlueToothService.getImportVCardState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * avrcpPlayOrPause - avrcp 播放与暂停
	 * 
	 * @return true or false
	 */
	public boolean avrcpPlayOrPause() {
		// False only after an exception.
		try {
			return mBlueToothService.avrcpPlayOrPause();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * getCurrentSource - 获取当前播放源
	 * 
	 * @return 当前播放源
	 */
	public String getCurrentSource() {
		// Null after a failure.
		try {
			return mBlueToothService.getCurrentSource();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getiOSSoftwareVersion - 获取iOS软件版本号
	 * 
	 * @return ios version，失败时为"7.0.0"
	 */
	public String getiOSSoftwareVersion() {
		// On failure a fixed version string is returned rather than null, so callers always get a
		// non-null value unless the service itself returns null.
		try {
			return mBlueToothService.getiOSSoftwareVersion();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "7.0.0";
	}

	/**
	 * requestAudioFocus - 请求音频焦点
	 */
	public void requestAudioFocus() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.requestAudioFocus();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 请求设置audio channel为bt channel
	 */
	public void requestBTAudioChannel() {
		// Void: a failure is only printed.
		try {
			mBlueToothService.requestBTAudioChannel();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 当前A2DP是否正在播放
	 * 
	 * @return true表示正在播放
	 */
	public boolean isA2dpPlaying() {
		// False only after an exception.
		try {
			return mBlueToothService.isA2dpPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean isHfpConnectedAppleDevice() {
		// False only after an exception.
		try {
			return mBlueToothService.isHfpConnectedAppleDevice();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean isAppleDeviceFinishAuth() {
		// False only after an exception.
		try {
			return mBlueToothService.isAppleDeviceFinishAuth();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public int getAppleDeviceAuthState() {
		// 0 after a failure.
		try {
			return mBlueToothService.getAppleDeviceAuthState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**************** HID API ****************/
	/**
	 * reqHidConnect - 请求HID连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHidConnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHidConnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * reqHidDisconnect - 请求HID断开连接
	 * 
	 * @param mac
	 *            : 地址
	 * @return true or false
	 */
	public boolean reqHidDisconnect(String mac) {
		// False only after an exception.
		try {
			return mBlueToothService.reqHidDisconnect(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * sendHidMouseCommand - 发送Hid Mouse指令
	 * 
	 * @param button
	 *            : 按键
	 * @param offsetx
	 *            : X方向偏移
	 * @param offsety
	 *            : Y方向偏移
	 * @param wheel
	 *            : 滚轮
	 * @return 服务返回值，失败时为0
	 */
	public int sendHidMouseCommand(int button, int offsetx, int offsety, int wheel) {
		// All four ints are forwarded unchanged; 0 after a failure.
		try {
			return mBlueToothService.sendHidMouseCommand(button, offsetx, offsety, wheel);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * sendHidVirtualKeyCommand - 发送Hid VirtualKey指令
	 * 
	 * @param key1
	 *            : 第一个键值
	 * @param key2
	 *            : 第二个键值
	 * @return 服务返回值，失败时为0
	 */
	public int sendHidVirtualKeyCommand(int key1, int key2) {
		// Both key values are forwarded unchanged; 0 after a failure.
		try {
			return mBlueToothService.sendHidVirtualKeyCommand(key1, key2);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * getHidCurrentState - 获取当前HID状态
	 * 
	 * @return HID状态，失败时为100
	 */
	public int getHidCurrentState() {
		// 100 after a failure.
		try {
			return mBlueToothService.getHidCurrentState();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 100;
	}

	/**
	 * sendSppMessage - 发送SPP指令
	 * 
	 * @param mac
	 *            : 地址
	 * @param message
	 *            : 指令内容
	 * @return true or false
	 */
	public boolean sendSppMessage(String mac, String message ) {

		// False only after an exception.
		try {
			return mBlueToothService.sendSppMessage(mac ,message );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

    public int getPhoneScreenState() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPhoneScreenState();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneScreenType() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPhoneScreenType();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getPhoneResolution() {
        // Default "" on failure rather than null.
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
        // Default -1 on failure, as for every getter in this group.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHXPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHYPhoneLen() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHYPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPXPhoneLen() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPXPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPYPhoneLen() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPYPhoneLen();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliX1() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliX1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliX2() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliX2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliY1() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliY1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getHCaliY2() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getHCaliY2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliX1() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliX1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliX2() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliX2();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliY1() {
        // Default -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getPCaliY1();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }
    public int getPCaliY2() {
        // Default -1 on failure.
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
        // Default false.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.isHfpVoiceControlOn(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void setTargetAddress(String address) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.setTargetAddress(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setActivePhone(String address) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.setActivePhone(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public String getTargetAddress() {
        // Default "" on failure.
        String mRet = "";
        try {
            mRet = mBlueToothService.getTargetAddress();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneDeviceX() {
        // Forwards to the service's getDeviceX; -1 on failure.
        int mRet = -1;
        try {
            mRet = mBlueToothService.getDeviceX();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getPhoneDeviceY() {
        // Forwards to the service's getDeviceY; -1 on failure.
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
        // Default 0, the same as no calls.
        int mRet = 0;
        try {
            mRet = mBlueToothService.getHfpCallCounts();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public int getAutoConnectionStatus() {
        // Default 0 on failure.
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
        // Default false.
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
        // Default false.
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
        // mode and channelRange are forwarded unchanged.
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
        // mode is forwarded unchanged.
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
        // Default 0 on failure.
        int mRet = 0;
        try {
            mRet = mBlueToothService.getCalibrationState();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getCurrentImei() {
        // Default "" on failure.
        String mRet = "";
        try {
            mRet = mBlueToothService.getCurrentImei();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void setCalibration(boolean isCalibration) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.setCalibration(isCalibration);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public String getSoftwareVersion() {
        // A fixed version string is the default, so a failed call still yields a non-null value.
        String mRet = "03.31.00";

        try {
            mRet = mBlueToothService.getSoftwareVersion();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;

    }

    public void setTouchesOptions(boolean flag) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.setTouchesOptions(flag);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    // get the mute state of the hfp microphone.
    public boolean getHfpMicMuteState() {
        // Default false, the same as not muted.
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
        // Default false; the number is forwarded unchanged.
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
        // Default "" on failure.
        String mRet = "";
        try {
            mRet = mBlueToothService.getLastDialNumber();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqAvrcpCtPlayerAudio(boolean audio) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.reqAvrcpCtPlayerAudio(audio);
        } catch (Exception extre) {
            extre.printStackTrace();
        }

    }


    public void reqHfpCallAudio(boolean audio) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.reqHfpCallAudio(audio);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }


    public String queryContactName(String number) {
        // Null on failure.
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
        // Default false; both arguments are forwarded unchanged.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleConnect(address, isSampleConn);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public boolean reqBleDisconnect(String address) {
        // Default false.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleDisconnect(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqBleConnectedDeviceAddressList() {
        // Void; the list is not returned by this method.
        try {
            mBlueToothService.reqBleConnectedDeviceAddressList();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public boolean isBleConnected(String address) {
        // Default false.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.isBleConnected(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqBleSendData(String address, byte[] data) {
        // The data array is forwarded as is.
        try {
            mBlueToothService.reqBleSendData(address, data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public boolean reqBleScanning(boolean enable) {
        // Default false.
        boolean mRet = false;
        try {
            mRet = mBlueToothService.reqBleScanning(enable);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public String getBleConnectedDeviceAddress() {
        // Null on failure.
        String mRet = null;
        try {
            mRet = mBlueToothService.getBleConnectedDeviceAddress();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return mRet;
    }

    public void reqBleGattServices(String address) {
        // Void; the service list is not returned by this method.
        try {
            mBlueToothService.reqBleGattServices(address);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqBleGattCharacteristics(String address, String serviceUuid) {
        // Void; the characteristics are not returned by this method.
        try {
            mBlueToothService.reqBleGattCharacteristics(address, serviceUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqBleGattDescriptors(String address, String serviceUuid, String
            characUuid) {
        // Void; the descriptors are not returned by this method.
        try {
            mBlueToothService.reqBleGattDescriptors(address, serviceUuid, characUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqReadCharacteristic(String address, String serviceUuid, String
            characteristicUuid) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.reqReadCharacteristic(address, serviceUuid, characteristicUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqWriteCharacteristic(String address, String serviceUuid, String characteristicUuid, int
            writeType, String data) {
        // The data is a string here; writeCharacteristic takes bytes instead.
        try {
            mBlueToothService.reqWriteCharacteristic(address, serviceUuid, characteristicUuid,
                    writeType, data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void writeCharacteristic(String address, String serviceUuid, String
            chracteristicUuid, int writeType, byte[] data) {
        // Byte-array form of the characteristic write.
        try {
            mBlueToothService.writeCharacteristic(address, serviceUuid, chracteristicUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setCharacteristicNotification(String address, String serviceUuid, String
            chracteristicUuid, String descriptorUuid, boolean enabled) {
        // All five arguments are forwarded unchanged.
        try {
            mBlueToothService.setCharacteristicNotification(address, serviceUuid, chracteristicUuid,
                    descriptorUuid, enabled);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqReadDescriptor(String address, String serviceUuid, String
            characUuid, String descUuid) {
        // Void: a failure is only printed.
        try {
            mBlueToothService.reqReadDescriptor(address, serviceUuid, characUuid, descUuid);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void reqWriteDescriptor(String address, String serviceUuid, String characUuid, String
            descUuid, int writeType, String data) {
        // The data is a string here; writeDescriptor takes bytes instead.
        try {
            mBlueToothService.reqWriteDescriptor(address, serviceUuid, characUuid, descUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void writeDescriptor(String address, String serviceUuid, String
            characUuid, String descUuid, int writeType, byte[] data) {
        // Byte-array form of the descriptor write.
        try {
            mBlueToothService.writeDescriptor(address, serviceUuid, characUuid, descUuid, writeType,
                    data);
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void setAAConnected(boolean isAAConnected) {
        try {
            // The only wrapper that checks the proxy for null first, so a missing service skips
            // the call; it catches only RemoteException and passes "" as the first argument.
            if (mBlueToothService != null)
                mBlueToothService.setAAConnected("", isAAConnected);
        } catch (RemoteException extre) {
            extre.printStackTrace();
        }
    }

    public boolean isAAConnected() {
        // Default false.
        boolean isAAConnected = false;
        try {
            isAAConnected = mBlueToothService.isAAConnected();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
        return isAAConnected;
    }

    public void enableA2dp() {
        // Void: a failure is only printed.
        try {
            mBlueToothService.enableA2dp();
        } catch (Exception extre) {
            extre.printStackTrace();
        }
    }

    public void disableA2dp() {
        try {
            Log.d("BluetoothServiceManager", "disableA2dp");
            // Logs before the call and logs the exception message on failure.
            mBlueToothService.disableA2dp();
        } catch (Exception extre) {
            extre.printStackTrace();
            Log.d("BluetoothServiceManager", "disableA2dp" + extre.getMessage());
        }
    }

    public boolean isDevicePaired(String address) {
        boolean isPaired = false;
        try {
            isPaired = mBlueToothService.isDevicePaired(address);
            // Logs the result and address only when the call returns.
            Log.d("BluetoothServiceManager", "isPaired:" + isPaired + " address:" + address);

        } catch (Exception extre) {
            extre.printStackTrace();
        }

        return isPaired;
    }
    // Each constant's ordinal is the what code of one message kind; handleMessage indexes values()
    // with it. Example ordinals: onServiceReady 0, onAdapterStateChanged 1,
    // onSecureSimplePairingRequest 12.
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
        /**
         * Service-level A2DP state, distinct from the A2DP stub's constant so the two never
         * coalesce each other.
         */
        onA2dpStateChanged,
        /**
         * Service-level HFP state, distinct from onHfpStateChangedHFP for the same reason.
         */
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
        /**
         * Sent by the HFP stub; its PBAP-stub counterpart is retPbapQueryName_pabp.
         */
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
         * The PBAP stub's query result, kept separate so it goes to the PBAP listeners and is not
         * coalesced with the HFP stub's result.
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
