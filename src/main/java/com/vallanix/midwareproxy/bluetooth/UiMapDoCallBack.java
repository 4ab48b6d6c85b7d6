/*
 * Relays message-access-profile events and replies to every UiMapCallback in a RemoteCallbackList
 * supplied by the constructor. Each method follows the same sequence: log, lock the list,
 * beginBroadcast, call the matching method on each snapshot entry, then finishBroadcast. The
 * clients are walked from the last index down to index 0, so delivery order is the reverse of
 * snapshot order. Holding the list's monitor across the whole sequence keeps broadcasts from
 * different methods or threads from nesting, which RemoteCallbackList would reject. A client that
 * throws RemoteException is logged with a stack trace and skipped; the others are still called.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiMapCallback;

public class UiMapDoCallBack {
	private static final String TAG = "Service_MapDoCallBack";
    public static final int TIMER_CHECK_CALLBACK_MS = 300;

	
	/**
	 * Owned by whoever constructs this object; it may be the same list another component locks,
	 * which is why each broadcast synchronizes on it.
	 */
	private RemoteCallbackList<UiMapCallback> mMapCallbacks;
	
	/**
	 * Only stores the reference; no callbacks are registered or called here.
	 */
	public UiMapDoCallBack(RemoteCallbackList<UiMapCallback> mapCallbacks) {
        Log.e(TAG, "UiMapDoCallBack()");
        mMapCallbacks = mapCallbacks;
    }
	
	public synchronized void onMapStateChanged(
			String address, 
			String deviceName, 
			int previousState, 
			int newState, 
			int dataReason, 
			int dataObvCapability
			) 
	{
		Log.v(TAG, "onMapStateChanged() : " + address + " newState " + newState);
		
		// Both this instance and the list are locked; the list lock is what makes the
		// beginBroadcast/finishBroadcast pair atomic with respect to other users of the list.
		synchronized (mMapCallbacks) {
			Log.v(TAG, "onMapStateChanged beginBroadcast()");
	        // Counts down instead of up: with N = 3 the loop decrements first and calls items 2, 1
	        // and 0, then stops when N reaches 0. An empty list gives N = 0 and no calls.
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	// All six values, including the reason and capability codes, are passed
	            	// through without inspection or range checks.
	            	mMapCallbacks.getBroadcastItem(N).onMapStateChanged(
	            			address, 
	            			deviceName, 
	            			previousState, 
	            			newState, 
	            			dataReason, 
	            			dataObvCapability);
	            } catch (RemoteException e) {
	            	// A failed client is only reported, so the loop carries on to the lower
	            	// indexes.
	            	e.printStackTrace();
	            }
	        }
	        // Closes the snapshot opened above; skipping it would make every later broadcast on
	        // this list fail to begin.
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "onMapStateChanged CallBack Finish.");
	}
	
	public synchronized void onMapNewMessageReceived(
			String address, 
			String handle, 
			String sender, 
			String smsBodyText 
			) 
	{
		Log.v(TAG, "onMapNewMessageReceived() : " + address + " handle : " + handle + " sender : " + sender + " message : " + smsBodyText );
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "onMapNewMessageReceived beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();

	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).onMapNewMessageReceived(
	            			address, 
	            			handle,
	            			sender, 
	            			smsBodyText);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "onMapNewMessageReceived CallBack Finish.");
	}
	
	
	public synchronized void onMapDownloadNotify(
			String address, 
			int dataTotalCount, 
			int dataProgress 
			) 
	{
		// Logged as progress over total, so 5 items done out of 20 appears as 5 / 20; the callback
		// itself receives total first and progress second.
		Log.v(TAG, "onMapDownloadNotify() : " + address + " DownloadNotify : " + dataProgress +" / "+ dataTotalCount);
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "onMapDownloadNotify beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).onMapDownloadNotify(
	            			address, 
	            			dataTotalCount, 
	            			dataProgress);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "onMapDownloadNotify CallBack Finish.");
	}

	/**
	 * Same broadcast pattern with only the address forwarded; nothing is checked or stored before
	 * clients are told.
	 */
	public synchronized void retMapDatabaseAvailable(
			String address 
			) 
	{
		Log.v(TAG, "retMapDatabaseAvailable() : " + address);
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "retMapDatabaseAvailable beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).retMapDatabaseAvailable(address);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "retMapDatabaseAvailable CallBack Finish.");
	}

	/**
	 * Carries the previous and new notification state plus a reason code to each client,
	 * unchanged; only the new state and reason are logged.
	 */
	public synchronized void onMapNotificationStateChanged(
			String address,
			String deviceName,
			int prevState, 
			int newState, 
			int reason 
			) 
	{
		Log.v(TAG, "onMapNotificationStateChanged() : " + address + " newState : " + newState +" reason : " + reason);
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "onMapNotificationStateChanged beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).onMapNotificationStateChanged(
	            			address, 
	            			deviceName, 
	            			prevState, 
	            			newState, 
	            			reason);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "onMapNotificationStateChanged CallBack Finish.");
	}
	/**
	 * Takes no address, so every registered client hears the same completion flag regardless of
	 * which device it follows.
	 */
	public synchronized void retMapCleanDatabaseCompleted(
			boolean isCompleted
			) 
	{
		Log.v(TAG, "retMapCleanDatabaseCompleted()");
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "retMapCleanDatabaseCompleted beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).retMapCleanDatabaseCompleted(isCompleted);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "retMapCleanDatabaseCompleted CallBack Finish.");
	}

	/**
	 * Forwards both the address and the completion flag; a false flag is delivered the same way as
	 * true, so clients must check it.
	 */
	public synchronized void retMapDeleteDatabaseByAddressCompleted(
			String address, 
			boolean isCompleted
			) 
	{
		Log.v(TAG, "retMapDeleteDatabaseByAddressCompleted() : " + address);
		
		
		synchronized (mMapCallbacks) {
			Log.v(TAG, "retMapDeleteDatabaseByAddressCompleted beginBroadcast()");
	        int N = mMapCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mMapCallbacks.getBroadcastItem(N).retMapDeleteDatabaseByAddressCompleted(address, isCompleted);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mMapCallbacks.finishBroadcast();
		}

		Log.v(TAG, "retMapDeleteDatabaseByAddressCompleted CallBack Finish.");
	}


}
