package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiServiceCommand;

@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection {
	// Static, so all instances share one service handle. Nothing shown assigns it; until it is
	// set, every call throws a NullPointerException inside its try block, which is caught, and the
	// method returns its default.
	private static UiServiceCommand mBlueToothService = null;
	
	// The mac argument is passed through without any format or null check, as in every
	// address-taking method below. A false result may mean "unsupported" or "call failed".
	public boolean isAvrcp13Supported(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcp13Supported(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean isAvrcp14Supported(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcp14Supported(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPlay(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlay(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStop(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStop(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPause(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPause(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Unlike the other AVRCP requests, this one takes no device address.
	public boolean reqAvrcpPlayPause() {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlayPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Failures are logged and reported as false, the same as a refused request.
	public boolean reqSoftwareUpdate() {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqSoftwareUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Takes no address; it acts on whatever HFP connection the service holds.
	public boolean reqHfpMicMute() {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqHfpMicMute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpForward(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpBackward(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpBackward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpVolumeUp(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpVolumeUp(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpVolumeDown(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpVolumeDown(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStartFastForward(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStartFastForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStopFastForward(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStopFastForward(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStartRewind(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStartRewind(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpStopRewind(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpStopRewind(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetCapabilitiesSupportEvent(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetCapabilitiesSupportEvent(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingAttributesList(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingAttributesList(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Returns false on failure, the same as "not unpairing", so a broken service looks idle.
	public boolean isInUnpairing() {
		boolean ret = false;
		try {
			ret = mBlueToothService.isInUnpairing();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public boolean reqAvrcpGetPlayerSettingValuesList(String mac, byte attribute) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingValuesList(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingCurrentValues(String mac, byte attribute) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingCurrentValues(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The parameter spelled atribute is forwarded in the attribute position.
	public boolean reqAvrcpSetPlayerSettingValue(String mac, byte atribute, byte value) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetPlayerSettingValue(mac, atribute, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetElementAttributesPlaying(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetElementAttributesPlaying(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayStatus(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayStatus(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The event and value are passed through unchanged. This wrapper checks no range, so
	// out-of-range bytes reach the service as-is.
	public boolean reqAvrcpRegisterEventWatcher(String mac, byte event, long value) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpRegisterEventWatcher(mac, event, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The watcher is identified by mac and event only; value is not needed to unregister.
	public boolean reqAvrcpUnregisterEventWatcher(String mac, byte event) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpUnregisterEventWatcher(mac, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpAbortMetadataReceiving(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpAbortMetadataReceiving(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpNextGroup(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpNextGroup(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// The default here is true, unlike most methods in this class. If the service is missing or
	// the call fails, callers see the paired list as already read.
	public boolean isAlreadyReadPairedDevices() {
		boolean result = true;
		try {
			result = mBlueToothService.isAlreadyReadPairedDevices();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	// Returns false when the call fails.
	public boolean isForiPodDisconnectA2DP() {
		boolean result = false;
		try {
			result = mBlueToothService.isForiPodDisconnectA2DP();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean reqAvrcpPreviousGroup(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPreviousGroup(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The company id is forwarded as a plain int without validation.
	public boolean reqAvrcpSetMetadataCompanyId(String mac, int companyId) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetMetadataCompanyId(mac, companyId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingAttributeText(String mac, byte attribute) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingAttributeText(mac, attribute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpGetPlayerSettingValueText(String mac, byte attribute, byte value) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetPlayerSettingValueText(mac, attribute, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The charset array is passed by reference; null or empty arrays are not checked here.
	public boolean reqAvrcpInformDisplayableCharset(String mac, int[] charset) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpInformDisplayableCharset(mac, charset);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpInformBatteryStatusOfCt(String mac, byte status) {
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
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetAddressedPlayer(mac, playerId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpSetBrowsedPlayer(String mac, int playerId) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSetBrowsedPlayer(mac, playerId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqAvrcpGetFolderItems(String mac, byte scope) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetFolderItems(mac, scope);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// uid_counter and uid are forwarded unchanged. This wrapper does not check them against any
	// earlier folder listing.
	public boolean reqAvrcpChangePath(String mac, int uid_counter, long uid, byte direction) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpChangePath(mac, uid_counter, uid, direction);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Same scope, uid_counter and uid convention as reqAvrcpChangePath and
	// reqAvrcpPlaySelectedItem.
	public boolean reqAvrcpGetItemAttributes(String mac, byte scope, int uid_counter, long uid) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpGetItemAttributes(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpPlaySelectedItem(String mac, byte scope, int uid_counter, long uid) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpPlaySelectedItem(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The search string is forwarded without a null or empty check.
	public boolean reqAvrcpSearch(String mac, String search) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpSearch(mac, search);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean reqAvrcpAddToNowPlaying(String mac, byte scope, int uid_counter, long uid) {
		boolean ret = false;
		try {
			ret = mBlueToothService.reqAvrcpAddToNowPlaying(mac, scope, uid_counter, uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean isAvrcpBrowsingChannelEstablished(String mac) {
		boolean ret = false;
		try {
			ret = mBlueToothService.isAvrcpBrowsingChannelEstablished(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// The throws clause is declared, but every Exception from the service is caught below. As
	// written, no checked exception reaches the caller; it only forces callers to handle one.
	public boolean reqAvrcpSetAbsoluteVolume(String mac, byte volume) throws Exception {
		boolean result = false;
		try {
			result = mBlueToothService.reqAvrcpSetAbsoluteVolume(mac, volume);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	// Returns nothing, so a failed start is visible only in the log. Check isA2dpNativeRunning to
	// learn the resulting state.
	public void setA2dpNativeStart() {
		try {
			mBlueToothService.setA2dpNativeStart();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Like the start call, failures are swallowed and only logged.
	public void setA2dpNativeStop() {
		try {
			mBlueToothService.setA2dpNativeStop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	// Returns false when the call fails, which cannot be told apart from "not running".
	public boolean isA2dpNativeRunning() {
		boolean result = false;
		try {
			result = mBlueToothService.isA2dpNativeRunning();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	// This also defaults to true. A failed call reports a first boot, so any first-boot path a
	// caller takes will run again whenever the service is unreachable.
	public boolean isFirstBootUp() {
		boolean result = true;
		try {
			result = mBlueToothService.isFirstBootUp();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}	
	
	// Returns false on failure, the same as a refused cancel.
	public boolean reqCancelPbapDownload(String mac) {
		boolean result = false;
		try {
			result = mBlueToothService.reqCancelPbapDownload(mac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	// The result of the service call is not reported, and failures are only logged.
	public void setHfpAutoAnswer(boolean mode) {
		try {
			mBlueToothService.setHfpAutoAnswer(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
