package com.vallanix.midwareproxy.misc;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.service.IBlackoutManager;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

/**
 * This is a lazily created singleton proxy to the "vallanix.blackout" service. The service reference
 * is static and is replaced on every reconnect attempt.
 */
public class BlackoutManager extends ServiceConnection {
    private static final String TAG = BlackoutManager.class.getName();
    private static BlackoutManager mBlackoutManager = null;
    private static IBlackoutManager mBlackoutManagerService = null;

    private BlackoutManager() {
        getServiceConnection();
    }

    @Override
    public String getServiceName() {
        return "vallanix.blackout";
    }

    /**
     * The null check and assignment are not synchronized, so calls from different threads at the
     * same time can build two instances, and each one connects.
     */
    public static BlackoutManager getBlackoutManager() {
        if (mBlackoutManager == null) {
            mBlackoutManager = new BlackoutManager();
        }

        return mBlackoutManager;
    }

    @Override
    public boolean getServiceConnection() {
        boolean connected = false;
        IBinder getServiceObj = connectService();
        if (getServiceObj != null) {
            mBlackoutManagerService = IBlackoutManager.Stub.asInterface(getServiceObj);
            Log.i(TAG, "BlackoutManager Service connected:");
            connected = true;
        } else {
            mBlackoutManagerService = null;
            Log.i(TAG, "BlackoutManager Service not connected:");
            connected = false;
        }
        return connected;
    }

    /**
     * The call is skipped when the service is not connected.
     */
    public void setBlackoutMode() {
        try {
            if (mBlackoutManagerService != null) {
                mBlackoutManagerService.setBlackoutMode();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将黑屏状态转换到开机状态
     */
    public boolean cancelBlackout() {
        boolean cancelled = false;
        try {
            if (mBlackoutManagerService != null) {
                cancelled = mBlackoutManagerService.cancelBlackout();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return cancelled;
    }

    /**
     * 开始黑屏
     */
    public void startScreenOff() {
        // Like the other calls, this one is skipped when the service is not connected, and any
        // exception from it is caught and logged.
        if (mBlackoutManagerService != null) {
            try {
                mBlackoutManagerService.startScreenOff();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
