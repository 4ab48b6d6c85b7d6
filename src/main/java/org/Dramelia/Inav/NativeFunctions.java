/*
 * Declares static native entry points that pass volume, key, lifecycle, zoom and multi-touch
 * events into native code; none has a Java body, so the matching native library must be loaded
 * before any call.
 */
package org.Dramelia.Inav;

public class NativeFunctions {
    public static native void onReceiveNativeVolUp();

    public static native void onReceiveNativeVolDown();

    public static native void onReceiveNativeBack();

    public static native void onReceiveNativeMute();

    public static native void onReceiveNativeUnMute();

    /**
     * Mute travels as an int, together with the current and maximum volume.
     */
    public static native void onVolumeInfoChanged(int mute, int volume, int maxVolume);

    public static native void onPause();

    public static native void onResume();

    public static native void onMute();

    public static native void onZoomIn();

    public static native void onZoomOut();

    public static native void SignalMultiTouchRotation(float angle);

    public static native void MotionEventACTION_POINTER_DOWN();

    public static native void MotionEventACTION_POINTER_UP();
}
