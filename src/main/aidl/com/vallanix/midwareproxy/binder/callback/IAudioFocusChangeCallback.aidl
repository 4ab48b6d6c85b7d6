package com.vallanix.midwareproxy.binder.callback;

interface IAudioFocusChangeCallback {
    void onGain();
    void onLoss();
    void onLossTransient();
    void onLossTransientCanDuck();
}
