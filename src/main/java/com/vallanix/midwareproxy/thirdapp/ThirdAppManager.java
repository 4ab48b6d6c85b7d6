package com.vallanix.midwareproxy.thirdapp;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.vallanix.midware.constant.NaviConstantsDef;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.thirdapp.aidl.IThirdAppClient;
import com.vallanix.midwareproxy.thirdapp.aidl.IThirdAppService;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.HashMap;

/**
 * Process-wide singleton that binds to the "vallanix.thirdapp" service and wraps each listener in a
 * binder stub.
 */
public class ThirdAppManager extends ServiceConnection {
    private static final String TAG = ThirdAppManager.class.getName();

    private static ThirdAppManager mThirdAppManager = null;

    /**
     * Static, so a reconnect through getServiceConnection replaces the service for every caller.
     */
    private static IThirdAppService mThirdAppService = null;

    private HashMap<IThirdAppClientListener, ThirdappImpl> mThirdAppListeners = null;

    private ThirdAppManager() {
        mThirdAppListeners = new HashMap<IThirdAppClientListener, ThirdappImpl>();
        getServiceConnection();
    }

    /**
     * Lazy creation without synchronization; two threads calling this at the same moment could
     * each construct an instance.
     */
    public static ThirdAppManager getThirdAppManager() {
        if (mThirdAppManager == null) {
            mThirdAppManager = new ThirdAppManager();
        }
        return mThirdAppManager;
    }

    @Override
    public boolean getServiceConnection() {
        boolean connected = true;
        // When no binder is returned, mThirdAppService stays null, and the getters then return
        // their default values.
        IBinder serviceBinder = connectService();
        if (serviceBinder != null) {
            mThirdAppService = IThirdAppService.Stub.asInterface(serviceBinder);
            VallanixLog.e(TAG, "ThirdAppService connected.");
        } else {
            connected = false;
            mThirdAppService = null;
            VallanixLog.e(TAG, "ThirdAppService not connected:");
        }
        return connected;
    }

    @Override
    public String getServiceName() {
        return "vallanix.thirdapp";
    }

    /**
     * 注销三方App的推送回调接口。
     * 
     * @param listener 三方APP想要注销的监听的对象
     */
    public void removeThirdAppListener(IThirdAppClientListener listener) {
        try {
            ThirdappImpl thirdapp;
            // Removal from the map and unregistration happen under one lock, so a concurrent set
            // cannot re-register a stub as it is removed.
            synchronized (mThirdAppListeners) {
                // Removing a listener that was never added does nothing.
                thirdapp = mThirdAppListeners.remove(listener);
                if (thirdapp != null) {
                    unregisterThirdAppCallback(thirdapp);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 添加到可接受的数组中
     * 
     * @param listener 三方APP想要接受的监听的对象
     */
    public void setThirdAppListener(IThirdAppClientListener listener) {
        try {
            ThirdappImpl thirdapp;
            synchronized (mThirdAppListeners) {
                if (mThirdAppListeners != null) {
                    thirdapp = mThirdAppListeners.get(listener);
                    // Reuses an existing stub for the same listener, so adding it twice registers
                    // the same binder object rather than a new one.
                    if (thirdapp == null) {
                        // A thread without a looper selects the first Handler branch, which
                        // uses the main looper; otherwise the calling thread's looper is used.
                        thirdapp = new ThirdappImpl(listener, Looper.myLooper());
                    }
                    mThirdAppListeners.put(listener, thirdapp);
                    registerThirdAppCallback(thirdapp);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 注销
     * 
     * @param callback 回调对象
     * @return 始终返回true
     */
    private boolean unregisterThirdAppCallback(IThirdAppClient callback) {
        // Reports true whatever the remote outcome; a RemoteException is only printed.
        try {
            mThirdAppService.unregisterClient(callback);
        } catch (RemoteException e) {

            e.printStackTrace();
        }
        return true;
    }

    /**
     * 注册
     * 
     * @param callback 回调对象
     * @return 始终返回true
     */
    private boolean registerThirdAppCallback(IThirdAppClient callback) {
        // Always true: any failure, including a null service, is swallowed.
        boolean isRegister = true;
        try {
            mThirdAppService.registerClient(callback);
        } catch (Exception e) {

        }
        return isRegister;
    }

    /**
     * getUUIDVersion
     *
     * @return 返回UUIDVersion
     */

    public String getUUIDVersion() {
        String result = null;
        try {
            // Returns null when the remote call fails.
            result = mThirdAppService != null ? mThirdAppService.getUUID() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getBrakeSignal ブレーキ信号を取得する方法。
     * 
     * @return ブレーキ情報。
     * 
     */
    public boolean getBrakeSignal() {
        boolean value = false;
        try {
            // Returns false when the remote call fails, so the result cannot tell failure apart
            // from a released brake.
            value = mThirdAppService != null && mThirdAppService.getBrakeSignal();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * getSpeed 車速を取得する方法。
     * 
     * @return 车速度の情報
     */
    public float getSpeed() {
        float speed = 0;
        try {
            // Returns 0 when the remote call fails, which looks the same as a stationary vehicle.
            speed = mThirdAppService != null ? mThirdAppService.getSpeed() : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return speed;
    }

    /**
     * getVersion MCUのバージョンを取得する方法
     * 
     * @return MCUのバージョン情報
     */
    public String getMCUVersion() {
        String result = null;
        try {
            result = mThirdAppService != null ? mThirdAppService.getMCUVersion() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getVersion OSバージョンを取得する方法
     * 
     * @return OSバージョンの情報
     * 
     */

    public String getOSVersion() {
        String result = null;
        try {
            result = mThirdAppService != null ? mThirdAppService.getOSVersion() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getVersion CANバージョンを取得する方法。
     * 
     * @return CANバージョンの情報
     * 
     */

    public String getCANVersion() {
        String result = null;
        try {
            result = mThirdAppService != null ? mThirdAppService.getCANVersion() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setWhileList(String packageName, Boolean flag) {

    }

    /**
     * One stub per listener. It holds the listener, which the stub's handler methods can reach.
     */
    private class ThirdappImpl extends IThirdAppClient.Stub {
        private IThirdAppClientListener mListener = null;

        private Handler mHandler = null;

        public ThirdappImpl(IThirdAppClientListener listener, Looper looper) {
            mListener = listener;
            if (looper == null) {
                mHandler = new Handler(Looper.getMainLooper()) {
                    public void handleMessage(Message msg) {
                        sendMessageToThirdApp(msg);
                    };
                };
            } else {
                mHandler = new Handler(looper) {
                    public void handleMessage(Message msg) {
                        sendMessageToThirdApp(msg);
                    };
                };
            }
        }

        /**
         * Called by the host on a binder thread: the command and its data are posted to the
         * handler, and true is returned once the message is queued.
         */
        @Override
        public boolean hostSendMsgToThirdApp(int cmd, String[] data) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = cmd;
            msg.obj = data;
            return mHandler.sendMessage(msg);
        }

        /**
         * The host sends the brake signal as it sends the illumination state to the navigation
         * app: command HOST_CMD_TYPE.CMD_ILLUMI_STATE_IND, data[0] the decimal ordinal of
         * ILLUM_NIGHT_STATE (OFF = released, ON = applied). Other commands and malformed data are
         * dropped.
         */
        private void sendMessageToThirdApp(Message msg) {
            try {
                if (msg.what == NaviConstantsDef.HOST_CMD_TYPE.CMD_ILLUMI_STATE_IND.ordinal()) {
                    String[] data = (String[]) msg.obj;
                    mListener.brakeSignalStateChanged(
                            NaviConstantsDef.ILLUM_NIGHT_STATE.values()[Integer.parseInt(data[0])]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
