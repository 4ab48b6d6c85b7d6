package com.vallanix.midwareproxy.binder.callback;

interface IAuxVideoCallBackInterface {
    void reportVideoStatus(int videoType, int videoState, int videoFormat);
    void onParkingStateChanged(int state);
}
