/*
 * Client-side proxy for a DTV service reached over Binder, exposed as a lazily created singleton.
 * The constructor binds once through connectService and wraps the binder as an IDTVInterface proxy
 * held in a static field, and serviceDied rebinds it. Most calls forward straight to that proxy
 * and swallow any exception, returning false where a boolean is expected; setTVAction instead
 * passes exceptions on to the caller. Parking-state events come back through DTVCallBackImpl to
 * the listener stored by setClient, so call setClient before registerCallBack.
 */
package com.vallanix.midwareproxy.dtv;

import android.os.IBinder;
import android.os.RemoteException;

import com.vallanix.midware.constant.DTVListener;
import com.vallanix.midwareproxy.binder.callback.IDTVCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IDTVInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

public class DTVManager extends ServiceConnection {
    private static DTVManager mDTVManager = null;

    /**
     * Static, so it outlives any single manager instance; null whenever the last bind attempt
     * returned no binder.
     */
    private static IDTVInterface mService = null;

    private IBinder mGetServiceObj = null;
    private DTVListener mClientListener = null;

    private DTVManager() {
        getServiceConnection();
    }

    /**
     * Creates the instance on the first call only, so a failed bind there is not retried here;
     * until serviceDied rebinds, every later call returns null.
     */
    public static DTVManager getDTVManager() {
        if (mDTVManager == null) {
            mDTVManager = new DTVManager();
        }
        return mService == null ? null : mDTVManager;
    }


    /**
     * 通知切换对应的IC进入对应的模式
     *
     * @param type : TV模式类型
     * @throws RemoteException
     */
    public void setTVAction(String type) throws RemoteException {
        // Unlike the other calls, nothing here catches exceptions, so RemoteException and any
        // failure from a null proxy reach the caller.
        mService.setTVAction(type);
    }

    @Override
    public boolean getServiceConnection() {
        mGetServiceObj = connectService();
        if (mGetServiceObj != null) {
            mService = IDTVInterface.Stub.asInterface(mGetServiceObj);
            return true;
        } else {
            mService = null;
            return false;
        }
    }

    @Override
    public String getServiceName() {
        return "vallanix.dtv";
    }

    @Override
    public void serviceReConnected() {
        super.serviceReConnected();
    }

    @Override
    public void serviceDied() {
        // Rebinds before the base class handles the death, so the static proxy is already
        // refreshed or set to null when that handling runs.
        getServiceConnection();
        super.serviceDied();
    }

    /**
     * 向 server 注册回调函数
     *
     * @return TRUE：服务可用，FALSE：服务不可用
     */
    public boolean registerCallBack(){
        try {
            // Each call sends a new callback object; the catch also turns a null proxy into a
            // false result.
            return mService.registerCallBack(new DTVCallBackImpl());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 向 server 注销回调函数
     *
     * @return TRUE：服务可用，FALSE：服务不可用
     */
    public boolean unRegisterCallBack() {
        try {
            return mService.unregisterCallBack();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置波特率
     *
     * @param boudRate
     */
    public void setBoudRate(int boudRate) {
        try {
            mService.setBoudRate(boudRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送鼠标位置
     *
     * @param x            XPos
     * @param y            YPos
     * @param sScreenWidth Surface Width
     * @param sScreenHeight Surface Height
     */
    public void sendPosition(int x, int y, int sScreenWidth, int sScreenHeight) {
        try {
            mService.sendPosition(x, y, sScreenWidth, sScreenHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送控制模块命令
     */
    public void sendCommand() {
        try {
            mService.sendCommand();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取停车模式的启动状态
     *
     * @return 如果是停车模式下启动则返回 true，否则返回 false
     */
    public boolean getParkingState() {
        try {
            return mService.getParkingState();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置回调函数
     *
     * @param listener
     */
    public void setClient(DTVListener listener) {
        mClientListener = listener;
    }

    /**
     * Binder stub the service calls into; it forwards parking-state reports to the listener stored
     * by setClient, without a null check.
     */
    public final class DTVCallBackImpl extends IDTVCallBackInterface.Stub {

        @Override
        public void reportParkingState(boolean enable) throws RemoteException {
            mClientListener.reportParkingState(enable);
        }
    }
}
