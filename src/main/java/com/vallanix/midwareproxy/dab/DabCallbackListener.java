package com.vallanix.midwareproxy.dab;

/**
 * Callbacks from the DAB middleware to the UI side; the parameter lists mirror the broadcasts sent
 * by UiDabServiceDoCallBack.
 */
public interface DabCallbackListener {
    void onDabScanStateChanged(int status, int progress);

    //Receive Ensemble label
    void retEnsembleLabel(String ensembleLabel);

    // Receive service label
    void retServiceLabel(String serviceLabel);

    //Receive DLS label
    void retDLSLabel(String DLSLabel);

    // Receive station label, FM station label
    void retStationLabel(String stationLabel);

    // Clear label, mask
    void onClearLabel(int labelMask);

    // Update the signal level of the current DAB band.
    void retSignal(int signal);

    // Receive DAB station list.
    void retDabCurrentServices(String[] ensembleLabel,
                               String[] stationName, String[] itemTitle, int[] carID,
                               int[] serviceID, int[] Freq,
                               int[] ptyCode, int[] serviceIndex);

    // Reply to the request to search DAB stations.
    void retDabEnsembles(String[] ensembleLabel, String[] stationName,
                         String[] itemTitle, int[] carID, int[] serviceID, int[] Freq,
                         int[] ptyCode, int[] serviceIndex);

    // Receives a list of DAB stations under the ensemble specified by the user
    void retDabEnsService(String[] ensembleLabel, String[] stationName,
                          String[] itemTitle, int[] carID, int[] serviceID, int[] Freq,
                          int[] ptyCode, int[] serviceIndex);

    // Receive the current DAB band.
    void retBand(int band);

    // Receives the ID of the audio service that is about to be played.
    void onServiceIDChnaged(int serviceID);

// Receives the index of the currently playing audio service.
    void onPalyingIndexChanged(int index);

    // Receive the index of the preset store/recall config notification and service id of the added station,
    // and the index of the currently operated store/recall area
    void onPresetAdd(String ensembleLable, int ecc, int index);

    // Receives the index of the store/recall area that the user selects.
    void onPresetSelect(int index);

// Receive a notification that the ptySeek function has started.
    void onSeekPtyStart();

// Receive a notification that the ptySeek function has ended and whether a matching station was found.
    void onSeekPtyFinish(boolean isFind);

// automatically inform UI the station configuration start
    void onAutoStoreStart();

// automatically inform UI the station configuration has end.
    void onAutoStoreFinish();

// Receive DAB TA status updates.
    void onDabTaStateChanged(boolean enabled);

// Receive DAB Follow Link state updates.
    void onDabFollowLinkStateChanged(int status);

//Receive the platform to configure the frequency band change message.
    void onDabBandStateChanged(int bandType);

// Start and end of the traversal over the effective channels.
    void onSeekEffectiveChannelStart();
    /**
     * Paired with onSeekEffectiveChannelStart, and sent once the traversal ends.
     */
    void onSeekEffectiveChannelFinish();

// When the DAB/FM switch occurs,
    // the interface will play the corresponding music interface according to the switch result.
    void onDigitalFMChange(int digitalMode);

    /**
     * Reports the start or end of a preview, given as a preview type together with its state
     * value.
     */
    void previewStateChanged(int previewType, int previewState);

    /**
     * Flags whether a traffic announcement is now present.
     */
    void taArrived(boolean isArrived);


    // Image data has arrived and was written to the given local path
    void imageArrived(String filePath);

    /**
     * Same parallel-array layout as the other station-list callbacks.
     */
    void retDabAllServices(String[] ensemInfo,
                           String[] station, String[] slabel, int[] carID,
                           int[] serviceID, int[] freqList, int[] ptyCode, int[] serviceid);

    /**
     * Tells the listener that the backing service has gone away.
     */
    void onServiceDied();
}
