package com.vallanix.midwareproxy.misc.aidl;

interface INMEACallback {
    void onNMEAChange(String iap);
    void onPASCDChange(String value_iap1, String value_iap2);
}
