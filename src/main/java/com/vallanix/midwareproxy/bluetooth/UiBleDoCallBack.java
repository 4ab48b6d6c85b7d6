/*
 * Fans Bluetooth LE events out to every UI callback registered in a RemoteCallbackList that the
 * constructor receives. Each broadcast method holds two locks: the instance lock, because the
 * method is synchronized, and the list's own monitor. Under both locks it opens a broadcast, calls
 * the method of the same name on each callback from the highest index down to zero, and closes the
 * broadcast. A RemoteException from one callback is printed, and the remaining callbacks still
 * receive the event. A byte-to-hex formatting helper stands apart from the broadcast methods.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiBleCallback;

public class UiBleDoCallBack {
	private static final String TAG = "Service_UiBleDoCallBack";
	private static final boolean D = false;

	public static final int TIMER_CHECK_CALLBACK_MS = 300;
	/**
	 * Shared with whoever registers the callbacks. Its monitor serializes broadcasts, because a
	 * RemoteCallbackList allows only one active broadcast at a time.
	 */
	private RemoteCallbackList<UiBleCallback> mBleCallbacks;

	public UiBleDoCallBack(RemoteCallbackList<UiBleCallback> bleCallbacks) {
		Log.e(TAG, "UiBleDoCallBack()");
		mBleCallbacks = bleCallbacks;
	}

	/**
	 * Forwards the arguments unchanged. No check is made that prevState differs from newState.
	 */
	public synchronized void onBleStateChanged(final String devAddr,
			final String devName, final int prevState, final int newState) {
		synchronized (mBleCallbacks) {
			// The returned count covers the callbacks registered when the broadcast opens. This
			// call must be paired with finishBroadcast below before another broadcast can begin.
			final int mN = mBleCallbacks.beginBroadcast();

			// The index is decremented before use, so a count of 3 visits 2, 1 and 0. A count of 0
			// skips the loop.
			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).onBleStateChanged(devAddr,
							devName, prevState, newState);
				} catch (final RemoteException e) {
					// A failure is caught per callback, so one dead client does not stop delivery
					// to the others.
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}
	
	public synchronized void onBleErrorResponse(final String devAddr,
			final int errorCode) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).onBleErrorResponse(devAddr,
							errorCode);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}
	
	public synchronized void retBleConnectedDeviceAddressList(final int total_num,
			final String[] devlist,final String[] nameList) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).retBleConnectedDeviceAddressList(total_num,
							devlist,nameList);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}

	public synchronized void onBleDataReceived(final String devAddr,
			final byte[] dataRead) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).onBleDataReceived(devAddr,
							dataRead);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}

	public synchronized void onBleDeviceFound(final String devAddr,
			final String devName, final String service_uuid) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).onBleDeviceFound(devAddr,
							devName, service_uuid);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}

	public synchronized void retBleSupportedGattServices(final String devAddr,final String[] service_uuids) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).retBleSupportedGattServices(devAddr,service_uuids);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}
	
	public synchronized void retBleGattCharacteristics(final String devAddr,final String service_uuid,final String[] char_uuids,final int[] properties) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).retBleGattCharacteristics(devAddr,service_uuid,char_uuids,properties);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}

	public synchronized void retBleGattDescriptors(final String devAddr,final String service_uuid,final String char_uuid,final String[] desc_uuids) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).retBleGattDescriptors(devAddr,service_uuid,char_uuid,desc_uuids);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}
	
	public synchronized void onBleServicesDiscovered(final String devAddr,final int status) {
		synchronized (mBleCallbacks) {
			final int mN = mBleCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mBleCallbacks.getBroadcastItem(i).onBleServicesDiscovered(devAddr,status);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mBleCallbacks.finishBroadcast();
		}
	}

	/**
	 * Returns an empty string for a null array or a negative len, and also for len 0. len must not
	 * exceed b.length, or indexing throws ArrayIndexOutOfBoundsException. Example: {0x0A, (byte)
	 * 0xFF} with len 2 gives "0A FF ", which keeps a trailing space.
	 */
	public String bytes2HexString(byte[] b,int len) {
		String ret = "";
		if (b == null || len <0){
			return ret;
		}
		for (int i = 0; i < len; i++) {
			// The mask maps a negative byte such as -1 to 255, giving "ff" instead of "ffffffff".
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex.toUpperCase() + " ";
		}
		return ret;
	}
}
