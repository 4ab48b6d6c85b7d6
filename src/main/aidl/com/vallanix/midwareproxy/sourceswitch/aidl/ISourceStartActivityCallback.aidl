package com.vallanix.midwareproxy.sourceswitch.aidl;

interface ISourceStartActivityCallback {
    void startActivity(in Bundle bundle, int transactionID);
}
