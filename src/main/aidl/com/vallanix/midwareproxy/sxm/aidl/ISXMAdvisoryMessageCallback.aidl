package com.vallanix.midwareproxy.sxm.aidl;

interface ISXMAdvisoryMessageCallback {
    void onReceiveAdvisory(String chanID, int presetNum, String advisoryMsg, int advisoryMsgType);
}
