/*
 * Byte codes for browsing a media database: category types, audio or video hierarchy, and video
 * list indexes, plus a mapping from category codes to the iAP2 collection types.
 */
package com.vallanix.midwareproxy.iPod;

import com.vallanix.midwareproxy.iPod.iap2.IAP2Constant;

public class DBCategory {

    public static final byte CATEGORY_TOP_LEVEL = 0x00;
    public static final byte CATEGORY_PLAYLIST = 0x01;
    public static final byte CATEGORY_ARTIST = 0x02;
    public static final byte CATEGORY_ALBUM = 0x03;
    public static final byte CATEGORY_GENRE = 0x04;
    public static final byte CATEGORY_TRACK = 0x05;
    public static final byte CATEGORY_COMPOSER = 0x06;
    public static final byte CATEGORY_AUDIOBOOK = 0x07;
    public static final byte CATEGORY_PODCAST = 0x08;
    public static final byte CATEGORY_NESTED_PLAYLIST = 0x09;
    public static final byte CATEGORY_GENIUS_MIXES = 0x0A;
    public static final byte CATEGORY_ITUNESU = 0x0B;

    /**
     * These share values with the category codes above, so the group a byte came from decides its
     * meaning.
     */
    public static final byte HIERARCHY_AUDIO = 0x01;
    public static final byte HIERARCHY_VIDEO = 0x02;

    public static final byte INDEX_MOVIES = 0x00;
    public static final byte INDEX_MUSIC_VIDEOES = 0x01;
    public static final byte INDEX_TV_SHOWS = 0x02;
    public static final byte INDEX_VIDEO_PODCASTS = 0x03;
    public static final byte INDEX_RENTED_MOVIES = 0x04;
    public static final byte INDEX_VIDEO_ITUNESU = 0x05;

    /**
     * Only genre, artist, album, composer and playlist have a collection type; every other code,
     * such as CATEGORY_TRACK, yields UNKNOWN. Groups reuse the same values, so 0x01 maps to
     * PLAYLIST even when it was meant as HIERARCHY_AUDIO; pass only category codes.
     */
    public static IAP2Constant.CollectionType convertToCollectionType(byte categoryType) {
        if (categoryType == CATEGORY_GENRE) {
            return IAP2Constant.CollectionType.GENRE;
        } else if (categoryType == CATEGORY_ARTIST) {
            return IAP2Constant.CollectionType.ARTIST;
        } else if (categoryType == CATEGORY_ALBUM) {
            return IAP2Constant.CollectionType.ALBUM;
        } else if (categoryType == CATEGORY_COMPOSER) {
            return IAP2Constant.CollectionType.COMPOSER;
        } else if (categoryType == CATEGORY_PLAYLIST) {
            return IAP2Constant.CollectionType.PLAYLIST;
        } else {
            return IAP2Constant.CollectionType.UNKNOWN;
        }
    }
}
