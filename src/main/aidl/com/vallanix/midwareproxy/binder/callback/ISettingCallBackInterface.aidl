package com.vallanix.midwareproxy.binder.callback;

interface ISettingCallBackInterface {
    void notifyEQTypeUI();
    void notifyEQSettingUI();
    void notifyEQBalanceUI();
    void notifyBlackOut(int aBlackOut);
    void notifyKeyEvent(String mCode, String mState, int mFrom, String mSource);
    void notifyVolumeChanged(int index);
    void notifyDayNightModeChanged(int dayNightMode);
}
