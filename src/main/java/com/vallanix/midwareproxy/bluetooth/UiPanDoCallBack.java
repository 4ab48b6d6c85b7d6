/*
 * Relays personal-area-network connection state changes to every UiPanCallback in a
 * RemoteCallbackList supplied at construction. The single method logs, locks the list, and calls
 * each snapshot entry from the highest index down. It then closes the broadcast, skipping any
 * client that throws RemoteException.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiPanCallback;

public class UiPanDoCallBack {
	private static final String TAG = "Service_PanDoCallBack";
    public static final int TIMER_CHECK_CALLBACK_MS = 300;

	
	private RemoteCallbackList<UiPanCallback> mPanCallbacks;
	
	public UiPanDoCallBack(RemoteCallbackList<UiPanCallback> panCallbacks) {
        Log.e(TAG, "PanDoCallBack()");
        mPanCallbacks = panCallbacks;
    }
	
	/**
	 * Passes the address, both states and the reason code unchanged. Holding the list's monitor
	 * keeps this broadcast from overlapping another one on the same list.
	 */
	public synchronized void onPanStateChanged(
			String address, 
			int previousState, 
			int newState, 
			int dataReason 
			)
	{
		Log.v(TAG, "onPanStateChanged() : " + address + " newState " + newState);
		
		
		synchronized (mPanCallbacks) {
			Log.v(TAG, "onPanStateChanged beginBroadcast()");
	        // With N = 2 the loop calls item 1 and then item 0; an empty list skips straight to
	        // finishBroadcast.
	        int N = mPanCallbacks.beginBroadcast();
	        while (N > 0) {
	            N--;
	            try {
	            	mPanCallbacks.getBroadcastItem(N).onPanStateChanged(
	            			address, 
	            			previousState, 
	            			newState, 
	            			dataReason);
	            } catch (RemoteException e) {
	                // The RemoteCallbackList will take care of removing
	                // the dead object for us.
	            	e.printStackTrace();
	            }
	        }
	        mPanCallbacks.finishBroadcast();
		}

		Log.v(TAG, "onPanStateChanged CallBack Finish.");
	}
}
