/*
 * Collects the shared constants for iAP2 media handling. These include byte codes for HID button
 * actions, playback status, repeat and shuffle, and the content URIs the media data is queried
 * through. Nested interfaces supply table and column names, and `BaseColumns` adds the standard
 * `_id` and `_count` columns to each. Two enums map wire bytes to collection types and media
 * library types, each by its own lookup method.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.provider.BaseColumns;

public class IAP2Constant
{
  /**
   * The HID codes reuse values: 0, 1 and 3 each appear twice, for example `HID_PLAY` and
   * `HID_PRESS_DOWN` are both 0. A byte alone does not say which action it is; the field it is
   * sent in decides.
   */
  public static final byte HID_CLICK = 3;
  public static final byte HID_PAUSE = 1;
  public static final byte HID_PLAY = 0;
  public static final byte HID_PLAY_PAUSE = 6;
  public static final byte HID_PRESS_DOWN = 0;
  public static final byte HID_PRESS_UP = 1;
  public static final byte HID_REPEAT = 5;
  public static final byte HID_SCAN_NEXT_TRACK = 2;
  public static final byte HID_SCAN_PREV_TRACK = 3;
  public static final byte HID_SHUFFLE = 4;
  /**
   * The playback status codes run 0 to 4, from stopped through playing and paused to the two seek
   * directions.
   */
  public static final byte PLAYBACK_STATUS_PAUSED = 2;
  public static final byte PLAYBACK_STATUS_PLAYING = 1;
  public static final byte PLAYBACK_STATUS_SEEK_BACKWARD = 4;
  public static final byte PLAYBACK_STATUS_SEEK_FORWARD = 3;
  public static final byte PLAYBACK_STATUS_STOPPED = 0;
  /**
   * The repeat and shuffle modes each use 0 for off, with 1 and 2 picking the narrower or wider
   * mode.
   */
  public static final byte REPEAT_ALL = 2;
  public static final byte REPEAT_OFF = 0;
  public static final byte REPEAT_ONE = 1;
  public static final byte SHUFFLE_ALBUMS = 2;
  public static final byte SHUFFLE_OFF = 0;
  public static final byte SHUFFLE_SONGS = 1;
  /**
   * All five URIs share one authority. Only the menu path equals its table name (`media_menus`);
   * the other paths differ from their `TABLE_NAME`s, so one cannot be built from the other.
   */
  public static final String URI_IPOD_MENU = "content://com.vallanix.midware.service.ipod.iap2/media_menus";
  public static final String URI_MEDIA_ITEMS = "content://com.vallanix.midware.service.ipod.iap2/media_items";
  public static final String URI_MEDIA_LIBRARY = "content://com.vallanix.midware.service.ipod.iap2/media_library";
  public static final String URI_PLAY_LISTS = "content://com.vallanix.midware.service.ipod.iap2/media_playlists";
  public static final String URI_PLAY_LIST_ITEMS = "content://com.vallanix.midware.service.ipod.iap2/media_playlist_items";
  
  public static enum CollectionType
  {
    /**
     * Each constant carries its wire byte explicitly; the declaration order matters because
     * `valueToCollectionType` indexes by value.
     */
    PLAYLIST((byte)0),
    ARTIST((byte)1),
    ALBUM((byte)2),
    ALBUM_ARTIST((byte)3),
    GENRE((byte)4),
    COMPOSER((byte)5),
    UNKNOWN((byte)-1);
    
    private byte mValue;
    
    private CollectionType(byte value)
    {
      this.mValue = value;
    }
    
    public static CollectionType valueToCollectionType(byte value)
    {
      CollectionType collectionType = null;
      // Only bytes 0 to 5 are accepted. Anything else, including -1, returns null rather than
      // `UNKNOWN`, so callers must handle null.
      if ((value >= PLAYLIST.value()) && (value <= COMPOSER.value()))
      {
        // The array position equals the byte value, so for example a value of 2 selects
        // `types[2]`, which is `ALBUM`.
        CollectionType[] types = new CollectionType[6];
        types[0] = PLAYLIST;
        types[1] = ARTIST;
        types[2] = ALBUM;
        types[3] = ALBUM_ARTIST;
        types[4] = GENRE;
        types[5] = COMPOSER;
        collectionType = types[value];
      }
      return collectionType;
    }
    
    public byte value()
    {
      return this.mValue;
    }
  }
  
  /**
   * Column names for media item rows, stored in table `media_item`.
   */
  public static abstract interface IMediaItem
    extends BaseColumns
  {
    public static final String COL_ALBUM_ARTIST = "album_artist";
    public static final String COL_ALBUM_ARTIST_IDENTIFIER = "album_artist_identifier";
    public static final String COL_ALBUM_DISC_COUNT = "album_disc_count";
    public static final String COL_ALBUM_DISC_NUM = "album_disc_number";
    public static final String COL_ALBUM_IDENTIFIER = "album_persistent_identifier";
    public static final String COL_ALBUM_TITLE = "album_title";
    public static final String COL_ALBUM_TRACK_COUNT = "album_track_count";
    public static final String COL_ALBUM_TRACK_NUM = "album_track_number";
    public static final String COL_ARTIST = "artist";
    public static final String COL_ARTIST_IDENTIFIER = "artist_persistent_identifier";
    public static final String COL_ARTWORK_FILE_TRANSFER_ID = "artwork_file_transfer_identifier";
    public static final String COL_CHAPTER_COUNT = "chapter_count";
    public static final String COL_COMPOSER = "composer";
    public static final String COL_COMPOSER_IDENTIFIER = "composer_identifier";
    public static final String COL_DURATION_MS = "duration_ms";
    public static final String COL_FIRST_LETTER = "first_letter";
    public static final String COL_GENRE = "genre";
    public static final String COL_GENRE_IDENTIFIER = "genre_identifier";
    /**
     * This is the same string as `IMediaPlayList.COL_IDENTIFIER`, so queries joining the two
     * tables must qualify the column.
     */
    public static final String COL_IDENTIFIER = "persistent_identifier";
    public static final String COL_IS_BANNED = "is_banned";
    public static final String COL_IS_BAN_SUPPORTED = "is_ban_supported";
    public static final String COL_IS_LIKED = "is_liked";
    public static final String COL_IS_LIKE_SUPPORTED = "is_like_supported";
    public static final String COL_IS_NAME_INDEXER = "is_name_indexer";
    public static final String COL_IS_PART_OF_COMPILATION = "is_part_of_compilation";
    public static final String COL_IS_RESIDENT_ON_DEVICE = "is_resident_on_device";
    public static final String COL_MEDIA_TYPE = "media_type";
    public static final String COL_MEDIA_TYPE_INT = "media_type_int";
    public static final String COL_RATING = "rating";
    public static final String COL_TITLE = "title";
    public static final String TABLE_NAME = "media_item";
  }
  
  /**
   * Column names for the single library description table, `media_library_info`.
   */
  public static abstract interface IMediaLibraryInfo
    extends BaseColumns
  {
    public static final String COL_NAME = "media_library_name";
    public static final String COL_REVISION = "media_library_revision";
    public static final String COL_TYPE = "media_library_type";
    public static final String COL_UNIQUE_ID = "media_library_unique_id";
    public static final String TABLE_NAME = "media_library_info";
  }
  
  /**
   * Column names for playlist rows, stored in table `play_lists`.
   */
  public static abstract interface IMediaPlayList
    extends BaseColumns
  {
    public static final String COL_COUNT = "item_count";
    public static final String COL_IDENTIFIER = "persistent_identifier";
    public static final String COL_IS_GENIUS_MIX = "is_genius_mix";
    public static final String COL_IS_LIST_FOLDER = "is_list_folder";
    public static final String COL_ITEM_FILETRANSFER_ID = "item_filetransfer_id";
    public static final String COL_NAME = "list_name";
    public static final String COL_PARENT_IDENTIFIER = "parent_persistent_identifier";
    public static final String COL_RADIO_STATION = "radio_station";
    public static final String TABLE_NAME = "play_lists";
  }
  
  /**
   * Each row of `play_lists_items` pairs a list identifier with an item identifier and an index.
   */
  public static abstract interface IMediaPlayListFile
    extends BaseColumns
  {
    public static final String COL_ITEM_IDENTIFIER = "item_persistent_identifier";
    public static final String COL_ITEM_INDEX = "item_index";
    public static final String COL_LIST_IDENTIFIER = "list_persistent_identifier";
    public static final String TABLE_NAME = "play_lists_items";
  }
  
  public static abstract interface IMusicMenu
    extends BaseColumns
  {
    /**
     * Column names for the menu table that `URI_IPOD_MENU` points at.
     */
    public static final String COL_INDEX = "menu_index";
    public static final String COL_NAME = "menu_title";
    public static final String COL_PROTOCOL = "iap_protocol";
    public static final String COL_TYPE = "menu_type";
    public static final String TABLE_NAME = "media_menus";
  }
  
  /**
   * Column names for the table holding file contents under a file identifier.
   */
  public static abstract interface ITransferFile
    extends BaseColumns
  {
    public static final String COL_DATA = "file_data";
    public static final String COL_IDENTIFIER = "file_identifier";
    public static final String TABLE_NAME = "transfer_files";
  }
  
  public static enum MediaLibraryType
  {
    /**
     * Only 0 and 2 are mapped; 1 has no constant.
     */
    LOCAL((byte)0),
    iTUNES((byte)2),
    INVALID((byte)-1);
    
    private byte mValue;
    
    private MediaLibraryType(byte value)
    {
      this.mValue = value;
    }
    
    /**
     * Unmapped bytes return `INVALID`, whereas `CollectionType.valueToCollectionType` returns
     * null; for example, 1 yields `INVALID` here.
     */
    public static MediaLibraryType valueToType(byte value)
    {
      if (value == 0) {
        return LOCAL;
      }
      if (value == 2) {
        return iTUNES;
      }
      return INVALID;
    }
    
    public byte value()
    {
      return this.mValue;
    }
  }
}
