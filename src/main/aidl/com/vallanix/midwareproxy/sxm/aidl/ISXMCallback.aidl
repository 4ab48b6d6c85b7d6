package com.vallanix.midwareproxy.sxm.aidl;

interface ISXMCallback {
    void onSignalChanged(int signalStrength);
    void onChannelChanged(int chanId, int catID, String chanName, String catName, String artistName, String songTitle, String info, int presetNum);
    void onChannelContentChanged(int chanId, String artistName, String songTitle, String info);
    void onChanLogoChanged(int chanId, in byte[] imageData, int imageType);
    void notifyTuneStartState(boolean state);
    void notifyRestrictModeState(boolean state);
    void notifyMatureState(boolean state);
    void notifyChanInfoChanged();
    void notifyCatInfoChanged();
    void notifyDisplayMode(int displayMode);
    void notifyScannableState(boolean canScan);
    void notifyChanScanState(int status);
    void notifyAdvanceIRState(boolean canIR);
    void notifyDurationOfBuffer(int durationTime);
}
