/*
 * Defines the byte codes 0x01 through 0x0D for playback commands and maps a code back to its
 * constant's name. Track, seek, generic next and previous, play, pause and chapter steps each get
 * their own code.
 */
package com.vallanix.midwareproxy.iPod;

public class PlayControlCmd {

    public static final byte CTL_PLAY_PAUSE  = 0x01;
    public static final byte CTL_STOP        = 0x02;
    public static final byte CTL_NEXT_TRACK  = 0x03;
    public static final byte CTL_PRE_TRACK   = 0x04;

    public static final byte CTL_START_FF    = 0x05;
    public static final byte CTL_START_REW   = 0x06;
    public static final byte CTL_END_FF_REW  = 0x07;

    public static final byte CTL_NEXT        = 0x08;
    public static final byte CTL_PREVIOUS    = 0x09;
    public static final byte CTL_PLAY        = 0x0A;
    public static final byte CTL_PAUSE       = 0x0B;

    public static final byte CTL_NEXT_CHAPTER = 0x0C;
    public static final byte CTL_PRE_CHAPTER  = 0x0D;

    /**
     * Returns the matching constant name, for example 0x0A gives "CTL_PLAY".
     */
    public static String getCmdDesc(byte pCmd) {
        String lDesc = "";

        switch (pCmd) {
            case CTL_PLAY_PAUSE:  lDesc = "CTL_PLAY_PAUSE";  break;
            case CTL_STOP:        lDesc = "CTL_STOP";        break;
            case CTL_NEXT_TRACK:  lDesc = "CTL_NEXT_TRACK";  break;
            case CTL_PRE_TRACK:   lDesc = "CTL_PRE_TRACK";   break;

            case CTL_START_FF:    lDesc = "CTL_START_FF";    break;
            case CTL_START_REW:   lDesc = "CTL_START_REW";   break;
            case CTL_END_FF_REW:  lDesc = "CTL_END_FF_REW";  break;

            case CTL_NEXT:        lDesc = "CTL_NEXT";        break;
            case CTL_PREVIOUS:    lDesc = "CTL_PREVIOUS";    break;
            case CTL_PLAY:        lDesc = "CTL_PLAY";        break;
            case CTL_PAUSE:       lDesc = "CTL_PAUSE";       break;

            case CTL_NEXT_CHAPTER: lDesc = "CTL_NEXT_CHAPTER"; break;
            case CTL_PRE_CHAPTER:  lDesc = "CTL_PRE_CHAPTER";  break;
            // Any byte outside 0x01 to 0x0D falls here and yields an empty string, never null.
            default: break;
        }
        return lDesc;
    }
}
