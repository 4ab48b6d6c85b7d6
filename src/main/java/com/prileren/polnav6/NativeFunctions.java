/*
 * Declares static native entry points, with bodies in native code, that MyBroadcastReceiver calls
 * to pass volume, mute and back keys on.
 */
package com.prileren.polnav6;

public class NativeFunctions {
    public static native void onReceiveNativeVolUp();

    public static native void onReceiveNativeVolDown();

    public static native void onReceiveNativeMute();

    public static native void onReceiveNativeUnMute();

    public static native void onReceiveNativeBack();

    public static native void onResume();


}
