package com.vallanix.midwareproxy.iPod.aidl;

import com.vallanix.midwareproxy.iPod.ArtworkFormats;
import com.vallanix.midwareproxy.iPod.DBiTunesInfo;
import com.vallanix.midwareproxy.iPod.EventNotification;
import com.vallanix.midwareproxy.iPod.FourBytesStatus;
import com.vallanix.midwareproxy.iPod.PlayStatus;
import com.vallanix.midwareproxy.iPod.PlayingTrackInfo;
import com.vallanix.midwareproxy.iPod.RemoteEventMask;
import com.vallanix.midwareproxy.iPod.TimeOffsetArray;
import com.vallanix.midwareproxy.iPod.TrackArtworkData;
import com.vallanix.midwareproxy.iPod.TrackInformationMask;
import com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener;
import com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener;
import com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener;
import com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener;
import com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener;
import com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener;
import com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener;
import com.vallanix.midwareproxy.iPod.iap2.INowPlayingInfoListener;
import com.vallanix.midwareproxy.iPod.iap2.MediaItemAttributesIDs;
import com.vallanix.midwareproxy.iPod.iap2.PlaybackAttributesIDs;

/**
 * Remote service interface for iPod control; the AIDL listener types and Parcelable data classes
 * cross process boundaries.
 */
interface IIPodService {

  int getAuthenticationState();

  void addAuthenticationListener(AuthenticationListener listener);

  void removeAuthencationListener(AuthenticationListener listener);

  void setGeneralLingoRetListener(GeneralLingoRetListener listener);

  void setDisplayRemoteLingoRetListener(DisplayRemoteLingoRetListener listener);

  void setExtendedInterfaceRetListener(ExtendedInterfaceRetListener listener);

  void setDigitalAudioEventListener(DigitalAudioEventListener listener);

  byte cancelCommand();

  ArtworkFormats getArtworkFormats();

  /**
   * Several returns are ack status bytes that callers compare against GeneralLingoResp constants.
   */
  TrackArtworkData getTrackArtworkData(int trackIndex, int formatId, int timeOffset);
  
  int getCurrentPlayingTrackIndex();
  int getNumberCategorizedDBRecords(byte dbCategory);
  TimeOffsetArray getTrackArtworkTimes(int trackIndex, int formatId, int start, int end);
  EventNotification getSupportedEventNotification();
  byte setEventNotification(in EventNotification enotify);

  int getNumPlayingTracks();

  PlayingTrackInfo getIndexedPlayingTrackInfo(byte caps, int start, int count);
  String getIndexedPlayingTrackTitle(int trackIndex);
  String getIndexedPlayingTrackArtistName(int trackIndex);
  String getIndexedPlayingTrackAlbumName(int trackIndex);

  PlayStatus getPlayStatus(byte type);

  int iPodAudioPlay();

  int iPodAudioPause();

  int iPodAudioStop();

  int iPodAudioSampleRateChange(int sampleRate);
  
  /**
   * The void calls return nothing directly and give their results through the listeners registered
   * above.
   */
  void getDBTrackInfo(int start, int count, in TrackInformationMask mask);

  void getPBTrackInfo(int start, int count, in TrackInformationMask mask);

  void retrieveCategorizedDatabaseRecords(byte category, int recordIndex, int recordCount);

  void enterRemoteUIMode();

  byte setUIModeCommand(byte mode);

  /**
   * Masks are passed as Parcelables, so their field order in writeToParcel and readFromParcel must
   * match on both sides.
   */
  byte setRemoteEventNotification(in RemoteEventMask enotify);

  byte setPlayStatusChangeNotification(in FourBytesStatus enotify);

  void setCurrentPlayingTrackChapterInfo(int chapterIndex);

  void getCurrentPlayingTrackChapterInfo();

  void getCurrentPlayingTrackChapterName(int chapterIndex);

  void getCurrentPlayingTrackChapterPlayStatus(int chapterIndex);

  byte playControl(byte control);

  byte getRepeat();

  byte getShuffle();

  byte setRepeat(byte repeat, byte effect);

  byte setShuffle(byte shuffle, byte effect);

  byte resetDBSelectionHierarchy(int selection);
  byte resetDBSelection();

  byte selectDBRecord(byte category, int recordIndex);
  
  byte setCurrentPlayingTrack(int trackIndex);

  void getPlaylistInfo(byte playlist, int trackIndex);
  byte playCurrentSelection(int index);
  void playMediaLibraryCurrentSelection(String uiSelection);

  byte enterExtendedInterfaceMode();
  byte exitExtendedInterfaceMode();
  byte getMFiProtocol();
  void addAuthenticationStateListener(AuthenticationStateListener listener);
  void removeAuthenticationStateListener(AuthenticationStateListener listener);
  DBiTunesInfo getDBiTunesInfo(byte metadataType);
  void getUIDTrackInfo(in byte[] uid, in TrackInformationMask mask);
  TrackArtworkData getArtworkData(byte trackIdentifyType, in byte[] uid, int formatId, int timeOffset);
  TimeOffsetArray getArtworkTimes(byte trackIdentifyType, in byte[] uid, int formatId, int artworkIdx, int artworkCount);
  byte setAudiobookSpeed(byte speed, byte restore);
  byte getAudiobookSpeed();
  int iPodAudioSetVolume(float left, float right);
  void playMediaLibraryItems(in String[] itemIdentifier, long startingIndex, String mediaLibraryUniqueIdentifier);
  void playMediaLibraryCollection(String collectionIdentifier, byte collectionType, long startingIndex, String mediaLibraryUniqueIdentifier);
  void playMediaLibrarySpecial(String mediaLibraryUniqueIdentifier, boolean allSongs);
  void startNowPlayingUpdates(in MediaItemAttributesIDs mediaItemAttributeIDs, in PlaybackAttributesIDs playbackAttributesIDs);
  void stopNowPlayingUpdates();
  void setNowPlayingInfoListener(INowPlayingInfoListener listener);
  void startUSBDeviceModeAudio();
  void stopUSBDeviceModeAudio();
  void startHID();
  void accessoryHIDReport(byte hidKey, byte state);
  void stopHID();
  int getUsbPosition();
  void startMediaLibraryInformation();
  void stopMediaLibraryInformation();
  void startMediaLibraryUpdates();
  void stopMediaLibraryUpdates();
  void launchCarLife(byte alertStatus);
  void initCarPlayFunc();
  String getPlugEventType();
  boolean getPlugEventState();
  void registerCarPlayiAP2Listener(ICarPlayiAP2Listener listener);
  void removeCarPlayiAP2Listener(ICarPlayiAP2Listener listener);
  void setProperty(int propertyId, String value);
}
