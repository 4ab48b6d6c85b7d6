// Stand-in for the client API of the head unit's vendor Bluetooth stack, which the head unit
// serves as "vallanix.bluetooth" and which can't be had here: events it sends to clients,
// only the members the project calls, in the forms it calls them.
package nfore.android.bt.servicemanager;

interface UiA2dpCallback {
    void onA2dpStateChanged(String address, int prevState, int newState);
    void onAvrcpStateChanged(String address, int prevState, int newState);
    void onAvrcpBrowsingStateChanged(String address, int prevState, int newState);
    void retAvrcpCapabilitiesSupportEvent(String address, in byte[] eventIds);
    void retAvrcpPlayerSettingAttributesList(String address, in byte[] attributeIds);
    void retAvrcpPlayerSettingValuesList(String address, byte attributeId, in byte[] valueIds);
    void retAvrcpPlayerSettingCurrentValues(String address, in byte[] attributeIds, in byte[] valueIds);
    void retAvrcpPlayerSettingValueSet(String address);
    void retAvrcpElementAttributesPlaying(String address, in int[] metadataAtrributeIds, in String[] texts);
    void retAvrcpPlayStatus(String address, long songLen, long songPos, byte statusId);
    void onAvrcpEventPlaybackStatusChanged(String address, byte statusId);
    void onAvrcpEventTrackChanged(String address, long elementId);
    void onAvrcpEventTrackReachedEnd(String address);
    void onAvrcpEventTrackReachedStart(String address);
    void onAvrcpEventPlaybackPosChanged(String address, long songPos);
    void onAvrcpEventBatteryStatusChanged(String address, byte statusId);
    void onAvrcpEventSystemStatusChanged(String address, byte statusId);
    void onAvrcpEventPlayerSettingChanged(String address, in byte[] attributeIds, in byte[] valueIds);
    void retAvrcpMetadataReceivingAborted(String address, int opId);
    void retAvrcpPlayerSettingAttributeText(String address, int cause, byte attributeId, in byte[] text);
    void retAvrcpPlayerSettingValueText(String address, int cause, byte valueId, in byte[] text);
    void retAvrcpDisplayableCharsetInformed(String address);
    void retAvrcpBatteryStatusOfCtInformed(String address);
    void onAvrcpEventNowPlayingContentChanged(String address);
    void onAvrcpEventAvailablePlayerChanged(String address);
    void onAvrcpEventAddressedPlayerChanged(String address, int playerId, int uidCounter);
    void onAvrcpEventUidsChanged(String address, int uidCounter);
    void onAvrcpEventVolumeChanged(String address, byte volume);
    void retAvrcpAddressedPlayerSet(String address);
    void retAvrcpBrowsedPlayerSet(String address, int uidCounter, long itemCount);
    void retAvrcpFolderItems(String address, int uidCounter, long itemCount);
    void retAvrcpPathChanged(String address, long itemCount);
    void retAvrcpItemAttributes(String address, in int[] metadataAtrributeIds, in String[] texts);
    void retAvrcpSelectedItemPlayed(String address);
    void retAvrcpSearchResult(String address, int uidCounter, long itemCount);
    void retAvrcpNowPlayingAdded(String address);
    void retAvrcpAbsoluteVolumeSet(String address, byte volume);
    void onAvrcpErrorResponse(String address, int opId, int reason, byte eventId);
    void retAvrcpUpdateSongStatus(String artist, String album, String title);
}
