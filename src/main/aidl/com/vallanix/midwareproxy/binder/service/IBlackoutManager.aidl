package com.vallanix.midwareproxy.binder.service;

interface IBlackoutManager {
    void setBlackoutMode();
    boolean cancelBlackout();
    void startScreenOff();
}
