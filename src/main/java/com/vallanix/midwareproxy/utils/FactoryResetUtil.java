/*
 * Maps a boolean onto an integer system setting: the setter writes 1 or 0, and the getter treats
 * only 1 as true.
 */
package com.vallanix.midwareproxy.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 工厂复位帮助类专门用以设置"factory_reset"字段
 */
public class FactoryResetUtil {

    public static void setFactoryReset(Context context, boolean isReset) {
        int flag = isReset ? 1 : 0;
        Settings.System.putInt(context.getContentResolver(), "factory_reset", flag);
    }

    public static boolean getFactoryReset(Context context) {
        // A missing key reads as 0, giving false, and any value other than 1, such as 2, also
        // gives false.
        int flag = Settings.System.getInt(context.getContentResolver(), "factory_reset", 0);
        if (flag == 1) {
            return true;
        } else {
            return false;
        }
    }

}
