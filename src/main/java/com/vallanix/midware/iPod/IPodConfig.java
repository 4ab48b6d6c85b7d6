/*
 * Holds two fixed boolean switches that other code reads as compile-time constants.
 */
package com.vallanix.midware.iPod;

public final class IPodConfig {

    public static final boolean IS_BACKWARD_COMPATIBLE_IAP1 = true;

    public static final boolean ONLY_CARPLAY = false;
}
