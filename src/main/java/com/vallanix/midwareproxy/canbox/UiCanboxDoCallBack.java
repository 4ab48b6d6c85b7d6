/*
 * Forwards CAN box data to each remote UI callback in a RemoteCallbackList supplied by the
 * creator. Every method runs the same broadcast: beginBroadcast, a call on each item from the last
 * index down, then finishBroadcast. Locking the list keeps two broadcasts on it from overlapping,
 * since RemoteCallbackList allows only one active broadcast at a time.
 */
package com.vallanix.midwareproxy.canbox;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.Arrays;

public class UiCanboxDoCallBack{

	private static final String TAG = "UiCanboxDoCallBack";
	/**
	 * Must be non-null, because every method synchronizes on it.
	 */
	private  RemoteCallbackList<ICanboxCallBackInterface> mCanboxCallbacks= null;

	public UiCanboxDoCallBack(RemoteCallbackList<ICanboxCallBackInterface> parkingCallbacks) {
		Log.e(TAG,"UiCanboxDoCallBack()");
		mCanboxCallbacks=parkingCallbacks;
	}

	
	/**
	 * 给ui返回 雷达状态及泊车数据信息数组
	 * @param radarStatus
	 * @param parkingValues
	 */
	public synchronized void retRadarInfo(int radarStatus, int parkingValues[]){
		Log.v(TAG, "retRadarInfo() :  radarStatus " + radarStatus);
		synchronized (mCanboxCallbacks) {
			Log.v(TAG, "retRadarInfo beginBroadcast()");
			// n is the number of callbacks registered when the broadcast starts; items may be read
			// by index only until finishBroadcast.
			int n = mCanboxCallbacks.beginBroadcast();
			Log.d(TAG, "retRadarInfo beginBroadcast() N = "+n);
			while (n >0) {
				n--;
				// A RemoteException from one callback, such as one whose process has died, is
				// printed and the loop goes on to the rest.
				try {
					mCanboxCallbacks.getBroadcastItem(n).retRadarInfo(radarStatus, parkingValues);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			// Ends the broadcast so that the next beginBroadcast on this list can start.
			mCanboxCallbacks.finishBroadcast();
		}
		Log.v(TAG, "retRadarInfo CallBack Finish.");
		
	}

	/**
	 * Same broadcast; the settings array and mFrom are handed to each callback.
	 */
	public synchronized void refreshSettingsInfo(int[] settingsValues, int mFrom) {
		synchronized (mCanboxCallbacks) {
			VallanixLog.v(TAG, "settingsInfo beginBroadcast()");
			int n = mCanboxCallbacks.beginBroadcast();
			while (n > 0) {
				n--;
				try {
					mCanboxCallbacks.getBroadcastItem(n).refreshSettingsInfo(settingsValues,mFrom);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mCanboxCallbacks.finishBroadcast();
		}
		VallanixLog.v(TAG, "settingsInfo CallBack Finish.");
	}
	
	/**
	 * Same broadcast; only the status and the max-view flag are logged, not the array.
	 */
	public synchronized void retAcInfo(int acStatus, int acInfo[],
			boolean isShowAcMaxView) {
		Log.v(TAG, "retAcInfo() : acStatus " + acStatus + " AcInfo "
				+  " isShowAcMaxView " + isShowAcMaxView);
		synchronized (mCanboxCallbacks) {
			Log.v(TAG, "retAcInfo beginBroadcast()");
			int n = mCanboxCallbacks.beginBroadcast();
			while (n > 0) {
				n--;
				try {
					mCanboxCallbacks.getBroadcastItem(n).retAcInfo(acStatus, acInfo, isShowAcMaxView);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mCanboxCallbacks.finishBroadcast();
		}
		Log.v(TAG, "retAcInfo CallBack Finish.");

	}
	
	/**
	 * Logs the array contents before sending the same array to each callback.
	 */
	public synchronized void notifySpeakerTestInfo(int[] mSpeakerTestInfo) {
		Log.v(TAG, "notifySpeakerTestInfo() : mSpeakerTestInfo " + Arrays.toString(mSpeakerTestInfo));
		synchronized (mCanboxCallbacks) {
			Log.v(TAG, "notifySpeakerTestInfo() beginBroadcast");
			int n = mCanboxCallbacks.beginBroadcast();
			while (n > 0) {
				n--;
				try {
					mCanboxCallbacks.getBroadcastItem(n).notifySpeakerTestInfo(mSpeakerTestInfo);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mCanboxCallbacks.finishBroadcast();
		}
		Log.v(TAG, "notifySpeakerTestInfo() beginBroadcast Finish.");

	}
}
