/*
 * Broadcasts SPP events to every UiSppCallback client in a RemoteCallbackList, using the same
 * begin, call each, finish sequence under the list's lock, and provides a byte-to-hex formatter.
 * Clients are visited from the highest broadcast index down to zero. A RemoteException from one
 * client is printed, and the remaining clients still receive the event.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiSppCallback;

public class UiSppDoCallBack {
	private static final String TAG = "Service_SppDoCallBack";
	private static final boolean D = false;
	private RemoteCallbackList<UiSppCallback> mSppCallbacks;

	public static final int TIMER_CHECK_CALLBACK_MS = 300;

	public UiSppDoCallBack(RemoteCallbackList<UiSppCallback> callbacks) {
		Log.e(TAG, "SppDoCallBack()");
		mSppCallbacks = callbacks;
	}

	public synchronized void onSppStateChanged(String address,
			String deviceName, int oldState, int newState) {
		synchronized (mSppCallbacks) {
			int mN = mSppCallbacks.beginBroadcast();
			// Counts down: with three clients the calls go to indices 2, 1, then 0.
			while (mN > 0) {
				mN--;
				try {
					mSppCallbacks.getBroadcastItem(mN).onSppStateChanged(
							address, deviceName, oldState, newState);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mSppCallbacks.finishBroadcast();
		}
		
	}

	public synchronized void onSppErrorResponse(String address, int response) {
		synchronized (mSppCallbacks) {
			int mN = mSppCallbacks.beginBroadcast();
			while (mN > 0) {
				mN--;
				try {
					mSppCallbacks.getBroadcastItem(mN).onSppErrorResponse(
							address, response);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mSppCallbacks.finishBroadcast();
		}

		
	}

	public synchronized void retSppConnectedDeviceAddressList(int number,
			String[] address, String[] name) {
		synchronized (mSppCallbacks) {
			int mN = mSppCallbacks.beginBroadcast();
			while (mN > 0) {
				mN--;
				try {
					mSppCallbacks.getBroadcastItem(mN)
							.retSppConnectedDeviceAddressList(number, address,
									name);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mSppCallbacks.finishBroadcast();
		}
	}

	/**
	 * The received bytes are forwarded unchanged; no formatting or copying happens here.
	 */
	public synchronized void onSppDataReceived(String address,
			byte[] byteArrayData) {
		synchronized (mSppCallbacks) {
			int mN = mSppCallbacks.beginBroadcast();
			while (mN > 0) {
				mN--;
				try {
					mSppCallbacks.getBroadcastItem(mN).onSppDataReceived(
							address, byteArrayData);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mSppCallbacks.finishBroadcast();
		}
	}

	/**
	 * Formats the first len bytes as upper-case two-digit hex, each followed by a space. For
	 * example, {0x0A, 0xFF} with len 2 gives "0A FF ". A len larger than b.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String bytes2HexString(byte[] b, int len) {
		String ret = "";
		// A null array or a negative len yields the empty string; a len of 0 also yields it,
		// because the loop never runs.
		if (b == null || len < 0)
			return ret;
		for (int i = 0; i < len; i++) {
			// Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead of
			// the sign-extended "ffffffff".
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex.toUpperCase() + " ";
		}
		return ret;
	}
}
