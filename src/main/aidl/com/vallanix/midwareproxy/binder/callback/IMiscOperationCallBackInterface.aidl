package com.vallanix.midwareproxy.binder.callback;

interface IMiscOperationCallBackInterface {
    void progressReports(int has, int total);
    void errorReports(int error);
    void batteryThreadStateReports(int arg1, int arg2);
}
