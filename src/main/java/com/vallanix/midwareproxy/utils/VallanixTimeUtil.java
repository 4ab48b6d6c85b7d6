/*
 * Holds a single action string in a public static, non-final field.
 */
package com.vallanix.midwareproxy.utils;

/**
 * 时间帮助类
 */
public class VallanixTimeUtil {
    public static String ACTION_DATE_MODE_CHANGED = "action.dateModeChanged";
}
