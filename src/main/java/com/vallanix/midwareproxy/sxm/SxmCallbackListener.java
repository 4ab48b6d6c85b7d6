/*
 * Callback contract for tuner-side updates: logo, signal, channel and content changes, plus
 * boolean and enum state flags for buffering, scanning, tuning, display mode, restriction and
 * maturity. The two data-less methods, notifyCatInfoChanged and notifyChanInfoChanged, only signal
 * that a change happened and carry no detail.
 */
package com.vallanix.midwareproxy.sxm;

/**
 * SXM 回调数据接口
 * 
 */
public interface SxmCallbackListener {
    public void onChanLogoChange(int catID, byte[] resLogo, SXMConstants.Image_Type mImageType);
    public void onSignalChange(int signalBars);
    public void onChannelChange(int catID, int chanNo, String chanName, String chanID, String sID, String presetType, String cateName, int smartFav);
    public void onChannelContentChange(int catID, String chanName, String title, String artist);
    public void notifyAdvanceIRState(boolean advanceIRState);
    public void notifyDurationOfBuffer(int duration);
    public void notifyScannableState(boolean enable);
    public void notifyChanScanState(SXMConstants.SCAN_STATE scanFlag);
    public void notifyTuneStartState(boolean tunestart);
    public void notifyDisplayMode(SXMConstants.DisplayMode displayMode);
    public void notifyCatInfoChanged();
    public void notifyChanInfoChanged();
    public void notifyRestrictModeState(boolean restrictMode);
    public void notifyMatureState(boolean maturited);
}
