package com.vallanix.midwareproxy.bluetooth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import nfore.android.bt.servicemanager.UiA2dpCallback;

/**
 * Every callback below maps to the ordinal of a BLUETOOTH_CALLBACK_MSG constant. Reordering or
 * inserting constants in that enum changes which "what" code each event is sent under, so the
 * handler's cases must follow.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class BluetoothServiceManager extends ServiceConnection {
    // Turns each A2DP/AVRCP callback into a Message posted to the event handler,
    // dropping any still-pending message of the same kind first.
    private UiA2dpCallback mA2dpCallback = new UiA2dpCallback.Stub() {

        @Override
        public void onA2dpStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            // The message is obtained before removeMessages runs. It is not yet queued, so the
            // purge cannot touch it. Calling sendMessage before removeMessages would drop the new
            // event along with the old ones.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.onA2dpStateChangedA2DP.ordinal(),
                    prevState, newState, address);
            // This purge collapses any pending A2DP state change into this one. If several changes
            // arrive before the handler runs, only the last prevState/newState pair is delivered
            // and the steps in between are lost.
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onA2dpStateChangedA2DP
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            // The same obtain, remove, then send order applies here and in every callback below.
            // It keeps at most one queued message per event kind.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.onAvrcpStateChanged.ordinal(),
                    prevState, newState, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpStateChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpBrowsingStateChanged(String address, int prevState,
                int newState) throws RemoteException {
            // arg1 and arg2 carry the two int states unchanged. The device address travels as obj.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpBrowsingStateChanged
                                    .ordinal(), prevState, newState, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpBrowsingStateChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpCapabilitiesSupportEvent(String address,
                byte[] eventIds) throws RemoteException {
            // eventIds does not fit in arg1/arg2, so it goes in a Bundle. The key string must
            // match the one the handler reads, or the handler gets null.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpCapabilitiesSupportEvent
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpCapabilitiesSupportEvent
                            .ordinal());
            // The Bundle is attached after removeMessages and before sendMessage. The message is
            // never visible to the handler without its data.
            Bundle bundle = new Bundle();
            bundle.putByteArray("Capabilities_eventIds", eventIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingAttributesList(String address,
                byte[] attributeIds) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributesList
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributesList
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSetting_attributeIds", attributeIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingValuesList(String address,
                byte attributeId, byte[] valueIds) throws RemoteException {
            // attributeId is a byte that widens to int with sign extension. A value of 0xFF
            // arrives in arg1 as -1, not 255. arg2 is an unused 0.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValuesList
                                    .ordinal(), attributeId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValuesList
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSetting_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingCurrentValues(String address,
                byte[] attributeIds, byte[] valueIds) throws RemoteException {
            // Both arrays are sent together under separate keys. The handler pairs them by index,
            // so their lengths are expected to match.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingCurrentValues
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingCurrentValues
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingCurrent_attributeIds",
                    attributeIds);
            bundle.putByteArray("PlayerSettingCurrent_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingValueSet(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueSet
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpElementAttributesPlaying(String address,
                int[] metadataAtrributeIds, String[] texts)
                throws RemoteException {
            // Ids and texts travel as parallel arrays. Element i of texts belongs to element i of
            // metadataAtrributeIds.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpElementAttributesPlaying
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpElementAttributesPlaying
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putIntArray("ElementAttributes_metadataAtrributeIds",
                    metadataAtrributeIds);
            bundle.putStringArray("ElementAttributes_texts", texts);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayStatus(String address, long songLen,
                long songPos, byte statusId) throws RemoteException {
            // songLen and songPos are longs and cannot go in the int arg fields without
            // truncation, so they go in the Bundle. statusId is also kept there as a byte, so it
            // keeps its byte type rather than being widened.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPlayStatus.ordinal(),
                    address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayStatus
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("PlayStatus_songLen", songLen);
            bundle.putLong("PlayStatus_songPos", songPos);
            bundle.putByte("PlayStatus_statusId", statusId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventPlaybackStatusChanged(String address,
                byte statusId) throws RemoteException {
            // statusId is sign extended into arg1, so values of 0x80 and above arrive negative.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackStatusChanged
                                    .ordinal(), statusId, 0, address);
            // Only the latest pending playback status survives. A quick play, pause, play sequence
            // may reach the handler as a single play.
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventTrackChanged(String address, long elementId)
                throws RemoteException {
            // elementId is a long, so it goes in the Bundle rather than arg1.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("EventTrackChanged_elementId", elementId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventTrackReachedEnd(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedEnd
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedEnd
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventTrackReachedStart(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedStart
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventTrackReachedStart
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventPlaybackPosChanged(String address, long songPos)
                throws RemoteException {
            // Position updates can be frequent. The purge means the handler only ever sees the
            // newest position still waiting, not a backlog.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackPosChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlaybackPosChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            // songPos is kept as a full long in the Bundle to avoid int truncation.
            bundle.putLong("PlaybackPosChanged_songPos", songPos);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventBatteryStatusChanged(String address,
                byte statusId) throws RemoteException {
            // Battery status is a byte widened into arg1, with the same sign extension as the
            // other status ids.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventBatteryStatusChanged
                                    .ordinal(), statusId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventBatteryStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventSystemStatusChanged(String address,
                byte statusId) throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventSystemStatusChanged
                                    .ordinal(), statusId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventSystemStatusChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventPlayerSettingChanged(String address,
                byte[] attributeIds, byte[] valueIds) throws RemoteException {
            // attributeIds and valueIds are parallel arrays, keyed separately from the
            // PlayerSettingCurrent ones so the handler can tell the two events apart.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlayerSettingChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventPlayerSettingChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("EventPlayerSetting_attributeIds", attributeIds);
            bundle.putByteArray("EventPlayerSetting_valueIds", valueIds);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpMetadataReceivingAborted(String address, int opId)
                throws RemoteException {
            // opId goes in arg1. No Bundle is needed since there is no payload beyond the address.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpMetadataReceivingAborted
                                    .ordinal(), opId, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpMetadataReceivingAborted
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingAttributeText(String address,
                int cause, byte attributeId, byte[] text) throws RemoteException {
            // cause goes in arg1 and the byte attributeId in arg2, sign extended. Only the text
            // bytes need the Bundle.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributeText
                                    .ordinal(), cause, attributeId, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingAttributeText
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingAttribute_text", text);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPlayerSettingValueText(String address, int cause,
                byte valueId, byte[] text) throws RemoteException {
            // Same layout as the attribute text event: cause in arg1, valueId sign extended in
            // arg2, and text in the Bundle.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueText
                            .ordinal(), cause, valueId, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPlayerSettingValueText
                            .ordinal());

            Bundle bundle = new Bundle();
            bundle.putByteArray("PlayerSettingValue_text", text);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpDisplayableCharsetInformed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpDisplayableCharsetInformed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpDisplayableCharsetInformed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpBatteryStatusOfCtInformed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpBatteryStatusOfCtInformed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpBatteryStatusOfCtInformed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventNowPlayingContentChanged(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventNowPlayingContentChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventNowPlayingContentChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventAvailablePlayerChanged(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventAvailablePlayerChanged
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventAvailablePlayerChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpEventAddressedPlayerChanged(String address,
                int playerId, int uidCounter) throws RemoteException {
            // playerId and uidCounter fill both int args, so this event carries no Bundle.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventAddressedPlayerChanged
                                    .ordinal(), playerId, uidCounter, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventAddressedPlayerChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        @Override
        public void onAvrcpEventUidsChanged(String address, int uidCounter)
                throws RemoteException {
            // uidCounter goes in arg1. A newer UIDs change replaces an unhandled older one, so the
            // handler only sees the most recent counter.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventUidsChanged
                                    .ordinal(), uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventUidsChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        @Override
        public void onAvrcpEventVolumeChanged(String address, byte volume)
                throws RemoteException {
            // volume is a byte and is sign extended into arg1. Any value above 0x7F would arrive
            // negative.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpEventVolumeChanged
                                    .ordinal(), volume, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpEventVolumeChanged
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpAddressedPlayerSet(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpAddressedPlayerSet
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpAddressedPlayerSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpBrowsedPlayerSet(String address, int uidCounter,
                long itemCount) throws RemoteException {
            // uidCounter fits in arg1. itemCount is a long and goes in the Bundle.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpBrowsedPlayerSet
                                    .ordinal(), uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpBrowsedPlayerSet
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("BrowsedPlayer_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpFolderItems(String address, int uidCounter,
                long itemCount) throws RemoteException {
            // The layout matches the browsed player reply: uidCounter in arg1 and itemCount in the
            // Bundle under its own key.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpFolderItems.ordinal(),
                    uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpFolderItems
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("FolderItems_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpPathChanged(String address, long itemCount)
                throws RemoteException {
            // Only itemCount is carried, as a long in the Bundle. The args stay 0.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpPathChanged.ordinal(),
                    address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpPathChanged
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("PathChanged_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpItemAttributes(String address,
                int[] metadataAtrributeIds, String[] texts)
                throws RemoteException {
            // These are the browse item counterparts of the playing element attributes. The keys
            // differ so that the handler can tell the two apart.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpItemAttributes
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpItemAttributes
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putIntArray("ItemAttributes_metadataAtrributeIds",
                    metadataAtrributeIds);
            bundle.putStringArray("ItemAttributes_texts", texts);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpSelectedItemPlayed(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpSelectedItemPlayed
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpSelectedItemPlayed
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpSearchResult(String address, int uidCounter,
                long itemCount) throws RemoteException {
            // The search reply uses the same arg1/Bundle split as the folder items reply.
            Message msg = mEventHandler.obtainMessage(
                    BLUETOOTH_CALLBACK_MSG.retAvrcpSearchResult.ordinal(),
                    uidCounter, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpSearchResult
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putLong("SearchResult_itemCount", itemCount);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void retAvrcpNowPlayingAdded(String address)
                throws RemoteException {
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpNowPlayingAdded
                                    .ordinal(), address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpNowPlayingAdded
                            .ordinal());
            mEventHandler.sendMessage(msg);

        }

        @Override
        public void retAvrcpAbsoluteVolumeSet(String address, byte volume)
                throws RemoteException {
            // The confirmed volume byte goes in arg1, sign extended like the volume change event.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpAbsoluteVolumeSet
                                    .ordinal(), volume, 0, address);
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpAbsoluteVolumeSet
                            .ordinal());
            mEventHandler.sendMessage(msg);
        }

        @Override
        public void onAvrcpErrorResponse(String address, int opId, int reason,
                byte eventId) throws RemoteException {
            // opId and reason fill arg1 and arg2. The byte eventId therefore has to go in the
            // Bundle.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.onAvrcpErrorResponse
                                    .ordinal(), opId, reason, address);
            // Only the newest pending error response survives. Errors for different opIds that
            // arrive close together collapse into one.
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.onAvrcpErrorResponse
                            .ordinal());
            Bundle bundle = new Bundle();
            bundle.putByte("ErrorResponse_eventId", eventId);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
        }

		@Override
		public void retAvrcpUpdateSongStatus(String artist, String album, String title)
				throws RemoteException {

            // This event has no address parameter, so no obj is set and msg.obj stays null. The
            // handler cannot rely on obj for this kind.
            Message msg = mEventHandler
                    .obtainMessage(
                            BLUETOOTH_CALLBACK_MSG.retAvrcpUpdateSongStatus
                                    .ordinal());
            mEventHandler
                    .removeMessages(BLUETOOTH_CALLBACK_MSG.retAvrcpUpdateSongStatus
                            .ordinal());
            // Artist, album and title go in under plain keys without a prefix. Any of them may be
            // null as passed in, and the handler reads them back as given.
            Bundle bundle = new Bundle();
            bundle.putString("artist",artist);
            bundle.putString("album",album);
            bundle.putString("title",title);
            msg.setData(bundle);
            mEventHandler.sendMessage(msg);
			
		}

    };
}
