/*
 * Fans out Bluetooth service events to every UI client held in a RemoteCallbackList of
 * UiServiceCallback. Each public method handles one event: it logs the arguments, locks the list,
 * calls beginBroadcast to snapshot the registered clients, invokes the callback of the same name
 * on each client with the arguments unchanged, then calls finishBroadcast. The class only reads
 * the list it is given and never registers or unregisters clients. Every method is synchronized on
 * the instance and also locks the list, so a broadcast from here never overlaps another broadcast
 * made by any code that locks the same list.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiServiceCallback;

public class UiServiceDoCallBack {

	private static final String TAG = "Service_ServiceDoCallBack";
	private static final boolean D = true;
	/**
	 * Prefix of the per-client failure log; the total and the index are appended, e.g. three
	 * clients with the second failing logs "...Total number of clients = 3 Current index = 1".
	 */
	public static final String ERROR_EXCEPTION_ON_CALLBACK = "Exception on AIDL callback !!! Total number of clients = ";
	/**
	 * Supplied by the constructor and must be non-null, since every method synchronizes on it and
	 * would throw NullPointerException otherwise.
	 */
	private RemoteCallbackList<UiServiceCallback> mServiceCallbacks;

	public UiServiceDoCallBack(
			RemoteCallbackList<UiServiceCallback> serviceCallbacks) {
		Log.e(TAG, "UiServiceDoCallBack() init");
		this.mServiceCallbacks = serviceCallbacks;
	}

	public synchronized void onServiceReady(int profilesEnable) {
		Log.d(TAG, "onServiceReady()");
		// RemoteCallbackList allows only one broadcast at a time: calling beginBroadcast again
		// before finishBroadcast throws IllegalStateException. Locking the list itself, not just
		// this instance, keeps broadcasts from separate threads or objects sharing the list in
		// sequence.
		synchronized (mServiceCallbacks) {
			if (D)
				Log.v(TAG, "onServiceReady beginBroadcast()");
			// N is the number of live clients captured at this moment; clients that register
			// during the loop are not reached until the next broadcast. When N is 0 the loop is
			// skipped, but finishBroadcast is still required.
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onServiceReady broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				// The catch sits inside the loop so that a client whose process has died or failed
				// does not stop delivery to the remaining indices.
				try {
					mServiceCallbacks.getBroadcastItem(i).onServiceReady(
							profilesEnable);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			// Releases the snapshot taken by beginBroadcast; if it were skipped, the next
			// broadcast on this list would throw.
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onServiceReady CallBack Finish.");
	}

	/**
	 * The arrays describe one device per index; elements is only logged and forwarded, and is
	 * never checked against the array lengths.
	 */
	public synchronized void retBluetoothPairedDevices(int elements,
			String[] address, String[] name, int[] supportProfiles, byte[] category) {
		Log.d(TAG, "retBluetoothPairedDevices() elements : " + elements);
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.retBluetoothPairedDevices(elements, address, name,
									supportProfiles, category);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Same as retBluetoothPairedDevices, with two extra per-device flag arrays forwarded in the
	 * same index order.
	 */
	public synchronized void retBluetoothPairedDevicesExtend(int elements, String[] address, String[] name,
			int[] supportProfiles, byte[] category, boolean[] isConnecteds, boolean[] isActives) {
		Log.d(TAG, "retBluetoothPairedDevicesExtend() elements : " + elements);
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.retBluetoothPairedDevicesExtend(elements, address, name,
									supportProfiles, category, isConnecteds, isActives);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}
	/**
	 * Uses the same parallel-array layout as the paired-device list, applied to devices found by
	 * discovery.
	 */
	public synchronized void retBluetoothFoundDevices(int elements,
			String[] address, String[] name, int[] supportProfiles, byte[] category) {
		Log.d(TAG, "retBluetoothFoundDevices() elements : " + elements);
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.retBluetoothFoundDevices(elements, address, name,
									supportProfiles, category);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Logs the full device details before taking the list lock, so the entry is written even while
	 * another broadcast holds the lock.
	 */
	public synchronized void onDeviceFound(String address, String name,
			byte category, boolean isRealName) {
		Log.d(TAG, "onDeviceFound() " + address + " name : " + name
				+ " category : " + category + " isRealName : " + isRealName);
		if (D)
			Log.v(TAG, "onDeviceFound beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onDeviceFound broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDeviceFound(
							address, name, category, isRealName);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onDeviceFound CallBack Finish.");
	}

	/**
	 * newState is forwarded as a raw int; this class neither interprets nor validates it.
	 */
	public synchronized void onAdapterStateChanged(int newState) {
		Log.d(TAG, "onAdapterStateChanged() newState : " + newState);
		if (D)
			Log.v(TAG, "onAdapterStateChanged beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onAdapterStateChanged broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onAdapterStateChanged(newState);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onAdapterStateChanged CallBack Finish.");
	}

	/**
	 * supportProfile is a single int here, unlike the per-device int array in the list callbacks.
	 */
	public synchronized void onDevicePaired(String address, String name,
			int supportProfile, byte category) {
		Log.d(TAG, "onDevicePaired() " + address + " name : " + name
				+ " supportProfile : " + supportProfile + " category : "
				+ category);
		if (D)
			Log.v(TAG, "onDevicePaired beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onDevicePaired broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDevicePaired(
							address, name, supportProfile, category);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onDevicePaired CallBack Finish.");
	}

	/**
	 * Only the name is written to the log, but the address is still passed to each client.
	 */
	public synchronized void onDeviceUnpaired(String address, String name) {
		Log.d(TAG, "onDeviceUnpaired() name : " + name);
		if (D)
			Log.v(TAG, "onDeviceUnpaired beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onDeviceUnpaired broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDeviceUnpaired(
							address, name);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onDeviceUnpaired CallBack Finish.");
	}

	/**
	 * As with unpairing, the log omits the address while the callback receives both address and
	 * name.
	 */
	public synchronized void onDevicePairFailed(String address, String name) {
		Log.d(TAG, "onDevicePairFailed() name : " + name);
		if (D)
			Log.v(TAG, "onDevicePairFailed beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onDevicePairFailed broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDevicePairFailed(
							address, name);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onDevicePairFailed CallBack Finish.");
	}

	/**
	 * Forwards the profile value reported once a device's UUIDs are known; the log includes
	 * address, name and profile.
	 */
	public synchronized void onDeviceUuidsGot(String address, String name,
			int supportProfile) {
		Log.d(TAG, "onDeviceUuidsGot() " + address + " name : " + name
				+ " supportProfile : " + supportProfile);
		if (D)
			Log.v(TAG, "onDeviceUuidsGot beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onDeviceUuidsGot broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDeviceUuidsGot(
							address, name, supportProfile);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onDeviceUuidsGot CallBack Finish.");
	}

	public synchronized void onHfpStateChanged(String macAddress,
			int prevState, int newState) {
		// The log text spells the profile as "HFP" while the callback invoked is
		// onHfpStateChanged, so log searches should use the upper-case form.
		Log.d(TAG, "onHFPStateChanged() " + macAddress + " state : "
				+ prevState + " -> " + newState);
		if (D)
			Log.v(TAG, "onHFPStateChanged beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onHFPStateChanged broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onHfpStateChanged(
							macAddress, prevState, newState);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onHFPStateChanged CallBack Finish.");
	}

	/**
	 * Same pattern as the HFP change, carrying previous and new state so clients can see the
	 * transition.
	 */
	public synchronized void onA2dpStateChanged(String address, int prevState,
			int newState) {
		Log.d(TAG, "onA2dpStateChanged() " + address + " state : " + prevState
				+ " -> " + newState);
		if (D)
			Log.v(TAG, "onA2dpStateChanged beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onA2dpStateChanged broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onA2dpStateChanged(
							address, prevState, newState);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onA2dpStateChanged CallBack Finish.");
	}

	/**
	 * notify registered UI callbacks of an AVRCP state change
	 * @param address
	 * @param prevState
	 * @param newState
	 */
	public synchronized void onAvrcpStateChanged(String address, int prevState,
			int newState) {
		// Unlike most other methods, this one writes no verbose begin, count or finish logs, only
		// this debug line and any per-client failure.
		Log.d(TAG, "onAvrcpStateChanged() " + address + " State : " + prevState
				+ " -> " + newState);
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onAvrcpStateChanged(
							address, prevState, newState);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}
	/**
	 * Only sspMode is logged; passKey is passed to the clients but never written to the log.
	 */
	public synchronized void onSecureSimplePairingRequest(String sspMode, String passKey) {
		Log.d(TAG, "onSecureSimplePairingRequest() sspMode : " + sspMode);
		if (D)
			Log.v(TAG, "onSecureSimplePairingRequest beginBroadcast()");
		synchronized (mServiceCallbacks) {
			int N = mServiceCallbacks.beginBroadcast();
			if (D)
				Log.v(TAG, "onSecureSimplePairingRequest broadcast count : " + N);
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onSecureSimplePairingRequest(
							sspMode, passKey);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
		if (D)
			Log.v(TAG, "onSecureSimplePairingRequest CallBack Finish.");
	}
}
