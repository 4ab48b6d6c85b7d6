/*
 * Forwards each tag and message unchanged to android.util.Log at the matching level: debug, error,
 * info or warning.
 */
package com.vallanix.midwareproxy.iPod.utils;

import android.util.Log;

/**
 * Log facade of the iPod protocol classes.
 */
public class Trace {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
