package com.vallanix.midwareproxy.binder.callback;

interface IAutoTestCallBackInterface {
    void notifyAutoTest(int aCommand, in int[] aPara, int type);
}
