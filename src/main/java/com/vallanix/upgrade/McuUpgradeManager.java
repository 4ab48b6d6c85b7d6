/*
 * Bridges app code to a remote service that performs MCU and box upgrades. The first call to
 * getMcuUpgradeManager builds the instance, and its constructor binds through
 * getServiceConnection, which stores the AIDL proxy in a static field. Each operation logs,
 * forwards the call to that proxy, and prints any RemoteException instead of throwing it.
 * serviceDied drops the cached instance, so the next getMcuUpgradeManager call constructs a new
 * one and binds again.
 */
package com.vallanix.upgrade;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.iPod.utils.Trace;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.upgrade.aidl.McuUpgrade;

/**
 * Lazy singleton proxy to the remote upgrade service registered as "vallanix.upgrade".
 */
public class McuUpgradeManager extends ServiceConnection {

  private static final String TAG = McuUpgradeManager.class.getName();

  /**
   * Static, so one instance is shared by the whole process until serviceDied clears it.
   */
  private static McuUpgradeManager mMcuUpgradeManager = null;;

  private static McuUpgrade mMcuUpgradeService = null;; // 同步调用服务端的远程接口

  private McuUpgradeManager() {
    getServiceConnection();
  }

  /**
   * A null result means the binder lookup failed; callers must check for null before calling the
   * upgrade methods.
   */
  public static McuUpgradeManager getMcuUpgradeManager() {

    if (mMcuUpgradeManager == null) {
      mMcuUpgradeManager = new McuUpgradeManager();
    }

    // The instance is kept even when null is returned, so a later call reuses it and returns
    // non-null only if mMcuUpgradeService was set by some other getServiceConnection call.
    return mMcuUpgradeService == null ? null : mMcuUpgradeManager;
  }

  @Override
  public String getServiceName() {
    return "vallanix.upgrade";
  }

  @Override
  public void serviceDied() {
    super.serviceDied();
    // Only the manager reference is cleared here; mMcuUpgradeService is left as it is.
    mMcuUpgradeManager = null;
  }

  @Override
  public void serviceReConnected() {
  }

  @Override
  public boolean getServiceConnection() {
    IBinder getServiceObj = connectService();

    if (getServiceObj != null) {
      // The standard AIDL asInterface wraps the raw IBinder in a typed McuUpgrade proxy for
      // synchronous calls.
      mMcuUpgradeService = McuUpgrade.Stub.asInterface(getServiceObj);
      Trace.i(TAG, "[getServiceConnection]Rear Manager Service Connect Success!");
      return true;
    } else {
      mMcuUpgradeService = null;
      Trace.e(TAG, "[getServiceConnection]Rear Manager Service Connect failed!");
      return false;
    }
  }

  /**
   * 开始升级mcu
   *
   * @param path 升级文件路径
   */
  public void startUpgradeMCU(String path) {
    try {
      Log.i(TAG, "startUpgradeMCU,path=" + path);
      mMcuUpgradeService.startUpgradeMCU(path);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  /**
   * 开始升级box
   *
   * @param path 升级文件路径
   */
  public void startUpgradeBOX(String path) {
    try {
      Log.i(TAG, "startUpgradeBOX,path=" + path);
      mMcuUpgradeService.startUpgradeBOX(path);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }


  /**
   * 切换到upgrade模式
   */
  public void switchToUpgradeMode() {
    try {
      Log.i(TAG, "switchToUpgradeMode");
      mMcuUpgradeService.switchToUpgradeMode();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取上次升级结果，远程调用失败时返回true
   */
  public boolean getLastUpgradeIsSuccess() {
    try {
      Log.i(TAG, "getLastUpgradeIsSuccess");
        return mMcuUpgradeService.getLastUpgradeIsSuccess();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return true;
  }
  /**
   * 设置升级失败 外面升级入口传入升级失败对应的一个感叹号
   *
   * @param isFailure 升级失败标志
   */
  public void setKeyFailure(int isFailure) {
    try {
      Log.i(TAG, "updateStart");
      mMcuUpgradeService.setKeyFailure(isFailure);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
