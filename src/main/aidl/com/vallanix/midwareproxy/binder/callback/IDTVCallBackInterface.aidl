package com.vallanix.midwareproxy.binder.callback;

interface IDTVCallBackInterface {
    void reportParkingState(boolean enable);
}
