package com.vallanix.midwareproxy.sourceswitch.aidl;

interface ISourceActionCallback {
    void onAction(int sourceActionType, int transactionID, in Bundle bundle);
}
