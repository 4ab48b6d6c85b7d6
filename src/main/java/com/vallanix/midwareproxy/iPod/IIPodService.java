package com.vallanix.midwareproxy.iPod;

import com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener;
import com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener;
import com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener;
import com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener;
import com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener;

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
  byte setEventNotification(EventNotification enotify);

  int getNumPlayingTracks();

  PlayingTrackInfo getIndexedPlayingTrackInfo(byte caps, int start, int count);
  String getIndexedPlayingTrackTitle(int trackIndex);
  String getIndexedPlayingTrackArtistName(int trackIndex);
  String getIndexedPlayingTrackAlbumName(int trackIndex);

  PlayStatusNotification getPlayStatus(byte type);

  int iPodAudioPlay();

  int iPodAudioPause();

  int iPodAudioStop();

  int iPodAudioSampleRateChange(int sampleRate);
  
  /**
   * The void calls return nothing directly and give their results through the listeners registered
   * above.
   */
  void getDBTrackInfo(int mask, int start, int count);

  void getPBTrackInfo();

  void retrieveCategorizedDatabaseRecords(byte category, int recordIndex, int recordCount);

  void enterRemoteUIMode();

  byte setUIModeCommand(byte mode);

  /**
   * Masks are passed as Parcelables, so their field order in writeToParcel and readFromParcel must
   * match on both sides.
   */
  byte setRemoteEventNotification(RemoteEventMask enotify);

  byte setPlayStatusChangeNotification(FourBytesStatus enotify);

  void setCurrentPlayingTrackChapterInfo(int chapterIndex);

  void getCurrentPlayingTrackChapterInfo();

  void getCurrentPlayingTrackChapterName(int chapterIndex);

  void getCurrentPlayingTrackChapterPlayStatus(int chapterIndex);

  String playControl(byte control);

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
}
