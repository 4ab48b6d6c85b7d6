/*
 * Holds shared identifier strings for wheel speed and reverse gear, plus an enum naming two NMEA
 * listener targets.
 */
package com.vallanix.midwareproxy.dr;

public final class DrConstants {

    /**
     * 车速ID
     */
    public static final String WHEEL_SPEED = "WHEEL_SPEED";
    /**
     * 倒车档位信息ID
     */
    public static final String GEAR_REVERSE = "GEAR_REVERSE";

    public enum DRNMEAListenerType{
        DR_CARPLAY,
        DR_ANDROID_AUTO,
    }
}
