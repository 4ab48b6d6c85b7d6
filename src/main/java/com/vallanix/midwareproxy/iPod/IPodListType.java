/*
 * Int codes for media list categories, from 0x00 to 0x0A, with UNKNOW (-1) outside that range.
 */
package com.vallanix.midwareproxy.iPod;

public final class IPodListType {
	public static final int UNKNOW = -1;
	public static final int MUSIC_ALL_MENU = 0x00;
	public static final int MUSIC_PLAYLISTS = 0x01;
	public static final int MUSIC_ARTIST = 0x02;
	public static final int MUSIC_ALBUM = 0x03;
	public static final int MUSIC_TRACKS = 0x04;
	public static final int MUSIC_GENRE = 0x05;
	public static final int MUSIC_COMPOSERS = 0x06;
	public static final int MUSIC_AUDIOBOOKS = 0x07;
	public static final int MUSIC_PODCASTS = 0x08;
	public static final int MUSIC_ITUNES_RADIO = 0x09;
	public static final int MUSIC_PLAYLIST_ITEMS = 0x0A;
	/**
	 * Equals MUSIC_PLAYLIST_ITEMS, 10; as an exclusive loop bound it covers codes 0 through 9.
	 */
	public static final int MUSIC_TYPE_COUNT = MUSIC_PLAYLIST_ITEMS;
}
