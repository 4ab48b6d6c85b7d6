/*
 * Static logging helpers that pass each tag and message straight to android.util.Log at the
 * matching level, with no prefix or filtering; logError, logInfo and logWarn log at the same
 * levels as e, i and w.
 */
package com.vallanix.midwareproxy.utils;

import android.util.Log;

/**
 * Log facade of the middleware proxies.
 */
public class VallanixLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
