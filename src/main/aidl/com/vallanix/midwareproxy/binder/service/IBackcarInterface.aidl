package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.IBackcarCallBackInterface;

interface IBackcarInterface {
    void registerBackcarCallback(IBackcarCallBackInterface callback);
    boolean isReversing();
    boolean setMirror(int mirror);
}
