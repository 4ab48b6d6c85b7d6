package com.vallanix.midwareproxy.binder.callback;

interface IDiscCallBackInterface {
    void onServiceDied();
    void onDiscEjectStateChanged(int newState);
    void onParkingStateChanged(int newState);
    void onDiscLoadingStateChanged(int newState);
    void onDiscRequestCmdFail();
    void onDiscPalySeekBarStateChanged(int newState,int currentTime,int totalTime,int playstate);
    void onDiscPalyStateChanged(int playstate);
    void onCallStartPalybackView(int mode);
    void onDiscListUpdated(int mode);
    void onSoundChannelChanged(int mode, String info);
    void onChapterChanged(int mode, in String[] info);
    void onUpdateVcdPbcMode(String pbcMode);
    void onUpdateDvdAngle(int state,String showText);
    void onUpdateDvdSubtitle(String showtext);
    void onPlayModeChanged(int mode, int suffleMode,int pbcuserMode,int repeatMode);
    void onUpdateCurrentFileName(String fileName);
    void onUpdatePicSize(String info);
    void onUpdatePreviewPageIndexInfo(String info);
    void onGotoFileUpLevelFail();
    void onFileClickItem();
    void onUpdateLMClickItemType(int itemType);
    void onUpdatePath(String path);
    void onUpdateFileListInfo(int currentDirIndex);
    void onUpdateListData(int count, int currentDatabasePath,in String[] filePath, in int[] fileItem, in String[] fileName,in int[] fileType);
    void onCurrentAudioPalyingIndexChanged(int index);
    void onID3InfoChanged(int infoType, String fileName);
    void onDiscPlayFail(int mode, int result);
    void onCheckPassword();
    void onUpdatePlayControlInfo(int action);
}
