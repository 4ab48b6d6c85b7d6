package com.vallanix.midwareproxy.binder.service;

interface IAvmService {
    void setAVMState(boolean state);
}
