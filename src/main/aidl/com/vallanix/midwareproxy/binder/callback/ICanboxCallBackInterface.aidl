package com.vallanix.midwareproxy.binder.callback;

interface ICanboxCallBackInterface {
    void retRadarInfo(int radarStatus, in int[] radarInfo);
    void retAcInfo(int acStatus, in int[] AcInfo, boolean isShowAcMaxView);
    void refreshSettingsInfo(in int[] settingsInfo, int mFrom);
    void notifySpeakerTestInfo(in int[] mSpeakerInfo);
}
