/*
 * Singleton Binder client for the DVR service, built the same way as the DTV manager: the
 * constructor binds once, the proxy lives in a static field, and serviceDied rebinds before the
 * base handling runs. setDate and sendPosition forward to the proxy and only log RemoteException.
 */
package com.vallanix.midwareproxy.dvr;

import android.os.IBinder;
import android.os.RemoteException;

import com.vallanix.midwareproxy.binder.service.IDVRInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

public class DVRManager extends ServiceConnection {

    private static DVRManager mDVRManager = null;

    private static IDVRInterface mService = null;

    private IBinder mServiceBinder = null;

    private DVRManager() {
        getServiceConnection();
    }

    public static DVRManager getDVRManager() {
        if (mDVRManager == null) {
            mDVRManager = new DVRManager();
        }
        // Null while no proxy is bound; the instance itself is created only once.
        return mService == null ? null : mDVRManager;
    }

    @Override
    public boolean getServiceConnection() {
        mServiceBinder = connectService();
        if (mServiceBinder != null) {
            mService = IDVRInterface.Stub.asInterface(mServiceBinder);
            return true;
        } else {
            mService = null;
            return false;
        }
    }

    @Override
    public String getServiceName() {
        return "vallanix.dvr";
    }

    @Override
    public void serviceReConnected() {
        super.serviceReConnected();
    }

    @Override
    public void serviceDied() {
        getServiceConnection();
        super.serviceDied();
    }

    public void setDate() {
        try {
            // Only RemoteException is caught, so a null proxy raises NullPointerException to the
            // caller.
            mService.setDate();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendPosition(int x, int y, int op) {
        try {
            mService.sendPosition(x, y, op);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
