/*
 * Forwards phonebook-access-profile events and query replies to every UiPbapCallback in a
 * RemoteCallbackList given to the constructor. Each method locks the list, opens a broadcast, and
 * calls the same-named method on each snapshot entry from the last index to the first. It then
 * closes the broadcast. The lock on the shared list keeps broadcasts from any of these methods, or
 * other holders of the list, from nesting, which RemoteCallbackList does not allow. A
 * RemoteException from one client is printed and that client skipped, so delivery continues to the
 * rest.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiPbapCallback;

public class UiPbapDoCallBack {
	private static final String TAG = "Service_PbapDoCallBack";
    public static final int TIMER_CHECK_CALLBACK_MS = 300;

	private static final boolean D = false;
	
	
	/**
	 * Shared with the creator of this object; only read here, inside begin/finish broadcast pairs.
	 */
	private RemoteCallbackList<UiPbapCallback> mPbapCallbacks;
	
	public UiPbapDoCallBack(RemoteCallbackList<UiPbapCallback> pbapCallbacks) {
        Log.e(TAG, "UiPbapDoCallBack()");
        mPbapCallbacks = pbapCallbacks;
    }
	
	
	/**
	 * Unlike the delete and clean replies below, this method and the next three broadcast without
	 * logging.
	 */
	public synchronized void onPbapStateChanged(String address,
			String deviceName, int prevState, int newState,
			int reason, int itemCounts) {
		synchronized (mPbapCallbacks) {
	        int N = mPbapCallbacks.beginBroadcast();
	        // Decrementing before the call turns the count into a valid index: with N = 4 the
	        // clients at 3, 2, 1 and 0 are called.
	        while (N > 0) {
	            N--;
	            try {
	            	mPbapCallbacks.getBroadcastItem(N).onPbapStateChanged(address, deviceName, prevState, newState, reason, itemCounts);
	            } catch (RemoteException e) {
	            	e.printStackTrace();
	            }
	        }
	        mPbapCallbacks.finishBroadcast();
		}
	}
		
	/**
	 * Storage, total and current counts are forwarded as given; no check that current does not
	 * exceed total.
	 */
	public synchronized void onPbapDownloadNotify(
			String address, 
			int storage,
			int totalItems, 
			int currentItems) {
		synchronized (mPbapCallbacks) {
			int N = mPbapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mPbapCallbacks.getBroadcastItem(N).onPbapDownloadNotify(address, storage, totalItems, currentItems);
	            } catch (RemoteException e) {
	            	e.printStackTrace();
	            }
	        }
	        mPbapCallbacks.finishBroadcast();
		}		
	}
	
	/**
	 * Sends the looked-up name for a phone number together with a success flag; clients get the
	 * flag as is and must check it before trusting the name.
	 */
	public synchronized void retPbapQueryName(
			String address,
			String phoneNumber,
			String fullName,
			boolean isSuccessed) 
	{
		synchronized (mPbapCallbacks) {
			int N = mPbapCallbacks.beginBroadcast();
			while (N > 0) {
				N--;
				try {
					mPbapCallbacks.getBroadcastItem(N).retPbapQueryName(address, phoneNumber, fullName, isSuccessed);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mPbapCallbacks.finishBroadcast();
		}
	}
	
	/**
	 * Only the device address is sent, so each client decides for itself what to do once the data
	 * for that device is ready.
	 */
	public synchronized void retPbapDatabaseAvailable(
			String address 
			) 
	{
		synchronized (mPbapCallbacks) {
			int N = mPbapCallbacks.beginBroadcast();
			while (N > 0) {
				N--;
				try {
					mPbapCallbacks.getBroadcastItem(N).retPbapDatabaseAvailable(address);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mPbapCallbacks.finishBroadcast();
		}
	}

	/**
	 * The address of the device whose data was removed is forwarded alongside the completion flag.
	 */
	public synchronized void retPbapDeleteDatabaseByAddressCompleted(
			String deletedAddress, 
			boolean isCompleted
			) 
	{
		Log.v(TAG, "retPbapDeleteDatabaseByAddressCompleted() deletedAddress : " + deletedAddress);
		
		
		synchronized (mPbapCallbacks) {
			Log.v(TAG, "retPbapDeleteDatabaseByAddressCompleted beginBroadcast()");
	        int N = mPbapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mPbapCallbacks.getBroadcastItem(N).retPbapDeleteDatabaseByAddressCompleted(
	            			deletedAddress, 
	            			isCompleted
	            			);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        // Ends the snapshot opened above; without it the next beginBroadcast on this list
	        // would fail.
	        mPbapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "retPbapDeleteDatabaseByAddressCompleted CallBack Finish.");
	}
	
	/**
	 * No address is involved, so the same flag reaches every registered client.
	 */
	public synchronized void retPbapCleanDatabaseCompleted(
			boolean isCompleted
			) 
	{
		Log.v(TAG, "retPbapCleanDatabaseCompleted()");
		
		
		synchronized (mPbapCallbacks) {
			Log.v(TAG, "retPbapCleanDatabaseCompleted beginBroadcast()");
	        int N = mPbapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mPbapCallbacks.getBroadcastItem(N).retPbapCleanDatabaseCompleted(isCompleted);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mPbapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "retPbapCleanDatabaseCompleted CallBack Finish.");
	}
	
}
