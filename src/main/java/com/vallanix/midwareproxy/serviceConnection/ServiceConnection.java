package com.vallanix.midwareproxy.serviceConnection;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of every middleware manager. A manager finds its service by name (getServiceName) in the
 * system's ServiceManager; connectService() links to the binder's death. When the service is not
 * there, or dies, the base retries getServiceConnection() until it succeeds, then calls
 * serviceReConnected() and the registered ServiceConnectListeners.
 * The constructor calls no subclass method: subclasses connect from their own constructors.
 */
public abstract class ServiceConnection {
    private static final String TAG = "ServiceConnection";
    /**
     * Delay between two connection attempts while the service is missing.
     */
    public static final long RETRY_DELAY_MS = 1000;

    /**
     * Retries run on the main looper, so getServiceConnection and the reconnect callbacks run on
     * the main thread.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners register or unregister while the death or retry loop iterates
     * over them.
     */
    private final List<ServiceConnectListener> mConnectListeners = new CopyOnWriteArrayList<>();
    private IBinder mBinder;
    /**
     * Guarded by this; at most one retry is posted at a time.
     */
    private boolean mRetryScheduled;

    private final IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            onBinderDied();
        }
    };

    private final Runnable mRetry = new Runnable() {
        @Override
        public void run() {
            synchronized (ServiceConnection.this) {
                // Cleared before the attempt, so an attempt that fails can post the next one
                // through connectService.
                mRetryScheduled = false;
            }
            // connectService schedules the next attempt when the service is still missing.
            if (getServiceConnection()) {
                VallanixLog.i(TAG, getServiceName() + " reconnected");
                serviceReConnected();
                for (ServiceConnectListener listener : mConnectListeners) {
                    listener.onServiceReConnected();
                }
            }
        }
    };

    public abstract String getServiceName();

    public abstract boolean getServiceConnection();

    /**
     * The binder registered under getServiceName(), or null (a retry is then scheduled).
     */
    protected IBinder connectService() {
        IBinder binder = ServiceManager.getService(getServiceName());
        if (binder == null) {
            VallanixLog.e(TAG, getServiceName() + " not found");
            scheduleRetry();
            return null;
        }
        synchronized (this) {
            // The same binder again is already linked, so the recipient stays registered only once
            // per binder.
            if (binder != mBinder) {
                try {
                    // A RemoteException here means the binder is already dead.
                    binder.linkToDeath(mDeathRecipient, 0);
                } catch (RemoteException e) {
                    VallanixLog.e(TAG, getServiceName() + " died while connecting");
                    scheduleRetry();
                    return null;
                }
                mBinder = binder;
            }
        }
        return binder;
    }

    /**
     * Called when the service has died, before the base starts to reconnect.
     */
    public void serviceDied() {
        VallanixLog.e(TAG, getServiceName() + " died");
    }

    /**
     * Called after a retry of getServiceConnection() has succeeded.
     */
    public void serviceReConnected() {
    }

    public void registerServiceConnectListener(ServiceConnectListener listener) {
        // A null listener or a second registration of the same listener is ignored.
        if (listener != null && !mConnectListeners.contains(listener)) {
            mConnectListeners.add(listener);
        }
    }

    public void unRegisterServiceConnectListener(ServiceConnectListener listener) {
        mConnectListeners.remove(listener);
    }

    private void onBinderDied() {
        synchronized (this) {
            // Null when this death has already been handled, or when no binder was linked.
            if (mBinder != null) {
                mBinder.unlinkToDeath(mDeathRecipient, 0);
                mBinder = null;
            }
        }
        // The hooks and listeners hear of the death before the first retry is scheduled.
        serviceDied();
        for (ServiceConnectListener listener : mConnectListeners) {
            listener.onServiceDied();
        }
        scheduleRetry();
    }

    private synchronized void scheduleRetry() {
        if (!mRetryScheduled) {
            mRetryScheduled = true;
            // The first attempt comes RETRY_DELAY_MS (1000 ms) later, not at once.
            mRetryHandler.postDelayed(mRetry, RETRY_DELAY_MS);
        }
    }
}
