/*
 * Keeps one lazily created AvmManager that gets a binder from the inherited connectService, wraps
 * it as the static IAvmService and forwards AVM state changes to it. The constructor connects at
 * once, getAvmManager hands out the instance only while a service is held, and a service death
 * triggers a reconnect before the superclass handler runs.
 */
package com.vallanix.midware.avm;

import android.os.IBinder;
import android.os.RemoteException;

import com.vallanix.midwareproxy.binder.service.IAvmService;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

public class AvmManager extends ServiceConnection {

    // 单例实例
    private static AvmManager mAVMManager = null;
    private IBinder mGetServiceObj = null;
    public static IAvmService mAvmService;

   /**
    * Does nothing when no service is held; a RemoteException is only printed, so callers get no
    * failure signal.
    */
   public void setAVMState(boolean state){
        if(mAvmService != null){
            try {
                mAvmService.setAVMState(state);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private AvmManager() {
        getServiceConnection();
    }

    /**
     * The instance is created once, but null is returned whenever mAvmService is null, such as
     * after a failed connection, so callers must check for null.
     */
    public static AvmManager getAvmManager() {
        if (mAVMManager == null) {
            mAVMManager = new AvmManager();
        }
        if (mAvmService == null) {
            return null;
        } else {
            return mAVMManager;
        }
    }

    @Override
    public boolean getServiceConnection() {
        boolean ret;
        // Each call replaces the stored binder and clears mAvmService on failure, so a failed
        // reconnect makes getAvmManager return null.
        mGetServiceObj = connectService();
        if (mGetServiceObj != null) {
            // 将得到的 binder 转换为 IAvmService 接口，便于后续调用其方法
            mAvmService = IAvmService.Stub.asInterface(mGetServiceObj);
            ret = true;
        } else {
            mAvmService = null;
            ret = false;
        }

        return ret;
    }

    @Override
    public String getServiceName() {
        return ("vallanix.avm");
    }

    @Override
    public void serviceReConnected() {
        super.serviceReConnected();
    }

    @Override
    public void serviceDied() {
        // Service死亡后执行重连函数
        getServiceConnection();
        super.serviceDied();
    }
}
