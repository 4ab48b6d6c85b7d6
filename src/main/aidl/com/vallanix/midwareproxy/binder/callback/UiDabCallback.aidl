package com.vallanix.midwareproxy.binder.callback;

interface UiDabCallback {
    void onDabScanStateChanged(int flag, int progress);
    void retServiceLabel(String label);
    void retEnsembleLabel(String label);
    void retDLSLabel(String label);
    void retStationLabel(String label);
    void onClearLabel(int labelType);
    void retSignal(int signal);
    void retBand(int band);
    void onPalyingIndexChanged(int index);
    void onSeekPtyStart();
    void onSeekPtyFinish(boolean isSuccess);
    void onDabBandStateChanged(int band);
    void onDabTaStateChanged(boolean enable);
    void retDabCurrentServices(in String[] stationName, in String[] ensembleLabel, in String[] serviceLable, in int[] itemIndex, in int[] serviceIndexInDb, in int[] firstServiceIndexInDb, in int[] totalServiceInEns, in int[] totalServiceInDb);
    void retDabEnsembles(in String[] stationName, in String[] ensembleLabel, in String[] serviceLable, in int[] itemIndex, in int[] serviceIndexInDb, in int[] firstServiceIndexInDb, in int[] totalServiceInEns, in int[] totalServiceInDb);
    void retDabEnsServices(in String[] stationName, in String[] ensembleLabel, in String[] serviceLable, in int[] itemIndex, in int[] serviceIndexInDb, in int[] firstServiceIndexInDb, in int[] totalServiceInEns, in int[] totalServiceInDb);
    void onPresetAdd(String serLabel, int serID, int index);
    void onPresetSelect(int index);
    void onServiceIDChnaged(int serviceID);
    void onAutoStoreStart();
    void onAutoStoreFinish();
    void onSeekEffectiveChannelStart();
    void onSeekEffectiveChannelFinish();
    void onDabFollowLinkStateChanged(int state);
    void onDigitalFMChange(int isDigital);
    void retDabAllServices(in String[] stationName, in String[] ensembleLabel, in String[] serviceLable, in int[] itemIndex, in int[] serviceIndexInDb, in int[] firstServiceIndexInDb, in int[] totalServiceInEns, in int[] totalServiceInDb);
    void previewStateChanged(int type, int state);
    void taArrived(boolean isTAArrived);
    void imageArrived(String imagePath);
}
