package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import java.util.List;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;
import nfore.android.bt.servicemanager.UiHfpCallback;
import nfore.android.bt.servicemanager.UiHspCallback;

/**
 * Each Binder callback below runs on a Binder thread. It does no work there: it packs its
 * arguments into a Message for mEventHandler, so the handling runs on that handler's thread in
 * arrival order.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection {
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
            // The what value is the enum ordinal, so reordering or inserting constants in
            // BLUETOOTH_CALLBACK_MSG changes every message code. The handler must switch on the
            // same ordinals. Here arg1 is prevState, arg2 is newState and obj is the address.
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpStateChangedHFP.ordinal(), prevState,
                    newState, address);
            // Only the newest event of each type waits in the queue. removeMessages clears older
            // unhandled messages with this what, and the new msg is not queued yet, so it is not
            // removed. An intermediate state can be lost, so the handler's arg1 (prevState) may
            // not match the newState it last saw.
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
            // errorInfo goes in obj, so the address goes in the Bundle under a key of its own.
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
            // The status object takes obj, so the address is carried in the Bundle.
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
            // The list reference is passed as obj. The handler sees the same object the Binder
            // stub received.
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
            // arg2 is always 0. The address is in obj, while mode and operator travel as Bundle
            // strings.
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
            // type goes in arg1, service in arg2 and the address in obj. The number rides in the
            // Bundle.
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
            // The boolean becomes arg1 = 1 for true and 0 for false, and arg2 is always 0. The
            // handler must test arg1 against 1 and 0, not read a boolean.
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
            // The roaming flag is coded the same way, with arg1 = 1 meaning roaming.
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
            // arg1 and arg2 carry the previous and new level. Max and min fit nowhere else, so
            // they go in the Bundle as ints.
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
            // Here the clearing runs before obtainMessage rather than after. The result is the
            // same, because obtainMessage only takes a Message from the pool and does not queue
            // it.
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
            // Only newState is sent, in arg1, with arg2 fixed at 0.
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
            // obj is the address, and the caller number travels only in the Bundle.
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
            // This is the same layout as the incoming number, with a different Bundle key.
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
            // The volumes arrive as Strings and are passed on unparsed. Both sit in the Bundle,
            // and obj holds the address.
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
            // arg1 = 1 means the match succeeded and 0 means it failed. The number and name are in
            // the Bundle.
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
            // Either number may be whatever the service sends, and it is forwarded as is under its
            // Bundle key.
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
            // For the voice control flag, arg1 = 1 means on and 0 means off.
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
            // Coalescing applies to call state as well, so a quick sequence of transitions can
            // reach the handler as only its last step.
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
            Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onHfpMicSelectionChanged.ordinal(),
                    prevState, newState, address);
            mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onHfpMicSelectionChanged.ordinal());
            mEventHandler.sendMessage(msg);
        }

    };
    // The HSP callbacks use the same message pattern as the HFP ones and share mEventHandler and
    // the BLUETOOTH_CALLBACK_MSG codes.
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
            // deviceName is not forwarded. Only the states and the address reach the handler.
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
            // This message has no obj, and its arg2 is always 0. The handler must read the address
            // from the Bundle, not from obj.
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
            // No Bundle is attached, so obj (the address) is the only data carried.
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
}
