/*
 * Callback contract for recording, playback, advisory and replay-scan updates. Implementers
 * receive each change as raw primitive values and enum states.
 */
package com.vallanix.midwareproxy.sxm;

/**
 * IR 模块回调数据接口
 * 
 */
public interface SXMIRCallbackListener {
    public void notifyRecordInfoChange(long sessionID, byte resType, int startHour, int startMinute, int endHour, int endMinute, long duration);
    public void notifyPlaybackInfoChange(byte status, byte type, int channelID, int sessionID, int playSpeed, int playDirection, int tuneTimeMins, int tuneTimeSecs);
    public void onReceiveIRAdvisory(String desc, int severity);
    public void notifyReplayScanState(SXMConstants.SCAN_STATE scanFlag);
}
