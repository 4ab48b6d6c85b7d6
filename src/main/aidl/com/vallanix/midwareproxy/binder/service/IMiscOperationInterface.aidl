package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.ICameraStateCallback;
import com.vallanix.midwareproxy.misc.aidl.ICarPlayMiscListener;
import com.vallanix.midwareproxy.misc.aidl.ILightOnChangedCallback;

interface IMiscOperationInterface {
    void registerCameraStateCallback(ICameraStateCallback callback);
    boolean muteSource();
    boolean unmuteSource();
    boolean getParkingState();
    int getBluetoothCurrentState();
    int getHfpCurrentState(String address);
    int getA2dpCurrentState();
    int getConnectedHfpDeviceCount();
    String getHfpConnectedDeviceAddress();
    boolean getCameraLeftState();
    boolean getCameraRightState();
    boolean getCameraRearState();
    void requstSpeakerTest();
    boolean isExistDisc();
    boolean isNewDisc();
    int getWireSpeedState();
    void unRegisteWireLineSpeedListener();
    void registerWireLineSpeedListener(ILightOnChangedCallback cb);
    int switchCarplayPhone(int type);
    void registerLightOnChangedCallBack(ILightOnChangedCallback cb);
    void unRegisterLightOnChangedCallBack(ILightOnChangedCallback cb);
    boolean isLightOn();
    int setProperty(String propName, String propVal);
    void registerCarPlayMiscListener(ICarPlayMiscListener listener);
    void unregisterCarPlayMiscListener(ICarPlayMiscListener listener);
}
