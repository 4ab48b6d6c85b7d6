/*
 * Connects to the "adadyo.remotedr" binder service and passes DR listener registration and
 * property writes straight through to it. setNMEAListener wraps each INMEAListener in a binder
 * transport kept in a map, registers it under the ordinal of the given key, and the transport
 * reposts NMEA and PASCD callbacks from binder threads onto a Handler so the listener runs on that
 * handler's thread. removeNMEAListener drops the map entry and unregisters that key.
 */
package com.vallanix.midwareproxy.misc;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.dr.DrConstants;
import com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener;
import com.vallanix.midwareproxy.misc.aidl.INMEACallback;
import com.vallanix.midwareproxy.misc.aidl.IRemoteDrListener;
import com.vallanix.midwareproxy.misc.aidl.IRemoteDrService;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.HashMap;

public class RemoteDrServiceManager extends ServiceConnection {

    private static final String TAG = RemoteDrServiceManager.class.getSimpleName();

    private static RemoteDrServiceManager sInstance;
    /**
     * Static and shared; null means no connection was made, which getInstance reports by returning
     * null.
     */
    private static IRemoteDrService mRemoteDrService;

    /**
     * The connection is tried only here, so it happens once, on the first getInstance call.
     */
    private RemoteDrServiceManager() {
        getServiceConnection();
    }

    @Override
    public String getServiceName() {
        return "adadyo.remotedr";
    }

    // Returns null while the remote service is not connected.
    public static RemoteDrServiceManager getInstance() {
        // The instance is built even when the connection fails; later calls do not retry and keep
        // returning null.
        if (sInstance == null) {
            sInstance = new RemoteDrServiceManager();
        }
        return mRemoteDrService == null ? null : sInstance;
    }

    @Override
    public boolean getServiceConnection() {
        IBinder binder = connectService();
        if (binder != null) {
            mRemoteDrService = IRemoteDrService.Stub.asInterface(binder);
            return true;
        } else {
            mRemoteDrService = null;
            return false;
        }
    }


    /**
     * Assumes a connected service: only RemoteException is caught, so a null service throws
     * NullPointerException to the caller.
     */
    public void addRemoteDrListener(IRemoteDrListener listener) {
        try {
            mRemoteDrService.addRemoteDrListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void removeRemoteDrListener(IRemoteDrListener listener) {
        try {
            mRemoteDrService.removeRemoteDrListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerOnDrResponseListener(IOnDrResponseListener onResponse) {
        try {
            mRemoteDrService.registerOnDrResponseListener(onResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unregisterOnDrResponseListener(IOnDrResponseListener onResponse) {
        try {
            mRemoteDrService.unregisterOnDrResponseListener(onResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void registerNMEACallback(int iKey, INMEACallback callback) {
        try {
            // Sends iKey with the callback so the service can store one callback per key;
            // unregisterNMEACallback removes by the same key.
            mRemoteDrService.registerDrLocation(iKey, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void unregisterNMEACallback(int iKey) {
        try {
            mRemoteDrService.unregisterDrLocation(iKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void setDrProperty(int iKey, String strValue) {
        try {
            mRemoteDrService.setDrProperty(iKey, strValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message.what codes used only inside INMEACallbackTransport to tell the two callback kinds
     * apart.
     */
    private static final int MSG_ID_onNMEAChange = 1001;
    private static final int MSG_ID_onPASCDChange = 1002;

    /**
     * Maps each listener to its transport so setting the same listener again reuses one binder
     * object.
     */
    private HashMap<INMEAListener, INMEACallbackTransport> mINMEAListeners =
            new HashMap<INMEAListener, INMEACallbackTransport>();

    public void setNMEAListener(DrConstants.DRNMEAListenerType key, INMEAListener listener) {
        try {
            synchronized (mINMEAListeners) {
                INMEACallbackTransport transport = mINMEAListeners.get(listener);
                if (transport == null) {
                    // A null looper makes the transport's Handler bind to the calling thread's
                    // Looper; if that thread has none, the Handler constructor throws and the
                    // outer catch logs it.
                    transport = new INMEACallbackTransport(listener, null);
                }
                mINMEAListeners.put(listener, transport);
                // The transport is registered again on every call, even when the map already held
                // it, under the ordinal of the given key.
                RemoteDrServiceManager.this.registerNMEACallback(key.ordinal(), transport);
            }
        } catch (Exception e) {

            Log.e(TAG, "setNMEAListener: DeadObjectException", e);
        }
    }

    public void removeNMEAListener(DrConstants.DRNMEAListenerType key, INMEAListener listener) {
        if (listener == null) {
            // A null listener fails here, before the try, so the exception reaches the caller.
            throw new IllegalArgumentException("removeNMEAListener,listener==null");
        }

        Log.d(TAG, "removeNMEAListener: listener = " + listener);
        try {
            INMEACallbackTransport transport = mINMEAListeners.
                    remove(listener);
            // Only a listener that was in the map causes an unregister, and the service is told
            // just the key, not the transport.
            if (transport != null) {
                RemoteDrServiceManager.this.unregisterNMEACallback(key.ordinal());
            }
        } catch (Exception e) {

            Log.e(TAG, "removeNMEAListener: DeadObjectException", e);
        }
    }

    private class INMEACallbackTransport extends INMEACallback.Stub {
        private INMEAListener mListener;

        private final Handler mListenerHandler;

        INMEACallbackTransport(INMEAListener listener, Looper looper) {
            mListener = listener;

            // Without a looper the Handler uses the current thread's Looper; with one, callbacks
            // run on that looper's thread.
            if (looper == null) {
                mListenerHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        dealMessage(msg);
                    }
                };
            } else {
                mListenerHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        dealMessage(msg);
                    }
                };
            }
        }

        /**
         * Any exception from the listener is caught here so it does not break the handler thread's
         * message loop.
         */
        private void dealMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_ID_onNMEAChange:
                        mListener.onNMEAChange((String) msg.obj);
                        break;
                    case MSG_ID_onPASCDChange:
                        Bundle bd = (Bundle)msg.obj;
                        // The two values are read back under the same keys onPASCDChange stored
                        // them with, and passed in that order.
                        mListener.onPASCDChange(bd.getString("WHEEL_SPEED"),bd.getString("GEAR_REVERSE"));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on a binder thread; the string goes into obj and is delivered later on the
         * handler's thread.
         */
        public void onNMEAChange(String iap) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = MSG_ID_onNMEAChange;
            msg.obj  = iap;

            mListenerHandler.sendMessage(msg);
        }

        @Override
        public void onPASCDChange(String value_iap1, String value_iap2) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = MSG_ID_onPASCDChange;
            // Both strings go into a Bundle because a Message holds only one obj.
            Bundle bd = new Bundle();
            bd.putString("WHEEL_SPEED",value_iap1);
            bd.putString("GEAR_REVERSE",value_iap2);
            msg.obj  = bd;

            mListenerHandler.sendMessage(msg);
        }
    }
}
