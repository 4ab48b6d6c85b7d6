/*
 * Translates raw integer codes from a disc/MPEG player into the enum types of MpegConstantsDef,
 * and one enum back into an integer code. It also formats player data for display: decoded text,
 * play times, content URIs and a version string. The class implements MpegConstantsDef so those
 * enums can be named unqualified. Every method is static and keeps no state, so calls can come in
 * any order. Most integer lookups return null for a code they do not list, while getMediaType
 * falls back to UNKNOW and getUri to the generic media URI.
 */
package com.vallanix.midwareproxy.mpeg.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.vallanix.midware.constant.MpegConstantsDef;

import java.io.UnsupportedEncodingException;

public class MpegUtil implements MpegConstantsDef {

    /**
     * Maps 0 to VIDEO_OFF and 1 to VIDEO_ON; any other code returns null, so callers must check
     * the result before using it.
     */
    public static VIDEO_MODE getVideoMode(int playMode) {
        VIDEO_MODE playResult = null;
        switch (playMode) {

            case 0:
                playResult = VIDEO_MODE.VIDEO_OFF;
                break;
            case 1:
                playResult = VIDEO_MODE.VIDEO_ON;
                break;
            default:
                break;
        }
        return playResult;
    }

    /**
     * @param mediaType
     * @return DISC_ROM_MEDIA_TYPE, UNKNOW for unknown values
     */
    public static DISC_ROM_MEDIA_TYPE getMediaType(int mediaType) {
        // Starts as null, but every path through the switch assigns it, so this method never
        // returns null; for example, 7 yields UNKNOW.
        DISC_ROM_MEDIA_TYPE mediaResult = null;
        switch (mediaType) {


            case 3:
                mediaResult = DISC_ROM_MEDIA_TYPE.PHOTO;
                break;
            case 1:
                mediaResult = DISC_ROM_MEDIA_TYPE.AUDIO;
                break;
            case 2:
                mediaResult = DISC_ROM_MEDIA_TYPE.VIDEO;
                break;
            default://无效类型
                mediaResult = DISC_ROM_MEDIA_TYPE.UNKNOW;
                break;
        }

        return mediaResult;
    }

    /**
     * getDiscType.
     *
     * @param distType
     * @return DISC_TYPE or null
     */
    public static DISC_TYPE getDiscType(int distType) {
        DISC_TYPE disc = null;
        switch (distType) {
            // Two raw codes map to DVD (1 and 3) and two to VCD (4 and 5); unlisted codes such as
            // 2 or 9 to 14 return null.
            case 1:
            case 3:
                disc = DISC_TYPE.DVD;
                break;
            case 6:
                disc = DISC_TYPE.CD;
                break;
            case 4:
            case 5:
                disc = DISC_TYPE.VCD;
                break;
            case 7:
                disc = DISC_TYPE.ROM;
                break;
            case 8:
                disc = DISC_TYPE.USB;
                break;
            case 0:
                disc = DISC_TYPE.NODISC;
                break;
            // Code 15 has no break, but it only falls into the empty default, so UNKONW is still
            // returned.
            case 15:
                disc = DISC_TYPE.UNKONW;
            default:
                break;
        }
        return disc;
    }

    /**
     * getPlayStatus.
     *
     * @param playStatus
     * @return DISC_PLAY_STATUS or null
     */
    public static DISC_PLAY_STATUS getPlayStatus(int playStatus) {
        // Unlisted codes, for example 101 or 117, return null, so callers must handle a missing
        // status.
        DISC_PLAY_STATUS status = null;
        switch (playStatus) {
            case 0://	 光盘加载中
                status = DISC_PLAY_STATUS.PLAY_STATUS_LOADING;
                break;
            case 96://	 高速向前播放停止
                status = DISC_PLAY_STATUS.PLAY_STATUS_FORWARD_OFF;
                break;
            case 97://	   高速向前播放2倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_FORWARD_2X;
                break;
            case 98://	高速向前播放4倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_FORWARD_4X;
                break;
            case 99://	高速向前播放8速
                status = DISC_PLAY_STATUS.PLAY_STATUS_FORWARD_8X;
                break;
            case 100://高速向前播放20X
                status = DISC_PLAY_STATUS.PLAY_STATUS_FORWARD_20X;
                break;
            case 112://高速向后播放停止
                status = DISC_PLAY_STATUS.PLAY_STATUS_BACKWARD_OFF;
                break;
            case 113://高速向后放2倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_BACKWARD_2X;
                break;
            case 114://高速向后放4倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_BACKWARD_4X;
                break;
            case 115://高速向后放8倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_BACKWARD_8X;
                break;
            case 116://高速向后放20倍速
                status = DISC_PLAY_STATUS.PLAY_STATUS_BACKWARD_20X;
                break;
            case 48://暂停
                status = DISC_PLAY_STATUS.PLAY_STATUS_PAUSE;
                break;
            case 32://播放
                status = DISC_PLAY_STATUS.PLAY_STATUS_PLAY;
                break;
            case 65://	 播放停止
                status = DISC_PLAY_STATUS.PLAY_STATUS_STOP;
                break;
            case 64://	播放准备停止
                status = DISC_PLAY_STATUS.PLAY_STATUS_PRE_STOP;
                break;
            case 80://	 播放恢复
                status = DISC_PLAY_STATUS.RESUME;
                break;
            default://无效类型
                break;
        }
        return status;
    }

    /**
     * getRepeatStatus.
     *
     * @param repeatStatus
     * @return DISC_REPEAT_STATUS or null
     */
    public static DISC_REPEAT_STATUS getRepeatStatus(int repeatStatus) {
        // Codes 0 to 5 each map to one repeat mode; anything outside that range returns null.
        DISC_REPEAT_STATUS status = null;
        switch (repeatStatus) {
            case 3://全部重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_ALL;
                break;
            case 5://章节重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_CHAPTER;
                break;
            case 2://  目录重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_FOLDER;
                break;
            case 0://取消重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_OFF;
                break;
            case 1://单曲重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_ONE;
                break;
            case 4://标题重复
                status = DISC_REPEAT_STATUS.PLAY_REPEAT_TITLE;
                break;
            default://无效类型
                break;
        }
        return status;
    }

    /**
     * getShuffle.
     *
     * @param isShuffle
     * @return DISC_SHUFFLE_STATUS
     */
    public static DISC_SHUFFLE_STATUS getShuffle(boolean isShuffle) {
        if (isShuffle) {
            return DISC_SHUFFLE_STATUS.SHUFFLE_ON;
        } else {
            return DISC_SHUFFLE_STATUS.SHUFFLE_OFF;
        }
    }

    /**
     * getDirection.
     *
     * @param direction
     * @return int direction
     */
    public static int getDirection(MOVE_DIRECTION direction) {
        // Works the other way from the lookups above, turning an enum into an integer code from 0
        // to 4. A null argument or any other constant falls through to -1, and comparing with ==
        // avoids a NullPointerException on null.
        if (direction == MOVE_DIRECTION.LEFT) {
            return 0;
        } else if (direction == MOVE_DIRECTION.RIGHT) {
            return 1;
        } else if (direction == MOVE_DIRECTION.UP) {
            return 2;
        } else if (direction == MOVE_DIRECTION.DOWN) {
            return 3;
        } else if (direction == MOVE_DIRECTION.OK) {
            return 4;
        }
        return -1;
    }

    /**
     * 解决乱码 decodeString.
     *
     * @param language
     * @param cod
     * @param src
     * @return String
     */
    public static String decodeString(String language, String cod, int[] src) {
        // Stays ISO-8859-1 when the selector is 0 and the language is neither zh nor ru, or when
        // the selector is any value outside 0 to 3.
        String charsetName = "ISO-8859-1";
        // src must hold at least one element, or this read throws ArrayIndexOutOfBoundsException;
        // each int is narrowed to its low 8 bits here and in the copy below.
        byte encoding = (byte) src[0];
        // The payload is everything after the selector, so a one-element src decodes to an empty
        // string, and {3, 0x41, 0x42} decodes as UTF-8 to "AB".
        byte[] bt = new byte[src.length - 1];
        for (int i = 0; i < src.length - 1; i++) {
            bt[i] = (byte) src[i + 1];
        }// first element selects the charset: 0 locale default, 1 UTF-16LE, 2 UTF-16BE, 3 UTF-8
        switch (encoding) {
            case 0:
                // For selector 0 the charset follows the language and country: zh with TW uses
                // big5, any other zh uses gbk, and ru uses Windows-1251.
                if ("zh".equals(language)) {
                    if ("TW".equals(cod)) {
                        charsetName = "big5";
                    } else {
                        charsetName = "gbk";
                    }

                } else if ("ru".equals(language)) {
                    charsetName = "Windows-1251";
                }
                break;
            case 1:
                charsetName = "utf-16le";
                break;
            case 2:
                charsetName = "utf-16be";
                break;
            case 3:
                charsetName = "utf-8";
                break;
        }
        // Stays empty if the runtime lacks the chosen charset, so a decoding failure returns an
        // empty string instead of throwing.
        String result = "";
        try {
            result = new String(bt, charsetName);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getFormatTime.
     *
     * @param second
     * @return String
     */
    public static String getFormatTime(int second) {
        // Zero and negative input keep this default.
        String value = "00:00";
        // Hours are not zero-padded, but minutes and seconds are; 3725 gives 3725 / 3600 = 1 hour,
        // 125 / 60 = 2 minutes and 5 seconds, so "1:02:05".
        if (second >= 3600) {
            String hours = "" + second / 3600;
            String minute = "" + (second % 3600) / 60;
            if (minute.length() < 2) {
                minute = "0" + minute;
            }
            String sec = "" + second % 60;
            if (sec.length() < 2) {
                sec = "0" + sec;
            }
            value = hours + ":" + minute + ":" + sec;
        } else if (second > 0) {
            String minute = "" + (second % 3600) / 60;
            if (minute.length() < 2) {
                minute = "0" + minute;
            }
            String sec = "" + second % 60;
            if (sec.length() < 2) {
                sec = "0" + sec;
            }
            value = minute + ":" + sec;
        }
        return value;
    }

    /**
     * getUri.
     *
     * @param param
     * @return Uri
     */
    public static Uri getUri(DISC_ROM_MEDIA_TYPE param) {
        // The generic media URI is kept for UNKNOW, null or any type other than audio, video and
        // photo.
        Uri uri = Uri.parse("content://Disc/media");
        if (param == DISC_ROM_MEDIA_TYPE.AUDIO) {
            uri = Uri.parse("content://Disc/audio");
        } else if (param == DISC_ROM_MEDIA_TYPE.VIDEO) {
            uri = Uri.parse("content://Disc/video");
        } else if (param == DISC_ROM_MEDIA_TYPE.PHOTO) {
            uri = Uri.parse("content://Disc/photo");
        }
        return uri;
    }

    /**
     * getMPEGVerCode.
     *
     * @param param
     * @return String
     */
    public static String getMPEGVerCode(int[] param) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < param.length; i++) {
            // Every 0x20 (space) code is dropped and each remaining int becomes one char, so the
            // codes of '1', ' ', '2' yield "12".
            if (param[i] != 0x20) {
                sb.append((char) param[i]);
            }
        }
        return sb.toString();
    }

    /**
     * getMPEGDate.
     *
     * @param param
     * @return String
     */
    public static String getMPEGDate(int[] param) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < param.length; i++) {
            // Every code is kept as a char, then every hyphen is removed, so the characters
            // "12-34" give "1234".
            sb.append((char) param[i]);
        }
        return sb.toString().replaceAll("-", "");
    }

    /**
     * getMpegVersion.
     *
     * @param code
     * @param date
     * @return String
     */
    public static String getMpegVersion(int[] code, int[] date) {
        // Joins the cleaned code and date with hyphens, for example code "12" and date "1234" give
        // "MPEG-12-1234".
        return "MPEG-" + getMPEGVerCode(code) + "-" + getMPEGDate(date);
    }

    /**
     * Shows a message in a custom view rather than the standard toast layout: a 200 by 120 pixel
     * black TextView, centered on screen, for the long duration.
     */
    public static class VallanixToast {
        public static void show(Context context, int rid) {
            // Resolves the string resource through the context before showing it; an id with no
            // string resource makes getString throw.
            mShow(context, context.getResources().getString(rid));
        }

        public static void show(Context context, String str) {
            mShow(context, str);
        }

        private static void mShow(Context context, String str) {
            Toast ta = new Toast(context);
            TextView v = new TextView(context);
            v.setText(str);
            v.setWidth(200);
            v.setHeight(120);
            v.setGravity(Gravity.CENTER);
            v.setBackgroundColor(Color.BLACK);
            ta.setDuration(Toast.LENGTH_LONG);
            ta.setGravity(Gravity.CENTER, 0, 0);
            ta.setView(v);
            ta.show();
        }
    }

}
