package com.vallanix.midwareproxy.binder.callback;

interface IBackcarCallBackInterface {
    void retStopBackcarActivity();
}
