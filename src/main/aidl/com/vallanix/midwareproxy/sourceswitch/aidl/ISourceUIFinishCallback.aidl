package com.vallanix.midwareproxy.sourceswitch.aidl;

interface ISourceUIFinishCallback {
    void UIFinish(in Bundle bundle, int transactionID);
}
