/*
 * Delivers parking-state and video-status events to every remote callback in a RemoteCallbackList
 * that the caller passes in. Each method holds this object's lock and then the list's lock while
 * it walks the broadcast snapshot, so the two kinds of event never interleave from here. A
 * callback that fails with RemoteException is logged and skipped, and the remaining callbacks
 * still receive the event.
 */
package com.vallanix.midwareproxy.video;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.IAuxVideoCallBackInterface;

public class UiParkingDoCallBack {
    private static final String TAG = "UiParkingDoCallBack";
    private RemoteCallbackList<IAuxVideoCallBackInterface> mParkingCallbacks;

    public UiParkingDoCallBack(RemoteCallbackList<IAuxVideoCallBackInterface> mParkingCallbacks) {
        Log.e(TAG, "UiParkingDoCallBack()");
        this.mParkingCallbacks = mParkingCallbacks;
    }

    public synchronized void onParkingStateChanged(int state) {
        Log.v(TAG, "onParingStateChanged() :  state " + state);

        synchronized (mParkingCallbacks) {
            Log.v(TAG, "onParingStateChanged beginBroadcast()");
            final int N = mParkingCallbacks.beginBroadcast();
            Log.d(TAG, "onParingStateChanged beginBroadcast() N = " + N);

            // Walks the snapshot from index N-1 down to 0. When N is 0 the loop body never runs.
            for (int i = N; i > 0; i--) {
                try {
                    mParkingCallbacks.getBroadcastItem(i - 1).onParkingStateChanged(state);
                } catch (RemoteException e) {
                    // The RemoteCallbackList will take care of removing
                    // the dead object for us.
                    e.printStackTrace();
                }
            }
            // Must pair with beginBroadcast above. It is still reached when a callback throws,
            // because RemoteException is caught inside the loop.
            mParkingCallbacks.finishBroadcast();
        }
        Log.v(TAG, "onParingStateChanged CallBack Finish.");
    }

    public synchronized void reportVideoStatus(int videoType, int videoState, int videoFormat) {

        Log.v(TAG, "reportVideoStatus() : videoType " + videoType
                + " videoState " + videoState + " videoFormat = " + videoFormat);
        synchronized (mParkingCallbacks) {
            Log.v(TAG, "reportVideoStatus beginBroadcast()");
            final int N = mParkingCallbacks.beginBroadcast();
            for (int i = N; i > 0; i--) {
                try {
                    mParkingCallbacks.getBroadcastItem(i - 1).reportVideoStatus(videoType, videoState, videoFormat);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            mParkingCallbacks.finishBroadcast();
        }
        Log.v(TAG, "reportVideoStatus CallBack Finish.");
    }

}
