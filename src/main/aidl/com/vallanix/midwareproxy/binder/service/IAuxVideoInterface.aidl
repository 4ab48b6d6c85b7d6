package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.IAuxVideoCallBackInterface;

interface IAuxVideoInterface {
    void registerParkingCallback(IAuxVideoCallBackInterface callback);
    void setAvinStatus(int status);
    int getVideoState(int videoType);
    int getVideoFotmat(int videoType);
    int getParingState();
}
