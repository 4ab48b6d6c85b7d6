package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.IDoorStatusCallback;
import com.vallanix.midwareproxy.binder.callback.ISpeedCallback;
import com.vallanix.midwareproxy.binder.callback.ITpmsCallback;

interface ITpmsServiceInterface {
    int[] getAllTpmsData();
    boolean getDeviceState();
    float getSpeed();
    byte getDoorStatus();
    void registerTpmsCallback(ITpmsCallback cb);
    void registerDoorStatusCallback(IDoorStatusCallback cb);
    void unregisterSpeedCallback();
    void registerSpeedCallback(ISpeedCallback cb);
    void unregisterDoorStatusCallback();
    void unregisterTpmsCallback();
    void exchangeTyre(int position);
}
