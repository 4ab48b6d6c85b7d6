package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.RemoteException;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiServiceCommand;

/**
 * Wrapper methods that forward Bluetooth, hands-free (HFP), A2DP, PBAP and AVRCP requests
 * to the UI service and return a default value when a call fails.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection {
    // Shared by every instance because it is static. While it is null, each call below throws
    // NullPointerException, which the catch blocks turn into the method's default result.
    private static UiServiceCommand mBlueToothService = null;

	// Each wrapper below follows one pattern: preset a default, forward the call, and on any
	// Exception print the trace and return the default. Callers cannot tell a failed call from a
	// real result equal to that default.
	public boolean reqBluetoothUnpairAll() { // 蓝牙反配对
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothUnpairAll();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothUnpairAllNextTime() {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothUnpairAllNextTime();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothPairedDevices() { // 获取所有已经配对的设备
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevices();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothPairedDevicesExtend() { // 获取扩展已经配对的设备
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevicesExtend();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqBluetoothFoundDevices() { // 获取周边蓝牙设备
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqBluetoothFoundDevices();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public String getBluetoothLocalAdapterName() { // 获取本地蓝牙名称
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothLocalAdapterName();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;

	}

	public String getBluetoothRemoteDeviceName(String address) { // 获取远程蓝牙设备名称
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothRemoteDeviceName(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;

	}

	public String getBluetoothLocalAdapterAddress() { // 获取本地蓝牙地址
		String retValue = null;
		try {
			retValue = mBlueToothService.getBluetoothLocalAdapterAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean setBluetoothLocalAdapterName(String name) { // 设置本地蓝牙名称
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setBluetoothLocalAdapterName(name);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothEnable() { // 获取本地蓝牙开关的状态
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothEnable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getBluetoothCurrentState() { // 获取本地蓝牙当前状态
		// -1 is returned when the call fails, so callers must treat -1 as a possible state value.
		int retValue = -1;
		try {
			retValue = mBlueToothService.getBluetoothCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothPairedDevicesCount() { // 获取配对设备的数量
		// 0 on failure, the same as a genuine count of zero paired devices.
		int retValue = 0;
		try {
			retValue = mBlueToothService.reqBluetoothPairedDevicesCount();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothScanning() { // 是否处在扫描状态
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothScanning();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isBluetoothDiscoverable() { // 蓝牙是否可被发现
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothDiscoverable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setBluetoothAutoReconnect(boolean isEnable) { // 使能自动重连
		try {
			mBlueToothService.setBluetoothAutoReconnect(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void setBluetoothAutoReconnectForceOor(boolean isEnable) { // 使能暴力连接
		try {
			mBlueToothService.setBluetoothAutoReconnectForceOor(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean isBluetoothAutoReconnectEnable() { // 是否使能重连
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isBluetoothAutoReconnectEnable();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// Returns -1 when the call fails, including when the service field is null.
	public int reqBluetoothConnectAll(String address) { // 连接设备的所有服务
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothConnectAll(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqBluetoothDisconnectAll() { // 断开所有连接
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothDisconnectAll();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int reqDisconnectAll(String address) {
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqDisconnectAll(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// Although declared to throw Exception, the body catches every Exception, so callers get -1
	// instead of an exception.
	public int reqBluetoothRemoteUuids(String address) throws Exception {
		int retValue = -1;
		try {
			retValue = mBlueToothService.reqBluetoothRemoteUuids(address);
		} catch (Exception e) {

			e.printStackTrace();
		}

		return retValue;
	}

	public boolean reqHfpConnect(String address) { // HFP连接
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpConnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpDisconnect(String address) { // HFP断开
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpDisconnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// On failure this returns the all-zero address string, not null, so null checks alone do not
	// detect a failure.
	public String getHfpConnectedDeviceAddress() {
		String retValue = "00:00:00:00:00:00";
		try {
			retValue = mBlueToothService.getHfpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// 110 is the failure default here and in the other HFP state getters. Callers comparing
	// against state constants receive this value when the call fails.
	public int getHfpCurrentState(String address) {
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCurrentState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// This is the only wrapper whose catch block is empty, so a failure leaves no stack trace and
	// returns 0.
	public int getConnectedHfpDeviceCount() {
		int retValue = 0;
		try {
			retValue = mBlueToothService.getConnectedHfpDeviceCount();
		} catch (Exception e) {
		}
		return retValue;
	}

	// Uses the same failure default of 110 as getHfpCurrentState.
	public int getHfpCallState() {
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCallState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// Uses the same failure default of 110 as the other HFP state getters.
	public int getHfpCurrentScoState(String address) {
		int retValue = 110;
		try {
			retValue = mBlueToothService.getHfpCurrentScoState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpDialCall(String address, String callNumber) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpDialCall(address, callNumber);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpReDial(String address) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpReDial(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqHfpMemoryDial(String address, String memoryLocation) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpMemoryDial(address, memoryLocation);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// The void wrappers give no sign of success or failure. Exceptions are only printed.
	public void reqHfpAnswerCall(String address) {
		try {
			mBlueToothService.reqHfpAnswerCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRejectIncomingCall(String address) {
		try {
			mBlueToothService.reqHfpRejectIncomingCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpTerminateOngoingCall(String address) {
		try {
			mBlueToothService.reqHfpTerminateOngoingCall(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// opCode is passed through unchanged, and its meaning is defined by the service.
	public void reqHfpMultiCallControl(String address, byte opCode) {
		try {
			mBlueToothService.reqHfpMultiCallControl(address, opCode);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpSendDtmf(String address, String dtmfNumber) {
		try {
			mBlueToothService.reqHfpSendDtmf(address, dtmfNumber);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// opCode is forwarded as-is. The result is false on failure as well as on refusal.
	public boolean reqHfpAudioTransfer(String address, byte opCode) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpAudioTransfer(address, opCode);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setHfpLocalRingEnable(boolean isEnable) { // 使能本地铃声
		try {
			mBlueToothService.setHfpLocalRingEnable(isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceInfo(String address) {
		try {
			mBlueToothService.reqHfpRemoteDeviceInfo(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public String getHfpRemoteDeviceName(String address) {
		String retValue = null;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceName(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// Null is returned on failure, so callers must handle null before using the vendor ID.
	public String getHfpConnectedDeviceVendorID() {
		String retValue = null;
		try {
			retValue = mBlueToothService.getHfpConnectedDeviceVendorID();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void reqHfpRemoteDevicePhoneNumber(String address) {
		try {
			mBlueToothService.reqHfpRemoteDevicePhoneNumber(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceNetworkOperator(String address) {
		try {
			mBlueToothService.reqHfpRemoteDeviceNetworkOperator(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpRemoteDeviceSubscriberNumber(String address) {
		try {
			mBlueToothService.reqHfpRemoteDeviceSubscriberNumber(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean isHfpRemoteDeviceTelecomServiceOn(String address) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isHfpRemoteDeviceTelecomServiceOn(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean isHfpRemoteDeviceOnRoaming(String address) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.isHfpRemoteDeviceOnRoaming(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// -1 means the call failed. Any other value comes from the service.
	public int getHfpRemoteDeviceBatteryStatus(String address) {
		int retValue = -1;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceBatteryStatus(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// -1 means the call failed, as in getHfpRemoteDeviceBatteryStatus.
	public int getHfpRemoteDeviceSignalStatus(String address) {
		int retValue = -1;
		try {
			retValue = mBlueToothService.getHfpRemoteDeviceSignalStatus(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setHfpAtNewSmsNotify(String address, boolean isEnable) {
		try {
			mBlueToothService.setHfpAtNewSmsNotify(address, isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// storage is forwarded unchanged. Its accepted values are defined by the service.
	public void reqHfpAtDownloadPhonebook(String address, int storage) {
		try {
			mBlueToothService.reqHfpAtDownloadPhonebook(address, storage);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void reqHfpAtDownloadSMS(String address) {
		try {
			mBlueToothService.reqHfpAtDownloadSMS(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// attributeId and volume are passed through without range checks.
	public void reqHfpRemoteDeviceVolumeSync(String address, byte attributeId, int volume) {
		try {
			mBlueToothService.reqHfpRemoteDeviceVolumeSync(address, attributeId, volume);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public boolean reqHfpVoiceDial(String address, boolean isEnable) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqHfpVoiceDial(address, isEnable);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqA2dpConnect(String address) { // 连接a2dp
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqA2dpConnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean reqA2dpDisconnect(String address) { // 断开a2dp
		boolean retValue = false;
		try {
			retValue = mBlueToothService.reqA2dpDisconnect(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// Unlike getHfpConnectedDeviceAddress, this returns null on failure, not the all-zero address.
	public String getA2dpConnectedDeviceAddress() {
		String retValue = null;
		try {
			retValue = mBlueToothService.getA2dpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getA2dpCurrentState() {
		int retValue = -1;
		try {
			retValue = mBlueToothService.getA2dpCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// The failure default is 0, not -1 as in the A2DP and AVRCP state getters. Callers cannot
	// separate a failure from a real state 0.
	public int getPbapCurrentState(String address) {
		int retValue = 0;
		try {
			retValue = mBlueToothService.getPbapCurrentState(address);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public int getAvrcpCurrentState() {
		int retValue = -1;
		try {
			retValue = mBlueToothService.getAvrcpCurrentState();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	// vol is forwarded with no range check. The result is false if the call throws.
	public boolean setA2dpLocalVolume(int vol) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setA2dpLocalVolume(vol);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public boolean setA2dpLocalMute(boolean isMute) {
		boolean retValue = false;
		try {
			retValue = mBlueToothService.setA2dpLocalMute(isMute);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}

	public void setPinCode(String pincode) {

			try {
				mBlueToothService.setPinCode(pincode);
			} catch (Exception e) {
	
				e.printStackTrace();
			}
	
		}

	// The default is an empty string, not null.
	public String getPinCode() {
		String pincode = "";

			// Only RemoteException is caught here. Any other exception, including a
			// NullPointerException while the service field is null, reaches the caller.
			try {
				pincode = mBlueToothService.getPinCode();
			} catch (RemoteException e) {
	
				e.printStackTrace();
			}
		return pincode;
	}

	// Null is returned on failure, matching getA2dpConnectedDeviceAddress.
	public String getAvrcpConnectedDeviceAddress() { // 获取avrcp已连接设备地址
		String retValue = null;
		try {
			retValue = mBlueToothService.getAvrcpConnectedDeviceAddress();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return retValue;
	}
}
