package com.vallanix.midwareproxy.iPod.iap2;

interface INowPlayingInfoListener {
    void nowPlayingPlayStatus(byte status);
    void nowPlayingPersistentId(String persistentId);
    void nowPlayingQueueIndex(long index);
    void nowPlayingQueueCount(long count);
    void nowPlayingQueueChapterIndex(long index);
    void nowPlayingShuffleMode(byte mode);
    void nowPlayingRepeatMode(byte mode);
    void nowPlayingAppName(String appName);
    void nowPlayingMediaLibUniqueId(String uniqueId);
    void nowPlayingiTunesRadioAd(boolean ad);
    void nowPlayingiTunesRadioStationName(String stationName);
    void nowPlayingiTunesRadioPlayListId(String playListId);
    void nowPlayingSetElapsedTimeAvailable(boolean available);
    void nowPlayingPlaybackSpeed(int speed);
    void nowPlayingElapsedTimeMs(long elapsedTimeMs);
    void nowPlayingPlaybackQueueListAvailable(boolean available);
    void nowPlayingPlaybackQueueListTransferID(String transferId);
    void nowPlayingPlaybackAppBundleID(String bundleId);
    void nowPlayingTitle(String title);
    void nowPlayingPlaybackDurationMs(long durationMs);
    void nowPlayingAlbum(String album);
    void nowPlayingAlbumTrackNum(int num);
    void nowPlayingAlbumTrackCount(int count);
    void nowPlayingAlbumDiscNum(int num);
    void nowPlayingAlbumDiscCount(int count);
    void nowPlayingArtist(String artist);
    void nowPlayingGenre(String genre);
    void nowPlayingComposer(String composer);
    void nowPlayingIsLikeSupported(boolean supported);
    void nowPlayingIsBanSupported(boolean supported);
    void nowPlayingIsLiked(boolean liked);
    void nowPlayingIsBanned(boolean banned);
    void nowPlayingArtworkFileTransferId(byte id);
    void nowPlayingArtwork(in byte[] artwork);
    void nowPlayingChapterCount(int count);
}
