/*
 * Maps a display pixel-format code to its bits per pixel.
 */
package com.vallanix.midwareproxy.iPod;

import android.util.Log;

public class DisplayPixelFormat {
    private static final String TAG = "DisplayPixelFormat";
    public static final byte FORMAT_MONOCHROME = 1;
    public static final byte FORMAT_RGB565_LE = 2;
    public static final byte FORMAT_RGB565_BE = 3;

    /**
     * Both RGB565 codes keep the default of 16 and monochrome gives 2. Any other code is logged as
     * an error and yields 1 rather than throwing.
     */
    public static int getBitDepth(byte format) {
        int result = 16;
        switch (format) {
        case FORMAT_MONOCHROME:
            result = 2;
            break;
        case FORMAT_RGB565_LE:
        case FORMAT_RGB565_BE:
            break;
        default:
            Log.e("DisplayPixelFormat", "Unknown pixel format!");
            result = 1;
        }
        return result;
    }
}
