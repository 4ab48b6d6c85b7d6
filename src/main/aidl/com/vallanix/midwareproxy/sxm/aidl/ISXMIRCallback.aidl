package com.vallanix.midwareproxy.sxm.aidl;

interface ISXMIRCallback {
    void notifyPlaybackInfoChange(byte playbackState, byte playbackPosition, int playbackID, int durationOfTrack, int timeFromStartOfTrack, int tracksRemaining, int timeRemaining, int timeBefore);
    void notifyRecordInfoChange(long durationOfBuffer, byte bufferUsage, int newestTrackPlaybackID, int oldestTrackPlaybackID, int durationOfNewestTrack, int durationOfOldestTrack, long timeBuffered);
    void onReceiveIRAdvisory(String message, int advisoryMsgType);
    void notifyReplayScanState(int state);
}
