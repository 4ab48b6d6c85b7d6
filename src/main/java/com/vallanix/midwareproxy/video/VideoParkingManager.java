/*
 * getVideoParkingManager creates the single instance lazily. Its constructor fetches the service
 * binder through connectService and, when one comes back, registers a VideoCallBackImpl with it.
 * Calls arriving on that stub are packed into Messages whose what is a VIDEO_CALLBACK_MSG ordinal,
 * and handleMessage decodes them for each registered listener. The setter and the three getters
 * check the static service field first and fall back to doing nothing or returning 0.
 */
package com.vallanix.midwareproxy.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midware.constant.AuxVideoConstantsDef;
import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midwareproxy.binder.callback.IAuxVideoCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IAuxVideoInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide client of the "vallanix.video" service. It relays service callbacks onto the main
 * thread and then to local listeners.
 */
public class VideoParkingManager extends ServiceConnection {
    private static final String TAG = "VideoParkingManager";
    private static VideoParkingManager mVideoManager = null;
    /**
     * Set by getServiceConnection: it holds the proxy on success and null when no binder came
     * back.
     */
    private static IAuxVideoInterface mVideoService = null;

    private List<AuxVideoConstantsDef.ParkingCallBackListenr> mParkingCallBackListenrs = new ArrayList<>();
    private Handler mEventHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while no listener is registered are dropped with a log line.
            // They are not kept for listeners that register later.
            if (VideoParkingManager.this.mParkingCallBackListenrs != null
                    && !(VideoParkingManager.this.mParkingCallBackListenrs.size() == 0)) {
                // Decodes what through values(). The senders below use ordinal(), so both sides
                // stay in step.
                VIDEO_CALLBACK_MSG msgCode = VIDEO_CALLBACK_MSG.values()[msg.what];
                int i = 0;
                switch (msgCode) {
                    case reportVideoStatus:
                        synchronized (mParkingCallBackListenrs) {
                            for (i = 0; i < mParkingCallBackListenrs.size(); i++) {
                                Bundle bundle = (Bundle) msg.obj;
                                // The three bundle ints are used as indexes into the
                                // AuxVideoConstantsDef enums. For example, videoState 2 becomes
                                // VIDEO_STATE.values()[2]. A value outside an enum's range throws
                                // ArrayIndexOutOfBoundsException on the main thread.
                                mParkingCallBackListenrs.get(i).reportVideoStatus(AuxVideoConstantsDef.VIDEO_TYPE.values()[bundle.getInt("videoType")],
                                        AuxVideoConstantsDef.VIDEO_STATE.values()[bundle.getInt("videoState")],
                                        AuxVideoConstantsDef.VIDEO_FORMAT.values()[bundle.getInt("videoFormat")]);
                            }
                        }
                        break;
                    case onParingStateChanged:
                        synchronized (mParkingCallBackListenrs) {
                            for (i = 0; i < mParkingCallBackListenrs.size(); i++) {
                                // The parking state is passed on as the raw int from arg1, with no
                                // enum conversion.
                                mParkingCallBackListenrs.get(i).onParingStateChanged(msg.arg1);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Log.e(TAG, "mVideoUpdateListener is null");
            }
        }
    };

    private VideoParkingManager() {
        // The first getVideoParkingManager call does the binder lookup and callback registration.
        // If no binder is found, the instance still exists with mVideoService null.
        getServiceConnection();
    }

    public static VideoParkingManager getVideoParkingManager() {
        if (mVideoManager == null)
            mVideoManager = new VideoParkingManager();
        return mVideoManager;
    }

    @Override
    public String getServiceName() {
        return "vallanix.video";
    }

    @Override
    public boolean getServiceConnection() {
        IBinder getServiceObj = connectService();
        boolean connected = false;
        if (getServiceObj != null) {
            mVideoService = IAuxVideoInterface.Stub.asInterface(getServiceObj);
            try {
                // A RemoteException here is only logged. connected is still reported true because
                // the proxy was obtained.
                mVideoService.registerParkingCallback(new VideoCallBackImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            connected = true;
            Log.e(TAG, "VideoService connected1:");
        } else {
            mVideoService = null;
            // Whether the failure is logged depends on a customer flag from CustomerIDConstantDef.
            if (!CustomerIDConstantDef.isOnlyForTencent()) {
                Log.e(TAG, "VideoService not connected:");
            }
        }

        return connected;
    }

    public void registerParkingCallBackListenrs(AuxVideoConstantsDef.ParkingCallBackListenr mCallBackListenr) {
        synchronized (mCallBackListenr) {
            // The contains check stops a listener from being added twice, so each listener gets
            // every event once.
            if (!mParkingCallBackListenrs.contains(mCallBackListenr)) {
                mParkingCallBackListenrs.add(mCallBackListenr);
            }
        }
    }

    /*设置播放状态*/
    public void setAuxPlayStatus(int status) {
        if (mVideoService != null) {
            try {
                mVideoService.setAvinStatus(status);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void unRegisterParkingCallBackListenrs(AuxVideoConstantsDef.ParkingCallBackListenr mCallBackListenr) {
        synchronized (mCallBackListenr) {
            if (mParkingCallBackListenrs.contains(mCallBackListenr)) {
                mParkingCallBackListenrs.remove(mCallBackListenr);
            }
        }
    }

    private enum VIDEO_CALLBACK_MSG {
        reportVideoStatus,
        onParingStateChanged
    }

    private final class VideoCallBackImpl extends IAuxVideoCallBackInterface.Stub {

        @Override
        public void reportVideoStatus(int videoType, int videoState, int videoFormat) throws RemoteException {
            VideoParkingManager.this.reportVideoStatus(videoType, videoState, videoFormat);
        }

        @Override
        public void onParkingStateChanged(int state) throws RemoteException {
            VideoParkingManager.this.onParingStateChanged(state);
        }
    }

    ;

    /**
     * The three ints go into a Bundle because a Message carries only two int arguments.
     */
    private void reportVideoStatus(int videoType, int videoState, int videoFormat) {
        Bundle bundle = new Bundle();
        bundle.putInt("videoType", videoType);
        bundle.putInt("videoState", videoState);
        bundle.putInt("videoFormat", videoFormat);
        Message m =
                mEventHandler.obtainMessage(VIDEO_CALLBACK_MSG.reportVideoStatus.ordinal(),
                        0, 0, bundle);
        mEventHandler.sendMessage(m);
    }

    private void onParingStateChanged(int state) {
        // The state fits in arg1, so no Bundle is needed here.
        Message m =
                mEventHandler.obtainMessage(VIDEO_CALLBACK_MSG.onParingStateChanged.ordinal(), state,
                        0);
        mEventHandler.sendMessage(m);
    }

    /**
     * Returns 0 both when the service is not connected and when the call throws. A 0 therefore
     * cannot be told apart from a real state of 0.
     */
    public int getVideoState(int videoType) {
        int videoState = 0;
        if (mVideoService != null) {
            try {
                videoState = mVideoService.getVideoState(videoType);
            } catch (Exception e) {
                videoState = 0;
                e.printStackTrace();
            }
        }
        return videoState;

    }

    /**
     * Uses the same 0 fallback as getVideoState.
     */
    public int getVideoFotmat(int videoType) {
        int videoFormat = 0;
        if (mVideoService != null) {
            try {
                videoFormat = mVideoService.getVideoFotmat(videoType);
            } catch (Exception e) {
                e.printStackTrace();
                videoFormat = 0;
            }
        }
        return videoFormat;
    }

    /**
     * Uses the same 0 fallback, so a failed call reads as parking state 0.
     */
    public int getParkingState() {
        int parkingState = 0;
        if (mVideoService != null) {
            try {
                parkingState = mVideoService.getParingState();
            } catch (Exception e) {
                e.printStackTrace();
                parkingState = 0;
            }
        }
        return parkingState;
    }
}
