package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;
import nfore.android.bt.servicemanager.UiBleCallback;
import nfore.android.bt.servicemanager.UiHidCallback;
import nfore.android.bt.servicemanager.UiPanCallback;
import nfore.android.bt.servicemanager.UiServiceCommand;

@SuppressLint({ "NewApi", "HandlerLeak" })
public class BluetoothServiceManager extends ServiceConnection
{
	// Lazily created single instance. Creating it also tries to connect to the service.
	private static BluetoothServiceManager mBluetoothManager = null;
	// Static binder proxy. It stays null when the last connect attempt failed, and every wrapper
	// below then returns false.
	private static UiServiceCommand mBlueToothService = null;

	private UiBleCallback mUiBleCallback = new UiBleCallback.Stub()
	{
		@Override
		public void retBleSupportedGattServices(String address, String[] uuids) throws RemoteException
		{
			// Message codes are enum ordinals, so reordering BLUETOOTH_CALLBACK_MSG changes every
			// code that the handler switches on.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleSupportedGattServices.ordinal(),	address);
			Bundle bundle = new Bundle();
			bundle.putStringArray("uuids", uuids);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void retBleGattCharacteristics(String address, String srvuuid, String[] charuuids, int[] properties) throws RemoteException
		{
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
			// A null address becomes "", so the handler always gets a non-null obj here. Other BLE
			// callbacks pass the address through unchanged.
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
			// arg1 is the error code. arg2 is unused and set to 0.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleErrorResponse.ordinal(),
					errorCode, 0,
					(address == null) ? "" : address);
			// Only the newest BLE error is kept: a pending one not yet handled is dropped before
			// this one is queued. The message was obtained but not sent yet, so removeMessages
			// does not touch it.
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onBleErrorResponse.ordinal());
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onBleStateChanged(String address, String deviceName, int prevState, int newState)
				throws RemoteException
		{
			// arg1 is the previous state and arg2 the new state. The device name is also
			// normalised from null to "".
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleStateChanged.ordinal(),
					prevState,
					newState,
					(address == null) ? "" : address);
			// Drops any state change still waiting in the queue, so listeners see only the newest
			// one. Their prevState may then not match the last state they actually saw.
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
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.retBleConnectedDeviceAddressList.ordinal(),
					totalNum,
					0);
			// Coalesces pending list replies so only the newest list is delivered. arg1 carries
			// totalNum, and no address object is attached.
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
			// Services-discovered events are not coalesced: every status is delivered. arg1 is the
			// status.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onBleServicesDiscovered.ordinal(),
					status,
					0,
					address);
			mEventHandler.sendMessage(msg);
		}
	};

	private UiPanCallback mPanCallback = new UiPanCallback.Stub()
	{

		@Override
		public void onPanStateChanged(String address, int prevState, int newState, int reason) throws RemoteException
		{
			// arg1 and arg2 carry the previous and new PAN state. The reason goes in the bundle.
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onPanStateChanged.ordinal(), prevState,
					newState, address);
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onPanStateChanged.ordinal());
			Bundle bundle = new Bundle();
			bundle.putInt("pan_reason", reason);
			msg.setData(bundle);
			mEventHandler.sendMessage(msg);
		}

	};

	private UiHidCallback mHidCallback = new UiHidCallback.Stub()
	{

		@Override
		public void onHidStateChanged(String address, int prevState, int newState, int reason) throws RemoteException
		{
			Log.e("BluetoothServiceManager", "------onHidStateChanged()-------");
			// Pending HID state changes are discarded before the new one is queued. Removing first
			// or after obtaining works the same, because an obtained message is not in the queue
			// until it is sent.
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

			// Only the latest screen state stays queued. It travels in arg1.
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onScreenStateChanged.ordinal());
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onScreenStateChanged.ordinal(), state, 0);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onScreenModeChanged(int mode) throws RemoteException
		{

			// Only the latest screen mode stays queued. It travels in arg1.
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onScreenModeChanged.ordinal());
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onScreenModeChanged.ordinal(), mode, 0);
			mEventHandler.sendMessage(msg);
		}

		@Override
		public void onAuthStateChanged(boolean isAuthed) throws RemoteException
		{

			// Pending auth changes are dropped. The boolean is sent as 1 for authed and 0
			// otherwise in arg1.
			mEventHandler.removeMessages(BLUETOOTH_CALLBACK_MSG.onAuthStateChanged.ordinal());
			Message msg = mEventHandler.obtainMessage(BLUETOOTH_CALLBACK_MSG.onAuthStateChanged.ordinal(),
					(isAuthed == true) ? 1 : 0, 0);
			mEventHandler.sendMessage(msg);
		}

	};

	private List<BluetoothA2dpCallbackListener> mA2DPCallBackListenrs = new ArrayList<BluetoothA2dpCallbackListener>();
	private List<BluetoothHfpCallbackListener> mHfpCallBackListenrs = new ArrayList<BluetoothHfpCallbackListener>();
	private List<BluetoothServiceCallbackListener> mServiceBackListenrs = new ArrayList<BluetoothServiceCallbackListener>();
	private List<BluetoothPbapCallbackListener> mPbapCallBackListenrs = new ArrayList<BluetoothPbapCallbackListener>();
	private List<BluetoothSppCallbackListener> mSppCallBackListenrs = new ArrayList<BluetoothSppCallbackListener>();
	private List<BluetoothPanCallbackListener> mPanCallBackListenrs = new ArrayList<BluetoothPanCallbackListener>();
	private List<BluetoothHspCallbackListener> mHspCallBackListenrs = new ArrayList<BluetoothHspCallbackListener>();
	private List<BluetoothHidCallbackListener> mHidCallBackListenrs = new ArrayList<BluetoothHidCallbackListener>();
	private List<BluetoothBleCallbackListener> mBleCallBackListenrs = new ArrayList<BluetoothBleCallbackListener>();


	// The first call constructs the instance, which triggers a connection attempt. Later calls
	// return the same object even if that attempt failed.
	public static BluetoothServiceManager getBluetoothManager()
	{
		if (mBluetoothManager == null)
		{
			mBluetoothManager = new BluetoothServiceManager();
		}
		return mBluetoothManager;
	}

	private BluetoothServiceManager()
	{
		getServiceConnection();
	}

	@Override
	public String getServiceName()
	{
		return "vallanix.bluetooth";
	}

	// Returns true as soon as a binder is found, even if registering the callbacks then throws. If
	// a registration throws, the ones after it are skipped, so listeners of those profiles get no
	// events.
	@Override
	public boolean getServiceConnection()
	{
		boolean isConnected = false;
		IBinder getServiceObj = connectService();
		if (getServiceObj != null)
		{
			isConnected = true;
			// Wraps the raw binder in the command interface before any calls are made on it.
			mBlueToothService = UiServiceCommand.Stub.asInterface(getServiceObj);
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
			// Cleared so the wrappers fail through their catch blocks instead of using a stale
			// proxy.
			mBlueToothService = null;
			Log.e("BluetoothServiceManager", "BluetoothService not connected:");
		}
		return isConnected;
	}

	@Override
	public void serviceReConnected()
	{
		super.serviceReConnected();
	}

	// Notifies service listeners while holding their list lock. A listener that registers or
	// unregisters from inside onServiceDied on another thread waits until the loop ends.
	@Override
	public void serviceDied()
	{
		synchronized (mServiceBackListenrs)
		{
			for (int i = 0; i < mServiceBackListenrs.size(); i++)
			{
				mServiceBackListenrs.get(i).onServiceDied();
			}
		}
	}

	// Register methods ignore a listener that is already present, so each one is notified at most
	// once. The list lock guards against concurrent edits.
	public void registerA2DPCallBackListenr(BluetoothA2dpCallbackListener mA2DPCallBackListenr)
	{
		synchronized (mA2DPCallBackListenrs)
		{
			if (!mA2DPCallBackListenrs.contains(mA2DPCallBackListenr))
				mA2DPCallBackListenrs.add(mA2DPCallBackListenr);
		}

	}

	public void registerHfpCallBackListenr(BluetoothHfpCallbackListener mHfpCallBackListenr)
	{
		synchronized (mHfpCallBackListenrs)
		{
			if (!mHfpCallBackListenrs.contains(mHfpCallBackListenr))
				mHfpCallBackListenrs.add(mHfpCallBackListenr);
		}

	}

	public void registerHspCallBackListenr(BluetoothHspCallbackListener mHspCallBackListenr)
	{
		synchronized (mHspCallBackListenrs)
		{
			if (!mHspCallBackListenrs.contains(mHspCallBackListenr))
				mHspCallBackListenrs.add(mHspCallBackListenr);
		}

	}

	public void registerServiceBackListenr(BluetoothServiceCallbackListener mServiceBackListenr)
	{
		synchronized (mServiceBackListenrs)
		{
			if (!mServiceBackListenrs.contains(mServiceBackListenr))
				mServiceBackListenrs.add(mServiceBackListenr);
		}

	}

	public void registerPbapCallBackListenr(BluetoothPbapCallbackListener mPbapCallBackListenr)
	{
		synchronized (mPbapCallBackListenrs)
		{
			if (!mPbapCallBackListenrs.contains(mPbapCallBackListenr))
				mPbapCallBackListenrs.add(mPbapCallBackListenr);
		}

	}

	public void registerSppCallBackListenr(BluetoothSppCallbackListener mSppCallBackListenr)
	{
		synchronized (mSppCallBackListenrs)
		{
			if (!mSppCallBackListenrs.contains(mSppCallBackListenr))
				mSppCallBackListenrs.add(mSppCallBackListenr);
		}

	}

	public void registerBleCallBackListenr(BluetoothBleCallbackListener mBleCallBackListenr)
	{
		synchronized (mBleCallBackListenrs)
		{
			if (!mBleCallBackListenrs.contains(mBleCallBackListenr))
				mBleCallBackListenrs.add(mBleCallBackListenr);
		}

	}

	public void registerPanCallBackListenr(BluetoothPanCallbackListener mPanCallBackListenr)
	{
		synchronized (mPanCallBackListenrs)
		{
			if (!mPanCallBackListenrs.contains(mPanCallBackListenr))
				mPanCallBackListenrs.add(mPanCallBackListenr);
		}

	}

	public void registerHidCallBackListenr(BluetoothHidCallbackListener mHidCallBackListenr)
	{
		synchronized (mHidCallBackListenrs)
		{
			if (!mHidCallBackListenrs.contains(mHidCallBackListenr))
				mHidCallBackListenrs.add(mHidCallBackListenr);
		}

	}

	// Unregistering a listener that was never added does nothing.
	public void unRegisterA2DPCallBackListenr(BluetoothA2dpCallbackListener mA2DPCallBackListenr)
	{
		synchronized (mA2DPCallBackListenrs)
		{
			if (mA2DPCallBackListenrs.contains(mA2DPCallBackListenr))
				mA2DPCallBackListenrs.remove(mA2DPCallBackListenr);
		}

	}

	public void unRegisterHfpCallBackListenr(BluetoothHfpCallbackListener mHfpCallBackListenr)
	{
		synchronized (mHfpCallBackListenrs)
		{
			if (mHfpCallBackListenrs.contains(mHfpCallBackListenr))
				mHfpCallBackListenrs.remove(mHfpCallBackListenr);
		}

	}

	public void unRegisterHspCallBackListenr(BluetoothHspCallbackListener mHspCallBackListenr)
	{
		synchronized (mHspCallBackListenrs)
		{
			if (mHspCallBackListenrs.contains(mHspCallBackListenr))
				mHspCallBackListenrs.remove(mHspCallBackListenr);
		}

	}

	public void unRegisterServiceBackListenr(BluetoothServiceCallbackListener mServiceBackListenr)
	{
		synchronized (mServiceBackListenrs)
		{
			if (mServiceBackListenrs.contains(mServiceBackListenr))
				mServiceBackListenrs.remove(mServiceBackListenr);
		}

	}

	public void unRegisterPbapCallBackListenr(BluetoothPbapCallbackListener mPbapCallBackListenr)
	{
		synchronized (mPbapCallBackListenrs)
		{
			if (mPbapCallBackListenrs.contains(mPbapCallBackListenr))
				mPbapCallBackListenrs.remove(mPbapCallBackListenr);
		}

	}

	public void unRegisterSppCallBackListenr(BluetoothSppCallbackListener mSppCallBackListenr)
	{
		synchronized (mSppCallBackListenrs)
		{
			if (mSppCallBackListenrs.contains(mSppCallBackListenr))
				mSppCallBackListenrs.remove(mSppCallBackListenr);
		}

	}

	public void unRegisterBleCallBackListenr(BluetoothBleCallbackListener mBleCallBackListenr)
	{
		synchronized (mBleCallBackListenrs)
		{
			if (mBleCallBackListenrs.contains(mBleCallBackListenr))
				mBleCallBackListenrs.remove(mBleCallBackListenr);
		}

	}

	public void unRegisterPanCallBackListenr(BluetoothPanCallbackListener mPanCallBackListenr)
	{
		synchronized (mPanCallBackListenrs)
		{
			if (mPanCallBackListenrs.contains(mPanCallBackListenr))
				mPanCallBackListenrs.remove(mPanCallBackListenr);
		}

	}

	public void unRegisterHidCallBackListenr(BluetoothHidCallbackListener mHidCallBackListenr)
	{
		synchronized (mHidCallBackListenrs)
		{
			if (mHidCallBackListenrs.contains(mHidCallBackListenr))
				mHidCallBackListenrs.remove(mHidCallBackListenr);
		}

	}

	// Hex dump of the first len bytes, each as two upper-case digits followed by a space. For
	// example, {0x0A, 0xFF} with len 2 gives "0A FF ", including the trailing space. A null array
	// or a negative len yields "". A len larger than b.length throws
	// ArrayIndexOutOfBoundsException.
	public String bytes2HexString(byte[] b, int len)
	{
		String ret = "";
		if (b != null && len >= 0) {
			for (int i = 0; i < len; i++) {
				// Masking with 0xFF stops negative bytes from sign-extending. Without it,
				// (byte)0xFF would print as ffffffff.
				String hex = Integer.toHexString(b[i] & 0xFF);
				// Pads single digits, so 0x0A prints as "0A" rather than "A".
				if (hex.length() == 1) {
					hex = '0' + hex;
				}
				ret += hex.toUpperCase() + " ";
			}
		}

		return ret;
	}

	// All command wrappers share one pattern: any exception, including a null proxy or a
	// RemoteException, is swallowed and reported as false. A false result therefore cannot tell a
	// refusal apart from a lost connection.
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

	// The duration is passed through unchecked, and its unit and range are left to the service.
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

}
