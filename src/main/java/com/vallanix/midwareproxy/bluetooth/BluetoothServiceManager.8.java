package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiServiceCommand;

/**
 * 蓝牙服务代理：将调用转发给蓝牙服务命令对象，调用失败时返回默认值。
 */
@SuppressLint({ "NewApi", "HandlerLeak" })
public class BluetoothServiceManager extends ServiceConnection {

	// Static and only ever read in this class, so every instance shares one command object. Until
	// something assigns it, each call below throws NullPointerException inside its try block and
	// returns the method's fallback value.
	private static UiServiceCommand mBlueToothService = null;

	/**
	 * setPhonebookAutoSyncEnable - 设置自动同步电话本
	 * 
	 * @param enable
	 *            : true or false
	 */
	public void setPhonebookAutoSyncEnable(boolean enable) {
		// Every method here follows one pattern: forward the call, catch any Exception, print the
		// stack trace, and fall through to a fixed fallback. A caller never sees the exception and
		// cannot tell "the service said false/0/null" apart from "the call failed".
		try {
			mBlueToothService.setPhonebookAutoSyncEnable(enable);
		} catch (Exception e) {
			// void methods have no return value to signal failure. The exception is only printed,
			// so the caller proceeds as if the command was sent.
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
		try {
			return mBlueToothService.isHfpAutoAnswer();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// false is the fallback for every boolean query and request. For request methods, false
		// therefore covers both a rejected request and a call that never reached the service.
		return false;
	}

	/**
	 * isTwinConnectEnable - 是否支持双连接
	 * 
	 * @return true or false
	 */
	public boolean isTwinConnectEnable() {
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
		try {
			return mBlueToothService.getHfpMicSelection();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 0 doubles as the failure value for the mic selection. The same holds for getCallTime,
		// getCalibrationClick, getThreeWayCallTime, getAppleDeviceAuthState and the HID send
		// methods, so a genuine 0 from the service cannot be told apart from an error.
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
		try {
			return mBlueToothService.getSppCurrentState(address);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Failure value 110 for the SPP state, distinct from the 100 used by the HSP, PAN and HID
		// state getters. A caller comparing against one shared sentinel has to keep the two apart.
		return 110;
	}

	/**
	 * isPhonebookAutoSync - 电话本同步是否已设置
	 * 
	 * @return true or false
	 */
	public boolean isPhonebookAutoSync() {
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
		try {
			return mBlueToothService.getCurrentCallNumber();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// null here means either no number was returned or the call failed. Callers must
		// null-check before using the result. The same applies to every String getter in this
		// class.
		return null;
	}

	/**
	 * getThreeWayCallNumber - 获取三方通话号码
	 * 
	 * @return 电话号码
	 */
	public String getThreeWayCallNumber() {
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
		try {
			return mBlueToothService.getHspCurrentState(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Failure value 100 is shared with getHspCurrentScoState, getPanCurrentState and
		// getHidCurrentState. A real state reported as 100 by the service looks the same as a
		// failed call.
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
		try {
			// opCode and the volume arguments of the other HSP methods are forwarded without
			// validation.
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
		try {
			// The data array is handed to the service call as-is. This wrapper neither checks it
			// for null or empty nor copies it.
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
		try {
			// notifyFreq and isUseContactsProvider are passed through unchecked. Any range rule
			// for notifyFreq belongs to the service.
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
		try {
			// gainCount and needBody are forwarded unchanged. No bounds are enforced on folderId
			// or gainCount here.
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
		try {
			return mBlueToothService.getCurrentSyncType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// -1 is returned on failure for both the sync type and the sync state, so callers can test
		// for a negative value to detect a failed call.
		return -1;
	}

	/**
	 * getCurrentSyncState - 获取同步状态
	 * 
	 * @return 同步状态，失败时为-1
	 */
	public int getCurrentSyncState() {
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
		try {
			return mBlueToothService.getiOSSoftwareVersion();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// On failure this returns the fixed version string "7.0.0" rather than null. Callers
		// always get a non-null version string, even when the service was never reached.
		return "7.0.0";
	}

	/**
	 * requestAudioFocus - 请求音频焦点
	 */
	public void requestAudioFocus() {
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
		try {
			return mBlueToothService.isA2dpPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	// Returns whether the HFP-connected device is an Apple device, as reported by the service.
	// Yields false on any exception.
	public boolean isHfpConnectedAppleDevice() {
		try {
			return mBlueToothService.isHfpConnectedAppleDevice();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	// Returns the service's Apple-device authentication-finished flag. Yields false on any
	// exception, which reads the same as "not finished".
	public boolean isAppleDeviceFinishAuth() {
		try {
			return mBlueToothService.isAppleDeviceFinishAuth();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	// Returns the service's Apple-device authentication state code. Yields 0 on any exception.
	public int getAppleDeviceAuthState() {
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
		try {
			// The mouse offsets and wheel value are forwarded as given, with no clamping. A failed
			// call returns 0, like sendHidVirtualKeyCommand.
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

		try {
			// The message string is forwarded unchanged to the service. On exception the result is
			// false, the same as when the service reports that the send failed.
			return mBlueToothService.sendSppMessage(mac ,message );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
