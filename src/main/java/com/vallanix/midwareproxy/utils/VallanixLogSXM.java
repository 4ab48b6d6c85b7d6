/*
 * Logs errors and warnings through android.util.Log with the tag prefixed by PREFIX, so "Foo"
 * becomes "SXM/Foo".
 */
package com.vallanix.midwareproxy.utils;

import android.util.Log;

/**
 * Log facade of the SXM module.
 */
public class VallanixLogSXM {
    private static final String PREFIX = "SXM/";

    public static void logError(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }
}
