/*
 * Broadcasts HID, screen and authentication events to every UI callback registered in a shared
 * RemoteCallbackList. Each method takes the instance lock and the list's monitor, walks the
 * callbacks from the last index down to zero, and prints any RemoteException so delivery
 * continues. It then closes the broadcast. Verbose logs mark entry, the start of the broadcast and
 * completion.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiHidCallback;

public class UiHidDoCallBack {
	private static final String TAG = "UiHidDoCallBack";

	public static final int TIMER_CHECK_CALLBACK_MS = 300;
	/**
	 * The list given to the constructor is stored here, and its monitor is locked for every
	 * broadcast.
	 */
	private RemoteCallbackList<UiHidCallback> mHidCallbacks;

	/**
	 * The argument, whatever it is named, becomes the HID callback list.
	 */
	public UiHidDoCallBack(RemoteCallbackList<UiHidCallback> panCallbacks) {
		Log.e(TAG, "HidDoCallBack()");
		mHidCallbacks = panCallbacks;
	}

	public synchronized void onHidStateChanged(String devAddr, int prevState,
			int newState, int reason) {
		Log.v(TAG, "onHidStateChanged() : " + devAddr + " newState " + newState);
		synchronized (mHidCallbacks) {
			Log.v(TAG, "onHidStateChanged beginBroadcast()");
			final int mN = mHidCallbacks.beginBroadcast();
			// Logs how many callbacks the broadcast will reach. The other methods in this class do
			// not log this count.
			Log.d(TAG, "onHidStateChanged beginBroadcast() N = " + mN);
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHidCallbacks
							.getBroadcastItem(i)
							.onHidStateChanged(devAddr, prevState, newState,
									reason);

				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHidCallbacks.finishBroadcast();
		}
		// This is reached even when some callbacks threw a RemoteException, because those are
		// caught inside the loop.
		Log.v(TAG, "onHidStateChanged CallBack Finish.");
	}

	/**
	 * flag is forwarded unchanged. Its values are not interpreted here.
	 */
	public synchronized void onScreenStateChanged(int flag) {
		Log.v(TAG, "onScreenStateChanged() : " + flag);
		synchronized (mHidCallbacks) {
			Log.v(TAG, "onScreenStateChanged beginBroadcast()");
			final int mN = mHidCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHidCallbacks.getBroadcastItem(i).onScreenStateChanged(
							flag);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHidCallbacks.finishBroadcast();
		}
		Log.v(TAG, "onScreenStateChanged CallBack Finish.");
	}

	public synchronized void onScreenModeChanged(int flag) {
		Log.v(TAG, "onScreenModeChanged() : " + flag);
		synchronized (mHidCallbacks) {
			Log.v(TAG, "onScreenModeChanged beginBroadcast()");
			final int mN = mHidCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHidCallbacks.getBroadcastItem(i).onScreenModeChanged(flag);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHidCallbacks.finishBroadcast();
		}
		Log.v(TAG, "onScreenModeChanged CallBack Finish.");
	}

	/**
	 * This sends one boolean to each callback, with no state kept between calls.
	 */
	public synchronized void onAuthStateChanged(boolean isAuthSuccess) {
		Log.v(TAG, "onAuthStateChanged() : " + isAuthSuccess);
		synchronized (mHidCallbacks) {
			Log.v(TAG, "onAuthStateChanged beginBroadcast()");
			final int mN = mHidCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHidCallbacks.getBroadcastItem(i).onAuthStateChanged(
							isAuthSuccess);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHidCallbacks.finishBroadcast();
		}
		Log.v(TAG, "onAuthStateChanged CallBack Finish.");
	}
}
