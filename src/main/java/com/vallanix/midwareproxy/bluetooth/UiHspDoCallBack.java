/*
 * Fans out headset-profile events to every client callback held in the RemoteCallbackList passed
 * to the constructor. Each public method logs the event and takes the list's monitor. It then
 * opens a broadcast snapshot, calls the same-named method on each registered UiHspCallback in
 * index order, and closes the snapshot. Locking on the list keeps these broadcasts from
 * overlapping with each other or with other code that locks the same list. RemoteCallbackList
 * needs this because calling beginBroadcast again before finishBroadcast throws. A RemoteException
 * from one client is printed and skipped, so the remaining clients still get the event.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiHspCallback;

public class UiHspDoCallBack {
	private static final String TAG = "UiHspDoCallBack";
	
	private static final boolean D = true;
	
	
	/**
	 * Supplied by the caller, not created here, so registration and unregistration of clients
	 * happen elsewhere; this class only reads it during broadcasts.
	 */
	private RemoteCallbackList<UiHspCallback> mHspCallbacks;
	
	/**
	 * Keeps a reference to the shared list rather than copying it, so clients registered later are
	 * still reached by the next broadcast.
	 */
	public UiHspDoCallBack(RemoteCallbackList<UiHspCallback> mHspCallbacks) {
		Log.e(TAG+"", "UiHspDoCallBack()");
		this.mHspCallbacks = mHspCallbacks;
	}
	
	public synchronized void onHspStateChanged(
			String address, 
			String deviceName,
			int previousState, 
			int newState
			)
	{
		Log.v(TAG+"", "onHspStateChanged() : " + address + " deviceName : " + deviceName + " State : " + previousState +" -> " + newState);
		
		
		// The method is already synchronized on this object, but that only serializes calls into
		// this instance; locking the list itself also excludes any other holder of the same list
		// from starting a broadcast at the same time.
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspStateChanged beginBroadcast()");
			// Returns how many callbacks are in the snapshot; a list with no clients gives 0, so
			// the loop body never runs but finishBroadcast is still required.
			int N = mHspCallbacks.beginBroadcast();
			// Indexes 0 to N-1 are valid only between beginBroadcast and finishBroadcast; with N =
			// 2 the clients at index 0 and then 1 are called.
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspStateChanged(
							address, 
							deviceName,
							previousState, 
							newState	
							);
				} catch (RemoteException e) {
					// Catching per client keeps one failed delivery from aborting the loop, so the
					// clients after it are still notified.
					e.printStackTrace();
				}
			}
			// Must pair with the beginBroadcast above, otherwise the next event on this list would
			// fail to start its broadcast.
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspStateChanged CallBack Finish.");
	}

	public synchronized void onHspScoStateChanged(
			String address, 
			String deviceName,
			int previousState, 
			int newState
			)
	{
		Log.v(TAG+"", "onHspScoStateChanged() : " + address + " deviceName : " + deviceName + " State : " + previousState +" -> " + newState);
		
		
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspScoStateChanged beginBroadcast()");
			int N = mHspCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspScoStateChanged(
							address, 
							deviceName,
							previousState, 
							newState	
							);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspScoStateChanged CallBack Finish.");
	}

	
	public synchronized void onHspErrorResponse(
			String address, 
			int errorCode
			)
	{
		// Only the error code is logged, but the address is still forwarded to every client below.
		Log.v(TAG+"", "onHspErrorResponse() : ErrorCode : " + errorCode);
				
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspErrorResponse beginBroadcast()");
			int N = mHspCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspErrorResponse(
							address, 
							errorCode	
							);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspErrorResponse CallBack Finish.");
	}
	
	public synchronized void onHspNewIncomingCall(
			String address			
			)
	{
		Log.v(TAG+"", "onHspNewIncomingCall() : address : " + address);
				
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspNewIncomingCall beginBroadcast()");
			int N = mHspCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspNewIncomingCall(
							address
							);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspNewIncomingCall CallBack Finish.");
	}
	
	public synchronized void onHspMicVolumeChanged(
			String address,
			String prevVolume,
			String newVolume
			)
	{
		// Only the new gain is logged; both the previous and new values are passed through
		// unchanged as strings.
		Log.v(TAG+"", "onHspMicVolumeChanged() : VolumeGain : " + newVolume);
				
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspMicVolumeChanged beginBroadcast()");
			int N = mHspCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspMicVolumeChanged(
							address,
							prevVolume,
							newVolume);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspMicVolumeChanged CallBack Finish.");
	}
	
	public synchronized void onHspSpeakerVolumeChanged(
			String address,
			String prevVolume,
			String newVolume
			)
	{
		Log.v(TAG+"", "onHspSpeakerVolumeChanged() : VolumeGain : " + newVolume);
				
		synchronized (mHspCallbacks) {
			Log.v(TAG+"", "onHspSpeakerVolumeChanged beginBroadcast()");
			int N = mHspCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mHspCallbacks.getBroadcastItem(i).onHspSpeakerVolumeChanged(
							address,
							prevVolume,
							newVolume);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mHspCallbacks.finishBroadcast();
		}

		Log.v(TAG+"", "onHspSpeakerVolumeChanged CallBack Finish.");
	}
}
