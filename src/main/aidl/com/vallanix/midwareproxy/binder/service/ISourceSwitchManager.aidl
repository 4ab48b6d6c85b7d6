package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceActionCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceStartActivityCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceUIFinishCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback;

interface ISourceSwitchManager {
    boolean registerSourceDeviceStatusCallback(ISourceDeviceStatusCallback cb);
    boolean canAudioChannelRequest(int sourceID, int seatType);
    boolean audioChannelRequest(int sourceID, int seatType, in Bundle bundle);
    boolean audioChannelRequestByInfo(String packageName, String className, int seatType, in Bundle bundle);
    boolean audioChannelRelease(int sourceID, int seatType, in Bundle bundle);
    boolean videoChannelRequest(int sourceID, int seatType, in Bundle bundle);
    boolean videoChannelRelease(int sourceID, int seatType, in Bundle bundle);
    boolean isVideoPlaying(int sourceID, int seatType);
    boolean getCanSwitchAfterSleep();
    boolean getMediaInsertFlag();
    boolean isMissMediaInsertFlag();
    boolean isDeviceExist(int sourceID);
    boolean isDeviceExistByInfo(String packageName, String className);
    int getCurrentRunningSource(int seatType);
    int getCurrentRunningIncludeUISource(int seatType);
    boolean registerSourceChangeCallback(ISourceChangeCallback cb);
    boolean unregisterSourceChangeCallback(ISourceChangeCallback cb);
    boolean registerSourceActionCallback(int sourceID, ISourceActionCallback cb);
    boolean unregisterSourceActionCallback(int sourceID, ISourceActionCallback cb);
    boolean stopResponse(int sourceID, int transactionID);
    boolean runResponse(int sourceID, int transactionID);
    boolean updateResponse(int sourceID, int transactionID);
    boolean disconnectResponse(int sourceID, int transactionID);
    boolean startActivityResponse(int sourceID, int transactionID);
    boolean registerSourceStartActivityCallback(int sourceID, ISourceStartActivityCallback cb);
    boolean unregisterSourceStartActivityCallback(int sourceID);
    boolean uiFinishResponse(int sourceID, int transactionID);
    boolean registerSourceUIFinishCallback(int sourceID, ISourceUIFinishCallback cb);
    boolean unregisterSourceUIFinishCallback(int sourceID, ISourceUIFinishCallback cb);
    boolean notifyCarPlayNaviState(int state);
    boolean naviExit();
    void notifyDeviceStatus(int sourceID, boolean hasDevice);
    void getAllDeviceStatusAsync();
    int getCurrentFrontSource(int seatType);
    boolean notifyStartLastActivity();
    boolean setThirdApp(boolean isThird);
    boolean getThirdApp();
}
