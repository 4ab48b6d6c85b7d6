/*
 * Service-side helper that delivers retStopBackcarActivity to every client callback held in a
 * RemoteCallbackList supplied by its owner.
 */
package com.vallanix.midwareproxy.backcar;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.IBackcarCallBackInterface;

public class UiBackcarDoCallBack {

    private static final String TAG = "UiBackcarDoCallBack";
    /**
     * Shared with the owner, which registers and unregisters the client callbacks.
     */
    private RemoteCallbackList<IBackcarCallBackInterface> mBackcarCallbacks;

    public UiBackcarDoCallBack(RemoteCallbackList<IBackcarCallBackInterface> parkingCallbacks) {
        Log.e(TAG, "UiCanboxDoCallBack()");
        mBackcarCallbacks = parkingCallbacks;
    }


    public synchronized void retStopBackcarActivity() {
        Log.v(TAG, "retStopBackcarActivity() ");
        synchronized (mBackcarCallbacks) {
            Log.v(TAG, "retStopBackcarActivity beginBroadcast()");
            // beginBroadcast returns the client count and must be paired with finishBroadcast;
            // with 3 clients the loop calls items 2, 1 and 0.
            int n = mBackcarCallbacks.beginBroadcast();
            while (n > 0) {
                n--;
                try {
                	mBackcarCallbacks.getBroadcastItem(n).retStopBackcarActivity();
                } catch (RemoteException e) {
                	e.printStackTrace();
                }
            }
            mBackcarCallbacks.finishBroadcast();
        }
        Log.v(TAG, "retStopBackcarActivity CallBack Finish.");
    }
    
}
