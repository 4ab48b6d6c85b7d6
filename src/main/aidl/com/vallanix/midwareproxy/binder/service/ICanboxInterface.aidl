package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.ICanboxCallBackInterface;

interface ICanboxInterface {
    void registerCanboxCallback(ICanboxCallBackInterface callback);
    int getRadarStatus();
    int getAcStatus();
    boolean reqRadarInfo();
    boolean reqSettingsInfo(int parserType);
    void requstSpeakerTest();
    String getCanboxVersion();
    boolean reqAcInfo();
    boolean getIsOutSpeaker();
    void reportMediaPlayingInfo(int fileType, int playState, int playingIndex, int totalCount, int currentTimeSec, int totalTimeSec);
    void reportMediaPlayingInfoContainsID3(byte mPlayerSource, byte mPlayerState, byte mTextType, byte mEncodingType, byte mTextByteLength, in byte[] mCharacterText);
    void reportRadioInfoToCan(in byte[] info);
    void reportMediaInfoToCan(in byte[] info);
    void reportAuxInfoToCan(in byte[] info);
    void reportSourceStateInfoToCan(in byte[] info);
    void reportBTPhoneInfoToCan(in byte[] info);
    void reportNaviInfoToCan(in byte[] info);
    void setSettingsInfoCan(int comID, in int[] data);
}
